/*
 * Carries two int counters and a list of per-item records, each with one boolean flag and two
 * ints. Fields are set and read only through plain accessors. The counters are not derived from
 * the list or checked against it, so trueCount plus errCount need not equal the list size.
 */
package com.talravia.school.model.mine;

import java.io.Serializable;
import java.util.List;

public class WrongTitleBean implements Serializable {

    private int trueCount;
    private int errCount;
    /**
     * Null until setMyErrBookList is called; the getter returns this same list rather than a copy.
     */
    private List<MyErrBookListBean> myErrBookList;

    public int getTrueCount() {
        return trueCount;
    }

    public void setTrueCount(int trueCount) {
        this.trueCount = trueCount;
    }

    public int getErrCount() {
        return errCount;
    }

    public void setErrCount(int errCount) {
        this.errCount = errCount;
    }

    public List<MyErrBookListBean> getMyErrBookList() {
        return myErrBookList;
    }

    public void setMyErrBookList(List<MyErrBookListBean> myErrBookList) {
        this.myErrBookList = myErrBookList;
    }

    public static class MyErrBookListBean implements Serializable {

        private boolean isTrue;
        private int errId;
        private int code;

        /**
         * Returns the stored flag unchanged, which is false for a record whose setter was never
         * called, the default for a boolean field.
         */
        public boolean isIsTrue() {
            return isTrue;
        }

        public void setIsTrue(boolean isTrue) {
            this.isTrue = isTrue;
        }

        public int getErrId() {
            return errId;
        }

        public void setErrId(int errId) {
            this.errId = errId;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
