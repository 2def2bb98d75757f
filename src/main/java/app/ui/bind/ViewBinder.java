/*
 * Contract for binding an object to a view and updating it with another object.
 */
package app.ui.bind;

import android.view.View;

/**
 * 视图绑定器定义
 */
public interface ViewBinder {
    void bindView(View view, Object obj);

    void update(Object obj);
}
