/*
 * Multi-purpose callback whose behaviour is picked by kind; each branch casts target to whatever
 * type it needs. As a consumer it either handles a delete-account response or posts an
 * anchor-online notification. As a function it copies bundled gift assets, filters anchor lists or
 * builds a chain for the chat header. In subscribe it looks up an advertising id or rotates and
 * crops a photo, passing the result to the emitter. create ignores kind. A target whose type
 * doesn't match the kind and interface in use fails with ClassCastException at the first cast.
 */
package com.lorvavan.chat.module.notify;

import com.trello.rxlifecycle2.LifecycleTransformer;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import account.DeleteAccountFragment;
import account.LogoutCallback;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import assets.AssetHelper;
import base.BaseFragment;
import app.chat.ChatMessageFragment;
import co.weldania.core.dao.User;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.module.home.SwitchHandler;
import com.lorvavan.chat.module.profile.FillAgeFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import app.databinding.ChatFragmentBinding;
import app.dispatch3.CallbackDispatcher;
import files.FileDeleteUtils;
import gift.cache.GiftPropCache;
import app.payment2.SwitchFunction;
import push.DisablePushCallback;
import session.SessionManager;
import app.show.ShowImageUtils;
import app.analytics2.AdvertisingIdHelper;
import app.analytics2.ThinkingTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs one of several callback bodies, chosen by {@code kind}, on {@code target}.
 */
public final class NotifyTaskAdapter implements aj.f_2, vi.r_2, okhttp3.o_2.b_2, aj.g_2 {
    /**
     * Selects the branch in each method; every switch sends values it doesn't name to its default
     * branch, so the meaning of a value differs from method to method.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast per branch to a fragment, helper, list, string, tracker
     * or okhttp3.o_2.
     */
    public final Object target;

    public NotifyTaskAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            default: {
                // Any kind other than 0: target is a DeleteAccountFragment and o is the
                // delete-account response.
                final DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment)this.target;
                final VCProto.ApplyDeleteAccountResponse applyDeleteAccountResponse = (VCProto.ApplyDeleteAccountResponse)o;
                final int none = DeleteAccountFragment.NONE;
                // A null response counts as a failure, like any status other than 1; a failure
                // tracks fail and shows a short toast (duration 0 is Toast.LENGTH_SHORT).
                if (applyDeleteAccountResponse == null || applyDeleteAccountResponse.status != 1) {
                    AnalyticsEvents.trackDeleteAccountResult("fail");
                    final Context context = App.instance;
                    Toast.makeText(context, context.getString(R.string.delete_failed), 0).show();
                    break;
                }
                // On success the loading state is shown, then a LogoutCallback is registered on
                // the fragment and handed, with the fragment's lifecycle transformer, to the
                // push-disable request through DisablePushCallback.
                deleteAccountFragment.showLoading();
                final LifecycleTransformer transformer = deleteAccountFragment.bindLifecycle();
                final LogoutCallback logoutCallback = new LogoutCallback(deleteAccountFragment);
                deleteAccountFragment.addCallback(logoutCallback);
                ApiHelper.disablePush(transformer, new DisablePushCallback(transformer, logoutCallback));
                break;
            }
            case 0: {
                // Kind 0: target is a NotificationHelper and o is a User; a null user produces no
                // notification.
                final NotificationHelper notificationHelper = (NotificationHelper)this.target;
                final User user = (User)o;
                if (user != null) {
                    final String entityID = user.getEntityID();
                    // The params hold the localized title, the anchor-online action name and a
                    // description formatted with the user's name; the entity id is added as
                    // notify_caller before dispatch.
                    final HashMap buildParams = NotificationHelper.buildParams(App.instance.getResources().getString(R.string.anchor_online_title), NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString(), App.instance.getResources().getString(R.string.anchor_online_desc, new Object[] { user.getName() }));
                    buildParams.put("notify_caller", entityID);
                    notificationHelper.dispatchCallerNotify(buildParams);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            default: {
                // Kinds other than 0 and 1: target is a list of VPBProp and o is an array of asset
                // file names under prefabs_gift.
                final List list = (List)this.target;
                final String[] names = (String[])o;
                final androidx.collection.ArrayMap<String, VCProto.VPBProp> propsById = GiftPropCache.propsById;
                final androidx.collection.SimpleArrayMap assetsByName = new androidx.collection.ArrayMap<>();
                final StringBuilder sb = new StringBuilder();
                sb.append("file:///android_asset/prefabs_gift");
                sb.append(File.separator);
                final String assetPrefix = sb.toString();
                for (int length = names.length, i = 0; i < length; ++i) {
                    final String name = names[i];
                    final um.e_2 value = new um.e_2(name);
                    value.a = a0.g_2.e(assetPrefix, name);
                    assetsByName.put(name, value);
                }
                // Each prop's icon and animation are copied through AssetHelper.copyAsset only
                // when the name is among the bundled names, the resolved path is non-empty and no
                // file exists there yet. For example, names {rose.webp} and iconUrl rose.webp copy
                // prefabs_gift/rose.webp to resolvePath(rose.webp) the first time, and later calls
                // skip it.
                for (final VCProto.VPBProp vpbProp : (List<VCProto.VPBProp>)list) {
                    if (assetsByName.containsKey(vpbProp.iconUrl)) {
                        final String path = GiftPropCache.resolvePath(vpbProp.iconUrl);
                        if (!TextUtils.isEmpty(path) && !FileDeleteUtils.exists(path)) {
                            final StringBuilder sb2 = new StringBuilder();
                            sb2.append("prefabs_gift");
                            sb2.append(File.separator);
                            sb2.append(vpbProp.iconUrl);
                            AssetHelper.copyAsset(sb2.toString(), path);
                        }
                    }
                    if (assetsByName.containsKey(vpbProp.animateUrl)) {
                        final String path2 = GiftPropCache.resolvePath(vpbProp.animateUrl);
                        if (!TextUtils.isEmpty(path2) && !FileDeleteUtils.exists(path2)) {
                            final StringBuilder sb3 = new StringBuilder();
                            sb3.append("prefabs_gift");
                            sb3.append(File.separator);
                            sb3.append(vpbProp.animateUrl);
                            AssetHelper.copyAsset(sb3.toString(), path2);
                        }
                    }
                }
                // The result is TRUE whatever was copied.
                return Boolean.TRUE;
            }
            case 1: {
                // Kind 1: target is the source label passed to analytics, and o is a
                // VideoShowResponse.
                final String source = (String)this.target;
                final VCProto.MatchAnchorItem[] anchorInfo = ((VCProto.VideoShowResponse)o).anchorInfo;
                final String cacheDir = ShowImageUtils.cacheDir;
                final ArrayList list = new ArrayList();
                // The first pass drops anchors whose jid is empty or reported blocked by
                // ApiHelper, tracking each one as blocked.
                for (int length3 = anchorInfo.length, j = 0; j < length3; ++j) {
                    final VCProto.MatchAnchorItem item = anchorInfo[j];
                    if (TextUtils.isEmpty(item.jid) || ApiHelper.isBlocked(item.jid)) {
                        AnalyticsEvents.trackShowDownloadResult("blocked", item.jid, source, false);
                    }
                    else {
                        list.add(item);
                    }
                }
                final VCProto.MatchAnchorItem[] items = (VCProto.MatchAnchorItem[])list.toArray(new VCProto.MatchAnchorItem[list.size()]);
                Object result = items;
                // Only when sight is disabled does a second pass also drop anchors that lack both
                // pullUrl and qcVideoUrl, tracking no_url. For example, three anchors (one
                // blocked, one with no URLs, one with a pullUrl) give two results with sight on
                // and one with it off.
                if (!SessionManager.isSightEnabled()) {
                    final ArrayList filtered = new ArrayList();
                    for (int length4 = items.length, k = 0; k < length4; ++k) {
                        final VCProto.MatchAnchorItem item = items[k];
                        if (TextUtils.isEmpty(item.pullUrl) && TextUtils.isEmpty(item.qcVideoUrl)) {
                            AnalyticsEvents.trackShowDownloadResult("no_url", item.jid, source, false);
                        }
                        else {
                            filtered.add(item);
                        }
                    }
                    result = filtered.toArray(new VCProto.MatchAnchorItem[filtered.size()]);
                }
                return result;
            }
            case 0: {
                // Kind 0: target is a ChatMessageFragment, and the result is a new chain built
                // around its chat header.
                final BaseFragment fragment = (ChatMessageFragment)this.target;
                final Long value = (Long)o;
                final int unusedIndex = ChatMessageFragment.unusedIndex;
                final MessageChatHeader messageChatHeader = ((ChatFragmentBinding)fragment.binding).chatHeader;
                final LifecycleTransformer transformer = fragment.bindLifecycle();
                // The chain starts from a CallbackDispatcher on the chat header, applies
                // SwitchHandler and then SwitchFunction, and takes the fragment's lifecycle
                // transformer before the final two calls.
                final CallbackDispatcher callback = new CallbackDispatcher(messageChatHeader, 23);
                final vi.p_2 observable = new jj.d_2<>(callback).e(new SwitchHandler(2));
                final SwitchFunction switchFunction = new SwitchFunction(messageChatHeader, 2);
                final jj.v_2 mapped = new jj.v_2<>(observable, switchFunction);
                return new jj.f_2<>(mapped).c(transformer).m(uj.a_2.c).j(xi.a_2.a());
            }
        }
    }

    @Override
    public okhttp3.o_2 create(final okhttp3.e_2 call) {
        // This applies to every kind: target must be an okhttp3.o_2, and the call is cast to
        // okhttp3.y_2 before both are passed to okhttp3.o_2.a.
        return okhttp3.o_2.a((okhttp3.o_2)this.target, (okhttp3.y_2)call);
    }

    @Override
    public void subscribe(final vi.q_2 emitter) {
        switch (this.kind) {
            default: {
                // Kinds other than 1: target is a ThinkingTracker whose context is used for the
                // lookup.
                final AnalyticsTracker tracker = (ThinkingTracker)this.target;
                final Context context = tracker.context;
                String advertisingId;
                // Devices whose manufacturer equals this literal read the id from Settings.Secure;
                // all other devices ask AdvertisingIdHelper.
                if ("Amazon".equals(Build.MANUFACTURER)) {
                    advertisingId = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
                }
                else {
                    advertisingId = AdvertisingIdHelper.fetchAdvertisingId(context);
                }
                // d receives the id only when it is non-empty, while a is called either way.
                if (!TextUtils.isEmpty(advertisingId)) {
                    ((jj.d_2.a_2)emitter).d(advertisingId);
                }
                ((jj.d_2.a_2)emitter).a();
                break;
            }
            case 1: {
                // Kind 1: target is a FillAgeFragment. Its photo file is rotated in place, then
                // cropped with the same file as input and output, then passed to the emitter's d;
                // rotating first means the crop reads the rotated file.
                final FillAgeFragment fillAgeFragment = (FillAgeFragment)this.target;
                final int defaultBirthYear = FillAgeFragment.DEFAULT_BIRTH_YEAR;
                UIHelper.rotateImageFile(fillAgeFragment.getPhotoFile().getAbsolutePath(), fillAgeFragment.getPhotoRotation());
                final Uri fromFile = Uri.fromFile(fillAgeFragment.getPhotoFile());
                final Uri fromFile2 = Uri.fromFile(fillAgeFragment.getPhotoFile());
                UIHelper.cropPhoto(fromFile, fromFile2, 3, 3, fillAgeFragment.requireActivity());
                ((jj.d_2.a_2)emitter).d(fillAgeFragment.getPhotoFile());
                break;
            }
        }
    }
}
