package app.syromex;

import android.os.Bundle;

/**
 * Decides what to do with content an input method commits; true means it was taken.
 */
public interface CommitHandler {

    boolean commitInputContent(InputContentCompat info, int flags, Bundle opts);
}
