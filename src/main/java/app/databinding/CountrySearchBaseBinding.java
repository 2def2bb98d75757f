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

    public final ClearEditText cetCountry;
    public final LinearLayout llCountry;
    public final OneRecyclerView orv;
    public final TextView tvCountry;

    public CountrySearchBaseBinding(Object bindingComponent, View root, ClearEditText cetCountry, LinearLayout llCountry, OneRecyclerView orv, TextView tvCountry) {
        super(root, 0, bindingComponent);
        this.cetCountry = cetCountry;
        this.llCountry = llCountry;
        this.orv = orv;
        this.tvCountry = tvCountry;
    }
}
