package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base of the activity_container layout binding: its views by the names the screens use.
 */
public abstract class NotifyRequestBinding extends ViewDataBinding {



    public NotifyRequestBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);

    }
}
