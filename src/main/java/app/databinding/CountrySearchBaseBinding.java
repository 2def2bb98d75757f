/*
 * Holds the views of a country picker: a search field, the current-country row and its label, and
 * the country list. The constructor stores each one as given, so a view the layout lacks leaves
 * its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.ClearEditText;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Base of CountrySearchBinding (views in constructor order).
 */
public abstract class CountrySearchBaseBinding extends ViewDataBinding {

    public final ClearEditText etSearch;
    public final LinearLayout currentCountryLayout;
    public final OneRecyclerView recyclerView;
    public final TextView tvCurrentCountry;

    /**
     * Each argument is stored unchanged; nothing is inflated or looked up here.
     */
    public CountrySearchBaseBinding(Object bindingComponent, View root, ClearEditText etSearch, LinearLayout currentCountryLayout, OneRecyclerView recyclerView, TextView tvCurrentCountry) {
        super(root, 0, bindingComponent);
        this.etSearch = etSearch;
        this.currentCountryLayout = currentCountryLayout;
        this.recyclerView = recyclerView;
        this.tvCurrentCountry = tvCurrentCountry;
    }
}
