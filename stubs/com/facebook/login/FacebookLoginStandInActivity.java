// Stand-in for Facebook's login screen: the user types a name and e-mail and presses the button;
// the entered values are returned to the caller as the result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Collects a name and e-mail, unchecked against any Facebook account, and on the button press
 * finishes with RESULT_OK and both values trimmed.
 */
public final class FacebookLoginStandInActivity extends Activity {

    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";

    public EditText nameInput;
    public EditText emailInput;
    public Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        nameInput = new EditText(this);
        nameInput.setHint("Name");
        emailInput = new EditText(this);
        emailInput.setHint("Facebook e-mail");
        signInButton = new Button(this);
        signInButton.setText("Log in");
        signInButton.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_NAME, nameInput.getText().toString().trim())
                    .putExtra(EXTRA_EMAIL, emailInput.getText().toString().trim()));
            finish();
        });
        layout.addView(nameInput);
        layout.addView(emailInput);
        layout.addView(signInButton);
        setContentView(layout);
    }
}
