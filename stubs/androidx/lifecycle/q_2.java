package androidx.lifecycle;

/**
 * Stands in for androidx.lifecycle.MutableLiveData under its shortened name: a real MutableLiveData
 * with the shortened members forwarded (j = setValue, d = getValue, e = observe).
 */
public class q_2<T> extends MutableLiveData<T> {

    public void j(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
