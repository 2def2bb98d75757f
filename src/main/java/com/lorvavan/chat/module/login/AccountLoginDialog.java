/*
 * Shows a dialog for account-and-password sign-in. The view built in onCreateView wires a close
 * icon, a login action that reads both fields and hands them to the listener, and an eye icon that
 * toggles whether the password is shown. The toggle keeps its state only in passwordVisible. Once
 * the dialog exists, onStart widens its window to the screen width minus a margin on each side.
 * The caller must set the listener before the user taps login, or the tap does nothing.
 */
package com.lorvavan.chat.module.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.PhoneInputBinding;

public class AccountLoginDialog extends BaseRatingFragment {

    /**
     * Starts false to match the hidden input type set at the end of onCreateView, and each tap on
     * the right icon flips it.
     */
    public boolean passwordVisible = false;

    public AccountLoginListener listener;

    public interface AccountLoginListener{

        void onDialogClickLogin(String account, String code);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initDialogStyle();
        // The inflated root is returned as the dialog's content.
        PhoneInputBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_login, null, false);
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        View.OnClickListener loginCLickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap is dropped. Both fields are trimmed, so an entry of
                // only spaces arrives as an empty string.
                if (listener != null) {
                    String account = binding.phoneInput.getText().toString().trim();
                    String password = binding.codeInput.getText().toString().trim();
                    listener.onDialogClickLogin(account, password);

                }
            }
        };

        // The login action is wired to the sendCodeText view.
        binding.sendCodeText.setOnClickListener(loginCLickListener);
        View.OnClickListener showPasswordListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // 切换 inputType 后重新设置光标位置
                binding.codeInput.setSelection(binding.codeInput.getText().length());

                // The icon is picked from the new flag value, so the icon and the input type
                // always change together.
                binding.rightIcon.setImageResource(passwordVisible ? 2131231486 : 2131231487);
            }
        };
        binding.rightIcon.setOnClickListener(showPasswordListener);

        // The hidden starting state is set after the listeners, so the first toggle tap reveals
        // the password.
        binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int screenWidth = UIHelper.getScreenWidth(App.instance);
            int margin = DensityHelper.dpToPx(30F);

            // Example: on a 1080 px screen with a 90 px margin the width is 1080 - 180 = 900 px,
            // and the height wraps the content.
            int width = screenWidth - (margin * 2);

            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
