/*
 * Holds the permission row list as LiveData, seeded with an empty list so its value starts
 * non-null.
 */
package app.permission;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PermissionViewModel extends ViewModel {
    public final MutableLiveData<List<Object>> permissions;

    public PermissionViewModel() {
        this.permissions = new MutableLiveData<>();
        this.permissions.setValue(new ArrayList());
    }
}
