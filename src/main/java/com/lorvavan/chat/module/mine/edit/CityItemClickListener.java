/*
 * Handles a tap on a row of the city list, where nameValue is the row string split on underscores.
 * A single part is a plain city and is added straight to the selection. More parts mean a
 * province, whose full row string is sent to SelectCityActivity so a city inside it can be picked.
 */
package com.lorvavan.chat.module.mine.edit;

import android.content.Intent;
import android.view.View;

import com.lorvavan.chat.module.mine.edit.SelectCitiesActivity.CityItemHolder;

public final class CityItemClickListener implements View.OnClickListener {
    public final CityItemHolder holder;
    public final String[] nameValue;
    public final String city;

    public CityItemClickListener(CityItemHolder holder, String[] nameValue, String city) {
        this.holder = holder;
        this.nameValue = nameValue;
        this.city = city;
    }

    @Override
    public void onClick(View view) {
        if (this.nameValue.length == 1) {
            this.holder.getHostActivity().dataBinding.cityContainer.addCity(this.nameValue[0]);
        } else {
            Intent intent = new Intent(this.holder.getHostActivity(), SelectCityActivity.class);
            intent.putExtra("province", this.city);
            // Request code 0; the picked city comes back through
            // SelectCitiesActivity.onActivityResult, which adds it to the container.
            this.holder.getHostActivity().startActivityForResult(intent, 0);
        }
    }
}
