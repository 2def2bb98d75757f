package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhoneInputBinding;
import app.net.DataSourceHolder;
import app.viewstate.LanguagePreferenceDialog;

import com.lorvavan.chat.module.dialog.RatingDialogFragment;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.login.accountkit.BindPhoneActivity;
import com.lorvavan.chat.module.mine.LanguagePreferenceActivity;
import com.lorvavan.chat.module.mine.ParaMineFragment;
import com.lorvavan.chat.module.mine.edit.LanguageEditActivity;
import com.lorvavan.chat.module.mine.edit.SelectCountryActivity;
import com.lorvavan.chat.module.mine.edit.TextEditActivity;
import com.lorvavan.chat.module.mine.edit.UserEditActivity;
import com.lorvavan.chat.module.mine.item.ParaMineInfoView;
import com.lorvavan.chat.module.profile.CompleteProfileActivity;
import com.lorvavan.chat.module.profile.FillAgeFragment;
import com.lorvavan.chat.module.setting.BlackListActivity;
import com.lorvavan.chat.module.setting.SettingActivity;
import com.lorvavan.chat.module.setting.about.AboutUsActivity;
import com.mumu.videochat.R;

import backend.BackendState;

import menu.MenuItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceManager;

import session.SessionManager;

/** Jobs 35-45, 48, 49: the Mine tab, the profile and the settings, each from Home's Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class MineJobTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /** Signs out as the app's sign-out does (LogoutCallback): the next start logs in as a visitor. */
    @After
    public void signOut() {
        SessionManager.getInstance().logout();
        PreferenceManager.getInstance().putString("login_channel", "visitor");
        Servers.backend.state.enableUserLanguage = false;
        PreferenceManager.getInstance().putString("user_locale", "");
    }

    /** Runs the main looper until the condition holds (server round trips). */
    private static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Screens.idle(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity the screen started with that action, skipping others. */
    private static Intent started(Activity activity, String action) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("nothing started with " + action);
    }

    /** Home's Mine tab after a visitor login. */
    private static ParaMineFragment mine() {
        return mineTab(LoginJobTest.visitorLogin(LoginJobTest.loginScreen()));
    }

    /** Home's Mine tab after signing in with the account's id and password. */
    private static ParaMineFragment userMine(BackendState.Account account) {
        LoginActivity login = LoginJobTest.loginScreen();
        login.binding.accountButton.performClick();
        DialogFragment dialog = Screens.dialog(login, "AccountLoginDialog");
        PhoneInputBinding b = DataBindingUtil.getBinding(dialog.getView());
        b.phoneInput.setText(account.id);
        b.codeInput.setText(account.password);
        b.sendCodeText.performClick();
        return mineTab((HomeActivity) Screens.next(login, 15000));
    }

    private static ParaMineFragment mineTab(HomeActivity home) {
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_MINE);
        Screens.idle(200);
        return (ParaMineFragment) home.binding.viewPager.getCurrentFragment();
    }

    private static BackendState.Account me() {
        return Servers.backend.state.account(SessionManager.getCurrentJid());
    }

    /** The row view of the Mine list at the given position. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.idle(50);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // a list that the window has not laid out yet is laid out at screen size
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Mine row titled with the string. */
    private static View rowTitled(ParaMineFragment mine, int title) {
        for (int i = 0; i < mine.menuItems.size(); i++) {
            MenuItem item = mine.menuItems.get(i);
            if (mine.getString(title).equals(item.text)) {
                return row(mine.binding.menuList, i);
            }
        }
        throw new AssertionError("no row " + mine.getString(title));
    }

    /** Clicks the Mine row titled with the string, as the user taps it. */
    private static void clickRow(ParaMineFragment mine, int title) {
        ((ViewGroup) rowTitled(mine, title)).getChildAt(0).performClick();
        Screens.idle(50);
    }

    /** Opens the settings hub from Mine and taps its row. */
    private static Activity settingsRow(ParaMineFragment mine, int position) {
        clickRow(mine, R.string.mine_settings);
        SettingActivity settings = (SettingActivity) Screens.next(mine.requireActivity(), 5000);
        row(settings.binding.settingList, position).performClick();
        return Screens.next(settings, 5000);
    }

    /** The account dialog shows the server's id and password; a tap copies the id. */
    @Test
    public void ownAccountShowsIdAndPasswordAndCopiesThem() {
        ParaMineFragment mine = mine();
        BackendState.Account me = me();
        View account = row(mine.binding.menuList, 0).findViewById(R.id.user_id);
        account.performClick();
        DialogFragment dialog = Screens.dialog(mine.requireActivity(), "AccountInfoDialog");
        assertTrue(Screens.texts(dialog.getView()).contains(mine.getString(R.string.user_uid) + ": " + me.id));
        dialog.getView().findViewById(R.id.view_copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) mine.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The settings hub lists its rows. */
    @Test
    public void settingsHubListsItsRows() {
        ParaMineFragment mine = mine();
        clickRow(mine, R.string.mine_settings);
        SettingActivity settings = (SettingActivity) Screens.next(mine.requireActivity(), 5000);
        assertNotNull(settings);
        assertEquals(5, settings.binding.settingList.getAdapter().getItemCount());
        assertTrue(Screens.texts(settings.binding.getRoot()).contains(settings.getString(R.string.blocked_list)));
    }

    /** Deleting the account applies for deletion on the server and goes back to login. */
    @Test
    public void deleteAccountReturnsToLogin() {
        ParaMineFragment mine = mine();
        BackendState.Account me = me();
        Activity delete = settingsRow(mine, SettingActivity.ITEM_DELETE_ACCOUNT);
        Screens.idle(100);
        Fragment fragment = ((androidx.fragment.app.FragmentActivity) delete).getSupportFragmentManager().getFragments().get(0);
        fragment.getView().findViewById(R.id.tv_delete).performClick();
        Screens.idle(100);
        DialogFragment confirm = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        confirm.getDialog().findViewById(R.id.tv_yes).performClick();
        Activity login = Screens.next(delete, 10000);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(1, me.deleteStatus);
    }

    /** About us lists policy, terms and contact; the policy row opens the policy page. */
    @Test
    public void aboutOpensThePolicyPage() {
        AboutUsActivity about = (AboutUsActivity) settingsRow(mine(), SettingActivity.ITEM_ABOUT);
        assertEquals(3, about.binding.recyclerView.getAdapter().getItemCount());
        row(about.binding.recyclerView, 0).performClick();
        assertEquals(about.getString(R.string.policy_url), started(about, Intent.ACTION_VIEW).getDataString());
    }

    /** A chosen app language is stored and Home restarts in it. */
    @Test
    public void appLanguageIsStoredAndHomeRestarts() {
        LanguageEditActivity edit = (LanguageEditActivity) settingsRow(mine(), SettingActivity.ITEM_LANGUAGE);
        edit.binding.root.findViewWithTag("es").performClick();
        ((ViewGroup) edit.binding.toolbar).getChildAt(2).performClick();
        Activity home = Screens.next(edit, 5000);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("es", PreferenceManager.getInstance().getString("user_locale"));
    }

    /** The match-language preference picked in its dialog is saved on the server. */
    @Test
    public void matchLanguagePreferenceIsSavedOnTheServer() {
        Servers.backend.state.enableUserLanguage = true;
        ParaMineFragment mine = mine();
        BackendState.Account me = me();
        clickRow(mine, R.string.language_preference);
        LanguagePreferenceActivity screen = (LanguagePreferenceActivity) Screens.next(mine.requireActivity(), 5000);
        LanguagePreferenceDialog dialog = (LanguagePreferenceDialog) Screens.dialog(screen, LanguagePreferenceDialog.class.getName());
        RecyclerView list = ((app.databinding.BaseSelectionBinding) dialog.binding).selectionList.getRecyclerView();
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        row(list, 1).performClick();
        dialog.requireView().findViewById(R.id.btn_request).performClick();
        await(() -> "es".equals(me.language));
        await(screen::isFinishing);
    }

    /** The phone is bound with the code the server sent and shows as bound; a wrong code is refused. */
    @Test
    public void phoneIsBoundWithTheSmsCode() {
        ParaMineFragment mine = mine();
        BackendState.Account me = me();
        clickRow(mine, R.string.mine_phone_binding);
        // driven through its whole life: the screen listens to the session until destroyed
        org.robolectric.android.controller.ActivityController<BindPhoneActivity> bindScreen = Robolectric.buildActivity(
                BindPhoneActivity.class, shadowOf(mine.requireActivity()).getNextStartedActivity()).setup();
        BindPhoneActivity bind = bindScreen.get();
        app.databinding.PhoneBindingCodeBinding form = bind.bindFragment.mBinding;
        // the country picker hands back the tapped row's name and code
        form.tvCountryCode.performClick();
        Intent pick = shadowOf(bind).getNextStartedActivity();
        com.lorvavan.chat.module.login.accountkit.SelectCountryActivity picker = Robolectric.buildActivity(
                com.lorvavan.chat.module.login.accountkit.SelectCountryActivity.class, pick).setup().get();
        RecyclerView countries = ((app.databinding.ChatHeaderBinding3) picker.dataBinding).messageList;
        countries.measure(1080, 1920);
        countries.layout(0, 0, 1080, 1920);
        View country = countries.getChildAt(1);
        String countryName = ((TextView) country.findViewById(R.id.country_name)).getText().toString();
        String countryCode = ((TextView) country.findViewById(R.id.country_code)).getText().toString();
        country.performClick();
        shadowOf(bind).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(countryName, form.tvCountryName.getText().toString());
        assertEquals("+" + countryCode, form.tvCountryCode.getText().toString());
        form.etPhone.setText("5550100");
        form.tvGetCode.performClick();
        await(() -> !me.phoneCode.isEmpty());
        form.etCode.setText("x" + me.phoneCode);
        form.btnConfirm.performClick();
        await(() -> bind.viewModel.statusCode.getValue() != null);
        // refused with the wrong-code status: the failure dialog shows and nothing is bound
        assertEquals(Integer.valueOf(419), bind.viewModel.statusCode.getValue());
        assertNotNull(Screens.dialog(bind, com.lorvavan.chat.module.login.accountkit.BindPhoneDialog.class.getName()));
        assertEquals("", me.phone);
        form.etCode.setText(me.phoneCode);
        form.btnConfirm.performClick();
        await(() -> !me.phone.isEmpty());
        assertEquals(form.tvCountryCode.getText() + "5550100", me.phone);
        // the session's notice of the bound phone reaches the screen, which hands it back to Mine's row
        await(() -> bind.bindSuccess);
        // the bound number shows at the foot of the reward page, under the success dialog
        android.view.ViewGroup footer = ((app.databinding.ChatContentBinding) bind.dataBinding).footerFrame;
        await(() -> footer.findViewById(R.id.phone_number) != null && me.phone.replaceAll("\\D", "").equals(
                ((android.widget.TextView) footer.findViewById(R.id.phone_number)).getText().toString().replaceAll("\\D", "")));
        assertEquals(com.lorvavan.chat.module.login.accountkit.BindPhoneDialog.BindStatus.SUCCESS,
                ((com.lorvavan.chat.module.login.accountkit.BindPhoneDialog) Screens.dialog(bind,
                        com.lorvavan.chat.module.login.accountkit.BindPhoneDialog.class.getName())).status);
        bind.onBackPressed();
        shadowOf(mine.requireActivity()).receiveResult(bindScreen.getIntent(), Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        Screens.idle(50);
        assertTrue(Screens.texts(rowTitled(mine, R.string.mine_phone_binding)).contains(mine.getString(R.string.bound)));
        bindScreen.pause().stop().destroy();
    }

    /** Closing Mine lets go of its header's session listener, which would fetch the profile again. */
    @Test
    public void closedMineLetsGoOfTheSession() {
        ParaMineFragment mine = mine();
        long open = headerListeners();
        mine.getParentFragmentManager().beginTransaction().remove(mine).commitNow();
        assertEquals(open - 1, headerListeners());
    }

    private static long headerListeners() {
        synchronized (SessionManager.getInstance()) {
            return ((java.util.Collection<?>) SessionManager.getInstance().userInfoListeners).stream().filter(listener ->
                    listener.getClass().getName().startsWith(ParaMineInfoView.class.getName())).count();
        }
    }

    /** Share hands the store link to the system share sheet. */
    @Test
    public void shareOpensTheSystemShareSheet() {
        ParaMineFragment mine = mine();
        clickRow(mine, R.string.mine_share);
        Intent send = started(mine.requireActivity(), Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + mine.requireContext().getPackageName()));
    }

    /** Report and block sends the report to the server and blocks the user. */
    @Test
    public void reportAndBlockReachesTheServer() {
        ParaMineFragment mine = mine();
        BackendState.Account anchor = Servers.backend.state.anchors().get(0);
        ReportDialogFragment.newInstance(anchor.jid, "details").show(mine.getParentFragmentManager(), "ReportFragment");
        ReportDialogFragment report = (ReportDialogFragment) Screens.dialog(mine.requireActivity(), "ReportFragment");
        report.binding.etInput.setText("spam");
        report.binding.btnSecondary.performClick();
        await(() -> !Servers.xmpp.module.reports.isEmpty());
        await(() -> DataSourceHolder.getBlockingService().isBlocked(anchor.jid));
        // the success toast is posted to the main thread after the block
        await(() -> mine.getString(R.string.report_and_block_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The block list shows a blocked user; unblocking removes them. */
    @Test
    public void blockListUnblocksAUser() {
        ParaMineFragment mine = mine();
        BackendState.Account anchor = Servers.backend.state.anchors().get(1);
        io.reactivex.Completable.wrap(DataSourceHolder.getBlockingService().blockUser(anchor.jid)).blockingAwait();
        BlackListActivity list = (BlackListActivity) settingsRow(mine, SettingActivity.ITEM_BLOCKED_LIST);
        RecyclerView rows = list.binding.recyclerView.getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(R.id.unblock_button).performClick();
        list.unblockDialog.binding.confirmButton.performClick();
        await(() -> rows.getAdapter().getItemCount() == 0);
        assertFalse(DataSourceHolder.getBlockingService().isBlocked(anchor.jid));
    }

    /** The profile page the Mine header opens for a signed-in user. */
    private static CompleteProfileActivity completeProfile(ParaMineFragment mine, BackendState.Account me) {
        View header = row(mine.binding.menuList, 0);
        await(() -> Screens.texts(header).contains(me.vcard.nickName));
        header.findViewById(R.id.mine_edit).performClick();
        return (CompleteProfileActivity) Screens.next(mine.requireActivity(), 5000);
    }

    /** Complete profile: a blank nickname can't be sent; a new one reaches the server. */
    @Test
    public void completeProfileSendsTheNicknameAndRefusesABlankOne() {
        BackendState.Account me = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        me.vcard.avatarUrl = "http://127.0.0.1/avatar.jpg";
        me.vcard.dateOfBirth = "1995-06-01";
        CompleteProfileActivity page = completeProfile(userMine(me), me);
        FillAgeFragment form = (FillAgeFragment) page.getSupportFragmentManager().findFragmentByTag("CompleteProfileFragment");
        assertEquals(me.vcard.nickName, form.binding.etNickname.getText().toString());
        form.binding.etNickname.setText("  ");
        assertFalse(form.binding.confirmButton.isEnabled());
        form.binding.etNickname.setText("Neo");
        assertTrue(form.binding.confirmButton.isEnabled());
        form.binding.confirmButton.performClick();
        await(() -> "Neo".equals(me.vcard.nickName));
    }

    /** Home's permission guide after sign-in: "allow all" asks for the missing permissions, close closes it. */
    @Test
    public void permissionGuideAsksForThePermissionsAndCloses() {
        // shown once an install: the preferences outlive a test, so this is the first start again
        PreferenceManager.getInstance().putBoolean("has_show_permission_dialog", false);
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        String tag = app.permission.PermissionDialog.class.getName();
        await(() -> Screens.dialog(home, tag) != null);
        View guide = Screens.dialog(home, tag).requireView();
        guide.findViewById(R.id.btn_request).performClick();
        assertEquals(com.lorvavan.chat.utility.PermissionUtil.appPermissions(),
                java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        guide.findViewById(R.id.btn_close).performClick();
        await(() -> Screens.dialog(home, tag) == null);
    }

    /** A denied camera permission leads to the permission settings dialog. */
    @Test
    public void deniedCameraPermissionOffersTheSettings() {
        BackendState.Account me = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        CompleteProfileActivity page = completeProfile(userMine(me), me);
        FillAgeFragment form = (FillAgeFragment) page.getSupportFragmentManager().findFragmentByTag("CompleteProfileFragment");
        form.binding.userAvatar.performClick();
        com.lorvavan.chat.ui.widgets.BottomSelectDialog sheet =
                (com.lorvavan.chat.ui.widgets.BottomSelectDialog) Screens.dialog(page, "BottomSelectDialog");
        sheet.binding.container.getChildAt(0).performClick();
        String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
        assertEquals(android.Manifest.permission.CAMERA, asked[0]);
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode, asked,
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertNotNull(Screens.dialog(page, app.permission.PermissionSettingsDialog.class.getName()));
    }

    /** A photo the camera took for the avatar goes to the crop, and the loading shown meanwhile ends. */
    @Test
    public void cameraAvatarGoesToTheCrop() throws Exception {
        BackendState.Account me = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        CompleteProfileActivity page = completeProfile(userMine(me), me);
        shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FillAgeFragment form = (FillAgeFragment) page.getSupportFragmentManager().findFragmentByTag("CompleteProfileFragment");
        form.binding.userAvatar.performClick();
        ((com.lorvavan.chat.ui.widgets.BottomSelectDialog) Screens.dialog(page, "BottomSelectDialog"))
                .binding.container.getChildAt(0).performClick();
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes its picture into the file it was given
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(form.getPhotoFile())) {
            android.graphics.Bitmap.createBitmap(30, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        assertEquals("com.android.camera.action.CROP", shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The profile editor of the signed-in account, opened as the manager message's "edit profile"
     * entry, with its profile loaded. It is driven through its whole life: the editor listens to
     * the session until it is destroyed.
     */
    private static org.robolectric.android.controller.ActivityController<UserEditActivity> editor(BackendState.Account me) {
        HomeActivity home = (HomeActivity) userMine(me).requireActivity();
        home.startActivityForResult(new Intent(home, UserEditActivity.class), 0);
        org.robolectric.android.controller.ActivityController<UserEditActivity> editScreen =
                Robolectric.buildActivity(UserEditActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        fg.EditProfileFragment profile = (fg.EditProfileFragment) editScreen.get().currentFragment;
        await(() -> profile.profile != null);
        return editScreen;
    }

    /** Types the text into the text editor the row opens and hands its result to the profile editor. */
    private static void editText(UserEditActivity edit, View row, String value) {
        row.performClick();
        TextEditActivity text = (TextEditActivity) Screens.next(edit, 5000);
        text.binding.editText.setText(value);
        ((ViewGroup) text.binding.toolbar).getChildAt(2).performClick();
        await(text::isFinishing);
        shadowOf(edit).receiveResult(text.getIntent(), Activity.RESULT_OK, shadowOf(text).getResultIntent());
    }

    /** A new name typed in the profile editor is saved to the user's vCard on the server. */
    @Test
    public void editedNameReachesTheServer() {
        BackendState.Account me = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        org.robolectric.android.controller.ActivityController<UserEditActivity> editScreen = editor(me);
        UserEditActivity edit = editScreen.get();
        fg.EditProfileFragment profile = (fg.EditProfileFragment) edit.currentFragment;
        editText(edit, profile.binding.itemA, "Trinity");
        await(() -> "Trinity".equals(me.vcard.nickName));
        // the saved answer reaches the editor on the main thread, after the server has the name
        await(() -> "Trinity".equals(profile.profile.getName()));
        edit.onBackPressed();
        editScreen.pause().stop().destroy();
    }

    /** Edited about, gender and birthday are saved to the user's vCard on the server. */
    @Test
    public void editedAboutGenderAndBirthdayReachTheServer() {
        BackendState.Account me = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        org.robolectric.android.controller.ActivityController<UserEditActivity> editScreen = editor(me);
        UserEditActivity edit = editScreen.get();
        fg.EditProfileFragment profile = (fg.EditProfileFragment) edit.currentFragment;
        editText(edit, profile.binding.itemE, "Likes old films");
        await(() -> "Likes old films".equals(me.vcard.about));
        profile.binding.itemB.performClick();
        // the options: male, female, cancel
        android.app.Dialog genders = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) genders.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        await(() -> me.vcard.gender == 2);
        profile.binding.itemC.performClick();
        android.app.DatePickerDialog birthday = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        birthday.updateDate(1994, 4, 6);
        birthday.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "1994-05-06".equals(me.vcard.dateOfBirth));
        edit.onBackPressed();
        editScreen.pause().stop().destroy();
        // signed in again where no profile is stored, the editor shows them from the server
        co.weldania.core.dao.DaoCore.daoSession.getUserDao().delete(DataSourceHolder.getCurrentUser());
        SessionManager.getInstance().logout();
        editScreen = editor(me);
        fg.EditProfileFragment again = (fg.EditProfileFragment) editScreen.get().currentFragment;
        assertEquals("Likes old films", again.profile.getAbout());
        assertEquals(2, again.profile.getGender());
        assertEquals("1994-05-06", again.profile.getBirthday().toFormatedString());
        editScreen.get().onBackPressed();
        editScreen.pause().stop().destroy();
    }

    /** A country picked from the list (found by its name) is saved on the server. */
    @Test
    public void countryPickedFromTheListIsSaved() {
        BackendState.Account me = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        org.robolectric.android.controller.ActivityController<UserEditActivity> editScreen = editor(me);
        UserEditActivity edit = editScreen.get();
        ((fg.EditProfileFragment) edit.currentFragment).binding.itemD.performClick();
        SelectCountryActivity countries = (SelectCountryActivity) Screens.next(edit, 5000);
        countries.dataBinding.etSearch.setText("Jap");
        RecyclerView list = countries.dataBinding.recyclerView.getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Screens.texts(row(list, 0)).contains("Japan"));
        row(list, 0).performClick();
        assertTrue(countries.isFinishing());
        shadowOf(edit).receiveResult(countries.getIntent(), Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        await(() -> "JP".equals(me.vcard.countryCode));
        edit.onBackPressed();
        editScreen.pause().stop().destroy();
    }

    /** A three-star rating with its comment is sent to the server. */
    @Test
    public void ratingIsSentWithItsComment() {
        ParaMineFragment mine = mine();
        new RatingDialogFragment().show(mine.getParentFragmentManager(), "RatingDialogFragment");
        RatingDialogFragment rating = (RatingDialogFragment) Screens.dialog(mine.requireActivity(), "RatingDialogFragment");
        rating.binding.star3.performClick();
        Screens.idle(500);
        rating.binding.feedbackView.setText("more anchors");
        rating.binding.tvSubmit.performClick();
        String jid = SessionManager.getCurrentJid();
        await(() -> Servers.backend.state.reports.stream().anyMatch(r -> "app_rating".equals(r.get("action")) && jid.equals(r.get("jid"))));
        java.util.Map<String, Object> report = Servers.backend.state.reports.stream()
                .filter(r -> "app_rating".equals(r.get("action")) && jid.equals(r.get("jid"))).findFirst().get();
        assertEquals("3", String.valueOf(report.get("rating")));
        assertEquals("more anchors", report.get("feedback"));
    }
}
