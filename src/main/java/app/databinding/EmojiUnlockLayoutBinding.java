package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout layout_emoji_unlock (databinding.EmojiUnlockBinding), the type under
 * which an including layout holds it.
 */
public abstract class EmojiUnlockLayoutBinding extends ViewDataBinding {

    public EmojiUnlockLayoutBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
