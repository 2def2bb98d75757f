/*
 * Routes many unrelated callback interfaces through one class. Each instance holds an integer kind
 * and a target object. Each method casts target to the type it expects. The methods accept, b and
 * then(Task) switch on kind to choose their behaviour, while the others assume a single target
 * type. Whoever creates an instance must pair kind with a target of the matching type; otherwise
 * the first callback throws ClassCastException. Instances hold no other state, so each callback
 * works only with its own arguments and the target.
 */
package app.syromex;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import abt.AbtException;
import abt.AbtIntegration;
import accessibility.ViewCommand;
import accessibility.ViewHook;
import app.analytics.AnalyticsEvents;
import buffers.PooledItem;
import callback.ResultCallback;
import checks.StatusCheck;
import config.ExperimentsUpdater;
import configcache.ConfigCache;
import configcache.ConfigResponse;
import content.ContentInfoBuilder;
import content.ContentReceiver;
import creation.CreateSource;
import app.dispatch2.CallbackDispatcher;
import encoding.Encoding;
import executors.ExecutorHolder;
import guard.TransactionGuard;
import threads.ListenerRegistry;
import threads.ThreadListener;
import maintenance.MaintenanceState;
import observables.SourceObservable;
import pool.ItemPool;
import prefs.PreferenceStore;
import records.ParsedKey;
import results.CallResult;
import rx.EmitterSource;
import rx.ItemEmitter;
import rx.ResultEmitter;
import rxfunctions.ItemConsumer;
import rxfunctions.RunAction;
import store.DatabaseHolder;
import store.ValueBox;
import app.chat.thread.ChatThread;
import app.viewstate.LanguageViewModel;

import co.weldania.core.types.AnchorVideoInfo;

import com.google.android.exoplayer2.n0_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.util.n_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.c0_2;
import com.google.firebase.messaging.g0_2;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.lorvavan.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.lorvavan.chat.module.billing.ui.support.ShowSupportView;
import com.lorvavan.chat.module.home.FriendRecommendController;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.module.live.present.BitmapCollector;
import com.lorvavan.chat.module.live.present.VideoChatPresenter;
import com.lorvavan.chat.module.maintanance.MaintenanceDialogActivity;
import com.lorvavan.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.lorvavan.chat.module.mine.item.ParaMineInfoView;
import com.lorvavan.chat.module.nearby.widget.NearbyLayout;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

import org.json.JSONArray;
import org.json.JSONException;

public final class DispatchCallback
implements CommitHandler,
   StatusCheck.Callback,
   TransactionGuard.Section,
   n_2.a_2,
   com.google.android.exoplayer2.util.e_2,
   PooledItem.Recycler,
   ViewCommand,
   ViewHook,
   Continuation,
   OnSuccessListener,
   OnCompleteListener,
   SuccessContinuation,
   ItemConsumer,
   OnAIHelpInitializedCallback,
   BaseRatingFragment.DismissCallback,
   RunAction,
   EmitterSource {

   /**
    * Chooses the branch in accept, b and then(Task); it is ignored by the other methods.
    */
   public final int kind;
   /**
    * Cast to a different type by each method, so it must match both kind and the interface the
    * caller invokes.
    */
   public final Object target;

   public DispatchCallback(Object task, int i) {
      this.kind = i;
      this.target = task;
   }

	@Override
   public final void recycle(PooledItem item) {
      ItemPool pool = (ItemPool) target;
      ItemPool.Entry entry = (ItemPool.Entry) item;
      // Resets the entry before pooling it, so a reused entry starts at state 0 with no view
      // attached.
      entry.state = 0;
      entry.view = null;
      pool.pool.add(entry);
   }

	@Override
   public final void accept(Object source) {
      // For kinds without their own case, the default branch applies: target is treated as a Map
      // and source as a Throwable.
      int type = kind;
      Object target = this.target;
      switch (type) {
      case 6:
         ((com.google.android.exoplayer2.drm.e_2.a_2) source).e(
            (Exception) target
         );
         break;
      case 15:
         ApiHelper.notifyPhoneBindingFailure(
            (ApiCallback) target,
            (Throwable) source
         );
         break;
      case 16:
         BrowserPaymentActivity activity0 = 
            (BrowserPaymentActivity) target;
         Throwable throwable0 = (Throwable) source;
         // Tags the extras before logging, so the event records where the failure came from. A
         // null throwable is logged with an empty message. After logging, the activity finishes
         // with failed/exception.
         activity0.extras.putString("from", "paymentVerify");
         String status = throwable0 == null ? "" : throwable0.getMessage();
         AnalyticsEvents.trackOtherPaymentVerify(
            "failed", "paytm verify failed", activity0.extras, status
         );
         activity0.finishWithResult("failed", "exception");
         break;
      case 17:
         IntentPaymentActivity activity = 
            (IntentPaymentActivity) target;
         Throwable throwable1 = (Throwable) source;
         // Same flow as kind 16, but for the intent-based payment screen, whose finishWithResult
         // takes a third argument, passed as null.
         activity.eventBundle.putString("from", "paymentVerify");
         String status1 = throwable1 == null ? "" : throwable1.getMessage();
         AnalyticsEvents.trackOtherPaymentVerify(
            "failed", "paytm verify failed", activity.eventBundle, status1
         );
         activity.finishWithResult("failed", "exception", null);
         break;
      case 19:
         ShowSupportView.updateCountdown(
            (ShowSupportView) target, 
            (Long) source
         );
         break;
      case 20:
         ((ResultCallback) target).onSuccess(
            (CallResult) source
         );
         break;
      case 23:
         // The incoming throwable is not passed on; the sink always receives a new
         // IllegalArgumentException with a fixed message.
         ResultEmitter emitter = (ResultEmitter) target;
         Throwable throwable2 = (Throwable) source;
         IllegalArgumentException exception = new IllegalArgumentException("callUser user null");
         ((CreateSource.Sink) emitter).onError(exception);
         break;
      case 24:
         LanguageViewModel viewModel = (LanguageViewModel) target;
         VCProto.UpdateUserLanguageResponse status2 = (VCProto.UpdateUserLanguageResponse) source;
         androidx.lifecycle.q_2<Boolean> data4 = viewModel.finished;
         // Posts TRUE only for a non-null response with status 1. A null response or any other
         // status posts FALSE, so observers always get an answer.
         if (status2 != null && status2.status == 1) {
            data4.j(Boolean.TRUE);
         }
         else {
            data4.j(Boolean.FALSE);
         }
         break;
      case 26:
         MaintenanceState state = 
            (MaintenanceState) target;
         VCProto.MaintananceStatusResponse status3 = 
            (VCProto.MaintananceStatusResponse) source;
         // The checking flag is cleared first, so a new check can start even when the response is
         // null or rejected.
         state.checking.set(false);
         if (status3 != null 
               && status3.status == 1) {
            status3.toString();
            // A dialog opens only when both title and description are non-empty. A status of 1
            // opens the prepare dialog and 2 opens the maintenance dialog. Any other non-zero
            // value shows nothing.
            if (status3.maintananceStatus != 0
                  && !TextUtils.isEmpty(status3.description)
                  && !TextUtils.isEmpty(status3.title)) {
               int status4 = status3.maintananceStatus;
               if (1 == status4) {
                  MaintenancePrepareDialogActivity.start(
                     status3.title, 
                     status3.description
                  );
               }
               else if (2 == status4) {
                  MaintenanceDialogActivity.start(
                     status3.title, 
                     status3.description
                  );
               }
            }
         }
         break;
      case 27:
         ListenerRegistry holder = 
            (ListenerRegistry) target;
         ChatThread thread = (ChatThread) source;
         // Every registered listener gets the same loaded thread, in list order. The cast requires
         // listeners to be an ArrayList.
         for (ThreadListener listener : (ArrayList<ThreadListener>) holder.listeners) {
            listener.onThreadLoaded(thread);
         }
         break;
      default:
         ParaMineInfoView.dispatchUserInfoError(
            (Map) target, 
            (Throwable) source
         );
         break;
      }
   }

	@Override
   public final void b(Object listener) {
      int type = kind;
      Object target = this.target;
      switch (type) {
      // Kind 4 passes the target's j field to the listener's l method; all other kinds pass the
      // target's B field to m.
      case 4:
         ((p0_2.b_2) listener)
            .l(
                ((n0_2) target).j
             );
         break;
      default:
         ((p0_2.b_2) listener)
            .m(
                ((v_2) target).B
             );
         break;
      }
   }

	@Override
   public final Object obtainValue() {
      return ((ValueBox) target).get();
   }

	@Override
   public final boolean handleDrag(View view, 
         ViewCommand.Arguments dragPayload) {
      // Delegates to the drag handle's static helper with the handle as target.
      return BottomSheetDragHandleView.a(
            (BottomSheetDragHandleView) target, view, dragPayload);
   }

   /**
    * Turns IME content into a ClipData and hands it to the target view's content receiver. Returns
    * true only when performReceiveContent returns null. On API 25 and above, when bit 1
    * (INPUT_CONTENT_GRANT_READ_URI_PERMISSION) is set, read permission is requested first. If that
    * request fails, the method returns false without delivering anything.
    */
   public final boolean commitInputContent(InputContentCompat info, int flags, 
         Bundle opts) {

      InputContentInfo msg;
      View view = (View) target;
      boolean rr = android.os.Build.VERSION.SDK_INT >= 25;
      if (rr && (flags & 1) != 0) {
         try {
            info.impl.requestPermission();
         } 
         catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }
         msg = (InputContentInfo) info.impl.getInfo();
         // Copies the caller's bundle rather than writing into it, then adds the platform
         // InputContentInfo so the receiver can reach it.
         if (opts == null) {
            opts = new Bundle();
         } 
         else {
            opts = new Bundle(opts);
         }
         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", msg);
      }

      InputContentCompat.ContentInfoImpl c = info.impl;
      // The clip holds a single item, the content URI, and carries the input method's description.
      ClipData clip = new ClipData(info.impl.getDescription(), new ClipData.Item(c.getContentUri()));

      ContentInfoBuilder.Builder builder;
      // API 31 and above use the platform-backed builder; older levels use the legacy one. Both
      // get the clip and source value 2.
      if (android.os.Build.VERSION.SDK_INT >= 31) {
         builder = new ContentInfoBuilder.Api31Builder(clip, 2);
      } 
      else {
         builder = new ContentInfoBuilder.LegacyBuilder(clip, 2);
      }
      builder.setLinkUri(c.getLinkUri());
      builder.setExtras(opts);
      return ContentReceiver.performReceiveContent(view, builder.build()) == null;
   }

   public final Object beginDatabaseTransaction() {
      SQLiteDatabase database = (SQLiteDatabase) target;
      Encoding encoding = DatabaseHolder.DEFAULT_ENCODING;
      // The transaction opened here must be ended by the caller with
      // SQLiteDatabase.endTransaction; the method returns null because it has no result.
      database.beginTransaction();
      return null;
   }
   
    @Override
   public final void persistStatus(boolean enabled) {
      String value = (String) target;
      int sdkState = com.facebook.n_2.a;
      // Does nothing when disabled. When enabled, target is parsed as a key. It is saved under its
      // own key, in its toString form, only when both user and session are present. A parse
      // exception is swallowed, so nothing is saved.
      if (enabled) {
          try {
              ParsedKey key = new ParsedKey(value);
              if (key.user != null && key.session != null) {
                  PreferenceStore.saveString(key.key, key.toString());
              }
          }
          catch (Exception e) {}
      }
   }

	@Override
   public final void onAIHelpInitialized() {
      ((HomeActivity) target).aiHelpInitialized = true;
      ((HomeActivity) target).onAIHelpReady();
   }

	@Override
   public final void onComplete(Task task) {
      ((ScheduledFuture) target).cancel(false);
   }

	@Override
   public final void onDismiss() {
      ((FriendRecommendController) target).dispatchState();
   }

	@Override
   public final void onSuccess(Object result) {
      FirebaseMessaging messaging = (FirebaseMessaging) target;
      g0_2 tokenHandle = (g0_2) result;
      c0_2 store = FirebaseMessaging.m;
      FirebaseMessaging.a_2 state = messaging.g;
      boolean shouldFlush;
      // The flag is read while holding a lock on the state object. When its c field is null, the
      // decision falls back to a call on messaging.a. Only a true result leads to calling h on the
      // result.
      synchronized (state) {
         state.a();
         Boolean autoInit = state.c;
         shouldFlush = autoInit != null
            ? autoInit.booleanValue()
            : messaging.a.h();
      }

      if (shouldFlush) {
         tokenHandle.h();
      }
   }

	@Override
   public final void run() {
      VideoChatFragment fragment = (VideoChatFragment) target;
      int ZERO = VideoChatFragment.ZERO_INT;
      // Once the call has connected, this preview setup is skipped entirely.
      if (fragment.callConnected) {
         return;
      }
      // Failing the price check shows the recharge dialog only when the price is not -1 and this
      // is not the first call. Either way, the preview setup below still runs.
      if (!LiveUtils.canAfford(
            fragment.price)) {
         if (fragment.price != -1) {
            if (!fragment.firstCallManager.isFirstCall()) {
               fragment.showRechargeDialog();
            }
         }
      }
      // elapsedRealtime is monotonic, so later duration maths is unaffected by wall-clock changes.
      fragment.connectStartTime = android.os.SystemClock.elapsedRealtime();
      // Visibility 0 is View.VISIBLE and 8 is View.GONE. Background colour 0 is fully transparent.
      fragment.binding
            .rippleView
            .setVisibility(0);
      fragment.binding
            .chatBar
            .root
            .setVisibility(0);
      fragment.binding
            .chatBar
            .background
            .setBackgroundColor(0);
      fragment.binding
            .chatBar
            .hint
            .setVisibility(8);
      fragment.binding
            .bottomSheet
            .coverView
            .setVisibility(8);
      fragment.binding
            .bottomSheet
            .placeholder
            .setVisibility(8);
      if (fragment.profile != null) {
         AnchorVideoInfo video = fragment
               .profile
               .getVideo();
         // Shows the album when there is no video or the video's b field is empty; otherwise the
         // video branch below runs. A null or empty album shows nothing.
         if (video == null ||
               TextUtils.isEmpty(video.b)) {
            List<String> album = fragment
                  .profile
                  .getAlbums();
            if (album != null && 
                  !album.isEmpty()) {
               // A single image is loaded straight into the album view. Several images are handed
               // to collectors instead.
               if (album.size() == 1) {
                  ImageLoader.loadImageSimple(
                     fragment
                        .binding
                        .bottomSheet
                        .albumImage, 
                     (String) album.get(0)
                  );
               }
               else {
                  VideoChatPresenter p = 
                        (VideoChatPresenter) 
                           fragment.presenter;
                  CallbackDispatcher cal = 
                     new CallbackDispatcher(fragment, 17);
                  // Loads at most five images. For example, an album of 8 URLs gives size 5, ar
                  // {5}, and five loads. An album of 3 gives ar {3} and three loads.
                  int size = 
                     java.lang.Math.min(
                        album.size(), 5
                     );
                  int[] ar = new int[] { size };
                  ArrayList collected = 
                     new ArrayList();
                  for (int i = 0; i < size; i++) {
                     String url = (String) 
                           album.get(i);
                     // Every collector gets the same one-element array, result list and
                     // dispatcher, so all the loads share that state.
                     BitmapCollector collector = 
                        new BitmapCollector(ar, cal, collected, url);
                     ImageLoader.loadImage(
                        p.context, url, collector
                     );
                  }
               }
            }
         }
         else {
            // The preview video loops without sound, and the fragment receives the prepared and
            // completion callbacks. The player is prepared with the video's b field as its source.
            fragment.binding.bottomSheet.videoPlayer.setVisibility(0);
            fragment.binding.bottomSheet.videoPlayer.initPlayer();
            fragment.binding.bottomSheet.videoPlayer.setLooping(true);
            fragment.binding.bottomSheet.videoPlayer.setMute(true);
            fragment.binding.bottomSheet.videoPlayer.setOnPreparedListener(fragment);
            fragment.binding.bottomSheet.videoPlayer.setOnCompletionListener(fragment);
            fragment.binding.bottomSheet.videoPlayer.prepare(video.b);
            fragment.videoPlaying = true;
            fragment.binding.hostLayout.removeAllViews();
            if (fragment.videoPlaying && fragment.binding != null) {
               fragment.binding.bottomSheet.videoPlayer.start();
            }
         }
      }
   }

	@Override
   public final void subscribe(ItemEmitter emitter) {
      // Delegates to the layout's static helper, passing the emitter as a
      // SourceObservable.Emitter.
      NearbyLayout.placeAllItems(
         (NearbyLayout) target,
         (SourceObservable.Emitter) emitter
      );
   }

   @Override
   public final Object then(Task p0) {
      switch (kind) {
         case 10:
         // Kind 10 releases one count on the latch, which can wake a thread waiting on it, and
         // returns null. Any other kind runs the config update below.
         CountDownLatch latch = (CountDownLatch) target;
         ExecutorService executor = ExecutorHolder.executor;
         latch.countDown();
         return null;
         default:
         ExperimentsUpdater updater = (ExperimentsUpdater) target;
         boolean succeeded = p0.isSuccessful();
      if(succeeded) {
         ConfigCache cache = updater.cache;
         // Replaces the pending task with an already-completed one, under the cache's lock. The
         // store is then cleared before new experiments are applied.
         synchronized(cache) {
            cache.pendingTask = Tasks.forResult(null);
         }

         cache.store.clear();
         if(p0.getResult() != null) {
            JSONArray experiments = ((ConfigResponse)p0.getResult()).experiments;
            AbtIntegration integration = updater.abt;
            if(integration != null) {
               // A JSONException is dropped silently, while an AbtException is only logged. Either
               // way the result stays TRUE, because the fetch itself succeeded.
               try {
                  integration.updateExperiments(ExperimentsUpdater.parseExperiments(experiments));
               } catch (JSONException e) {
               } catch (AbtException e) {
                  Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
               }
            }
         }

         succeeded = true;
      } else {
         // A failed task yields FALSE and leaves the cache and experiments untouched.
         succeeded = false;
      }

      return Boolean.valueOf(succeeded);
      }
   }

	@Override
   public final Task then(Object result) {
      // The result is cast to ConfigResponse, but the returned task is completed with the target,
      // not with the response.
      com.google.firebase.remoteconfig.internal.b_2.a_2 fetcher = 
         (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
      ConfigResponse current = (ConfigResponse) result;
      int[] arr = com.google.firebase.remoteconfig.internal.b_2.k;
      return Tasks.forResult(fetcher);
   }
}
