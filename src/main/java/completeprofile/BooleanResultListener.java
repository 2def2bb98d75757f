/*
 * Turns the date picked in the dialog into a yyyy-MM-dd birthday, stores it on FillAgeFragment,
 * shows it in the age field and recomputes the submit state.
 */
package completeprofile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorvavan.chat.module.profile.FillAgeFragment;

import java.util.Locale;

/** The picked date becomes the birthday (yyyy-MM-dd), shown in the age field. */
public final class BooleanResultListener implements DatePickerDialog.OnDateSetListener {

    public final FillAgeFragment fragment;

    public BooleanResultListener(FillAgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, hence month + 1: year 1995, month 2, day 7 gives
        // "1995-03-07". Locale.US keeps the digits ASCII.
        String birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        fragment.setBirthday(birthday);
        // With no binding the birthday is still stored and the submit state still recomputed.
        if (fragment.binding != null) {
            fragment.binding.etAge.setText(birthday);
        }
        fragment.updateSubmitState();
    }
}
