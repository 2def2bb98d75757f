/*
 * Abstract binding for a row with a name text, a rounded avatar and a containing linear layout.
 * Subclasses apply the name through setName.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class NameBinding extends ViewDataBinding {

    /**
     * Not set in this class; it holds whatever setName stores in a subclass.
     */
    public String mName;

    public final TextView textView;

    public final RoundedImageView avatarView;

    public final LinearLayout containerView;

    public NameBinding(Object _bindingComponent, View _root, TextView textView,
        RoundedImageView avatarView, LinearLayout containerView) {
        // Zero observed local fields, so only setName can trigger changes.
        super(_root, 0, _bindingComponent);
        this.textView = textView;
        this.avatarView = avatarView;
        this.containerView = containerView;
    }

    /**
     * Left abstract, so each concrete binding decides how the name reaches textView.
     */
    public abstract void setName(String name);
}
