/*
 * Key listener for dialogs that swallows the back key. For any type, back returns true so the
 * dialog ignores it, and every other key returns false and gets normal handling.
 */
package app.viewstate;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lorvavan.chat.module.login.accountkit.BindPhoneDialog;

final public class BackKeyListener implements DialogInterface.OnKeyListener {

    /**
     * Picks the branch in onKey. LanguagePreferenceDialog passes 0, and every value currently
     * handles keys the same way.
     */
    public final int type;

    public BackKeyListener(int type) {
        this.type = type;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (type) {
            case 0:{
                int DEFAULT_FLAG = LanguagePreferenceDialog.DEFAULT_FLAG;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                break;
            }
            default:
                int DEFAULT_CODE = BindPhoneDialog.DEFAULT_CODE;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
        }

        return false;
    }

}
