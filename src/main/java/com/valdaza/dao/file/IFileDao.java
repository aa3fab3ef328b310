package com.valdaza.dao.file;

import com.valdaza.bean.file.CurFile;
import com.valdaza.bean.file.FileInsert;
import com.valdaza.bean.file.FileSelect;

import java.util.List;

/**
 * <p>説明：<p>
 * file dao.
 */
public interface IFileDao {
  /**
   * 説明：<br>插入文件.
   *
   * @param fileInsert the file insert
   * @throws Exception the exception
   */
  public void insertFile(FileInsert fileInsert) throws Exception;

  /**
   * 説明：<br>查找文件原始内容.
   *
   * @param fileID the file id
   * @return the file select
   * @throws Exception the exception
   */
  public FileSelect selectFile(String fileID) throws Exception;

  /**
   * 説明：<br>查找文件信息.
   *
   * @param fileSelect the file select
   * @return the list
   * @throws Exception the exception
   */
  public List<CurFile> selectFileInfo(FileSelect fileSelect) throws Exception;

  /**
   * 説明：<br>查找文件信息list.
   *
   * @param fileSelectList the file select list
   * @return the list
   * @throws Exception the exception
   */
  public List<CurFile> selectFileInfo(List<FileSelect> fileSelectList) throws Exception;
}
