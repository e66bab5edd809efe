package com.talravia.school.model.user;

import java.io.Serializable;

/**
 * A school grade: its code (grade and term, e.g. "31") and the name shown (e.g. "三年级上").
 */
public class GradeBean implements Serializable {

    private String value;
    private String valueData;

    public GradeBean(String value, String valueData) {
        this.value = value;
        this.valueData = valueData;
    }

    public String getValue() {
        return value;
    }

    public String getValueData() {
        return valueData;
    }
}
