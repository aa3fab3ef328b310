package com.valdaza.bean.common;

/** One login record row (CUR_LOGIN). */
public class CurLogin {
}
