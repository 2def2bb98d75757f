/*
 * Handles one nearby response and ignores a null response. Otherwise it updates the fragment's
 * location line and, if the layout exists, posts a task carrying the fragment and the response to
 * the layout's message queue. Both switch branches run identical steps, so callbackType does not
 * change the outcome.
 */
package nearby;

import functions.ConsumerAction;

import com.lorvavan.chat.module.nearby.widget.NearbyLayout;
import com.lorvavan.chat.protocol.nano.VCProto;


public final class NearbyResponseConsumer implements ConsumerAction {
    public final int callbackType;
    public final NearbyFragment fragment;

    public NearbyResponseConsumer(NearbyFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        switch (this.callbackType) {
            case 0:
                VCProto.NearbyResponse nearbyResponse = (VCProto.NearbyResponse) object;
                int i = NearbyFragment.DEFAULT_FLAG;
                if (nearbyResponse == null) {
                    this.fragment.getClass();
                    return;
                }
                this.fragment.showLocation(nearbyResponse);
                // Read at call time because the layout is replaced on every visibility change. A
                // null layout means the page is hidden, and the data is then dropped.
                NearbyLayout nearbyLayout = this.fragment.nearbyLayout;
                if (nearbyLayout != null) {
                    // Posting defers the hand-off until the layout's queue runs it, so the
                    // fragment's onDestroy can cancel it through removeCallbacksAndMessages.
                    nearbyLayout.post(new com.facebook.b_2(17, this.fragment, nearbyResponse));
                    return;
                }
                return;
            default:
                VCProto.NearbyResponse nearbyResponse2 = (VCProto.NearbyResponse) object;
                int i2 = NearbyFragment.DEFAULT_FLAG;
                if (nearbyResponse2 == null) {
                    this.fragment.getClass();
                    return;
                }
                this.fragment.showLocation(nearbyResponse2);
                NearbyLayout nearbyLayout2 = this.fragment.nearbyLayout;
                if (nearbyLayout2 != null) {
                    // The same posting step as the first branch, with the same fragment and task
                    // id.
                    nearbyLayout2.post(new com.facebook.b_2(17, this.fragment, nearbyResponse2));
                    return;
                }
                return;
        }
    }
}
