package i5;

import android.app.Activity;
import android.content.Intent;

import com.lorvavan.chat.module.mine.edit.TextEditActivity;

import io.reactivex.functions.Consumer;

/**
 * The app's own stream callbacks (a lambda group), picked by number.
 */
public final class j_2 implements Consumer<Object> {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public j_2(int n, Object target, Object arg1, Object arg2) {
        this.a = n;
        this.b = target;
        this.c = arg1;
        this.d = arg2;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 8: {
                // The text is handed back under "text" and the page closes with RESULT_OK.
                TextEditActivity activity = (TextEditActivity) b;
                Intent intent = (Intent) c;
                activity.hideLoading();
                intent.putExtra("text", (String) d);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }
}
