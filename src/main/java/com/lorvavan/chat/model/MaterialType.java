package com.lorvavan.chat.model;

/**
 * The kinds of material categories the server sends (MaterialCategory.categoryType): 0 for the
 * camera stickers, 1 for the in-call emojis.
 */
public enum MaterialType {
    STICKER(0),
    EMOJI(1);

    private final int value;

    MaterialType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
