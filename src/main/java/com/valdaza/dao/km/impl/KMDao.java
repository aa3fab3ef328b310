/*
 * Implements the KM data operations by passing each call to the SQL session inherited from
 * SqlSessionSupportIcs under a com-ics-km-dao-imp- statement id. Inserts, updates and most lookups
 * check their argument for null first and then return an empty result (null, an empty list or 0)
 * without querying. Deletes, the sub class article list, the title search and the exist checks
 * pass their argument straight through. Each exist check reads one ObjExist row and turns its
 * count into a Boolean.
 */
package com.valdaza.dao.km.impl;

import com.valdaza.bean.km.KM;
import com.valdaza.bean.km.KMPlugin;
import com.valdaza.bean.km.KM_Article;
import com.valdaza.bean.km.KM_Main_Class;
import com.valdaza.bean.km.KM_Sub_Class;
import com.valdaza.bean.km.ObjExist;
import com.valdaza.dao.generic.SqlSessionSupportIcs;
import com.valdaza.dao.km.IKMDao;

import java.util.LinkedList;
import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

@Repository
@Scope("prototype")
public class KMDao extends SqlSessionSupportIcs implements IKMDao {

	@Override
	public List<KM_Article> selectAllKmArticle() throws Exception {
		List<KM_Article> result = super.getSqlSession().selectList("com-ics-km-dao-imp-queryAllKmArticleList");
		return result;
	}

	@Override
	public KM_Article selectKmArticleById(Integer id) throws Exception {
		// Starts as null, so a null id returns null without a query.
		KM_Article km = null;
		if (id != null) {
			km = (KM_Article)super.getSqlSession().selectOne("com-ics-km-dao-imp-queryKmArticleById", id);
		}
		return km;
	}

	@Override
	public List<KM_Article> selectKmArticleBySubClassId(Integer sub_class_id) throws Exception {
		List<KM_Article> result = super.getSqlSession().selectList("com-ics-km-dao-imp-queryKmArticleBySubClassId", sub_class_id);
		return result;
	}

	@Override
	public List<KM_Article> selectKmArticleByTitle(String title) throws Exception {
		// Wraps the title in % wildcards, e.g. net becomes %net%, which as a LIKE pattern matches
		// any title containing net.
		List<KM_Article> result = super.getSqlSession().selectList("com-ics-km-dao-imp-queryKmArticleByTitle", "%" + title + "%");
		return result;
	}

	@Override
	public int deleteKmArticleById(Integer id) throws Exception {
		return super.getSqlSession().delete("com-ics-km-dao-imp-deleteKmArticleById", id);
	}

	@Override
	public int insertKmArticle(KM_Article km_article) throws Exception {
		// Stays 0 when the article is null, so a 0 result means either nothing was passed or the
		// statement wrote no row.
		int insertCount = 0;
		if (km_article != null) {
			insertCount = super.getSqlSession().insert("com-ics-km-dao-imp-insertKmArticle", km_article);
		}
		return insertCount;
	}

	@Override
	public int updateKmArticle(KM_Article km_article) throws Exception {
		int updateCount = 0;
		if (km_article != null) {
			// Like the insert above: 0 for a null bean, otherwise the count the session call
			// returns for the update statement.
			updateCount = super.getSqlSession().insert("com-ics-km-dao-imp-updateKmArticle", km_article);
		}
		return updateCount;
	}

	@Override
	public List<KM_Main_Class> selectMainClassByDataSource(String data_source) throws Exception {
		// Starts as an empty list, so a null data source yields an iterable empty result instead
		// of null.
		List<KM_Main_Class> result = new LinkedList<KM_Main_Class>();
		if (data_source != null) {
			result = super.getSqlSession().selectList("com-ics-km-dao-imp-queryMainClassByDataSource", data_source);
		}
		return result;
	}

	@Override
	public KM_Main_Class selectMainClassByDSAndName(KM km) throws Exception {
		KM_Main_Class mainClass = null;
		if (km != null) {
			// The KM bean carries both the data source and the main class name that this statement
			// filters on.
			mainClass = (KM_Main_Class)super.getSqlSession().selectOne("com-ics-km-dao-imp-queryMainClassByDataSourceAndMainClassName", km);
		}
		return mainClass;
	}

	@Override
	public int deleteMainClassById(Integer id) throws Exception {
		return super.getSqlSession().delete("com-ics-km-dao-imp-deleteMainClassById", id);
	}

	@Override
	public int insertMainClass(KM_Main_Class km_main_class) throws Exception {
		int insertCount = 0;
		if (km_main_class != null) {
			insertCount = super.getSqlSession().insert("com-ics-km-dao-imp-insertMainClass", km_main_class);
		}
		return insertCount;
	}

	@Override
	public int updateMainClass(KM_Main_Class km_main_class) throws Exception {
		int updateCount = 0;
		if (km_main_class != null) {
			updateCount = super.getSqlSession().insert("com-ics-km-dao-imp-updateMainClass", km_main_class);
		}
		return updateCount;
	}

	@Override
	public List<KM_Sub_Class> selectSubClassByMainClassId(Integer main_class_id) throws Exception {
		// Same empty-list default as the main class lookup, here for a null main class id.
		List<KM_Sub_Class> result = new LinkedList<KM_Sub_Class>();
		if (main_class_id != null) {
			result = super.getSqlSession().selectList("com-ics-km-dao-imp-querySubClassByMainClassId", main_class_id);
		}
		return result;
	}

	@Override
	public KM_Sub_Class selectSubClassByIDAndName(KM km) throws Exception {
		KM_Sub_Class subClass = null;
		if (km != null) {
			// Filters on the main class id and sub class name carried by the KM bean.
			subClass = (KM_Sub_Class)super.getSqlSession().selectOne("com-ics-km-dao-imp-querySubClassByMainClassIdAndSubClassName", km);
		}
		return subClass;
	}

	@Override
	public int deleteSubClassById(Integer id) throws Exception {
		return super.getSqlSession().delete("com-ics-km-dao-imp-deleteSubClassById", id);
	}

	@Override
	public int insertSubClass(KM_Sub_Class km_sub_class) throws Exception {
		int insertCount = 0;
		if (km_sub_class != null) {
			insertCount = super.getSqlSession().insert("com-ics-km-dao-imp-insertSubClass", km_sub_class);
		}
		return insertCount;
	}

	@Override
	public int updateSubClass(KM_Sub_Class km_sub_class) throws Exception {
		int updateCount = 0;
		if (km_sub_class != null) {
			updateCount = super.getSqlSession().insert("com-ics-km-dao-imp-updateSubClass", km_sub_class);
		}
		return updateCount;
	}

	@Override
	public Boolean isMainClassNameExist(ObjExist objExist) throws Exception {
		// Reads one ObjExist row from a count statement; any count above zero means true, e.g. a
		// count of 2 returns true and 0 returns false.
		ObjExist result = (ObjExist)super.getSqlSession().selectOne("com-ics-km-dao-imp-isMainClassNameExist", objExist);
		if (result.getCount() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Boolean isSubClassNameExist(ObjExist objExist) throws Exception {
		ObjExist result = (ObjExist)super.getSqlSession().selectOne("com-ics-km-dao-imp-isSubClassNameExist", objExist);
		if (result.getCount() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Boolean isSubClassExist(Integer id) throws Exception {
		// Checks by id alone, with the same count rule as the name checks.
		ObjExist result = (ObjExist)super.getSqlSession().selectOne("com-ics-km-dao-imp-isSubClassExist", id);
		if (result.getCount() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Boolean isArticleExist(Integer id) throws Exception {
		ObjExist result = (ObjExist)super.getSqlSession().selectOne("com-ics-km-dao-imp-isArticleExist", id);
		if (result.getCount() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public List<KMPlugin> selectAllKMPlugin() throws Exception {
		// Returns every row the plugin statement selects, with no filter.
		List<KMPlugin> result = super.getSqlSession().selectList("com-ics-km-dao-imp-queryAllPluginIdList");
		return result;
	}

}
