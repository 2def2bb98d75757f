/*
 * Starts getting an avatar image from the source chosen in the option dialog: position 0 is the
 * camera, 1 the album, and other positions do nothing. When the needed permission is missing, it
 * only requests it with request code 0, and EditProfileFragment.onRequestPermissionsResult carries
 * on after a grant. Nothing happens once the fragment is detached.
 */
package fg;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.lorvavan.chat.ui.widgets.OptionDialog;
import com.lorvavan.chat.utility.PermissionUtil;
import com.lorvavan.chat.utility.UIHelper;

import java.util.List;

public final class PhotoSourceSelectListener implements OptionDialog.OptionSelectListener
{
	public final EditProfileFragment fragment;
	public final List items;
	
	public PhotoSourceSelectListener(EditProfileFragment fragment, List items)
	{
		this.fragment = fragment;
		this.items = items;
	}
	
	@Override
	public final void onSelect(int position)
	{
		final EditProfileFragment fragment = this.fragment;
        
		String choice = (String) items.get(position);
        
        switch (position)
        {
        	case 0:  // 请求相机获取
        		if (fragment.getActivity() != null)
        		{
        			if (PermissionUtil.hasPermission(fragment.getActivity(), Manifest.permission.CAMERA))
        	        {
        				// The file the camera will write to becomes photoFile; a null return
        				// leaves photoFile null, so a later result under code 17 is dropped.
        				fragment.photoFile = UIHelper.takePhoto(fragment.getActivity());
        	        }
        			else
        	        {
        				ActivityCompat.requestPermissions(fragment.getActivity(), new String[] {Manifest.permission.CAMERA}, 0);
        	        }
        		}
        		break;
        		
        	case 1:  // 请求选相册获取
        		if (fragment.getActivity() != null) {
        			// API 33 及以上使用系统照片选择器
                    if (Build.VERSION.SDK_INT >= 33)
                    {
                    	UIHelper.openPhotoSelector(fragment.getActivity());
                    }
                    else
                    {
                    	if (PermissionUtil.hasPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        {
                        	UIHelper.getPhotoFromAlbum(fragment.getActivity());
                        }
                        else
                        {
                        	// After a grant, the fragment opens the album itself.
                        	ActivityCompat.requestPermissions(fragment.getActivity(), new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        }
                    }
                }
        		break;
        }
	}
}
