/*
 * Full-screen host for a single call. Static starters check authentication, pack the call details
 * into intent extras and launch this activity in a new task; init then turns those extras into one
 * fragment. Match calls get WaitingFragment or CallConnectingFragment depending on the wait-mode
 * flag. Fake rings get a ring fragment chosen by the "type" extra, and every other launch goes
 * through the conversation state, where CALL reuses or builds a VideoChatFragment. The ringtone is
 * stopped on both finish and onStop. Back presses and permission results go to currentFragment.
 */
package com.lorvavan.chat.module.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import callbacks.TargetConsumer;
import app.databinding.EmptyBinding;
import app.net.DataSourceHolder;

import io.reactivex.internal.functions.Functions;

import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.live.fragment.CallConnectingFragment;
import com.lorvavan.chat.module.live.fragment.CallbackDialogFragment;
import com.lorvavan.chat.module.live.fragment.StoryRingFragment;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.module.live.fragment.WaitingFragment;
import com.lorvavan.chat.module.live.present.LivePresenter;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import login.LoginRedirect;
import session.SessionManager;
import t3.ErrorConsumerFactory;
import reactive.RxObservable;
import schedulers.RxSchedulers;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * The Activity that hosts the live-video fragments.
 */
public class LiveActivity extends VideoChatActivity<EmptyBinding> {

    public static final int DEFAULT_VALUE = 0;

    public LivePresenter presenter;
    /**
     * Fragment that receives back presses and permission results. It is set only on the
     * conversation-state path of loadFragmentFromIntent.
     */
    public Fragment currentFragment;
    /**
     * Set only on the fake-ring path. That fragment sits in fragment_connect rather than
     * fragment_container.
     */
    public Fragment ringFragment;

    /**
     * Starts an ordinary video call. The given FragmentManager is first moved to the end of
     * CloudAnchorDialogLauncher's list: removing it before adding keeps it in the list once and
     * last. This happens even when the authentication check below stops the launch.
     */
    public static void startLive(Context context, String callContact, String source,
                                 FragmentManager fragmentManager, String rootSource, boolean isCloudAnchor,
                                 int price) {
        LinkedList<FragmentManager> stack = CloudAnchorDialogLauncher.getInstance().fragmentManagers;
        if (fragmentManager != null) {
            stack.remove(fragmentManager);
            stack.add(fragmentManager);
        }
        int size = stack.size();
        VCProto.UserInfo logInUser = SessionManager.getInstance().getUserInfoCopy();
        // With no logged-in user copy, the account extra is an empty string rather than null.
        String account = logInUser == null ? "" : logInUser.jid;

        // When not authenticated, a bad-connection toast is shown and no activity starts. The
        // other two starters use the same check.
        if (!DataSourceHolder.getAuthState().isAuthenticated()) {
            Toast.makeText(context,
                    context.getResources().
                            getString(R.string.bad_internet_connection),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", account);
        intent.putExtra("EXTRA_CONTACT", callContact);
        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        intent.putExtra("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.CALL);
        intent.putExtra("source", source);
        intent.putExtra("root", rootSource);
        intent.putExtra("price", price);
        intent.putExtra("extra_cloud_anchors", isCloudAnchor);
        // NEW_TASK is required because callers may pass a non-Activity context, as startStoryCall
        // does with App.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Story ring call: source "story", root "message", no resource name and type 1. In
     * loadFragmentFromIntent, type 1 selects StoryRingFragment.
     */
    public static void startStoryCall(App context, String contact, String storyId, int step,
                                      int price, VCProto.FirstCallResponse firstCallTarget) {
        startFakeRingCall(context, contact, "story", "message",
                storyId, step, null, 1, price, firstCallTarget);
    }

    /**
     * Launches the fake-ring path. extra_fake_ring sends loadFragmentFromIntent to the ring
     * branch, and type picks the fragment: 1 gives StoryRingFragment, 2 gives
     * CallbackDialogFragment, and any other value makes the activity finish at once.
     */
    public static void startFakeRingCall(Context context, String contact, String source, String root,
                                         String storyId, int step, String resourceName, int type,
                                         int price, VCProto.FirstCallResponse firstCallTarget) {
        if (!DataSourceHolder.getAuthState().isAuthenticated()) {
            Toast.makeText(context,
                    context.getResources().
                            getString(R.string.bad_internet_connection),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, LiveActivity.class);
        // Unlike the other starters, the account comes from getCurrentJid rather than from a copy
        // of the user info.
        intent.putExtra("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
        intent.putExtra("EXTRA_CONTACT", contact);
        intent.putExtra("resource_name", resourceName);
        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        intent.putExtra("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.CALL);
        intent.putExtra("source", source);
        intent.putExtra("extra_fake_ring", true);
        intent.putExtra("root", root);
        intent.putExtra("story_id", storyId);
        intent.putExtra("step", step);
        intent.putExtra("type", type);
        intent.putExtra("price", price);
        // first_call is added only when present; the receiving side reads it back as null when
        // absent.
        if (firstCallTarget != null)
            intent.putExtra("first_call", firstCallTarget);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts a match call. info must not be null, because its videoChatPrice becomes the price
     * extra. isNormalAnchor is stored as is_wait_mode, and init uses it to choose WaitingFragment
     * (true) or CallConnectingFragment (false).
     */
    public static void startMatchCall(FragmentActivity context, boolean isNormalAnchor,
                                      String callContact, String source, String rootSource, VCProto.AnchorInfo info,
                                      VCProto.FirstCallResponse firstCallTarget) {
        if (!DataSourceHolder.getAuthState().isAuthenticated()) {
            Toast.makeText(context,
                    context.getResources().
                            getString(R.string.bad_internet_connection),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        VCProto.UserInfo login = SessionManager.getInstance().getUserInfoCopy();
        String account = login == null ? "" : login.jid;

        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", account);
        intent.putExtra("EXTRA_CONTACT", callContact);
        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        intent.putExtra("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.CALL);
        intent.putExtra("source", source);

        intent.putExtra("is_wait_mode", isNormalAnchor);
        intent.putExtra("anchor_info", info);
        intent.putExtra("is_match_call", true);
        intent.putExtra("price", info.videoChatPrice);
        intent.putExtra("root", rootSource);
        if (firstCallTarget != null)
            intent.putExtra("first_call", firstCallTarget);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_live;
    }

    /**
     * Lets the call screen appear over the lock screen, wake the display and keep it on while the
     * call is shown.
     */
    @Override
    public final void configureWindow() {
        overridePendingTransition(R.anim.grow_from_bottom, R.anim.fade_out);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        getWindow().setAttributes(lp);
    }

    /**
     * Places the given fragment in fragment_container through a transaction on the support
     * fragment manager. It throws IllegalStateException when the transaction's h flag is false.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        fm.getClass();
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        ft.h(R.id.fragment_container, fragment, null);
        ft.i(R.anim.fade_in, R.anim.fade_out, 0, 0);
        if (!ft.h) {
            throw new IllegalStateException(
                    "This FragmentTransaction is not allowed to be added to the back stack.");
        }
        ft.g = true;
        ft.i = null;
        ft.l();
    }

    /**
     * Picks the first fragment for launches that are not match calls. Fake-ring launches use the
     * "type" extra. All others use the EXTRA_CONVER_STATE enum, where only CALL yields a fragment.
     * Whenever no fragment results, the activity finishes instead of staying empty.
     */
    public final void loadFragmentFromIntent() {
        Intent intent = getIntent();

        if (intent != null && intent.getBooleanExtra("extra_fake_ring", false)) {
            // The default of -1 matches no case below, so a fake ring with no type finishes
            // immediately.
            int type = intent.getIntExtra("type", -1);
            String contact = intent.getStringExtra("EXTRA_CONTACT");
            String source = intent.getStringExtra("source");
            String resourceName = intent.getStringExtra("resource_name");
            String storyId = intent.getStringExtra("story_id");
            int price = intent.getIntExtra("price", -1);
            int step = intent.getIntExtra("step", 0);
            // None of the start methods in this class set extra_bundle, so it is null unless
            // another caller adds it.
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            VCProto.FirstCallResponse firstCallResponse = intent.getParcelableExtra("first_call");
            if (firstCallResponse != null) {
                firstCallResponse.toString();
            }
            Fragment fragment = null;
            switch (type) {
                case 1:
                    fragment = new StoryRingFragment();
                    break;
                case 2:
                    fragment = new CallbackDialogFragment();
                    break;
            }
            if (fragment == null) {
                finish();
                return;
            }
            Bundle args = new Bundle();
            args.putSerializable("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.CALL);
            args.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
            args.putString("EXTRA_CONTACT", contact);
            args.putString("source", source);
            args.putString("story_id", storyId);
            args.putInt("step", step);
            args.putString("resource_name", resourceName);
            args.putInt("price", price);
            args.putParcelable("extra_bundle", bundle);
            fragment.setArguments(args);

            // currentFragment is not set on this path, so onRequestPermissionsResult forwards
            // nothing and onBackPressed passes the field's current value to dispatchBackable.
            ringFragment = fragment;
            FragmentManager fm = getSupportFragmentManager();
            fm.getClass();
            androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
            // The ring fragment goes into fragment_connect with its own transaction, without the
            // check that showFragment performs.
            ft.h(R.id.fragment_connect, fragment, null);
            ft.i(R.anim.fade_in, R.anim.fade_out, 0, 0);
            ft.l();
        } else {
            // The presenter created in init is needed here, which is why init builds it before
            // calling this method.
            LivePresenter livePresenter = presenter;
            Intent launchIntent = getIntent();
            Fragment fragment;
            if (launchIntent != null && launchIntent.getExtras() != null) {
                Bundle extras = launchIntent.getExtras();
                // A missing or non-CALL state leaves the fragment null, and the activity then
                // finishes.
                CloudAnchorAdapterItem state = (CloudAnchorAdapterItem) extras.getSerializable("EXTRA_CONVER_STATE");
                if (state != null) {
                    switch (state) {
                        case CALL: {
                            // Reuse a call fragment that is already attached.
                            String tag = VideoChatFragment.class.getSimpleName();
                            // Looks up an existing fragment by VideoChatFragment's simple class
                            // name and builds a new one only when none is found.
                            fragment = livePresenter.fragmentManager.findFragmentByTag(tag);
                            if (fragment == null) {
                                String contact = extras.getString("EXTRA_CONTACT");
                                String source = extras.getString("source");
                                boolean isCloudAnchor = extras.getBoolean("extra_cloud_anchors");
                                // Price defaults to -1 when the launch carried no price extra.
                                int price = extras.getInt("price", -1);
                                Bundle args = new Bundle();
                                args.putSerializable("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.CALL);
                                args.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
                                args.putString("EXTRA_CONTACT", contact);
                                args.putString("source", source);
                                args.putBoolean("extra_cloud_anchors", isCloudAnchor);
                                args.putInt("price", price);
                                fragment = new VideoChatFragment();
                                fragment.setArguments(args);
                            }
                            break;
                        }
                        default:
                            fragment = null;
                            break;
                    }
                    if (fragment != null) {
                        fragment.setArguments(extras);
                    }
                } else {
                    fragment = null;
                }
            } else {
                fragment = null;
            }
            currentFragment = fragment;

            if (this.currentFragment == null) {
                finish();
                return;
            }

            showFragment(this.currentFragment);
        }
    }

    /**
     * The ringtone is stopped after super.finish, and the exit animation then replaces the default
     * transition.
     */
    @Override
    public final void finish() {
        super.finish();
        LiveUtils.stopRingtone();
        overridePendingTransition(R.anim.fade_in, R.anim.shrink_from_bottom);
    }

    /**
     * Back presses are handed to the current fragment instead of the default handling, so the
     * activity does not close directly from here.
     */
    @Override
    public final void onBackPressed() {
        UIHelper.dispatchBackable(currentFragment);
    }

    /**
     * The presenter must exist before loadFragmentFromIntent runs, because the CALL branch reads
     * presenter.fragmentManager.
     */
    @Override
    public final void init() {
        this.presenter = new LivePresenter(getSupportFragmentManager());

        // is_match_call is set only by startMatchCall. All other launches go to
        // loadFragmentFromIntent.
        if (getIntent().getBooleanExtra("is_match_call", false)) {
            boolean isNormalMode = getIntent().getBooleanExtra("is_wait_mode", false);
            String contact = getIntent().getStringExtra("EXTRA_CONTACT");
            VCProto.FirstCallResponse firstCallTarget =
                    getIntent().getParcelableExtra("first_call");

            // Attribution is uploaded only for an anchor contact while sight is disabled, using
            // the launch's root and source extras.
            if (SessionManager.isAnchorJid(contact) && !SessionManager.isSightEnabled()) {
                LiveUtils.uploadAttribution(contact, getIntent().getStringExtra("root"),
                        getIntent().getStringExtra("source"));
            }

            if (isNormalMode) {
                Bundle bundle = getIntent().getExtras();
                bundle.putParcelable("first_call", firstCallTarget);
                String waitContact = bundle.getString("EXTRA_CONTACT");
                String waitSource = bundle.getString("source");
                // The arguments start as a copy of all launch extras. Then the state, the current
                // account, the contact and the source are written over them.
                Bundle args = new Bundle(bundle);
                args.putSerializable("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.CALL);
                args.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
                args.putString("EXTRA_CONTACT", waitContact);
                args.putString("source", waitSource);
                Fragment waitingFragment = new WaitingFragment();
                waitingFragment.setArguments(args);
                this.showFragment(waitingFragment);
            } else {

                Bundle bundle = getIntent().getExtras();
                bundle.putParcelable("first_call", firstCallTarget);
                CallConnectingFragment connectingFragment = new CallConnectingFragment();
                connectingFragment.setArguments(bundle);
                // The connecting fragment gets an ErrorConsumerFactory built from this activity
                // and the same bundle, to handle its errors.
                connectingFragment.onErrorCallback = new ErrorConsumerFactory(10, this, bundle);
                this.showFragment(connectingFragment);
            }
        } else {
            loadFragmentFromIntent();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs only when the pause is part of finishing, not for an ordinary trip to the
        // background.
        if (this.isFinishing()) {
            SessionManager sessionManager = SessionManager.getInstance();
            // Notifies the session manager two seconds after the activity finishes.
            RxObservable.just("").delay(2L, TimeUnit.SECONDS, RxSchedulers.computation)
                    .subscribe(new TargetConsumer(sessionManager, 27), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
    }

    /**
     * Also stops the ringtone when the activity merely leaves the screen without finishing.
     */
    @Override
    public final void onStop() {
        super.onStop();
        LiveUtils.stopRingtone();
    }

    /**
     * Permission results are forwarded because the fragment asking for them lives inside this
     * activity.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment f = this.currentFragment;
        if (f != null) {
            f.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * If authentication was lost while the activity was destroyed, restoring its state sends the
     * user to login.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (!DataSourceHolder.getAuthState().isAuthenticated())
            LoginRedirect.redirect(null);
    }
}
