package types;

/**
 * Where an activity entry is shown: on the home screen or in a chat.
 */
public enum EntryType {
    ENTRY_TYPE_MAIN,
    ENTRY_TYPE_CHAT
}
