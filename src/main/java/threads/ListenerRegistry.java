package threads;

import java.util.ArrayList;

/**
 * The thread listeners currently registered, told in the order they were added.
 */
public final class ListenerRegistry {

    public final ArrayList<ThreadListener> listeners = new ArrayList<>();
}
