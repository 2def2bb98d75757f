/*
 * Turns one billing sku into the strings a VIP card shows: a title from the discount code, a
 * duration label, the total price and a price per week. The selected flag starts false and enabled
 * starts true, and both are set later by the observer and the constructor.
 */
package app.vip;

import android.content.res.Resources;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.live.LiveUtils;
import com.mumu.videochat.R;

import java.util.Locale;

public final class VipSubItem {
    public String duration;
    public boolean enabled;
    public String price;
    public boolean selected;
    public SkuItem sku;
    public String title;
    public String weeklyPrice;

    public VipSubItem() {
        this.enabled = true;
    }

    /**
     * The second argument replaces the default enabled flag; a null sku leaves every text field
     * null.
     */
    public VipSubItem(SkuItem skuItem, boolean z) {
        this.enabled = true;
        this.sku = skuItem;
        this.enabled = z;
        if (skuItem != null) {
            Resources resources = App.instance.getResources();
            float discount = skuItem.getDiscount();
            // A discount of -1 means best value, a value between 0 and 1 gives a percentage (0.3
            // becomes 30), exactly 2 means basic, and any other value leaves the title null.
            if (discount == -1.0f) {
                this.title = resources.getString(R.string.best_value);
            } else if (discount > 0.0f && discount < 1.0f) {
                this.title = resources.getString(R.string.discount, Integer.valueOf((int) ((skuItem.getDiscount() * 100.0f) % 100.0f)));
            } else if (discount == 2.0f) {
                this.title = resources.getString(R.string.basic);
            }
            long priceMicros = skuItem.getPriceMicros();
            // Days are turned into whole weeks and months into four weeks each; for example, 30
            // days gives 4 weeks and 3 months gives 12 weeks.
            int weeks = skuItem.getDays() > 0 ? skuItem.getDays() / 7 : skuItem.getMonths() * 4;
            // Twelve or more months are shown as whole years by integer division, so 18 months
            // shows as 1 year.
            if (skuItem.getMonths() >= 12) {
                this.duration = String.format(java.util.Locale.US, "%d %s", Integer.valueOf(skuItem.getMonths() / 12), resources.getString(R.string.vip_year));
            } else {
                // A day count is shown as weeks, more than one month uses the plural month string,
                // and otherwise the singular month string is used.
                this.duration = String.format(java.util.Locale.US, "%d %s", Integer.valueOf(skuItem.getDays() > 0 ? skuItem.getDays() / 7 : skuItem.getMonths()), resources.getString(skuItem.getDays() > 0 ? R.string.week : skuItem.getMonths() > 1 ? R.string.vip_months : R.string.month));
            }
            float f = (float) priceMicros;
            // Micro-units are divided by one million, so 9,990,000 becomes 9.99; over 12 weeks
            // that gives a weekly price of 0.8325 before formatting.
            float f2 = f / 1000000.0f;
            // price per week
            double d = f2 / weeks;
            this.weeklyPrice = resources.getString(R.string.week_price, LiveUtils.formatPrice(skuItem, d));
            this.price = LiveUtils.formatPrice(skuItem, f2);
        }
    }
}
