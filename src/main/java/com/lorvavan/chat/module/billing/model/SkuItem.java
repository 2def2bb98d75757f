package com.lorvavan.chat.module.billing.model;

import com.android.billingclient.api.k_2;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.story.StoreEntry;

/**
 * One product of the store as the server lists it (coins, rewards, VIP length, placement), with
 * the store's own price and the user's purchase filled in once the billing client reported them.
 */
public class SkuItem {
    // Public, so that the SKU cache (SkuCache, through fastjson) reads them back.
    public String productId;
    public StoreEntry skuPlacement;
    public String title;
    public int counts;
    public int rewardCounts;
    public int rewardVipDays;
    public int rewardVipMonths;
    public int months;
    public int days;
    public float discount;
    public float logPurchaseDiscount;
    public int priority;
    public boolean active;
    public boolean selected;
    public String price;
    public long priceMicros;
    public String currency;
    private k_2 purchase;

    /** Builds the item from the server's SKU entry. */
    public static SkuItem parse(VCProto.IabSku sku) {
        SkuItem item = new SkuItem();
        item.productId = sku.sku;
        item.skuPlacement = StoreEntry.fromValue(sku.placement);
        item.title = sku.title;
        item.counts = sku.counts;
        item.rewardCounts = sku.rewardCounts;
        item.rewardVipDays = sku.rewardVipDays;
        item.rewardVipMonths = sku.rewardVipMonths;
        item.months = sku.months;
        item.days = sku.days;
        item.discount = sku.discount;
        item.logPurchaseDiscount = sku.logPurchaseDiscount;
        item.priority = sku.priority;
        item.active = sku.active;
        item.selected = sku.selected;
        item.price = sku.price;
        item.priceMicros = sku.priceMicros;
        item.currency = sku.currency;
        return item;
    }

    /**
     * Keeps the store price and the purchase already known for this product, which the server's
     * list does not carry. Returns this item.
     */
    public SkuItem mergeCachedSku(SkuItem cached) {
        if (cached != null) {
            if (cached.price != null) {
                price = cached.price;
                priceMicros = cached.priceMicros;
                currency = cached.currency;
            }
            if (purchase == null) {
                purchase = cached.purchase;
            }
        }
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public StoreEntry getSkuPlacement() {
        return skuPlacement;
    }

    public void setSkuPlacement(StoreEntry skuPlacement) {
        this.skuPlacement = skuPlacement;
    }

    public String getTitle() {
        return title;
    }

    public int getCounts() {
        return counts;
    }

    public int getRewardCounts() {
        return rewardCounts;
    }

    public int getRewardVipDays() {
        return rewardVipDays;
    }

    public int getRewardVipMonths() {
        return rewardVipMonths;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    public float getDiscount() {
        return discount;
    }

    public float getLogPurchasediscount() {
        return logPurchaseDiscount;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isActive() {
        return active;
    }

    public boolean selected() {
        return selected;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getCurrency() {
        return currency;
    }

    public k_2 getPurchase() {
        return purchase;
    }
}
