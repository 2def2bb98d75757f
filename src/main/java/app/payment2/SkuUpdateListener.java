package app.payment2;

import java.util.HashMap;

/** Hears the SKU cache: the SKUs by placement (placement value to sku id to SkuItem), and new main info. */
public interface SkuUpdateListener {
    void onSkusLoaded(HashMap skusByPlacement);

    void onMainInfoUpdated();
}
