// Stand-in for Google's account chooser (play-services-auth): the user types the Google account
// (e-mail) and presses the button; the entered value is returned to the caller as the result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class GoogleSignInStandInActivity extends Activity {

    public static final String EXTRA_EMAIL = "email";

    public EditText emailInput;
    public Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        emailInput = new EditText(this);
        emailInput.setHint("Google account");
        signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, emailInput.getText().toString().trim()));
            finish();
        });
        layout.addView(emailInput);
        layout.addView(signInButton);
        setContentView(layout);
    }
}
