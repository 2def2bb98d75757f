/*
 * Base adapter for conversation-list rows. It holds the ViewBinder presenter that subclasses and
 * their click listeners call, and it is also the rows' click and long-click listener.
 */
package app.ui.conversation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingItemAdapter;
import app.ui.bind.ViewBinder;

public abstract class BaseConversationItem<T, VDB extends ViewDataBinding> extends BindingItemAdapter<T, VDB> implements View.OnLongClickListener, View.OnClickListener {
    public final ViewBinder presenter;

    public BaseConversationItem(ViewBinder viewBinder) {
        this.presenter = viewBinder;
    }

}
