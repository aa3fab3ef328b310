/*
 * Turns vulnerability events into queued notification emails and records the first status-history
 * entry for new vulnerabilities. For each event it looks up the latest email template for the
 * event code. It expands that template's recipient settings into concrete addresses: a fixed
 * address, the members of a role, or people relative to the event such as the applicant, the
 * processor, their superiors or the original device manager. It then stores a main email row with
 * status WAIT_PROC plus one recipient row per address. The single-event path inserts the main row
 * and then each recipient with the returned id; the batch path inserts all main rows in one call,
 * then links copied recipients to the ids on those main objects. Each step catches any exception
 * and rethrows it wrapped by ExceoptionUtil.handle under its own error code, so nested failures
 * end up wrapped more than once.
 */
package com.valdaza.service.noti.impl;

import com.valdaza.bean.common.BatchEmailMain;
import com.valdaza.bean.common.BatchEmailMainRecepient;
import com.valdaza.bean.common.CfgEmp;
import com.valdaza.bean.common.CurVul;
import com.valdaza.bean.common.CurVulHistoryStatus;
import com.valdaza.bean.emp.EmpDataBean;
import com.valdaza.bean.noti.BatchEmailBean;
import com.valdaza.bean.noti.NotiInfoBean;
import com.valdaza.bean.setting.MapEmailRecepient;
import com.valdaza.bean.setting.NotiSettingDetail;
import com.valdaza.dao.emp.IEmpDao;
import com.valdaza.dao.noti.INotiDao;
import com.valdaza.dao.setting.INotiSettingDao;
import com.valdaza.dao.vul.IVulQueryDao;
import com.valdaza.exception.generic.IcsException;
import com.valdaza.service.noti.INotiService;
import com.valdaza.service.vul.IVulHistoryService;
import com.valdaza.util.generic.ExceoptionUtil;
import com.valdaza.util.generic.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * 邮件通知 service
 * @Filename: NotiService.java
 */
@Service
@Scope("prototype")
public class NotiService implements INotiService
{

    /**
     * Used only by the two history methods, which hand it the new-status rows to store.
     */
    @Autowired
    private IVulHistoryService vulHistoryService;

    /**
     * Writes the main email rows and their recipient rows, one at a time or as lists.
     */
    @Autowired
    INotiDao notiDao;

    /**
     * Supplies the latest template for an event code and the recipient settings configured for a
     * template id.
     */
    @Autowired
    INotiSettingDao notiSettingDao;

    /**
     * Resolves employees by role, by id, by workflow apply, by risk apply or by vulnerability,
     * including superiors one to three levels up.
     */
    @Autowired
    IEmpDao empDao;

    /**
     * Used only to load a vulnerability when its original device manager must be notified.
     */
    @Autowired
    IVulQueryDao vulQueryDao;

    /*
     * (non-Javadoc)
     * @see com.valdaza.service.noti.INotiService#notiNewVul (List<CurVul>)
     */
    @Override
    public void notiNewVul(List<CurVul> newVulList) throws Exception
    {
        // A null or empty list does nothing and raises no error.
        if (newVulList != null && !newVulList.isEmpty())
        {
            for (CurVul vul : newVulList)
            {
                // Each vulnerability becomes a new-vulnerability event addressed to its current
                // processing employee; if that id is empty, generateNotiDataToBatch skips the
                // event without error.
                NotiInfoBean notiInfoBean = new NotiInfoBean();
                notiInfoBean.setNotiEventCode("NOTI_EVENT_VUL_NEW");
                notiInfoBean.setVulId(vul.getId());
                notiInfoBean.setEmpId(vul.getCurProcEmpId());

                try
                {
                    // Events are queued one by one, so when one fails the loop stops and the mails
                    // already queued for earlier vulnerabilities in this call stay inserted.
                    generateNotiDataToBatch(notiInfoBean);
                }
                catch (Exception e)
                {
                    // Any failure, including an IcsException already raised below, is wrapped
                    // again under ER05019.
                    IcsException icsException =
                            ExceoptionUtil.handle(getClass(), "ER05019", e);
                    throw icsException;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.valdaza.service.noti.INotiService#notiNewVulBatch(java.util.List,
     * boolean)
     */
    @Override
    public void notiNewVulBatch(List<CurVul> newVulList,
            boolean isSameCurProcEmpId) throws Exception
    {
        if (newVulList != null && !newVulList.isEmpty())
        {
            // All events are built first so that the batch generator looks up the template and its
            // recipient settings once for the whole list instead of once per vulnerability.
            List<NotiInfoBean> notiInfoBeanList = new ArrayList<NotiInfoBean>();
            for (CurVul vul : newVulList)
            {
                NotiInfoBean notiInfoBean = new NotiInfoBean();
                notiInfoBean.setNotiEventCode("NOTI_EVENT_VUL_NEW");
                notiInfoBean.setVulId(vul.getId());
                notiInfoBean.setEmpId(vul.getCurProcEmpId());

                notiInfoBeanList.add(notiInfoBean);
            }
            if (!notiInfoBeanList.isEmpty())
            {
                try
                {
                    // When isSameCurProcEmpId is true the batch generator resolves recipients once
                    // and reuses that list for every later event; when false it resolves them per
                    // event.
                    generateNotiDataToBatch(notiInfoBeanList,
                            isSameCurProcEmpId);
                }
                catch (Exception e)
                {
                    IcsException icsException =
                            ExceoptionUtil.handle(getClass(), "ER05019", e);
                    throw icsException;
                }
            }
        }

    }

    /*
     * (non-Javadoc)
     * @see com.valdaza.service.noti.INotiService#historyNewVul (List<CurVul>)
     */
    @Override
    public void historyNewVul(List<CurVul> newVulList) throws Exception
    {
        if (newVulList != null && !newVulList.isEmpty())
        {
            // One timestamp is shared by every history row written in this call.
            Date now = new Date();
            for (CurVul vul : newVulList)
            {
                CurVulHistoryStatus curVulHistoryStatus =
                        new CurVulHistoryStatus();
                curVulHistoryStatus.setVulId(vul.getId());
                // Each row records the NEW action moving the vulnerability into the await-deal
                // status, with "ics" as creating user.
                curVulHistoryStatus.setActionCode("STATUS_CHANGE_ACTION_NEW");
                curVulHistoryStatus.setNewVulStatusCode(
                        "VUL_STATUS_AWAIT_DEAL");
                curVulHistoryStatus.setCreateDate(now);
                curVulHistoryStatus.setCreateUser("ics");
                try
                {
                    // Rows are inserted separately, so a failure stops the loop after the earlier
                    // rows have already been written; the failure is wrapped under ER05020.
                    vulHistoryService.insertVulHistoryStatus(
                            curVulHistoryStatus, false, "");
                }
                catch (Exception e)
                {
                    IcsException icsException =
                            ExceoptionUtil.handle(getClass(), "ER05020", e);
                    throw icsException;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.valdaza.service.noti.INotiService#historyNewVulBatch (java.util.List)
     */
    @Override
    public void historyNewVulBatch(List<CurVul> newVulList) throws Exception
    {

        if (newVulList != null && !newVulList.isEmpty())
        {
            Date now = new Date();
            // Builds the same rows as historyNewVul, but collects them so the history service can
            // store them in a single batch call.
            List<CurVulHistoryStatus> curVulHistoryStatusList =
                    new ArrayList<CurVulHistoryStatus>();
            for (CurVul vul : newVulList)
            {
                CurVulHistoryStatus curVulHistoryStatus =
                        new CurVulHistoryStatus();
                curVulHistoryStatus.setVulId(vul.getId());
                curVulHistoryStatus.setActionCode("STATUS_CHANGE_ACTION_NEW");
                curVulHistoryStatus.setNewVulStatusCode(
                        "VUL_STATUS_AWAIT_DEAL");
                curVulHistoryStatus.setCreateDate(now);
                curVulHistoryStatus.setCreateUser("ics");

                curVulHistoryStatusList.add(curVulHistoryStatus);
            }
            if (!curVulHistoryStatusList.isEmpty())
            {
                try
                {
                    // Every row is handed over at once; a failure is wrapped under ER05020, the
                    // same code the single-row variant uses.
                    vulHistoryService.insertVulHistoryStatusBatch(
                            curVulHistoryStatusList, false, "");
                }
                catch (Exception e)
                {
                    IcsException icsException =
                            ExceoptionUtil.handle(getClass(), "ER05020", e);
                    throw icsException;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.valdaza.service.noti.INotiService#insertBatchEmail(com.valdaza.bean.noti.BatchEmailBean)
     */
    @Override
    public void insertBatchEmail(BatchEmailBean batchEmailBean)
            throws Exception
    {
        try
        {
            // A null bean, or a bean without a main row, inserts nothing; recipients without a
            // main row are never stored.
            if (batchEmailBean != null)
            {
                BatchEmailMain emailMain = batchEmailBean.getBatchEmailMain();
                List<BatchEmailMainRecepient> receptionList = batchEmailBean
                        .getBatchEmailMainRecepientList();
                if (emailMain != null)
                {
                    // The status is set before the insert so the stored main row is marked as
                    // waiting to be processed.
                    emailMain.setProcStatus("WAIT_PROC");
                    // The id returned here links each recipient row to this main row, which is why
                    // the main row must be inserted before any recipient.
                    Long batchEmailMainId =
                            notiDao.insertBatchEmailMain(emailMain);
                    if (receptionList != null && receptionList.size() > 0)
                    {
                        for (BatchEmailMainRecepient recepient : receptionList)
                        {
                            // Null entries are skipped; the caller's recipient objects are changed
                            // in place, because their emailMainId is overwritten with the new id.
                            if (recepient != null)
                            {
                                recepient.setEmailMainId(batchEmailMainId);
                                notiDao.insertBatchEmailMainRecepient(
                                        recepient);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Wraps any failure of the main or recipient inserts under ER07006.
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07006", e);
            throw icsException;
        }
    }

    /**
     * 将发送邮件的批量数据集合插入数据库
     */
    public void insertBatchEmailList(List<BatchEmailBean> batchEmailBeanList)
            throws Exception
    {
        try
        {
            // Only the first element is checked for null before the list is processed.
            if (batchEmailBeanList != null && !batchEmailBeanList.isEmpty()
                    && batchEmailBeanList.get(0) != null)
            {
                List<BatchEmailMain> batchEmailMainList = new ArrayList<>();
                List<BatchEmailMainRecepient> batchEmailMainRecipientList =
                        new ArrayList<>();
                // Groups each main row's recipients under the main-row object itself, so the
                // recipients can be linked after the main rows have been inserted.
                Map<BatchEmailMain, List<BatchEmailMainRecepient>> emailMap =
                        new HashMap<>();

                for (BatchEmailBean batchEmailBean : batchEmailBeanList)
                {
                    BatchEmailMain emailMain =
                            batchEmailBean.getBatchEmailMain();
                    List<BatchEmailMainRecepient> receptionList =
                            batchEmailBean.getBatchEmailMainRecepientList();

                    if (emailMain != null)
                    {
                        // Every main row with a non-null main object is inserted, even with no
                        // recipients; only main rows whose recipient list is non-empty enter
                        // emailMap.
                        emailMain.setProcStatus("WAIT_PROC");
                        batchEmailMainList.add(emailMain);

                        if (receptionList != null && receptionList.size() > 0)
                        {
                            emailMap.put(emailMain, receptionList);

                        }
                    }
                }
                if (!batchEmailMainList.isEmpty())
                {
                    // The recipient links below read getId() from these same objects, so they rely
                    // on this list insert setting the generated ids on them.
                    notiDao.insertBatchEmailMainList(batchEmailMainList);
                }
                for (Map.Entry<BatchEmailMain,
                        List<BatchEmailMainRecepient>> entry : emailMap
                        .entrySet())
                {
                    BatchEmailMain k = entry.getKey();
                    List<BatchEmailMainRecepient> v = entry.getValue();

                    for (BatchEmailMainRecepient recipient : v)
                    {
                        if (recipient != null)
                        {
                            // Each recipient is copied into a new object before the main id is
                            // set. In the batch generator several beans can share one recipient
                            // list, so setting the id on the shared objects would give every copy
                            // the id of the last main row.
                            BatchEmailMainRecepient batchEmailMainRecepient =
                                    new BatchEmailMainRecepient();
                            // Spring's copyProperties copies the matching readable properties to
                            // the new object; the email main id is replaced on the next line.
                            BeanUtils.copyProperties(recipient,
                                    batchEmailMainRecepient);
                            batchEmailMainRecepient.setEmailMainId(k.getId());
                            batchEmailMainRecipientList
                                    .add(batchEmailMainRecepient);
                        }
                    }
                }
                if (!batchEmailMainRecipientList.isEmpty())
                {
                    // All recipient rows of every main row are written in one call, after all main
                    // rows exist.
                    notiDao.insertBatchEmailMainRecipientList(
                            batchEmailMainRecipientList);
                }
            }
        }
        catch (Exception e)
        {
            // Uses the same ER07006 code as the single-bean insert.
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07006", e);
            throw icsException;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.valdaza.service.noti.INotiService#generateNotiDataToBatch (com.valdaza.bean.noti.NotiInfoBean)
     */
    @Override
    public void generateNotiDataToBatch(NotiInfoBean notiInfoBean)
            throws Exception
    {
        try
        {
            if (notiInfoBean != null)
            {
                String notiEventCode = notiInfoBean.getNotiEventCode();
                String empId = notiInfoBean.getEmpId();

                // An event without an event code or an employee id is skipped without error.
                if (!StringUtil.isEmpty(notiEventCode)
                        && !StringUtil.isEmpty(empId))
                {
                    // 根据通知事件，在邮件模板设置表拿到最新的邮件模板，如果没有设置模板，则说明不需要通知此事件，跳过。
                    NotiSettingDetail notiSetting =
                            notiSettingDao.selectLastNotiTemplateByEventCode(
                                    notiEventCode);
                    // No template configured for the event code means the event is not notified at
                    // all.
                    if (notiSetting != null)
                    {
                        Long emailTemplateId = notiSetting.getId();
                        // 根据邮件模板id,获取配置的接收人信息
                        List<MapEmailRecepient> recepientList = notiSettingDao
                                .selectEmailRecepientByTemplateId(
                                        emailTemplateId);

                        // A template that has no recipient settings also queues nothing, not even
                        // a main row.
                        if (recepientList != null && recepientList.size() > 0)
                        {
                            // 为批量邮件主表的邮件接收人（关联）生成数据
                            List<BatchEmailMainRecepient> batchRecepientList =
                                    generateBatchRecepientDate(recepientList,
                                            notiInfoBean);
                            // 为批量邮件主表生成数据
                            Date now = new Date();
                            // The event's employee id doubles as the creating user of the main row
                            // and of its recipients.
                            BatchEmailMain emailMain = new BatchEmailMain();
                            emailMain.setCreateDate(now);
                            emailMain.setCreateUser(empId);
                            emailMain.setEmailTemplateId(emailTemplateId);
                            // The risk recast apply id and the vulnerability id are copied from
                            // the event, either of which may be null depending on the event type.
                            emailMain
                                    .setRiskRecastApplyId(
                                            notiInfoBean
                                                    .getRiskApplyId());
                            emailMain.setVulId(notiInfoBean.getVulId());

                            if (batchRecepientList != null
                                    && batchRecepientList.size() > 0)
                            {
                                for (BatchEmailMainRecepient recepient : batchRecepientList)
                                {
                                    if (recepient != null)
                                    {
                                        // Recipients get the same timestamp and creator as their
                                        // main row.
                                        recepient.setCreateDate(now);
                                        recepient.setCreateUser(empId);
                                    }
                                }
                            }

                            // 创建BatchEmailBean
                            BatchEmailBean batchEmailBean = new BatchEmailBean();
                            batchEmailBean.setBatchEmailMain(emailMain);
                            batchEmailBean.setBatchEmailMainRecepientList(
                                    batchRecepientList);

                            // 保存到邮件批量表
                            insertBatchEmail(batchEmailBean);

                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Failures here, including ones already wrapped by insertBatchEmail or the recipient
            // resolution, are wrapped again under ER07007.
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07007", e);
            throw icsException;
        }

    }

    /**
     * 将邮件集合数据同步写入数据库
     */
    public void generateNotiDataToBatch(List<NotiInfoBean> notiInfoBeanList,
            boolean isSameCurProcEmpId) throws Exception
    {

        try
        {
            // The list is processed only when it is non-empty and its first element is non-null.
            if (notiInfoBeanList != null && !notiInfoBeanList.isEmpty()
                    && notiInfoBeanList.get(0) != null)
            {
                // 创建待增加的发送邮件集合
                List<BatchEmailBean> batchEmailBeanList = new ArrayList<>();

                // 根据通知事件，在邮件模板设置表拿到最新的邮件模板，如果没有设置模板，则说明不需要通知此事件，跳过。
                NotiSettingDetail notiSetting =
                        notiSettingDao.selectLastNotiTemplateByEventCode(
                                notiInfoBeanList.get(0).getNotiEventCode());
                // The template and its recipient settings are looked up once, from the first
                // event's code, and applied to every event in the list. Without a template both
                // values stay null, the check below rejects every event, and nothing is inserted.
                Long emailTemplateId =
                        notiSetting != null ? notiSetting.getId() : null;

                // 根据邮件模板id,获取配置的接收人信息
                List<MapEmailRecepient> recepientList = notiSetting != null
                        ? notiSettingDao.selectEmailRecepientByTemplateId(
                                emailTemplateId)
                        : null;

                // 为批量邮件主表的邮件接收人（关联）生成数据
                List<BatchEmailMainRecepient> batchRecepientList =
                        new ArrayList<BatchEmailMainRecepient>();

                // Each event needs its own non-empty event code and employee id; an event failing
                // the check is skipped while the others are still queued.
                for (NotiInfoBean notiInfoBean : notiInfoBeanList)
                {
                    String notiEventCode = notiInfoBean.getNotiEventCode();
                    String empId = notiInfoBean.getEmpId();
                    if (!StringUtil.isEmpty(notiEventCode)
                            && !StringUtil.isEmpty(empId)
                            && notiSetting != null && recepientList != null
                            && recepientList.size() > 0)
                    {

                        // Example: three events with isSameCurProcEmpId true resolve recipients
                        // once, for the first event, and all three beans refer to that one list.
                        // With false, recipients are resolved three times. If a resolution yields
                        // an empty list, the next event resolves again because the list is still
                        // empty.
                        if ((batchRecepientList.isEmpty()) || !isSameCurProcEmpId)
                        {
                            // 首次或处理人不同时重新生成接收人
                            batchRecepientList = generateBatchRecepientDate(
                                    recepientList, notiInfoBean);
                        }
                        // 为批量邮件主表生成数据

                        Date now = new Date();
                        // Each event gets its own main row even when it shares its recipients with
                        // other events.
                        BatchEmailMain emailMain = new BatchEmailMain();
                        emailMain.setCreateDate(now);
                        emailMain.setCreateUser(empId);
                        emailMain.setEmailTemplateId(emailTemplateId);
                        emailMain.setRiskRecastApplyId(
                                notiInfoBean.getRiskApplyId());
                        emailMain.setVulId(notiInfoBean.getVulId());

                        if (batchRecepientList != null
                                && batchRecepientList.size() > 0)
                        {
                            for (BatchEmailMainRecepient recepient : batchRecepientList)
                            {
                                if (recepient != null)
                                {
                                    // Recipients are stamped with this event's time and employee
                                    // before the bean is collected.
                                    recepient.setCreateDate(now);
                                    recepient.setCreateUser(empId);
                                }
                            }
                        }

                        // 创建BatchEmailBean
                        BatchEmailBean batchEmailBean = new BatchEmailBean();
                        batchEmailBean.setBatchEmailMain(emailMain);
                        batchEmailBean.setBatchEmailMainRecepientList(
                                batchRecepientList);

                        batchEmailBeanList.add(batchEmailBean);

                    }

                }

                //批量保存到邮件批量表
                if (!batchEmailBeanList.isEmpty())
                {

                    // A single bulk write stores all main rows and then all recipient rows;
                    // nothing is written when no event qualified.
                    insertBatchEmailList(batchEmailBeanList);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure of the lookup or bulk insert is wrapped under ER07007.
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07007", e);
            throw icsException;
        }
    }

    /**
     * 为批量邮件主表的邮件接收人（关联）生成数据
     */
    private List<BatchEmailMainRecepient> generateBatchRecepientDate(
            List<MapEmailRecepient> recepientList, NotiInfoBean notiInfoBean)
            throws Exception
    {
        // The result starts empty and is never null, so callers get an empty list when no setting
        // produces a recipient.
        List<BatchEmailMainRecepient> result =
                new ArrayList<BatchEmailMainRecepient>();
        try
        {
            // Recipients are appended in setting order and are not de-duplicated, so a person
            // matched by two settings gets two recipient rows.
            if (recepientList != null && recepientList.size() > 0
                    && notiInfoBean != null)
            {
                for (MapEmailRecepient recepientSetting : recepientList)
                {
                    String notiType = recepientSetting.getNotiType();
                    String notiTypeValue =
                            recepientSetting.getNotiTypeValue();
                    String recepientCode =
                            recepientSetting.getRecepientCode();

                    // For ORG, notiTypeValue holds a recipient level code that is resolved
                    // relative to the event, such as its applicant or processor.
                    if ("ORG".equals(notiType))
                    {
                        // 获取通知组织下的人员信息
                        List<BatchEmailMainRecepient> orgRecepientList =
                                generateNotiTypeOrgEmpData(notiTypeValue,
                                        recepientCode, notiInfoBean);
                        if (orgRecepientList != null
                                && orgRecepientList.size() > 0)
                        {
                            result.addAll(orgRecepientList);
                        }
                    }
                    else if ("RELA_ADDRESS".equals(notiType))
                    {
                        // 获取通知固定邮箱
                        BatchEmailMainRecepient recepient =
                                new BatchEmailMainRecepient();
                        // For RELA_ADDRESS, notiTypeValue is used directly as the address and no
                        // employee id is set.
                        recepient
                                .setAddress(recepientSetting.getNotiTypeValue());
                        recepient.setRecepientCode(recepientCode);
                        result.add(recepient);
                    }
                    else if ("ROLE".equals(notiType)
                            && NumberUtils.isNumber(notiTypeValue))
                    {
                        // 角色对应人员信息
                        Long roleId = Long.valueOf(notiTypeValue);
                        List<BatchEmailMainRecepient> roleRecepientList =
                                generateNotiTypeRoleEmpData(roleId,
                                        recepientCode);
                        if (roleRecepientList != null
                                && roleRecepientList.size() > 0)
                        {
                            result.addAll(roleRecepientList);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07008", e);
            throw icsException;
        }
        return result;
    }

    /**
     * 获取角色对应人员信息
     */
    private List<BatchEmailMainRecepient> generateNotiTypeRoleEmpData(
            Long roleId, String recepientCode) throws Exception
    {
        // Returns null for a null role id, or when the role yields no employees after conversion.
        List<BatchEmailMainRecepient> result = null;
        try
        {
            if (roleId != null)
            {
                // Every employee found for the role becomes one recipient with the setting's
                // recipient code.
                List<EmpDataBean> empList =
                        empDao.selectEmpDataByRoleId(roleId);
                result = translateEmpBeanToBatchEmailMainRecepient(empList,
                        recepientCode);
            }
        }
        catch (Exception e)
        {
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07009", e);
            throw icsException;
        }
        return result;

    }

    /**
     * 将查询得到的人员bean集合转换成接收人临时表bean对象的集合
     */
    public List<BatchEmailMainRecepient> translateEmpBeanToBatchEmailMainRecepient(
            List<EmpDataBean> empList, String recepientCode) throws Exception
    {
        // Returns null rather than an empty list when empList is null or empty; callers check for
        // null before adding the result.
        List<BatchEmailMainRecepient> result = null;
        try
        {
            if (empList != null && empList.size() > 0)
            {
                result = new ArrayList<BatchEmailMainRecepient>();
                for (EmpDataBean emp : empList)
                {
                    // Null employees are skipped, so a non-empty input made of only nulls returns
                    // an empty list.
                    if (emp != null)
                    {
                        BatchEmailMainRecepient recepient =
                                new BatchEmailMainRecepient();
                        // The email is copied as is, so an employee without an email still yields
                        // a recipient row with an empty address.
                        recepient.setAddress(emp.getEmail());
                        recepient.setEmpId(emp.getId());
                        recepient.setRecepientCode(recepientCode);
                        result.add(recepient);
                    }
                }
            }
        }
        catch (Exception e)
        {
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07010", e);
            throw icsException;
        }
        return result;
    }

    /**
     * 获取通知组织下的人员信息
     */
    private List<BatchEmailMainRecepient> generateNotiTypeOrgEmpData(
            String recepientLevel, String recepientCode,
            NotiInfoBean notiInfoBean) throws Exception
    {
        // Returns null when the event is null or the level is empty; an unmatched level also ends
        // in null, because empList stays empty.
        List<BatchEmailMainRecepient> result = null;
        try
        {
            if (notiInfoBean != null && !StringUtil.isEmpty(recepientLevel))
            {
                Long vulId = notiInfoBean.getVulId();
                // Workflow-based people are looked up through getCurVulWorkflowApply() but only
                // when vulApplyId is set, and risk-based people through riskApplyId; when both are
                // set, one level yields up to two people.
                Long vulApplyId = notiInfoBean.getVulApplyId();
                Long riskApplyId = notiInfoBean.getRiskApplyId();
                // The event code is non-empty here, because both generators check it before
                // resolving recipients.
                String notiEventCode = notiInfoBean.getNotiEventCode();

                List<EmpDataBean> empList = new ArrayList<EmpDataBean>();
                // 流程发起人
                if ("NOTI_RECEPIENT_LEVEL_APPLY_EMP"
                        .equals(recepientLevel))
                {
                    // Applicant of the vulnerability workflow apply.
                    if (vulApplyId != null)
                    {
                        EmpDataBean vulApplyEmp = empDao
                                .selectApplyWorkflowEmpDataByCurVulWorkflowApply(
                                        notiInfoBean.getCurVulWorkflowApply());
                        if (vulApplyEmp != null)
                        {
                            empList.add(vulApplyEmp);
                        }
                    }
                    // Applicant of the risk apply.
                    if (riskApplyId != null)
                    {
                        EmpDataBean riskApplyEmp = empDao
                                .selectApplyEmpDataByRiskApplyId(riskApplyId);
                        if (riskApplyEmp != null)
                        {
                            empList.add(riskApplyEmp);
                        }
                    }
                }
                // 流程发起人上级
                else if ("NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_ONE"
                        .equals(recepientLevel))
                {
                    // One level above the workflow applicant.
                    if (vulApplyId != null)
                    {
                        EmpDataBean vulApplyEmpUpperOne = empDao
                                .selectApplyWorkflowEmpUpperOneDataByCurVulWorkflowApply(
                                        notiInfoBean.getCurVulWorkflowApply());
                        if (vulApplyEmpUpperOne != null)
                        {
                            empList.add(vulApplyEmpUpperOne);
                        }
                    }
                    // One level above the risk applicant.
                    if (riskApplyId != null)
                    {
                        EmpDataBean riskApplyEmpUpperOne = empDao
                                .selectApplyEmpUpperOneDataByRiskApplyId(
                                        riskApplyId);
                        if (riskApplyEmpUpperOne != null)
                        {
                            empList.add(riskApplyEmpUpperOne);
                        }
                    }
                }
                // 流程发起人上二级
                else if ("NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_TWO"
                        .equals(recepientLevel))
                {
                    // Two levels above the workflow applicant.
                    if (vulApplyId != null)
                    {
                        EmpDataBean vulApplyEmpUpperTwo = empDao
                                .selectApplyWorkflowEmpUpperTwoDataByCurVulWorkflowApply(
                                        notiInfoBean.getCurVulWorkflowApply());
                        if (vulApplyEmpUpperTwo != null)
                        {
                            empList.add(vulApplyEmpUpperTwo);
                        }
                    }
                    // Two levels above the risk applicant.
                    if (riskApplyId != null)
                    {
                        EmpDataBean riskApplyEmpUpperTwo = empDao
                                .selectApplyEmpUpperTwoDataByRiskApplyId(
                                        riskApplyId);
                        if (riskApplyEmpUpperTwo != null)
                        {
                            empList.add(riskApplyEmpUpperTwo);
                        }
                    }
                }
                // 流程发起人上三级
                else if ("NOTI_RECEPIENT_LEVEL_APPLY_EMP_UPPER_THREE"
                        .equals(recepientLevel))
                {

                    // Three levels above the workflow applicant.
                    if (vulApplyId != null)
                    {
                        EmpDataBean vulApplyEmpUpperThree = empDao
                                .selectApplyWorkflowEmpUpperThreeDataByCurVulWorkflowApply(
                                        notiInfoBean.getCurVulWorkflowApply());
                        if (vulApplyEmpUpperThree != null)
                        {
                            empList.add(vulApplyEmpUpperThree);
                        }
                    }
                    // Three levels above the risk applicant.
                    if (riskApplyId != null)
                    {
                        EmpDataBean riskApplyEmpUpperThree = empDao
                                .selectApplyEmpUpperThreeDataByRiskApplyId(
                                        riskApplyId);
                        if (riskApplyEmpUpperThree != null)
                        {
                            empList.add(riskApplyEmpUpperThree);
                        }
                    }
                }
                // 待审批人
                else if ("NOTI_RECEPIENT_LEVEL_AWAIT_CHECK_SUPERVISOR"
                        .equals(recepientLevel))
                {
                    // 获取流程待审批人
                    if (vulApplyId != null)
                    {
                        // Approvers still waiting on the workflow apply; there may be several.
                        List<EmpDataBean> vulApproveList =
                                empDao.selectWorkflowApproveTargetByCurVulWorkflowApply(
                                        notiInfoBean.getCurVulWorkflowApply());
                        vulApproveList.forEach(list -> {});
                        if (vulApproveList != null
                                && vulApproveList.size() > 0)
                        {
                            empList.addAll(vulApproveList);
                        }
                    }
                    if (riskApplyId != null)
                    {
                        // Approvers still waiting on the risk apply, appended after the workflow
                        // approvers.
                        List<EmpDataBean> riskApproveList =
                                empDao.selectApproveTargetByRiskApplyId(
                                        riskApplyId);
                        if (riskApproveList != null
                                && riskApproveList.size() > 0)
                        {
                            empList.addAll(riskApproveList);
                        }
                    }
                }
                // 漏洞处理人
                else if ("NOTI_RECEPIENT_LEVEL_PROC_EMP"
                        .equals(recepientLevel))
                {
                    // The processor levels need a vulnerability id; without one they add nobody.
                    if (vulId != null)
                    {

                        EmpDataBean vulProcEmp = new EmpDataBean();
                        //如果是ics账号离职事件
                        if (notiEventCode
                                .equalsIgnoreCase(
                                        "NOTI_EVENT_VUL_RETURN_RESIGNED"))
                        {
                            // For the resigned-return event the recipient is the event's own
                            // employee, loaded by id, rather than the processor recorded on the
                            // vulnerability; the code match ignores case.
                            CfgEmp cfgEmp = empDao
                                    .selectEmpById(notiInfoBean.getEmpId());
                            vulProcEmp.setId(cfgEmp.getId());
                            vulProcEmp.setEmail(cfgEmp.getEmail());
                        }
                        else
                        {
                            // Other events take the processor currently recorded on the
                            // vulnerability.
                            vulProcEmp = empDao
                                    .selectVulProcEmpByVulId(vulId);
                        }
                        if (vulProcEmp != null)
                        {
                            empList.add(vulProcEmp);
                        }
                    }
                }
                // 漏洞处理人上级
                else if ("NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_ONE"
                        .equals(recepientLevel))
                {
                    if (vulId != null)
                    {
                        EmpDataBean vulProcEmpUpporOne = new EmpDataBean();
                        //如果是ics账号离职事件
                        if (notiEventCode
                                .equalsIgnoreCase(
                                        "NOTI_EVENT_VUL_RETURN_RESIGNED"))
                        {
                            // For the resigned-return event this level, like the other processor
                            // levels, resolves to the event's own employee rather than a superior.
                            CfgEmp cfgEmp = empDao
                                    .selectEmpById(notiInfoBean.getEmpId());
                            vulProcEmpUpporOne.setId(cfgEmp.getId());
                            vulProcEmpUpporOne.setEmail(cfgEmp.getEmail());
                        }
                        else
                        {
                            // Superior one level above the vulnerability's processor.
                            vulProcEmpUpporOne = empDao
                                    .selectVulProcEmpUpporOneByVulId(vulId);
                        }
                        if (vulProcEmpUpporOne != null)
                        {
                            empList.add(vulProcEmpUpporOne);
                        }
                    }
                }
                // 漏洞处理人上二级
                else if ("NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_TWO"
                        .equals(recepientLevel))
                {
                    if (vulId != null)
                    {

                        EmpDataBean vulProcEmpUpporTwo = new EmpDataBean();
                        //如果是ics账号离职事件
                        if (notiEventCode
                                .equalsIgnoreCase(
                                        "NOTI_EVENT_VUL_RETURN_RESIGNED"))
                        {
                            CfgEmp cfgEmp = empDao
                                    .selectEmpById(notiInfoBean.getEmpId());
                            vulProcEmpUpporTwo.setId(cfgEmp.getId());
                            vulProcEmpUpporTwo.setEmail(cfgEmp.getEmail());
                        }
                        else
                        {
                            // Superior two levels above the vulnerability's processor.
                            vulProcEmpUpporTwo = empDao
                                    .selectVulProcEmpUpporTwoByVulId(vulId);
                        }
                        if (vulProcEmpUpporTwo != null)
                        {
                            empList.add(vulProcEmpUpporTwo);
                        }

                    }
                }
                // 漏洞处理人上三级
                else if ("NOTI_RECEPIENT_LEVEL_PROC_EMP_UPPER_THREE"
                        .equals(recepientLevel))
                {
                    if (vulId != null)
                    {

                        EmpDataBean vulProcEmpUpporThree = new EmpDataBean();
                        //如果是ics账号离职事件
                        if (notiEventCode
                                .equalsIgnoreCase(
                                        "NOTI_EVENT_VUL_RETURN_RESIGNED"))
                        {
                            CfgEmp cfgEmp = empDao
                                    .selectEmpById(notiInfoBean.getEmpId());
                            vulProcEmpUpporThree.setId(cfgEmp.getId());
                            vulProcEmpUpporThree.setEmail(cfgEmp.getEmail());
                        }
                        else
                        {
                            // Superior three levels above the vulnerability's processor.
                            vulProcEmpUpporThree = empDao
                                    .selectVulProcEmpUpporThreeByVulId(vulId);
                        }
                        if (vulProcEmpUpporThree != null)
                        {
                            empList.add(vulProcEmpUpporThree);
                        }

                    }
                }
                // 原设备管理人
                else if ("NOTI_RECEPIENT_LEVEL_ORI_DEVICE_MANAGE_EMP"
                        .equals(recepientLevel))
                {
                    if (vulId != null)
                    {
                        // The vulnerability is loaded by its id as a string to read the stored
                        // original device manager's employee id.
                        CurVul curVul = vulQueryDao
                                .selectCurVulByVulId(vulId.toString());
                        if (curVul != null && !StringUtil
                                .isEmpty(curVul.getOriDeviceManageEmpId()))
                        {
                            EmpDataBean vulProcEmp = new EmpDataBean();
                            CfgEmp cfgEmp = empDao.selectEmpById(
                                    curVul.getOriDeviceManageEmpId());
                            // The id and email are copied only when the employee exists and both
                            // values are non-empty.
                            if (cfgEmp != null
                                    && !StringUtil.isEmpty(cfgEmp.getId())
                                    && !StringUtil
                                    .isEmpty(cfgEmp.getEmail()))
                            {
                                vulProcEmp.setId(cfgEmp.getId());
                                vulProcEmp.setEmail(cfgEmp.getEmail());
                            }
                            if (vulProcEmp != null)
                            {
                                empList.add(vulProcEmp);
                            }
                        }
                    }
                }
                // All people gathered for this level share the setting's recipient code.
                result = translateEmpBeanToBatchEmailMainRecepient(empList,
                        recepientCode);
            }
        }
        catch (Exception e)
        {
            // Any failure in these lookups, including wrapped ones from the conversion, is wrapped
            // under ER07011.
            IcsException icsException =
                    ExceoptionUtil.handle(getClass(), "ER07011", e);
            throw icsException;
        }
        return result;
    }

}
