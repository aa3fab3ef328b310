package com.valdaza.bean.km;

/**
 * Row returned by the KM plugin list query.
 */
public class KMPlugin {
}
