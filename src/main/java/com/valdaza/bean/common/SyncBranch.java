package com.valdaza.bean.common;

import com.valdaza.bean.sso.SsoBranch;

/** One branch row read from the directory for the branch sync (SYNC_BRANCH). */
public class SyncBranch extends SsoBranch {
}
