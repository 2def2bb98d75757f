/*
 * One Rx mapping function and error consumer whose behaviour is chosen by kind at construction. As
 * a mapper, kind 0 measures an image file, kind 1 turns an error into ApiProvider.emptyParams, and
 * kind 2 records the time of a successful PeldaRio info query. Any other kind converts a gift
 * list. As an error consumer, kinds 0 and 1 print the stack trace, and other kinds reset
 * GiftPropCache.started to false.
 */
package app.gift;

import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.DetailGiftsView;

import app.peldario.PeldaRioUtils;
import app.peldario.ReplyRequestState;

import gift.cache.GiftPropCache;
import prefs.PreferenceManager;

import rxfunctions.ConsumerAction;
import rxfunctions.ConsumerCallback;

import java.io.File;
import java.util.List;

public final class RxTaskHandler implements ConsumerCallback<Object>, ConsumerAction<Object> {

    public final int kind;

    public RxTaskHandler(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(final Object object) {
        switch (kind) {
            case 0:
                File imageFile = (File) object;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding only the bounds fills outWidth and outHeight without loading pixels.
                // The ratio comes out as outHeight over outWidth: a 600-wide, 900-tall image gives
                // 900 / 600 = 1.5.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                int imageWidth = options.outHeight;
                int imageHeight = options.outWidth;
                float ratio = imageWidth * 1.0f / imageHeight;
                ActivityDialogs.ImageSize imageSize = new ActivityDialogs.ImageSize(imageFile, ratio);
                return imageSize;
            case 1:
                Throwable error1 = (Throwable) object;
                return ApiProvider.emptyParams(error1);
            case 2:
                VCProto.QueryPeldaRioInfoResponse response = (VCProto.QueryPeldaRioInfoResponse) object;
                // Only a non-null response with status 1 updates the stored state.
                // latestQueryRequestTime is set to now, and the whole state is saved as JSON under
                // query_ice_break_info. The response is returned either way, including null.
                if (response != null && response.status == 1) {
                    ReplyRequestState requestState = PeldaRioUtils.loadPeldaRioState();
                    requestState.latestQueryRequestTime = System.currentTimeMillis();
                    PreferenceManager.getInstance().putString("query_ice_break_info", new Gson().toJson(requestState));
                }
                return response;
            default:
                return DetailGiftsView.convertGifts((List) object);
        }
    }

    @Override
    public void accept(Object object) {
        // Every kind casts its input to Throwable before the switch.
        Throwable error = (Throwable) object;
        switch (kind) {
            case 0:
                error.printStackTrace();
                break;
            case 1:
                error.printStackTrace();
                break;
            default:
                GiftPropCache.started = false;
                error.toString();
                break;
        }
    }
}
