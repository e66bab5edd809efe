/*
 * Holds a user id and stage id plus four pairs of a changed flag and a detail object, for coins,
 * grade, title and experience. The coin and experience details share one shape with int current
 * and changed values, the title detail uses strings, and the grade detail is typed only as Object.
 * Each detail also has its own isChanged flag beside the outer one, and nothing here keeps the two
 * in agreement.
 */
package com.talravia.school.model.homepage;

import java.io.Serializable;

public class IdiomDictationOverBean implements Serializable {
    private String userId;
    private String stageId;

    /**
     * Flag and detail are separate fields, so a true flag does not guarantee the detail is set;
     * check the detail for null before use.
     */
    private boolean isCoinChanged;
    private CoinChangeBean coinChange;
    private boolean isGradeChanged;
    /**
     * Typed as Object, so callers must cast or inspect it, and serializing this bean fails with
     * NotSerializableException if the value stored here is not Serializable.
     */
    private Object gradeChange;
    private boolean isTitleChanged;
    private TitleChangeBean titleChange;
    private boolean isExpChanged;
    private ExpChangeBean expChange;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    /**
     * Accessor names keep the field's is prefix, as isIsCoinChanged and setIsCoinChanged.
     */
    public boolean isIsCoinChanged() {
        return isCoinChanged;
    }

    public void setIsCoinChanged(boolean isCoinChanged) {
        this.isCoinChanged = isCoinChanged;
    }

    public CoinChangeBean getCoinChange() {
        return coinChange;
    }

    public void setCoinChange(CoinChangeBean coinChange) {
        this.coinChange = coinChange;
    }

    public boolean isIsGradeChanged() {
        return isGradeChanged;
    }

    public void setIsGradeChanged(boolean isGradeChanged) {
        this.isGradeChanged = isGradeChanged;
    }

    public Object getGradeChange() {
        return gradeChange;
    }

    public void setGradeChange(Object gradeChange) {
        this.gradeChange = gradeChange;
    }

    public boolean isIsTitleChanged() {
        return isTitleChanged;
    }

    public void setIsTitleChanged(boolean isTitleChanged) {
        this.isTitleChanged = isTitleChanged;
    }

    public TitleChangeBean getTitleChange() {
        return titleChange;
    }

    public void setTitleChange(TitleChangeBean titleChange) {
        this.titleChange = titleChange;
    }

    public boolean isIsExpChanged() {
        return isExpChanged;
    }

    public void setIsExpChanged(boolean isExpChanged) {
        this.isExpChanged = isExpChanged;
    }

    public ExpChangeBean getExpChange() {
        return expChange;
    }

    public void setExpChange(ExpChangeBean expChange) {
        this.expChange = expChange;
    }

    /**
     * Same fields and types as ExpChangeBean but a separate class, so one cannot be passed where
     * the other is expected.
     */
    public static class CoinChangeBean implements Serializable {

        private int currentValue;
        private boolean isChanged;
        /**
         * currentValue and changedValue are independent ints; nothing here computes one from the
         * other, so each is shown as stored.
         */
        private int changedValue;
        /**
         * An Object tag, under the same serialization rule as gradeChange.
         */
        private Object tag;

        public boolean isIsChanged() {
            return isChanged;
        }

        public void setIsChanged(boolean isChanged) {
            this.isChanged = isChanged;
        }

        public int getChangedValue() {
            return changedValue;
        }

        public void setChangedValue(int changedValue) {
            this.changedValue = changedValue;
        }

        public int getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }

    /**
     * Carries strings for both values and the tag, unlike the int values of the coin and
     * experience details.
     */
    public static class TitleChangeBean implements Serializable {
        private String currentValue;
        private boolean isChanged;
        private String changedValue;
        private String tag;

        public boolean isIsChanged() {
            return isChanged;
        }

        public void setIsChanged(boolean isChanged) {
            this.isChanged = isChanged;
        }

        public String getChangedValue() {
            return changedValue;
        }

        public void setChangedValue(String changedValue) {
            this.changedValue = changedValue;
        }

        public String getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public static class ExpChangeBean implements Serializable {

        private int currentValue;
        private boolean isChanged;
        private int changedValue;
        /**
         * Object-typed like the coin tag, with the same serialization rule.
         */
        private Object tag;

        public boolean isIsChanged() {
            return isChanged;
        }

        public void setIsChanged(boolean isChanged) {
            this.isChanged = isChanged;
        }

        public int getChangedValue() {
            return changedValue;
        }

        public void setChangedValue(int changedValue) {
            this.changedValue = changedValue;
        }

        public int getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }
}
