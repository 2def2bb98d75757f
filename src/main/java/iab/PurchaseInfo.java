package iab;

/** The product type of a purchase as the call screen hears it (product.ProductType). */
public interface PurchaseInfo {
}
