package deferred;

/** Stands in for Firebase components' Deferred under the name DeferredValue; Handler = DeferredHandler. */
public interface DeferredValue {

    interface Handler {
        void handle(ValueProvider provider);
    }
}
