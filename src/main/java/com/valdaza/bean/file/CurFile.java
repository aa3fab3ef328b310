package com.valdaza.bean.file;

/**
 * File information row returned by the file info queries.
 */
public class CurFile {
}
