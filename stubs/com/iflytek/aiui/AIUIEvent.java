package com.iflytek.aiui;

/**
 * Stand-in for the iFlytek AIUI SDK's event (see AIUIAgent): its type, arguments and info text.
 */
public class AIUIEvent {

    public int eventType;
    public int arg1;
    public int arg2;
    public String info;

    public AIUIEvent(int eventType, int arg1, int arg2, String info) {
        this.eventType = eventType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.info = info;
    }
}
