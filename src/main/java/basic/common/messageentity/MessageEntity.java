package basic.common.messageentity;

/**
 * An EventBus message: its code from MessageCode and what it carries.
 */
public class MessageEntity {
    private int messageCode;
    /**
     * Its type depends on messageCode, and it is null unless set.
     */
    private Object object;

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
