/*
 * Abstract binding holding a WebView and an AppearLottieAnimationView, with no bound variables;
 * the constructor stores both in final fields and passes the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.AppearLottieAnimationView;

public abstract class WebLottieBinding extends ViewDataBinding {

    public final WebView webView;

    public final AppearLottieAnimationView lottieView;

    public WebLottieBinding(Object _bindingComponent, View _root, WebView webView, AppearLottieAnimationView lottieView) {
        super(_root, 0, _bindingComponent);
        this.webView = webView;
        this.lottieView = lottieView;
    }
}
