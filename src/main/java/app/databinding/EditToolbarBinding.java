/*
 * Abstract holder for a layout with an edit field, a toolbar and an action text view, which
 * subclasses pass in as final fields. mViewModel is a public, mutable UserViewModel reference kept
 * alongside them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.Toolbar;

import callbacks.UserViewModel;

public abstract class EditToolbarBinding extends ViewDataBinding {
    public UserViewModel mViewModel;
    public final EditText editText;
    public final Toolbar toolbar;
    public final TextView actionText;

    public EditToolbarBinding(Object _bindingComponent, View _root, EditText editText, Toolbar toolbar, TextView actionText) {
        super(_root, 1, _bindingComponent);
        this.editText = editText;
        this.toolbar = toolbar;
        this.actionText = actionText;
    }
}
