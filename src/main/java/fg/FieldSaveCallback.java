/*
 * Finishes one field save started by EditProfileFragment.updateField. It holds the field number,
 * the new value and the value that value replaced. On failure it writes the old value back into
 * the fragment's user, logs a failure event and shows a toast. On success it copies the value into
 * profile and refreshes whatever shows it, then marks the activity result OK. After that it logs a
 * success event with the whole profile and publishes the profile to SessionManager and its
 * listeners.
 */
package fg;

import android.app.Activity;
import android.widget.Toast;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import country.CountryUtils;
import params.EventParams;
import app.analytics.AnalyticsEvents;
import session.SessionManager;
import session.UserProfileListener;

import java.util.Iterator;

public final class FieldSaveCallback implements ApiCallback
{
	public final EditProfileFragment fragment;
	public final Object value;
	public final int fieldId;
	public final Object oldValue;
	
	
	public FieldSaveCallback(EditProfileFragment fragment, Object value, int fieldId, Object oldValue)
	{
		this.fragment = fragment;
		this.value = value;
		this.fieldId = fieldId;
		this.oldValue = oldValue;
	}
	
	@Override
	public final void onFail(String errorMessage)
	{
		final EditProfileFragment fragment = this.fragment;
		
		fragment.hideLoading();
        // The return value is ignored; the call only puts user back to what it held before the
        // update was sent.
        fragment.valueForField(fieldId, oldValue);

        // 编辑事件
        final EventParams params = AnalyticsEvents.createBaseParams();
        params.put("result", "Failure");
        params.put("reason", errorMessage);
        AnalyticsEvents.sendEvent("event_edit_information_save", params);
        if (fragment.getActivity() != null)
            Toast.makeText(fragment.getActivity(), R.string.save_fail, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public final void onSuccess(Object object)
	{
		this.fragment.hideLoading();
		
		final EditProfileFragment fragment = this.fragment;
		final Object beasts = this.value;
		
		// Field numbers follow valueForField. An unknown number changes nothing here but still
		// reaches the steps below.
		switch (fieldId)
		{
			case 1: {  // 更新头像
				fragment.profile.setAvatarUrl((String) beasts);
                // The avatar is reloaded from profile once the new URL is set.
                ImageLoader.loadImage(fragment.binding.avatar, fragment.profile.getAvatarUrl());
				break;
			}
			
			case 2: {  // 更新名字
				fragment.profile.setName((String) beasts);
				break;
			}
			
			case 3: {  // 更新其性别
				fragment.profile.setGender((Integer) beasts);
                // Refreshing the row disables it now that a gender is set, and preferences are
                // synced because they keep a gender string.
                fragment.refreshGenderView();
                EditProfileFragment.syncProfileToPrefs(fragment.profile);
                break;
			}
			
			case 4: {  // 更新生日
				fragment.profile.setBirthday((UserProfile.Birthday) beasts);
				break;
			}
			
			case 5: {  // 更新其自我描述
				fragment.profile.setAbout((String) beasts);
				break;
			}
			
			case 6: {  // 更新能力
				fragment.profile.setTalent((String) beasts);
				break;
			}
			
			case 7: {  // 更新国家的编号
				fragment.profile.setCountryCode((String) beasts);
				
				final EditProfileFragment fragment1 = this.fragment;
				
				// The cached display name is refreshed as well, since onEditCountry hands it to
				// the picker.
				String country = fragment1.country = CountryUtils.getCountryName(fragment.profile.getCountryCode());
	            fragment1.binding.itemD.setRightText(country);
	            
	            EditProfileFragment.syncProfileToPrefs(fragment.profile);
	            break;
			}
			
			case 8: {  // 更新欢迎语
				fragment.profile.setWelcome((String) beasts);
				break;
			}
		}
		
		// RESULT_OK is set after every successful save, so the launching screen can tell that
		// something changed.
		if (this.fragment.getActivity() != null)
			this.fragment.getActivity().setResult(Activity.RESULT_OK);

        // 编辑事件
        final UserProfile updatedProfile = this.fragment.profile;
        final EventParams params = AnalyticsEvents.createBaseParams();
        
        params.put("result", "Success");
        String gender;
        // Gender codes 1 and 2 become M and F; anything else, including 0, becomes ?.
        if (updatedProfile.getGender() == 1)
            gender = "M";
        else if (updatedProfile.getGender() == 2)
            gender = "F";
        else
            gender = "?";
        // An unset birthday is sent as an empty string.
        String birthday = updatedProfile.getBirthday() == null ? "" : updatedProfile.getBirthday().toFormatedString();
        params.put("portrait", updatedProfile.getAvatarUrl());
        params.put("name", updatedProfile.getName());
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("about_me", updatedProfile.getAbout());
        params.put("talent", updatedProfile.getTalent());
        params.put("country", updatedProfile.getCountryCode());
        params.put("welcome", updatedProfile.getWelcome());
        AnalyticsEvents.sendEvent("event_edit_information_save", params);

        /* 通知资料变更监听者 */
        EditProfileFragment editFrag = this.fragment;
        
        SessionManager manager = SessionManager.getInstance();
        // The session's profile is set to the fragment's own object, so later edits here change it
        // too.
        manager.userProfile = editFrag.profile;
        
        final UserProfile beard = editFrag.profile;
        
        // Listeners are walked while holding the manager's lock. An exception from any listener
        // ends the walk for the remaining ones and is printed.
        synchronized (manager)
        {
	        try
	        {
	        	Iterator it = manager.extraListeners.iterator();
	        	
	        	while (it.hasNext())
	        		((UserProfileListener) it.next()).onUserProfileChanged(beard);
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
        }
	}
}
