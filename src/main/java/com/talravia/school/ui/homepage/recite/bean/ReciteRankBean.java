package com.talravia.school.ui.homepage.recite.bean;

import java.util.List;

/**
 * 课程背诵排行榜
 */
public class ReciteRankBean {

    private int totalCount;
    private List<RankingBean> rankings;
    private RankingBean myRanking;//我的排名，未背诵时为空

    public int getTotalCount() {
        return totalCount;
    }

    public List<RankingBean> getRankings() {
        return rankings;
    }

    public RankingBean getMyRanking() {
        return myRanking;
    }

    public static class RankingBean {
        private int userId;
        private String userName;
        private String headImage;
        private String level;
        private int hasRecite;//完成首数
        private double value;//总分
        private int ranking;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getLevel() {
            return level;
        }

        public int getHasRecite() {
            return hasRecite;
        }

        public double getValue() {
            return value;
        }

        public int getRanking() {
            return ranking;
        }
    }
}
