package com.talravia.school.ui.homepage.reading.bean;

/**
 * One class-type chip of the classify screen; selected marks the chip whose readings are listed.
 */
public class ClassifyTitleBean {
    private int valueId;
    private String valueData;
    private boolean selected;

    public int getValueId() {
        return valueId;
    }

    public void setValueId(int valueId) {
        this.valueId = valueId;
    }

    public String getValueData() {
        return valueData;
    }

    public void setValueData(String valueData) {
        this.valueData = valueData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
