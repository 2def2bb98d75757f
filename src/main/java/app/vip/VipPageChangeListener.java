/*
 * Keeps the VIP screen's page indicators in step with its pager: each page selection gives exactly
 * one indicator the selected background and all the others the unselected one. Scroll-state
 * changes are ignored.
 */
package app.vip;

import androidx.viewpager.widget.ViewPager;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.mumu.videochat.R;

public final class VipPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final NewVipSubActivity activity;

    public VipPageChangeListener(NewVipSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }

    @Override
    public final void onPageSelected(int i) {
        NewVipSubActivity activity = this.activity;
        if (activity.indicators == null) {
            return;
        }

        for (int num = 0; num < activity.indicators.size(); num++) {
            // The modulo lets page numbers go past the indicator count; for example, 5 indicators
            // and page 7 select indicator 2. An empty list never enters the loop.
            if (i % activity.indicators.size() == num) {
                activity.indicators.get(num).setBackgroundResource(R.drawable.vip_indicator_selected);
            } else {
                activity.indicators.get(num).setBackgroundResource(R.drawable.vip_indicator_unselected);
            }
        }
    }
}
