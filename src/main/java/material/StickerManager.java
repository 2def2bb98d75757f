/*
 * Sticker manager with only a static instance field and no behavior of its own.
 */
package material;

public final class StickerManager {
    public static StickerManager instance;
}
