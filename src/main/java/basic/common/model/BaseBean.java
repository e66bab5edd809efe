package basic.common.model;

/**
 * The server's answer: a code, a message and the data.
 */
public class BaseBean<T> {
    /**
     * There are no setters, so outside this class the fields can only be filled reflectively, as
     * Gson does.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
