/*
 * Pairs a circle indicator with a right-to-left aware view pager under one root, with no bound
 * variables. The subclass passes both views in, and the constructor stores them after the base
 * setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CircleIndicatorHolderBinding extends ViewDataBinding  {

    // views
    public final CircleIndicator indicator;
    public final RtlViewPager viewPager;

    public CircleIndicatorHolderBinding(Object _bindingComponent, View _root,   CircleIndicator indicator, RtlViewPager viewPager) {
        super(_root, 0, _bindingComponent);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

}
