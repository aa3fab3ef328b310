package com.valdaza.bean.mware;

/** Reply of a file upload. */
public class FileUploadRes extends TenableCommonRes<FileUploadResponse> {
}
