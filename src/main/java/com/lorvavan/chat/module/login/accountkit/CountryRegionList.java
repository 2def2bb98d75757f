package com.lorvavan.chat.module.login.accountkit;

import android.text.TextUtils;

import com.lorvavan.chat.protocol.nano.VCProto;

import session.SessionManager;

/**
 * Countries from the session's main info, keyed by country language, with an optional preselected
 * entry.
 */
public final class CountryRegionList {

    public final androidx.collection.ArrayMap<String, CountryRegion> regionMap = new androidx.collection.ArrayMap<>();
    public CountryRegion selectedRegion;

    public CountryRegionList() {
        loadRegions(null);
    }

    public CountryRegionList(String selectLang) {
        loadRegions(selectLang);
    }

    //Reads the country list from the main info response
    public final void loadRegions(String selectLang) {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        // Without main info or binding info, the map stays empty and selectedRegion stays null.
        if (mainInfo != null && mainInfo.phoneBindingInfo != null) {
            //Countries related information inside the big class
            VCProto.PhoneBindingData bindingData = mainInfo.phoneBindingInfo;
            //Iterate countries
            for (VCProto.CountryRegion r : bindingData.countryRegions) {
                //Map saved internally
                CountryRegion value = new CountryRegion(r.countryName, r.countryCode, r.countryLang);
                regionMap.put(r.countryLang, value);
                //Remember the region matching the requested language
                if (TextUtils.equals(selectLang, r.countryLang)) {
                    selectedRegion = value;
                }
            }
        }
    }

    // Represents the area information in the List
    public final class CountryRegion {
        public final String name; // 地区名称
        public final String code; // 国家code
        public final String lang; // 国家缩写

        public CountryRegion(String name, String code, String lang) {
            this.name = name;
            this.code = code;
            this.lang = lang;
        }
    }
}
