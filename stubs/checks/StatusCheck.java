package checks;

/** Stands in for the Facebook SDK's FeatureManager under the name StatusCheck; Callback gets the feature state. */
public final class StatusCheck {

    public interface Callback {
        void persistStatus(boolean enabled);
    }
}
