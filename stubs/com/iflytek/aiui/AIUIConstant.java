package com.iflytek.aiui;

/**
 * Stand-in for the iFlytek AIUI SDK's message and event types (see AIUIAgent): the numbers that
 * the app's callers send and read.
 */
public class AIUIConstant {

    /** Audio to recognise: the message's data holds PCM bytes. */
    public static final int CMD_WRITE = 2;
    /** The written audio ends: the recognition result follows. */
    public static final int CMD_STOP_WRITE = 6;
    /** Speech synthesis of the message's data (text). */
    public static final int CMD_TTS = 27;

    /** A recognition result: the event's info holds the text. */
    public static final int EVENT_RESULT = 1;
    /** An error: arg1 is its code, info its description. */
    public static final int EVENT_ERROR = 2;

    public static final int ERROR_NOT_AVAILABLE = 20001;
}
