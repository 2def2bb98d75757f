package anchor;

/**
 * An anchor's presence as shown in lists: online and free, online but busy in a call (idle means
 * not available right now), or offline.
 */
public enum AnchorStatus {
    online,
    busy,
    idle,
    offline
}
