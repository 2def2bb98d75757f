package product;

import iab.IabProductItem;
import iab.PurchaseInfo;
import records.PurchaseRecord;

/** The Play product type of a purchase: a one-time in-app product or a subscription. */
public enum ProductType implements IabProductItem, PurchaseRecord, PurchaseInfo {
    INAPP("inapp"),
    SUBS("subs");

    /** The type name Play and the verify request use. */
    public final String type;

    ProductType(String type) {
        this.type = type;
    }
}
