package com.facebook;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.chat.item2.WebJumpItem;
import io.reactivex.functions.Consumer;
import multitype.ItemTypeResolver;

/**
 * The app's own callbacks (a lambda group under a library package name), picked by number.
 */
public final class r_2 implements Consumer<Object>, SuccessContinuation<Object, Object>, ItemTypeResolver {
    public final int a;

    public r_2(int n) {
        this.a = n;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 22:
                // RxJava's global error handler: undeliverable errors are logged instead of
                // crashing the app.
                Log.w("RxJava", "undeliverable error", (Throwable) o);
                return;
            case 28: {
                VCProto.SMSSyncResponse response = (VCProto.SMSSyncResponse) o;
                Log.d("ChatMessageFragment", "sms poll status " + (response != null ? response.status : -1));
                return;
            }
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }

    @Override
    public Task<Object> then(Object result) {
        switch (a) {
            case 21:
                // The fetch result itself is not needed, only that the fetch succeeded.
                return Tasks.forResult(null);
            default:
                throw new IllegalArgumentException("unknown continuation " + a);
        }
    }

    @Override
    public Class resolveClass(Object item) {
        switch (a) {
            case 26:
                return WebJumpItem.class;
            default:
                throw new IllegalArgumentException("unknown resolver " + a);
        }
    }
}
