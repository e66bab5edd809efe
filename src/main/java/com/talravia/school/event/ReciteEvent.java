/*
 * The three fields are set only in the constructor and read through getters, so an event cannot
 * change after it is built; P and D let each event pick its own types.
 */
package com.talravia.school.event;

/**
 * 背诵模块的事件：事件码、位置（如课程 id）和数据（如正确率）
 */
public class ReciteEvent<P, D> {

    private int code;
    private P position;
    private D data;

    public ReciteEvent(int code, P position, D data) {
        this.code = code;
        this.position = position;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public P getPosition() {
        return position;
    }

    public D getData() {
        return data;
    }
}
