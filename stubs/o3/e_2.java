package o3;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/**
 * Stands in for com.bumptech.glide.util.Executors under its shortened name: a is the main-thread
 * executor that RequestBuilder.into(target) uses.
 */
public final class e_2 {
    public static final Executor a = Executors.mainThreadExecutor();
}
