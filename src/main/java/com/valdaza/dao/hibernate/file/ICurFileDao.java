/*
 * Declares file record access keyed either by id or by a source name plus a numeric source value,
 * including a metadata-only listing.
 */
package com.valdaza.dao.hibernate.file;

import com.valdaza.model.hibernate.CurFile;

import java.util.List;

public interface ICurFileDao { 	
    public void deleteFile(String source,Long sourceValue) throws Exception;
    public List<CurFile> getFileBySourceAndSourceValue(String source, Long sourceValue) throws Exception;
    public List<CurFile> getFileInfoBySourceAndSourceValue(String source, Long sourceValue) throws Exception;
    public void deleteFileById(Long id) throws Exception;
    public CurFile getFileById(Long id) throws Exception;
}
