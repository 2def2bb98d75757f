/*
 * Turns each value an observer receives into UI feedback on one of two screens, chosen by the type
 * fixed at construction. onChanged dispatches to one of two nested helpers, and each helper casts
 * both the activity and the emitted value to the types it expects. The handler must therefore be
 * registered with the matching activity and value type. Bind phone results are Integer codes
 * mapped to toasts, while fill user info results are strings that either close the screen or load
 * the page in its web view.
 */
package app.billing.fillinfo;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.lorvavan.chat.module.login.accountkit.BindPhoneActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.WebViewBinding;

/**
 * {@link BindPhoneActivity} and {@link FillUserInfoActivity} handle the observe callback
 * via this handler; {@code type} 0 selects the fill user info handling, any other
 * value the bind phone handling.
 */
public final class FillInfoResultHandler implements Observer {

    /**
     * Selects the branch in onChanged: 0 takes the fill user info path and every other value takes
     * the bind phone path.
     */
    public final int type;
    public final VideoChatActivity activity;

    public FillInfoResultHandler(VideoChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                FillInfoResultHandler.FillUserInfo.run(this.activity, o);
                break;
            default:
                FillInfoResultHandler.BindPhone.run(this.activity, o);
                break;
        }
    }

    private static class BindPhone {
        static void run(VideoChatActivity activity, Object o) {
            // A null value is accepted and ignored, but a value of any other type fails this cast.
            Integer value = (Integer) o;
            final int PHONE_CHANGED = -1;
            final int PHONE_NOT_REGISTER = -2;
            final int PHONE_FORMAT_ERROR = -3;
            final int VERIFICATION_CODE_ERROR = -4;
            final int PHONE_BOUNT = 2;

            BindPhoneActivity activity1 = (BindPhoneActivity) activity;
            if (value != null) {
                int errCode = value;
                // Codes without a case, such as 0 or 1, show nothing; -2 shows the expired-code
                // message, and -1 and -4 both show the code error message.
                switch (errCode) {
                    case PHONE_CHANGED:
                    case VERIFICATION_CODE_ERROR:
                        LBEToast.createToast(activity1, R.string.verification_code_error, Toast.LENGTH_SHORT).show();
                        break;
                    case PHONE_NOT_REGISTER:
                        LBEToast.createToast(activity1, R.string.verification_code_expired, Toast.LENGTH_SHORT).show();
                        break;
                    case PHONE_FORMAT_ERROR:
                        LBEToast.createToast(activity1, R.string.verification_code_not_format, Toast.LENGTH_SHORT).show();
                        break;
                    case PHONE_BOUNT:
                        LBEToast.createToast(activity1, R.string.phone_already_bound, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

        }
    }

    private static class FillUserInfo {

        static void run(VideoChatActivity activity, Object o) {
            String hrefUrl = (String) o;

            FillUserInfoActivity activity1 = (FillUserInfoActivity) activity;

            // A null value returns before any view is changed.
            if (hrefUrl == null) {
                return;
            }
            if (activity1.binding != null) {
                ((WebViewBinding) activity1.binding).headerBinding.d.setVisibility(View.GONE);
            }

            // An empty string closes the screen, with a toast first only when the page config is
            // mandatory. A non-empty string loads the URL rebuilt by the view model rather than
            // the received string, and a failure to build or load it is printed and otherwise
            // ignored.
            if (TextUtils.isEmpty(hrefUrl)) {
                VCProto.FillUserInfoPageConfig pageConfig = activity1.viewModel.pageConfig;
                if (pageConfig != null && pageConfig.isMandatory) {
                    UIHelper.showToast(App.instance.getResources().getString(R.string.error_toast));
                }
                activity1.finish();
            } else {
                WebView webView = ((WebViewBinding) activity1.binding).webView;
                try {
                    webView.loadUrl(activity1.viewModel.buildPageUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
