package com.talravia.school.ui.homepage.reading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of a message's detail: 1 the header with the message's pictures, 3 a line of text.
 */
public class MessageDetailBean implements MultiItemEntity {
    private int itemType;
    private String name;
    private List<String> images;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
