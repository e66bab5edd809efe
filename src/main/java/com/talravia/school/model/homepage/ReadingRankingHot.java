package com.talravia.school.model.homepage;

/**
 * A hot entry of a reading ranking: its id, title, picture and count.
 */
public class ReadingRankingHot {
    private int id;
    private String title;
    private String imgUrl;
    /**
     * count is text; parse it before any arithmetic or numeric sort.
     */
    private String count;

    public ReadingRankingHot(int id, String title, String imgUrl, String count) {
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.count = count;
    }
}
