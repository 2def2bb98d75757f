/*
 * One listener is made for each row, carrying that row's entry. The holder only supplies the row's
 * context, which is cast to Activity, so the row must sit inside an activity's view.
 */
package com.lorvavan.chat.module.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvavan.chat.module.mine.edit.SelectCountryActivity.CountryItemHolder;

/**
 * Row click of SelectCountryActivity: returns the whole "code|name" entry as the "country" extra
 * and closes the picker.
 */
public final class CountryItemClickListener implements View.OnClickListener {
    public final CountryItemHolder holder;
    public final String continentAndCountry;

    public CountryItemClickListener(CountryItemHolder holder, String continentAndCountry) {
        this.holder = holder;
        this.continentAndCountry = continentAndCountry;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) holder.itemView.getContext();
        // The result is set before finish so that it reaches the caller when the picker closes;
        // the entry is passed on unchanged, without being split.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("country", continentAndCountry));
        activity.finish();
    }
}
