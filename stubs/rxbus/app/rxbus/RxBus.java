/*
 * Stand-in for the maker's unpublished event bus app.rxbus.RxBus: posted events go to every
 * subscriber of their type.
 */
package app.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> ofType(Class<T> type) {
        return bus.ofType(type);
    }
}
