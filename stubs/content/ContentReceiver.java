package content;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Stands in for AndroidX ViewCompat's receive-content entry under the name ContentReceiver that the code uses. */
public final class ContentReceiver {

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
