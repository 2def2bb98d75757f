package homeevent;

/**
 * Receives the home screen's recommendation flow states (256 is the resting state).
 */
public interface HomeEventHandler {
    void onHomeEvent(int event);
}
