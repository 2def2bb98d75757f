/*
 * Event carrying the new connection state: connected, disconnected or lost.
 */
package app.event;

public final class ConnectionChangedEvent extends Event {
    public final ConnectionState state;

    public ConnectionChangedEvent(ConnectionState s) {
        super();
        state = s;
    }

    public enum ConnectionState {
        connected,
        disconnected,
        lost
    }
}
