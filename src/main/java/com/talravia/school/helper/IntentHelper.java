/*
 * Extends IntentUtil with helpers that either post action-tagged Intents to an EventBus or open
 * MainActivity on a chosen tab. Two of the post helpers put a CloudContact under the "showContact"
 * extra, so a receiver reads it back by that key. The tab helper maps the four INDEX_ constants to
 * tab view ids.
 */
package com.talravia.school.helper;

import android.content.Context;
import android.content.Intent;

import basic.common.model.CloudContact;
import basic.common.util.IntentUtil;

import com.talravia.school.R;
import com.talravia.school.ui.common.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class IntentHelper extends IntentUtil {

    public static final int INDEX_HOMEPAGE = 0;  //首页
    public static final int INDEX_COURSE = 1;  //课程
    public static final int INDEX_MISSION = 2;   //任务
    public static final int INDEX_MINE = 3;    //我的

    /**
     * The Intent travels through the given bus, not the Android broadcast system, so only
     * subscribers on that bus see it, and they match it by this exact action string.
     */
    public static void sendUpdatePersonBlack(EventBus bus, CloudContact cloudContact) {
        Intent intent = new Intent("com.kaixin.instantgame.action.update.black.person.success");
        intent.putExtra("showContact",cloudContact);
        bus.post(intent);
    }

    public static void sendUpdatePersonBotherSet(EventBus bus, CloudContact cloudContact) {
        Intent intent = new Intent("com.kaixin.instantgame.action.update.Bother.set.person.success");
        intent.putExtra("showContact",cloudContact);
        bus.post(intent);
    }

    /**
     * Carries no extras; the action string alone signals that the profile was updated.
     */
    public static void sendUpdateProfile(EventBus bus) {
        Intent intent = new Intent("com.talravia.school.action.view.update.my.profile.success");
        bus.post(intent);
    }

    /**
     * 首页跳转
     */
    public static void goToMainTab(Context context, int index) {

        // Starts at the home tab id, so an index outside 0 to 3, such as 7, matches no case and
        // still opens the home tab.
        int selectId = R.id.tab_view_main;
        switch (index) {
            case IntentHelper.INDEX_HOMEPAGE:
                selectId = R.id.tab_view_main;
                break;
            case IntentHelper.INDEX_COURSE:
                selectId = R.id.tab_view_course;
                break;
            case IntentHelper.INDEX_MISSION:
                selectId = R.id.tab_view_task;
                break;

            case IntentHelper.INDEX_MINE:
                selectId = R.id.tab_view_mine;
                break;

        }

        // The chosen view id, not the index, goes in the "tab" extra; for INDEX_MISSION (2) that
        // is R.id.tab_view_task.
        context.startActivity(
                new Intent(context, MainActivity.class)
                        .putExtra("tab", selectId));
    }
}
