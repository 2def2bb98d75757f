/*
 * Routes callbacks from many unrelated sources through one class: each instance pairs a target
 * object with an integer kind, and every interface method casts the target and its argument to the
 * types its branch expects. accept, apply, then(Task) and subscribe(FlowableEmitter) switch on
 * kind, while the other methods ignore it and serve a single use each. The branches turn network
 * responses into view-model values, dialogs and stored preferences, send a gzip JSON POST, clean
 * and read SQLite data, forward task results, return objects to a pool and create storage
 * directories. The pair is fixed at construction, so the creator must pick a kind that matches
 * both the target and the interface the instance is called through; a mismatched pair usually
 * fails at one of the casts. Exceptions thrown inside apply and then(Task) pass through
 * sneakyThrow unchanged, checked ones included.
 */
package app.dispatch3;

import app.net.DataSourceHolder;

import actions.ConsumerAction;

import activity.EntryBase;

import app.analytics.AnalyticsEvents;

import chat.anchor.AnchorItem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import app.billing.fillinfo.FillUserInfoViewModel;

import codec.FormatSupport;
import codec.FormatValidator;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.j0_2;
import com.google.gson.Gson;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.fragment.CloudAnchorsDialog;
import com.lorvavan.chat.module.maintanance.MaintenanceDialogActivity;
import com.lorvavan.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.lorvavan.chat.module.mine.edit.TextEditActivity.ErrorConsumer;
import com.lorvavan.chat.module.nearby.widget.NearbyLayout;
import com.lorvavan.chat.module.show.view.FruitMachine;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.ui.widgets.ProgressDialog;
import com.mumu.videochat.R;

import contact.ContactItem;

import crashreport.CrashReport;

import decoder.QueueAnimatorEndListener;
import decoder.RippleStopRunnable;

import app.gift.ActivityDialogs;

import app.download.AppNameHolder;
import app.download.ResourceCache;

import encoding.EncodingException;

import files.FileDeleteUtils;

import holder.StateHolder;

import app.peldario.AddReplyDialog;
import app.peldario.PeldaRioUtils;
import app.peldario.QuickReplyData;
import app.peldario.ReplyItem;
import app.peldario.ReplyRequestState;

import images.ImageLoader;

import installations.TokenResult;

import app.viewstate.LanguageViewModel;

import listener.Listener;

import logging.Logger;

import maintenance.MaintenanceState;

import observable.ObservableCreator;

import org.webrtc.SurfaceViewRenderer;

import params.EventParams;

import parsing.NumberParser;

import payments.PaymentVerifier;

import persistence.EventStore;

import pool.ObjectPool;
import pool.PooledObject;

import prefs.PreferenceManager;

import io.reactivex.functions.Consumer;
import rx.FlowableEmitter;
import io.reactivex.ObservableEmitter;
import rx.ObservableOnSubscribe;

import session.SessionManager;

import strings.StringHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CallbackDispatcher implements EventStore.Callback,
        y_2.e_2, FormatValidator.Callback,
        QueueAnimatorEndListener.Callback, Listener, Continuation,
        OnCompleteListener, SuccessContinuation,
        ConsumerAction, Consumer, ObservableOnSubscribe, ItemClickCallback {
    /**
     * Selects the branch in accept, apply, then(Task) and subscribe(FlowableEmitter); any value a
     * method does not list falls to that method's default branch, so kind 13 given to apply runs
     * the cursor-grouping code.
     */
    public final int kind;
    /**
     * Cast to a different type in each method and branch; the branches for kinds 13 and 20 and the
     * contact branch of subscribe test it for null, while the others use it directly.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, the reverse of the field order.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and hands the bundle to the target's delegate, so the target must be a
     * StateHolder whose delegate is set.
     */
    @Override
    public final void saveState(Bundle outState) {
        ((StateHolder) target).delegate.save(outState);
    }

    /**
     * Ignores kind; all of the pool's bookkeeping below happens under its lock, so count and slots
     * always change together for other threads.
     */
    @Override
    public final void release(QueueAnimatorEndListener obj) {
        ObjectPool _this = (ObjectPool) target;
        PooledObject pooledObj = (PooledObject) obj;
        synchronized (_this.lock) {
            // Clearing state and animation values before storing the object means the next
            // borrower never sees data from the previous use.
            pooledObj.state = 0;
            pooledObj.animationValues = null;
            // Stores at the current count and then increments it; count must be below slots.length
            // here or the write throws ArrayIndexOutOfBoundsException.
            _this.slots[_this.count++] = pooledObj;
            // Notify any waiting threads that an object has been released
            if (!_this.waiters.isEmpty() && _this.count > 0) {
                // notify wakes a single thread waiting on the lock, one per released object,
                // rather than every waiter.
                _this.lock.notify();
            }
        }
    }

    @Override
    public final void accept(Object t) {
        // Kinds 13 to 17, 19, 22 and 24 to 26 have their own branches; any other kind treats the
        // target as a SessionManager.
        switch (kind) {
            case 13: {
                EntryBase.EntryCallback _this = (EntryBase.EntryCallback) target;
                ActivityDialogs.ImageSize imageSize = (ActivityDialogs.ImageSize) t;
                imageSize.file.getAbsolutePath();
                // The callback may be absent, in which case the loaded image size is dropped.
                if (_this != null) {
                    _this.onSuccess(imageSize);
                }
            }
            break;
            case 14: {
                PaymentVerifier.Session _this = (PaymentVerifier.Session) target;
                Throwable obj = (Throwable) t;
                Bundle bundle = _this.bundle;
                // putString changes the session's own bundle, so the chromeTab tag stays on it
                // after this event is tracked.
                bundle.putString("from", "chromeTab");
                // A null throwable is reported with an empty message instead of failing; the
                // session callback is then run with the failed and exception values.
                AnalyticsEvents.trackOtherPaymentVerify("failed", "verify failed", bundle, obj != null ? obj.getMessage() : "");
                _this.runCallback("failed", "exception");
            }
            break;
            case 15: {
                FillUserInfoViewModel _this = (FillUserInfoViewModel) target;
                VCProto.PaymentHistoryTokenResponse response = (VCProto.PaymentHistoryTokenResponse) t;
                AnalyticsEvents.trackPaymentUserInfoTokenPull(_this.extras, null, true);
                Objects.toString(response);
                String token = "";
                // A null response or any status other than 1 posts an empty string, so observers
                // always receive a value; status 1 posts the response's token.
                if (response != null && response.status == 1) {
                    token = response.token;
                }
                _this.resultLiveData.setValue(token);
            }
            break;
            case 16: {
                ((ImageLoader.Target) t).load((ImageView) target);
            }
            break;
            case 17: {
                AddReplyDialog _this = (AddReplyDialog) target;
                VCProto.AddPeldaRioInfoResponse response = (VCProto.AddPeldaRioInfoResponse) t;
                if (response == null) {
                    _this.showAddFailed();
                } else {
                    int status = response.status;
                    // Status -2 means the add limit was reached and leaves the dialog open with a
                    // toast; status 1 is success; a null response or any other status shows the
                    // add failure.
                    if (status != -2) {
                        if (status != 1) {
                            _this.showAddFailed();
                        } else {
                            ReplyItem replyItem = null;
                            VCProto.PeldaRioInfo peldaRioInfo = response.peldaRioInfo;
                            // A status of 1 without reply info in the response still counts as a
                            // failure, because replyItem stays null.
                            if (peldaRioInfo != null) {
                                replyItem = new ReplyItem();
                                replyItem.text = peldaRioInfo.text;
                                replyItem.id = peldaRioInfo.id;
                                replyItem.status = peldaRioInfo.status;
                            }
                            if (replyItem == null) {
                                _this.showAddFailed();
                            } else {
                                ProgressDialog progressDialog = _this.progressDialog;
                                if (progressDialog != null) {
                                    progressDialog.hide();
                                }
                                QuickReplyData replyData = PeldaRioUtils.loadQuickReplyData();
                                // Index 0 puts the new reply first; the whole list is loaded,
                                // changed and saved again, so an add made elsewhere between load
                                // and save would be overwritten.
                                replyData.replyList.add(0, replyItem);
                                PeldaRioUtils.saveQuickReplyData(replyData);
                                ReplyRequestState requestState = PeldaRioUtils.loadPeldaRioState();
                                long lastTime = requestState.latestAddRequestTime;
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                // The daily counter restarts once the last addition was on another day
                                if (Math.abs(unit.toDays(lastTime) - unit.toDays(System.currentTimeMillis())) > 0L) {
                                    requestState.requestCount = 1;
                                } else {
                                    requestState.requestCount++;
                                }
                                // Time and count are saved together, so the next add compares its
                                // day against this one.
                                requestState.latestAddRequestTime = System.currentTimeMillis();
                                PreferenceManager.getInstance().putString("query_ice_break_info", new Gson().toJson(requestState));
                                Toast.makeText(App.instance, _this.getResources().getText(R.string.add_reply_success), Toast.LENGTH_SHORT)
                                        .show();
                                String text = replyItem.text;
                                EventParams params = AnalyticsEvents.createBaseParams();
                                params.put("user_jid", SessionManager.getCurrentJid());
                                params.put("text", text);
                                AnalyticsEvents.sendEvent("event_added_success", params);
                                // Only this success path dismisses the dialog; the limit path
                                // hides the progress dialog and shows a toast but leaves the
                                // dialog showing.
                                _this.dismiss();
                            }
                        }
                    } else {
                        ProgressDialog progressDialog = _this.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.hide();
                        }
                        Toast.makeText(App.instance, _this.getResources().getText(R.string.add_reply_max_limit), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            break;
            case 19: {
                LanguageViewModel _this = (LanguageViewModel) target;
                VCProto.UserLanguageResponse userLanguageResponse = (VCProto.UserLanguageResponse) t;
                // A failed or null response posts null, so observers can tell that no language
                // data arrived.
                if (userLanguageResponse != null && userLanguageResponse.status == 1) {
                    _this.userLanguage.setValue(userLanguageResponse);
                } else {
                    _this.userLanguage.setValue(null);
                }
            }
            break;
            case 22: {
                MaintenanceState _this = (MaintenanceState) target;
                VCProto.MaintananceStatusResponse response = (VCProto.MaintananceStatusResponse) t;
                // The requesting flag is cleared before the response is checked, so a null or
                // failed response still allows the next status request.
                _this.requesting.set(false);
                if (response != null && response.status == 1) {
                    response.toString();
                    // Status 1 starts the prepare dialog and 2 the maintenance dialog; 0, any
                    // other value, or an empty title or description starts nothing.
                    if (response.maintananceStatus != 0 && !TextUtils.isEmpty(response.description) && !TextUtils.isEmpty(response.title)) {
                        if (1 == response.maintananceStatus) {
                            MaintenancePrepareDialogActivity.start(response.title, response.description);
                        } else if (2 == response.maintananceStatus) {
                            MaintenanceDialogActivity.start(response.title, response.description);
                        }
                    }
                }
            }
            break;
            case 24: {
                ErrorConsumer _this = (ErrorConsumer) target;
                Throwable throwable = (Throwable) t;
                // The save failure is reported to the activity after the trace is printed; the
                // throwable itself is not passed on.
                throwable.printStackTrace();
                _this.activity.onSaveFailed();
            }
            break;
            case 25: {
                // Kinds 25 and 26 hand target and argument to static methods of the target's
                // class.
                NearbyLayout.applyPlacement((NearbyLayout) target, (NearbyLayout.PlacedItem) t);
            }
            break;
            case 26: {
                FruitMachine.onAvatarTick((FruitMachine) target, (Long) t);
            }
            break;
            default: {
                SessionManager _this = (SessionManager) target;
                String jid = (String) t;
                // flag is a Boolean: null or true loads the free-call status, and only false skips
                // it.
                if (_this.flag == null || _this.flag) {
                    _this.loadFreeCallStatus();
                }
            }
            break;
        }
    }

    @Override
    public final void subscribe(FlowableEmitter flowableEmitter) {
        // Kind 20 releases the renderer and returns without signalling the emitter; any other kind
        // handles a contact.
        switch (kind) {
            case 20: {
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) target;
                if (surfaceViewRenderer != null)
                    surfaceViewRenderer.release();
            }
            return;
            default: {
                ContactItem contactItem = (ContactItem) target;
                // The JID is emitted only for a non-null contact whose JID is non-empty and
                // belongs to an anchor; in every case the emitter, which must also be an
                // ObservableCreator.Callback, is then completed.
                if (contactItem != null
                        && !TextUtils.isEmpty(contactItem.getJid())
                        && SessionManager.isAnchorJid(contactItem.getJid())) {
                    String jid = contactItem.getJid();
                    ((ObservableCreator.Callback) flowableEmitter).onResult(jid);
                }
                ((ObservableCreator.Callback) flowableEmitter).onComplete();
            }
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Ignores kind; sets the cache's directory fields and creates each directory, using
        // external files storage when present and internal storage otherwise.
        ResourceCache _this = (ResourceCache) target;
        StringBuilder sb = new StringBuilder();
        File externalFilesDir = App.instance.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = App.instance.getFilesDir();
        }
        // Yields a path like <files>/<appName>/messages; it is set and prepared before the account
        // check, so this part runs even without a logged-in account.
        _this.fileName = StringHelper.appendAll(sb.append(externalFilesDir.getAbsolutePath()).append(File.separator), AppNameHolder.appName, File.separator, "messages");
        FileDeleteUtils.prepareDirectory(_this.fileName);
        // Without an account or entity ID the method stops here, and the per-account fields below
        // keep whatever values they held before.
        if (DataSourceHolder.getAccountInfo() == null || TextUtils.isEmpty(DataSourceHolder.getAccountInfo().getEntityID())) {
            return;
        }
        _this.filePath = _this.fileName + File.separator + DataSourceHolder.getAccountInfo().getEntityID();
        StringBuilder sb2 = new StringBuilder();
        File externalFilesDir2 = App.instance.getExternalFilesDir(null);
        if (externalFilesDir2 == null) {
            externalFilesDir2 = App.instance.getFilesDir();
        }
        _this.resourceName = sb2.append(externalFilesDir2.getAbsolutePath()).append(File.separator).append(AppNameHolder.appName).append(File.separator).append("download").toString();
        // These six fields hold directories under the account folder: voice send and receive,
        // picture send and receive, and thumbnail send and receive, despite names such as imageUrl
        // and sizeLimit.
        _this.imageUrl = _this.filePath + File.separator + "voice" + File.separator + "send";
        _this.videoUrl = _this.filePath + File.separator + "voice" + File.separator + "receiver";
        _this.cacheDir = _this.filePath + File.separator + "picture" + File.separator + "send";
        _this.tempDir = _this.filePath + File.separator + "picture" + File.separator + "receiver";
        _this.sizeLimit = _this.filePath + File.separator + "thumbnail_picture" + File.separator + "send";
        _this.baseDir = _this.filePath + File.separator + "thumbnail_picture" + File.separator + "receiver";
        // The account folder is prepared before its subfolders, and the download folder beside
        // messages is prepared as well.
        FileDeleteUtils.prepareDirectory(_this.filePath);
        FileDeleteUtils.prepareDirectory(_this.resourceName);
        FileDeleteUtils.prepareDirectory(_this.imageUrl);
        FileDeleteUtils.prepareDirectory(_this.videoUrl);
        FileDeleteUtils.prepareDirectory(_this.cacheDir);
        FileDeleteUtils.prepareDirectory(_this.tempDir);
        FileDeleteUtils.prepareDirectory(_this.sizeLimit);
        FileDeleteUtils.prepareDirectory(_this.baseDir);
    }

    @Override
    public final Object apply(Object t) {
        try {
            // Kind 0 sends a request, kind 1 updates the event database, and every other kind
            // groups cursor rows into the target map.
            switch (kind) {
                case 0: {
                    TransportBackend _this = (TransportBackend) target;
                    TransportBackend.Request request = (TransportBackend.Request) t;
                    URL url = request.url;
                    if (Log.isLoggable(Logger.getTag("CctTransportBackend"), Log.INFO)) {
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection urlc = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's readTimeout field.
                    urlc.setConnectTimeout(30000);
                    urlc.setReadTimeout(_this.readTimeout);
                    urlc.setDoOutput(true);
                    // Redirects are not followed automatically; a 301, 302 or 307 is returned
                    // below as a response carrying the Location URL.
                    urlc.setInstanceFollowRedirects(false);
                    urlc.setRequestMethod("POST");
                    urlc.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    urlc.setRequestProperty("Content-Encoding", "gzip");
                    urlc.setRequestProperty("Content-Type", "application/json");
                    urlc.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        urlc.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block writes the gzip trailer, so
                    // the body is complete before the response code is read.
                    try (OutputStream out = urlc.getOutputStream();
                         GZIPOutputStream gzipStream = new GZIPOutputStream(out)) {
                        _this.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Log.isLoggable(Logger.getTag("CctTransportBackend"), Log.ERROR);
                        return new TransportBackend.Response(500, null, 0);
                    } catch (EncodingException | IOException e) {
                        Log.isLoggable(Logger.getTag("CctTransportBackend"), Log.ERROR);
                        return new TransportBackend.Response(400, null, 0);
                    }
                    int responseCode = urlc.getResponseCode();
                    if (Log.isLoggable(Logger.getTag("CctTransportBackend"), Log.INFO)) {
                        String.format("Status Code: %d", responseCode);
                    }
                    Logger.debug("CctTransportBackend", "Content-Type: %s", urlc.getHeaderField("Content-Type"));
                    Logger.debug("CctTransportBackend", "Content-Encoding: %s", urlc.getHeaderField("Content-Encoding"));

                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String redirUrl = urlc.getHeaderField("Location");
                        // A missing Location header makes new URL throw, and that exception leaves
                        // through the outer catch.
                        return new TransportBackend.Response(responseCode, new URL(redirUrl), 0);
                    }
                    // Any status other than 200 and the three redirects returns just the code with
                    // no URL and a zero third value.
                    if (responseCode != 200) {
                        return new TransportBackend.Response(responseCode, null, 0);
                    }
                    try (InputStream inputStream = urlc.getInputStream();
                         InputStream inputStream2 = "gzip".equals(urlc.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        return new TransportBackend.Response(responseCode, null, NumberParser.parse(new BufferedReader(new InputStreamReader(inputStream2))).value);
                    }
                }
                case 1: {
                    EventStore _this = (EventStore) target;
                    SQLiteDatabase db = (SQLiteDatabase) t;
                    // The dropped-event rows are deleted before the metrics time is stamped with
                    // the store's clock in milliseconds.
                    SQLiteStatement deleteDroplog = db.compileStatement("DELETE FROM log_event_dropped");
                    deleteDroplog.execute();
                    SQLiteStatement updateMetric = db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + _this.clock.now());
                    updateMetric.execute();
                }
                break;
                default: {
                    Map metadataById = (Map) target;
                    Cursor cursor = (Cursor) t;
                    // Column 0 is the event ID and columns 1 and 2 form the entry; each ID gets
                    // its set when first seen, so three rows with ID 5 end up in one set under key
                    // 5.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set entries = (Set) metadataById.get(id);
                        if (entries == null) {
                            entries = new HashSet<>();
                            metadataById.put(id, entries);
                        }
                        entries.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                }
                break;
            }
            // Kinds 1 and default return null; kind 0 always returns from inside its branch.
            return null;
        } catch (Throwable thrown) {
            // Rethrowing the original exception keeps checked exceptions such as IOException
            // unwrapped for the caller.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (kind) {
                // Kind 7 returns true for any successful report task, even when its file could not
                // be deleted; a failed task logs a warning and returns false.
                case 7: {
                    boolean enqueued;
                    if (task.isSuccessful()) {
                        CrashReport report = (CrashReport) task.getResult();
                        report.getId();
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        File file = report.getFile();
                        if (file.delete()) {
                            file.getPath();
                            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        } else {
                            Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + file.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
                case 8: {
                    TaskCompletionSource source = (TaskCompletionSource) target;
                    // Success copies the result, and failure copies the exception; a task with
                    // neither, such as a cancelled one, leaves the source incomplete.
                    if (task.isSuccessful()) {
                        source.setResult(task.getResult());
                    } else if (task.getException() != null) {
                        source.setException(task.getException());
                    }
                    return null;
                }
                default: {
                    // getResult(IOException.class) rethrows an IOException failure as it is; a
                    // null bundle is treated as the service being unavailable.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in order: registration_id, then unregistered, then error,
                    // so a bundle holding both of the first two returns the registration ID.
                    String token = bundle.getString("registration_id");
                    if (token != null) {
                        return token;
                    }
                    token = bundle.getString("unregistered");
                    if (token != null) {
                        return token;
                    }
                    String error = bundle.getString("error");
                    // An error of RST becomes INSTANCE_ID_RESET, any other error text becomes the
                    // exception message, and a bundle with no known key is logged before
                    // SERVICE_NOT_AVAILABLE is thrown.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (error != null) {
                        throw new IOException(error);
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Task then(Object obj) {
        // The connection must not be connected yet, since setRequestProperty throws
        // IllegalStateException after a connection is made.
        final URLConnection urlConnection = (HttpURLConnection) target;
        final TokenResult installationTokenResult = (TokenResult) obj;
        urlConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationTokenResult.getToken());
        // The returned task is already complete with null; only the header change matters.
        return Tasks.forResult(null);
    }

    @Override
    public final void onComplete(Task task) {
        j0_2.a_2 holder = (j0_2.a_2) target;
        // The outcome of the finished task is not examined; only the target's b field is called.
        holder.b.trySetResult(null);
    }

    @Override
    public final int supportsFormat(Object o) {
        Format format = (Format) target;
        FormatSupport codecInfo = (FormatSupport) o;
        // Returns 1 when the codec supports the format, 0 when it does not, and -1 when the check
        // throws a FormatException.
        int supported = -1;
        try {
            supported = codecInfo.supports(format) ? 1 : 0;
        } catch (FormatValidator.FormatException ignored) {
        }
        return supported;
    }

    @Override
    public final void onItemClick(Object obj) {
        CloudAnchorsDialog _this = (CloudAnchorsDialog) target;
        AnchorItem anchorItem = (AnchorItem) obj;
        // A null item is ignored; otherwise the click event is sent before the live screen starts.
        if (anchorItem != null) {
            String source = LiveUtils.getSourceOrDefault(_this.getArguments());
            EventParams params = AnalyticsEvents.createBaseParams();
            params.put("source", source);
            params.put("target_jid", anchorItem.jid);
            AnalyticsEvents.sendEvent("event_click_cloud_anchor", params);

            // The root argument is read directly from the dialog's arguments, so they must be
            // present here.
            LiveActivity.startLive(_this.getActivity(), anchorItem.jid, "cloud_anchor",
                    _this.getFragmentManager(), _this.getArguments().getString("root"), true, anchorItem.price);
            // Allowing state loss lets the dialog close even if the host's state has already been
            // saved.
            _this.dismissAllowingStateLoss();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
