package com.talravia.school.ui.homepage.reading.bean;

import java.util.List;

/**
 * Reading categories: the top categories shown as a grid, and the class types that filter a
 * category's readings.
 */
public class ClassifyBean {
    private List<CategoryTopListBean> categoryTopList;
    private List<ClassifyTitleBean> classTypeList;

    public List<CategoryTopListBean> getCategoryTopList() {
        return categoryTopList;
    }

    public void setCategoryTopList(List<CategoryTopListBean> categoryTopList) {
        this.categoryTopList = categoryTopList;
    }

    public List<ClassifyTitleBean> getClassTypeList() {
        return classTypeList;
    }

    public void setClassTypeList(List<ClassifyTitleBean> classTypeList) {
        this.classTypeList = classTypeList;
    }

    /**
     * One category; its id is numeric text and its name one of R.string.read_classify_1 to 9.
     */
    public static class CategoryTopListBean {
        private String id;
        private String categoryName;
        private String covserImg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCovserImg() {
            return covserImg;
        }

        public void setCovserImg(String covserImg) {
            this.covserImg = covserImg;
        }
    }
}
