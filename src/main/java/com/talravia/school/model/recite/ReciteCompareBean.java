/*
 * Holds one recitation result: a file string, score, correct rate, finished value, time, user and
 * lesson identifiers, an image path, a display flag, exp and coin amounts and a creation time,
 * plus nested per-section contents. The nesting runs from this bean to ReciteContentsBean to a
 * list of ReciteSectionContentsBean, with each level reached through its getter. All three classes
 * implement Serializable, so the whole tree can be written with Java serialization as long as the
 * list set on it is serializable too. No method computes or validates a value; each getter returns
 * what its setter last stored.
 */
package com.talravia.school.model.recite;

import java.io.Serializable;
import java.util.List;

public class ReciteCompareBean implements Serializable {

    private String reciteFile;
    /**
     * score, correctRate and finished are doubles stored exactly as given, with no range check, so
     * this class does not fix them to a 0 to 1 or 0 to 100 scale.
     */
    private double score;
    private int userTime;
    private double correctRate;
    private double finished;
    private ReciteContentsBean reciteContents;
    private int userId;
    private String lessonId;
    private String smallImagePath;
    /**
     * Defaults to false until setShow is called; its accessors are named isShow and setShow.
     */
    private boolean isShow;

    /**
     * exp and coin are long while userTime and userId are int, so these two can hold values above
     * Integer.MAX_VALUE (2147483647) that the int fields cannot.
     */
    private long exp;
    private long coin;

    private String createTime;

    public String getSmallImagePath() {
        return smallImagePath;
    }

    public void setSmallImagePath(String smallImagePath) {
        this.smallImagePath = smallImagePath;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public ReciteContentsBean getReciteContents() {
        return reciteContents;
    }

    public void setReciteContents(ReciteContentsBean reciteContents) {
        this.reciteContents = reciteContents;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(double correctRate) {
        this.correctRate = correctRate;
    }

    public String getReciteFile() {
        return reciteFile;
    }

    public void setReciteFile(String reciteFile) {
        this.reciteFile = reciteFile;
    }

    public int getUserTime() {
        return userTime;
    }

    public void setUserTime(int userTime) {
        this.userTime = userTime;
    }

    public double getFinished() {
        return finished;
    }

    public void setFinished(double finished) {
        this.finished = finished;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public static class ReciteContentsBean implements Serializable{
        /**
         * Null until set, and an instance built without contents also returns null here, so
         * callers walking the tree need a null check at each level.
         */
        private List<ReciteSectionContentsBean> reciteSectionContents;

        public List<ReciteSectionContentsBean> getReciteSectionContents() {
            return reciteSectionContents;
        }

        public void setReciteSectionContents(List<ReciteSectionContentsBean> reciteSectionContents) {
            this.reciteSectionContents = reciteSectionContents;
        }

        public static class ReciteSectionContentsBean implements Serializable{

            private String sectionId;
            private String reciteResultInfo;
            private String reciteSectionInfo;

            public String getReciteSectionInfo() {
                return reciteSectionInfo;
            }

            public void setReciteSectionInfo(String reciteSectionInfo) {
                this.reciteSectionInfo = reciteSectionInfo;
            }

            public String getSectionId() {
                return sectionId;
            }

            public void setSectionId(String sectionId) {
                this.sectionId = sectionId;
            }

            public String getReciteResultInfo() {
                return reciteResultInfo;
            }

            public void setReciteResultInfo(String reciteResultInfo) {
                this.reciteResultInfo = reciteResultInfo;
            }
        }
    }
}
