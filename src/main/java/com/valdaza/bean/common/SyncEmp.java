package com.valdaza.bean.common;

/** One employee row read from the directory for the employee sync (SYNC_EMP). */
public class SyncEmp {
}
