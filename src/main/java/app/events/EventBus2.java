/*
 * Process-wide event bus. Both holder classes point at one shared instance, which exposes a single
 * serialized PublishSubject under two field names.
 */
package app.events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class EventBus2 {
    private EventBus2() {
    }

    public static class Holder {
        public static final EventBus2 instance = new EventBus2();
        public static final EventBus2 INSTANCE = instance;
    }

    public static class EventBusHolder {
        public static final EventBus2 INSTANCE = Holder.instance;
    }

    /**
     * toSerialized serializes onNext calls coming from several threads, and a PublishSubject
     * delivers only events emitted after a subscriber joins.
     */
    public final Subject<Object> events = PublishSubject.create().toSerialized();
    public final Subject<Object> subject = events;
}
