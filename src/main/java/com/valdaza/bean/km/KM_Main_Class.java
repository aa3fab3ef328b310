package com.valdaza.bean.km;

/**
 * One KM main class row.
 */
public class KM_Main_Class {
}
