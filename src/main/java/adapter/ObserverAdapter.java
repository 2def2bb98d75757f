package adapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each LiveData value to the Function1 target (kind 2 on the complete-profile page). */
public final class ObserverAdapter implements Observer {

    public final Object target;
    public final int kind;

    public ObserverAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((Function1) target).invoke(value);
    }
}
