/*
 * Lists countries for picking, with a search field and the current country shown on top. Countries
 * are the entries of CountryUtils.entries with "|" at index 2, collected once into the shared
 * CountryUtils.countries and reused when the screen opens again. Searching narrows them by a
 * case-insensitive prefix of their name. Each row shows the name and hands the full entry to
 * CountryItemClickListener.
 */
package com.lorvavan.chat.module.mine.edit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

import app.databinding.CountrySearchBaseBinding;

import java.util.ArrayList;
import java.util.List;

import country.CountryUtils;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public class SelectCountryActivity extends VideoChatActivity<CountrySearchBaseBinding> {
    public ArrayList countries;

    /**
     * The "country" extra shown as the current country; when it is empty or absent that row is
     * hidden.
     */
    public String country;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_country;
    }

    public final void filterCountries(String country) {
        if (TextUtils.isEmpty(country)) {
            dataBinding.recyclerView.setData(countries);
        } else {
            ArrayList<String> filtedCountries = new ArrayList<>();
            for (String countryName : (ArrayList<String>) countries) {
                // substring(3) skips the two-character code and its "|", so "ab|Name" is matched
                // as "name".
                if (countryName.toLowerCase().substring(3).startsWith(country.toLowerCase())) {
                    filtedCountries.add(countryName);
                }
            }

            dataBinding.recyclerView.setData(filtedCountries);
        }
    }

    @Override
    public final void init() {
        country = getIntent().getStringExtra("country");

        if (TextUtils.isEmpty(country)) {
            dataBinding.currentCountryLayout.setVisibility(View.GONE);
        } else {
            dataBinding.tvCurrentCountry.setText(country);
        }

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dataBinding.etSearch.setDrawable();
                filterCountries(s.toString().trim());
            }
        });

        dataBinding.recyclerView.init(new CountryItemHolderFactory());

        // Built only on first use and kept in the shared static field, so later opens skip the
        // scan; charAt(2) needs every entry to have at least three characters.
        if (CountryUtils.countries == null) {
            CountryUtils.countries = new ArrayList();
            for (String line : (List<String>) CountryUtils.entries) {
                if (line.charAt(2) == '|') {
                    CountryUtils.countries.add(line);
                }
            }
        }

        // The activity holds the cached list itself rather than its own copy.
        countries = CountryUtils.countries;
        filterCountries(null);
    }

    class CountryItemHolderFactory implements ViewHolderFactory {
        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            return new CountryItemHolder(parent);
        }

        @Override
        public boolean isForViewType(Object model) {
            return true;
        }
    }

    public final class CountryItemHolder extends BaseViewHolder {
        public CountryItemHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public final void bind(final int position, final Object data) {
            final String continentAndCountry = (String) data;
            // The label is the part after "|", while the click listener gets the whole entry.
            final String country = continentAndCountry.split("\\|")[1];

            itemView.setOnClickListener(new CountryItemClickListener(this, continentAndCountry));

            TextView textView = itemView.findViewById(R.id.tv_country);
            textView.setText(country);
        }
    }
}
