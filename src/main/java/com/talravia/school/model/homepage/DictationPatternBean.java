package com.talravia.school.model.homepage;

import java.io.Serializable;
import java.util.List;

/**
 * One unit of a grade's dictation, with its lessons and how far the user got in each.
 */
public class DictationPatternBean implements Serializable {

    private int unitCode;
    private String unitName;
    /**
     * lessons is null if the key is absent; check before looping.
     */
    private List<LessonBean> lessons;

    public int getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public List<LessonBean> getLessons() {
        return lessons;
    }

    /**
     * LessonBean must stay Serializable for the enclosing bean to serialize.
     */
    public static class LessonBean implements Serializable {
        private String codding;
        private String title;
        /**
         * The text and the int form of completion are filled separately; nothing here keeps them
         * in step.
         */
        private String degreeOfCompletion;
        private int degreeOfCompletionValue;
        private boolean isOver;
        /** 1 while the lesson needs a membership that the user has not got. */
        private int vipShow;

        public String getCodding() {
            return codding;
        }

        public String getTitle() {
            return title;
        }

        public String getDegreeOfCompletion() {
            return degreeOfCompletion;
        }

        public int getDegreeOfCompletionValue() {
            return degreeOfCompletionValue;
        }

        public boolean isOver() {
            return isOver;
        }

        public int getVipShow() {
            return vipShow;
        }
    }
}
