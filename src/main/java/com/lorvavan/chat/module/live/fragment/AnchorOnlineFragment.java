/*
 * Shows the screen for an online anchor who has been matched. initViews reads the anchor from the
 * "anchor_info" argument and fills the head view and dial text with it. It also wires the cancel,
 * action and animation clicks, then passes the anchor jid, the state "other" and
 * "event_matching_success_show" to a0.g_2.n.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import base.BaseFragment;
import app.databinding.MatchHeadBinding;

public class AnchorOnlineFragment extends BaseFragment<MatchHeadBinding> {

    public static final int ZERO_INT = 0;
    public VCProto.AnchorInfo anchorInfo;
    public AnchorOnlineListener listener;

    @Override
    public final void initViews() {
        App.instance.statusLiveData.j(CloudAnchorAdapterItem.CALL);
        // The "anchor_info" Parcelable must be in the arguments, because nickName and jid are read
        // from it below with no null check.
        anchorInfo = getArguments().getParcelable("anchor_info");
        binding.animation.setImageAssetsFolder("live_mode");
        binding.cancelButton.setOnClickListener(new com.google.android.exoplayer2.ui.r_2(this, 10));
        binding.actionButton.setOnClickListener(new com.facebook.k_2(this, 10));
        binding.headView.setAnchorInfo(anchorInfo);
        // The status line formats the anchor's nickname into the dial string, so vcard must be set
        // on the anchor.
        binding.statusText
                .setText(getString(R.string.match_online_call_dial, anchorInfo.vcard.nickName));
        binding.animation.setOnClickListener(new com.facebook.login.d_2(this, 11));

        binding.headView.setMatchIcon(2131232307);
        a0.g_2.n(
                "anchor_jid", anchorInfo.jid,
                "anchor_state", "other",
                "event_matching_success_show"
        );
    }

    public final String getPageName() {
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.anchor_online_layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the listener here means nothing it refers to is held by this fragment after
        // destroy.
        listener = null;
    }

    public interface AnchorOnlineListener {
    }
}
