/*
 * Turns upload byte counts into a 0 to 99 progress value for the fragment.
 */
package fg;

import t1.ProgressCallback;

public final class UploadProgressListener implements ProgressCallback {
	public final EditProfileFragment fragment;
	
	public UploadProgressListener(EditProfileFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onUploadProgress(long loadedBytes, long totalBytes)
	{
		// A total of zero or less is skipped. Multiplying before dividing keeps precision: 512 of
		// 1024 bytes gives 50688 / 1024 = 49.
		if (totalBytes > 0L)
			fragment.showUploadProgress((int) (loadedBytes * 99L / totalBytes));
	}
}
