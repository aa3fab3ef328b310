package com.valdaza.bean.common;

/** One branch row read from the directory for the branch sync (SYNC_BRANCH). */
public class SyncBranch {
}
