/*
 * Holds the views of a web window screen: a nested title binding, a left frame, the content
 * WebView and a container frame for extra windows.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of WebWindowBinding (views in constructor order).
 */
public abstract class MultiViewBinding2 extends ViewDataBinding {

    public final BaseTitleBinding headerView;
    public final FrameLayout leftView;
    public final WebView wvContent;
    public final FrameLayout wvWindowContainer;

    /**
     * Unlike most sibling bases, the local field count comes from the caller and is passed
     * straight to ViewDataBinding instead of being fixed at 0.
     */
    public MultiViewBinding2(Object bindingComponent, View root, int localFieldCount, BaseTitleBinding headerView, FrameLayout leftView, WebView wvContent, FrameLayout wvWindowContainer) {
        super(root, localFieldCount, bindingComponent);
        this.headerView = headerView;
        this.leftView = leftView;
        this.wvContent = wvContent;
        this.wvWindowContainer = wvWindowContainer;
    }
}
