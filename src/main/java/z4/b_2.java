package z4;

import android.util.Log;

import com.lorvavan.chat.module.mine.edit.TextEditActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import io.reactivex.functions.Consumer;

/**
 * The app's own stream callbacks (a lambda group), picked by number.
 */
public final class b_2 implements Consumer<Object> {
    public final Object b;
    public final int a;

    public b_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 24: {
                // Saving the text failed: loading ends, the page stays open for another try.
                TextEditActivity activity = (TextEditActivity) b;
                Log.w("TextEditActivity", "save failed", (Throwable) o);
                activity.hideLoading();
                UIHelper.showToast(activity.getString(R.string.save_fail));
                return;
            }
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }
}
