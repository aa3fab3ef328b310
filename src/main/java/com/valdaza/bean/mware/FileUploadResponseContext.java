/*
 * Holds the single data stream name returned after a file upload.
 */
package com.valdaza.bean.mware;

public class FileUploadResponseContext {
	
	private String dataStreamName;

	public String getDataStreamName() {
		return dataStreamName;
	}

	public void setDataStreamName(String dataStreamName) {
		this.dataStreamName = dataStreamName;
	}
	
	

}
