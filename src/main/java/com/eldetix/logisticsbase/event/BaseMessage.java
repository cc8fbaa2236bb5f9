package com.eldetix.logisticsbase.event;

/**
 * 消息基类。继承 BaseEvent，所以订阅 BaseEvent 的地方也会收到；
 * 订阅 BaseMessage 的地方会收到 EventMessage 和 MessageEvent（MessageEvent 继承 EventMessage）。
 */
public abstract class BaseMessage extends BaseEvent {
}
