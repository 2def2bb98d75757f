package vj;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Stands in for RxJava 2's Subject under its shortened name: hands on to a PublishSubject. */
public class b_2<T> extends vi.p_2<T> implements Observer<T> {

    private final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    @Override
    public void l(vi.u_2<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
