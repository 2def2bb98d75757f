package databinding;

import app.databinding.BindingTagHolder;
import app.databinding.BaseCountryBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.CityGroupView;
import com.lorvavan.chat.ui.widgets.ClearEditText;
import com.lorvavan.chat.ui.widgets.Toolbar;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.mumu.videochat.R;

/**
 * Binding with no variables for the country picker layout.
 */
public final class ActivitySelectCitiesBinding extends BaseCountryBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 6 plus the root in slot 0 make the 7 passed to mapBindings. A new id needs
        // the next index and a larger count.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.cet_country, 2);
        viewIdMap.put(R.id.ll_country, 3);
        viewIdMap.put(R.id.tv_country, 4);
        viewIdMap.put(R.id.cgv, 5);
        viewIdMap.put(R.id.orv, 6);
    }

    public long dirtyFlags = -1L;

    public ActivitySelectCitiesBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ActivitySelectCitiesBinding(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The base argument order is not slot order: slot 2 comes first and slot 1 is fourth. Keep
        // these casts in step with viewIdMap when either changes.
        super(bindingComponent, view, (ClearEditText) boundViews[2], (CityGroupView) boundViews[5], (OneRecyclerView) boundViews[6], (Toolbar) boundViews[1], (TextView) boundViews[4]);
        ((LinearLayout) boundViews[0]).setTag(null);
        view.setTag(BindingTagHolder.TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean c0(int i, int localFieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
