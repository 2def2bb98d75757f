package com.lorvavan.chat.ui.widgets;

/**
 * An ItemClickCallback whose items come untyped; the listener casts them.
 */
public interface OnItemClickListener extends ItemClickCallback<Object> {
}
