package com.facebook;

import com.lorvavan.chat.module.nearby.widget.NearbyLayout;
import com.lorvavan.chat.protocol.nano.VCProto;

import nearby.NearbyFragment;

/**
 * The app's own posted tasks (a lambda group under a library package name), picked by number.
 */
public final class b_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int n, Object target, Object arg) {
        this.a = n;
        this.b = target;
        this.c = arg;
    }

    @Override
    public void run() {
        switch (a) {
            case 17: {
                // Lays the nearby anchors of a fresh response out on the fragment's layout; the
                // fragment is the layout's callback for further pages.
                NearbyFragment fragment = (NearbyFragment) b;
                NearbyLayout nearbyLayout = fragment.nearbyLayout;
                if (nearbyLayout != null) {
                    nearbyLayout.apply((VCProto.NearbyResponse) c, fragment);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown task " + a);
        }
    }
}
