package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of the city rows on the city picker, stacked vertically.
 */
public class CityGroupView extends LinearLayout {
    private final List<String> cities = new ArrayList<>();

    public CityGroupView(Context context) {
        this(context, null);
    }

    public CityGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds one chosen city as a row. */
    public void addCity(String city) {
        cities.add(city);
        TextView row = new TextView(getContext());
        row.setText(city);
        addView(row);
    }

    /** The chosen cities, in the order added. */
    public List<String> getCities() {
        return cities;
    }
}
