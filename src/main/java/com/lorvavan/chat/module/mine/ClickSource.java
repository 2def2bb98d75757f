package com.lorvavan.chat.module.mine;

/**
 * Where a screen was opened from; its value goes out as the "source" extra.
 */
public enum ClickSource {
    MINE_PAGE("mine_page");

    public final String value;

    ClickSource(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
