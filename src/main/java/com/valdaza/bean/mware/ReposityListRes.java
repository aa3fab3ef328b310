package com.valdaza.bean.mware;

import java.util.List;

/** Reply listing the repositories. */
public class ReposityListRes extends TenableCommonRes<List<RepositoryResponse>> {
}
