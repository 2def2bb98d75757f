package events;

/**
 * Kinds of app events sent on the event stream.
 */
public enum MessageType {
    MessageAdded,
    MessageUpdated,
    ThreadAdded,
    ThreadUpdated,
    AnchorStatusNotify,
    RankingNotify,
    Trumpet,
    PopManagerMessageDialog,
    FirstLogin,
    Logout,
    ReCharge
}
