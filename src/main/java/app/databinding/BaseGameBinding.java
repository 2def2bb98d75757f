/*
 * Holds the views of a page that shows web content in a WebView under a chat-style header. They
 * sit inside a SwipeRefreshLayout with a progress bar, a refresh icon and an empty view. Two Space
 * views, headView and emptyHeadView, are held beside them. All eight are final and set once from
 * constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.ui.widgets.EmptyView;

/**
 * Base of ActivityActivityPageBinding (views in constructor order).
 */
public abstract class BaseGameBinding extends ViewDataBinding {

    public final Space emptyHeadView;
    public final WebView gameView;
    public final Space headView;
    public final MessageChatHeader header;
    public final ProgressBar progressBar;
    public final ImageView refresh;
    public final EmptyView viewEmpty;
    public final SwipeRefreshLayout viewRoot;

    /**
     * emptyHeadView and headView are both Space, so the compiler accepts them in either order.
     */
    public BaseGameBinding(Object bindingComponent, View root, Space emptyHeadView, WebView gameView, Space headView, MessageChatHeader header, ProgressBar progressBar, ImageView refresh, EmptyView viewEmpty, SwipeRefreshLayout viewRoot) {
        super(root, 0, bindingComponent);
        this.emptyHeadView = emptyHeadView;
        this.gameView = gameView;
        this.headView = headView;
        this.header = header;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.viewEmpty = viewEmpty;
        this.viewRoot = viewRoot;
    }
}
