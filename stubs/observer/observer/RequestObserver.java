/*
 * Stand-in for the maker's unpublished library (observer.RequestObserver): a subscriber to a server
 * request whose subclass takes the result in onNext; a failure is logged.
 */
package observer;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

public abstract class RequestObserver<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "request failed");
    }
}
