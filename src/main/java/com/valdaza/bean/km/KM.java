package com.valdaza.bean.km;

/**
 * Query parameter for looking up a KM main class or sub class by name.
 */
public class KM {
}
