// Stand-in for androidx.appcompat.content.res.AppCompatResources under its shortened name: a = getDrawable.
package e;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {

    private a_2() {
    }

    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
