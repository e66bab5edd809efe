/*
 * Describes one recite history record: the lesson, when it was last recited, coin and experience
 * values, and the scores and correct rates of this attempt and overall. Per-section results are
 * nested under ReciteContentBean. ReciteHistoryAdapter reads lessonName, createTimeD,
 * smallImagePath, currentCorrectRate and finished from it to fill a history row. All members are
 * plain fields with getters and setters and no checks.
 */
package com.talravia.school.ui.homepage.recite.bean;

import java.util.List;

public class ReciteHistoryBean {

    private String taskId;
    /**
     * ReciteHistoryAdapter passes this unchanged as the image source for the row thumbnail.
     */
    private String smallImagePath;//图片路径
    private String lessonName;//课程名称
    private int userId;
    private String lessonId;
    private String createTime;
    /**
     * Shown verbatim after the 上次背诵 label, so any formatting must already be in the string;
     * createTime is not used for that label.
     */
    private String createTimeD;//最后更新时间
    private long coin;
    private long exp;
    private String reciteFile;
    /**
     * reciteContent and reciteContents are separate fields of the same type, each with its own
     * accessors, and setting one leaves the other untouched.
     */
    private ReciteContentBean reciteContent;
    /**
     * ReciteHistoryAdapter treats this as a fraction: it drops the sign and multiplies by 100. So
     * 0.5 shows as 已完成50%, and a value of 1 or more switches the bar to its complete drawable.
     */
    private double finished;//完成进度
    private double currentScore;//本次背诵得分
    /**
     * ReciteHistoryAdapter shows this as its absolute value times 100 with two decimals, so 0.9
     * becomes 90.00%.
     */
    private double currentCorrectRate;//本次背诵正确率
    private double score;//背诵总得分
    private double correctRate;//背诵总正确率
    private int userTime;//背诵总次数
    private ReciteContentBean reciteContents;
    /**
     * The accessors are isShow and setShow, and the flag starts false.
     */
    private boolean isShow;//是否显示得分详情

    public String getCreateTimeD() {
        return createTimeD;
    }

    public void setCreateTimeD(String createTimeD) {
        this.createTimeD = createTimeD;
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

    public String getReciteFile() {
        return reciteFile;
    }

    public void setReciteFile(String reciteFile) {
        this.reciteFile = reciteFile;
    }

    public ReciteContentBean getReciteContents() {
        return reciteContents;
    }

    public void setReciteContents(ReciteContentBean reciteContents) {
        this.reciteContents = reciteContents;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSmallImagePath() {
        return smallImagePath;
    }

    public void setSmallImagePath(String smallImagePath) {
        this.smallImagePath = smallImagePath;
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

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public ReciteContentBean getReciteContent() {
        return reciteContent;
    }

    public void setReciteContent(ReciteContentBean reciteContent) {
        this.reciteContent = reciteContent;
    }

    public double getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(double currentScore) {
        this.currentScore = currentScore;
    }

    public double getCurrentCorrectRate() {
        return currentCorrectRate;
    }

    public void setCurrentCorrectRate(double currentCorrectRate) {
        this.currentCorrectRate = currentCorrectRate;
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

    /**
     * Inside this file, ReciteContentBean means this nested class. It shadows the package's own
     * ReciteContentBean used by SetctionAdapter, so both reciteContent fields hold only lists of
     * section results.
     */
    public static class ReciteContentBean {
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<ReciteSectionContentsBean> reciteSectionContents;

        public List<ReciteSectionContentsBean> getReciteSectionContents() {
            return reciteSectionContents;
        }

        public void setReciteSectionContents(List<ReciteSectionContentsBean> reciteSectionContents) {
            this.reciteSectionContents = reciteSectionContents;
        }

        /**
         * Results for one section of a lesson, keyed by sectionId. It holds the latest correct
         * rate and score alongside the best ones, plus a count of attempts.
         */
        public static class ReciteSectionContentsBean {
            /**
             * Kept apart from correctRate, so the best rate and the latest rate can differ;
             * nothing here updates one from the other.
             */
            private double bestCorrectRate;
            private String sectionId;//小节内容id
            private String reciteResultInfo;//背诵结果内容
            private double correctRate;//正确率
            private int reciteCount;//背诵次数
            private double bestScore;
            private double score;//小节内容分值
            /**
             * Stored as given, with no range enforced here.
             */
            private double proportion;//进度值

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


            public double getCorrectRate() {
                return correctRate;
            }

            public void setCorrectRate(double correctRate) {
                this.correctRate = correctRate;
            }

            public double getBestCorrectRate() {
                return bestCorrectRate;
            }

            public void setBestCorrectRate(double bestCorrectRate) {
                this.bestCorrectRate = bestCorrectRate;
            }

            public int getReciteCount() {
                return reciteCount;
            }

            public void setReciteCount(int reciteCount) {
                this.reciteCount = reciteCount;
            }

            public double getBestScore() {
                return bestScore;
            }

            public void setBestScore(double bestScore) {
                this.bestScore = bestScore;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public double getProportion() {
                return proportion;
            }

            public void setProportion(double proportion) {
                this.proportion = proportion;
            }
        }
    }
}
