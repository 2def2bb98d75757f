package viewutil;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Rects of views measured in the coordinates of one of their ancestors.
 */
public final class ViewRectUtils {

    private ViewRectUtils() {
    }

    /** The rect of child inside parent, or null when child is missing or not inside parent. */
    public static Rect getRelativeRect(ViewGroup parent, View child) {
        if (parent == null || child == null) {
            return null;
        }
        int left = 0;
        int top = 0;
        View view = child;
        while (view != parent) {
            left += view.getLeft() - view.getScrollX();
            top += view.getTop() - view.getScrollY();
            ViewParent next = view.getParent();
            if (!(next instanceof View)) {
                return null;
            }
            view = (View) next;
        }
        return new Rect(left, top, left + child.getWidth(), top + child.getHeight());
    }
}
