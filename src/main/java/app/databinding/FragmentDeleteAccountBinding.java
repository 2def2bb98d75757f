/*
 * Holds the views of an account deletion screen: a status bar view, a back icon and the account
 * id, balance and delete texts, all stored unchanged by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the fragment_delete_account layout binding: its views by the names the screens use.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {

    public final View statusBarView;
    public final ImageView ivBack;
    public final TextView tvAccountId;
    public final TextView tvBalance;
    public final TextView tvDelete;

    /**
     * The three TextView arguments share a type, so tvAccountId, tvBalance and tvDelete must be
     * passed in exactly this order.
     */
    public FragmentDeleteAccountBinding(Object bindingComponent, View root, View statusBarView, ImageView ivBack, TextView tvAccountId, TextView tvBalance, TextView tvDelete) {
        super(root, 0, bindingComponent);
        this.statusBarView = statusBarView;
        this.ivBack = ivBack;
        this.tvAccountId = tvAccountId;
        this.tvBalance = tvBalance;
        this.tvDelete = tvDelete;
    }
}
