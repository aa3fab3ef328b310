package com.valdaza.bean.file;

/**
 * Parameter of the file insert statement.
 */
public class FileInsert {
}
