package com.valdaza.bean.mware;

/** Uploaded file as named by the scan console. */
public class FileUploadResponse {
	private String filename;

	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
}
