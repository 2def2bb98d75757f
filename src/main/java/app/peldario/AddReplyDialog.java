/*
 * A dialog in which the user types a new quick reply and submits it to the server. Typing updates
 * a trimmed-length counter and enables the subtitle view only while the trimmed text is non-empty.
 * Confirm checks PeldaRioUtils.canRequestPeldaRio before anything is sent. The request chain is
 * handed to disposables, and both dismiss and onDestroy dispose of it and set it to null, so a
 * request still in flight is dropped once the dialog closes. When the keyboard height changes in
 * landscape, the send card moves up so it stays above the keyboard.
 */
package app.peldario;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.ui.widgets.ProgressDialog;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.KeyboardHeightListener;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.dispatch3.CallbackDispatcher;
import base.BaseDialogFragment;
import app.databinding.BaseEditCardBinding;

public class AddReplyDialog extends BaseDialogFragment<BaseEditCardBinding> implements
        View.OnClickListener, TextWatcher, KeyboardHeightListener.OnHeightChangedListener {

    public static final int defaultIndex = 0;

    /**
     * Set to null on dismiss or destroy, so requests can only be added before either happens.
     */
    public yi.a_2 disposables = new yi.a_2();

    /**
     * Read once, at construction. In onHeightChanged it serves as the bottom edge that the
     * keyboard height is subtracted from.
     */
    public final int screenHeight = UIHelper.getScreenHeight();
    /**
     * The send card's base bottom margin: 100dp converted to pixels. Every branch of
     * onHeightChanged starts from this value.
     */
    public final int marginBottom = DeviceInfo.dpToPx(100);

    @Override
    public void onHeightChanged(int height, boolean landscape) {
        if (null == binding) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                binding.cdSend.getLayoutParams();
        // The height argument is not read. In the landscape branch the keyboard height comes from
        // UIHelper under the key "default".
        if (landscape) {
            int keyboardHeight = UIHelper.ensureKeyboardHeight("default");
            int[] location = new int[2];
            binding.cdSend.getLocationOnScreen(location);
            // getLocationOnScreen fills the array as [x, y], so index 1 is the card's top edge in
            // screen pixels.
            int top = location[1];
            int cardViewBottom = top + binding.cdSend.getMeasuredHeight();
            // Example: screenHeight 2000, keyboard 800, card top 1100 and card height 300. The
            // card bottom is 1400, which is past 1200, so addHeight is 200. The new margin is
            // marginBottom + 200 + the navigation bar inset.
            if (cardViewBottom > screenHeight - keyboardHeight) {
                int addHeight = cardViewBottom - (screenHeight - keyboardHeight);
                params.bottomMargin = marginBottom + addHeight + UIHelper.getInsetNavigationBarHeight(App.instance);
            } else {
                params.bottomMargin = marginBottom;
            }
        } else {
            // When the second argument is false, the card keeps its base margin whatever the
            // keyboard height is.
            params.bottomMargin = marginBottom;
        }
        // Changing fields on the params object does not request a new layout on its own. Setting
        // the params back is what applies the new margin.
        binding.cdSend.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_reply_dialog;
    }

    @Override
    public void initViews() {
        // Clicks on btn_cancel and btn_confirm go to onClick, and each edit of the input goes to
        // onTextChanged.
        binding.setClickHandler(this);
        binding.input.addTextChangedListener(this);

        binding.input.requestFocus();
        // forceLayout only marks the input for the next layout pass. Here it runs 50 ms after
        // focus is requested, by which time binding must still be set.
        binding.input.postDelayed(() -> {
            binding.input.forceLayout();
        }, 50);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (null == binding) {
            return;
        }
        // The counter uses the trimmed length. For example, "  hi " shows a length of 2, and
        // whitespace-only text counts as 0.
        String trimText = s != null ? s.toString().trim() : "";
        String hintText = App.instance.getResources().getString(R.string.add_reply_length, trimText.length());
        binding.editLeft.setText(hintText);
        // setEnabled(true) is called only when the subtitle is currently disabled, so repeated
        // keystrokes don't reset it.
        if (TextUtils.isEmpty(trimText)) {
            binding.subtitle.setEnabled(false);
        } else if (!binding.subtitle.isEnabled()) {
            binding.subtitle.setEnabled(true);
        }
        // Any edit hides editHit, whatever the text is.
        binding.editHit.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void requestAddPeldaRio(String text) {
        // One ProgressDialog is created lazily and reused for every later attempt in this dialog.
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show(false);
        // disposables must still be non-null at this point. The request sends the trimmed text
        // from onClick.
        disposables.c(new jj.f_2<>(ApiProvider.requestAddPeldaRio(text))
                .m(uj.a_2.c)
                .j(xi.a_2.a())
                // The answer's status picks the outcome; an added reply is saved first in the list.
                .k(new CallbackDispatcher(this, 17), throwable -> {
                    // Show error tips.
                    if (null != progressDialog) {
                        progressDialog.hide();
                    }
                    showAddFailed();
                }, cj.a_2.c));
    }

    public void showAddFailed() {
        // Hides progress itself because onClick also calls this method, when reading the text or
        // starting the request throws.
        if (null != progressDialog) {
            progressDialog.hide();
        }
        Toast.makeText(App.instance, getResources().getText(R.string.add_reply_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        if (null == binding) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();

        } else if (id == R.id.btn_confirm) {
            try {
                String text = binding.input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }


                // If the feature is disabled or today's limit is used up, only a toast is shown
                // and nothing is sent.
                if (PeldaRioUtils.canRequestPeldaRio()) {
                    requestAddPeldaRio(text);
                } else {
                    Toast.makeText(App.instance, getResources().getText(R.string.can_not_add_reply), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any exception thrown while reading the input or starting the request ends in the
                // failure toast.
                showAddFailed();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (null != dialog.getWindow()) {
            // A ColorDrawable of 0 is fully transparent, so only the layout's own views draw the
            // dialog's shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        // The back key still cancels the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        try {
            final Window window = dialog.getWindow();
            if (window != null) {
                // 30dp horizontal padding on the decor view, combined with MATCH_PARENT width,
                // leaves a 30dp gap at each screen edge.
                window.getDecorView().setPadding(DeviceInfo.dpToPx(30), 0, DeviceInfo.dpToPx(30), 0);
                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        } catch (Exception e) {
        }
        // Any exception during window setup is ignored, and the dialog is returned with whatever
        // attributes were already applied.
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancelling with the back key skips dismiss(), so pending requests are also cancelled here.
        if (null != disposables) {
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        // Disposing before super.dismiss drops a pending add request. Setting disposables to null
        // makes a second dismiss, and the later onDestroy, skip disposal.
        if (null != disposables) {
            disposables.dispose();
            disposables = null;
        }

        try {
            // super.dismiss can throw IllegalStateException once the host has saved its state. The
            // exception is swallowed, so dismiss never throws it.
            super.dismiss();
        } catch (IllegalStateException e) {
        }
    }
}
