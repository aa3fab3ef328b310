package com.valdaza.bean.example;

/**
 * Row returned by the example select statement.
 */
public class Example {
}
