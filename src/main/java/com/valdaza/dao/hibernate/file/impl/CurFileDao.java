/*
 * Manages CurFile records, which tie stored files to an owner identified by a source name and a
 * numeric source value. Two generic Hibernate DAOs are injected: the String-keyed one handles
 * queries and deletes, and the Long-keyed one handles lookup by id. The metadata listing runs its
 * own query and builds each CurFile by hand, leaving the file field null.
 */
package com.valdaza.dao.hibernate.file.impl;

import com.valdaza.dao.generic.IHibernateGenericDao;
import com.valdaza.dao.hibernate.file.ICurFileDao;
import com.valdaza.model.hibernate.CurFile;
import com.valdaza.util.generic.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class CurFileDao implements ICurFileDao {
    @Autowired
    IHibernateGenericDao<CurFile, String> hibernateGenericDao;
    @Autowired
    IHibernateGenericDao<CurFile, Long> longHibernateGenericDao;

    public void deleteFile(String source, Long sourceValue) throws Exception {
        List<CurFile> fileList = this.getFileBySourceAndSourceValue(source, sourceValue);
        for (CurFile curFile : fileList) {
            // Rechecks each match's sourceValue before deleting it; a null sourceValue argument
            // throws NullPointerException here.
            if (sourceValue.equals(curFile.getSourceValue())) {
                hibernateGenericDao.delete(curFile);
            }
        }
    }
    public void deleteFileById(Long id) throws Exception {
        // Deletes through a new CurFile that carries only the id, so no load happens before the
        // delete call.
        CurFile file=new CurFile();
        file.setId(id);
        hibernateGenericDao.delete(file);
    }
    public CurFile getFileById(Long id) throws Exception {
        return longHibernateGenericDao.get(CurFile.class,id);
    }
    public List<CurFile> getFileBySourceAndSourceValue(String source, Long sourceValue) throws Exception {
        return hibernateGenericDao.findByTwoColumn(CurFile.class, "source", source, "sourceValue", sourceValue);
    }

    public List<CurFile> getFileInfoBySourceAndSourceValue(String source, Long sourceValue) throws Exception {
        List<CurFile> curFileList = new ArrayList<>();

        // Selects every column except the file content. The positional parameters ?0 and ?1 are
        // bound, in order, to source and sourceValue from parameterArray.
        String sqlString = "SELECT id, source, sourceValue, name, size," +
                            "createDate, createUser FROM CurFile WHERE source = ?0 AND sourceValue = ?1";
        Object[] parameterArray = {source, sourceValue};
        List list = hibernateGenericDao.findBySqlString(sqlString, parameterArray);
        for (int listId = 0; listId < list.size(); listId++) {
            // Each row is an Object[] in select-list order; for example, index 4 is size and index
            // 6 is createUser. Every value goes through toString, so a null column throws
            // NullPointerException.
            Object[] curFileObject = (Object[]) list.get(listId);
            CurFile curFile = new CurFile();
            curFile.setId(Long.parseLong(curFileObject[0].toString()));
            curFile.setSource(curFileObject[1].toString());
            curFile.setSourceValue(Long.parseLong(curFileObject[2].toString()));
            curFile.setName(curFileObject[3].toString());
            curFile.setSize(Long.parseLong(curFileObject[4].toString()));
            curFile.setFile(null);
            // The string form of createDate must match the yyyy-MM-dd HH:mm:ss pattern passed to
            // DateUtil.parse.
            curFile.setCreateDate(DateUtil.parse(curFileObject[5].toString(),"yyyy-MM-dd HH:mm:ss"));
            curFile.setCreateUser(curFileObject[6].toString());
            curFileList.add(curFile);
        }

        return curFileList;
    }
}
