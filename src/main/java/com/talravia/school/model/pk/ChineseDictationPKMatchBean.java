package com.talravia.school.model.pk;

import java.io.Serializable;
import java.util.List;

/**
 * A dictation PK match: the opponent, the seconds given to each question and the questions, each
 * with how the opponent answered it.
 */
public class ChineseDictationPKMatchBean implements Serializable {

    private String pkId;
    private String oppoName;
    private String oppoHeadImage;
    /**
     * All questions share one time limit. At 10 seconds each, 8 questions allow at most 80 seconds
     * in all.
     */
    private int questionTime;
    private List<QuestionBean> questions;

    public String getPkId() {
        return pkId;
    }

    public String getOppoName() {
        return oppoName;
    }

    public String getOppoHeadImage() {
        return oppoHeadImage;
    }

    public int getQuestionTime() {
        return questionTime;
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    /**
     * A word read out (listen) with a hint (tip); the user picks it among four choices. oppoRight
     * and oppoTime tell whether the opponent got it and after how many seconds.
     */
    public static class QuestionBean implements Serializable {
        private String questionId;
        private String listen;
        private String tip;
        private List<OptionBean> options;
        /**
         * Nothing ties answer to the size of options; check it before options.get(answer).
         */
        private int answer;
        /**
         * A missing oppoRight reads false, the same as a wrong answer.
         */
        private boolean oppoRight;
        /**
         * oppoTime is in the same seconds as questionTime; nothing here keeps it at or below
         * questionTime.
         */
        private int oppoTime;

        public String getQuestionId() {
            return questionId;
        }

        public String getListen() {
            return listen;
        }

        public String getTip() {
            return tip;
        }

        public List<OptionBean> getOptions() {
            return options;
        }

        public int getAnswer() {
            return answer;
        }

        public boolean isOppoRight() {
            return oppoRight;
        }

        public int getOppoTime() {
            return oppoTime;
        }
    }

    /**
     * A separate type from IdiomContentBean.OptionBean despite equal fields; the two don't
     * interchange.
     */
    public static class OptionBean implements Serializable {
        private String text;
        private String spell;

        public String getText() {
            return text;
        }

        public String getSpell() {
            return spell;
        }
    }
}
