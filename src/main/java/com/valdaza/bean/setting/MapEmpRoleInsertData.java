package com.valdaza.bean.setting;

/**
 * One employee-role mapping to insert.
 */
public class MapEmpRoleInsertData {
}
