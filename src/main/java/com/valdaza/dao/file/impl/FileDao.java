/*
 * Stores and reads file records through MyBatis mapped statements on the session from
 * SqlSessionSupportIcs. The selectFileInfo overloads filter by one FileSelect or by a list of
 * them, and return null without querying when given no input.
 */
package com.valdaza.dao.file.impl;

import com.valdaza.bean.file.CurFile;
import com.valdaza.bean.file.FileInsert;
import com.valdaza.bean.file.FileSelect;
import com.valdaza.dao.file.IFileDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * <p>説明：<p>
 * file dao.
 */
@Repository
@Scope("prototype")
public class FileDao extends SqlSessionSupportIcs implements IFileDao {
  @Override
  public void insertFile(FileInsert fileInsert) throws Exception {
    super.getSqlSession().insert("com-ics-file-dao-FileDao-insertFile", fileInsert);
  }

  @Override
  public FileSelect selectFile(String fileID) throws Exception {
    // MyBatis selectOne returns null when no row matches and throws if more than one matches.
    return super.getSqlSession().selectOne("com-ics-file-dao-FileDao-selectFile", fileID);
  }

  @Override
  public List<CurFile> selectFileInfo(FileSelect fileSelect) throws Exception {
    List<CurFile> curFileList = null;
    // A null filter skips the query, so callers get null rather than an empty list.
    if (fileSelect != null) {
      curFileList = super.getSqlSession().selectList("com-ics-file-dao-FileDao-selectFileInfo",
          fileSelect);
    }
    return curFileList;
  }

  @Override
  public List<CurFile> selectFileInfo(List<FileSelect> fileSelectList) throws Exception {
    List<CurFile> curFileList = null;
    // An empty list is treated like null: no query runs and null is returned.
    if (fileSelectList != null && fileSelectList.size() > 0) {
      curFileList = super.getSqlSession()
          .selectList("com-ics-file-dao-FileDao-selectFileInfoByFileSelectList", fileSelectList);
    }
    return curFileList;
  }
}
