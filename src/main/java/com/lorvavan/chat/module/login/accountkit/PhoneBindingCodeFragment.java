/*
 * Drives a phone-binding screen where the user picks a country dialing code, types a phone number,
 * requests a verification code and then submits that code. initView wires the views to a
 * BindPhoneViewModel shared with the host activity, then preselects the country from the device
 * locale or opens the country picker, whose answer arrives in onActivityResult. Text watchers on
 * the phone and code fields keep the get-code and confirm buttons enabled only while their inputs
 * are filled in. Both requests go through the view model, and their callbacks act only on
 * failures, by showing toasts.
 */
package com.lorvavan.chat.module.login.accountkit;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.PhoneBindingCodeBinding;
import app.verify.ResendCodeTimer;

import java.util.Locale;

public class PhoneBindingCodeFragment extends BaseFragment<PhoneBindingCodeBinding> {

    /**
     * Dialing prefix with a leading "+", set from the locale lookup or the picker result and sent
     * with every code request; for example a region code of 90 becomes "+90".
     */
    public String countryCode;
    /**
     * Passed to SelectCountryActivity as the current selection; it stays null until a locale match
     * or a picker result sets it.
     */
    public String countryLang;

    /**
     * Taken from the activity-scoped ViewModelProvider, so other fragments of the same activity
     * get the same instance.
     */
    public BindPhoneViewModel viewModel;
    /**
     * Read and cleared in this class: the phone watcher treats a null timer as no countdown
     * running, and onDestroy cancels it.
     */
    public ResendCodeTimer countDownTimer;


    @Override
    public final int getLayoutId() {
        return R.layout.phone_binding_code_layout;
    }

    /**
     * No-op TextWatcher, so the anonymous watchers below only need to override afterTextChanged.
     */
    public class SimpleTextWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public static final int ZERO = 0;

    @Override
    public final void initView() {
        super.initView();

        // Stop before creating the activity-scoped view model and listeners when the host activity
        // is already gone.
        if (!LiveUtils.isActivityAlive(getActivity())) {
            return;
        }

        viewModel = new ViewModelProvider(getActivity()).get(BindPhoneViewModel.class);

        // Flip the arrow and swap in the RTL half-rounded backgrounds, so the rounded edges sit on
        // the correct side in right-to-left layouts.
        if (UIHelper.isRTL(getContext())) {
            mBinding.ivArrow.setRotation(180);

            mBinding.etPhone.setBackground(getResources().getDrawable(R.drawable.bg_half_corner10_rtl_fafafa));
            mBinding.tvCountryCode.setBackground(getResources().getDrawable(R.drawable.bg_half_corner10_rtl_08000));
        }

        mBinding.ivBack.setOnClickListener(v -> getActivity().onBackPressed());

        mBinding.tvCountryCode.setOnClickListener(v -> SelectCountryActivity.start(getActivity(), countryLang));

        mBinding.tvGetCode.setOnClickListener(v -> getVerificationCode());

        mBinding.btnConfirm.setOnClickListener(v -> confirm());

        mBinding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Touch the get-code button only when no countdown is showing, that is when there
                // is no timer or the button text is back to the plain get-code string. Otherwise
                // the countdown keeps its hold on the button.
                if (countDownTimer == null
                        || TextUtils.equals(mBinding.tvGetCode.getText().toString(), getResources().getString(R.string.get_code))) {
                    if (!TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                        mBinding.tvGetCode.setEnabled(true);
                    } else {
                        mBinding.tvGetCode.setEnabled(false);
                    }
                    // Inside the guard the confirm button is rechecked too; edits to the code
                    // field recheck it at any time.
                    updateSubmitButton();
                }
            }
        });

        mBinding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        // Look up the device locale's country in the region map. On a hit, fill in the name, the
        // "+code" prefix and the language; on a miss, open the picker instead.
        CountryRegionList countryList = new CountryRegionList();
        String countryName = Locale.getDefault().getCountry();

        CountryRegionList.CountryRegion country = countryList.regionMap.getOrDefault(countryName, null);
        if (country != null) {
            mBinding.tvCountryName.setText(country.name);
            countryCode = "+" + country.code;
            mBinding.tvCountryCode.setText(countryCode);
            countryLang = country.lang;
        } else {
            SelectCountryActivity.start(getActivity(), countryLang);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request code 17 is accepted. Its extras replace name,
        // prefix and language, and confirm is then rechecked because the country-code field is one
        // of its inputs.
        if (resultCode == Activity.RESULT_OK && requestCode == 17 && data != null) {
            String name = data.getStringExtra("extra_item_name");
            mBinding.tvCountryName.setText(name);
            countryCode = "+" + data.getStringExtra("country_code");
            countryLang = data.getStringExtra("countryLang");
            mBinding.tvCountryCode.setText(countryCode);

            updateSubmitButton();
        }
    }

    /**
     * Confirm is enabled only when country code, phone and code are all non-empty; for example
     * phone "5551234" with an empty code leaves it disabled.
     */
    public final void updateSubmitButton() {

        if (TextUtils.isEmpty(mBinding.tvCountryCode.getText()) || TextUtils.isEmpty(mBinding.etPhone.getText())
                || TextUtils.isEmpty(mBinding.etCode.getText())) {
            mBinding.btnConfirm.setEnabled(false);
        } else {
            mBinding.btnConfirm.setEnabled(true);
        }
    }

    /**
     * An empty phone field sends nothing. The second argument is prefix plus number, so "+90" and
     * "5551234" give "+905551234".
     */
    private void getVerificationCode() {
        String phoneNumber = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        viewModel.getVerificationCode(countryCode, countryCode + phoneNumber, verificationCodeCallback);
    }

    /**
     * Sends the bare phone number without its prefix, the displayed country name and the typed
     * code.
     */
    private void confirm() {
        viewModel.verifyBindVerificationCode(mBinding.etPhone.getText().toString(),
                mBinding.tvCountryName.getText().toString(),
                mBinding.etCode.getText().toString(),
                new BindPhoneViewModel.Typed<VCProto.VerifyPhoneBindingResponse>() {
                    @Override
                    public void onSuccess(VCProto.VerifyPhoneBindingResponse o) {
                    }

                    // Error code 419 and code 434 each map to their own toast; every other code
                    // falls back to the network-error toast.
                    @Override
                    public void onError(Throwable t, int code, String msg, VCProto.VerifyPhoneBindingResponse vcRes) {
                        if (code == 419) {
                            showToast(R.string.phone_bind_error_invalid_code);
                            return;
                        }
                        if (code == 434) {
                            showToast(R.string.global_verificationcode_error);
                            return;
                        }
                        showToast(R.string.global_net_error);
                    }
                });
    }

    /**
     * Any failure of the code request shows the network-error toast, whatever its code.
     */
    public final BindPhoneViewModel.Typed<VCProto.VerificationCodeResponse> verificationCodeCallback = new BindPhoneViewModel.Typed<VCProto.VerificationCodeResponse>() {

        @Override
        public void onSuccess(VCProto.VerificationCodeResponse verificationCodeResponse) {
        }

        @Override
        public void onError(Throwable e, int code, String desc, VCProto.VerificationCodeResponse vcRes) {
            showToast(R.string.global_net_error);
        }
    };

    /**
     * The argument is a string resource id. The toast appears only while the host activity is
     * alive, so a callback that arrives after the screen has closed shows nothing.
     */
    public final void showToast(int errorCode) {
        if (LiveUtils.isActivityAlive(getActivity())) {
            LBEToast.createToast(getActivity(), errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancel and drop the timer so nothing stays tied to this fragment after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
