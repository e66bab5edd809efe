package com.talravia.school.ui.homepage.reading.bean;

/**
 * The share page of a work (ReadApi.getShareData).
 */
public class ShareResultBean {
}
