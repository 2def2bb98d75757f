package databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ProfileHeaderBinding;

/**
 * A layout inflated through DataBindingUtil, as the chat list inflates its rows, gets the
 * binding the app's mapper names for it, with each view in its slot: the views found by id, the
 * views found by their binding_N tag, and the root.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void inflatedLayoutGetsItsBindingWithEachViewInItsSlot() {
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup parent = new FrameLayout(context);

        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.chat_item_receiver_manager, parent, false);

        assertTrue(inflated instanceof ChatItemReceiverManagerBinding);
        ProfileHeaderBinding binding = (ProfileHeaderBinding) inflated;
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertSame(binding, DataBindingUtil.getBinding(root));
        // the root keeps no layout tag once bound
        assertNull(root.getTag());

        // views found by id
        assertSame(root.findViewById(R.id.user_icon), binding.avatar);
        assertSame(root.findViewById(R.id.manager_msg_break), binding.divider);
        assertSame(root.findViewById(R.id.message_layout_action), binding.layoutInfo);
        assertSame(root.findViewById(R.id.manager_msg_action), binding.tvName);

        // views found by their binding_1..3 tags (cleared once bound)
        ViewGroup content = (ViewGroup) root.getChildAt(1);
        assertSame(content, binding.root);
        assertSame(content.getChildAt(0), binding.tvStatus);
        assertSame(content.getChildAt(1), binding.tvDesc);
        assertNull(content.getTag());
        assertNull(binding.tvStatus.getTag());

        // the same views under the names the message row uses
        assertSame(binding.avatar, binding.avatarView);
        assertSame(binding.root, binding.messageContainer);
    }
}
