package com.lorvavan.chat.utility;

/**
 * An adapter that records which item position shows each download, so progress can refresh it.
 */
public interface PositionRecorder {
}
