package maintenance;

import com.lorvavan.chat.module.api.ApiProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import app.net.DataSourceHolder;

/**
 * Server maintenance notices: asks maintenance_status and opens the prepare (status 1) or the
 * maintenance (status 2) dialog; remembers which dialog is showing so it opens once.
 */
public final class MaintenanceState {
    private static volatile MaintenanceState instance;

    public final AtomicBoolean dialogShown = new AtomicBoolean();
    public final AtomicBoolean prepareDialogShown = new AtomicBoolean();
    /** A status request is in flight. The callbacks clear it under these names too. */
    public final AtomicBoolean checking = new AtomicBoolean();
    public final AtomicBoolean requesting = checking;
    public final AtomicBoolean inProgress = checking;
    public final AtomicBoolean flag = checking;

    public static MaintenanceState getInstance() {
        if (instance == null) {
            synchronized (MaintenanceState.class) {
                if (instance == null) {
                    instance = new MaintenanceState();
                }
            }
        }
        return instance;
    }

    /**
     * After a failed sign-in: asks the server whether a maintenance is on, once at a time, and
     * shows its notice (app.dispatch3.CallbackDispatcher 22 / app.dispatch2.CallbackDispatcher 19).
     */
    public void clear() {
        if (checking.compareAndSet(false, true)) {
            DataSourceHolder.subscribe(ApiProvider.requestMaintenanceStatus(),
                    new app.dispatch3.CallbackDispatcher(this, 22), new app.dispatch2.CallbackDispatcher(this, 19));
        }
    }
}
