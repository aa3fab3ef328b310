package com.valdaza.bean.file;

/**
 * File row returned by the file select, also used as the file info query filter.
 */
public class FileSelect {
}
