/*
 * Binds one VCProto.VPBProp into a grid cell of R.layout.video_prop_item. The cell is sized to
 * half the parent's height. Icons switch on whether the prop is the current one and how it is
 * obtained, and the checked and expanded states come from GiftPropCache. createBindingHolder
 * stores the parent ViewGroup, and onCreateViewHolder goes through it, so onBindViewHolder can
 * read the parent's height later. Each bind also sends clicks to the item callback and records the
 * prop's cached path against the holder's adapter position in the DownloadProgressAdapter's
 * positionMap.
 */
package com.lorvavan.chat.module.live.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.adapter.DownloadProgressAdapter;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.PositionRecorder;
import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import chain.ChainNode;
import app.databinding.BaseToggleImagesBinding;
import gift.cache.GiftPropCache;
import prophandler.PropHandler;

public final class PropItemBinder
        extends BindingItemAdapter<VCProto.VPBProp, BaseToggleImagesBinding> {
    public final ItemClickCallback<VCProto.VPBProp> itemClickListener;
    public final PositionRecorder positionListener;
    /**
     * Parent of the most recently created holder. While it is null or not yet laid out (height 0),
     * binding skips the height sizing.
     */
    public ViewGroup vg;

    public PropItemBinder(ItemClickCallback<VCProto.VPBProp> itemClickListener,
                          DownloadProgressAdapter positionListener) {
        this.itemClickListener = itemClickListener;
        this.positionListener = positionListener;
    }

    @Override
    public final BindingViewHolder<BaseToggleImagesBinding> onCreateViewHolder(LayoutInflater inflater,
                                                                              ViewGroup viewGroup) {
        return createBindingHolder(inflater, viewGroup);
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.video_prop_item;
    }

    @Override
    public final BindingViewHolder<BaseToggleImagesBinding> createBindingHolder(LayoutInflater inflater
            , ViewGroup viewGroup) {
        // Stored before delegating so the parent is known by the time any holder from it is bound.
        vg = viewGroup;
        return super.createBindingHolder(inflater, viewGroup);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<BaseToggleImagesBinding> holder, VCProto.VPBProp prop) {
        super.onBindViewHolder(holder, prop);

        View itemView = holder.itemView;
        // 2 行
        if (null != vg && vg.getHeight() > 0) {
            // Each cell gets half of the parent height minus 1dp; for example, a 401px parent at
            // density 1 gives (401 - 1) / 2 = 200px.
            int itemHeight = (vg.getHeight() - DeviceInfo.dpToPxInContext(vg.getContext(), 1)) / 2;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Layout params are reassigned only when the height differs, so rebinding an already
            // sized cell does not request a new layout.
            if (layoutParams.height != itemHeight) {
                layoutParams.height = itemHeight;
                itemView.setLayoutParams(layoutParams);
            }
        }

        BaseToggleImagesBinding binding = holder.binding;

        // The current prop shows mIconA alone; any other prop hides mIconA and shows mIconC only
        // when obtainMethod is 1.
        if (LiveUtils.isCurrentProp(prop)) {
            binding.mIconA.setVisibility(View.VISIBLE);
            binding.mIconC.setVisibility(View.GONE);
        } else {
            binding.mIconA.setVisibility(View.GONE);
            binding.mIconC.setVisibility(
                    prop.obtainMethod == 1 ? View.VISIBLE : View.GONE);
        }

        binding.mLabelText.setText(String.valueOf(prop.gemsPrice));

        boolean isDefault = GiftPropCache.isBuiltIn(prop);

        // Built-in props are always shown unchecked and expanded, without looking at the handler
        // chain or the resource cache.
        if (isDefault) {
            binding.setChecked(false);
            binding.setExpanded(true);
        } else {
            boolean checked = false;
            // Only downloadable props consult the handler chain. A null chain head leaves the prop
            // unchecked, and every node must be both a PropHandler and a ChainNode for the casts
            // in the walk to succeed.
            if (GiftPropCache.isDownloadable(prop)) {
                // Checked as soon as one handler in the chain accepts the prop
                for (PropHandler handler = GiftPropCache.handlerChain; handler != null;
                     handler = (PropHandler) ((ChainNode) handler).next) {
                    if (handler.handles(prop)) {
                        checked = true;
                        break;
                    }
                }
            }
            binding.setChecked(checked);
            // Expanded state follows whether GiftPropCache has the prop's resource, regardless of
            // the checked result.
            binding.setExpanded(GiftPropCache.hasResource(prop));
        }

        View parent = binding.getRoot();
        Glide.with(parent)
                .load(GiftPropCache.getIconPath(prop))
                .into(binding.mIconB);

        // A fresh listener is set on each bind and captures this prop, so a recycled cell always
        // reports the prop it currently shows; a null callback makes clicks do nothing.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(prop);
                }
            }
        });

        // Keyed by cached path, so a later bind of the same prop overwrites the earlier position.
        if (positionListener != null) {
            ((DownloadProgressAdapter) positionListener).positionMap.put(GiftPropCache.getCachedPath(prop),
                    holder.getAdapterPosition());
        }
    }
}
