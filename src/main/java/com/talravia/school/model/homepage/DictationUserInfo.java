/*
 * Holds the dictation header for the signed-in user and, nested, the ranking board: a list of
 * RankingBean rows, the user's own UserRankingInfoBean row and yesterday's place. Every class here
 * is Serializable, so the whole graph can be written out as long as the lists' runtime classes are
 * serializable too. DictationRankingBean adds nothing to RankingBoardBean, so both are read
 * through the same getters.
 */
package com.talravia.school.model.homepage;

import java.io.Serializable;
import java.util.List;

/**
 * The dictation home's header: the user's head, name, grade, gold and place. Its nested classes
 * are the ranking board that the ranking screen shows.
 */
public class DictationUserInfo implements Serializable {

    /**
     * An int here, while both rows of the board hold userId as a String, so matching the header's
     * user to a board row needs a conversion such as String.valueOf.
     */
    private int userId;
    private String userName;
    private String headImage;
    private String grade;
    private int gold;
    private String level;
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

    public String getGrade() {
        return grade;
    }

    public int getGold() {
        return gold;
    }

    public String getLevel() {
        return level;
    }

    public int getRanking() {
        return ranking;
    }

    /**
     * The board: the players by score, the user's own row and the user's place of the day before.
     */
    public static class RankingBoardBean implements Serializable {
        /**
         * Shares its name with the int ranking of the header and of each row, but here it is the
         * list of rows; null when nothing sets it.
         */
        private List<RankingBean> ranking;
        private UserRankingInfoBean userRankingInfo;
        /**
         * An int, so a missing value reads as 0.
         */
        private int yesterdayRanking;

        public List<RankingBean> getRanking() {
            return ranking;
        }

        public UserRankingInfoBean getUserRankingInfo() {
            return userRankingInfo;
        }

        public int getYesterdayRanking() {
            return yesterdayRanking;
        }

        /**
         * One player of the board.
         */
        public static class RankingBean implements Serializable {
            private String userId;
            private String userName;
            private String headImage;
            private String level;
            private int value;
            private int ranking;

            public String getUserId() {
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

            public int getValue() {
                return value;
            }

            public int getRanking() {
                return ranking;
            }
        }

        /**
         * The signed-in user's own row.
         */
        public static class UserRankingInfoBean implements Serializable {
            /**
             * Has no userName field, unlike RankingBean, so the user's name is not carried in this
             * row.
             */
            private String userId;
            private String headImage;
            private String level;
            private int value;
            private int ranking;

            public String getUserId() {
                return userId;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getLevel() {
                return level;
            }

            public int getValue() {
                return value;
            }

            public int getRanking() {
                return ranking;
            }
        }
    }
}
