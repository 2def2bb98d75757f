/*
 * Completion observer that ignores subscription, errors and completion; ResourceCache uses it to
 * start its settings load, so that work must handle its own failures.
 */
package app.download;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class NoopObserver implements CompletableObserver {

  @Override
  public final void onSubscribe(Disposable disposable) {
  }

  @Override
  public final void onError(Throwable error) {
  }

  @Override
  public final void onComplete() {
  }
}
