/*
 * Concrete binding for a chat entry row whose only variable is a click listener, which it attaches
 * to the ChatEntryView. The constructor finds the views through mapBindings and viewIdMap, passes
 * them to BaseChatEntryBinding and calls invalidateAll, so the first executeBindings pass applies
 * the listener. setClickHandler stores the listener, sets a dirty bit under the lock and requests
 * a rebind. executeBindings takes and clears the bits, then sets the listener when either bit is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.activities.view.ChatEntryView;
import com.mumu.videochat.R;

public final class ChatEntryBinding3 extends BaseChatEntryBinding {

    /**
     * Maps layout view ids to slots in the bound-views array: chat_tip_root goes to slot 2 and
     * chat_tip to slot 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.chat_tip_root, 2);
        viewIdMap.put(R.id.chat_tip, 3);
    }

    /**
     * Starts with every bit set and is replaced by 2 when the constructor calls invalidateAll. Bit
     * 1 marks a new click handler and bit 2 a full rebind.
     */
    public long dirtyFlags = -1L;

    public ChatEntryBinding3(View view, DataBindingComponent bindingComponent) {
        // Asks for 4 slots: slot 0 is the root ConstraintLayout, slot 1 the entry view, and slots
        // 2 and 3 come from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ChatEntryBinding3(
            DataBindingComponent bindingComponent,
            View view, Object[] boundViews
    ) {
        super(
                bindingComponent,
                view,
                (ChatEntryView) boundViews[1],
                (TextView) boundViews[3],
                (FrameLayout) boundViews[2],
                (ConstraintLayout) boundViews[0]
        );
        mChatEntryView.setTag(null);
        loseButton.setTag(null);
        // Stores this binding on the root view under a key, so it can be looked up from the view
        // later.
        view.setTag(BindingTagHolder.TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean c0(
            int i, int localFieldId,
            Object object
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets a fresh bit
            // and causes another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        android.view.View.OnClickListener clickHandler = this.mClickHandler;

        // Mask 3 covers both bits. After construction (flags 2) the listener is applied even if it
        // is still null, which leaves the entry with no click listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.mChatEntryView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        boolean ret;
        // Any id other than 48 returns false, so the caller can tell that the variable was not
        // handled.
        if (48 == id) {
            setClickHandler((View.OnClickListener) value);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public void setClickHandler(View.OnClickListener value) {
        this.mClickHandler = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
}
