/*
 * Carries one recommended course as a plain bean: private fields with a getter and setter each,
 * and no checks or derived values. It implements Serializable without declaring serialVersionUID,
 * so Java computes that id from the class shape. Adding, removing or retyping a field therefore
 * makes earlier serialized forms unreadable.
 */
package com.talravia.school.model.course;

import java.io.Serializable;

public class RecommendCourseBean implements Serializable {

    private int id;//课ID。
    private String name;//课名字。
    private String img;//封面。
    private int lvst;
    /**
     * Held as an int code rather than a boolean, so callers compare numbers; before it is set it
     * reads 0.
     */
    private int isFree;
    private int ct;
    private String summ;//摘要。
    private String cnt;
    private String pcImg;
    /**
     * Prices are doubles, so arithmetic can drift: 0.1 + 0.2 gives 0.30000000000000004. Round or
     * format a computed total before showing it.
     */
    private double disprice;
    private double iosprice;
    private int isTop;

    /**
     * These three strings, like the others, stay null until their setters are called.
     */
    private String url;
    private String tmr;
    private String tea;

    public String getTea() {
        return tea;
    }

    public void setTea(String tea) {
        this.tea = tea;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPcImg() {
        return pcImg;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public int getLvst() {
        return lvst;
    }

    public void setLvst(int lvst) {
        this.lvst = lvst;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public String getSumm() {
        return summ;
    }

    public void setSumm(String summ) {
        this.summ = summ;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public double getDisprice() {
        return disprice;
    }

    public void setDisprice(double disprice) {
        this.disprice = disprice;
    }

    public double getIosprice() {
        return iosprice;
    }

    public void setIosprice(double iosprice) {
        this.iosprice = iosprice;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getTmr() {
        return tmr;
    }

    public void setTmr(String tmr) {
        this.tmr = tmr;
    }
}
