package deferred;

/** Stands in for Firebase components' Deferred under the name DeferredRegistration; Listener = DeferredHandler. */
public interface DeferredRegistration {

    interface Listener {
        void onSettingsLoaded(Provider provider);
    }
}
