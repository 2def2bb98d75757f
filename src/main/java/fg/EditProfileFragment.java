/*
 * Profile editing screen: it shows the current user's profile, opens an editor for each field and
 * saves each change as its own update request. It keeps two copies of the profile. user is changed
 * as soon as an update is sent, while profile, which drives the bindings, changes only when
 * FieldSaveCallback reports success; on failure user is set back to the old value. Fields are
 * addressed by number in valueForField and FieldSaveCallback: 1 avatar, 2 name, 3 gender, 4
 * birthday, 5 about, 6 talent, 7 country code, 8 welcome. An avatar change runs through capture or
 * pick, crop, optional rotation and upload, then a field-1 save.
 */
package fg;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import base.BaseFragment;
import co.weldania.core.dao.User;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.mine.edit.SelectCountryActivity;
import com.lorvavan.chat.module.mine.edit.TextEditActivity;
import com.lorvavan.chat.ui.widgets.OptionDialog;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import com.trello.rxlifecycle2.LifecycleTransformer;
import prefs.PreferenceManager;
import app.databinding.UserProfileBinding;
import callbacks.UserViewModel;
import country.CountryUtils;
import session.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class EditProfileFragment extends BaseFragment<UserProfileBinding> implements UserViewModel {

    /**
     * Index of the single permission these requests carry; only the first entry of each result
     * array is read.
     */
    private static final int FIRST_INDEX = 0;
    
    /**
     * Image file shared by the camera, crop and upload steps. It is set by takePhoto, by the temp
     * file made for an album pick, or from the arguments.
     */
    public File photoFile;
    /**
     * Rotation in degrees to apply before upload. It is read from the file after a result under
     * code 17 and reset to 0 for an album pick.
     */
    public int photoDegree;

    /**
     * Copy bound to the layout; changed only after a save succeeds.
     */
    public UserProfile profile;
    /**
     * Copy written as soon as an update is sent. valueForField writes into it, and
     * FieldSaveCallback writes the old value back on failure.
     */
    public User user;

    /**
     * Display name of the current country; it is also handed to the country picker.
     */
    public String country;

    /**
     * Upper bound for the birthday picker. It stays 0 until MainInfoCallback stores the server
     * time or onEditBirthday falls back to the device clock.
     */
    public long maxDateMillis;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_edit;
    }

    /**
     * Sets up the toolbar, then gets the profile in one of two ways depending on whether arguments
     * are present.
     */
    @Override
    public final void initView() {
        binding.toolbar.setConfirmIconRes(0);
        // Back closes the hosting activity; getActivity returns null once the fragment is
        // detached, hence the check.
        binding.toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        Bundle arguments = getArguments();
        
        // With arguments, the photo file, rotation and profile are read under the same keys
        // onSaveInstanceState writes, and no request is made.
        if (arguments != null)
        {
            String filePath = arguments.getString("mPhotoFile");
            
            if (filePath != null)
                photoFile = new File(filePath);

            photoDegree = arguments.getInt("mDegree");

            profile = arguments.getParcelable("mUserProfile");

            if (profile != null)
                user = profile.reverseCurrentUer();

            fillProfileDefaults();
        }
        else
        {
            // Without arguments the profile is fetched. ProfileLoadCallback fills both copies and
            // calls fillProfileDefaults when the result arrives.
            showLoading();

            LifecycleTransformer tag = createRequestTag();

            ProfileLoadCallback callback = new ProfileLoadCallback(this);
            
            addRequestCallback(callback);
            
            ApiHelper.requestCurrentUser(tag, callback);

            // Runs alongside the profile load and only supplies the birthday picker's maximum
            // date.
            SessionManager.getInstance().getMainInfoAsync(new MainInfoCallback(this));
        }
    }

    /**
     * Fills an empty country, about or welcome value with the device locale country or a default
     * string. It then binds the profile, loads the avatar, and shows the country name and gender.
     * The defaults go only into profile; nothing is sent to the server here. profile must already
     * be set.
     */
    public final void fillProfileDefaults() {
        UserProfile profile = this.profile;

        // 补充默认数据
        if (TextUtils.isEmpty(profile.getCountryCode()))
        	profile.setCountryCode(DeviceInfo.getLocaleCountry());

        if (TextUtils.isEmpty(profile.getAbout()))
        	profile.setAbout(getString(R.string.default_about));

        if (TextUtils.isEmpty(profile.getWelcome()))
        	profile.setWelcome(getString(R.string.default_welcome));

        // show to view
        binding.setUserProfile(this.profile);
        // Applies the new profile binding at once rather than on the next frame.
        binding.executePendingBindings();
        binding.setViewModel(this);

        ImageLoader.loadImage(binding.avatar, this.profile.getAvatarUrl());

        country = CountryUtils.getCountryName(this.profile.getCountryCode());
        // The country row's right text is set directly, not through the binding.
        binding.itemD.setRightText(country);

        refreshGenderView();
    }

    @Override
    public final void onEditName() {
        // Request code 2 with a 22 character limit; onActivityResult saves the returned text as
        // field 2.
        TextEditActivity.start(getActivity(), 2, R.string.edit_name, 22, profile.getName(), null);
    }

    @Override
    public final void onEditGender() {
        // List order matters: GenderSelectListener maps position 0 to gender 1 and any other
        // position to 2.
        final List<String> items = Arrays.asList(getString(R.string.male), getString(R.string.female));
        
        new OptionDialog(getActivity(), items, new GenderSelectListener(this, items)).show();
    }

    @Override
    public final void onEditWelcome() {
        final UserProfile profile = this.profile;
        // Request code 4 comes back in onActivityResult and is saved as field 8.
        final int requestCode = 4;
        final int titleId = R.string.edit_welcome;
        final int maxLength = 80;
        final String defaultText = profile.getWelcome();
        
        TextEditActivity.start(getActivity(), requestCode, titleId, maxLength, defaultText, null);
    }

    @Override
    public final void onEditTalent() {
        final UserProfile profile = this.profile;
        // Request code 5 is saved as field 6; this is the only text editor that is given a hint.
        final int requestCode = 5;
        final int titleId = R.string.edit_talent;
        final int maxLength = 80;
        final String defaultText = profile.getTalent();
        final String defaultHint = getResources().getString(R.string.hint_edit_talent);
        
        TextEditActivity.start(getActivity(), requestCode, titleId, maxLength, defaultText, defaultHint);
    }

    @Override
    public final void onEditCountry() {
        final ComponentActivity activity = getActivity();
        // The picker receives the current display name, not the code. Its result under request
        // code 1 is split and saved as field 7.
        final String country = this.country;
        
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra("country", country);
        
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public final void onEditAbout() {
        final UserProfile profile = this.profile;
        // Request code 3 maps to field 5 in onActivityResult; the request codes do not equal the
        // field numbers.
        final int requestCode = 3;
        final int titleId = R.string.edit_about;
        final int maxLength = 80;
        final String defaultText = profile.getAbout();
        
        TextEditActivity.start(getActivity(), requestCode, titleId, maxLength, defaultText, null);
    }

    @Override
    public final void onEditAvatar() {
        // Positions in this array must match PhotoSourceSelectListener: 0 is the camera and 1 the
        // album.
        final List<String> items = Arrays.asList(getResources().getStringArray(R.array.photo_selections));
        
        new OptionDialog(getActivity(), items, new PhotoSourceSelectListener(this, items)).show();
    }

    /**
     * Opens a date picker at the stored birthday, or at the fixed default year, month and day when
     * none is set, capped at maxDateMillis.
     */
    @Override
    public final void onEditBirthday() {
        int year, month, day;

        final UserProfile.Birthday beasts = profile.getBirthday();

        if (beasts != null)
        {
            year = beasts.year;
            month = beasts.month;
            day = beasts.day;
        }
        else
        {
        	// 默认生日：1990.1.1
            year = 1990;
            month = 1;
            day = 1;
        }

        if (getActivity() == null)
            return;

        // Birthday months are one-based and the picker's are zero-based, hence month - 1. A stored
        // month 1 opens at index 0, and BirthdayPickListener adds the 1 back.
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), new BirthdayPickListener(this), year, month - 1, day);

        // 0 means no server time has been stored yet. The device time is then cached and kept
        // until MainInfoCallback replaces it.
        if (maxDateMillis == 0L)
            maxDateMillis = System.currentTimeMillis();

        // 最大日期为服务器时间，未取得时为当前时间
        dialog.getDatePicker().setMaxDate(maxDateMillis);
        dialog.show();
    }

    /**
     * Saves one field. It shows the saving dialog, writes value into user through valueForField
     * while keeping the old value, and sends the update. FieldSaveCallback then copies value into
     * profile on success, or writes oldValue back into user on failure.
     */
    public final void updateField(int fieldId, Object value) {
        showSavingDialog();

        // This call also changes user. It returns the previous value from profile, for example the
        // old name for field 2, or null for an unknown field id.
        final Object oldValue = valueForField(fieldId, value);

        LifecycleTransformer tag = createRequestTag();

        FieldSaveCallback callback = new FieldSaveCallback(this, value, fieldId, oldValue);
        
        addRequestCallback(callback);
        
        ApiHelper.updateUser(tag, callback);

    }

    /**
     * Dispatches activity results, ignoring any result other than RESULT_OK. Codes 17 and 6709
     * work on photoFile, 16 copies a picked image into a new temp file, and 1 to 5 save text or
     * country results as fields. Codes 6, 18 and 19 are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == 17)
        {
            if (photoFile == null)
                return;

            // The rotation is read before cropping because the crop output is written back over
            // the same file.
            photoDegree = UIHelper.getPhotoDegree(photoFile.getAbsolutePath());
            UIHelper.cropPhoto(Uri.fromFile(photoFile), Uri.fromFile(photoFile), 3, 3, getActivity());
        }
        else if (requestCode == 6709)
        {
            if (photoFile == null)
                return;

            final String photoPath = photoFile.getAbsolutePath();
            // The file is decoded, rotated and re-encoded as JPEG at quality 100 over the same
            // path. If decoding returns null, rotation is skipped; an IOException is printed and
            // the upload still goes ahead.
            if (photoDegree != 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap != null) {
                    Bitmap rotated = UIHelper.rotateBitmap(photoDegree, bitmap);
                    try (FileOutputStream out = new FileOutputStream(photoPath)) {
                        rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 执行上传操作
            showSavingDialog();
            // Progress starts at 0. UploadProgressListener reports at most 99, and
            // AvatarUploadCallback hides the loading view when the upload ends.
            showUploadProgress(0);

            final File file = new File(photoPath);
            LifecycleTransformer tag = createRequestTag();

            AvatarUploadCallback callback = new AvatarUploadCallback(this);
            addRequestCallback(callback);
            
            // 上传文件接口
            ApiHelper.uploadFile(file, tag, callback, new UploadProgressListener(this));
        }
        else
        {

            // Every remaining request code needs a result Intent.
            if (data == null) {
                return;
            }

            if (requestCode == 16)
            {
                // A picked image gets no rotation, so the 6709 step must not reuse a degree left
                // over from an earlier camera shot.
                photoDegree = 0;

                // The name prefix is JPEG_ plus a local timestamp and an underscore;
                // createTempFile adds a random part and the .jpg suffix.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String timeStamp = dateFormat.format(new Date());
                String imageFileName = "JPEG_" + timeStamp + "_";

                File storageDir = getActivity().getExternalCacheDir();
                File imageFile = null;
                
                try {
                    imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // If creation threw, photoFile becomes null and the crop is skipped.
                photoFile = imageFile;

                if (photoFile == null)
                    return;

                // 调用裁剪照片
                UIHelper.cropPhoto(data.getData(), Uri.fromFile(photoFile), 3, 3, getActivity()); 
            }
            else if (requestCode != 6 && requestCode != 19 && requestCode != 18)
            {

                // Field results need profile, which stays null until loading succeeds.
                if (profile == null)
                    return;

                switch (requestCode) {
                    case 2: {  // 设置名字
                        final String name = data.getStringExtra("text");
                        
                        updateField(2, name);
                        break;
                    }
                    
                    case 3: {  // 设置自我描述
                        final String about = data.getStringExtra("text");
                        
                        updateField(5, about);
                        break;
                    }
                    
                    case 5: {  // 设置能力
                        final String talent = data.getStringExtra("text");
                        
                        updateField(6, talent);
                        break;
                    }
                    
                    case 4: {  // 设置欢迎语
                        final String welcome = data.getStringExtra("text");
                        
                        updateField(8, welcome);
                        break;
                    }
                    
                    case 1: {  // 选择国家
                        final String content = data.getStringExtra("country");
                        // Only the part before the first '|' is saved, so a value "AB|Name" yields
                        // the code "AB".
                        final String countryCode = content.split("\\|")[0];
                        
                        updateField(7, countryCode);
                        break;
                    }
                }
            }
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only the first permission and grant are checked, matching the one-permission requests
        // made in PhotoSourceSelectListener; the request code is not read.
        if (grantResults.length > 0 && grantResults[FIRST_INDEX] == PackageManager.PERMISSION_GRANTED)
        {
            if (Manifest.permission.CAMERA.equals(permissions[FIRST_INDEX]))
            {
                // On a camera grant the capture starts and its target file becomes photoFile; a
                // later result under code 17 crops that file.
                if ((photoFile = UIHelper.takePhoto(getActivity())) == null)
                    return;
            }
            else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[FIRST_INDEX]))
            {
                // On a storage grant the album picker opens straight away.
                UIHelper.getPhotoFromAlbum(getActivity());
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys match the ones initView reads from the arguments.
        if (photoFile != null)
            outState.putString("mPhotoFile", photoFile.getAbsolutePath());

        outState.putInt("mDegree", photoDegree);
        // The saved profile is rebuilt from user, which already holds any value sent by an update
        // that has not answered yet.
        outState.putParcelable("mUserProfile", UserProfile.convert(user));
    }

    /**
     * Gender 0 shows a red, smaller hint. Gender 1 shows male and any other value shows female;
     * the row's arrow is then hidden and the row disabled, so a gender that is already set is not
     * offered for editing here again.
     */
    public final void refreshGenderView() {
        final int gender = profile.getGender();

        TextView textView = binding.itemB.getRightTextView();
        
        if (gender == 0) {
            // 如果性别为空，显示提示
            textView.setText(R.string.gender_hint);
            textView.setTextSize(12f);
            textView.setTextColor(getResources().getColor(R.color.red));
        }
        else
        {
            final int stringId = (gender == 1) ? R.string.male : R.string.female;
            
            textView.setText(stringId);
            textView.setTextSize(14f);
            textView.setTextColor(getResources().getColor(R.color.edit_gender));

            // 如果性别不为空，隐藏操作按钮
            binding.itemB.setRightInvisible();
            binding.itemB.setEnabled(false);
        }
    }

    /**
     * For field ids 1 to 8 this returns the current value from profile and passes value to the
     * matching setter on user. FieldSaveCallback.onFail calls it with the old value to undo that
     * write. Any other id changes nothing and returns null.
     */
    public final Object valueForField(int fieldId, Object value) {
        Object result = null, beasts;
        User user;
        
        switch (fieldId) {
	        case 1:
	            result = profile.getAvatarUrl();  // 原头像URL
	            user = this.user;
	            beasts = value;  // 新头像URL
	            
	            user.setAvatarURL((String) beasts);
	            
	            break;
	            
	        case 2:
	            result = profile.getName();  // 原名字字符串
	            user = this.user;
	            beasts = value;  // 新名字字符串
	            
	            user.setName((String) beasts);
	            
	            break;
	            
	        case 3:
	            result = profile.getGender();  // 原性别标识
	            user = this.user;
	            beasts = value;  // 新性别标识
	            
	            // Gender must arrive as an Integer; any other type fails this cast.
	            user.setGender((Integer) beasts);
	            
	            break;
	            
	        case 4:
	            result = profile.getBirthday();  // 原生日的对象标识
	            user = this.user;
	            beasts = (UserProfile.Birthday) value;
	            
	            // A null birthday leaves user's date of birth unchanged, but the old Birthday is
	            // still returned.
	            if (beasts != null)
	                user.setDateOfBirth(((UserProfile.Birthday) beasts).toFormatedString());
	            
	            break;
	            
	        case 5:
	            result = profile.getAbout();  // 原自我描述字符串
	            user = this.user;
	            beasts = value;  // 新自我描述字符串
	            
	            user.setAboutMe((String) beasts);
	            
	            break;
	            
	        case 6:
	            result = profile.getTalent();  // 原能力字符串
	            user = this.user;
	            beasts = value;  // 新能力字符串
	            
	            user.setTalent((String) beasts);
	            
	            break;
	            
	        case 7:
	            result = profile.getCountryCode();  // 原国家的编号
	            user = this.user;
	            beasts = value;  // 新国家的编号
	            
	            user.setCountryCode((String) beasts);
	            
	            break;
	            
	        case 8:
	            result = profile.getWelcome();  // 原欢迎语的字符串
	            user = this.user;
	            beasts = value;  // 新欢迎语的字符串
	            
	            user.setWelCome((String) beasts);
	            
	            break;
	            
	        default:
	            return null;
        }

        return result;
    }

    /**
     * Mirrors gender and country code into preferences, writing each only when the stored string
     * differs. Gender 0, 1 and 2 become none, male and female, and any other value becomes an
     * empty string.
     */
    public static void syncProfileToPrefs(UserProfile user) {
    	String result;
    	
    	switch (user.getGender())
    	{
    		case 0:  // 未指定
    			result = "none";
    			break;
    			
    		case 1:  // 男
    			result = "male";
    			break;
    			
    		case 2:  // 女
    			result = "female";
    			break;
    			
    		default:  // 不在处理范围内
    			result = "";
        }

        if (!TextUtils.equals(result, PreferenceManager.getInstance().getString("profile_gender")))
        	PreferenceManager.getInstance().putString("profile_gender", result);

        final String countryCode = user.getCountryCode();
        
        if (!TextUtils.equals(countryCode, PreferenceManager.getInstance().getString("profile_country_code")))
        	PreferenceManager.getInstance().putString("profile_country_code", countryCode);
    }
}
