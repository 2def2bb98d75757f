package okhttp3;

/**
 * Stands in for okhttp3.EventListener under its shortened name. b_2 is EventListener.Factory and
 * a(listener, call) the body of EventListener.factory(listener): every call gets that listener.
 */
public abstract class o_2 extends EventListener {

    public static o_2 a(o_2 listener, y_2 call) {
        return listener;
    }

    public interface b_2 {
        o_2 create(e_2 call);
    }
}
