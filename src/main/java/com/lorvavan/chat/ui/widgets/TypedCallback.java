/*
 * Empty generic interface that declares no methods, only the type parameter T.
 */
package com.lorvavan.chat.ui.widgets;

public interface TypedCallback<T> {
}
