/*
 * Wraps the default EventBus. register skips a subscriber that is already registered, so calling
 * it twice registers once, while unregister and postSticky pass straight through.
 */
package com.talravia.school.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's EventBus.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
