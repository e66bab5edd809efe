package com.talravia.school.model.task;

import java.util.List;

/**
 * The signed-in user's tasks (TaskApi.getHomepageTaskIndexInfo, and the answer of awardTask):
 * each with its rewards and its button caption, "去完成" while it is to do, "领奖励" once done
 * and until its award is claimed.
 */
public class TaskInfoBean {

    private List<MyTaskListBean> taskList;

    public List<MyTaskListBean> getTaskList() {
        return taskList;
    }
}
