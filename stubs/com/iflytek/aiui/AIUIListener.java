package com.iflytek.aiui;

/**
 * Stand-in for the iFlytek AIUI SDK's listener (see AIUIAgent): receives its events on the main
 * thread.
 */
public interface AIUIListener {

    void onEvent(AIUIEvent event);
}
