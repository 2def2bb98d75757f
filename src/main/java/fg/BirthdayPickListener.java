/*
 * Turns the date chosen in the birthday picker into a Birthday and saves it as profile field 4.
 */
package fg;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorvavan.chat.model.UserProfile;

public final class BirthdayPickListener implements DatePickerDialog.OnDateSetListener
{
	public final EditProfileFragment fragment;
	
	public BirthdayPickListener(EditProfileFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day)
	{
		// The picker's month is zero-based and Birthday's is one-based, so a March pick arrives as
		// 2 and is stored as 3.
		final UserProfile.Birthday beasts = new UserProfile.Birthday(year, month + 1, day);
		
		fragment.updateField(4, beasts);
	}

}
