package task;

import io.reactivex.functions.Action;

/** Base of the completion actions handed to subscribe; kind tells the subclasses apart. */
public abstract class BaseSubscriber implements Action {

    public final int kind;

    public BaseSubscriber(int kind) {
        this.kind = kind;
    }
}
