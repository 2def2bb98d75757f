package app.show;

import com.mumu.videochat.R;

import base.BaseFragment;

/**
 * The "show" tab of Home (live show wall). For now it shows only its content area (fragment_show);
 * the wall itself comes with the show job.
 */
public class ShowFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show;
    }
}
