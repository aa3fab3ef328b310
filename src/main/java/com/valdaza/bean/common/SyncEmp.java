package com.valdaza.bean.common;

import com.valdaza.bean.sso.SsoEmp;

/** One employee row read from the directory for the employee sync (SYNC_EMP). */
public class SyncEmp extends SsoEmp {
}
