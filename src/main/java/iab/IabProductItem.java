package iab;

/** The product type of a purchase as the limited-time offer page hears it (product.ProductType). */
public interface IabProductItem {
}
