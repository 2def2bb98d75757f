/*
 * Holds the views of the match filter panel, plus the MatchFilterView bound to them. The views are
 * a language flow layout, two image views, title and root layouts, a video-type radio group, and
 * an age range seek bar with its start and end labels. The filter view reaches subclasses only
 * through setFilterView, which is abstract here; setFilter is a second entry point that forwards
 * to it. contentLayout is given the same LinearLayout as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.module.match.MatchFilterView;
import com.lorvavan.chat.ui.widgets.FlowLayout;
import com.lorvavan.chat.ui.widgets.rangeseekbar.RangeSeekBar;

/**
 * Base of MatchFilterBinding2 (views in constructor order).
 */
public abstract class MatchFilterBinding extends ViewDataBinding {

    public final FlowLayout languageLayout;
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final LinearLayout rootLayout;
    public final LinearLayout titleLayout;
    public final RadioGroup rgVideoType;
    public final RangeSeekBar ageSeekBar;
    public final TextView tvEndAge;
    public final TextView tvStartAge;
    /** The same views under the names the screens use. */
    public final LinearLayout contentLayout;

    /**
     * Nothing in this base assigns it, so it stays null until a subclass's setFilterView stores a
     * value.
     */
    protected MatchFilterView filterView;

    public abstract void setFilterView(MatchFilterView filterView);

    /** Binds the filter view (same as setFilterView). */
    public void setFilter(MatchFilterView filterView) {
        // Forwards with no check, so a null filter view goes straight to the subclass.
        setFilterView(filterView);
    }

    public MatchFilterBinding(Object bindingComponent, View root, FlowLayout languageLayout, ImageView mboundView1, ImageView mboundView2, LinearLayout rootLayout, LinearLayout titleLayout, RadioGroup rgVideoType, RangeSeekBar ageSeekBar, TextView tvEndAge, TextView tvStartAge) {
        super(root, 0, bindingComponent);
        this.languageLayout = languageLayout;
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.rgVideoType = rgVideoType;
        this.ageSeekBar = ageSeekBar;
        this.tvEndAge = tvEndAge;
        this.tvStartAge = tvStartAge;
        this.contentLayout = rootLayout;
    }
}
