/*
 * Runs back-office DAOs against the database of the Spring context, with each test seeding its own
 * rows through JdbcTemplate or the DAOs and reading them back through the MyBatis and Hibernate
 * mappers. The class is @Transactional, so every insert, update and delete a test makes is rolled
 * back when it ends. That is why one test can empty the application and device tables and others
 * can pick new ids with MAX(ID). Helpers build timestamps relative to now, join fields into one
 * pipe-separated string for a single assertion, and insert the vulnerability and workflow rows
 * that the risk-recast, extension and dashboard tests share. Several assertions also depend on
 * seeded reference rows, such as employees E001 and E002, branches B001 and B002, the USER role
 * and configuration codes.
 */
package com.valdaza.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.bean.common.*;
import com.valdaza.bean.example.*;
import com.valdaza.bean.file.*;
import com.valdaza.bean.km.*;
import com.valdaza.bean.riskRecast.*;
import com.valdaza.bean.setting.*;
import com.valdaza.bean.vul.*;
import com.valdaza.bean.vulExtend.*;
import com.valdaza.dao.cfg.*;
import com.valdaza.dao.example.*;
import com.valdaza.dao.file.*;
import com.valdaza.dao.hibernate.file.*;
import com.valdaza.dao.hibernate.vul.*;
import com.valdaza.dao.km.*;
import com.valdaza.dao.riskRecast.*;
import com.valdaza.dao.setting.*;
import com.valdaza.dao.vul.*;
import com.valdaza.dao.vulExtend.*;
import com.valdaza.exception.generic.IcsException;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.transaction.annotation.Transactional;

/**
 * Job 13: the back-office DAOs that no service calls, one test per area, on rows of its own
 * (risk ids 9913xxxx, hosts 10.99.13.*, products DaoTest*), rolled back after each test.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
@Transactional
class BackOfficeDaoTest {

	/**
	 * Used only to build the JdbcTemplate for raw setup SQL. Because it is the same DataSource the
	 * DAOs use, its statements join the test transaction and are rolled back with it.
	 */
	@Autowired private DataSource dataSource;
	@Autowired private IPermissionSettingDao permissionSettingDao;
	@Autowired private IRoleSettingDao roleSettingDao;
	@Autowired private IParamSettingDao paramSettingDao;
	@Autowired private IScanSettingDao scanSettingDao;
	@Autowired private IPermissionDao permissionDao;
	@Autowired private INotiSettingDao notiSettingDao;
	@Autowired private IKMDao kmDao;
	@Autowired private IFileDao fileDao;
	@Autowired private ICurFileDao curFileDao;
	@Autowired private IExampleDao exampleDao;
	@Autowired private IExampleDaoHibernate exampleDaoHibernate;
	@Autowired private IApplicationInfoDao applicationInfoDao;
	@Autowired private IDeviceInfoDao deviceInfoDao;
	@Autowired private ICfgTscPolicyDao cfgTscPolicyDao;
	@Autowired private IRiskRecastApplyDao riskRecastApplyDao;
	@Autowired private IRiskRecastDao riskRecastDao;
	@Autowired private IRiskRecastInfoDao riskRecastInfoDao;
	@Autowired private IRiskRecastQueryDao riskRecastQueryDao;
	@Autowired private IVulExtendApplyDao vulExtendApplyDao;
	@Autowired private IVulExtendInfoDao vulExtendInfoDao;
	@Autowired private IVulExtendQueryDao vulExtendQueryDao;
	@Autowired private IVulQueryDao vulQueryDao;
	@Autowired private ICurVulDao curVulDao;

	/**
	 * Raw SQL access for rows that no DAO under test inserts, such as vulnerabilities, workflows,
	 * permissions and history rows, and for counts checked directly in tables.
	 */
	private JdbcTemplate jdbc;

	@BeforeEach
	void setUp() {
		// The template is rebuilt before each test, so no test depends on state left in it by
		// another.
		jdbc = new JdbcTemplate(dataSource);
	}

	/**
	 * Returns the current moment shifted by whole days, keeping the time of day. For example,
	 * days(-2) is two days ago at this clock time and days(0) is now. The chart tests depend on
	 * these being relative, so their rows stay due soon, overdue or created today on any run date.
	 */
	private static Timestamp days(int fromNow) {
		return Timestamp.valueOf(LocalDateTime.now().plusDays(fromNow));
	}

	/**
	 * String.valueOf turns null into "null" and numbers into their digits, so for example
	 * j("High", "3,High", 2) gives "High|3,High|2". One assertEquals can then check several fields
	 * and shows them all when it fails.
	 */
	private static String j(Object... parts) {
		return Arrays.stream(parts).map(String::valueOf).collect(Collectors.joining("|"));
	}

	/**
	 * Maps a collection to a new list in iteration order, so assertions on its result also check
	 * the order the DAO returned.
	 */
	private static <T, R> List<R> map(Collection<T> list, Function<T, R> function) {
		return list.stream().map(function).collect(Collectors.toList());
	}

	/**
	 * Builds a recipient bean without saving it. The caller passes it to insertMapEmailRecepient,
	 * which writes it under the given template id.
	 */
	private static MapEmailRecepient recipient(Long templateId, String type, String value, String code) {
		MapEmailRecepient recipient = new MapEmailRecepient();
		recipient.setEmailTemplateId(templateId);
		recipient.setNotiType(type);
		recipient.setNotiTypeValue(value);
		recipient.setRecepientCode(code);
		return recipient;
	}

	/**
	 * Inserts one open vulnerability row with port 443, original severity always
	 * VUL_SEVERITY_HIGH, a risk name derived from the risk id, and an assign date equal to the
	 * create date. It returns the new id by taking MAX(ID), which assumes the row just inserted
	 * has the highest id. Passing null for lastStatus, os, planClose or close leaves those columns
	 * null.
	 */
	private long vul(String status, String lastStatus, String emp, String severity, String ip, String riskId, String os, String product,
			Timestamp planClose, Timestamp close, Timestamp created) {
		jdbc.update("INSERT INTO CUR_VUL (VUL_STATUS_CODE, LAST_VUL_STATUS_CODE, CUR_PROC_EMP_ID, CUR_SEVERITY_CODE, ORI_SEVERITY_CODE, IP, PORT,"
				+ " RISK_ID, RISK_NAME, OS, PRODUCT, PLAN_CLOSE_DATE, CLOSE_DATE, CREATE_DATE, ASSIGN_DATE) VALUES (?, ?, ?, ?, 'VUL_SEVERITY_HIGH', ?,"
				+ " '443', ?, ?, ?, ?, ?, ?, ?, ?)", status, lastStatus, emp, severity, ip, riskId, "DaoTest Risk " + riskId, os, product,
				planClose, close, created, created);
		return jdbc.queryForObject("SELECT MAX(ID) FROM CUR_VUL", Long.class);
	}

	/**
	 * Creates a workflow main row plus a single level-1 step of target type EMP, with the approver
	 * written as both the target value and the real target value. The approval queries later match
	 * on the real target value. The main id is read back with MAX(ID), which again assumes the
	 * newest row has the highest id, and the step is linked to it.
	 */
	private long workflow(String mainStatus, String applyType, String stepStatus, String approver) {
		jdbc.update("INSERT INTO CUR_WORKFLOW_MAIN (APPLY_TYPE_CODE, STATUS_CODE, CREATE_DATE) VALUES (?, ?, CURRENT_TIMESTAMP)", applyType, mainStatus);
		long mainId = jdbc.queryForObject("SELECT MAX(ID) FROM CUR_WORKFLOW_MAIN", Long.class);
		jdbc.update("INSERT INTO CUR_WORKFLOW (WORKFLOW_MAIN_ID, LEVEL, STATUS_CODE, APPROVE_TARGET, APPROVE_TARGET_VALUE, REAL_APPROVE_TARGET_VALUE)"
				+ " VALUES (?, 1, ?, 'EMP', ?, ?)", mainId, stepStatus, approver, approver);
		return mainId;
	}

	/**
	 * Covers roles, role-permission and employee-role mappings, email recipients tied to a role,
	 * system parameters and scan settings. The steps are ordered so that a role's mappings and
	 * recipients are removed before the role itself is deleted.
	 */
	@Test
	void rolesPermissionsParametersAndScanSettingsAreWrittenAndReadBack() throws Exception {
		CfgRoleInsertReq role = new CfgRoleInsertReq();
		role.setRoleName("DAOT_ROLE");
		role.setRoleDescription("Dao test role");
		// insertNewRole writes the generated key back into the request bean; getRoleID is read
		// only after this call.
		permissionSettingDao.insertNewRole(role);
		Long roleId = role.getRoleID();
		CfgRoleSelectRes readRole = permissionSettingDao.selectAllRole().stream().filter(r -> roleId.equals(r.getRoleID())).findFirst().get();
		assertEquals("DAOT_ROLE|Dao test role", j(readRole.getRoleName(), readRole.getRoleDescription()));

		// The permission is inserted with raw SQL, then read back through both permission DAOs.
		// Sequence 991 keeps it apart from the seeded permissions when its seq is checked.
		jdbc.update("INSERT INTO CFG_PERMISSION (PERMISSION_CODE, PERMISSION_NAME, SEQ) VALUES ('DAOT_PERM', 'Dao test permission', 991)");
		Long permissionId = jdbc.queryForObject("SELECT ID FROM CFG_PERMISSION WHERE PERMISSION_CODE = 'DAOT_PERM'", Long.class);
		assertTrue(permissionSettingDao.selectAllPermission().stream().anyMatch(p -> permissionId.equals(p.getPermissionID())
				&& "DAOT_PERM".equals(p.getPermissionCode()) && "Dao test permission".equals(p.getPermissionName())));
		CfgPermission cfgPermission = permissionDao.selectCfgPermission().stream().filter(p -> permissionId.equals(p.getId())).findFirst().get();
		assertEquals("DAOT_PERM|991", j(cfgPermission.getPermissionCode(), cfgPermission.getSeq()));

		MapRolePermissionInsertData grant = new MapRolePermissionInsertData();
		grant.setRoleID(roleId);
		grant.setPermissionID(permissionId);
		grant.setCreateUser("daot");
		MapRolePermissionInsertReq grants = new MapRolePermissionInsertReq();
		grants.setMapRolePermissionInsertList(Collections.singletonList(grant));
		permissionSettingDao.insertMapRolePermission(grants);
		MapRolePermissionSelectReq byRole = new MapRolePermissionSelectReq();
		byRole.setRoleID(roleId);
		List<MapRolePermissionSelectRes> rolePermissions = permissionSettingDao.selectMapRolePermission(byRole);
		assertEquals(1, rolePermissions.size());
		assertEquals(permissionId + "|DAOT_PERM|Dao test permission", j(rolePermissions.get(0).getPermissionID(),
				rolePermissions.get(0).getPermissionCode(), rolePermissions.get(0).getPermissionName()));
		List<MapRolePermission> mapped = permissionDao.selectRolePermission(Collections.singletonList(roleId));
		assertEquals(1, mapped.size());
		assertEquals(roleId + "|" + permissionId + "|DAOT_PERM", j(mapped.get(0).getRoleId(), mapped.get(0).getPermissionId(),
				mapped.get(0).getPermissionCode()));

		// Branch B001 "Head Office" and employee E002 in branch B002 come from seeded data, not
		// from this test.
		assertTrue(roleSettingDao.selectAllBranch().stream().anyMatch(b -> "B001".equals(b.getBranchID()) && "Head Office".equals(b.getBranchName())));
		RoleSettingEmpSelectReq branch = new RoleSettingEmpSelectReq();
		branch.setBranchID("B002");
		List<RoleSettingEmpSelectRes> branchEmps = roleSettingDao.selectAllBranchEmp(branch);
		assertTrue(branchEmps.stream().anyMatch(e -> "E002".equals(e.getEmpID()) && "Employee Two".equals(e.getEmpName())));
		// Checks that selectAllBranchEmp filters by the requested branch rather than returning
		// every employee.
		assertTrue(branchEmps.stream().allMatch(e -> "B002".equals(e.getBranchID())));

		MapEmpRoleInsertData assign = new MapEmpRoleInsertData();
		assign.setEmpID("E002");
		assign.setRoleID(roleId);
		assign.setCreateUser("daot");
		MapEmpRoleInsertReq assigns = new MapEmpRoleInsertReq();
		assigns.setMapEmpRoleInsertList(Collections.singletonList(assign));
		roleSettingDao.insertMapEmpRole(assigns);
		MapEmpRoleSelectReq empRole = new MapEmpRoleSelectReq();
		empRole.setEmpID("E002");
		empRole.setRoleID(roleId);
		List<MapEmpRoleSelectRes> empRoles = roleSettingDao.selectMapEmpRole(empRole);
		assertEquals(1, empRoles.size());
		assertEquals("E002|Employee Two|B002|DAOT_ROLE", j(empRoles.get(0).getEmpID(), empRoles.get(0).getEmpName(),
				empRoles.get(0).getBranchID(), empRoles.get(0).getRoleName()));
		MapEmpRoleDeleteReq unassign = new MapEmpRoleDeleteReq();
		unassign.setEmpID("E002");
		unassign.setRoleID(roleId);
		// Deleting with both employee id and role id removes just that one assignment.
		roleSettingDao.deleteMapEmpRole(unassign);
		assertTrue(roleSettingDao.selectMapEmpRole(empRole).isEmpty());
		// The assignment is recreated so that deleteMapEmpRole on the permission DAO can be
		// checked. It is given only the role id and must remove every employee's assignment to the
		// role.
		roleSettingDao.insertMapEmpRole(assigns);
		MapEmpRoleDeleteReq wholeRole = new MapEmpRoleDeleteReq();
		wholeRole.setRoleID(roleId);
		permissionSettingDao.deleteMapEmpRole(wholeRole);
		assertTrue(roleSettingDao.selectMapEmpRole(empRole).isEmpty());
		MapEmpRoleSelectReq seeded = new MapEmpRoleSelectReq();
		seeded.setEmpID("E002");
		List<String> e002Roles = map(roleSettingDao.selectMapEmpRole(seeded), MapEmpRoleSelectRes::getRoleName);
		// Removing the test role must leave E002's seeded USER role in place. The list is passed
		// as the failure message so the remaining roles are shown.
		assertTrue(e002Roles.contains("USER") && !e002Roles.contains("DAOT_ROLE"), e002Roles.toString());

		// A ROLE recipient stores the role id as text in NOTI_TYPE_VALUE, so the count below binds
		// String.valueOf(roleId) rather than the Long.
		long templateId = notiSettingDao.selectLastNotiTemplateByEventCode("NOTI_EVENT_VUL_NEW").getId();
		notiSettingDao.insertMapEmailRecepient(Collections.singletonList(recipient(templateId, "ROLE", String.valueOf(roleId), "EMAIL_RECEPIENT_CC")));
		String countRoleRecipients = "SELECT COUNT(*) FROM MAP_EMAIL_RECEPIENT WHERE NOTI_TYPE = 'ROLE' AND NOTI_TYPE_VALUE = ?";
		assertEquals(1, jdbc.queryForObject(countRoleRecipients, Integer.class, String.valueOf(roleId)));
		// deleteMapEmailRecipient is keyed by role id and removes ROLE recipients whose value is
		// that id, taking the count from 1 to 0.
		permissionSettingDao.deleteMapEmailRecipient(roleId);
		assertEquals(0, jdbc.queryForObject(countRoleRecipients, Integer.class, String.valueOf(roleId)));

		MapRolePermissionDeleteReq revoke = new MapRolePermissionDeleteReq();
		revoke.setRoleID(roleId);
		permissionSettingDao.deleteMapRolePermission(revoke);
		assertTrue(permissionSettingDao.selectMapRolePermission(byRole).isEmpty());
		CfgRoleDeleteReq dropRole = new CfgRoleDeleteReq();
		dropRole.setRoleID(roleId);
		permissionSettingDao.deleteRole(dropRole);
		assertFalse(permissionSettingDao.selectAllRole().stream().anyMatch(r -> roleId.equals(r.getRoleID())));

		CfgSystemConfigQueryBean byCate = new CfgSystemConfigQueryBean();
		byCate.setCodeCate("VUL_SEVERITY");
		List<CfgSystemConfigBean> severities = paramSettingDao.selectParam(byCate);
		assertTrue(severities.stream().allMatch(c -> "VUL_SEVERITY".equals(c.getCodeCate())));
		CfgSystemConfigBean high = severities.stream().filter(c -> "VUL_SEVERITY_HIGH".equals(c.getCode())).findFirst().get();
		// The code value itself holds a comma, so the joined string reads codeName "High",
		// codeValue "3,High" and seq 2.
		assertEquals("High|3,High|2", j(high.getCodeName(), high.getCodeValue(), high.getSeq()));
		CfgSystemConfigUpdateBean update = new CfgSystemConfigUpdateBean();
		update.setCode("GET_VUL_DAYS_NEW");
		update.setCodeValue("14");
		// updateParam returns the affected row count: 1 for an existing code and 0 for an unknown
		// one, as the second call below shows.
		assertEquals(1, paramSettingDao.updateParam(update));
		CfgSystemConfigQueryBean byCode = new CfgSystemConfigQueryBean();
		byCode.setCode("GET_VUL_DAYS_NEW");
		assertEquals("14|GET_VUL_DAYS", j(paramSettingDao.selectPk(byCode).getCodeValue(), paramSettingDao.selectPk(byCode).getCodeCate()));
		update.setCode("DAOT_NO_SUCH_CODE");
		assertEquals(0, paramSettingDao.updateParam(update));

		CurScanSetting setting = new CurScanSetting();
		setting.setRiskResultId(99130001L);
		setting.setPolicy("{\"policy\":\"dao test\"}");
		setting.setScanTemplate("Basic Network Scan");
		setting.setScanEngine("Nessus 10");
		setting.setCreateDate(new Date());
		setting.setCreateUser("daot");
		// Scan settings are keyed by risk result id. A lookup of an id with no row, as below,
		// returns null instead of throwing.
		scanSettingDao.insertCurScanSetting(setting);
		CurScanSetting readSetting = scanSettingDao.selectCurScanSettingByRiskResultId(99130001L);
		assertEquals("{\"policy\":\"dao test\"}|Basic Network Scan|Nessus 10|daot", j(readSetting.getPolicy(), readSetting.getScanTemplate(),
				readSetting.getScanEngine(), readSetting.getCreateUser()));
		assertNull(scanSettingDao.selectCurScanSettingByRiskResultId(99130999L));
	}

	/**
	 * Saves an email template for the new-vulnerability event, attaches two recipients, resolves
	 * their display names and merge parameters, and then hides the template.
	 */
	@Test
	void notificationTemplatesAndRecipientsAreWrittenHiddenAndReadBack() throws Exception {
		CfgEmailTemplate template = new CfgEmailTemplate();
		template.setNotiEventCode("NOTI_EVENT_VUL_NEW");
		template.setSubject("DaoTest subject");
		template.setBody("DaoTest body {MERGE_NOTI_PARAM_NAME}");
		template.setCreateUser("daot");
		// The generated id is written back into the template bean. The template then becomes the
		// newest one for NOTI_EVENT_VUL_NEW, which the next lookup depends on.
		notiSettingDao.insertCfgEmailTemplate(template);
		Long templateId = template.getId();
		NotiSettingDetail last = notiSettingDao.selectLastNotiTemplateByEventCode("NOTI_EVENT_VUL_NEW");
		// A new template reads back with status flag 1, and its event name is resolved from the
		// event code.
		assertEquals(templateId + "|New finding|DaoTest subject|1", j(last.getId(), last.getNotiEventName(), last.getSubject(),
				last.getStatusFlag()));
		assertTrue(notiSettingDao.selectNotiSettingDetail().stream().anyMatch(d -> templateId.equals(d.getId())));
		List<CfgEmailTemplate> templates = notiSettingDao.selectEmailTemplateByTemplateId(Collections.singletonList(templateId));
		assertEquals(1, templates.size());
		assertEquals("DaoTest body {MERGE_NOTI_PARAM_NAME}|daot", j(templates.get(0).getBody(), templates.get(0).getCreateUser()));

		Long userRoleId = jdbc.queryForObject("SELECT ID FROM CFG_ROLE WHERE ROLE_NAME = 'USER'", Long.class);
		notiSettingDao.insertMapEmailRecepient(Arrays.asList(recipient(templateId, "ORG", "NOTI_RECEPIENT_LEVEL_PROC_EMP", "EMAIL_RECEPIENT_TO"),
				recipient(templateId, "ROLE", String.valueOf(userRoleId), "EMAIL_RECEPIENT_CC")));
		// Recipients come back in insertion order, the ORG one first and the ROLE one second.
		assertEquals(Arrays.asList("ORG|NOTI_RECEPIENT_LEVEL_PROC_EMP|EMAIL_RECEPIENT_TO", "ROLE|" + userRoleId + "|EMAIL_RECEPIENT_CC"),
				map(notiSettingDao.selectEmailRecepientByTemplateId(templateId), r -> j(r.getNotiType(), r.getNotiTypeValue(), r.getRecepientCode())));
		SelectNotiRecipient byTemplate = new SelectNotiRecipient();
		byTemplate.setEmailTemplateId(templateId);
		// selectNotiRecipient turns each stored value into a display name. The ORG level code
		// becomes "Handler" and the USER role's id becomes the role name.
		assertEquals(Arrays.asList("Handler|EMAIL_RECEPIENT_TO", "USER|EMAIL_RECEPIENT_CC"),
				map(notiSettingDao.selectNotiRecipient(byTemplate), (Recipient r) -> j(r.getNotiTypeValueName(), r.getRecepientCode())));

		SelectMergeNotiParam mergeCate = new SelectMergeNotiParam();
		mergeCate.setCodeCate("MERGE_NOTI_PARAM");
		List<MergeNotiParam> mergeParams = notiSettingDao.selectMergeNotiParam(mergeCate);
		MergeNotiParam name = mergeParams.stream().filter(p -> "MERGE_NOTI_PARAM_NAME".equals(p.getCode())).findFirst().get();
		assertEquals("ICS", name.getCodeValue());

		HideNotiSetting hide = new HideNotiSetting();
		hide.setId(templateId);
		hide.setStatusFlag(0L);
		// Hiding sets the status flag to 0 instead of deleting. The template drops out of the
		// detail list and out of the latest-by-event lookup, which then returns an older seeded
		// template with a smaller id. A lookup by its own id still finds it, with flag 0.
		notiSettingDao.hideNotiSetting(hide);
		assertFalse(notiSettingDao.selectNotiSettingDetail().stream().anyMatch(d -> templateId.equals(d.getId())));
		NotiSettingDetail seeded = notiSettingDao.selectLastNotiTemplateByEventCode("NOTI_EVENT_VUL_NEW");
		assertTrue(seeded.getId() < templateId);
		assertEquals(0L, notiSettingDao.selectEmailTemplateByTemplateId(Collections.singletonList(templateId)).get(0).getStatusFlag());
	}

	/**
	 * Creates a main class, a sub class and an article, renames each one, searches them several
	 * ways, and deletes them child first: article, then sub class, then main class.
	 */
	@Test
	void knowledgeBaseClassesAndArticlesAreWrittenFoundAndDeleted() throws Exception {
		KM_Main_Class main = new KM_Main_Class();
		main.setDataSource("DAOT_DS");
		main.setMainClassName("DaoTest Main");
		// Each insert and update returns its row count. The insert also writes the generated id
		// back into the bean.
		assertEquals(1, kmDao.insertMainClass(main));
		Integer mainId = main.getId();
		main.setMainClassName("DaoTest Main Renamed");
		assertEquals(1, kmDao.updateMainClass(main));
		List<KM_Main_Class> mains = kmDao.selectMainClassByDataSource("DAOT_DS");
		assertEquals(1, mains.size());
		assertEquals(mainId + "|DaoTest Main Renamed", j(mains.get(0).getId(), mains.get(0).getMainClassName()));
		KM mainKey = new KM();
		mainKey.setDataSource("DAOT_DS");
		mainKey.setMainClassName("DaoTest Main Renamed");
		assertEquals(mainId, kmDao.selectMainClassByDSAndName(mainKey).getId());
		ObjExist mainName = new ObjExist();
		mainName.setName("DaoTest Main Renamed");
		mainName.setDataSource("DAOT_DS");
		assertTrue(kmDao.isMainClassNameExist(mainName));
		// With the id set, the existence check leaves out that row itself, so a class keeping its
		// own name is not reported as a duplicate.
		mainName.setId(mainId);
		assertFalse(kmDao.isMainClassNameExist(mainName));

		KM_Sub_Class sub = new KM_Sub_Class();
		sub.setMainClassId(mainId);
		sub.setSubClassName("DaoTest Sub");
		assertEquals(1, kmDao.insertSubClass(sub));
		Integer subId = sub.getId();
		sub.setSubClassName("DaoTest Sub Renamed");
		assertEquals(1, kmDao.updateSubClass(sub));
		assertEquals(Collections.singletonList("DaoTest Sub Renamed"), map(kmDao.selectSubClassByMainClassId(mainId), KM_Sub_Class::getSubClassName));
		KM subKey = new KM();
		subKey.setMainClassId(mainId);
		subKey.setSubClassName("DaoTest Sub Renamed");
		assertEquals(subId, kmDao.selectSubClassByIDAndName(subKey).getId());
		ObjExist subName = new ObjExist();
		subName.setName("DaoTest Sub Renamed");
		subName.setMainClassId(mainId);
		assertTrue(kmDao.isSubClassNameExist(subName));
		assertTrue(kmDao.isSubClassExist(subId));

		KM_Article article = new KM_Article();
		article.setSubClassId(subId);
		article.setTitle("DaoTest Article Alpha");
		article.setContent("Patch the service and restart it.");
		article.setPluginId("99130001");
		assertEquals(1, kmDao.insertKmArticle(article));
		Integer articleId = article.getId();
		KM_Article read = kmDao.selectKmArticleById(articleId);
		assertEquals(subId + "|DaoTest Article Alpha|Patch the service and restart it.|99130001", j(read.getSubClassId(), read.getTitle(),
				read.getContent(), read.getPluginId()));
		// The title search matches on a part of the title: "Test Article Alp" finds "DaoTest
		// Article Alpha".
		assertEquals(Collections.singletonList(articleId), map(kmDao.selectKmArticleByTitle("Test Article Alp"), KM_Article::getId));
		assertEquals(Collections.singletonList(articleId), map(kmDao.selectKmArticleBySubClassId(subId), KM_Article::getId));
		assertTrue(kmDao.selectAllKmArticle().stream().anyMatch(a -> articleId.equals(a.getId())));
		List<KMPlugin> plugins = kmDao.selectAllKMPlugin();
		// An article with a plugin id shows up in the plugin list paired with that article's id.
		assertTrue(plugins.stream().anyMatch(p -> "99130001".equals(p.getPluginId()) && articleId.equals(p.getArticleId())));
		article.setTitle("DaoTest Article Beta");
		assertEquals(1, kmDao.updateKmArticle(article));
		assertEquals("DaoTest Article Beta", kmDao.selectKmArticleById(articleId).getTitle());
		assertTrue(kmDao.isArticleExist(articleId));

		assertEquals(1, kmDao.deleteKmArticleById(articleId));
		assertFalse(kmDao.isArticleExist(articleId));
		// Once the article is deleted, a lookup by its id returns null instead of throwing.
		assertNull(kmDao.selectKmArticleById(articleId));
		assertEquals(1, kmDao.deleteSubClassById(subId));
		assertFalse(kmDao.isSubClassExist(subId));
		assertEquals(1, kmDao.deleteMainClassById(mainId));
		assertTrue(kmDao.selectMainClassByDataSource("DAOT_DS").isEmpty());
	}

	@Test
	void filesAndExamplesAreWrittenAndReadBackThroughMyBatisAndHibernate() throws Exception {
		// A fixed create date lets the Hibernate read be compared to the millisecond through
		// getTime.
		Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-01-02 03:04:05");
		long[] ids = new long[2];
		// Two files share one source and source value, so the source-based queries below return
		// both until one is deleted.
		for (int i = 0; i < 2; i++) {
			FileInsert file = new FileInsert();
			file.setSource("DAOT_SRC");
			file.setSourceValue(99130001L);
			file.setName("daotest-" + i + ".txt");
			file.setSize(5L);
			file.setFile(("hello" + i).getBytes(StandardCharsets.UTF_8));
			file.setCreateDate(created);
			file.setCreateUser("daot");
			fileDao.insertFile(file);
			ids[i] = file.getId();
		}
		FileSelect content = fileDao.selectFile(String.valueOf(ids[0]));
		assertEquals("daotest-0.txt|hello0", j(content.getName(), new String(content.getFile(), StandardCharsets.UTF_8)));
		FileSelect bySource = new FileSelect();
		bySource.setSource("DAOT_SRC");
		bySource.setSourceValue(99130001L);
		assertEquals(Arrays.asList("daotest-0.txt", "daotest-1.txt"), map(fileDao.selectFileInfo(bySource), CurFile::getName));
		FileSelect byId = new FileSelect();
		byId.setId(ids[1]);
		FileSelect byName = new FileSelect();
		byName.setName("daotest-0.txt");
		byName.setSource("DAOT_SRC");
		// The criteria list matches a file if any criterion fits: byId picks file 1 and byName
		// picks file 0. The results come back in id order, not criteria order.
		assertEquals(Arrays.asList(ids[0], ids[1]), map(fileDao.selectFileInfo(Arrays.asList(byId, byName)), CurFile::getId));

		// The Hibernate DAO sees rows written through MyBatis because both run in the same test
		// transaction.
		curFileDao.deleteFileById(ids[1]);
		List<com.valdaza.model.hibernate.CurFile> entities = curFileDao.getFileBySourceAndSourceValue("DAOT_SRC", 99130001L);
		assertEquals(1, entities.size());
		assertEquals("hello0", new String(entities.get(0).getFile(), StandardCharsets.UTF_8));
		List<com.valdaza.model.hibernate.CurFile> infos = curFileDao.getFileInfoBySourceAndSourceValue("DAOT_SRC", 99130001L);
		assertEquals(1, infos.size());
		com.valdaza.model.hibernate.CurFile info = infos.get(0);
		assertEquals(ids[0] + "|daotest-0.txt|5|daot|" + created.getTime(), j(info.getId(), info.getName(), info.getSize(), info.getCreateUser(),
				info.getCreateDate().getTime()));
		// The info query returns names, sizes and dates but leaves the file bytes null, unlike
		// getFileBySourceAndSourceValue above.
		assertNull(info.getFile());
		assertEquals("daotest-0.txt", curFileDao.getFileById(ids[0]).getName());
		// An unknown id returns null.
		assertNull(curFileDao.getFileById(-1L));
		curFileDao.deleteFile("DAOT_SRC", 99130001L);
		assertTrue(curFileDao.getFileBySourceAndSourceValue("DAOT_SRC", 99130001L).isEmpty());

		ExampleInsert example = new ExampleInsert();
		example.setName("DaoTest example");
		example.setCreateDate(created);
		exampleDao.exampleInsert(example);
		Long exampleId = example.getId();
		Example readExample = exampleDao.exampleSearch().stream().filter(e -> exampleId.equals(e.getId())).findFirst().get();
		assertEquals("DaoTest example|" + created.getTime(), j(readExample.getName(), readExample.getCreateDate().getTime()));
		// TEST_HIBERNATE is filled with raw SQL because the Hibernate example DAO is only read
		// from here.
		jdbc.update("INSERT INTO TEST_HIBERNATE (ID) VALUES (991301)");
		assertTrue(exampleDaoHibernate.findAll().stream().anyMatch(t -> t.getId() == 991301));
		assertEquals(991301, exampleDaoHibernate.get(991301).getId());
	}

	@Test
	void applicationDeviceAndPolicyInfoAreReloadedAndReadBack() throws Exception {
		// AP001, AP002 and their hosts come from seeded data.
		assertEquals(Collections.singletonList("10.10.1.21|E001|內部網站"),
				map(applicationInfoDao.selectCfgApplicationInfoByAPID("AP001"), a -> j(a.getIp(), a.getEmpId(), a.getDeviceLocation())));
		assertEquals("AP002", applicationInfoDao.selectCfgApplicationInfoByIP("10.10.2.35").get(0).getApId());
		// The results are ordered by application id, not by the order of the ids passed in.
		assertEquals(Arrays.asList("AP001", "AP002"),
				map(applicationInfoDao.selectCfgApplicationInfoByAPIDList(Arrays.asList("AP002", "AP001")), CfgApplication::getApId));
		CfgApplication app = new CfgApplication();
		app.setApId("DAOT_AP");
		app.setIp("10.99.13.1");
		app.setEmpId("E002");
		app.setDeviceLocation("Lab");
		// deleteAllApplicationInfo returns the number of rows removed, at least the two seeded
		// ones. Afterwards the table holds only DAOT_AP, and selectCfgApplicationInfo returns it
		// keyed by application id.
		assertTrue(applicationInfoDao.deleteAllApplicationInfo() >= 2);
		assertEquals(1, applicationInfoDao.insertApplicationInfo(app));
		Map<String, CfgApplication> apps = applicationInfoDao.selectCfgApplicationInfo();
		assertEquals(Collections.singleton("DAOT_AP"), apps.keySet());
		assertEquals("10.99.13.1|E002|Lab", j(apps.get("DAOT_AP").getIp(), apps.get("DAOT_AP").getEmpId(), apps.get("DAOT_AP").getDeviceLocation()));

		assertEquals("E001|Web server (Linux)", j(deviceInfoDao.selectOneCfgDeviceInfoByIP("10.10.1.21").getEmpId(),
				deviceInfoDao.selectOneCfgDeviceInfoByIP("10.10.1.21").getDescription()));
		assertEquals(Arrays.asList("E001", "E002"),
				map(deviceInfoDao.selectCfgDeviceInfoByIP(Arrays.asList("10.10.2.35", "10.10.1.21")), CfgDeviceInfo::getEmpId));
		CfgDeviceInfo device = new CfgDeviceInfo();
		device.setIp("10.99.13.1");
		device.setEmpId("E002");
		device.setDescription("DaoTest switch");
		// Deleting all device rows leaves the table empty, so exactly one row is expected later
		// and the seeded host lookup returns null.
		assertTrue(deviceInfoDao.deleteAllDeviceInfo() >= 3);
		assertEquals(1, deviceInfoDao.insertDeviceInfo(device));
		// A second insert with the same IP throws IcsException. Its code starts with "Save
		// Error(IP) : " and then the IP, followed by more text the assertion does not check.
		IcsException duplicate = assertThrows(IcsException.class, () -> deviceInfoDao.insertDeviceInfo(device));
		assertTrue(duplicate.getCode().startsWith("Save Error(IP) : 10.99.13.1 : "), duplicate.getCode());
		List<CfgDeviceInfo> devices = deviceInfoDao.selectCfgDeviceInfo();
		assertEquals(1, devices.size());
		assertEquals("10.99.13.1|E002|DaoTest switch", j(devices.get(0).getIp(), devices.get(0).getEmpId(), devices.get(0).getDescription()));
		assertNull(deviceInfoDao.selectOneCfgDeviceInfoByIP("10.10.1.21"));

		// Two policies share one risk result id. The select then returns a single row, the one
		// with policy id 1002, inserted last.
		for (String policyId : new String[] {"1001", "1002"}) {
			CfgTscPolicy policy = new CfgTscPolicy();
			policy.setRiskResultId(99130001L);
			policy.setPolicyId(policyId);
			policy.setPolicyName("DaoTest policy " + policyId);
			policy.setCreateUser("daot");
			cfgTscPolicyDao.insertCfgTscPolicy(policy);
		}
		CfgTscPolicy policy = cfgTscPolicyDao.selectCfgTscPolicyByRiskResultId(99130001L);
		assertEquals("1002|DaoTest policy 1002|daot", j(policy.getPolicyId(), policy.getPolicyName(), policy.getCreateUser()));
		assertNull(cfgTscPolicyDao.selectCfgTscPolicyByRiskResultId(99130999L));
	}

	@Test
	void riskRecastApplicationsWorkflowAndScanToolSettingsAreWrittenAndQueried() throws Exception {
		// Two open rows share risk 99130001 but differ in current severity, and a finished row for
		// the same risk is placed in HIS_CUR_VUL. The second row's id is kept because selectCurVul
		// is expected to return it.
		vul("VUL_STATUS_AWAIT_DEAL", null, "E002", "VUL_SEVERITY_HIGH", "10.99.13.1", "99130001", null, "DaoTestRecast", null, null, days(0));
		long lastVul = vul("VUL_STATUS_AWAIT_DEAL", null, "E002", "VUL_SEVERITY_MEDIUM", "10.99.13.2", "99130001", null, "DaoTestRecast", null, null,
				days(0));
		jdbc.update("INSERT INTO HIS_CUR_VUL (ID, RISK_ID, RISK_NAME, PRODUCT, VUL_STATUS_CODE) VALUES (991300001, '99130001', 'DaoTest archived',"
				+ " 'DaoTestRecast', 'VUL_STATUS_FINISH')");
		// Rows are grouped by their original and current severity pair, giving one group per pair:
		// HIGH/HIGH and HIGH/MEDIUM. At this point getMaxCreateDate is null on the first group.
		List<InitRiskRecastApplyBean> groups = riskRecastApplyDao.selectInitRiskRecastApplyInfo("99130001");
		assertEquals(Arrays.asList("VUL_SEVERITY_HIGH|VUL_SEVERITY_HIGH", "VUL_SEVERITY_HIGH|VUL_SEVERITY_MEDIUM"),
				map(groups, g -> j(g.getOriRiskSeverityCode(), g.getCurRiskSeverityCode())));
		assertEquals("DaoTest Risk 99130001", groups.get(0).getRiskName());
		assertNull(groups.get(0).getMaxCreateDate());

		long mainId = workflow("WORKFLOW_STATUS_MAIN_AWAIT_CHECK", "WORKFLOW_APPLY_TYPE_VUL_RECAST", "WORKFLOW_STATUS_CHECKING", "E001");
		CurRiskRecastApplyBean apply = new CurRiskRecastApplyBean();
		apply.setApplyTypeCode("WORKFLOW_APPLY_TYPE_VUL_RECAST");
		apply.setApplyEmpId("E002");
		apply.setWorkflowMainId(mainId);
		apply.setRiskId("99130001");
		apply.setRiskName("DaoTest Risk 99130001");
		apply.setOriRiskSeverityCode("VUL_SEVERITY_HIGH");
		apply.setCurRiskSeverityCode("VUL_SEVERITY_HIGH");
		apply.setNewRiskSeverityCode("VUL_SEVERITY_MEDIUM");
		apply.setDescription("DaoTest lower it");
		apply.setResetPlanCloseDate(1L);
		apply.setCreateDate(new Date());
		apply.setCreateUser("E002");
		// insertApplyData returns the new id and also sets it on the bean, as the next line
		// checks.
		Long applyId = riskRecastApplyDao.insertApplyData(apply);
		assertEquals(applyId, apply.getId());
		List<CurRiskRecastApplyBean> byRisk = riskRecastApplyDao.selectWorkflowMainIdByRiskId("99130001");
		assertEquals(1, byRisk.size());
		assertEquals(mainId + "|WORKFLOW_STATUS_MAIN_AWAIT_CHECK", j(byRisk.get(0).getWorkflowMainId(), byRisk.get(0).getWorkflowStatus()));
		CurRiskRecastApplyBean read = riskRecastInfoDao.selectCurRiskRecastApply(applyId);
		assertEquals("VUL_SEVERITY_MEDIUM|DaoTest lower it|1", j(read.getNewRiskSeverityCode(), read.getDescription(), read.getResetPlanCloseDate()));

		RiskRecastInfoSelectBean infoKey = new RiskRecastInfoSelectBean();
		infoKey.setRiskRecastApplyId(applyId);
		infoKey.setRiskId("99130001");
		CurRiskRecastApplyBean info = riskRecastInfoDao.selectRiskRecastApplyInfo(infoKey);
		// The detail query joins the applicant's name and branch, display names for the apply type
		// and severities, the step's real approver and the workflow status with its display name.
		assertEquals("Employee Two|Branch Office|B002|Risk recast application|High|Medium|E001|WORKFLOW_STATUS_MAIN_AWAIT_CHECK|Awaiting approval",
				j(info.getApplyEmpName(), info.getBranchName(), info.getBranchId(), info.getApplyTypeCodeName(), info.getOriRiskSeverityCodeName(),
						info.getNewRiskSeverityCodeName(), info.getRealApproveTargetValue(), info.getWorkflowStatus(), info.getWorkflowStatusMainCodeName()));
		// With two open rows for the risk, selectCurVul returns the one inserted second.
		assertEquals(lastVul, riskRecastInfoDao.selectCurVul(infoKey).getId());
		assertEquals("DaoTest archived", riskRecastInfoDao.selectHisCulVul(infoKey).getRiskName());
		SelectAffectedVulCount affected = new SelectAffectedVulCount();
		affected.setRiskId("99130001");
		affected.setVulStatusCode("VUL_STATUS_AWAIT_DEAL");
		AffectedBean affectedCount = riskRecastInfoDao.selectAffectedVulCount(affected);
		// Both open rows for the risk have status AWAIT_DEAL, so the affected count is 2.
		assertEquals(2L, affectedCount.getAffectedVulCount());

		CurWorkflowBean step = riskRecastInfoDao.selectWorkflowDescriptions(mainId).get(0);
		assertEquals("1|WORKFLOW_STATUS_CHECKING|E001", j(step.getLevel(), step.getStatusCode(), step.getRealApproveTargetValue()));
		step.setDescription("DaoTest looks right");
		// The first update passes the step bean as read, id included. The second passes only main
		// id, level and description. Both affect one row, and the second one's description is what
		// reads back.
		assertEquals(1, riskRecastDao.updateCurWorkflow(step));
		CurWorkflowBean byLevel = new CurWorkflowBean();
		byLevel.setWorkflowMainId(mainId);
		byLevel.setLevel(1L);
		byLevel.setDescription("DaoTest by level");
		assertEquals(1, riskRecastDao.updateCurWorkflow(byLevel));
		assertEquals("DaoTest by level", riskRecastInfoDao.selectWorkflowDescriptions(mainId).get(0).getDescription());
		// The original apply bean is reused, its id already set by insertApplyData, to update the
		// reset flag and the updater.
		apply.setResetPlanCloseDate(0L);
		apply.setUpdateUser("E001");
		apply.setUpdateDate(new Date());
		assertEquals(1, riskRecastDao.updateCurRiskRecastApply(apply));
		CurRiskRecastApplyBean updated = riskRecastInfoDao.selectCurRiskRecastApply(applyId);
		assertEquals("0|E001", j(updated.getResetPlanCloseDate(), updated.getUpdateUser()));

		CurScanToolSetting tool = new CurScanToolSetting();
		tool.setRiskRecastApplyId(applyId);
		tool.setProduct("SC");
		tool.setRiskId("99130001");
		tool.setOriRiskSeverityCode("VUL_SEVERITY_HIGH");
		tool.setNewRiskSeverityCode("VUL_SEVERITY_MEDIUM");
		tool.setIsSetting(false);
		tool.setDescription("DaoTest tool");
		tool.setCreateDate(new Date());
		tool.setCreateUser("E001");
		assertEquals(1, riskRecastDao.insertScanToolSetting(tool));
		CurScanToolSetting readTool = riskRecastDao.selectScanToolSetting(applyId);
		assertEquals("SC|99130001|VUL_SEVERITY_MEDIUM|false|DaoTest tool", j(readTool.getProduct(), readTool.getRiskId(),
				readTool.getNewRiskSeverityCode(), readTool.getIsSetting(), readTool.getDescription()));
		CurScanToolSetting done = new CurScanToolSetting();
		done.setId(readTool.getId());
		done.setIsSetting(true);
		done.setUpdateUser("batch");
		// The update bean carries only id, flag and updater. The read afterwards shows the product
		// is still SC, so the fields left unset were not cleared.
		assertEquals(1, riskRecastDao.updateScanToolSetting(done));
		readTool = riskRecastDao.selectScanToolSetting(applyId);
		assertEquals("SC|true|batch", j(readTool.getProduct(), readTool.getIsSetting(), readTool.getUpdateUser()));

		RealAppoveTargetValueBean approver = new RealAppoveTargetValueBean();
		approver.setRealAppoveTargetValue("E001");
		approver.setWorkflowStatus("WORKFLOW_STATUS_CHECKING");
		// The await-check list is filtered by real approver: E001 is the step's approver and sees
		// the application, E002 does not.
		assertTrue(riskRecastQueryDao.selectRiskAwaitCheckList(approver).stream().anyMatch(a -> applyId.equals(a.getId())));
		approver.setRealAppoveTargetValue("E002");
		assertFalse(riskRecastQueryDao.selectRiskAwaitCheckList(approver).stream().anyMatch(a -> applyId.equals(a.getId())));
		CurRiskRecastApplySelect select = new CurRiskRecastApplySelect();
		select.setIsOpenRiskIDKeyword(true);
		select.setRiskIDKeyword("99130001");
		select.setIsOpenSeverity(true);
		select.setSeverity(Collections.singletonList("VUL_SEVERITY_HIGH"));
		// Paging values are passed as strings. Ten rows from offset 0 is enough for the single
		// application.
		select.setNumOfPageData("10");
		select.setOffset("0");
		List<CurRiskRecastApplyBean> page = riskRecastQueryDao.selectCurRiskRecastApply(select);
		assertEquals(Collections.singletonList(applyId), map(page, CurRiskRecastApplyBean::getId));
		assertEquals(1L, riskRecastQueryDao.selectCurRiskRecastApplyTotal(select).getTotal());
		// Switching the severity filter to LOW drops the application, because its original
		// severity is HIGH.
		select.setSeverity(Collections.singletonList("VUL_SEVERITY_LOW"));
		assertEquals(0L, riskRecastQueryDao.selectCurRiskRecastApplyTotal(select).getTotal());
	}

	@Test
	void vulnerabilityExtensionApplicationsAreWrittenAndQueried() throws Exception {
		// The vulnerability is waiting on an extension check, with a plan close date five days
		// from now.
		long vulId = vul("VUL_STATUS_CHECK_EXTEND", "VUL_STATUS_AWAIT_DEAL", "E002", "VUL_SEVERITY_HIGH", "10.99.13.3", "99130002", null,
				"DaoTestExtend", days(5), null, days(0));
		long mainId = workflow("WORKFLOW_STATUS_MAIN_AWAIT_CHECK", "WORKFLOW_APPLY_TYPE_VUL_EXTEND", "WORKFLOW_STATUS_CHECKING", "E001");
		Timestamp oriPlan = Timestamp.valueOf("2030-01-01 00:00:00");
		Timestamp newPlan = Timestamp.valueOf("2030-02-01 00:00:00");
		CurVulExtendApply apply = new CurVulExtendApply();
		apply.setVulId(vulId);
		apply.setWorkflowMainId(mainId);
		apply.setApplyEmpId("E002");
		apply.setOriPlanCloseDate(oriPlan);
		apply.setNewPlanCloseDate(newPlan);
		apply.setDescription("DaoTest needs a vendor patch");
		apply.setCreateDate(new Date());
		apply.setCreateUser("E002");
		Long applyId = vulExtendApplyDao.insertCurVulExtendApply(apply);
		assertEquals(applyId, apply.getId());
		// A second application for the same vulnerability sits on a rejected workflow and has no
		// dates. The status filter below must leave it out.
		CurVulExtendApply rejected = new CurVulExtendApply();
		rejected.setVulId(vulId);
		rejected.setWorkflowMainId(workflow("WORKFLOW_STATUS_MAIN_UNPASS", "WORKFLOW_APPLY_TYPE_VUL_EXTEND", "WORKFLOW_STATUS_REJECT", "E001"));
		rejected.setApplyEmpId("E002");
		rejected.setDescription("DaoTest rejected before");
		vulExtendApplyDao.insertCurVulExtendApply(rejected);

		SelectCurVulExtendApplyBean byRisk = new SelectCurVulExtendApplyBean();
		byRisk.setRiskId("99130002");
		byRisk.setWorkflowMainStatus("WORKFLOW_STATUS_MAIN_AWAIT_CHECK");
		List<CurVulExtendApply> applies = vulExtendApplyDao.selectCurVulExtendApplyByRiskId(byRisk);
		assertEquals(1, applies.size());
		assertEquals(vulId + "|" + newPlan.getTime() + "|DaoTest needs a vendor patch", j(applies.get(0).getVulId(),
				applies.get(0).getNewPlanCloseDate().getTime(), applies.get(0).getDescription()));
		// No workflow here has the PASS main status, so this filter finds nothing.
		byRisk.setWorkflowMainStatus("WORKFLOW_STATUS_MAIN_PASS");
		assertTrue(vulExtendApplyDao.selectCurVulExtendApplyByRiskId(byRisk).isEmpty());

		SelectVulExtendApply key = new SelectVulExtendApply();
		key.setId(applyId);
		VulExtendApplyBean detail = vulExtendInfoDao.selectVulExtendApply(key);
		assertEquals("Employee Two|99130002|10.99.13.3|VUL_SEVERITY_HIGH|WORKFLOW_STATUS_MAIN_AWAIT_CHECK|" + oriPlan.getTime(),
				j(detail.getApplyEmpName(), detail.getRiskId(), detail.getIp(), detail.getCurSeverityCode(), detail.getWorkflowMainStatusCode(),
						detail.getOriPlanCloseDate().getTime()));
		// The count is 1 even though two applications exist for this vulnerability, one of them on
		// the rejected workflow.
		assertEquals(1, vulExtendInfoDao.selectVulExtendCount(vulId));

		VulExtendAwaitApproveSelect await = new VulExtendAwaitApproveSelect();
		await.setWorkFlowRealApproveTargetValue("E001");
		await.setWorkFlowStatusCode("WORKFLOW_STATUS_CHECKING");
		await.setVulStatusCode("VUL_STATUS_CHECK_EXTEND");
		await.setProduct("DaoTestExtend");
		List<VulExtendAwaitApproveSelectBean> awaiting = vulExtendQueryDao.selectVulExtendAwaitApprove(await);
		assertEquals(1, awaiting.size());
		// workflow() creates exactly one step per main row, so this query returns a single id.
		Long stepId = jdbc.queryForObject("SELECT ID FROM CUR_WORKFLOW WHERE WORKFLOW_MAIN_ID = ?", Long.class, mainId);
		assertEquals(applyId + "|" + stepId + "|Employee Two|10.99.13.3|VUL_STATUS_CHECK_EXTEND", j(awaiting.get(0).getId(),
				awaiting.get(0).getWorkflowId(), awaiting.get(0).getApplyEmpName(), awaiting.get(0).getIp(), awaiting.get(0).getVulStatusCode()));
		await.setWorkFlowRealApproveTargetValue("E002");
		// E002 is not the step's real approver, so nothing awaits E002's approval.
		assertTrue(vulExtendQueryDao.selectVulExtendAwaitApprove(await).isEmpty());
	}

	/** Rows of subordinate DAOT_EMP of supervisor DAOT_SUP: due soon, overdue, accepted (closed today), archived (finished today). */
	private long[] chartRows() {
		// The supervisor and subordinate pair lets queries scoped to DAOT_SUP reach rows handled
		// by DAOT_EMP. DAOT_EMP is placed in B002, which shows up later as its branch.
		jdbc.update("INSERT INTO CFG_EMP (ID, NAME, EMAIL, BRANCH_ID, EMP_STATUS) VALUES ('DAOT_SUP', 'DaoTest Sup', 'sup@localhost', 'B001', 1),"
				+ " ('DAOT_EMP', 'DaoTest Emp', 'emp@localhost', 'B002', 1)");
		jdbc.update("INSERT INTO CFG_EMP_RELATION (SUPERVISOR_ID, SUBORDINATE_ID) VALUES ('DAOT_SUP', 'DAOT_EMP')");
		String product = "DaoTestChart";
		Timestamp today = days(0);
		// Due in three days and created today, so this row should count both as nearly expired and
		// as new.
		long soon = vul("VUL_STATUS_AWAIT_DEAL", "VUL_STATUS_NO_ACTION", "DAOT_EMP", "VUL_SEVERITY_HIGH", "10.99.13.10", "99130010", "DaoOS-A", product,
				days(3), null, today);
		// Plan close two days ago and created thirty days ago: overdue, critical, and outside a
		// one-week growth window.
		long late = vul("VUL_STATUS_AWAIT_DEAL", "VUL_STATUS_CHECK_EXTEND", "DAOT_EMP", "VUL_SEVERITY_CRITICAL", "10.99.13.10", "99130011", "DaoOS-A",
				product, days(-2), null, days(-30));
		// Accepted, closed today and created yesterday, on DaoOS-B. Its id is not returned,
		// because no test looks it up directly.
		vul("VUL_STATUS_ACCEPTED", "VUL_STATUS_CHECK_ACCEPT", "DAOT_EMP", "VUL_SEVERITY_MEDIUM", "10.99.13.11", "99130010", "DaoOS-B", product, days(60),
				today, days(-1));
		// An archived row finished today, with its own OS DaoOS-H, so results that include history
		// can be told apart from current-only ones.
		jdbc.update("INSERT INTO HIS_CUR_VUL (ID, VUL_STATUS_CODE, CUR_PROC_EMP_ID, CUR_SEVERITY_CODE, IP, RISK_ID, OS, PRODUCT, PLAN_CLOSE_DATE, CLOSE_DATE,"
				+ " CREATE_DATE) VALUES (991300010, 'VUL_STATUS_FINISH', 'DAOT_EMP', 'VUL_SEVERITY_LOW', '10.99.13.12', '99130012', 'DaoOS-H', ?, ?, ?, ?)",
				product, days(10), today, today);
		return new long[] {soon, late};
	}

	@Test
	void dashboardListsCountsAndPieChartsCoverTheSupervisorsSubordinates() throws Exception {
		// Only the two open rows come back: ids[0] is the one due soon and ids[1] the overdue one.
		long[] ids = chartRows();
		long soon = ids[0];
		long late = ids[1];
		String product = "DaoTestChart";
		// Two remarks for the overdue row, one dated yesterday and one today. selectReasonByVulId
		// later has to return today's.
		jdbc.update("INSERT INTO CUR_VUL_HISTORY_PROC_REMARK (VUL_ID, REASON, CREATE_DATE) VALUES (?, 'DaoTest old reason', ?), (?, 'DaoTest reason', ?)",
				late, days(-1), late, days(0));

		CurVulDashboardQueryBean query = new CurVulDashboardQueryBean();
		query.setCurLoginUserId("DAOT_SUP");
		query.setProduct(product);
		query.setSelectRowNum(10);
		// Only AWAIT_DEAL rows count, so the accepted row stays out of every dashboard list below.
		query.setShowVulStatusList(Collections.singletonList("VUL_STATUS_AWAIT_DEAL"));
		// The due-soon row is the only nearly-expired and the only new one. The overdue row is the
		// only expired one. Each list agrees with its count query.
		List<CurVulDashboard> almost = vulQueryDao.queryIcsDashboardAlmostExpiredVul(query);
		assertEquals(1, almost.size());
		CurVulDashboard row = almost.get(0);
		// The plan close date comes back formatted as yyyy/MM/dd. The severity appears both as its
		// display name and as its code value "3,High".
		assertEquals(soon + "|99130010|DaoTest Emp|High|3,High|B002|" + new SimpleDateFormat("yyyy/MM/dd").format(days(3)), j(row.getId(),
				row.getRiskId(), row.getProcEmpName(), row.getServerity(), row.getSeverityValue(), row.getProcEmpBranchId(), row.getPlanCloseDate()));
		assertEquals(1, vulQueryDao.queryIcsDashboardAlmostExpireVulCount(query));
		assertEquals(Collections.singletonList(String.valueOf(late)), map(vulQueryDao.queryIcsDashboardExpiredVul(query), CurVulDashboard::getId));
		assertEquals(1, vulQueryDao.queryIcsDashboardExpireVulCount(query));
		assertEquals(Collections.singletonList(String.valueOf(soon)), map(vulQueryDao.queryIcsDashboardNewVul(query), CurVulDashboard::getId));
		assertEquals(1, vulQueryDao.queryIcsDashboardNewVulCount(query));
		// E001 is not DAOT_EMP's supervisor, so the overdue row does not count for E001.
		query.setCurLoginUserId("E001");
		assertEquals(0, vulQueryDao.queryIcsDashboardExpireVulCount(query));

		OSSelect os = new OSSelect();
		os.setProduct(product);
		assertEquals(Arrays.asList("DaoOS-A", "DaoOS-B"), map(vulQueryDao.selectOS(os), o -> o.getOS()));
		os.setIsOpenHisSearch(true);
		// Turning on the history search adds DaoOS-H from the archived row to the two current
		// systems.
		assertEquals(Arrays.asList("DaoOS-A", "DaoOS-B", "DaoOS-H"), map(vulQueryDao.selectOS(os), o -> o.getOS()));
		CurVulAwaitDealSelect awaitDeal = new CurVulAwaitDealSelect();
		awaitDeal.setCurProcEmpID("DAOT_EMP");
		awaitDeal.setProduct(product);
		// Awaiting rows are ordered critical first, so the overdue row comes before the due-soon
		// one.
		assertEquals(Arrays.asList(late + "|Critical|Awaiting action", soon + "|High|Awaiting action"),
				map(vulQueryDao.selectCurVulAwaitDeal(awaitDeal), (CurVulAwaitDealSelectBean b) -> j(b.getId(), b.getCurSeverity(), b.getVulStatus())));
		VulSelect search = new VulSelect();
		search.setProduct(product);
		search.setIsOpenHisSearch(true);
		search.setIsOpenOS(true);
		search.setOs(Arrays.asList("DaoOS-A", "DaoOS-H"));
		search.setPredicate("planCloseDate");
		// Filtering on DaoOS-A and DaoOS-H with history on leaves the overdue, due-soon and
		// archived rows. The accepted row is DaoOS-B and drops out. Sorting by plan close date
		// then gives -2 days, +3 days and +10 days.
		assertEquals(3L, vulQueryDao.selectVulTotal(search).getTotal());
		List<CompleteVulBean> found = vulQueryDao.selectVulWithHistory(search);
		assertEquals(Arrays.asList(String.valueOf(late), String.valueOf(soon), "991300010"), map(found, CompleteVulBean::getId));
		assertEquals("Critical|Branch Office", j(found.get(0).getCurSeverity(), found.get(0).getBranchName()));
		assertEquals(3, vulQueryDao.selectVul(search).size());
		assertEquals("DaoTest reason", vulQueryDao.selectReasonByVulId(String.valueOf(late)));

		List<String> products = Collections.singletonList(product);
		// The supervisor-scoped pies count only the two awaiting rows, both on DaoOS-A, so the
		// accepted DaoOS-B row does not appear in the OS map.
		assertEquals(Collections.singletonMap("DaoOS-A", 2L), curVulDao.findOsPieDataByProductList("DAOT_SUP", products));
		assertEquals(Arrays.asList("VUL_SEVERITY_CRITICAL=1", "VUL_SEVERITY_HIGH=1"),
				map(curVulDao.findSeverityPieDataByProductList("DAOT_SUP", products).entrySet(), String::valueOf));
		Map<String, Long> fix = curVulDao.findFixStatusPieDataByProductList("DAOT_SUP", products);
		// Both values are 2 for the four rows chartRows creates.
		assertEquals("2|2", j(fix.get("fixed"), fix.get("unFixed")));
		Map<String, Long> action = curVulDao.findNoActionPieDataByProductList("DAOT_SUP", products);
		assertEquals("2|1", j(action.get("action"), action.get("noAction")));
		assertEquals(1L, curVulDao.findActionSeverityPieDataByProductList("DAOT_SUP", "VUL_SEVERITY_CRITICAL", products));
		Date startOfToday = java.sql.Date.valueOf(LocalDate.now());
		// These queries return a list whose first element is an Object array with the count at
		// index 0. startOfToday is midnight today, as a java.sql.Date.
		Object[] noAction = (Object[]) curVulDao.findNoActionSeverityPieDataByProductList("DAOT_SUP", "VUL_SEVERITY_HIGH", startOfToday, products).get(0);
		assertEquals(1L, noAction[0]);
		assertEquals(0L, ((Object[]) curVulDao.findNoActionExpiredSeverityPieDataByProductList("DAOT_SUP", "VUL_SEVERITY_HIGH", startOfToday, products)
				.get(0))[0]);
		assertEquals(Collections.singletonMap("10.99.13.10", 2L), curVulDao.findIpTopTenDataByProductList("DAOT_SUP", products));
		Map<String, Long> plugins = curVulDao.findPluginIdTopTenDataByProductList("DAOT_SUP", products);
		assertEquals("1|1", j(plugins.get("99130010"), plugins.get("99130011")));
		assertEquals(Collections.singletonMap("DAOT_EMP", 2L), curVulDao.findEmpTopTenDataByProductList("DAOT_SUP", products));
		// The query string uses the positional parameter ?0, bound to the supervisor id. It counts
		// DAOT_EMP's three CUR_VUL rows: due soon, overdue and accepted.
		assertEquals(Collections.singletonList(3L), curVulDao.findDataByProductList("DAOT_SUP",
				"SELECT COUNT(*) FROM CurVul WHERE curProcEmpId IN (SELECT subordinateId FROM CfgEmpRelation where supervisorId = ?0) ", products));

		assertTrue(vulQueryDao.selectVulIdByVulSatusCode("VUL_STATUS_AWAIT_DEAL").containsAll(Arrays.asList(String.valueOf(soon), String.valueOf(late))));
		// The ids are passed as a list of lists; each inner list here holds one id.
		vulQueryDao.deleteVulIdByIdList(Arrays.asList(Collections.singletonList(String.valueOf(soon)), Collections.singletonList(String.valueOf(late))));
		assertTrue(vulQueryDao.selectCurVulByIdList(Arrays.asList(soon, late)).isEmpty());
	}

	/**
	 * The line charts group rows by day, from a week ago up to today. The map keys are
	 * java.sql.Date values at midnight, so they equal the LocalDate-based keys built below.
	 */
	@Test
	void lineChartsCountClosedAndCreatedRowsByDay() throws Exception {
		chartRows();
		List<String> products = Collections.singletonList("DaoTestChart");
		java.sql.Date day = java.sql.Date.valueOf(LocalDate.now());
		java.sql.Date yesterday = java.sql.Date.valueOf(LocalDate.now().minusDays(1));
		Date weekAgo = java.sql.Date.valueOf(LocalDate.now().minusDays(7));
		// Only the accepted row is closed in CUR_VUL, today, and only the archived row in history,
		// also today.
		assertEquals(Collections.singletonMap(day, 1L), curVulDao.findFixCountLineDataByProductList("DAOT_SUP", weekAgo, products));
		assertEquals(Collections.singletonMap(day, 1L), curVulDao.findHisFixCountLineDataByProductList("DAOT_SUP", weekAgo, products));
		Map<Date, Long> growth = curVulDao.findGrowthCountLineDataByProductList("DAOT_SUP", weekAgo, products);
		// Growth counts rows by create date. The due-soon row falls today and the accepted row
		// yesterday, while the overdue row was created thirty days ago and is outside the window.
		// That gives two days with one row each.
		assertEquals("2|1|1", j(growth.size(), growth.get(day), growth.get(yesterday)));
		// The archived row was created today, so history growth has one entry.
		assertEquals(Collections.singletonMap(day, 1L), curVulDao.findHisGrowthCountLineDataByProductList("DAOT_SUP", weekAgo, products));
	}
}
