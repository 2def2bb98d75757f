package activitycontainer;

import com.mumu.videochat.R;

import base.BaseFragment;

/**
 * The activity (events) tab of Home: the container the activity entry pages are put into
 * (ActivityEntryManager reads its binding). For now it shows only its content area.
 */
public class ActivityContainerFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_container;
    }
}
