package ei;

import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Stands in for RxLifecycle-Android's RxLifecycleAndroid under its shortened name: b is its
 * FRAGMENT_LIFECYCLE mapping (each fragment event to the event that ends it).
 */
public final class c_2 {

    public static final aj.g_2<FragmentEvent, FragmentEvent> b = new aj.g_2<FragmentEvent, FragmentEvent>() {
        @Override
        public FragmentEvent apply(FragmentEvent lastEvent) throws Exception {
            switch (lastEvent) {
                case ATTACH:
                    return FragmentEvent.DETACH;
                case CREATE:
                    return FragmentEvent.DESTROY;
                case CREATE_VIEW:
                    return FragmentEvent.DESTROY_VIEW;
                case START:
                    return FragmentEvent.STOP;
                case RESUME:
                    return FragmentEvent.PAUSE;
                case PAUSE:
                    return FragmentEvent.STOP;
                case STOP:
                    return FragmentEvent.DESTROY_VIEW;
                case DESTROY_VIEW:
                    return FragmentEvent.DESTROY;
                case DESTROY:
                    return FragmentEvent.DETACH;
                case DETACH:
                    throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
                default:
                    throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
            }
        }
    };

    private c_2() {
    }
}
