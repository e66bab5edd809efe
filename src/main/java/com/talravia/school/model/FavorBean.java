/*
 * Data holder for one favorited question: ids for the favor record, the user, the subject and the
 * question, a time kept as a string, and a nested QuestionInfoBean holding the question content.
 * The getters and setters only read and write fields, with no checks or defaults, so any field
 * stays null until it is set.
 */
package com.talravia.school.model;

import java.util.List;

/**
 * Every field is a String except question_info, so ids and the time are never parsed as numbers or
 * dates here.
 */
public class FavorBean {

    private String favorid;
    private String favoruserid;
    private String favorsubjectid;
    private String favorquestionid;
    private String favortime;
    /**
     * Null until set, so code that reads the question text through it must check for null first.
     */
    private QuestionInfoBean question_info;

    public String getFavorid() {
        return favorid;
    }

    public void setFavorid(String favorid) {
        this.favorid = favorid;
    }

    public String getFavoruserid() {
        return favoruserid;
    }

    public void setFavoruserid(String favoruserid) {
        this.favoruserid = favoruserid;
    }

    public String getFavorsubjectid() {
        return favorsubjectid;
    }

    public void setFavorsubjectid(String favorsubjectid) {
        this.favorsubjectid = favorsubjectid;
    }

    public String getFavorquestionid() {
        return favorquestionid;
    }

    public void setFavorquestionid(String favorquestionid) {
        this.favorquestionid = favorquestionid;
    }

    public String getFavortime() {
        return favortime;
    }

    public void setFavortime(String favortime) {
        this.favortime = favortime;
    }

    public QuestionInfoBean getQuestion_info() {
        return question_info;
    }

    public void setQuestion_info(QuestionInfoBean question_info) {
        this.question_info = question_info;
    }

    /**
     * Static nested class, so it can be created without a FavorBean instance; holds the question
     * text, its options, the answer, the explanation and the linked knowledge points.
     */
    public static class QuestionInfoBean {

        private String question;
        private String questionselect;
        private String questionanswer;
        private String questiondescribe;
        /**
         * Stays null, not empty, until setQuestionknowsid is called.
         */
        private List<QuestionknowsidBean> questionknowsid;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getQuestionselect() {
            return questionselect;
        }

        public void setQuestionselect(String questionselect) {
            this.questionselect = questionselect;
        }

        public String getQuestionanswer() {
            return questionanswer;
        }

        public void setQuestionanswer(String questionanswer) {
            this.questionanswer = questionanswer;
        }

        public String getQuestiondescribe() {
            return questiondescribe;
        }

        public void setQuestiondescribe(String questiondescribe) {
            this.questiondescribe = questiondescribe;
        }

        /**
         * Returns the stored list itself, so changes made through it also change this bean.
         */
        public List<QuestionknowsidBean> getQuestionknowsid() {
            return questionknowsid;
        }

        public void setQuestionknowsid(List<QuestionknowsidBean> questionknowsid) {
            this.questionknowsid = questionknowsid;
        }

        /**
         * One knowledge point, pairing its id with its text.
         */
        public static class QuestionknowsidBean {

            private String knowsid;
            private String knows;

            public String getKnowsid() {
                return knowsid;
            }

            public void setKnowsid(String knowsid) {
                this.knowsid = knowsid;
            }

            public String getKnows() {
                return knows;
            }

            public void setKnows(String knows) {
                this.knows = knows;
            }
        }
    }
}
