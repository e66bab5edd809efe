package com.iflytek.aiui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the iFlytek AIUI speech agent (a speech service, not served). It takes the messages
 * of its callers and answers on the main thread as the service would, but nothing is recognised
 * or spoken: when written audio ends (CMD_STOP_WRITE) it hands back as the result only the text
 * that a test's own call gave with setRecognizedText, else an error "not available"; speech
 * synthesis (CMD_TTS) answers an error "not available".
 */
public class AIUIAgent {

    /** The text of the next recognitions, given by a test; null answers "not available". */
    private static String recognizedText;

    private final AIUIListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int writtenBytes;
    private boolean destroyed;

    private AIUIAgent(AIUIListener listener) {
        this.listener = listener;
    }

    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        return new AIUIAgent(listener);
    }

    public static void setRecognizedText(String text) {
        recognizedText = text;
    }

    public void sendMessage(AIUIMessage message) {
        switch (message.msgType) {
            case AIUIConstant.CMD_WRITE:
                synchronized (this) {
                    writtenBytes += message.data == null ? 0 : message.data.length;
                }
                break;
            case AIUIConstant.CMD_STOP_WRITE:
                int written;
                synchronized (this) {
                    written = writtenBytes;
                    writtenBytes = 0;
                }
                if (written == 0) {
                    break;
                }
                String text = recognizedText;
                if (text == null) {
                    post(AIUIConstant.EVENT_ERROR, AIUIConstant.ERROR_NOT_AVAILABLE, "not available");
                } else {
                    post(AIUIConstant.EVENT_RESULT, 0, text);
                }
                break;
            case AIUIConstant.CMD_TTS:
                post(AIUIConstant.EVENT_ERROR, AIUIConstant.ERROR_NOT_AVAILABLE, "not available");
                break;
            default:
                break;
        }
    }

    private void post(int eventType, int arg1, String info) {
        final AIUIEvent event = new AIUIEvent(eventType, arg1, 0, info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onEvent(event);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
