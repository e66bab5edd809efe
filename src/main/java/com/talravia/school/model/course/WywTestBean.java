/*
 * Holds test questions that a page reads and then marks: every field but the three select flags
 * has only a getter, while the flags start false and change only through their setters.
 */
package com.talravia.school.model.course;

import java.util.List;

/**
 * The classical Chinese level test (CourseApi.getWYWTestData): its questions, each with its
 * options and its answer key. The select flags are the user's choices, kept on the page.
 */
public class WywTestBean {
    private List<CcTestBean> ccTest;

    public List<CcTestBean> getCcTest() {
        return ccTest;
    }

    public static class CcTestBean {
        private int id;
        private String title;
        /**
         * A String, like ObjectOptionsBean.key, so any check of a pick against it matches text,
         * not a list index.
         */
        private String answer;
        private List<ObjectOptionsBean> objectOptions;
        /**
         * Both flags start false on every new question, so a fresh object reads as unanswered and
         * not right until the setters are called.
         */
        private boolean itemSelect;
        private boolean itemSelectRight;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAnswer() {
            return answer;
        }

        public List<ObjectOptionsBean> getObjectOptions() {
            return objectOptions;
        }

        public boolean isItemSelect() {
            return itemSelect;
        }

        public void setItemSelect(boolean itemSelect) {
            this.itemSelect = itemSelect;
        }

        public boolean isItemSelectRight() {
            return itemSelectRight;
        }

        public void setItemSelectRight(boolean itemSelectRight) {
            this.itemSelectRight = itemSelectRight;
        }

        public static class ObjectOptionsBean {
            private String key;
            private String value;
            private boolean select;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
