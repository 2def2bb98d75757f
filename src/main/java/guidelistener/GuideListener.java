package guidelistener;

/**
 * Position callback of one guide item; the overlay places the tip from the item's own rect and tip
 * config, so nothing is called on it.
 */
public class GuideListener {
}
