package com.valdaza.bean.km;

/**
 * One KM article row.
 */
public class KM_Article {
}
