/*
 * Holds a recommendation response: one page of user reading works with its paging numbers, a list
 * of HotReadingBean and a notice count. It is only getters and setters with no checks. Lists are
 * stored and returned as given, so the caller and the bean share the same list object. Until set,
 * the lists are null and the count is 0.
 */
package com.talravia.school.ui.homepage.reading.bean;

import java.util.List;

public class RecommendDataBean {
    private UserWorkReadPageListBean userWorkReadPageList;
    private List<HotReadingBean> hotList;
    private int noticCount;

    public UserWorkReadPageListBean getUserWorkReadPageList() {
        return userWorkReadPageList;
    }

    public void setUserWorkReadPageList(UserWorkReadPageListBean userWorkReadPageList) {
        this.userWorkReadPageList = userWorkReadPageList;
    }

    public List<HotReadingBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<HotReadingBean> hotList) {
        this.hotList = hotList;
    }

    public int getNoticCount() {
        return noticCount;
    }

    public void setNoticCount(int noticCount) {
        this.noticCount = noticCount;
    }

    /**
     * The page's userWorkReadList holds WonderfulReadingBean items, the element type
     * WonderfulReadingAdapter.addAll takes. pageSize, pageIndex and totalCount are stored as
     * received and are never checked against the list's actual size.
     */
    public static class UserWorkReadPageListBean {
        private int pageSize;
        private int pageIndex;
        private int totalCount;
        private List<WonderfulReadingBean> userWorkReadList;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<WonderfulReadingBean> getUserWorkReadList() {
            return userWorkReadList;
        }

        public void setUserWorkReadList(List<WonderfulReadingBean> userWorkReadList) {
            this.userWorkReadList = userWorkReadList;
        }
    }
}
