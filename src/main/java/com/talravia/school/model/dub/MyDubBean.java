package com.talravia.school.model.dub;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a user's dubs, as DubApi.getMyDubList answers it.
 */
public class MyDubBean implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing the fields changes the computed id and
     * older serialized copies fail to read.
     */
    private int totalCount;
    private List<UserWorkListBean> userWorkList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<UserWorkListBean> getUserWorkList() {
        return userWorkList;
    }

    /**
     * A dub of the list: the title its maker gave it, the cover and the merged video.
     */
    public static class UserWorkListBean implements Serializable {
        /**
         * Must stay Serializable as well; otherwise serializing the list fails with
         * NotSerializableException.
         */
        private int id;
        private String title;
        private String coverImg;
        private String resourceId;
        private String createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
