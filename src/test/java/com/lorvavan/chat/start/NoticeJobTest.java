/*
 * Drives the signed-in app through server-side notices under Robolectric, against the local
 * backend and XMPP servers that Servers.start brings up once per class. Most tests sign in as a
 * visitor through LoginJobTest and then trigger a notice in one of three ways: a push handed
 * straight to MessagingService, a stanza from a second XMPP connection, or a field set on the
 * shared BackendState. Each test then follows the screens the notice opens with Screens.next and
 * Screens.dialog. Delivery is asynchronous, so every wait is a bounded Screens.idle polling loop.
 * BackendState outlives each test, which is why the maintenance flag and pending update are
 * cleared after every one.
 */
package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.xmpp.XMPPManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.module.dialog.ConnectConflictActivity;
import com.lorvavan.chat.module.dialog.ManagerMessageFailDialog;
import com.lorvavan.chat.module.dialog.RequestNotifyDialog;
import com.lorvavan.chat.module.fcm.MessagingService;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.maintanance.MaintenanceDialogActivity;
import com.lorvavan.chat.module.mine.edit.UserEditActivity;
import com.lorvavan.chat.module.notify.NotifyAction;
import com.lorvavan.chat.module.notify.NotifyRequestDialogActivity;
import com.lorvavan.chat.module.notify.NotifyTransActivity;
import com.lorvavan.chat.module.setting.SettingActivity;
import com.lorvavan.chat.module.setting.about.AboutUsActivity;
import com.lorvavan.chat.module.setting.contact.ContactUsActivity;
import com.lorvavan.chat.module.upgrade.MigrateDialogActivity;
import com.lorvavan.chat.module.upgrade.UpdateInfo;
import com.lorvavan.chat.module.upgrade.UpgradeIntentService;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import app.chat.ChatMessageFragment;
import backend.BackendState;
import maintenance.MaintenanceDialogFragment;
import net.aihelp.init.AIHelpSupport;
import session.SessionManager;
import support.AiHelpLauncher;
import storage.AppPreferences;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 3, 34, 46, 50, 51: the upgrade/migrate prompt and the migrated sign-in, contact support, a
 * push and its tap (and the notification permission prompt), the maintenance notice, and "signed
 * in elsewhere".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class NoticeJobTest {

    /**
     * The servers are started once for the whole class, and every test expects them to be up
     * before its first sign-in.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @After
    public void signOut() {
        // A maintenance value left at 2 would refuse the visitor sign-ins of later tests, as
        // maintenanceNoticeAfterRefusedSignIn shows.
        Servers.backend.state.maintenance = 0;
        // With an update still set, later sign-ins could hand it to UpgradeIntentService and open
        // the migrate prompt.
        Servers.backend.state.update = null;
        // Logging out puts the next test back at the login screen.
        SessionManager.getInstance().logout();
    }

    /** A pushed chat message becomes a notification; its tap opens the chat with the sender. */
    @Test
    public void pushedMessageNotifiesAndItsTapOpensTheChat() {
        // The first anchor's jid serves as the push's caller and as the chat target expected after
        // the tap.
        BackendState.Account anchor = Servers.backend.state.anchors().get(0);
        Activity chat = chatFromPush(anchor);
        assertEquals(MessageChatActivity.class, chat.getClass());
        assertEquals(anchor.jid, chat.getIntent().getStringExtra("TARGET_JID"));
    }

    /** Signed in, a push from the anchor is shown; its tap opens a screen. */
    private static Activity chatFromPush(BackendState.Account anchor) {
        // The returned HomeActivity is not needed here, because the chat is reached through the
        // notification instead.
        LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        // The data is given as key/value pairs. Its notify_context value is what ends up as the
        // notification's EXTRA_TEXT, which is asserted below.
        push("notify_action", NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), "notify_caller", anchor.jid,
                "notify_title", "Anna", "notify_context", "Are you there?");
        NotificationManager manager = (NotificationManager) App.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        // This waits at most 100 rounds of 50 ms, about 5 s, and stops as soon as a notification
        // is posted. If none is posted, get(0) below throws.
        for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) {
            Screens.idle(50);
        }
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Are you there?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The PendingIntent is never sent. Its saved intent is used to build NotifyTransActivity
        // the way a tap would, and whatever that activity starts within 5 s is returned.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Activity trans = Robolectric.buildActivity(NotifyTransActivity.class, tap).setup().get();
        return Screens.next(trans, 5000);
    }

    /** A manager's notice shows its dialog over Home; the failed review's button opens the profile editor. */
    @Test
    public void managerNoticeShowsItsDialogOverHome() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        // A second account plays the manager, logging into the XMPP server itself rather than
        // through the app.
        BackendState.Account manager = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        // The XMPP username is the jid's local part before '@' and the password is the account's
        // vcToken. Security mode is disabled, so no TLS is negotiated with the local server.
        XMPPTCPConnection from = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(manager.jid.substring(0, manager.jid.indexOf('@')), manager.vcToken)
                .setXmppDomain(Servers.xmpp.domain).setHost("127.0.0.1").setPort(Servers.xmpp.port()).setResource("manager")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        from.connect().login();
        try {
            // The attributes are passed as name/value pairs. The body text is what the dialog is
            // later checked to show.
            ChatJobTest.sayMedia(from, 18, "title", "Profile review", "body", "Your photo was refused", "action", "a2");
            DialogFragment dialog = null;
            // This polls for up to 200 × 50 ms, about 10 s. The dialog is looked up under this
            // tag, and the next line checks which dialog class was found.
            for (int i = 0; i < 200 && dialog == null; i++) {
                Screens.idle(50);
                dialog = Screens.dialog(home, "SuccessManagerMessageDialog");
            }
            assertTrue(dialog instanceof ManagerMessageFailDialog);
            assertTrue(Screens.texts(dialog.requireView()).contains("Your photo was refused"));
            dialog.requireView().findViewById(R.id.tv_action).performClick();
            // Only the next started intent is checked; the editor activity itself is never built.
            assertEquals(UserEditActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Disconnecting in finally ends the manager's session even when an assertion fails.
            from.disconnect();
        }
    }

    /** With notifications turned off, the tenth sticker sent (the sticker panel) asks for them; OK opens their settings. */
    @Test
    public void tenStickersAskForNotifications() {
        // The notifications switch is turned off only after the chat is open, so the notification
        // step inside chatFromPush runs with notifications still enabled.
        MessageChatActivity chat = (MessageChatActivity) chatFromPush(Servers.backend.state.anchors().get(0));
        shadowOf((NotificationManager) App.instance.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The thumbnail points at the local backend, so any image load goes to the test server.
        store.MaterialItem.Builder sticker = new store.MaterialItem.Builder();
        sticker.type = 2;
        sticker.material = new VCProto.Material();
        sticker.material.id = "s1";
        sticker.material.name = "smile";
        sticker.material.thumbUrl = Servers.backend.baseUrl() + "/s1.png";
        // The same item is fed ten times. The request screen is expected only after these calls,
        // so with fewer calls Screens.next would wait in vain.
        for (int i = 0; i < 10; i++) {
            ((ChatMessageFragment) chat.messageFragment).onItemChanged(new store.MaterialItem(sticker));
        }
        Activity request = Screens.next(chat, 5000);
        assertEquals(NotifyRequestDialogActivity.class, request.getClass());
        // A settings activity is registered for ACTION_APP_NOTIFICATION_SETTINGS, so the intent
        // that OK starts resolves to an activity.
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.Settings";
        shadowOf(App.instance.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS), settingsApp);
        // The request dialog is found under the tag "RatingFragment".
        RequestNotifyDialog dialog = (RequestNotifyDialog) Screens.dialog((FragmentActivity) request, "RatingFragment");
        dialog.binding.okButton.performClick();
        Screens.idle(50);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(request).getNextStartedActivity().getAction());
        // After starting the settings intent, the request screen closes itself.
        assertTrue(request.isFinishing());
    }

    /** FCM hands the app's messaging service a message with this data. */
    private static void push(String... data) {
        // Arguments alternate key, value. An odd count makes data[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (int i = 0; i < data.length; i += 2) {
            push.putExtra(data[i], data[i + 1]);
        }
        // The service is started directly with flags 0 and start id 1, so its message handling
        // runs without FCM.
        Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1);
    }

    /** A support reply arrives by push: the support chat opens for the signed-in user. */
    @Test
    public void supportReplyPushOpensTheSupportChat() {
        LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        push("elva", "yes");
        // AIHelpSupport records the last shown entrance and the user id it was given. The user id
        // must be the signed-in jid.
        assertEquals(AiHelpLauncher.entranceId, AIHelpSupport.lastShown.entranceId);
        assertEquals(SessionManager.getCurrentJid(), AIHelpSupport.userId);
    }

    /** During a maintenance sign-in fails and the server's notice is shown. */
    @Test
    public void maintenanceNoticeAfterRefusedSignIn() {
        BackendState state = Servers.backend.state;
        // The title and description set here are served to the app during sign-in; only the
        // description is checked.
        state.maintenance = 2;
        state.maintenanceTitle = "Maintenance";
        state.maintenanceDescription = "Back at 10:00 UTC";
        LoginActivity login = LoginJobTest.loginScreen();
        // The visitor button is clicked directly instead of using visitorLogin, which expects
        // sign-in to reach Home. The notice then gets up to 15 s to appear.
        login.binding.visitorButton.performClick();
        Activity notice = Screens.next(login, 15000);
        assertEquals(MaintenanceDialogActivity.class, notice.getClass());
        DialogFragment dialog = Screens.dialog((FragmentActivity) notice, MaintenanceDialogFragment.class.getName());
        // A dialog has its own window, so its texts are searched in that window's decor view and
        // not in the activity's.
        assertTrue(Screens.texts(dialog.getDialog().getWindow().getDecorView()).contains("Back at 10:00 UTC"));
    }

    /** A second login of the same account closes this one: the conflict screen leads to login. */
    @Test
    public void secondLoginElsewhereShowsTheConflict() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        XMPPTCPConnection mine = null;
        // This waits up to about 10 s for the app's own XMPP connection to authenticate, because
        // its resource is copied below.
        for (int i = 0; i < 200 && (mine == null || !mine.isAuthenticated()); i++) {
            Screens.idle(50);
            mine = (XMPPTCPConnection) XMPPManager.shared().getConnection();
        }
        assertNotNull(mine);
        String jid = SessionManager.getCurrentJid();
        // The second login uses the same user and the same resource as the app's session, so it
        // clashes with that exact session. The app is expected to answer this with
        // ConnectConflictActivity.
        XMPPTCPConnection elsewhere = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(jid.substring(0, jid.indexOf('@')), Servers.backend.state.account(jid).vcToken)
                .setXmppDomain(Servers.xmpp.domain)
                .setHost("127.0.0.1")
                .setPort(Servers.xmpp.port())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setResource(mine.getUser().getResourceOrEmpty().toString())
                .build());
        elsewhere.connect().login();
        try {
            Activity conflict = Screens.next(home, 10000);
            assertEquals(ConnectConflictActivity.class, conflict.getClass());
            // The conflict screen's tv_recharge button is the one expected to lead to
            // LoginActivity.
            conflict.findViewById(R.id.tv_recharge).performClick();
            assertEquals(LoginActivity.class, Screens.next(conflict, 5000).getClass());
        } finally {
            elsewhere.disconnect();
        }
    }

    /** Settings, About, Contact us: the support address shows and the support SDK is set up. */
    @Test
    public void contactUsFromAbout() {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        SettingActivity.start(home);
        SettingActivity settings = (SettingActivity) Screens.next(home, 5000);
        settings.onItemClick(SettingActivity.ITEM_ABOUT);
        AboutUsActivity about = (AboutUsActivity) Screens.next(settings, 5000);
        RecyclerView list = about.binding.recyclerView;
        // The list is measured and laid out at 1080×1920 so its view holders exist. Without this,
        // findViewHolderForAdapterPosition would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Resetting the flag first means the final assertion shows that Contact us did the setup,
        // not an earlier test.
        AIHelpSupport.initialized = false;
        // The row at adapter position 2 is the one expected to open ContactUsActivity.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity contact = Screens.next(about, 5000);
        assertEquals(ContactUsActivity.class, contact.getClass());
        assertTrue(Screens.texts(contact.getWindow().getDecorView()).contains(contact.getString(R.string.email_address)));
        assertTrue(AIHelpSupport.initialized);
    }

    /** A migrate notice on the server opens the migrate prompt; without the new app it opens its download. */
    @Test
    public void migratePromptOpensTheDownload() {
        VCProto.UpdateResponse update = new VCProto.UpdateResponse();
        update.isMigrate = true;
        update.migrateDescription = "We moved to a new app";
        update.migrateDownloadUrl = "https://example.com/new.apk";
        // No package with this name is installed in the test environment, so the prompt's button
        // leads to the download instead of opening the app.
        update.packageName = "com.example.newapp";
        update.appName = "New";
        MigrateDialogActivity prompt = prompt(update);
        assertEquals("We moved to a new app", prompt.binding.titleText.getText().toString());
        prompt.binding.subscribeLayout.performClick();
        Intent download = shadowOf(prompt).getNextStartedActivity();
        assertEquals("https://example.com/new.apk", download.getDataString());
    }

    /** Signed in while the server names this update: the app's handler opens the prompt. */
    private static MigrateDialogActivity prompt(VCProto.UpdateResponse update) {
        // The update must be in place before sign-in, because the server hands it out while the
        // app signs in.
        Servers.backend.state.update = update;
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        Intent service = null;
        // This polls for up to 400 × 50 ms, about 20 s. getNextStartedService consumes each intent
        // it returns, so the first service started must be UpgradeIntentService. If none starts,
        // the assertion below throws on null.
        for (int i = 0; i < 400 && service == null; i++) {
            Screens.idle(50);
            service = shadowOf(App.instance).getNextStartedService();
        }
        assertEquals(UpgradeIntentService.class.getName(), service.getComponent().getClassName());
        // The recorded intent is run by hand, since the started service only exists as a record.
        // The prompt it opens is then expected as the next screen after Home.
        Robolectric.buildService(UpgradeIntentService.class, service).create().startCommand(0, 1);
        return (MigrateDialogActivity) Screens.next(home, 5000);
    }

    /** A forced upgrade can't be closed; its button hands the new version's link on. */
    @Test
    public void forcedUpgradeStaysAndInstalls() {
        VCProto.UpdateResponse update = new VCProto.UpdateResponse();
        update.versionCode = 29;
        update.isForceUpgrade = true;
        update.description = "Please update";
        update.downloadUrl = "https://example.com/app.apk";
        MigrateDialogActivity prompt = prompt(update);
        assertEquals("Please update", prompt.binding.titleText.getText().toString());
        // The back press must leave a forced prompt open.
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
        prompt.binding.subscribeLayout.performClick();
        assertEquals("https://example.com/app.apk", shadowOf(prompt).getNextStartedActivity().getDataString());
    }

    /** Without a newer version on the server, sign-in stores the answer and opens no prompt. */
    @Test
    public void noNewerVersionOpensNoPrompt() {
        // The stored answer is emptied first, so the loop below can tell when sign-in writes a new
        // one.
        AppPreferences.getInstance().putString("self_update_info", "");
        LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        for (int i = 0; i < 400 && AppPreferences.getInstance().getString("self_update_info", "").isEmpty(); i++) {
            Screens.idle(50);
        }
        // BackendState.update is null here, because it is cleared after every test. The stored
        // answer is therefore expected to carry versionCode 0.
        assertEquals(0, UpdateInfo.parse(AppPreferences.getInstance().getString("self_update_info", "")).serverInfo.versionCode);
        // The extra second lets a late-started service be recorded before the list is drained.
        Screens.idle(1000);
        // Every recorded service is drained, and none of them may be UpgradeIntentService.
        for (Intent service; (service = shadowOf(App.instance).getNextStartedService()) != null; ) {
            assertFalse(UpgradeIntentService.class.getName().equals(service.getComponent().getClassName()));
        }
    }

    /** The other side: opened with a migrate code, the retry signs in as the migrated account. */
    @Test
    public void migrateCodeSignsInAsTheOldAccount() {
        BackendState.Account old = Servers.backend.state.newAccount(BackendState.ROLE_VISITOR);
        old.migrateCode = "m1234567";
        LoginActivity login = LoginJobTest.loginScreen();
        // The JSON carries the channel, the migrate code set on the old account, and a display
        // name.
        LoginActivity.startMigrate(login, "{\"channel\":4,\"migrateCode\":\"m1234567\",\"userName\":\"Old\"}");
        LoginActivity migrating = (LoginActivity) Screens.next(login, 5000);
        // The migrating login first shows a RetryDialog, and its positive button starts the
        // sign-in with the code.
        DialogFragment retry = Screens.dialog(migrating, "RetryDialog");
        ((AlertDialog) retry.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(HomeActivity.class, Screens.next(migrating, 15000).getClass());
        assertEquals(old.jid, SessionManager.getCurrentJid());
        // The backend empties the code once the migrated sign-in has used it.
        assertEquals("", old.migrateCode);
    }
}
