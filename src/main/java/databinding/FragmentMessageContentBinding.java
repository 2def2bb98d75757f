package databinding;

import app.databinding.ChatFragmentBinding;
import app.databinding.TwoButtonBinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingres.BindingIds;

import com.lorvavan.chat.module.chat.content.MessageChatRecycleView;
import com.lorvavan.chat.module.chat.footer.MessageChatUserFooter;
import com.lorvavan.chat.module.chat.footer.gift.MessageGiftsView;
import com.lorvavan.chat.module.chat.footer.sticker.EmojisView;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.ui.widgets.FloatLayout;
import com.lorvavan.chat.ui.widgets.HollowLayout;
import com.mumu.videochat.R;
import com.ytjojo.shadowlayout.ShadowLayout;

public final class FragmentMessageContentBinding extends ChatFragmentBinding {

    /**
     * Sized for all 26 slots. Only slot 1 has an included layout.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(26);

    public static final SparseIntArray sViewsWithIds;

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"consume_free_message_remain_dialog"};
        // Slot 1 hosts one include at slot 2, inflated from consume_free_message_remain_dialog.
        // The constructor casts it to TwoButtonBinding2.
        sIncludes.a(1, new int[] { 2 },
            new int[] { R.layout.consume_free_message_remain_dialog }, includedLayouts);
        sViewsWithIds = new SparseIntArray();
        // This id comes from the net.aihelp R class, not the app's. Slot 3 must still be a
        // ConstraintLayout to match the constructor cast.
        sViewsWithIds.put(com.mumu.videochat.R.id.content, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.chat_footer, 5);
        sViewsWithIds.put(R.id.cv_reply_list, 6);
        sViewsWithIds.put(R.id.btn_reply_list, 7);
        sViewsWithIds.put(R.id.float_layout, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.tip_container, 10);
        sViewsWithIds.put(R.id.chat_header, 11);
        sViewsWithIds.put(R.id.gift_sticker_content, 12);
        sViewsWithIds.put(R.id.chat_gift, 13);
        sViewsWithIds.put(R.id.chat_sticker, 14);
        sViewsWithIds.put(R.id.recording_state_view, 15);
        sViewsWithIds.put(R.id.gesture_view, 16);
        sViewsWithIds.put(R.id.recordIconIv, 17);
        sViewsWithIds.put(R.id.recordPromptTv, 18);
        sViewsWithIds.put(R.id.count_down_view, 19);
        sViewsWithIds.put(R.id.count_down_time, 20);
        sViewsWithIds.put(R.id.webp_anim_view, 21);
        sViewsWithIds.put(R.id.hollow_layout1, 22);
        sViewsWithIds.put(R.id.hollow_layout2, 23);
        sViewsWithIds.put(R.id.transition_guide, 24);
        sViewsWithIds.put(R.id.guide_text, 25);
    }

    public FragmentMessageContentBinding(View root, androidx.databinding.e_2 bindingComponent) {
        // 26 slots: 0 root, 1 the ShadowLayout, 2 the include, and 3 to 25 from the id map.
        this(root, bindingComponent, ViewDataBinding.b0(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentMessageContentBinding(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[7],
            (MessageChatUserFooter) bindings[5],
            (MessageGiftsView) bindings[13],
            (MessageChatHeader) bindings[11],
            (EmojisView) bindings[14],
            (ConstraintLayout) bindings[3],
            (TextView) bindings[20],
            (LinearLayout) bindings[19],
            (CardView) bindings[6],
            (FloatLayout) bindings[8],
            (LinearLayout) bindings[16],
            (FrameLayout) bindings[12],
            (TextView) bindings[25],
            (HollowLayout) bindings[22],
            (TwoButtonBinding2) bindings[2],
            (ImageView) bindings[17],
            (TextView) bindings[18],
            (FrameLayout) bindings[15],
            (MessageChatRecycleView) bindings[4],
            (FrameLayout) bindings[0],
            (Space) bindings[9],
            (ConstraintLayout) bindings[10],
            (FrameLayout) bindings[24],
            (ImageView) bindings[21]);
        ViewDataBinding included = noticeBinding;
        // Skipped when slot 2 holds no binding. Later calls on noticeBinding are not guarded the
        // same way.
        if (included != null) {
            included.j = this;
        }
        ((ShadowLayout) bindings[1]).setTag(null);
        this.frameCenter.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized(this) {
                // 0x2 is the initial-pass bit, and 0x1 is raised when the include reports field 0
                // changed.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated together with this binding, before e0() runs.
        noticeBinding.O();
        e0();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clean. Pending work in the include still
        // makes this return true.
        if (noticeBinding.K()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the observed include. Other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeBinding((TwoButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeBinding(TwoButtonBinding2 NoticeBinding, int fieldId) {
        // Only field id 0 sets 0x1. Any other field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them.
            // noticeBinding.e() is called on every pass regardless.
            mDirtyFlags = 0;
        }
        noticeBinding.e();
    }
}
