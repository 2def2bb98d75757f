/*
 * Runs the report dialog. onCreateView lists the report types from the server config, or a
 * built-in list when none arrive. It also shows up to three attached screenshots and a
 * 200-character reason field. Callers create it with newInstance, may call setImages and set
 * headline or subtitle before the view is built, then call show; taps on list items update
 * selectedReport. submitReport optionally blocks the reported users, then either sends a plain
 * report or uploads each screenshot through ScreenshotUploadFunction and sends the report from
 * ReportSubmitFunction. Both outcomes show a toast, track the result, reset blockAfterReport and
 * dismiss.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.TypeAdapter;
import app.analytics.AnalyticsEvents;
import binder.ReportInfoBinder;
import broadcast.LocalBroadcaster;
import checks.Preconditions;
import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.OnItemClickListener;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import app.databinding.ContentPanelBinding;
import functions.ActionCallback;
import functions.ConsumerAction;
import app.net.DataSourceHolder;
import reactive.Completion;
import reactive.Stream;
import session.SessionManager;
import streams.IterableStream;
import streams.ListCollector;
import tasks.FlatMapCompletion;
import app.ui.ViewClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public class ReportDialogFragment extends BaseRatingFragment {

    public ContentPanelBinding binding;
    /**
     * Raw list that the adapter uses directly as its items; onCreateView appends the report types
     * to it.
     */
    public final ArrayList reportTypes = new ArrayList();
    /**
     * Set to the first report type in onCreateView, then replaced whenever the user taps a list
     * item.
     */
    public VCProto.ReportInfo selectedReport = null;
    public String source;
    public String targetJid;
    /**
     * Null means a plain report about targetJid. Non-null switches submitReport to the screenshot
     * upload path and makes it block each screenshot's user instead of targetJid.
     */
    public ArrayList<ReportImage> selectedImages;
    /**
     * When true, submitReport also sends block requests; both result callbacks reset it to false.
     */
    public boolean blockAfterReport;
    /**
     * Called with a null dialog after either dismiss variant.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * When not empty, loaded as an image into the round avatar.
     */
    public String headline;
    public String subtitle;

    public static final int UNSET_VALUE = 0;

    /**
     * onCreateView reads these arguments back, so they stay with the fragment rather than in
     * fields set by the caller.
     */
    public static ReportDialogFragment newInstance(String targetJid, String source) {

        ReportDialogFragment fragment = new ReportDialogFragment();

        Bundle args = new Bundle();
        args.putString("target_jid", targetJid);
        args.putString("source", source);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Joins each image's uploadedUrl, each followed by a comma. Two images with urls a and b give
     * "a,b,"; no images give an empty string.
     */
    public static String joinImageUrls(ReportDialogFragment dialog) {

        StringBuilder imageUrlBuilder = new StringBuilder();
        if (dialog.selectedImages != null) {
            for (ReportDialogFragment.ReportImage selectedImage : dialog.selectedImages) {
                imageUrlBuilder.append(selectedImage.uploadedUrl);
                imageUrlBuilder.append(",");
            }
        }

        return imageUrlBuilder.toString();
    }

    @Override
    public final void initDialogWindow() {
        // requestFeature has to run before the window gets content, which is why onCreateView
        // calls this first.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideAnimation);
        }
    }

    public final void blockUser2(String jid) {

        String reason = binding.etInput.getText().toString();

        // Sends the block request on its own. Success notifies the BlockListManager listeners, and
        // errors are dropped.
        Completion disposable = DataSourceHolder.getUserService().blockUser(jid);
        DataSourceHolder.subscribe(
                disposable,
                new BlockUserAction(jid),
                new BlockUserErrorConsumer()
        );
    }

    /**
     * Removing the last screenshot closes the whole dialog.
     */
    public final void removeImage(ReportImage reportImage) {
        selectedImages.remove(reportImage);
        if (selectedImages.isEmpty()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        // Runs after the fragment has been dismissed; there is no DialogInterface to pass, so it
        // gets null.
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();

        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }

    public final void submitReport() {

        // The matching hideLoading runs in both result callbacks.
        if (getActivity() instanceof VideoChatActivity) {
            ((VideoChatActivity) getActivity()).showLoading();
        }

        if (blockAfterReport) {

            // Without screenshots, only targetJid is blocked. With screenshots, each screenshot's
            // user is blocked with one request per image, so three images block three jids.
            if (selectedImages == null) {
                blockUser2(targetJid);
            } else {
                for (ReportImage selectedImage : selectedImages) {
                    blockUser2(selectedImage.userJid);
                }
            }

            // Broadcasts the discovery refresh as soon as the block requests are started, without
            // waiting for them to finish.
            LocalBroadcaster.getInstance(App.instance).sendBroadcast(new Intent("com.mumu.videochat.ACTION_REFRESH_DISCOVERY"));
        }

        // Trimmed, so a reason made only of spaces becomes empty.
        String reason = binding.etInput.getText().toString().trim();

        // Plain report against targetJid with no photos; it is used as is when there are no
        // screenshots.
        Completion disposable = DataSourceHolder.getReportService().reportYou(
                targetJid,
                selectedReport.reportType,
                reason,
                null);

        if (selectedImages != null) {

            // 拼接图片 userjid
            StringBuilder stringBuilder = new StringBuilder();
            if (selectedImages != null) {
                for (ReportImage selectedImage : selectedImages) {
                    stringBuilder.append(selectedImage.userJid);
                    stringBuilder.append(",");
                }
            }
            // targetJid becomes the screenshot users joined with trailing commas, e.g. "u1,u2,".
            // The analytics below report this string.
            targetJid = stringBuilder.toString();

            ArrayList<ReportImage> images = selectedImages;
            if (images == null) {
                throw new NullPointerException("source is null");
            }
            // Uploads each screenshot and collects the upload results into one list.
            // ReportSubmitFunction then sends the report with the photo URLs, and this chain
            // replaces the plain report.
            Stream uploads = new IterableStream<>(images).flatMap(new ScreenshotUploadFunction());
            Preconditions.requirePositive(16, "capacityHint");
            ListCollector collector = new ListCollector<>(uploads);
            disposable = new FlatMapCompletion<>(collector, new ReportSubmitFunction(this, reason));
        }

        DataSourceHolder.subscribe(disposable, new ActionCallback() {
            @Override
            public final void run() throws Exception {

                // Reads the uploadedUrl values set by ReportSubmitFunction; the string is empty
                // when there were no screenshots.
                String source = joinImageUrls(ReportDialogFragment.this);
                String typeReason = selectedReport.content;

                // The block variant of the toast depends only on the flag. The results of the
                // separate block requests are not checked here.
                if (ReportDialogFragment.this.blockAfterReport) {
                    UIHelper.showToast(App.instance.getResources().getString(R.string.report_and_block_success));
                    AnalyticsEvents.trackReportAndBlockResult(typeReason, reason, targetJid, source, ReportDialogFragment.this.source, true);
                } else {
                    UIHelper.showToast(App.instance.getResources().getString(R.string.reported));
                    AnalyticsEvents.trackReportDialogResult(typeReason, reason, targetJid, source, ReportDialogFragment.this.source, true);
                }

                // Cleared on both outcomes, so the flag applies to one submit only.
                blockAfterReport = false;
                ReportDialogFragment.this.dismissAllowingStateLoss();
                ReportDialogFragment.this.hideLoading();
            }
        }, new ConsumerAction() {
            @Override
            public final void accept(Object o) throws Exception {

                Throwable e = (Throwable) o;
                e.getMessage();

                // Same tracking as on success, but with false as the result flag and a failure
                // toast.
                String source = joinImageUrls(ReportDialogFragment.this);
                String typeReason = selectedReport.content;

                if (ReportDialogFragment.this.blockAfterReport) {
                    UIHelper.showToast(App.instance.getResources().getString(R.string.report_and_block_failed));
                    AnalyticsEvents.trackReportAndBlockResult(typeReason, reason, targetJid, source, ReportDialogFragment.this.source, false);
                } else {
                    UIHelper.showToast(App.instance.getResources().getString(R.string.report_fail));
                    AnalyticsEvents.trackReportDialogResult(typeReason, reason, targetJid, source, ReportDialogFragment.this.source, false);
                }

                blockAfterReport = false;
                ReportDialogFragment.this.dismissAllowingStateLoss();
                ReportDialogFragment.this.hideLoading();
            }
        });
    }

    /**
     * Pairs jids and bitmaps by index, up to the length of the shorter list; 3 jids and 2 bitmaps
     * give 2 images. A null list leaves selectedImages as it was. Call this before the view is
     * built, because onCreateView reads the list only once.
     */
    public final void setImages(ArrayList<String> jids, ArrayList<Bitmap> bitmaps) {

        if (jids == null || bitmaps == null) {
            return;
        }

        int minCount = Math.min(jids.size(), bitmaps.size());

        selectedImages = new ArrayList<>();
        for (int i = 0; i < minCount; i++) {
            ReportImage reportImage = new ReportImage(jids.get(i), bitmaps.get(i));
            selectedImages.add(reportImage);
        }
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        initDialogWindow();

        ArrayList contentPanelItems = reportTypes;

        ArrayList searchReportInfos = new ArrayList();
        // 用户举报类型从服务器获取
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        // Each level can be null. Any null leaves the server list empty, which switches to the
        // built-in list.
        VCProto.CommonConfig commonConfig = mainInfo != null ? mainInfo.commonConfig : null;
        VCProto.ReportInfo[] reportConfigInfos = commonConfig != null ? commonConfig.reportInfo : null;
        if (reportConfigInfos != null) {
            searchReportInfos.addAll(Arrays.asList(reportConfigInfos));
        }

        // 查询失败读取本地数据
        if (searchReportInfos.isEmpty()) {
            Resources resources = App.instance.getResources();
            String[] reportArray = resources.getStringArray(R.array.report_type_array);
            String[] contentArray = new String[]{
                    resources.getString(R.string.underage),
                    resources.getString(R.string.child_abuse),
                    resources.getString(R.string.report_sex_content),
                    resources.getString(R.string.report_hate_speech),
                    resources.getString(R.string.report_violent_content),
                    resources.getString(R.string.report_spam_rumors),
                    resources.getString(R.string.report_harmful_content),
                    resources.getString(R.string.report_ip_infrigement),
                    resources.getString(R.string.report_breaching_content)
            };
            // Pairs each entry of report_type_array with the content string at the same index.
            for (int i = 0; i < reportArray.length; i++) {
                VCProto.ReportInfo reportInfo = new VCProto.ReportInfo();
                reportInfo.reportType = reportArray[i];
                reportInfo.content = contentArray[i];
                searchReportInfos.add(reportInfo);
            }
        }

        contentPanelItems.addAll(searchReportInfos);
        // The first entry becomes the default, so submitReport has a type even when no item is
        // tapped.
        selectedReport = (VCProto.ReportInfo) reportTypes.get(0);
        // Without arguments, targetJid and source stay null.
        if (getArguments() != null) {
            targetJid = getArguments().getString("target_jid");
            source = getArguments().getString("source");
            androidx.activity.h_2.q("source", source, "event_report_dialog_show");

        }

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report, container, false);

        binding.ivIcon.setOnClickListener(new ReportActionClickListener(this, 0));
        binding.btnPrimary.setOnClickListener(new com.google.android.exoplayer2.ui.r_2(this, 9));
        binding.btnSecondary.setOnClickListener(new com.facebook.k_2(this, 8));
        // Caps the reason at 200 characters; the watcher below shows the current length.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formats the typed length into the counter text; for example, "hello" gives 5.
                binding.tvAction.setText(String.format(getString(R.string.report_reason_max_count), s.length()));
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });

        // Fills up to three screenshot slots in order. Each slot's clickable view carries its
        // ReportImage as its tag, and the third slot's ReportActionClickListener reads that tag to
        // remove the image. A non-null but empty list shows the actions area with no slots.
        if (selectedImages != null && binding != null) {
            binding.layoutActions.setVisibility(View.VISIBLE);
            if (selectedImages.size() > 0) {
                binding.flTop.setVisibility(View.VISIBLE);
                ImageLoader.setBitmapImage(binding.ivPlay, selectedImages.get(0).bitmap);
                binding.ivAvatar.setTag(selectedImages.get(0));
                binding.ivAvatar.setOnClickListener(new com.facebook.login.d_2(this, 7));
                if (selectedImages.size() > 1) {
                    binding.flMiddle.setVisibility(View.VISIBLE);
                    ImageLoader.setBitmapImage(binding.ivClose, selectedImages.get(1).bitmap);
                    binding.ivBadge.setTag(selectedImages.get(1));
                    binding.ivBadge.setOnClickListener(new ViewClickListener(this, 10));
                    if (selectedImages.size() > 2) {
                        binding.flBottom.setVisibility(View.VISIBLE);
                        ImageLoader.setBitmapImage(binding.ivMore, selectedImages.get(2).bitmap);
                        binding.ivCover.setTag(selectedImages.get(2));
                        binding.ivCover.setOnClickListener(new ReportActionClickListener(this, 1));
                    }
                }
            }
        }

        // Back presses and outside taps don't close the dialog; the close icon does.
        setCancelable(false);

        // headline is used as an image source for the round avatar; subtitle below fills the title
        // text.
        if (!TextUtils.isEmpty(headline)) {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.ivRoundAvatar.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(binding.ivRoundAvatar, headline);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(subtitle);
        }

        TypeAdapter adapter = new TypeAdapter();
        adapter.register(VCProto.ReportInfo.class, new ReportInfoBinder(new OnItemClickListener() {
            @Override
            public final void onItemClick(Object o) {
                VCProto.ReportInfo reportInfo = (VCProto.ReportInfo) o;
                selectedReport = reportInfo;
            }
        }));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);

        // The adapter shares the reportTypes list itself, not a copy.
        adapter.items = (contentPanelItems);
        binding.rvList.setAdapter(adapter);

        return binding.d;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UIHelper.fixInputMethodManagerLeak(getActivity());
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Runs after super.onStart, where DialogFragment shows its dialog, so the full-screen
            // size replaces the window's default.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Ignores a second show with the same tag while one is attached, e.g. from a double tap.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    public final class ReportImage {

        public final String userJid;
        /**
         * Being transient keeps Gson from writing the bitmap when ReportSubmitFunction serializes
         * the list, so the JSON carries userJid and uploadedUrl.
         */
        public final transient Bitmap bitmap;
        /**
         * Null until ReportSubmitFunction copies in the url of the matching upload result.
         */
        public String uploadedUrl;

        public ReportImage(String userJid, Bitmap bitmap) {
            this.userJid = userJid;
            this.bitmap = bitmap;
        }
    }
}
