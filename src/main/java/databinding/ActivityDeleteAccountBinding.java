package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_delete_account: the same views and slots as activity_message_chat's.
 */
public final class ActivityDeleteAccountBinding extends ActivityMessageChatBinding {

    public ActivityDeleteAccountBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
    }
}
