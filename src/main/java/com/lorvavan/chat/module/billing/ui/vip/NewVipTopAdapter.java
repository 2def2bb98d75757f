/*
 * Pages for the VIP benefit pager, one per `VipBean`. Each page is a card with an icon sized from
 * the screen width, a subtitle and a title. Only the most recently destroyed page view is kept,
 * and the next `instantiateItem` rebinds it instead of inflating a new one. Rebinding decodes the
 * new icon into the old bitmap's memory where it can, and any exception during reuse falls back to
 * inflating a fresh page.
 */
package com.lorvavan.chat.module.billing.ui.vip;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.CardInfoBinding;

import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.List;

public class NewVipTopAdapter extends PagerAdapter {

    /**
     * Holds at most one recycled page; `updateView` clears it when taking it.
     */
    private View mLastDestroyView;
    private List<VipViewModel.VipBean> vipBeanList;
    private Context mContext;

    public NewVipTopAdapter(Context mContext, List<VipViewModel.VipBean> vipBeanList) {
        this.mContext = mContext;
        this.vipBeanList = vipBeanList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than failing.
        return vipBeanList != null ? vipBeanList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The removed view is kept for the next page to be instantiated.
        mLastDestroyView = view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mLastDestroyView != null ? updateView(mLastDestroyView, position)
                : createViewByPosition(position);
        container.addView(view);
        return view;
    }

    private View createViewByPosition(int position) {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        CardInfoBinding binding = DataBindingUtil.inflate(inflate, R.layout.vip_top_pager, null, false);
        VipViewModel.VipBean bean = vipBeanList.get(position);
        ViewGroup.LayoutParams p = binding.iconView.getLayoutParams();
        int width = UIHelper.getScreenWidth(mContext);
        // The icon spans the full screen width at 85% of that as height, e.g. width 1080 → 918 px
        // tall.
        p.height = (int) (width * 0.85);
        p.width = width;
        binding.iconView.setLayoutParams(p);
        binding.iconView.setImageResource(bean.iconRes);
        binding.subtitleView.setText(bean.titleRes);
        binding.titleView.setText(bean.descRes);
        return binding.d;
    }

    private View updateView(View view, int position) {
        try {
            // Cleared first, so the same view is never handed out to two pages.
            mLastDestroyView = null;
            CardInfoBinding binding = DataBindingUtil.a(view);
            VipViewModel.VipBean bean = vipBeanList.get(position);
            binding.subtitleView.setText(bean.titleRes);
            binding.titleView.setText(bean.descRes);
            ImageView imageView = binding.iconView;
            // Bitmap reuse is only possible when the current drawable is a `BitmapDrawable`; other
            // drawables are replaced from the resource.
            boolean hasDrawable = imageView.getDrawable() instanceof BitmapDrawable;
            int newResId = bean.iconRes;
            if (hasDrawable) {
                // reuse the current bitmap's memory for the new page image
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inMutable = true;
                opts.inBitmap = drawable.getBitmap();
                // With `inBitmap`, `BitmapFactory` can throw `IllegalArgumentException` when the
                // old bitmap cannot hold the new image; the catch below then inflates a fresh
                // page.
                imageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), newResId, opts));
            } else {
                imageView.setImageResource(newResId);
            }
            return binding.d;
        } catch (Exception e) {
            return createViewByPosition(position);
        }
    }
}
