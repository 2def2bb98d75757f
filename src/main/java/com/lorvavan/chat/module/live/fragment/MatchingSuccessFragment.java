package com.lorvavan.chat.module.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.mumu.videochat.R;

import app.ui.ViewClickListener;

/**
 * A star matched in wait mode: accept starts the video call with them, reject and cancel leave.
 * Arguments: "EXTRA_CONTACT" (the star's jid) and "source".
 */
public class MatchingSuccessFragment extends Fragment {

    public String starJid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        starJid = getArguments() == null ? null : getArguments().getString("EXTRA_CONTACT");
        View root = inflater.inflate(R.layout.fragment_matching_success, container, false);
        ViewClickListener listener = new ViewClickListener(this, 11);
        root.findViewById(R.id.call_accept).setOnClickListener(listener);
        root.findViewById(R.id.call_reject).setOnClickListener(listener);
        root.findViewById(R.id.call_cancel).setOnClickListener(listener);
        return root;
    }

    /** Starts the video call with the matched star. */
    public void acceptCall() {
        String source = getArguments() == null ? "star_video" : getArguments().getString("source");
        LiveActivity.startLive(requireActivity(), starJid, source, getParentFragmentManager(),
                "match_success_waitmode", false, 0);
    }

    /** Gives up the connection and leaves the page. */
    public void cancelConnect() {
        if (LiveUtils.isActivityAlive(getActivity())) {
            getActivity().finish();
        }
    }
}
