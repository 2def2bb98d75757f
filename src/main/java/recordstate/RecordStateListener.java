package recordstate;

/**
 * Told the seconds left once a recording nears its time limit.
 */
public interface RecordStateListener {
    void onRecordCountdown(long seconds);
}
