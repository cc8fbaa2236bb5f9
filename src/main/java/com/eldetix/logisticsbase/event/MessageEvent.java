/*
 * Event carrying an int type and a payload. It passes both to EventMessage and keeps its own
 * copies for its getters.
 */
package com.eldetix.logisticsbase.event;

public class MessageEvent<T> extends EventMessage<T>{
    private int type;
    private T data;

    public MessageEvent(int type,T data){
        super(type,data);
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
