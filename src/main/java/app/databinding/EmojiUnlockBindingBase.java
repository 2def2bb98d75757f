/*
 * Holds a pager, its circle indicator and the nested binding of the included emoji-unlock layout,
 * each stored by the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Base of LayoutEmojiUnlockBinding (views in constructor order).
 */
public abstract class EmojiUnlockBindingBase extends ViewDataBinding {

    public final CircleIndicator ciIndicator;
    /**
     * This field is a binding, not a view, so the included layout is reached through its
     * getRoot().
     */
    public final EmojiUnlockLayoutBinding layoutEmojiUnlock;
    public final RtlViewPager viewPager;

    public EmojiUnlockBindingBase(Object bindingComponent, View root, CircleIndicator ciIndicator, EmojiUnlockLayoutBinding layoutEmojiUnlock, RtlViewPager viewPager) {
        super(root, 0, bindingComponent);
        this.ciIndicator = ciIndicator;
        this.layoutEmojiUnlock = layoutEmojiUnlock;
        this.viewPager = viewPager;
    }
}
