// Stands in for RxJava 2's Observable under the name Request that the code uses (a request's
// answer stream): hands on to the wrapped Observable.
package request;

import io.reactivex.ObservableSource;

import operators.WrappedStream;

public class Request<T> extends WrappedStream<T> {
    public Request(ObservableSource<T> source) {
        super(source);
    }
}
