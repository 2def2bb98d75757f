package app.purchase;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;

/**
 * Opens the coin store for a page, naming the page as both the source and the root.
 */
public final class PurchaseLauncher {

    private PurchaseLauncher() {
    }

    public static void open(AppCompatActivity activity, String source) {
        BuyCoinActivity.start(activity, source, source);
    }
}
