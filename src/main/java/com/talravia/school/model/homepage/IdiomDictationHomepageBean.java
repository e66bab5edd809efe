/*
 * Holds an idiom dictation homepage record: an id, caption, code and version, a QR code string and
 * two URL strings, tip and reward values, and a user stage id with current and next progress
 * numbers. It also has an open flag, three more strings and a list of per-stage records in the
 * nested StageStagesBean. Every field is read and written through a plain getter and setter with
 * no checks. Both classes are Serializable, so the whole tree can travel as one serialized object.
 */
package com.talravia.school.model.homepage;

import java.io.Serializable;
import java.util.List;

public class IdiomDictationHomepageBean implements Serializable {

    private String id;
    private String caption;
    private String code;
    private String version;
    private String qrCode;
    private String captionurl;
    private String lighturl;
    private int tipValue;
    private String passReword;
    private String passExp;
    private int userstageId;
    /**
     * currentprogress and nextprogress are set apart; nothing here checks that one is below the
     * other or derives either.
     */
    private int currentprogress;
    private int nextprogress;
    /**
     * An int, not a boolean, so callers test it against a number, and nothing here limits which
     * values it may take.
     */
    private int isOpen;
    private String goldTq;
    private String expTq;
    private String goodsTq;
    /**
     * Null until set; serializing this bean needs the runtime list to be Serializable, such as
     * ArrayList, or writing it throws NotSerializableException.
     */
    private List<StageStagesBean> stageStages;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getCaptionurl() {
        return captionurl;
    }

    public void setCaptionurl(String captionurl) {
        this.captionurl = captionurl;
    }

    public String getLighturl() {
        return lighturl;
    }

    public void setLighturl(String lighturl) {
        this.lighturl = lighturl;
    }

    public int getTipValue() {
        return tipValue;
    }

    public void setTipValue(int tipValue) {
        this.tipValue = tipValue;
    }

    public String getPassReword() {
        return passReword;
    }

    public void setPassReword(String passReword) {
        this.passReword = passReword;
    }

    public String getPassExp() {
        return passExp;
    }

    public void setPassExp(String passExp) {
        this.passExp = passExp;
    }

    public int getUserstageId() {
        return userstageId;
    }

    public void setUserstageId(int userstageId) {
        this.userstageId = userstageId;
    }

    public int getCurrentprogress() {
        return currentprogress;
    }

    public void setCurrentprogress(int currentprogress) {
        this.currentprogress = currentprogress;
    }

    public int getNextprogress() {
        return nextprogress;
    }

    public void setNextprogress(int nextprogress) {
        this.nextprogress = nextprogress;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getGoldTq() {
        return goldTq;
    }

    public void setGoldTq(String goldTq) {
        this.goldTq = goldTq;
    }

    public String getExpTq() {
        return expTq;
    }

    public void setExpTq(String expTq) {
        this.expTq = expTq;
    }

    public String getGoodsTq() {
        return goodsTq;
    }

    public void setGoodsTq(String goodsTq) {
        this.goodsTq = goodsTq;
    }

    /**
     * Returns the stored list itself, so adding or removing stages through it changes this bean.
     */
    public List<StageStagesBean> getStageStages() {
        return stageStages;
    }

    public void setStageStages(List<StageStagesBean> stageStages) {
        this.stageStages = stageStages;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance; each entry
     * holds one stage's id, index, type, latest and best score and a box flag.
     */
    public static class StageStagesBean implements Serializable {

        private String stageId;
        private int stageIndex;
        private int stageScore;
        private int stageType;
        /**
         * Stored on its own; nothing keeps it at or above stageScore.
         */
        private int bestStageScore;
        private boolean isBoxOpend;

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

        public int getBestStageScore() {
            return bestStageScore;
        }

        public void setBestStageScore(int bestStageScore) {
            this.bestStageScore = bestStageScore;
        }

        public int getStageType() {
            return stageType;
        }

        public void setStageType(int stageType) {
            this.stageType = stageType;
        }

        public boolean isIsBoxOpend() {
            return isBoxOpend;
        }

        public void setIsBoxOpend(boolean isBoxOpend) {
            this.isBoxOpend = isBoxOpend;
        }
    }
}
