/*
 * Holds a simple alert dialog's four text views, body, cancel, OK and title, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of AlertDialogBinding (views in constructor order).
 */
public abstract class BaseDialogBinding extends ViewDataBinding {

    public final TextView body;
    public final TextView cancel;
    public final TextView ok;
    public final TextView title;

    /**
     * All four parameters share the TextView type, so the compiler cannot catch them being passed
     * in the wrong order.
     */
    public BaseDialogBinding(Object bindingComponent, View root, TextView body, TextView cancel, TextView ok, TextView title) {
        super(root, 0, bindingComponent);
        this.body = body;
        this.cancel = cancel;
        this.ok = ok;
        this.title = title;
    }
}
