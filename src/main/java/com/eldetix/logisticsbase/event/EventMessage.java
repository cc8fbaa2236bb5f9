/*
 * Event carrying an int type and a typed payload; no setters exist, so both stay as set in the
 * constructor.
 */
package com.eldetix.logisticsbase.event;

/**
 * 带类型和数据的消息，type 供接收方区分事件，data 原样保存（可为 null）。
 */
public class EventMessage<T> extends BaseMessage {
    private int type;
    private T data;

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getMessageType() {
        return type;
    }
}
