/*
 * Application that prepares each process at startup. attachBaseContext records the process name,
 * localizes the base context and installs MultiDex where the VM needs it. onCreate uses that name
 * to branch: the webview process only sets its WebView data directory and a client value, while
 * the main process sets up preferences, locale, calling, logging, config, data streams, analytics,
 * billing, a version-change cleanup and an incoming-call receiver. initAnalytics also starts a
 * RefreshTask on the main handler that reposts itself every four hours.
 */
package com.lorvavan.chat;

import support.RippleStopRunnable;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.activity.g_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.q_2;

import attribution.AdjustManager;
import app.analytics2.AttributionListener;
import app.download.ResourceCache;
import app.chat.message.AppContext;
import config.ConfigHolder;
import app.net.DataSourceHolder;
import dex.MultiDexSupport;
import download.Downloads;
import holder.ClientHolder;
import logging.Logs;
import measurement.InstanceIdCallable;
import measurement.InstanceIdExecutor;
import app.notification.CallbackDispatcher;
import prefs.PrefsHolder;
import app.state.AppState;
import storage.AppPreferences;
import billing.BillingManager;
import session.SessionManager;
import startup.Bootstrap;

import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.XMPPModule;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.facebook.v_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvavan.chat.module.api.ApiCallbackDispatcher;
import com.lorvavan.chat.module.api.ApiFlowDispatcher;
import com.lorvavan.chat.module.api.CCRepository;
import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.DiskCache;
import com.lorvavan.chat.utility.LocaleSetter;
import com.lorvavan.chat.utility.WordFilterUtils;
import com.mumu.videochat.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import streams.ObservableCreator;
import streams.ObservableMapper;
import streams.ValueStream;

import common.CompletionListener;

import reactive.StreamFactory;

import fg.RegionCodeLoader;

public class App extends Application {
    /**
     * Set in the constructor, so CallInReceiver, CallOpenTask and UpgradeHandler can reach the app
     * through it before onCreate finishes.
     */
    public static App instance;
    public static Context context;
    /**
     * Written in attachBaseContext and read in onCreate to choose the webview branch; it is empty
     * when /proc could not be read.
     */
    public String processName;
    /**
     * Supplies the background looper that UpgradeHandler processes its messages on.
     */
    public HandlerThread handlerThread;

    public final q_2<CloudAnchorAdapterItem> statusLiveData = new q_2<>();

    /**
     * Read and then cleared by CallOpenTask when an incoming call is opened.
     */
    public static String currentCallId;

    /**
     * Assigned only once in initServices; the null check there keeps the receiver from being
     * registered twice.
     */
    public BroadcastReceiver callInReceiver;

    public UpgradeHandler upgradeHandler;

    public App() {
        instance = this;
        context = this;
    }

    @Override
    public final void attachBaseContext(Context base) {
        String processName;
        // API 28 and up return the name directly; older releases read it from /proc/<pid>/cmdline.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            BufferedReader bufferedReader = null;
            try {
                int pid = android.os.Process.myPid();
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"), "iso-8859-1"));

                int c;
                StringBuilder processName2 = new StringBuilder();
                // read returns 0 at the NUL that ends the first cmdline argument and -1 at end of
                // file, so only the process name is collected.
                while ((c = bufferedReader.read()) > 0) {
                    processName2.append((char) c);
                }
                processName = processName2.toString();
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            } catch (Exception e2) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
                // With an empty name the webview check in onCreate fails, so the full main-process
                // setup runs.
                processName = "";
            } catch (Throwable th) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e4) {
                    }
                }
                throw th;
            }
        }
        this.processName = processName;


        Context context = DeviceInfo.createLocalizedContext(base);

        // Only the webview process gets the localized context wrapped before it is attached.
        if (TextUtils.equals(this.processName, "com.mumu.videochat:webview")) {
            context = new AnimatorEndListener(context);
        }

        super.attachBaseContext(context);
        // MultiDex is patched in only when the VM cannot load it natively. Failing to read
        // ApplicationInfo is logged and skips patching, but any failure inside install is rethrown
        // as a RuntimeException that stops startup.
        if (!MultiDexSupport.vmCapable) {
            ApplicationInfo info = null;
            try {
                try {
                    info = context.getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                }
                if (info != null) {
                    MultiDexSupport.install(context, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The webview process returns early, skipping all main-process setup. On API 28 and up,
        // its WebView data directory gets a suffix equal to the process name, which keeps its
        // directory apart from the main process's.
        if (TextUtils.equals(processName, "com.mumu.videochat:webview")) {
            if (Build.VERSION.SDK_INT >= 28) {
                String suffix = processName;
                WebView.setDataDirectorySuffix(suffix);
            }

            ClientHolder.client = new v_2(21);
            return;
        }

        statusLiveData.j(CloudAnchorAdapterItem.NORMAL);

        // The thread must be started before getLooper is called, because UpgradeHandler needs the
        // looper at construction.
        handlerThread = new HandlerThread("application_thread");
        handlerThread.start();
        upgradeHandler = new UpgradeHandler(handlerThread.getLooper());

        registerActivityLifecycleCallbacks(new ActivityTracker(this));

        RippleStopRunnable rippleStopRunnable = new RippleStopRunnable();
        // Creates the preferences singleton once under the class lock; this must happen before any
        // AppPreferences.getInstance call below.
        synchronized (AppPreferences.class) {
            if (AppPreferences.instance == null) {
                synchronized (AppPreferences.class) {
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(this, rippleStopRunnable);
                    }
                }
            }
        }
        LocaleSetter.getInstance().applyLocale();

        AppState.context = getApplicationContext();
        AppState.enabled = false;

        XMPPCallManager.shared().init(getApplicationContext());

        initServices();

        AtomicBoolean initialized = WordFilterUtils.initialized;
        // Subscribes a stream that starts from an empty string and is passed through the given
        // dispatchers.
        ValueStream observable = StreamFactory.just("");
        ApiCallbackDispatcher apiCallbackDispatcher = new ApiCallbackDispatcher(5);
        ObservableMapper observableMapper = new ObservableMapper<>(observable, apiCallbackDispatcher);
        ApiFlowDispatcher apiFlowDispatcher = new ApiFlowDispatcher(15);
        ApiCallbackDispatcher apiCallbackDispatcher2 = new ApiCallbackDispatcher(11);
        DataSourceHolder.subscribe(observableMapper, apiFlowDispatcher, apiCallbackDispatcher2);


        Downloads.init(this);

        // init region code loader
        ValueStream just = StreamFactory.just("");
        RegionCodeLoader regionCodeLoader = new RegionCodeLoader();

        ObservableMapper observableMapper2 = new ObservableMapper<>(just, regionCodeLoader);

        DataSourceHolder.subscribeSingle(observableMapper2);


        initAnalytics();

        BillingManager.getInstance();

        Bootstrap.start(this);


        // A stored version code of 0 means no code has been saved yet; in that case the red-badge
        // flag is cleared. When the stored code differs from 28, an upgrade (stored > 0) resets
        // main info, fetches it again and deletes the cached CC API file; the code is then stored
        // as 28. For example, 27 runs the cleanup, 0 only stores 28, and 28 does nothing.
        int lastVersionCode = AppPreferences.getInstance().getInt("app_version_code");
        if (AppPreferences.getInstance().getBoolean("need_show_game_red_badge") && lastVersionCode == 0) {
            AppPreferences.getInstance().putBoolean("need_show_game_red_badge", false);
        }
        if (lastVersionCode != 28) {
            if (lastVersionCode > 0) {
                SessionManager.getInstance().saveMainInfo(null);
                SessionManager.getInstance().fetchMainInfo(null);
                DiskCache diskCache = DiskCache.getInstance();
                String ccApiCacheKey = CCRepository.getCCApiCacheKey();
                File file = new File(diskCache.cacheDir, DiskCache.hashKey(ccApiCacheKey));
                try {
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                } catch (Exception unused) {
                }
            }
            AppPreferences.getInstance().putInt(28, "app_version_code");
        }

        RippleStopRunnable.stop();

        // The main process gets a different client value than the one set in the webview branch.
        ClientHolder.client = new com.facebook.r_2(22);


        AppContext appContext = AppContext.getInstance();
        // Creates the shared resource cache only if no earlier code has set one.
        if (appContext.resourceCache == null) {
            appContext.resourceCache = new ResourceCache();
        }
        DataSourceHolder.subscribeSingle(new ObservableCreator<>(new CallbackDispatcher(this, 6)));

    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        com.bumptech.glide.b_2.c(getApplicationContext()).b();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The same cache call runs for every trim level; the level is passed only to super.
        com.bumptech.glide.b_2.c(getApplicationContext()).b();
    }

    @Override
    public final void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.registerActivityLifecycleCallbacks(callback);
    }

    public final void initServices() {
        Context context = getApplicationContext();

        // Adds a default log sink; adding the root sink itself is refused. The sink array is
        // rebuilt under the list's lock, so readers of sinkArray see a consistent snapshot.
        Logs.DefaultSink debugTree = new Logs.DefaultSink();
        if (debugTree == Logs.rootSink) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        ArrayList sinks = Logs.sinks;
        synchronized (sinks) {
            sinks.add(debugTree);
            Logs.sinkArray = (Logs.Sink[]) sinks.toArray(new Logs.Sink[sinks.size()]);
        }

        PrefsHolder prefsHolder = PrefsHolder.instance;
        prefsHolder.context = new WeakReference<>(getApplicationContext().getApplicationContext());
        ConfigHolder.instance.context = new WeakReference<>(context);
        try {
            // Saved preferences become config metadata only when there are more than one of them,
            // and each value is cast to String. Otherwise metadata falls back to the manifest
            // meta-data, where flag 128 is GET_META_DATA. If the package lookup fails, the stack
            // trace is printed and DaoCore.init is skipped.
            Map<String, ?> all = prefsHolder.getPrefs().getAll();

            Bundle bundle = null;
            if (all.size() > 1) {
                bundle = new Bundle();
                Iterator<String> it = all.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    bundle.putString(str, (String) all.get(str));
                }
            }
            ConfigHolder.instance.metadata = bundle;
            if (ConfigHolder.instance.metadata == null) {
                ConfigHolder.instance.metadata = ConfigHolder.instance.context.get().getPackageManager().getApplicationInfo(ConfigHolder.instance.context.get().getPackageName(), 128).metaData;
            }

            DaoCore.init(context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ConfigHolder configHolder = ConfigHolder.instance;
        configHolder.debug = true;
        configHolder.packageName = "com.mumu.videochat";
        configHolder.versionCode = 28;

        XMPPModule.activate(this);

        // Registered at the lowest priority and not exported, so only broadcasts from this app
        // reach it.
        if (callInReceiver == null) {
            callInReceiver = new CallInReceiver(this);
            IntentFilter intentFilter = new IntentFilter("com.social.rtc_action_callin");
            intentFilter.setPriority(-1000);
            registerReceiver(callInReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }


    public final void initAnalytics() {

        Context context = this;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Task task;
        try {
            InstanceIdExecutor executor;
            // The instance-id executor is created lazily under the FirebaseAnalytics lock with a
            // queue of 100. If scheduling throws, the error is logged and a failed task takes its
            // place, so the completion listener is attached either way.
            synchronized (FirebaseAnalytics.class) {
                if (firebaseAnalytics.b == null) {
                    firebaseAnalytics.b = new InstanceIdExecutor(TimeUnit.SECONDS, new ArrayBlockingQueue<>(100));
                }
                executor = firebaseAnalytics.b;
            }

            task = Tasks.call(executor, new InstanceIdCallable(firebaseAnalytics));
        } catch (RuntimeException e) {
            firebaseAnalytics.a.zzB(5, "Failed to schedule task for getAppInstanceId", null, null, null);
            task = Tasks.forException(e);
        }
        CompletionListener completionListener = new CompletionListener();
        task.addOnCompleteListener(completionListener);

        // Starts the refresh loop; each run schedules the next.
        mainHandler.post(refreshTask);

        AdjustManager adjustManager = AdjustManager.getInstance();
        String token = instance.getString(R.string.adjust_token);
        // Adjust is configured with the token from resources in the production environment,
        // requests cost data and forwards attribution changes to AdjustManager.
        AdjustConfig config = new AdjustConfig(instance, token, "production");
        config.needsCost = Boolean.TRUE;
        config.setOnAttributionChangedListener(new AttributionListener(adjustManager));
        Adjust.onCreate(config);
        instance.registerActivityLifecycleCallbacks(new AdjustManager.ActivityCallbacks());
    }


    /**
     * Field initializers run at construction, so both fields exist before onCreate calls
     * initAnalytics.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final RefreshTask refreshTask = new RefreshTask();

    private final class RefreshTask implements Runnable {

        @Override
        public void run() {
            App app = App.this;
            g_2 register = new g_2(app, 20);
            // A new single-thread executor runs the task once; shutdown lets that task finish,
            // then the thread ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(register);
            executor.shutdown();

            // runs again every 4 hours
            Handler handler = app.mainHandler;
            String signature = DeviceInfo.cachedSignatureMd5;

            long millis = TimeUnit.HOURS.toMillis(4);
            // Posts the same task instance again, with 4 hours equal to 14,400,000 ms.
            handler.postDelayed(app.refreshTask, millis);
        }
    }
}
