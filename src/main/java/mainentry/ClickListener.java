package mainentry;

import android.view.View;

import app.permission.PermissionItem;
import app.permission.PermissionStatusAdapter;

/**
 * Click handlers grouped under one class; kind picks the handler. 6: a permission row, handed to
 * the adapter's listener.
 */
public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object item;

    public ClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                PermissionStatusAdapter adapter = (PermissionStatusAdapter) target;
                adapter.listener.onPermissionClick((PermissionItem) item);
                break;
            }
            default:
                break;
        }
    }
}
