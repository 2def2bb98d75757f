/*
 * Holds typed references to the views of a web-page layout (a WebView, progress bar, refresh
 * layout, empty view, button, spacer and container), assigned once by the constructor. It also
 * holds a click listener that subclasses apply through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvavan.chat.ui.widgets.EmptyView;

public abstract class WebPageBinding extends ViewDataBinding {
  public final Button button;

  public final ProgressBar progressBar;

  public final WebView webView;

  public final EmptyView emptyView;

  public final LinearLayout container;

  public final SwipeRefreshLayout refreshLayout;

  public final Space space;
  /** The same views under the names the screens use. */
  public final EmptyView errorView;

  public View.OnClickListener clickHandler;

  /**
   * Parameters arrive in a different order from the fields, so callers must pass button, webView,
   * space, progressBar, emptyView, refreshLayout and container in that sequence.
   */
  public WebPageBinding(Object _bindingComponent, View _root,
      Button button, WebView webView, Space space, ProgressBar progressBar, EmptyView emptyView,
      SwipeRefreshLayout refreshLayout, LinearLayout container) {
    super(_root, 0, _bindingComponent);
    this.button = button;
    this.webView = webView;
    this.space = space;
    this.progressBar = progressBar;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.container = container;
    this.errorView = emptyView;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
