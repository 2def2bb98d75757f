/*
 * Shows one dialog screen whose behaviour is chosen by intent extras read once in onCreate. The
 * migrate branch checks whether the target package has a launch intent and stores that in the view
 * model. Its button then either opens the target or posts the download link to an observer. The
 * other branch hands the button to a separate click listener. The downloadUrl and forceUpgrade
 * fields set in onCreate are later read by UpgradeHelper and onBackPressed, so those must run
 * after creation.
 */
package com.lorvavan.chat.module.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.lorvavan.chat.module.home.ResultConsumer;
import com.mumu.videochat.R;

import app.databinding.BaseProductItemBinding;
import app.mainentry.ActionClickListener;
import helpers.IntentHelper;

/**
 * The migrate / forced-upgrade dialog UpgradeIntentService opens. Migrate: opens the new app when
 * it is installed, else its download page. Upgrade: installs the new version from downloadUrl; a
 * forced upgrade can't be closed.
 */
public class MigrateDialogActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /** ready: the app to migrate to is installed; url: the download page once asked for. */
    public static final class ViewModel {
        public final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
        public final MutableLiveData<String> url = new MutableLiveData<>();
    }

    /** Installs the new version: hands the download link to the store or browser. */
    public final class UpgradeHelper {
        /**
         * Reads the activity's downloadUrl field at call time, so it does nothing until onCreate
         * has set a non-empty link; null and "" are both skipped.
         */
        public void startInstall() {
            if (!TextUtils.isEmpty(downloadUrl)) {
                startActivity(IntentHelper.createIntent(downloadUrl));
            }
        }
    }

    public final ViewModel viewModel = new ViewModel();
    public final UpgradeHelper upgradeHelper = new UpgradeHelper();
    public BaseProductItemBinding binding;
    public String downloadUrl;
    public boolean migrate;
    public boolean forceUpgrade;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.migrate_dialog);
        Intent intent = getIntent();
        // Absent extras default to false. An intent from startUpgradeDialog, which never sets
        // migrate, takes the else branch. One from startMigrateDialog, which never sets
        // isForceUpgrade, can always be dismissed with back.
        migrate = intent.getBooleanExtra("migrate", false);
        forceUpgrade = intent.getBooleanExtra("isForceUpgrade", false);
        downloadUrl = intent.getStringExtra("downloadUrl");
        binding.titleText.setText(intent.getStringExtra("description"));
        if (migrate) {
            String packageName = intent.getStringExtra("packageName");
            String scheme = intent.getStringExtra("scheme");
            // An empty or missing packageName counts as not installed without asking the package
            // manager; otherwise a package counts as installed only if it has a launchable
            // activity. The result is computed once, at creation.
            boolean installed = !TextUtils.isEmpty(packageName) && getPackageManager().getLaunchIntentForPackage(packageName) != null;
            viewModel.ready.setValue(installed);
            viewModel.url.observe(this, new ResultConsumer(this, binding, 1));
            binding.subscribeLayout.setOnClickListener(v -> {
                // getValue() is unboxed here; it cannot be null because ready starts as false and
                // was set just above.
                if (viewModel.ready.getValue()) {
                    // With no scheme extra the target falls back to a package URI built from
                    // packageName, "package:" followed by the name.
                    startActivity(IntentHelper.createIntent(scheme != null ? scheme : Uri.fromParts("package", packageName, null).toString()));
                } else {
                    binding.subscribeProgress.setVisibility(View.VISIBLE);
                    // Posting the link hands it to the ResultConsumer registered above; the
                    // progress bar is made visible before the value is posted.
                    viewModel.url.setValue(downloadUrl);
                }
            });
        } else {
            binding.subscribeLayout.setOnClickListener(new ActionClickListener(6, this, binding));
        }
    }

    @Override
    public void onBackPressed() {
        // When forceUpgrade is true the back press is swallowed and the screen stays open.
        if (!forceUpgrade) {
            super.onBackPressed();
        }
    }
}
