/*
 * Integer codes carried by MessageEntity so EventBus subscribers can tell messages apart; the
 * values run from 1001 upward by one.
 */
package basic.common.messageentity;

/**
 * The codes of the EventBus messages.
 */
public class MessageCode {
    /**
     * Subscribers compare getMessageCode with these constants, so each value must stay distinct
     * from the others.
     */
    public static final int HOMEPAGE_TASK_UPDATE = 1001;
    public static final int ACTION_UPDATE_MY_PROFILE_SUCCESS = 1002;
    public static final int ACTION_UPDATE_CAMPUS_TYPE = 1003;
    public static final int ACTION_ADD_ADDRESS_SUCCESS = 1004;
    public static final int ACTION_OPEN_WYWTEST = 1005;
    public static final int ACTION_UPDATE_PASS = 1006;
    public static final int ACTION_WX_PAY_SUCCESS = 1007;
    public static final int ADD_COMMENT = 1008;
    public static final int UPDATE_COMMENT = 1009;
    public static final int BACK_NO_SAVE = 1010;
    public static final int CLOSE_READING_NO_SAVE = 1011;
    public static final int OVER_READING = 1012;
    public static final int OPEN_LEAD_READ_CLOSE_AUDIO = 1013;
    public static final int CHANGE_COURSE = 1014;
    public static final int CHANGE_LEARNING_TASKS = 1015;
}
