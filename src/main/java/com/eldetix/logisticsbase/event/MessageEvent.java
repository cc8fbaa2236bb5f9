package com.eldetix.logisticsbase.event;

public class MessageEvent<T> extends BaseEvent{
    private int type;
    private T data;

    /**
     * type identifies the event for receivers, and data is stored as given, null included.
     */
    public MessageEvent(int type,T data){
        this.type=type;
        this.data=data;
    }



    public T getData() {
        return data;
    }

    public int getMessageType() {
        return type;
    }
}
