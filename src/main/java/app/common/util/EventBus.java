/*
 * Publish-subscribe hub built on an RxJava PublishProcessor. post pushes any object to all current
 * subscribers, and getEvents or toObservable narrow the stream to one class. A subscriber receives
 * only events posted after it subscribes; nothing is replayed.
 */
package app.common.util;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class EventBus {

    private static class Holder {
        public static final EventBus instance = new EventBus();

        public static EventBus getInstance() {
            return instance;
        }
    }

    public final FlowableProcessor<Object> bus;

    public EventBus() {
        // toSerialized lets post be called from several threads at once without breaking the
        // processor's sequential-delivery contract.
        bus = PublishProcessor.create().toSerialized();
    }

    public static EventBus getInstance() {
        return Holder.getInstance();
    }

    public static EventBus getDefault() {
        return Holder.getInstance();
    }

    /**
     * ofType uses an instance check, so subscribing to a supertype also receives events of its
     * subclasses.
     */
    public <T> Flowable<T> getEvents(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Flowable<T> toObservable(Class<T> eventType) {
        return getEvents(eventType);
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
