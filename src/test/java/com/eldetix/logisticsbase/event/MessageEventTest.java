/*
 * Posts one event of each type on a private EventBus. It checks that a subscriber declared for a
 * base type receives it, through EventBus's delivery of an event to the subscribers of its
 * supertypes.
 */
package com.eldetix.logisticsbase.event;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * MessageEvent and EventMessage are one family: a post of either reaches the subscribers of the
 * other, as the screens subscribe (BaseMessage + instanceof EventMessage, or BaseEvent).
 */
public class MessageEventTest {

    /**
     * A bus of its own, so subscribers registered here never meet those on the default bus; each
     * test gets a new one.
     */
    private final EventBus bus = EventBus.builder().build();

    @Test
    public void messageEventReachesBaseMessageSubscriber() {
        MessageSubscriber subscriber = new MessageSubscriber();
        bus.register(subscriber);
        bus.post(new MessageEvent<>(8216, null));
        // @Subscribe with no thread mode delivers on the posting thread, so the post is handled by
        // the time it returns and the list can be read at once.
        assertEquals(1, subscriber.types.size());
        assertEquals(8216, (int) subscriber.types.get(0));
    }

    @Test
    public void eventMessageReachesBaseEventSubscriber() {
        EventSubscriber subscriber = new EventSubscriber();
        bus.register(subscriber);
        EventMessage<String> message = new EventMessage<>(8224, "x");
        bus.post(message);
        assertEquals(1, subscriber.events.size());
        assertEquals(message, subscriber.events.get(0));
    }

    public static class MessageSubscriber {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEventMainThread(BaseMessage message) {
            if (message instanceof EventMessage) {
                types.add(((EventMessage) message).getMessageType());
            }
        }
    }

    public static class EventSubscriber {
        final List<BaseEvent> events = new ArrayList<>();

        @Subscribe
        public void onEventMainThread(BaseEvent event) {
            events.add(event);
        }
    }
}
