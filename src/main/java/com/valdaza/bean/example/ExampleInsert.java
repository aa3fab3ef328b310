package com.valdaza.bean.example;

/**
 * Parameter of the example insert statement.
 */
public class ExampleInsert {
}
