package com.lorvavan.chat.utility;

/**
 * A simple callback that receives a result.
 *
 * @param <T> The type of the result.
 */
public interface Callback<T> {

  /**
   * Called with the result.
   *
   * @param result The result.
   */
  void onResult(T result);

}
