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

    /** What the show wall's windows tell the screen: a show started or ended, the wall's reveal ended. */
    public interface ShowPresenterListener extends com.lorvavan.chat.module.show.view.WindowsView.WindowsListener {
        void onPlayStart();

        void onPlayFinish(int position, String reason);

        void onAllAnimFinished();
    }
}
