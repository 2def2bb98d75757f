/*
 * Rx function that passes an image path to the shared ResourceCache.compressImage, blocking until
 * the cache's settings load, and returns its two-path array.
 */
package app.download;

import app.chat.message.AppContext;
import io.reactivex.functions.Function;

public final class UrlResolver implements Function {
  @Override
  public final Object apply(Object url) throws Exception {
    return AppContext.getInstance().getResourceCache().compressImage((String) url);
  }
}
