/*
 * Base fragment for a one-to-one chat screen: it loads the chat thread and its message history,
 * shows them in a RecyclerView with time dividers, and keeps that list in step with new, updated,
 * deleted and sent messages. loadThread fills threadHolder and reports through onThreadLoadResult
 * to the subclass's onThreadLoaded or onThreadLoadFailed; loadMessages then reads history pages
 * relative to the oldest item shown. setupRecyclerView must run before any list method, since they
 * all use adapter and recyclerView. The inner SendObserver follows one outgoing message, updates
 * its row and sends analytics. Lifecycle methods register and release the broadcast receiver, the
 * account listener and the shared AppContext state.
 */
package com.lorvavan.chat.module.chat.content;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.p_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.XMPPManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.display.DisplayPictureActivity;
import com.lorvavan.chat.module.live.CloudAnchorDialogLauncher;
import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.mine.VideoActivity;
import com.lorvavan.chat.module.notify.NotificationHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DateUtils;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.analytics.AnalyticsEvents;
import base.BaseFragment;
import app.chat.viewtype.ChatMessageAdapter;
import model.AskForAnchorMessage;
import model.AvatarModel;
import chatmodel.DividerItem;
import chatitem.EmojiMessage;
import chatmodel.ExtraItem;
import chatmodel.FreeInviteMessage;
import chatmodel.MediaMessageModel;
import chatmodel.MessageModel;
import chatmodel.PictureMessage;
import chatmodel.SectionItem;
import chatitem.StarVideoMessage;
import chatitem.VideoInviteMessage;
import chatitem.VoiceMessage;
import app.chat.protocol.ChatMessage;
import app.chat.protocol.MessageType;
import app.chat.protocol.SendStatus;
import app.chat.messages.ChatViewCallback;
import app.chat.messages.LoadHistoryScrollListener;
import app.net.DataSourceHolder;
import download.DownloadManager;
import fileinfo.DownloadInfo;
import gift.cache.GiftPropCache;
import menu.CopyItem;
import menu.DeleteItem;
import menu.MessageMenu;
import menu.SaveItem;
import app.chat.message.AppContext;
import app.chat.message.ChatItemMapper;
import message.MessageEventListener;
import app.chat.message.MessageHistorySubscriber;
import app.chat.message.MessageHistoryWithTextSubscriber;
import message.MessageVideoHelper;
import message.ThreadRepository;
import message.ThreadUpdateEvent;
import listener.MessageActionListener;
import prop.PropRenderer;
import multitype.MultiTypeAdapter;
import message.MessageListener;
import session.AccountInfoListener;
import session.AccountManager;
import session.SessionManager;
import store.Item;
import story.StoryMessage;
import app.chat.thread.ChatThread;
import threadutil.ThreadHelper;
import user.UserContext;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subclasses supply the binding type and the thread-loaded and thread-failed UI; the hook methods
 * with empty bodies (onThreadReady, onSendFinished, onMessagesLoaded, onAfterSend, onUploadResult,
 * onChange) are optional overrides.
 */
public abstract class AbsMessageFragment<T extends ViewDataBinding> extends BaseFragment<T>
		implements ChatViewCallback, LoadHistoryScrollListener.LoadMoreCallback, MessageActionListener,
		MessageEventListener, AccountInfoListener {
	public static final int EMPTY_FLAG = 0;

	public RecyclerView recyclerView;
	public ChatMessageAdapter adapter;
	public LoadHistoryScrollListener scrollListener;
	public FrameLayout permissionContainer;
	/**
	 * targetJid and source come from the host activity's intent in onInit. myJid comes from the
	 * session user info. vipState starts as "no" and is set to "yes" or "no" in onInit. All of
	 * them feed the analytics calls.
	 */
	public String userJid, myJid, targetJid, mediaFolder, chatType, vipState;
	public int statusBarHeight;
	/**
	 * Server time read once in onInit and passed unchanged to every send analytics event.
	 */
	public long lastTime;
	/**
	 * initialLoad stays true until the first history result arrives, which selects
	 * replace-and-scroll instead of prepend; videoChatStarted makes onResume reload history after
	 * a call.
	 */
	public boolean initialLoad, videoChatStarted;
	public String source;
	/**
	 * Handle of the latest history subscription made by loadMessages or onResume, passed on for
	 * release in onDestroy.
	 */
	public ej.j_2 pendingLoad;
	/**
	 * Created once in the constructor and filled by loadThread, so it is never null but may hold
	 * no thread until that load succeeds.
	 */
	public final ChatThread threadHolder;
	/**
	 * -1 means no story; checkStoryFromList sets it and startVideoChat sends it as the "step"
	 * extra.
	 */
	public int storyId;
	public SectionItem sectionItem;
	/**
	 * Built at most once per fragment by addDateDividers, so a reload does not insert a second
	 * invite row.
	 */
	public FreeInviteMessage starInviteItem;
	public String storyName;
	/**
	 * Main-thread handler used to delay prepending older history pages.
	 */
	public final Handler handler = new Handler();
	/**
	 * Listens for the system-dialog close broadcast and calls refresh when its reason extra is
	 * "homekey" or "recentapps", so leaving through Home or the recent-apps screen refreshes like
	 * onStop does.
	 */
	public final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra("reason");
				if ("homekey".equals(reason)) {
					refresh();
				} else if ("recentapps".equals(reason)) {
					refresh();
				}
			}
		}
	};

	/**
	 * Defaults: chatType "chatroom" until a story message is found, storyId -1 and empty
	 * storyName, and initialLoad true so the first history result replaces the list.
	 */
	public AbsMessageFragment() {
		this.vipState = "no";
		this.lastTime = 0L;
		this.initialLoad = true;
		this.threadHolder = new ChatThread();
		this.source = "";
		this.chatType = "chatroom";
		this.storyId = -1;
		this.storyName = "";
	}

	/**
	 * Subclasses return true to allow the free star-invite row at the top of the first history
	 * page.
	 */
	public boolean showStarInvite() {
		return false;
	}

	public void onThreadReady() {
	}

	/** The chat thread is loaded: the screen builds its full UI. */
	public abstract void onThreadLoaded();

	/** The chat thread could not be loaded: the screen builds a reduced UI. */
	public abstract void onThreadLoadFailed();

	/**
	 * Adds one incoming or sent message at the end of the list, putting a date divider before it
	 * when the list is empty or the time gap rule fires, then scrolls to the new last row. The
	 * divider is built from the new message's own date, so it labels the message that follows it.
	 */
	public final void appendMessage(ChatMessage message) {
		long currentTime = message.getMessage().getDate().a;

		// An empty list always gets a leading divider, so the first visible message is never
		// unlabeled.
		if (adapter.getDataCount() == 0) {
			DividerItem divider = createDivider(currentTime);
			adapter.getDataCount();
			adapter.items.add(divider);
			adapter.notifyDataSetChanged();
		} else {
			// The time gap is checked against the last item in the list.
			// Items with no date, such as dividers, are skipped. A gap above 60000 ms adds a
			// divider: a last item at 10:00:00 and a new one at 10:01:30 differ by 90000 ms.
			int i = adapter.getDataCount() - 1;
			if (i >= 0) {
				ChatMessage frontMessage = adapter.getItem(i);
				if (frontMessage.getMessage() != null && frontMessage.getMessage().getDate() != null) {
					if (Math.abs(frontMessage.getMessage().getDate().a - currentTime) > 60000) {
						DividerItem divider = createDivider(currentTime);
						adapter.getDataCount();
						adapter.items.add(divider);
						adapter.notifyDataSetChanged();
					}
				}
			}
		}

		adapter.getDataCount();
		adapter.items.add(message);
		adapter.notifyDataSetChanged();
		// Scrolls after the add, so the newest message is shown even when a divider was inserted
		// too.
		recyclerView.scrollToPosition(adapter.items.size() - 1);
	}

	/**
	 * Builds the first history page: a copy of the messages with a divider before the first
	 * message and before any message more than 60000 from its predecessor, plus an optional
	 * star-invite row at index 0. Example with dates t, t+30000, t+120000: a divider goes before
	 * the first, none before the second, and one before the third, since the gap 90000 is over
	 * 60000, giving [D, m1, m2, D, m3].
	 */
	public static ArrayList<ChatMessage> addDateDividers(AbsMessageFragment fragment, List<ChatMessage> messages) {
		ArrayList<ChatMessage> items = new ArrayList<>();
		items.addAll(messages);
		long previousTime = 0;

		for (int i = 0; i < messages.size(); ++i) {
			if (i == 0) {
				// Create a divider with current message data
				previousTime = messages.get(i).getMessage().getDate().a;

				// indexOf looks up the message's current position in the copy, which already moves
				// as dividers are inserted before it.
				items.add(items.indexOf(messages.get(i)), createDivider(previousTime));
			} else {
				// Add a divider when more than a minute passed since the previous message
				long currentTime = messages.get(i).getMessage().getDate().a;

				if (Math.abs(previousTime - currentTime) > 60000) {
					items.add(items.indexOf(messages.get(i)), createDivider(currentTime));
				}
				// Each gap is measured against the message just before it, not against the last
				// divider, so a slow run of messages 50000 apart gets no divider however long it
				// lasts.
				previousTime = currentTime;
			}
		}

		int count = AccountManager.getInstance().getStarInviteCount();
		// All three must hold: the subclass allows it, the account still has star invites, and no
		// invite row exists yet.
		if (fragment.showStarInvite() && count > 0 && fragment.starInviteItem == null) {
			fragment.starInviteItem = new FreeInviteMessage();
			items.add(0, fragment.starInviteItem);
			AnalyticsEvents.trackEvent("event_star_invite_video_show");
		}
		fragment.showStarInvite();

		return items;
	}

	/**
	 * Always hides the loading view, but calls the subclass only if the fragment is still attached
	 * and its activity is not finishing, so a late result after leaving the screen builds no UI.
	 */
	public static void onThreadLoadResult(AbsMessageFragment fragment, boolean success) {
		fragment.hideLoading();
		if (fragment.isAdded() && !fragment.getActivity().isFinishing()) {
			if (success) {
				fragment.onThreadLoaded();
			} else {
				fragment.onThreadLoadFailed();
			}
		}
	}

	/**
	 * Used for gift sends that carry a root string; the root is passed as the last argument where
	 * reportMessageEvent passes an action derived from the message.
	 */
	public static void reportGiftEvent(AbsMessageFragment fragment, String result, String reason, AvatarModel gift,
			String root) {
		AnalyticsEvents.trackGiftSend("gift", fragment.vipState, "", gift.propName, gift.propId, result, reason,
				fragment.lastTime, fragment.myJid, fragment.targetJid, gift.propPrice, 0, root);
	}

	/**
	 * Maps the message type index to an analytics event. Picture and short-video sends include the
	 * message price, emoji sends include the emoji, and the invite case includes the remaining
	 * star-invite count. Type indexes not listed send nothing.
	 */
	public static void reportMessageEvent(AbsMessageFragment fragment, String result, String reason,
			ChatMessage message, boolean resend) {
		switch (message.type.getIndex()) {
			case 12:
				AnalyticsEvents.trackMessageSend("text", fragment.vipState, "", "", "", result, reason,
						fragment.lastTime, fragment.myJid, fragment.targetJid, 0, 0);
				break;
			case 22:
				AnalyticsEvents.trackMessageSend("voice", fragment.vipState, "", "", "", result, reason,
						fragment.lastTime, fragment.myJid, fragment.targetJid, 0, 0);
				break;
			case 42: {
				PictureMessage picture = (PictureMessage) message;
				AnalyticsEvents.trackMessageSend("image", fragment.vipState, "", "", "", result, reason,
						fragment.lastTime, fragment.myJid, fragment.targetJid, picture.price, 0);
				break;
			}
			case 52: {
				MessageModel video = (MessageModel) message;
				AnalyticsEvents.trackMessageSend("short_video", fragment.vipState, "", "", "", result, reason,
						fragment.lastTime, fragment.myJid, fragment.targetJid, video.price, 0);
				break;
			}
			case 62: {
				EmojiMessage emoji = (EmojiMessage) message;
				AnalyticsEvents.trackMessageSend("emoji", fragment.vipState, emoji.emoji, "", "", result, reason,
						fragment.lastTime, fragment.myJid, fragment.targetJid, 0, 0);
				break;
			}
			case 72: {
				AvatarModel gift = (AvatarModel) message;
				// The gift action label follows a fixed order: "resend" wins, then
				// "star_ask_for_gifts" for gifts from an ask, else "gift_button".
				String action = resend ? "resend" : gift.fromAskGift ? "star_ask_for_gifts" : "gift_button";
				AnalyticsEvents.trackGiftSend("gift", fragment.vipState, "", gift.propName, gift.propId, result,
						reason, fragment.lastTime, fragment.myJid, fragment.targetJid, gift.propPrice, 0, action);
				break;
			}
			case 111:
				AnalyticsEvents.trackMessageSend("invite_video_chat", fragment.vipState, "", "", "", result, reason,
						fragment.lastTime, fragment.myJid, fragment.targetJid, 0,
						AccountManager.getInstance().getStarInviteCount());
				break;
			case 502: {
				AskForAnchorMessage askGift = (AskForAnchorMessage) message;
				AnalyticsEvents.trackMessageSend("star_ask_for_gifts", fragment.vipState, "", askGift.propName,
						askGift.propId, result, reason, fragment.lastTime, fragment.myJid, fragment.targetJid,
						askGift.propPrice, 0);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Labels a divider with the given time formatted as a relative date, and marks it with the
	 * Divider message type so the adapter picks the divider layout.
	 */
	public static DividerItem createDivider(long time) {
		DividerItem dividerItem = new DividerItem(DateUtils.formatRelativeDate(time, DateUtils.dateTimeFormatter));
		dividerItem.type = MessageType.Divider;
		return dividerItem;
	}

	/**
	 * Price sent with the video-call intent; -1 unless a subclass overrides it.
	 */
	public int getPrice() {
		return -1;
	}

	// Input Layout
	// ------------------------------ //
	public final int getKeyboardHeight() {
		// Keyboard height under the "default" key, read afresh on each call.
		return UIHelper.ensureKeyboardHeight("default");
	}

	/**
	 * Sizes the given panel to the keyboard height with wrap-content width (-2), and pads its top
	 * by the same height. This only happens when its height differs, so repeated calls do no
	 * layout work.
	 */
	public final void adjustLayoutPadding(FrameLayout relativeLayout) {
		ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
		if (layoutParams.height != getKeyboardHeight()) {
			layoutParams.width = -2;
			layoutParams.height = getKeyboardHeight();
			relativeLayout.setPadding(0, getKeyboardHeight(), 0, 0);
		}
	}

	/**
	 * True only when both threads exist, the incoming one has a non-empty entity ID, and the IDs
	 * match; events for other conversations are ignored by onNewMessage.
	 */
	public final boolean isCurrentThread(co.weldania.core.dao.Thread thread) {
		if (thread != null && !TextUtils.isEmpty(thread.getEntityID()) && threadHolder != null
				&& threadHolder.getThread() != null) {
			return TextUtils.equals(thread.getEntityID(), threadHolder.getThread().getEntityID());
		}
		return false;
	}

	@Override
	public void onNewMessage(co.weldania.core.dao.Thread thread, ChatMessage message) {
		// Gifts get their prop data filled in before display. The prop view is shown only while
		// AppContext.paused is false, which onPause and onResume keep current, so gifts that
		// arrive in the background are listed without playing.
		if (isCurrentThread(thread)) {
			if (message instanceof AvatarModel) {
				message = LiveUtils.fillPropInfo((AvatarModel) message);
				AppContext appcontext = AppContext.getInstance();
				if (!appcontext.paused) {
					VCProto.VPBProp prop = LiveUtils.findPropById(((AvatarModel) message).propId);
					handleProp(prop);
				}
			}
			appendMessage(message);
			co.weldania.core.dao.Thread messageThread = message.getMessage().getThread();
			// Announces the thread change so other screens can update their thread state.
			DataSourceHolder.publish(new jj.d_2<>(new ThreadUpdateEvent(messageThread)));
		}

	}

	public void onSendFinished() {
	}

	public void onMessagesLoaded() {
	}

	public void onAfterSend(ChatMessage message) {
	}

	public void onUploadResult(String url, String thumbUrl) {
	}

	/**
	 * Runs onBeforeInit first, then reads user and target IDs, registers the home-key receiver and
	 * sets the analytics fields. The receiver registered here is unregistered in onDestroy.
	 */
	@Override
	public final void onInit() {
		onBeforeInit();

		if (getContext() != null && getActivity() != null) {
			// The result of this first call is not used; myJid is read from a later call.
			SessionManager.getInstance().getUserInfoCopy();
			this.userJid = UserContext.instance.getJid();
			this.statusBarHeight = UIHelper.getStatusBarHeight(getContext());
			if (getActivity().getIntent() != null) {
				this.targetJid = getActivity().getIntent().getStringExtra("TARGET_JID");
				this.source = getActivity().getIntent().getStringExtra("SOURCE");
			}

			if (SessionManager.getInstance().getUserInfoCopy() != null) {
				this.myJid = SessionManager.getInstance().getUserInfoCopy().jid;
			}
		}

		this.scrollToBottom();
		NotificationHelper.cancelAll();
		IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// API level 33 and above take a separate registration path; older versions call
		// registerReceiver directly.
		if (Build.VERSION.SDK_INT >= 33) {
			p_2.o(this.getContext(), this.homeKeyReceiver, homeFilter);
		} else {
			this.getContext().registerReceiver(this.homeKeyReceiver, homeFilter);
		}

		// Needs user info, account info and its userAccount all present; otherwise lastTime keeps
		// 0 and vipState keeps "no".
		if (SessionManager.getInstance().getUserInfoCopy() != null
				&& SessionManager.getInstance().getAccountInfoCopy() != null
				&& SessionManager.getInstance().getAccountInfoCopy().userAccount != null) {
			lastTime = AccountManager.getInstance().getServerTime();
			vipState = SessionManager.getInstance().getAccountInfoCopy().userAccount.isVip ? "yes" : "no";
		}
	}

	@Override
	public final void onBeforeInit() {
		super.onBeforeInit();
		toggleInputMode();
	}

	/**
	 * Dispatches a tap by message class, first match wins: pictures open the viewer, star-video
	 * and invite messages start a call, gifts replay their prop, and other MessageModel items open
	 * the video player.
	 */
	@Override
	public void onItemClick(final ChatMessage message, View clickView) {
		if (message instanceof PictureMessage) {
			PictureMessage data = (PictureMessage) message;
			// Sent and received pictures use different view IDs, so the row's picture view is
			// looked up by direction before it is passed to the viewer.
			int container = data.type == MessageType.SentPicture ? R.id.sned_pic : R.id.receiver_picture;
			View ivPicture = clickView.findViewById(container);
			DisplayPictureActivity.start(getContext(), ivPicture, data.imageUrl);
			return;
		}

		if (message instanceof StarVideoMessage) {
			startVideoChat(chatType);
			return;
		}

		if (message instanceof AvatarModel) {
			VCProto.VPBProp prop = LiveUtils.findPropById(((AvatarModel) message).propId);
			handleProp(prop);
			return;
		}

		if (message instanceof MessageModel) {
			AnchorVideoInfo videoInfo = MessageVideoHelper.toVideoInfo(((MessageModel) message));
			VideoActivity.start(getContext(), videoInfo, targetJid, "message");
			return;
		}

		if (message instanceof VideoInviteMessage) {
			startVideoChat(chatType);
		}

	}

	/**
	 * Shows the prop at once and starts a download only when the cache lacks its resource.
	 */
	public final void handleProp(final VCProto.VPBProp prop) {
		this.showPropView(prop);
		if (!GiftPropCache.hasResource(prop)) {
			DownloadManager.getInstance().startDownload(GiftPropCache.getCachedPath(prop));
		}

	}

	/**
	 * If binding the prop fails, the send button is hidden instead of left in a partial state.
	 */
	public final void showPropView(VCProto.VPBProp prop) {
		try {
			PropRenderer.bind(getSendButton(), prop);
		} catch (Exception ex) {
			ex.printStackTrace();
			getSendButton().setVisibility(View.GONE);
		}
	}

	/**
	 * Walks from the newest message backwards. The first message with localId 1 whose sender is a
	 * StoryMessage switches chatType to "story" and records its id and name; any other match stops
	 * the scan too. With no match, the defaults from the constructor stay.
	 */
	public void checkStoryFromList(List<ChatMessage> messages) {
		for (int i = messages.size() - 1; i >= 0; i--) {
			ChatMessage message = messages.get(i);
			if (message.localId == 1L) {
				MessageListener sender = message.sender;
				if (sender instanceof StoryMessage) {
					chatType = "story";
					try {
						storyId = ((StoryMessage) sender).storyId;
						storyName = ((StoryMessage) sender).storyName;
						return;
					} catch (Exception ignored) {
						return;
					}
				}
			}
		}
	}

	/**
	 * Redraws only a message that is still in the list; updates for removed or unknown messages
	 * are dropped.
	 */
	@Override
	public final void onMessageUpdated(ChatMessage message) {
		int index = this.adapter.indexOfItem(message);
		if (!this.adapter.items.contains(message) || index == -1) {
			return;
		}

		this.adapter.notifyItemChanged(this.adapter.indexOfItem(message));
	}

	/**
	 * Removes the message and, when the row just before it is a divider, that divider too. Example
	 * with [D, m1] and m1 deleted: the index is 1, the divider at 0 is removed, and the message is
	 * looked up again (now at 0) before its removal, because the first removal shifted positions.
	 */
	@Override
	public final void onMessageDeleted(ChatMessage message) {
		int index = this.adapter.indexOfItem(message);
		int previous = index - 1;
		if (previous >= 0 && this.adapter.getItem(previous) instanceof DividerItem) {
			this.adapter.items.remove(previous);
			this.adapter.notifyItemRemoved(previous);
		}
		if (index != -1) {
			int position = this.adapter.indexOfItem(message);
			this.adapter.items.remove(position);
			this.adapter.notifyItemRemoved(position);
		}
	}

	@Override
	public final void onItemLongClick(final ChatMessage message, View clickView) {
		boolean preventDelete = !TextUtils.equals(UserContext.instance.getJid(), targetJid)
				&& !TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid);
		if (!preventDelete) {
			return;
		}

		// MediaMessageModel is checked before PictureMessage, so a message of both types gets the
		// text menu.
		if (message instanceof MediaMessageModel) {
			MessageFragmentCallback delete = new MessageFragmentCallback() {
				@Override
				public final void onComplete() {
					if (getActivity() != null) {
						final MediaMessageModel item = (MediaMessageModel) message;
						final String receiverJid = targetJid;
						final String contentType = "message";
						ReportDialogFragment reportView = ReportDialogFragment.newInstance(receiverJid, contentType);
						reportView.subtitle = item.text;
						reportView.show(getActivity().getSupportFragmentManager(), "ReportFragment");
					}
				}
			};

			FragmentActivity activity = getActivity();
			MediaMessageModel item = (MediaMessageModel) message;
			String copy = App.instance.getString(R.string.copy);
			// Copy takes the downloaded file path once the download is complete, else the message
			// text.
			String content = item.download != null && item.download.isComplete() ? item.download.filePath : item.text;

			String deleteString = App.instance.getString(R.string.delete);
			ArrayList messageMenuItems = new ArrayList<>();

			messageMenuItems.add(new CopyItem(copy, content));
			messageMenuItems.add(new DeleteItem(deleteString));
			if (item.type == MessageType.ReceivedText) {
				// Report is put at index 0 and shows only for received text; its callback opens
				// the report dialog with the text as subtitle.
				messageMenuItems.add(0, new ReportTextMenuItem(App.instance.getString(R.string.report), delete));
			}
			MessageMenu.show(message, activity, clickView, messageMenuItems);
			return;
		}

		if (message instanceof PictureMessage) {
			MessageFragmentCallback delete = new MessageFragmentCallback() {
				@Override
				public final void onComplete() {
					if (getActivity() != null) {
						final PictureMessage item = (PictureMessage) message;
						final String receiverJid = targetJid;
						final String contentType = "message";
						ReportDialogFragment reportView = ReportDialogFragment.newInstance(receiverJid, contentType);
						reportView.headline = item.thumbUrl;
						reportView.show(getActivity().getSupportFragmentManager(), "ReportFragment");
					}
				}
			};

			FragmentActivity activity = getActivity();
			PictureMessage item = (PictureMessage) message;

			String save = App.instance.getString(R.string.save);
			String deleteString = App.instance.getString(R.string.delete);

			ArrayList messageMenuItems = new ArrayList<>();
			// Save is offered only for pictures not yet saved; received pictures also get Report,
			// which passes the thumbnail URL as the dialog headline.
			if (!item.isSaved) {
				messageMenuItems.add(new SaveItem(save));
			}
			messageMenuItems.add(new DeleteItem(deleteString));

			if (item.type == MessageType.ReceivedPicture) {
				messageMenuItems.add(0, new ReportPictureMenuItem(App.instance.getString(R.string.report), delete));
			}
			MessageMenu.show(message, activity, clickView, messageMenuItems);
			return;
		}

		if (message instanceof VoiceMessage) {
			MessageFragmentCallback delete = new MessageFragmentCallback() {
				@Override
				public final void onComplete() {
					if (getActivity() != null) {
						final String receiverJid = targetJid;
						final String contentType = "message";
						ReportDialogFragment reportView = ReportDialogFragment.newInstance(receiverJid, contentType);
						reportView.subtitle = getString(R.string.voice_message);
						reportView.show(getActivity().getSupportFragmentManager(), "ReportFragment");
					}
				}
			};
			FragmentActivity activity = getActivity();
			VoiceMessage item = (VoiceMessage) message;

			String deleteString = App.instance.getString(R.string.delete);
			ArrayList messageMenuItems = new ArrayList<>();
			messageMenuItems.add(new DeleteItem(deleteString));
			// Voice messages offer Delete, plus Report for received ones; that report uses a fixed
			// voice-message subtitle.
			if (item.type == MessageType.ReceivedVoice) {
				messageMenuItems.add(0, new ReportVoiceMenuItem(App.instance.getString(R.string.report), delete));
			}
			MessageMenu.show(message, activity, clickView, messageMenuItems);
			return;
		}

		String deleteString = App.instance.getString(R.string.delete);
		ArrayList messageMenuItems = new ArrayList<>();
		messageMenuItems.add(new DeleteItem(deleteString));
		MessageMenu.show(message, this.getActivity(), clickView, messageMenuItems);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Paired with removeAccountInfoListener in onDestroy.
		SessionManager.getInstance().addAccountInfoListener(this);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK. Only request 4470 with a non-empty "url" extra reaches
		// onUploadResult; thumbUrl may be null.
		if (resultCode == -1 && requestCode == 4470 && data != null) {
			String url = data.getStringExtra("url");
			String thumbUrl = data.getStringExtra("thumbUrl");
			if (!TextUtils.isEmpty(url)) {
				onUploadResult(url, thumbUrl);
			}
		}
	}

	@Override
	public void onChange(VCProto.AccountInfo accountInfo) {
	}

	@Override
	public void onResume() {
		super.onResume();
		AppContext.getInstance().paused = false;
		NotificationHelper.cancelAll();
		// When returning from a video call started here, history is read again so messages from
		// the call show up. The first load is skipped because loadMessages handles it.
		if (!this.initialLoad && this.videoChatStarted) {
			AppContext appcontext = AppContext.getInstance();
			// The shared ChatItemMapper is created lazily on AppContext, so the first user of it
			// creates it.
			if (appcontext.chatItemMapper == null) {
				appcontext.chatItemMapper = new ChatItemMapper();
			}

			ChatItemMapper mapper = appcontext.chatItemMapper;
			this.pendingLoad = DataSourceHolder.subscribe(new jj.d_2<>(new MessageHistorySubscriber(mapper,
							this.threadHolder.getThread())),
					new MessageLoadConsumer(this));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ej.j_2 load = this.pendingLoad;
		if (load != null) {
			bj.b_2.a(load);
		}

		// Context.unregisterReceiver throws when the receiver is not registered, so the exception
		// is caught and only printed.
		if (this.getContext() != null) {
			try {
				this.getContext().unregisterReceiver(this.homeKeyReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Detaching the adapter drops the list's reference to this fragment, which the adapter was
		// built with.
		if (this.recyclerView != null) {
			this.recyclerView.setAdapter(null);
			this.recyclerView.removeAllViews();
		}

		SessionManager.getInstance().removeAccountInfoListener(this);
		// Clears the thread that loadThread set, so no current thread is left after this screen
		// ends.
		AppContext.getInstance().currentThread = null;
		CloudAnchorDialogLauncher launcher = CloudAnchorDialogLauncher.getInstance();
		FragmentManager childFragmentManager = this.getChildFragmentManager();
		LinkedList<FragmentManager> managers = launcher.fragmentManagers;
		// Removes the child fragment manager that startVideoChat added to the launcher's list.
		if (childFragmentManager != null) {
			managers.remove(childFragmentManager);
		}
		managers.size();
	}

	@Override
	public final void onPause() {
		super.onPause();
		AppContext.getInstance().paused = true;
	}

	/**
	 * Refreshes when the screen stops, the same as the home-key receiver does.
	 */
	@Override
	public final void onStop() {
		super.onStop();
		this.refresh();
	}

	/**
	 * The permission container, when set, must implement PermissionResultCallback because of the
	 * cast. If it returns true the result is consumed; otherwise the default handling runs.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		FrameLayout layout = this.permissionContainer;
		if (layout == null || !((PermissionResultCallback) layout).onRequestPermissionsResult(requestCode,
				permissions, grantResults)) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	// Video Call
	// ------------------------------ //
	public final void startVideoChat(final String source) {
		// Set before the connection check, so onResume reloads history even when the call never
		// started.
		videoChatStarted = true;
		final String root = getRoot();
		androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
		params.put("root", root);
		AnalyticsEvents.sendEvent("event_user_click_video_chat", params);

		final Context context = getContext();
		final String receiverJid = targetJid;
		final FragmentManager manager = getChildFragmentManager();
		final String tag = getRoot();
		// The story name travels as "story_id" and the numeric story id as "step" in the intent
		// below.
		final String storyId = storyName;
		final int starId = this.storyId;

		int price = getPrice();

		int RM_STORY_ID = LiveActivity.DEFAULT_VALUE;
		LinkedList<FragmentManager> managers = CloudAnchorDialogLauncher.getInstance().fragmentManagers;
		// Remove-then-add moves this fragment's manager to the end of the launcher list without
		// making a duplicate entry.
		if (manager != null) {
			managers.remove(manager);
			managers.add(manager);
		}
		managers.size();

		VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
		String myJid = userInfo == null ? "" : userInfo.jid;

		// Without an authenticated connection only a toast is shown; the click analytics above
		// have already been sent.
		if (!DataSourceHolder.getConnection().isAuthenticated()) {
			Toast.makeText(context, context.getResources().getString(R.string.bad_internet_connection),
					Toast.LENGTH_SHORT).show();
			return;
		}

		Intent newIntent = new Intent(context, LiveActivity.class);
		newIntent.putExtra("EXTRA_ACCOUNT", myJid);
		newIntent.putExtra("EXTRA_CONTACT", receiverJid);
		newIntent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
		newIntent.putExtra("EXTRA_CONVER_STATE", CloudAnchorAdapterItem.CALL);
		newIntent.putExtra("source", source);
		newIntent.putExtra("root", tag);
		newIntent.putExtra("price", price);
		newIntent.putExtra("extra_cloud_anchors", true);
		newIntent.putExtra("story_id", storyId);
		newIntent.putExtra("step", starId);
		// FLAG_ACTIVITY_NEW_TASK allows the start from the Context returned by getContext.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(newIntent);
	}

	// Recyclerview
	// ------------------------------ //
	public final void setupRecyclerView(MessageChatRecycleView recycleView) {
		// The adapter is built from the current targetJid and mediaFolder, so they must be set
		// before this call. The scroll listener calls back into this fragment to load older pages.
		this.recyclerView = recycleView;
		this.adapter = new ChatMessageAdapter(this, this.targetJid, this.mediaFolder);
		this.scrollListener = new LoadHistoryScrollListener();
		this.scrollListener.callback = this;
		// With no item animator, the full-list notifications used elsewhere redraw without
		// animation.
		recycleView.setItemAnimator(null);
		recycleView.setAdapter(this.adapter);
		recycleView.setLayoutManager(new LinearLayoutManager(this.getContext()));
		recycleView.addOnScrollListener(this.scrollListener);
	}

	// Message
	// ------------------------------ //
	@SuppressLint("CheckResult")
	public final void loadThread() {
		ThreadRepository repository = AppContext.getInstance().getThreadRepository();
		kj.j_2 threadSource = repository.loadThread(this.targetJid).d(uj.a_2.c);
		xi.b_2 scheduler = xi.a_2.a();
		vi.w_2 observable = new kj.i_2<>(threadSource, scheduler);
		Consumer onLoaded = new Consumer() {
			@Override
			public final void accept(Object o) throws Exception {
				co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
				AbsMessageFragment<T> fragment = AbsMessageFragment.this;
				ChatThread holder = fragment.threadHolder;
				ThreadHelper.attach(thread, holder);
				AppContext.getInstance().currentThread = holder;
				AbsMessageFragment.onThreadLoadResult(fragment, true);
				DataSourceHolder.publish(new jj.d_2<>(new ThreadUpdateEvent(thread)));
			}
		};
		Consumer onFailed = new Consumer() {
			@Override
			public final void accept(Object o) throws Exception {
				AbsMessageFragment.onThreadLoadResult(AbsMessageFragment.this, false);
			}
		};
		observable.a(new ej.g_2<>(onLoaded, onFailed));
	}

	/**
	 * Requests the history page relative to the oldest real message in the list; refMessage stays
	 * null on an empty list. The first result replaces the list, and later ones are prepended.
	 */
	public final void loadMessages() {
		AppContext appcontext = AppContext.getInstance();
		if (appcontext.chatItemMapper == null) {
			appcontext.chatItemMapper = new ChatItemMapper();
		}

		ChatItemMapper mapper = appcontext.chatItemMapper;
		Message refMessage = null;
		if (this.adapter.getDataCount() > 0) {
			int i = 0;

			for (int size = this.adapter.getItemCount(); i < size; ++i) {
				ChatMessage message = this.adapter.getItem(i);
				// Dividers, section rows, invite rows and extra rows are skipped because they
				// carry no stored message to page from.
				if (!(message instanceof DividerItem) && !(message instanceof SectionItem) && !(message instanceof FreeInviteMessage) && !(message instanceof ExtraItem)) {
					refMessage = message.getMessage();
					break;
				}
			}
		}

		String myUid = myJid;
		MessageHistoryWithTextSubscriber subscriber = new MessageHistoryWithTextSubscriber(mapper, refMessage, this.threadHolder.getThread(), myUid);
		this.pendingLoad = DataSourceHolder.subscribe(new jj.d_2<>(subscriber), new Consumer() {
			@Override
			public final void accept(Object o) throws Exception {
				List messages = (List) o;
				// Results that arrive after the activity is destroyed or finishing are dropped.
				if (AbsMessageFragment.this.getActivity() != null && !AbsMessageFragment.this.getActivity().isDestroyed() && !AbsMessageFragment.this.getActivity().isFinishing()) {
					int visibleThreshold = 30;
					// A full page means more may exist: 30 results leave loading on, while 29 turn
					// it off.
					AbsMessageFragment.this.scrollListener.hasMore = messages.size() >= visibleThreshold;
					if (AbsMessageFragment.this.initialLoad) {
						AbsMessageFragment.this.initialLoad = false;
						AbsMessageFragment.this.checkStoryFromList(messages);
						ChatMessageAdapter CMAadapter = AbsMessageFragment.this.adapter;
						ArrayList<ChatMessage> items = AbsMessageFragment.addDateDividers(AbsMessageFragment.this, messages);
						CMAadapter.items.clear();
						CMAadapter.items.addAll(items);
						CMAadapter.notifyDataSetChanged();
						AbsMessageFragment.this.recyclerView.scrollToPosition(AbsMessageFragment.this.adapter.items.size() - 1);
						AbsMessageFragment.this.onThreadReady();
					} else {
						// Older pages are prepended after 400 ms through MessagePrependTask
						// instead of at once.
						AbsMessageFragment.this.handler.postDelayed(new MessagePrependTask(AbsMessageFragment.this, messages), 400L);
					}

				}
			}
		});
	}

	/**
	 * Returns the last list item only when the list has more than one item, and null on a missing
	 * adapter, a short list or any exception.
	 */
	public static ChatMessage findLastMessage(AbsMessageFragment fragment) {
		try {
			MultiTypeAdapter adapterBase = fragment.adapter;
			if (adapterBase != null) {
				List<Object> list = adapterBase.items;
				if (list != null && list.size() > 1) {
					ChatMessageAdapter messageAdapter = fragment.adapter;
					return messageAdapter.getItem(messageAdapter.items.size() - 1);
				}
			}
		} catch (Exception ignored) {
		}
		return null;
	}

	/**
	 * Follows one send. It appends the message or updates its row, and on completion or error sets
	 * its status and reports analytics.
	 */
	public final class SendObserver implements Observer {
		public boolean resend;
		public boolean starred;
		public ChatMessage pendingMessage;
		public final ChatMessage lastMessage;
		public String root;
		/**
		 * True when the last message at construction had localId 1 and a StoryMessage sender;
		 * onComplete then logs the true_news story event.
		 */
		public final boolean isTrueNews;

		public SendObserver() {
			resend = false;
			starred = false;
			lastMessage = findLastMessage(AbsMessageFragment.this);
			isTrueNews = lastMessage != null && lastMessage.localId == 1 && (lastMessage.sender instanceof StoryMessage);
		}

		/**
		 * starred comes from the item's selection state and is passed to showMessage with each
		 * status change.
		 */
		public SendObserver(final Item item) {
			resend = false;
			starred = false;
			lastMessage = findLastMessage(AbsMessageFragment.this);
			isTrueNews = lastMessage != null && lastMessage.localId == 1 && (lastMessage.sender instanceof StoryMessage);
			if (item != null) {
				this.starred = item.isSelected();
			}
		}

		/**
		 * The int only picks this overload; it marks the send as a resend for analytics.
		 */
		public SendObserver(int ignore) {
			resend = false;
			starred = false;
			lastMessage = findLastMessage(AbsMessageFragment.this);
			isTrueNews = lastMessage != null && lastMessage.localId == 1 && (lastMessage.sender instanceof StoryMessage);
			resend = true;
		}

		/**
		 * A non-empty root sends first-time gift sends through reportGiftEvent with that root.
		 */
		public SendObserver(String root) {
			resend = false;
			starred = false;
			lastMessage = findLastMessage(AbsMessageFragment.this);
			isTrueNews = lastMessage != null && lastMessage.localId == 1 && (lastMessage.sender instanceof StoryMessage);
			this.root = root;
		}

		public SendObserver(final Item item, int ignore) {
			this(item);
			resend = true;
		}

		@Override
		public final void onSubscribe(Disposable d) {
		}

		@Override
		public final void onNext(Object value) {
			// Matching is by entityId: a message already listed only has its status updated, and a
			// new one is appended with a date divider as needed.
			pendingMessage = (ChatMessage) value;
			ChatMessage data = null;

			for (int i = 0; i < adapter.getDataCount(); ++i) {
				if (TextUtils.equals(adapter.getItem(i).entityId, pendingMessage.entityId)) {
					data = adapter.getItem(i);
					break;
				}
			}

			if (data == null) {
				appendMessage(pendingMessage);
			} else {
				handleSendStatus(pendingMessage.status, null);
			}
		}

		@Override
		public final void onError(Throwable e) {
			handleSendStatus(SendStatus.SendFailed, e);
		}

		/**
		 * Order: success status and analytics first, then the subclass hooks onMessagesLoaded,
		 * onAfterSend and onSendFinished.
		 */
		@Override
		public final void onComplete() {
			handleSendStatus(SendStatus.SendSuccess, null);
			onMessagesLoaded();
			onAfterSend(pendingMessage);
			onSendFinished();
			if (isTrueNews) {
				String jid = targetJid;
				StoryMessage story = (StoryMessage) lastMessage.sender;
				String storyName = story.storyName;
				String action = "true_news";
				AnalyticsEvents.trackFalseStoryReceive(story.storyId, jid, storyName, action);
			}

			if (pendingMessage instanceof MediaMessageModel) {
				DownloadInfo download = ((MediaMessageModel) pendingMessage).download;
				if (download != null) {
					// A download matching 3 logs the sexyword event and one matching 2 logs the
					// tradeword event, each with the message text.
					if (download.matches(3)) {
						String word = ((MediaMessageModel) pendingMessage).text;
						String receiverJid = targetJid;
						androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
						params.put("user_jid", SessionManager.getCurrentJid());
						params.put("target_jid", receiverJid);
						params.put("text", word);
						AnalyticsEvents.sendEvent("event_send_sexyword_show", params);
					} else if (((MediaMessageModel) pendingMessage).download.matches(2)) {
						String word = ((MediaMessageModel) pendingMessage).text;
						String receiverJid = targetJid;
						androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
						params.put("user_jid", SessionManager.getCurrentJid());
						params.put("target_jid", receiverJid);
						params.put("text", word);
						AnalyticsEvents.sendEvent("event_send_tradeword_show", params);
					}
				}
			}
		}

		/**
		 * Does nothing without an adapter or when the pending message is not in the list.
		 * Otherwise it sets the row's status, redraws it and reports it; only failure and success
		 * statuses are reported.
		 */
		public final void handleSendStatus(final SendStatus status, final Throwable error) {
			if (adapter == null) {
				return;
			}

			final int index = adapter.indexOfItem(pendingMessage);
			if (index == -1) {
				return;
			}

			ChatMessage message = adapter.getItem(index);
			message.status = status;
			adapter.notifyItemChanged(index);
			showMessage(message, starred);

			String type;
			String tips;
			if (status == SendStatus.SendFailed) {
				type = "Failure";
				tips = error != null ? error.getMessage() : null;

				// A gift-type message with a root on a first send uses the gift report with that
				// root; all others, including resent gifts, go through reportMessageEvent.
				if (!TextUtils.isEmpty(root) && !resend && message.type.getIndex() == 72) {
					reportGiftEvent(AbsMessageFragment.this, type, tips, (AvatarModel) message, root);
				} else {
					reportMessageEvent(AbsMessageFragment.this, type, tips, message, resend);
				}
			} else if (status == SendStatus.SendSuccess) {
				type = "Success";
				tips = null;

				if (!TextUtils.isEmpty(root) && !resend && message.type.getIndex() == 72) {
					reportGiftEvent(AbsMessageFragment.this, type, tips, (AvatarModel) message, root);
				} else {
					reportMessageEvent(AbsMessageFragment.this, type, tips, message, resend);
				}
			}

		}
	}
}
