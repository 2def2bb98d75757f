package records;

/** The product type of a purchase as the VIP store hears it (product.ProductType). */
public interface PurchaseRecord {
}
