package guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavan.chat.ui.widgets.guide.view.HightLightView;
import com.mumu.videochat.R;

import guideinfo.GuideInfo;
import guidelistener.GuideListener;
import popup.GuidePopup;

import java.util.ArrayList;

/**
 * Builds a guide overlay over an activity's content view: the caller fills items, adds a
 * HightLightView and keeps it in highLightView. remove() takes the overlay away and sends
 * dismissMessage (what 64, a GuidePopup.Callback) so the owner lets go of the helper.
 */
public class GuideHelper {

    public static final int MSG_DISMISS = 64;

    public final View rootView;
    public final ArrayList<GuideItem> items = new ArrayList<>();
    /** Whether a tap on the overlay closes it; otherwise a tap moves to the next item. */
    public boolean cancelable = true;
    /** Whether the items are shown one at a time. */
    public boolean next;
    public HightLightView highLightView;
    public Message dismissMessage;

    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_DISMISS && msg.obj instanceof GuidePopup.Callback) {
            ((GuidePopup.Callback) msg.obj).cancelRequest();
        }
        return true;
    });

    public GuideHelper(Context context) {
        rootView = ((Activity) context).findViewById(android.R.id.content);
    }

    /** The overlay already on the root, if any. */
    public HightLightView findHighLightView() {
        return rootView.findViewById(R.id.high_light_view);
    }

    /**
     * A tap on the overlay: closes it when cancelable or when no item is left; in next mode it
     * drops the shown item and shows the tip of the following one.
     */
    public void onOverlayClick() {
        if (cancelable || !next || items.size() <= 1 || highLightView == null) {
            remove();
            return;
        }
        items.remove(0);
        highLightView.removeAllViews();
        highLightView.addViewForTip(items.get(0));
    }

    /** Takes the overlay off the root and tells the dismiss callback once. */
    public void remove() {
        if (highLightView != null && highLightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) highLightView.getParent()).removeView(highLightView);
        }
        highLightView = null;
        if (dismissMessage != null) {
            Message message = Message.obtain(dismissMessage);
            dismissMessage = null;
            message.sendToTarget();
        }
    }

    /** Drops the overlay and the pending messages. */
    public void release() {
        if (highLightView != null && highLightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) highLightView.getParent()).removeView(highLightView);
        }
        highLightView = null;
        dismissMessage = null;
        items.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /** One highlighted view: its rect in the root, and the tip layout shown for it. */
    public static class GuideItem {
        public int layoutId;
        public RectF rect;
        public View anchorView;
        public GuideTipConfig tipConfig;
        public GuideInfo info;
        public GuideListener listener;
    }

    /** Where the tip goes: offsetY pixels from the top of the root. */
    public static class GuideTipConfig {
        public float offsetY;
    }
}
