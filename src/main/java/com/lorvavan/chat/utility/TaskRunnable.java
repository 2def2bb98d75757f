package com.lorvavan.chat.utility;

import java.lang.ref.WeakReference;

/**
 * A posted task that holds its host weakly and runs only while the host is still around.
 */
public abstract class TaskRunnable<T> implements Runnable {

    private final WeakReference<T> hostRef;

    public TaskRunnable(T host) {
        hostRef = new WeakReference<>(host);
    }

    @Override
    public final void run() {
        T host = hostRef.get();
        if (host != null) {
            exec(host);
        }
    }

    public abstract void exec(T host);
}
