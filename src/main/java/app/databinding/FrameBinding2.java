/*
 * Abstract binding whose only view is a FrameLayout. Its public PermissionItem and click-listener
 * fields start null and have no setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.permission.PermissionItem;

public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public PermissionItem viewModel;

    public View.OnClickListener clickListener;

    public FrameBinding2(Object _bindingComponent, View _root, FrameLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
    }
}
