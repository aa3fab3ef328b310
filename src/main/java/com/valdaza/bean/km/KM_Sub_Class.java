package com.valdaza.bean.km;

/**
 * One KM sub class row.
 */
public class KM_Sub_Class {
}
