/*
 * Holds an order's shipping steps as GetLoglListBean rows, each with date and time as separate
 * Strings and the step's text.
 */
package com.talravia.school.model.mine;

import java.util.List;

/**
 * The shipping steps of an order (UserApi.getMyOrderLog), newest first.
 */
public class LogisticsInfoBean {
    private List<GetLoglListBean> getLoglList;

    /**
     * Named getGetLoglList because the field itself is getLoglList.
     */
    public List<GetLoglListBean> getGetLoglList() {
        return getLoglList;
    }

    public static class GetLoglListBean {
        private String date;
        private String time;
        private String content;

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
