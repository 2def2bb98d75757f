/*
 * Binds a chat message row: an avatar, a translation progress bar and a translated-text view,
 * driven by one MediaMessageModel variable. setVariable stores the model and raises dirty bit 0x1,
 * and invalidateAll raises bit 0x2. Both request a rebind. executeBindings copies and clears the
 * flags under the lock, then updates only the views those bits cover. The avatar URL comes from
 * the AppContext singleton's chat thread, not from the model, so it is reloaded only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.mumu.videochat.R;

import adapters.TextBindingAdapter;
import app.chat.thread.ChatThread;
import ids.BindingIds;
import chatmodel.MediaMessageModel;
import model.TranslationState;
import app.chat.message.AppContext;

public final class AvatarMessageBinding extends AvatarProgressBinding  {

    /**
     * Only tv_msg is registered here, in slot 4 of the five-slot array. The constructor casts
     * slots 1, 2 and 3 to the avatar, the status text and the progress bar.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_msg, 4);
    }

    public AvatarMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private AvatarMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.progressBar.setTag(null);
        this.statusView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is the full-invalidate mark. It also passes the 0x3 test in
                // executeBindings, so the first rebind after construction sets the progress bar,
                // the status text and the avatar together.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 59 is the only variable accepted; any other id returns false and leaves the flags
        // alone. The model is stored before the bit is raised, so the rebind reads the new value.
        // A null model is allowed.
        if (59 == variableId) {
            this.viewModel = (MediaMessageModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(59);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that arrives while the views
            // update raises its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTranslation = null;
        boolean methodInvoked2TextutilsIsEmptyViewModelTra2 = false;
        int methodInvoked2TextutilsIsEmptyViewModelTra1 = 0;
        TranslationState viewModelTranslationState = null;
        boolean methodInvokedViewModelTranslationStateEqualsAppChatM = false;
        int methodInvokedViewModelTranslationStateEqualsAppChatM1 = 0;
        MediaMessageModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, translation and state stay null. Null differs from
                // Translating, which gives View.GONE for the progress bar. TextUtils.isEmpty(null)
                // is true, which gives View.GONE for the status text.
                if (viewModel != null) {
                    // read viewModel.translation
                    viewModelTranslation = viewModel.translation;
                    // read viewModel.translationState
                    viewModelTranslationState = viewModel.translationState;
                }


                // read viewModel.translationState == TranslationState.Translating
                methodInvokedViewModelTranslationStateEqualsAppChatM = (viewModelTranslationState) == (TranslationState.Translating);
            // Bits 0x4/0x8 and 0x10/0x20 record in the local copy which branch each ternary took.
            // None of them falls inside the 0x3 or 0x2 tests below, so they do not change which
            // views are updated.
            if((dirtyFlags & 0x3L) != 0) {
                if(methodInvokedViewModelTranslationStateEqualsAppChatM) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.translationState == TranslationState.Translating ? View.VISIBLE : View.GONE
                methodInvokedViewModelTranslationStateEqualsAppChatM1 = ((methodInvokedViewModelTranslationStateEqualsAppChatM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.translation)
                methodInvoked2TextutilsIsEmptyViewModelTra2 = android.text.TextUtils.isEmpty(viewModelTranslation);
            if((dirtyFlags & 0x3L) != 0) {
                if(methodInvoked2TextutilsIsEmptyViewModelTra2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(viewModel.translation) ? View.GONE : View.VISIBLE
                methodInvoked2TextutilsIsEmptyViewModelTra1 = ((methodInvoked2TextutilsIsEmptyViewModelTra2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: state Translating with translation "Hola" makes the progress bar VISIBLE and
        // shows "Hola" VISIBLE. Any other state with translation "" gives progress GONE and status
        // GONE with empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(methodInvokedViewModelTranslationStateEqualsAppChatM1);
            TextBindingAdapter.setText(this.statusView, viewModelTranslation);
            this.statusView.setVisibility(methodInvoked2TextutilsIsEmptyViewModelTra1);
        }
        // setVariable raises only 0x1, which fails this test, so swapping the model leaves the
        // avatar as it was; only invalidateAll reloads it.
        if ((dirtyFlags & 0x2L) != 0) {

            ChatThread chatThread = AppContext.getInstance().chatThread;
            // If the chat thread or its user is missing, loadCircleImage receives a null URL.
            UserProfile profile = chatThread == null ? null : chatThread.user;
            ImageBindingAdapter.loadCircleImage(this.avatarView, profile != null ? profile.getAvatarUrl() : null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
