/*
 * Declares the KM data operations: reading, searching, adding, changing and removing articles,
 * main classes and sub classes, checking whether names or ids already exist, and listing plugins.
 * Main classes are looked up by data source, sub classes by main class id and articles by sub
 * class id, so callers walk that chain downward.
 */
package com.valdaza.dao.km;

import com.valdaza.bean.km.KM;
import com.valdaza.bean.km.KMPlugin;
import com.valdaza.bean.km.KM_Article;
import com.valdaza.bean.km.KM_Main_Class;
import com.valdaza.bean.km.KM_Sub_Class;
import com.valdaza.bean.km.ObjExist;

import java.util.List;

public interface IKMDao {
	
	public List<KM_Article> selectAllKmArticle() throws Exception;
	
	public KM_Article selectKmArticleById(Integer id) throws Exception;
	
	public List<KM_Article> selectKmArticleBySubClassId(Integer sub_class_id) throws Exception;
	
	/**
	 * Matches titles that contain the given text, not only exact titles.
	 */
	public List<KM_Article> selectKmArticleByTitle(String title) throws Exception;
	
	public int deleteKmArticleById(Integer id) throws Exception;
	
	/**
	 * Insert, update and delete return the count the implementation gets back from the session, or
	 * 0 when it skips the call.
	 */
	public int insertKmArticle(KM_Article km_article) throws Exception;
	
	public int updateKmArticle(KM_Article km_article) throws Exception;
	
	
	
	public List<KM_Main_Class> selectMainClassByDataSource(String data_source) throws Exception;
	
	public KM_Main_Class selectMainClassByDSAndName(KM km) throws Exception;
	
	public int deleteMainClassById(Integer id) throws Exception;
	
	public int insertMainClass(KM_Main_Class km_main_class) throws Exception;
	
	public int updateMainClass(KM_Main_Class km_main_class) throws Exception;
	
	
	
	public List<KM_Sub_Class> selectSubClassByMainClassId(Integer main_class_id) throws Exception;
	
	public KM_Sub_Class selectSubClassByIDAndName(KM km) throws Exception;
	
	public int deleteSubClassById(Integer id) throws Exception;
	
	public int insertSubClass(KM_Sub_Class km_sub_class) throws Exception;
	
	public int updateSubClass(KM_Sub_Class km_sub_class) throws Exception;
	
	
	
	/**
	 * The exist checks answer from a count, so callers can test for a duplicate name before an
	 * insert or update.
	 */
	public Boolean isMainClassNameExist(ObjExist objExist) throws Exception;
	
	public Boolean isSubClassNameExist(ObjExist objExist) throws Exception;
	
	public Boolean isSubClassExist(Integer id) throws Exception;
	
	public Boolean isArticleExist(Integer id) throws Exception;
	
	
	
	public List<KMPlugin> selectAllKMPlugin() throws Exception;
}
