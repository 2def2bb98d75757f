/*
 * Lets the user pick several cities of one country. init takes the "continent_country" extra and a
 * JSON array of cities already chosen, and fills the city container with them. It then builds a
 * sorted list of the continent's entries, in which a name that has entries beneath it becomes a
 * province row. Searching filters that list. Tapping a city adds it, while tapping a province
 * opens SelectCityActivity, whose result onActivityResult adds. Confirm returns the container's
 * cities as a JSON string under "cities".
 */
package com.lorvavan.chat.module.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.utility.DensityHelper;
import com.mumu.videochat.R;

import app.databinding.BaseCountryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import country.CountryUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.ParserConfig;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public class SelectCitiesActivity extends VideoChatActivity<BaseCountryBinding> {
    /**
     * Sorted display strings, plain names for cities and "continent_name_" for provinces; set once
     * in init and read by every search.
     */
    public ArrayList cities;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_cities;
    }

    /**
     * A null or empty query shows the full list; otherwise matching is a case-insensitive prefix
     * test on the name.
     */
    public final void filterCities(String city) {
        if (TextUtils.isEmpty(city)) {
            dataBinding.recyclerView.setData(cities);
        } else {
            ArrayList<String> filtedCities = new ArrayList<>();
            for (String cityName : (ArrayList<String>) cities) {
                if (cityName.contains("_")) {
                    // Province strings drop their first three characters, which for a
                    // two-character continent are the prefix and its underscore, so "ab_Name_" is
                    // matched as "name_".
                    if (cityName.toLowerCase().substring(3).startsWith(city.toLowerCase())) {
                        filtedCities.add(cityName);
                    }
                } else if (cityName.toLowerCase().startsWith(city.toLowerCase())) {
                    filtedCities.add(cityName);
                }
            }
            dataBinding.recyclerView.setData(filtedCities);
        }
    }

    @Override
    public final void init() {
        // The extra must be present, since split is called on it directly.
        String[] countryArray = getIntent().getStringExtra("country").split("_");

        String selectedCities = getIntent().getStringExtra("cities");
        // Without both parts the screen stays empty: no list, no confirm handler and no search.
        if (countryArray.length < 2) {
            return;
        }

        // parse the JSON array of already selected cities
        List<String> selectedCitiesList;
        if (selectedCities == null) {
            selectedCitiesList = null;
        } else {
            DefaultJSONParser parser = new DefaultJSONParser(selectedCities, new JSONScanner(selectedCities, JSON.DEFAULT_PARSER_FEATURE), ParserConfig.getGlobalInstance());
            com.alibaba.fastjson.parser.JSONLexer lexer = parser.lexer;
            // A stream that starts with this token yields no list; any other content is read as an
            // array of strings.
            if (lexer.token() == 8) {
                lexer.nextToken();
                selectedCitiesList = null;
            } else {
                selectedCitiesList = new ArrayList<>();
                parser.parseArray(String.class, selectedCitiesList, null);
                parser.handleResovleTask(null);
            }
            parser.close();
        }
        if (selectedCitiesList != null) {
            for (String city : selectedCitiesList) {
                dataBinding.cityContainer.addCity(city);
            }
        }

        final String continent = countryArray[0];
        final String country = countryArray[1];
        // Confirm is enabled from the start, so an unchanged selection can be returned as well.
        dataBinding.toolbar.setConfirmEnabled(true);
        dataBinding.toolbar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is whatever the container holds when confirm is tapped, serialized by
                // JSON.toJSONString.
                String cities = JSON.toJSONString(dataBinding.cityContainer.getCities());

                Intent intent = new Intent();
                intent.putExtra("cities", cities);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        dataBinding.tvCountry.setText(country + ":");
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed, so a query of only spaces shows the whole list.
                dataBinding.etSearch.setDrawable();
                filterCities(s.toString().trim());
            }
        });

        dataBinding.recyclerView.init(new CityItemHolderFactory());

        ArrayList allCities = new ArrayList();
        // Example with continent "C": the entry "C_P|P" adds "P"; a following "C_P_X|X" starts
        // with "C_P_", so "P" is replaced by "C_P_", and because it splits into three parts it is
        // not added itself.
        for (String city : (List<String>) CountryUtils.entries) {
            if (allCities.size() > 0) {
                String lastCityName = continent + "_" + allCities.get(allCities.size() - 1) + "_";
                if (city.startsWith(lastCityName)) { // the last entry has entries below it, so it becomes a province
                    allCities.set(allCities.size() - 1, lastCityName);
                }
            }

            // The row label is the text after "|", not the underscore-separated key.
            if (city.startsWith(continent + "_") && (city.split("_").length == 2)) { // {continent}_City
                String cityName = city.split("\\|")[1];
                allCities.add(cityName);
            }
        }

        // Sorting happens after provinces are marked, so a province sorts by its "continent_name_"
        // string rather than by its bare name.
        Collections.sort(allCities);

        cities = allCities;
        filterCities(null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result is taken whatever the request code, and its "city" extra is added to the
        // container.
        if (resultCode == Activity.RESULT_OK) {
            String city = data.getStringExtra("city");
            dataBinding.cityContainer.addCity(city);
        }
    }

    class CityItemHolderFactory implements ViewHolderFactory {
        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            return new CityItemHolder(parent);
        }

        @Override
        public boolean isForViewType(Object model) {
            // Every item uses the same holder.
            return true;
        }
    }

    public final class CityItemHolder extends BaseViewHolder {
        public CityItemHolder(ViewGroup parent) {
            super(parent);
        }

        public final SelectCitiesActivity getHostActivity() {
            return SelectCitiesActivity.this;
        }

        @Override
        public final void bind(int position, final Object data) {
            final String city = (String) data;
            // A province string such as "C_P_" splits to two parts because Java's split drops
            // trailing empty strings, so it takes the province branch; a name without underscores
            // gives one part.
            final String[] nameValue = city.split("_");

            itemView.setOnClickListener(new CityItemClickListener(CityItemHolder.this, nameValue, city));

            TextView textView = itemView.findViewById(R.id.tv_country);
            if (nameValue.length == 1) { // City
                textView.setText(nameValue[0]);
                textView.setCompoundDrawables(null, null, null, null);
            } else { // Province
                textView.setText(nameValue[1]);
                Drawable drawable = getResources().getDrawable(2131230917);
                // Provinces get a 20dp icon at the end of the row, and setCompoundDrawables needs
                // the bounds set first.
                int size = DensityHelper.dpToPx(20);
                drawable.setBounds(0, 0, size, size);
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }
}
