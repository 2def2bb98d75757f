/*
 * Shows the country list built from the session's main info and returns the region the user taps.
 * start passes the current language under CountryLang. init builds a CountryRegionList with it,
 * gives the map's values to CountryAdapter and scrolls toward the selected region. A tap puts the
 * region's name, code and lang into a RESULT_OK intent and finishes.
 */
package com.lorvavan.chat.module.login.accountkit;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.databinding.ChatHeaderBinding3;

import java.util.ArrayList;

/**
 * Country List page
 */
public class SelectCountryActivity extends VideoChatActivity<ChatHeaderBinding3> {

    public static final int DEFAULT_CODE = 0;

    // Show Activity
    public static void start(FragmentActivity fromActivity, String lang) {
        // The result comes back to the launching activity's onActivityResult under request code
        // 17.
        Intent starter = new Intent(fromActivity, SelectCountryActivity.class);
        starter.putExtra("CountryLang", lang);
        fromActivity.startActivityForResult(starter, 17);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.phone_binding_countrys_layout;
    }

    @Override
    public final void init() {
        //Adjust the header for the status bar
        UIHelper.fixStatusBar(((ChatHeaderBinding3) dataBinding).header);
        //Set the toolbar title
        ((ChatHeaderBinding3) dataBinding).header.setTargetName(getString(R.string.select_country_and_region));
        // A null lang, or one matching no region, leaves selectedRegion null, and the list then
        // stays at position 0.
        String lang = getIntent().getStringExtra("CountryLang");
        CountryRegionList regionList = new CountryRegionList(lang);
        //List style
        ((ChatHeaderBinding3) dataBinding).messageList.setLayoutManager(new LinearLayoutManager(this));
        //List adapter
        CountryAdapter adapter = new CountryAdapter(
                new ArrayList<>(regionList.regionMap.values()),
                this,
                region -> {
                    // The picked region's name, code and lang go back under the keys that
                    // PhoneBindingCodeFragment reads.
                    Intent data = new Intent();
                    data.putExtra("extra_item_name", region.name);
                    data.putExtra("country_code", region.code);
                    data.putExtra("countryLang", region.lang);
                    // Only a tap sets RESULT_OK; leaving any other way returns no region data.
                    setResult(RESULT_OK, data);
                    finish();
                });
        ((ChatHeaderBinding3) dataBinding).messageList.setAdapter(adapter);
        // Scroll to the location of the currently selected country
        int scrollTo = 0;
        if (regionList.selectedRegion != null) {
            // The index comes from a fresh list over the same map values, in the same order the
            // adapter received them, so it matches the adapter's list index for that region.
            scrollTo = new ArrayList<>(regionList.regionMap.values()).indexOf(regionList.selectedRegion);
        }
        ((ChatHeaderBinding3) dataBinding).messageList.scrollToPosition(scrollTo);
    }
}
