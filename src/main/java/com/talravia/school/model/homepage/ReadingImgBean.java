package com.talravia.school.model.homepage;

/**
 * One background image of the picker, with whether it is the selected one.
 */
public class ReadingImgBean {
    private int id;
    private String img;
    /**
     * Nothing here keeps a single image selected; setSelect on one item leaves the others
     * unchanged.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
