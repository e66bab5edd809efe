/*
 * Groups a score, a gold value and user and game identifiers, all held as strings, with a list of
 * stage records whose score, index and type are ints. Stage records are independent of the outer
 * fields. Nothing here sums stage scores into the outer stageScore or checks that they agree, and
 * the outer value is never parsed as a number.
 */
package com.talravia.school.model.pass;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested StageStagesBean, this class does not implement Serializable. Writing a
 * PassState with ObjectOutputStream therefore throws NotSerializableException, while single stage
 * records can still be serialized on their own.
 */
public class PassState {

    private String stageScore;
    private String gold;
    private String userId;
    private String gameId;
    private List<StageStagesBean> stageStages;

    public String getStageScore() {
        return stageScore;
    }

    public void setStageScore(String stageScore) {
        this.stageScore = stageScore;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public List<StageStagesBean> getStageStages() {
        return stageStages;
    }

    public void setStageStages(List<StageStagesBean> stageStages) {
        this.stageStages = stageStages;
    }

    public static class StageStagesBean implements Serializable{

        private int stageType;
        private int stageIndex;
        private int stageScore;
        private String stageId;
        private boolean isBoxOpend;

        public boolean isBoxOpend() {
            return isBoxOpend;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier; a
         * record that was never set reads as false.
         */
        public void setBoxOpend(boolean boxOpend) {
            isBoxOpend = boxOpend;
        }

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public int getStageIndex() {
            return stageIndex;
        }

        public void setStageIndex(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        public int getStageScore() {
            return stageScore;
        }

        public void setStageScore(int stageScore) {
            this.stageScore = stageScore;
        }

        public int getStageType() {
            return stageType;
        }

        public void setStageType(int stageType) {
            this.stageType = stageType;
        }
    }
}
