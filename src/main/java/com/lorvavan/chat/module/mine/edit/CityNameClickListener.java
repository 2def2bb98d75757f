package com.lorvavan.chat.module.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * A tapped city in SelectCityActivity: hands the city back as the "city" extra, which
 * SelectCitiesActivity reads, and closes the page.
 */
public final class CityNameClickListener implements View.OnClickListener {
    public final SelectCityActivity.CityNameHolder holder;
    public final String city;

    public CityNameClickListener(SelectCityActivity.CityNameHolder holder, String city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) holder.itemView.getContext();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("city", city));
        activity.finish();
    }
}
