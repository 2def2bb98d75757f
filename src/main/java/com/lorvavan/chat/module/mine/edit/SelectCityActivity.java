/*
 * Lists the cities under one province for picking. Every entry of CountryUtils.entries that starts
 * with the "province" extra adds the text after its "|" to a single-type list. Each row gets a
 * CityNameClickListener holding its city name.
 */
package com.lorvavan.chat.module.mine.edit;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

import app.databinding.RecyclerToolbarBinding;

import java.util.ArrayList;
import java.util.List;

import country.CountryUtils;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public class SelectCityActivity extends VideoChatActivity<RecyclerToolbarBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public final void init() {
        // The extra is a province row string such as "C_P_", so the province's own "C_P|P" entry
        // does not match, but "C_P_X|X" does and gives "X".
        String province = getIntent().getStringExtra("province");

        dataBinding.recyclerView.init(new CityNameHolderFactory());

        ArrayList cities = new ArrayList();
        for (String city : (List<String>) CountryUtils.entries) {
            if (city.startsWith(province)) {
                String cityName = city.split("\\|")[1];
                cities.add(cityName);
            }
        }

        // Cities keep their order from CountryUtils.entries; this screen has no sorting or search.
        dataBinding.recyclerView.setData(cities);
    }

    class CityNameHolderFactory implements ViewHolderFactory {
        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            return new CityNameHolder(parent);
        }

        @Override
        public boolean isForViewType(Object model) {
            return true;
        }
    }

    public final class CityNameHolder extends BaseViewHolder {
        public CityNameHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public final void bind(final int position, final Object data) {
            String city = (String) data;

            itemView.setOnClickListener(new CityNameClickListener(this, city));

            TextView textView = itemView.findViewById(R.id.tv_country);
            textView.setText(city);
        }
    }
}
