/*
 * Saves the gender picked in the option dialog as field 3.
 */
package fg;

import com.lorvavan.chat.ui.widgets.OptionDialog;

import java.util.List;

public final class GenderSelectListener implements OptionDialog.OptionSelectListener
{
	public final EditProfileFragment fragment;
	public final List items;
	
	public GenderSelectListener(EditProfileFragment fragment, List items)
	{
		this.fragment = fragment;
		this.items = items;
	}
	
	@Override
	public final void onSelect(int position)
	{
		final EditProfileFragment fragment = this.fragment;
        
		final String choice = (String) items.get(position);
        // Position 0, which is male in onEditGender's list, maps to 1, and any other position maps
        // to 2.
        final Integer gender = (position == 0) ? 1 : 2;
        
        fragment.updateField(3, gender);
	}
}
