/*
 * Mutable holder of load flags and page counters, with version starting at 1.
 */
package app.viewstate;

public final class LoadState {
  public int version = 1;
  public boolean enabled;

  public boolean hasMore;

  public boolean refreshing;

  public int page;
  public int pageSize;

  public int total;
}
