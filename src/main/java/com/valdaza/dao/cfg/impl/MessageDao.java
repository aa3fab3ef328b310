/*
 * Looks up message text by code, or all message rows, through two MyBatis statements on the
 * inherited session.
 */
package com.valdaza.dao.cfg.impl;

import com.valdaza.bean.cfg.Message;
import com.valdaza.dao.cfg.IMessageDao;
import com.valdaza.dao.generic.SqlSessionSupportIcs;

import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Repository;

/**
 * 消息表操作类接口实现
 *
 */
@Repository
@Scope("prototype")
public class MessageDao extends SqlSessionSupportIcs implements IMessageDao {

    @Override
    public String queryMessage(String code) {
        // Returns null when no message has the code. The mapped statement must yield a single text
        // value for the cast to String to succeed.
        String message = (String) super.getSqlSession().selectOne("com-ics-cfg-dao-imp-MessageDao-queryMessage", code);
        return message;
    }

    @Override
    public List<Message> queryAllMessage() {
        List<Message> resule = super.getSqlSession().selectList("com-ics-cfg-dao-imp-MessageDao-queryAllMessage");
        return resule;
    }
}
