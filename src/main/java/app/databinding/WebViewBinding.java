/*
 * Abstract binding base for a web page screen, holding two nested header bindings, a spacer, a
 * fail view and the WebView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final BaseTitleBinding headerBinding;
    public final Space spacer;
    public final HeaderBinding toolbarBinding;
    public final LinearLayout userSettingWebFailView;
    public final WebView webView;

    public WebViewBinding(Object obj, View view, HeaderBinding headerBinding, Space space, BaseTitleBinding baseTitleBinding, LinearLayout linearLayout, WebView webView) {
        super(view, 2, obj);
        // The BaseTitleBinding argument, the fifth one, is stored in headerBinding and the
        // HeaderBinding argument in toolbarBinding.
        this.headerBinding = baseTitleBinding;
        this.spacer = space;
        this.toolbarBinding = headerBinding;
        this.userSettingWebFailView = linearLayout;
        this.webView = webView;
    }
}
