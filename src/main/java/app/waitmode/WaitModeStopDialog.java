package app.waitmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.mumu.videochat.R;

import app.ui.ViewClickListener;

/**
 * Told when wait mode has stopped; its button logs the click and closes it.
 */
public class WaitModeStopDialog extends BaseRatingFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initDialogWindow();
        View root = inflater.inflate(R.layout.dialog_wait_mode, container, false);
        // Any kind past 14 reaches ViewClickListener's wait-mode branch.
        root.findViewById(R.id.tv_ok).setOnClickListener(new ViewClickListener(this, 15));
        return root;
    }
}
