package com.valdaza.bean.mware;

import java.util.List;

/** Reply listing the organizations. */
public class OrgListRes extends TenableCommonRes<List<OrgResponse>> {
}
