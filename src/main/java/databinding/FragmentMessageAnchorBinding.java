/*
 * Binds fragment_message_anchor and hands ChatBinding its footer, gift and emoji panels, header,
 * message list, overlay and badge views, plus the binding for the included
 * layout_anchor_sms_status layout. The constructor maps 20 slots once, clears the FrameLayout
 * root's tag, registers this binding on the root and invalidates it. It declares no variables, so
 * mDirtyFlags is its only state: invalidateAll sets it to 1, executeBindings resets it to 0
 * without touching a view, and hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.ChatBinding;

/**
 * Binding of layout fragment_message_anchor: slot 0 is the root, the views below are found by id.
 */
public final class FragmentMessageAnchorBinding extends ChatBinding  {

    /**
     * Sized 20 to match the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Arguments: root index 0, slot 11 and layout layout_anchor_sms_status; slot 11 is the one
        // gap in the id map below.
        sIncludes.a(0,
            new int[] {11},
            new int[] {R.layout.layout_anchor_sms_status},
            new String[] {"layout_anchor_sms_status"});
        // The ids fill slots 1 to 19 except 11, so 18 ids plus the root and the included slot make
        // 20.
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.gifts, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.emojis, 4);
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.tv_unread, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.float_layout, 8);
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.fl_overlay, 10);
        sViewsWithIds.put(R.id.iv_badge, 12);
        sViewsWithIds.put(R.id.tv_badge, 13);
        sViewsWithIds.put(R.id.fl_panel, 14);
        sViewsWithIds.put(R.id.recycle_view, 15);
        sViewsWithIds.put(R.id.fl_left, 16);
        sViewsWithIds.put(R.id.fl_right, 17);
        sViewsWithIds.put(R.id.tv_status, 18);
        sViewsWithIds.put(R.id.iv_icon, 19);
    }

    public FragmentMessageAnchorBinding(View root, DataBindingComponent bindingComponent) {
        // The count 20 covers indexes 0 to 19, which are read below; a smaller count would make
        // those reads throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMessageAnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is ChatBinding's, which here follows slot order 1 to 19. Slot 11 is
        // cast to ProfileCardsBinding and every other slot to a view type; any mismatch with the
        // layout throws ClassCastException.
        super(bindingComponent
            , root
            , (com.lorvavan.chat.module.chat.footer.MessageChatAnchorFooter) bindings[1]
            , (com.lorvavan.chat.module.chat.footer.gift.MessageGiftsView) bindings[2]
            , (com.lorvavan.chat.module.chat.header.MessageChatHeader) bindings[3]
            , (com.lorvavan.chat.module.chat.footer.sticker.EmojisView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lorvavan.chat.ui.widgets.FloatLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (app.databinding.ProfileCardsBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.lorvavan.chat.module.chat.content.MessageChatRecycleView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
