/*
 * Handles the result of the avatar file upload. Both outcomes record the result and hide the
 * loading view. A failure shows a toast only while the fragment is still attached.
 */
package fg;

import android.widget.Toast;

import com.lorvavan.chat.module.api.ApiCallback;
import com.mumu.videochat.R;

import core.UploadResult;
import app.analytics.AnalyticsEvents;

public final class AvatarUploadCallback implements ApiCallback
{
	public final EditProfileFragment fragment;
	
	public AvatarUploadCallback(EditProfileFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onFail(String errorMessage)
	{
		AnalyticsEvents.trackResult("event_edit_profile", false);
		
		final EditProfileFragment fragment = this.fragment;
		
		fragment.hideLoading();
		
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), R.string.upload_fail, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public final void onSuccess(Object o)
	{
		final UploadResult response = (UploadResult) o;
		
		AnalyticsEvents.trackResult("event_edit_profile", true);
		
		final EditProfileFragment fragment = this.fragment;
		
		fragment.hideLoading();
		
		// Field 1 is the avatar URL. This starts a second request, and profile and the avatar
		// image change only when FieldSaveCallback reports that save as successful.
		fragment.updateField(1, response.url);
	}
}
