/*
 * Receives the current user from the load that initView starts when there are no arguments. It
 * stores both the user and the profile converted from it, then fills defaults and binds the view.
 * On failure it only hides the loading view, and profile stays null.
 */
package fg;

import co.weldania.core.dao.User;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallback;

public final class ProfileLoadCallback implements ApiCallback
{
	public final EditProfileFragment fragment;
	
	public ProfileLoadCallback(EditProfileFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onFail(String errorMessage)
	{
		fragment.hideLoading();
	}
	
	@Override
	public final void onSuccess(Object o)
	{
		final User user1 = (User) o;
		final EditProfileFragment fragment = this.fragment;
		
		fragment.hideLoading();
		
		fragment.user = user1;
		fragment.profile = UserProfile.convert(user1);
		fragment.fillProfileDefaults();
	}
}
