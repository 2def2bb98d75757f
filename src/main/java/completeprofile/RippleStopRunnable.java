/*
 * Handles the avatar upload's answer: on success it keeps the returned URL as the avatar, shows
 * the local photo and recomputes submit; on failure it hides the mask and shows the message.
 */
package completeprofile;

import android.view.View;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.profile.FillAgeFragment;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;

import core.UploadResult;

/**
 * The cropped avatar's upload: its URL becomes the avatar, shown from the local file; either way the
 * loading layout is hidden again.
 */
public final class RippleStopRunnable implements ApiCallback<UploadResult> {

    public final FillAgeFragment fragment;
    public final String photoPath;

    public RippleStopRunnable(FillAgeFragment fragment, String photoPath) {
        this.fragment = fragment;
        this.photoPath = photoPath;
    }

    @Override
    public void onSuccess(UploadResult result) {
        if (fragment.binding == null) {
            // Once the view is gone nothing is applied, so the uploaded URL is not stored either.
            return;
        }
        fragment.binding.maskLoading.setVisibility(View.GONE);
        // The server URL is what the submit sends later.
        fragment.setAvatarUrl(result.url);
        // The image comes from the local file at photoPath, not the returned URL.
        ImageLoader.loadImage(fragment.binding.userAvatar, photoPath);
        fragment.updateSubmitState();
    }

    @Override
    public void onFail(String msg) {
        // The toast below is still shown when the view is gone.
        if (fragment.binding != null) {
            fragment.binding.maskLoading.setVisibility(View.GONE);
        }
        UIHelper.showToast(msg);
    }
}
