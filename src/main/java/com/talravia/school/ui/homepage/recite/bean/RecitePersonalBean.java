package com.talravia.school.ui.homepage.recite.bean;

/**
 * 个人背诵概况（ReciteApi.getPersonalReciteData 的数据；此版本中没有页面读取它的字段）
 */
public class RecitePersonalBean {
}
