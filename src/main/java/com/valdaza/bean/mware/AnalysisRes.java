package com.valdaza.bean.mware;

/** Reply of an analysis query. */
public class AnalysisRes extends TenableCommonRes<AnalysisResponse> {
}
