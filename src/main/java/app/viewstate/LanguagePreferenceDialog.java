/*
 * Bottom dialog that lets the user pick preferred languages and sends the choice through
 * ApiProvider. bindContent observes two view-model values and starts the language request.
 * LanguageResponseHandler then stores maxChoices and posts LanguageListLayouter to fill the list,
 * while LanguageItemClickListener edits the selection. The confirm click sends the selected items
 * and sets updatePending, and the finished observer closes the dialog on success. Request
 * subscriptions are kept in the view model's items and disposed in onDestroy.
 */
package app.viewstate;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ProgressDialog;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.databinding.BaseSelectionBinding;
import app.net.DataSourceHolder;
import base.BaseDialogFragment;
import prefs.PreferenceManager;
import params.EventParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanguagePreferenceDialog extends BaseDialogFragment<BaseSelectionBinding> implements View.OnClickListener {

    /**
     * Created in bindContent. Holds the observed values and the list of request subscriptions.
     */
    public LanguageViewModel viewModel;

    /**
     * Set from the response by LanguageResponseHandler. 1 means single choice, and larger values
     * cap how many rows may be selected.
     */
    public int maxChoices;
    /**
     * Created on the first confirm click and reused after that.
     */
    public ProgressDialog loadingDialog;

    /**
     * True only between a confirm click and the first finished value after it. Finished values
     * that arrive at other times are ignored.
     */
    private boolean updatePending;

    /**
     * Index of the last chosen row, -1 before any. Item clicks and getSelectedLanguages both write
     * it.
     */
    public int lastSelectedIndex = -1;

    public static final int DEFAULT_FLAG;

    /**
     * The source string is stored in the arguments and read back in bindContent. The dialog class
     * name serves as the fragment tag.
     */
    public static void showDialog(AppCompatActivity activity, String str) {
        LanguagePreferenceDialog dialog = new LanguagePreferenceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("source", str);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), LanguagePreferenceDialog.class.getName());
    }

    /**
     * Joins the keys of the given languages with commas and logs them with source under eventName.
     * Keys a, b and c give a,b,c with no trailing comma, because the last key is appended alone.
     */
    public static void trackSelection(String source, String eventName, List languages) {
        StringBuilder sb = new StringBuilder();
        int i = 0;

        while (i < languages.size()) {
            if (i < languages.size() - 1) {
                sb.append(((VCProto.UserLanguageInfo) languages.get(i)).key + ",");
            } else {
                sb.append(((VCProto.UserLanguageInfo) languages.get(i)).key);
            }

            ++i;
        }

        EventParams params = androidx.activity.h_2.k("source", source, "language_preference", sb.toString());

        AnalyticsEvents.getInstance().logEvent(eventName, params);
    }

    public String source;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language_preference_dialog;
    }

    @Override
    public final void bindContent() {
        if (getArguments() != null) {
            source = getArguments().getString("source");
        }

        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        viewModel.userLanguage.observe(this, new LanguageResponseHandler(this));

        // Registered once. Only a result for a pending confirm request is handled. False keeps the
        // dialog open with a toast so the user can try again. True stores "language_update" and
        // closes the dialog.
        viewModel.finished.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                LanguagePreferenceDialog dialog = LanguagePreferenceDialog.this;
                if (!dialog.updatePending) {
                    return;
                }
                dialog.updatePending = false;
                Boolean bool = (Boolean)obj;
                dialog.dismissLoading();
                if (!bool) {
                    Toast.makeText(App.instance, App.instance.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show();
                    return;
                }

                PreferenceManager.getInstance().putBoolean("language_update", true);
                dialog.dismissAllowingStateLoss();
            }
        });

        binding.setVariable(48, this);

        ((BaseSelectionBinding) this.binding).confirmButton.setEnabled(false);


        LanguageViewModel viewModel = this.viewModel;

        // Requests the language list. The subscription is kept so onDestroy can dispose it.
        ej.j_2 disposable = DataSourceHolder.subscribe(ApiProvider.requestLanguage(),
                new app.dispatch3.CallbackDispatcher(viewModel, 19),
                new app.notification.CallbackDispatcher(viewModel, 14));
        viewModel.items.add(disposable);
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    /**
     * Collects the selected items from the adapter in list order, or returns an empty list when
     * the binding, adapter or items are missing. As a side effect it sets lastSelectedIndex to the
     * index of the last selected item it finds. With nothing selected, it leaves the field
     * unchanged.
     */
    public final List<VCProto.UserLanguageInfo> getSelectedLanguages() {
        if (binding == null) {
            return Collections.emptyList();
        }

        if (((BaseSelectionBinding) binding).selectionList.getAdapter() == null || ((BaseSelectionBinding) binding).selectionList.getAdapter().items == null) {
            return Collections.emptyList();
        }

        List<VCProto.UserLanguageInfo> selected = new ArrayList<>();

        for (int i = 0; i < ((BaseSelectionBinding) binding).selectionList.getAdapter().items.size(); i ++) {
            if ((((BaseSelectionBinding) binding).selectionList.getAdapter().items).get(i) instanceof VCProto.UserLanguageInfo) {
                if (((VCProto.UserLanguageInfo) ((BaseSelectionBinding) binding).selectionList.getAdapter().items.get(i)).selected) {
                    selected.add((VCProto.UserLanguageInfo) ((BaseSelectionBinding) binding).selectionList.getAdapter().items.get(i));
                    lastSelectedIndex = i;
                }
            }
        }

        return selected;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close logs the current selection, then dismisses without sending it.
            case R.id.btn_close: {
                List<VCProto.UserLanguageInfo> languages = getSelectedLanguages();
                trackSelection(source, "event_language_preference_dialog_close_click", languages);
                dismissAllowingStateLoss();
                break;
            }
            // The confirm button is enabled only while at least one language is selected, so the
            // array normally holds one item or more.
            case R.id.btn_request: {
                if (loadingDialog == null) {
                    loadingDialog = new ProgressDialog(getActivity());
                }

                loadingDialog.show(false);

                List<VCProto.UserLanguageInfo> selectedLanguages = getSelectedLanguages();
                VCProto.UserLanguageInfo[] arrayOfInfos = selectedLanguages.toArray(new VCProto.UserLanguageInfo[0]);
                LanguageViewModel viewModel = this.viewModel;

                RequestParams params = new RequestParams();
                params.put("user_language", arrayOfInfos);
                // Set before subscribing so that the finished observer accepts the result of this
                // request.
                updatePending = true;
                ej.j_2 disposable = DataSourceHolder.subscribe(ApiProvider.updateLanguage(params),
                        new app.syromex.DispatchCallback(viewModel, 24),
                        new app.dispatch2.CallbackDispatcher(viewModel, 15));
                viewModel.items.add(disposable);


                trackSelection(source, "event_language_preference_dialog_ok_click", selectedLanguages);
                break;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        // The dialog is not cancelable and BackKeyListener consumes the back key. It closes only
        // through its own buttons or a dismiss call in code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(0));

        // The window is set up after the dialog is shown. If showing fails with BadTokenException,
        // the plain dialog is returned without that setup.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException unused) {

            return dialog;
        }

        // Places the dialog at the bottom, full width and wrapping its content height, with its
        // animation style. Any failure here is ignored and the dialog is still returned.
        try {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.dialogBottomAnimLanguage);
        } catch (Exception ignore) {

        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LanguageViewModel viewModel = this.viewModel;
        if (viewModel == null) return;

        // Disposes each non-null subscription held in the view model's items, unless b() returns
        // true for it.
        for (yi.b_2 disposable : (java.util.List<yi.b_2>) viewModel.items) {
            if ((null == disposable) || (true == disposable.b())) {
                continue;
            }

            disposable.dispose();
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
