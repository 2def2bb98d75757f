/*
 * Serves two roles set by the constructor. As a consumer, it turns an array of matched anchor
 * items into show items, records the request result in analytics and starts an image load for each
 * item. As a listener action, it forwards a position discontinuity and then a refresh to a
 * PlayerListener. accept casts the generic fields to String, Context and ApiCallback, so it works
 * only on instances built by the first constructor. The second constructor fills the same fields
 * with player positions and an event time.
 */
package app.task.callback;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.util.n_2;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.show.view.FruitItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.analytics.AnalyticsEvents;
import app.consumer.ConsumerAction;
import app.show.ShowImageUtils;

import java.util.ArrayList;

public final class AnchorListCallback implements n_2.a_2, ConsumerAction {

    public final int mode;
    public final Object source;
    public final Object context;
    public final Object callback;

    public AnchorListCallback(int mode, Context context, ApiCallback callback, String source) {
        super();
        this.mode = mode;
        this.source = source;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        String source = (String) this.source;
        Context context = (Context) this.context;
        ApiCallback callback = (ApiCallback) this.callback;

        VCProto.MatchAnchorItem[] anchors = (VCProto.MatchAnchorItem[]) result;
        if (anchors.length > 0) {
            AnalyticsEvents.trackShowRequestResult(this.mode, "", source, true, "");
            String cacheDir = ShowImageUtils.cacheDir;
            // The one-element array lets every load call share and change the same count, which
            // starts at the anchor count; show has two slots, so this path expects at most two
            // anchors.
            int[] loadCount = new int[] {anchors.length};
            FruitItem[] show = new FruitItem[2];
            for (int i = 0; i < anchors.length; i++) {
                FruitItem matchShow = new FruitItem();
                VCProto.MatchAnchorItem anchor = anchors[i];
                matchShow.anchor = anchor;
                ArrayList<String> iconUrls = new ArrayList<>();
                String[] albums = anchor.vcard.albums;
                // The first album is added before the avatar, so when both are present imageUrl is
                // the album URL and the avatar stays as the second entry in iconUrls.
                if (albums != null && albums.length > 0) {
                    if (!TextUtils.isEmpty(albums[0])) {
                        iconUrls.add(albums[0]);
                    }
                }
                if (!TextUtils.isEmpty(anchor.vcard.avatarUrl)) {
                    iconUrls.add(anchor.vcard.avatarUrl);
                }
                // With no album and no avatar, imageUrl is empty and the load still starts, with
                // an empty list.
                matchShow.imageUrl = iconUrls.isEmpty() ? "" : iconUrls.get(0);
                show[i] = matchShow;
                ShowImageUtils.loadShowImage(context, callback, matchShow, source, iconUrls, loadCount, show);
            }
        } else {
            AnalyticsEvents.trackShowRequestResult(0, "request_fail", source, false, "response size 0");
            // An empty response still completes the callback, with an array holding two null
            // slots, so the caller gets a result on this path too.
            callback.onSuccess(new FruitItem[2]);
        }
    }

    @Override
    public final void b(Object listener) {
        ((PlayerListener)listener).onPositionDiscontinuity();
        ((PlayerListener)listener).refresh();
    }

    public AnchorListCallback(int mode, p0_2.e_2 oldPosition, p0_2.e_2 newPosition, PlayerListener.EventTime eventTime) {
        super();
        this.source = eventTime;
        this.mode = mode;
        this.context = oldPosition;
        this.callback = newPosition;
    }
}
