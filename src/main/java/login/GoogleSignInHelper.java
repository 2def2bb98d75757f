/*
 * Builds a Google sign-in client for an activity, requesting an ID token for the app's configured
 * client id plus profile and email.
 */
package login;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mumu.videochat.R;

public final class GoogleSignInHelper {

    public final GoogleApiClient client;
    public final FragmentActivity activity;
    /**
     * The callback is only handed on to the failure listener here.
     */
    public final SignInCallback callback;

    public GoogleSignInHelper(FragmentActivity activity, SignInCallback callback) {
        this.activity = activity;
        this.callback = callback;

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.google_service_client_id))
                .requestProfile()
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connection to the activity's lifecycle; connection
        // failures go to SignInFailedListener, which needs the callback.
        client = new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, new SignInFailedListener(callback))
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    public interface SignInCallback {
    }
}
