/*
 * Collects the views of a country selection screen: a clearable search field, a city group, a
 * recycler list, a toolbar and a country label. Each one is passed to the constructor and held in
 * a final public field, with no behaviour beyond that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.CityGroupView;
import com.lorvavan.chat.ui.widgets.ClearEditText;
import com.lorvavan.chat.ui.widgets.Toolbar;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Base of CountrySelectBinding (views in constructor order).
 */
public abstract class BaseCountryBinding extends ViewDataBinding {

    public final ClearEditText etSearch;
    public final CityGroupView cityContainer;
    public final OneRecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * The only plain TextView here; the other four fields use the app's own widget classes.
     */
    public final TextView tvCountry;

    public BaseCountryBinding(Object bindingComponent, View root, ClearEditText etSearch, CityGroupView cityContainer, OneRecyclerView recyclerView, Toolbar toolbar, TextView tvCountry) {
        super(root, 0, bindingComponent);
        this.etSearch = etSearch;
        this.cityContainer = cityContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvCountry = tvCountry;
    }
}
