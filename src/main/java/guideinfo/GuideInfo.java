package guideinfo;

/**
 * Extra placement data of one guide item; the overlay places the tip from the item's own rect and
 * tip config, so no value is read from it.
 */
public class GuideInfo {
}
