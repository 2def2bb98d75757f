/*
 * Lets the user choose the app language from a radio list: a system-default row, then one row per
 * "tag|name" entry of the setting_languages array. Each row's view carries its locale tag,
 * checkSelected marks the row whose tag equals selectedLocale, and the toolbar confirm writes
 * selectedLocale to the "user_locale" preference. The activity listens to preference changes from
 * init until onDestroy. When "user_locale" changes, it applies the locale, sends the new language
 * for a current user and restarts at HomeActivity.
 */
package com.lorvavan.chat.module.mine.edit;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;

import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.LocaleSetter;
import com.mumu.videochat.R;

import tracking.EventTracker;

import prefs.PreferenceManager;

import app.databinding.RadioItemBinding;
import app.databinding.ToolbarBinding;

import app.net.DataSourceHolder;

import fg.EmptyRunnable;
import fg.ErrorLogConsumer;
import fg.LanguageTagClickListener;

import androidx.collection.ArrayMap;

import app.dispatch.i_2;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageEditActivity extends VideoChatActivity<ToolbarBinding>
        implements PreferenceManager.ConfigListener {

    /**
     * Bindings of every row in the order they were added, kept so checkSelected can update all
     * radio buttons.
     */
    public ArrayList radioItems;

    /**
     * Both hold the "user_locale" preference read in init; the system row is tagged with an empty
     * string, so an empty value checks that row.
     */
    public String originalLocale;
    public String selectedLocale;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language_edit;
    }

    public final void addItem(boolean customized, boolean lastOne, String tag, String language) {
        // Inflated without attaching and then added to the container below, so each row sits after
        // all rows added before it.
        RadioItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_radio,
                dataBinding.root, false);
        radioItems.add(binding);

        binding.tvOptionLabel.setText(language);
        // Only the system row passes customized, which gives its label a medium-weight font.
        if (customized) {
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            binding.tvOptionLabel.setTypeface(typeface);
        }
        View.OnClickListener languageOnClickListener = new LanguageTagClickListener(this);

        // The tag is the locale code this row stands for; checkSelected compares selectedLocale
        // against it.
        binding.getRoot().setTag(tag);
        binding.getRoot().setOnClickListener(languageOnClickListener);

        dataBinding.root.addView(binding.getRoot());

        // A divider inset by 16dp on each side follows every row except those flagged lastOne.
        if (!lastOne) {
            ImageView imageView = new ImageView(dataBinding.root.getContext());
            imageView.setImageDrawable(ContextCompat.getDrawable(App.instance, R.drawable.item_divider));
            imageView.setPadding(DeviceInfo.dpToPx(16), 0, DeviceInfo.dpToPx(16), 0);
            dataBinding.root.addView(imageView);
        }
    }

    public final void checkSelected() {
        for (RadioItemBinding binding : (ArrayList<RadioItemBinding>) radioItems) {
            // selectedLocale must be set before this runs, since equals is called on it.
            boolean checked = selectedLocale.equals(binding.getRoot().getTag());
            binding.rbOption.setChecked(checked);
        }
    }

    @Override
    public final void init() {
        radioItems = new ArrayList();
        // Confirm only stores the preference and logs the choice, with an empty choice logged as
        // "system"; applying the locale happens in onConfigurationChange when "user_locale"
        // changes.
        dataBinding.toolbar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.getInstance().putString("user_locale", selectedLocale);
                ArrayMap params = EventTracker.createParams();
                params.put("language", TextUtils.isEmpty(selectedLocale) ? "system" : selectedLocale);
                EventTracker.track("event_set_language_save", params);
            }
        });

        dataBinding.toolbar.setTbTitle(R.string.language);
        dataBinding.toolbar.setConfirmRes(R.drawable.blue_comfirm);
        // The system row comes first with an empty tag and is passed lastOne false, so it always
        // gets a divider.
        addItem(true, false, "", getString(R.string.system_language));

        String[] languages = getResources().getStringArray(R.array.setting_languages);
        for (String language : languages) {
            // Each entry must contain "|": the part before it is the tag and the part after it is
            // the label.
            String tag = language.split("\\|")[0];
            String value = language.split("\\|")[1];
            // the last occurrence of the entry decides whether it is the final item
            int lastIndex = -1;
            for (int index = languages.length - 1; index >= 0; index--) {
                if (language.equals(languages[index])) {
                    lastIndex = index;
                    break;
                }
            }
            // lastOne is true for the final entry and for any entry equal to it, so only those
            // rows get no divider.
            addItem(false, lastIndex == languages.length - 1, tag, value);
        }

        // Both start at the stored preference, so the current choice is checked when the screen
        // opens.
        selectedLocale = originalLocale = PreferenceManager.getInstance().getString("user_locale");
        checkSelected();

        // Registered only after the rows exist; the matching removal is in onDestroy.
        PreferenceManager.getInstance().addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PreferenceManager.getInstance().removeListener(this);
    }

    @Override
    public final void onConfigurationChange(PreferenceManager.ConfigChange<?> configChange) {
        // Changes to any other preference key are ignored.
        if (TextUtils.equals(configChange.key, "user_locale")) {
            LocaleSetter.getInstance().applyLocale();
            String language = LocaleSetter.getInstance().getLocale().toString();
            User user = DataSourceHolder.getCurrentUser();
            // With no current user the language is only applied locally; otherwise the user's
            // language is set to the new locale string before the update request runs.
            if (user != null) {
                user.setLang(language);
                DataSourceHolder.execute(ApiHelper.updateUser(), new EmptyRunnable(), new ErrorLogConsumer());
            }

            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK drops the current task, this screen included, so
            // the app starts over at HomeActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("userName", (String) null);
            intent.putExtra("channel", (String) null);
            startActivity(intent);

            new Thread(new i_2(4)).start();

            Locale.getDefault().getLanguage();
        }
    }
}
