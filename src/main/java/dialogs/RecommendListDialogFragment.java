/*
 * Dialog fragment that shows a list of recommended anchors. onCreateView sets up the dialog
 * window, inflates the fragment_friend_recommend_dialog binding and reads the response from the
 * arguments. It then attaches a BaseAdapter whose rows come from recommend_item_layout, with each
 * row's avatar, name, age and country filled from the anchor's vcard.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DateUtils;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import country.CountryUtils;
import databinding.FragmentFriendRecommendDialogBinding;

/**
 * Popup listing the recommended friends of the RecommendFriendListResponse passed as the "Resp"
 * argument, one recommend_item_layout row (avatar, name, age, country) per anchor.
 */
public class RecommendListDialogFragment extends BaseRatingFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        initDialogWindow();
        FragmentFriendRecommendDialogBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_friend_recommend_dialog, container, false);
        // Missing arguments, a missing Resp, or a response with null anchorInfo all fall back to
        // an empty array, so the list shows no rows instead of throwing.
        VCProto.RecommendFriendListResponse resp = getArguments() == null ? null
                : getArguments().getParcelable("Resp");
        final VCProto.AnchorInfo[] anchors = resp == null || resp.anchorInfo == null
                ? new VCProto.AnchorInfo[0] : resp.anchorInfo;
        binding.list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return anchors.length;
            }

            @Override
            public Object getItem(int position) {
                return anchors[position];
            }

            @Override
            public long getItemId(int position) {
                // Positions serve as ids; this holds because anchors is a fixed array captured
                // when the view is created.
                return position;
            }

            @Override
            public View getView(int position, View item, ViewGroup parent) {
                // Rows are recycled: a new one is inflated only when no old view is offered, and
                // every field below is set on each call, so a reused row never shows a previous
                // anchor's data.
                if (item == null) {
                    item = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.recommend_item_layout, parent, false);
                }
                // An anchor without a vcard shows an empty row.
                VCProto.VCard vcard = anchors[position].vcard;
                // Age is blank when dateOfBirth is null, and is otherwise computed against the
                // current time on each bind.
                ImageLoader.loadAvatar((RoundedImageView) item.findViewById(R.id.icon),
                        vcard == null ? null : vcard.avatarUrl);
                ((TextView) item.findViewById(R.id.name)).setText(vcard == null ? "" : vcard.nickName);
                ((TextView) item.findViewById(R.id.tv_age)).setText(vcard == null || vcard.dateOfBirth == null ? ""
                        : String.valueOf(DateUtils.getAgeFromDate(System.currentTimeMillis(), vcard.dateOfBirth)));
                ((TextView) item.findViewById(R.id.country)).setText(vcard == null ? ""
                        : CountryUtils.getCountryName(vcard.countryCode));
                return item;
            }
        });
        return binding.getRoot();
    }
}
