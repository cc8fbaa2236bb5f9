package com.eldetix.logisticsbase.event;

/**
 * 消息事件
 */
public abstract class BaseEvent {
}
