package com.valdaza.dao.cfg;

import com.valdaza.bean.cfg.Message;

import java.util.List;

/**
 * 消息表操作类接口
 *
 */
public interface IMessageDao {

    /**
     * 根据代码查询消息表
     *
     * @param code
     *            消息代码
     * @return String 消息内容
     */
    String queryMessage(String code);

    /**
     * 查询消息表
     *
     * @return List<Message> 消息对象
     */
    List<Message> queryAllMessage();

}
