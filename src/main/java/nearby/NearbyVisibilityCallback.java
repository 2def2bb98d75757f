/*
 * Reacts to the nearby page's visibility on behalf of NearbyFragment. When the page becomes
 * visible, it logs an event, discards any old layout, attaches a fresh full-size NearbyLayout, and
 * posts follow-up work to it. When the page is hidden, it disposes the pending match task, stops
 * the layout's animation and removes the layout. Between these two branches, this class creates
 * and clears the fragment's nearbyLayout field.
 */
package nearby;

import androidx.appcompat.app.i_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsEvents;
import app.databinding.NearbyBindingBase;

import base.VisibilityListener;

import com.lorvavan.chat.module.nearby.widget.NearbyLayout;

import io.reactivex.disposables.Disposable;
import disposal.Disposer;

public final class NearbyVisibilityCallback implements VisibilityListener {
    public final NearbyFragment host;

    public NearbyVisibilityCallback(NearbyFragment host) {
        this.host = host;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        NearbyFragment fragment = this.host;
        if (isVisible) {
            int i = NearbyFragment.DEFAULT_FLAG;
            // Logged before the liveness check, so the event is recorded even when no layout gets
            // built.
            AnalyticsEvents.trackEvent("event_nearby_show");
            if (fragment.binding == null || fragment.getActivity() == null || fragment.getActivity().isDestroyed() || fragment.getActivity().isFinishing()) {
                return;
            }
            NearbyLayout nearbyLayout = fragment.nearbyLayout;
            // Removing an existing layout first keeps at most one layout in the container when
            // "visible" is reported twice in a row.
            if (nearbyLayout != null) {
                ((NearbyBindingBase) fragment.binding).nearbyContainer.removeView(nearbyLayout);
                fragment.nearbyLayout = null;
            }
            fragment.nearbyLayout = new NearbyLayout(fragment.getContext());
            ((NearbyBindingBase) fragment.binding).nearbyContainer.addView(fragment.nearbyLayout, new ConstraintLayout.LayoutParams(-1, -1));
            // Queued on the new layout, so onDestroy's removeCallbacksAndMessages cancels it if
            // the fragment is destroyed first.
            fragment.nearbyLayout.post(new i_2(fragment, 23));
            return;
        }
        Disposable disposable = fragment.matchTask;
        // Only a live task is disposed; one that is already disposed is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            Disposable disposable2 = fragment.matchTask;
            disposable2.getClass();
            Disposer.dispose(disposable2);
        }
        NearbyLayout nearbyLayout2 = fragment.nearbyLayout;
        if (nearbyLayout2 != null) {
            nearbyLayout2.stopNearbyAnimation();
            ((NearbyBindingBase) fragment.binding).nearbyContainer.removeView(fragment.nearbyLayout);
            // Clearing the field makes later responses and apply calls skip the removed layout.
            fragment.nearbyLayout = null;
        }
    }
}
