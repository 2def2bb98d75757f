/*
 * Maps Android layout resource ids and view tags to ViewDataBinding instances for the data binding
 * library. A static SparseIntArray turns each R.layout id into a dense internal id from 1 to 312.
 * getDataBinder splits that internal id into blocks of 50: it handles blocks 0, 1 and 6 inline and
 * hands blocks 2 to 5 to four static helpers. Every branch first requires the root view's tag to
 * be the exact "layout/<name>_0" string of the same layout, and only then builds the binding.
 * InnerLayoutIdLookup runs the other way, from tag string to R.layout id, for getLayoutId, and
 * collectDependencies chains one library mapper.
 */
package com.lorvavan.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.o_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import databinding.ActivityAboutUsBinding;
import databinding.ActivityActivityPageBinding;
import databinding.ActivityBaseFragmentBinding;
import databinding.ActivityBindPhoneBinding;
import databinding.ActivityBindPhoneTransparentBinding;
import databinding.ActivityBuyCoinsBinding;
import databinding.ActivityContactUsBinding;
import databinding.ActivityContainerBinding;
import databinding.ActivityDeleteAccountBinding;
import databinding.ActivityDisplayPictureBinding;
import databinding.ActivityFillAgeBinding;
import databinding.ActivityGudieVideoBinding;
import databinding.ActivityGuideBinding;
import app.databinding.ActivityGuideRechargeBinding;
import databinding.ActivityHomeBinding;
import databinding.ActivityLanguageEditBinding;
import databinding.ActivityListBinding;
import databinding.ActivityLiveBinding;
import databinding.ActivityLoginBinding;
import databinding.ActivityMessageChatBinding;
import databinding.ActivityNewVipSubBinding;
import databinding.ActivityPaymentHistoryBinding;
import databinding.ActivityResultPageBinding;
import databinding.ActivitySelectCitiesBinding;
import databinding.ActivitySelectCountryBinding;
import databinding.ActivitySettingBinding;
import databinding.ActivitySplashBinding;
import databinding.ActivityTextEditBinding;
import databinding.ActivityTransparentActionsBinding;
import databinding.ActivityUpiLayoutBinding;
import databinding.ActivityVideoHistoryBinding;
import databinding.ActivityVideoPhotoBinding;
import databinding.ActivityViewpagerBinding;
import databinding.AnchorOnlineLayoutBinding;
import databinding.BeautyLayoutBinding;
import databinding.BottomSelectDialogBinding;
import databinding.CameraLayoutBinding;
import databinding.CameraPreviewLayoutBinding;
import databinding.CardGuideLayoutBinding;
import databinding.ChatItemReceiverChatInviteBinding;
import databinding.ChatItemReceiverDemandGiftBinding;
import databinding.ChatItemReceiverGiftBinding;
import databinding.ChatItemReceiverManagerBinding;
import databinding.ChatItemReceiverMatchTextBinding;
import databinding.ChatItemReceiverPictureBinding;
import databinding.ChatItemReceiverStickerBinding;
import databinding.ChatItemReceiverStoryQaBinding;
import databinding.ChatItemReceiverTextBinding;
import databinding.ChatItemReceiverVideoBinding;
import databinding.ChatItemReceiverVideoCallBinding;
import databinding.ChatItemReceiverVoiceBinding;
import databinding.ChatItemSendChatInviteBinding;
import databinding.ChatItemSendDemandGiftBinding;
import databinding.ChatItemSendGiftBinding;
import databinding.ChatItemSendPictureBinding;
import databinding.ChatItemSendStickerBinding;
import databinding.ChatItemSendTextBinding;
import databinding.ChatItemSendVideoBinding;
import databinding.ChatItemSendVideoCallBinding;
import databinding.ChatItemSendVoiceBinding;
import databinding.ConsumeFreeMessageRemainDialogBinding;
import databinding.ConsumeFreeMessageRemainItemBinding;
import databinding.CustomToolbarViewBinding;
import databinding.DialogAccountInfoBinding;
import databinding.DialogAccountLoginBinding;
import databinding.DialogActivityMessageBinding;
import databinding.DialogAgeWarningBinding;
import databinding.DialogAnchorBottomBinding;
import databinding.DialogBalanceNotEnoughBinding;
import databinding.DialogBaseBinding;
import databinding.DialogBillingProgressBinding;
import databinding.DialogBlockBinding;
import databinding.DialogBottomBinding;
import databinding.DialogBtnLayoutBinding;
import databinding.DialogCameraPermissionBinding;
import databinding.DialogCancelDeletionBinding;
import databinding.DialogChoosePaymentResultBinding;
import databinding.DialogCloudAnchorsBinding;
import databinding.DialogConisNotEnoughBinding;
import databinding.DialogConnectionConflictBinding;
import databinding.DialogCountDownBinding;
import databinding.DialogDeleteConfirmBinding;
import databinding.DialogEditExitBinding;
import databinding.DialogFacebookMigrateBinding;
import databinding.DialogLearnMoreBinding;
import databinding.DialogLikeBinding;
import databinding.DialogLikePageBinding;
import databinding.DialogLiveRechargeBinding;
import databinding.DialogLoginReminderBinding;
import databinding.DialogLogoutReminderBinding;
import databinding.DialogManagerMessageFailBinding;
import databinding.DialogManagerMessageSuccessBinding;
import databinding.DialogMigrateSuccessBinding;
import databinding.DialogMissCallTipBinding;
import databinding.DialogPayErrorBinding;
import databinding.DialogPaymentPendingBinding;
import databinding.DialogPaymentSuccessBinding;
import databinding.DialogPaymentSuccess2Binding;
import databinding.DialogPermissionRequirementBinding;
import databinding.DialogPrivateChatBinding;
import databinding.DialogPrivateChatRejectBinding;
import databinding.DialogProgressBinding;
import databinding.DialogRechargeBinding;
import databinding.DialogRechargeCoinsBinding;
import databinding.DialogReminderBinding;
import databinding.DialogReminderWhiteBinding;
import databinding.DialogReportBinding;
import databinding.DialogRequestNotifyBinding;
import databinding.DialogRetryBinding;
import databinding.DialogRewardSmsRuleBinding;
import databinding.DialogShareBinding;
import databinding.DialogSimpleBinding;
import databinding.DialogSkipBinding;
import databinding.DialogStarInfoBinding;
import databinding.DialogStoryLineQuestionBinding;
import databinding.DialogTipCreateAccountBinding;
import databinding.DialogUnblockBinding;
import databinding.DialogVerifyBinding;
import databinding.DialogVideoChatCloseBinding;
import databinding.DialogVideoInsufficientBinding;
import databinding.DialogVideoVipSubscribeBinding;
import databinding.DialogVideoVipSubscribeSuccessBinding;
import databinding.DialogVipGiftBinding;
import databinding.DialogWaitModeBinding;
import databinding.DiscoverLayoutBinding;
import databinding.ExitFillUserDialogBinding;
import databinding.FixImageItemBinding;
import databinding.FragmentActivityContainerBinding;
import databinding.FragmentAddReplyDialogBinding;
import databinding.FragmentAnchorVideoBinding;
import databinding.FragmentAnchorWaitModeLayoutBinding;
import databinding.FragmentConnectingBinding;
import databinding.FragmentConversationListBinding;
import databinding.FragmentDeleteAccountBinding;
import databinding.FragmentEditReplyDialogBinding;
import databinding.FragmentFakeRingConnectingBinding;
import databinding.FragmentFillAgeBinding;
import databinding.FragmentFriendRecommendDialogBinding;
import databinding.FragmentGiftBinding;
import databinding.FragmentIllegalNameBinding;
import databinding.FragmentImageBinding;
import databinding.FragmentLanguagePreferenceDialogBinding;
import databinding.FragmentLikeBinding;
import databinding.FragmentLiveBinding;
import databinding.FragmentMaintananceDialogBinding;
import databinding.FragmentMaintanancePrepareDialogBinding;
import databinding.FragmentMessageAnchorBinding;
import databinding.FragmentMessageContentBinding;
import databinding.FragmentMessagesBinding;
import databinding.FragmentNearByBinding;
import databinding.FragmentPermissionDialogBinding;
import databinding.FragmentPermissionSettingsDialogBinding;
import databinding.FragmentPhoneBindDialogBinding;
import databinding.FragmentSensitiveDialogBinding;
import databinding.FragmentShowBinding;
import databinding.FragmentStickerBinding;
import databinding.FragmentTermOfServiceDialogBinding;
import databinding.FragmentUnlockMessageBinding;
import databinding.FragmentUserDetailBinding;
import databinding.FragmentUserEditBinding;
import databinding.FragmentVideoHistoryBinding;
import databinding.FragmentViewpagerBinding;
import databinding.FragmentWaitingBinding;
import databinding.FreeEvaluateDialogLayoutBinding;
import app.databinding.InviteCardBinding;
import databinding.ImageCropLayoutBinding;
import databinding.InvokeItemLayoutBinding;
import app.databinding.TitleArrowBinding2;
import databinding.ItemAllHistoryBinding;
import app.databinding.UserItemBinding;
import app.databinding.CancelSubscriptionBinding;
import app.databinding.SmsChatInputBinding;
import app.databinding.ChatInputBinding;
import app.databinding.AnchorInfoBinding;
import app.databinding.ChatInputBinding3;
import databinding.ItemConversationBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.ChooseItemBinding;
import app.databinding.UserCardBinding;
import databinding.ItemLikeActionMsgBinding;
import databinding.ItemMessageDiviceBinding;
import app.databinding.SendingProgressBinding;
import app.databinding.IconTextBinding2;
import app.databinding.SelfSpotBinding;
import app.databinding.ItemBadgeBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.GiftCountBinding;
import app.databinding.SendStatusBinding;
import databinding.ItemReplyEditBinding;
import app.databinding.RoundedImageBinding;
import app.databinding.CountryItemBinding;
import app.databinding.TitleArrowBinding;
import databinding.ItemStickerImageBinding;
import app.databinding.TextDataBinding;
import app.databinding.PhotoPlayBinding;
import app.databinding.UserCardBinding3;
import app.databinding.OfficialNoticeBinding;
import app.databinding.LiveVideoBinding2;
import databinding.JsonProgressLayoutBinding;
import app.databinding.TaskStatusBinding;
import app.databinding.VipPurchaseBinding;
import app.databinding.ProgressBinding;
import app.databinding.DescriptionDialogBinding;
import databinding.EmojiUnlockBinding;
import databinding.LayoutEmptyDataBinding;
import databinding.LayoutItemReportBinding;
import databinding.LayoutMainEntryFirstShowBinding;
import databinding.LayoutMainEntryIconBinding;
import app.databinding.ChatEntryBinding3;
import app.databinding.GiftPanelBinding;
import app.databinding.RequestTipBinding;
import databinding.LayoutPhoneBindSuccessBinding;
import app.databinding.RequestDialogBinding;
import app.databinding.PlanetLoadingBinding;
import app.databinding.NoticeDialogBinding;
import app.databinding.ScreenShotSupportBinding;
import app.databinding.ChatTipBinding;
import app.databinding.ConfirmButtonBinding;
import app.databinding.ConfirmButtonBinding2;
import databinding.LoadingBinding;
import databinding.LoadingLayoutBinding;
import app.databinding.MatchFilterBinding2;
import app.databinding.MatchAnimBinding;
import app.databinding.TitlePairBinding;
import databinding.MessagePricingLayoutBinding;
import app.databinding.CoinPurchaseBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.UpgradeBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.BasicButtonBinding;
import app.databinding.MineItemBinding;
import app.databinding.PayGuideBinding;
import databinding.PermissionLayoutBinding;
import databinding.PhoneBindedRewardPageBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.PhoneLoginBinding;
import app.databinding.MessageHeaderBinding;
import app.databinding.RewardBinding;
import app.databinding.CoinVipBinding;
import app.databinding.FrameBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.CityChoiceBinding;
import app.databinding.FeedbackBinding;
import app.databinding.UserProfileItemBinding;
import app.databinding.PayNowBinding;
import databinding.SkuitemFlagViewBinding;
import databinding.StickerItemBinding;
import app.databinding.BeautyStickerBinding;
import app.databinding.LockedContentBinding;
import app.databinding.EmojiCategoryBinding;
import app.databinding.TextPairBinding2;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.AppItemBinding;
import app.databinding.BackupBinding;
import app.databinding.WebViewBinding2;
import app.databinding.BeautyPanelBinding;
import databinding.VideoEmojiItemBinding;
import databinding.VideoEmojisBinding;
import databinding.VideoGiftsBinding;
import databinding.VideoMessageInputBinding;
import app.databinding.CoinsStatusBinding;
import app.databinding.EmojiItemBinding2;
import databinding.VideoReceivedGiftItemViewBinding;
import app.databinding.AvatarMessageBinding;
import databinding.VideoRechargeBinding;
import app.databinding.EmojiItemBinding;
import app.databinding.GiftItemBinding;
import app.databinding.CircleAvatarBinding;
import app.databinding.PurchaseBinding;
import databinding.VideoStickerItemBinding;
import databinding.VideoVipSubscribeItemViewBinding;
import databinding.VideoWidgetsFragmentBinding;
import databinding.ViewActivityPageBinding;
import databinding.ViewAlarmBinding;
import databinding.ViewAlbumBinding;
import app.databinding.AlbumCoverBinding;
import databinding.ViewAlbumItemBinding;
import app.databinding.AlbumLockBinding;
import databinding.ViewBuyCoinsBinding;
import app.databinding.ChatBarBinding;
import app.databinding.CardActionBarBinding;
import app.databinding.BottomBarBinding;
import databinding.ViewChatBarSceneNoRelationBinding;
import databinding.ViewCityGroupBinding;
import databinding.ViewCoinsNumberBinding;
import databinding.ViewCountDownBinding;
import databinding.ViewDetailVideoBinding;
import databinding.ViewEmptyBinding;
import app.databinding.ViewImageBinding;
import databinding.ViewItemCloudAnchorBinding;
import app.databinding.SkuItemBinding;
import databinding.ViewItemLiveDialogRechargeBinding;
import app.databinding.NaviButtonBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.ListRowBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.RecyclerBinding5;
import databinding.ViewSendStateBinding;
import databinding.ViewSmsCountDownBinding;
import app.databinding.SendStatusBinding2;
import app.databinding.ScrollTextBinding;
import databinding.ScrollTextTrBinding;
import databinding.ViewUserItemBinding;
import app.databinding.SettingItemBinding;
import databinding.ViewWindowsBinding;
import app.databinding.SubscribePlanBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.AiHelpItemBinding;
import databinding.WebPaymentLayoutBinding;
import app.databinding.WebWindowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and filled once by static initialisers, so every instance reads the
 * same two tables and the methods keep no per-instance state. Three values must stay aligned for
 * each layout: the R.layout key in INTERNAL_LAYOUT_ID_LOOKUP, the internal id used as a case
 * label, and the tag string checked in that case and stored in InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Named ids start here at 128; ids 1 to 127 appear only as bare literals in the switches. Each
   * constant must equal the value put for its layout in the static block. Since (128-1)/50 = 2,
   * this one is routed to bindLayouts101To150, where a view tagged
   * layout/fragment_activity_container_0 becomes a FragmentActivityContainerBinding.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYCONTAINER = 128;

  /**
   * (129-1)/50 = 2, so getDataBinder passes internal id 129 to bindLayouts101To150. There the view
   * must carry the tag layout/fragment_add_reply_dialog_0.
   */
  private static final int LAYOUT_FRAGMENTADDREPLYDIALOG = 129;

  /**
   * Id 130 also falls in block 2. Its case builds a FragmentAnchorVideoBinding once the tag equals
   * layout/fragment_anchor_video_0.
   */
  private static final int LAYOUT_FRAGMENTANCHORVIDEO = 130;

  /**
   * Block 2 again: (131-1)/50 = 2. The matching put in the static block uses
   * R.layout.fragment_anchor_wait_mode_layout.
   */
  private static final int LAYOUT_FRAGMENTANCHORWAITMODELAYOUT = 131;

  /**
   * Internal id 132, handled by bindLayouts101To150. A view whose tag is not
   * layout/fragment_connecting_0 is rejected there with IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTCONNECTING = 132;

  /**
   * Id 133 is routed to block 2 and yields a FragmentConversationListBinding for a correctly
   * tagged view.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 133;

  /**
   * (134-1)/50 = 2. This is the case label for fragment_delete_account in bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 134;

  /**
   * Id 135 lies in block 2. Changing it here without changing the put for
   * R.layout.fragment_edit_reply_dialog would leave that layout unmatched, and getDataBinder would
   * return null for it.
   */
  private static final int LAYOUT_FRAGMENTEDITREPLYDIALOG = 135;

  /**
   * Block 2, internal id 136. It is paired with the tag layout/fragment_fake_ring_connecting_0.
   */
  private static final int LAYOUT_FRAGMENTFAKERINGCONNECTING = 136;

  /**
   * (137-1)/50 = 2. The case built from this id returns a FragmentFillAgeBinding.
   */
  private static final int LAYOUT_FRAGMENTFILLAGE = 137;

  /**
   * Id 138 goes to bindLayouts101To150 and expects the tag
   * layout/fragment_friend_recommend_dialog_0.
   */
  private static final int LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG = 138;

  /**
   * Internal id 139 for fragment_gift, dispatched to block 2.
   */
  private static final int LAYOUT_FRAGMENTGIFT = 139;

  /**
   * (140-1)/50 = 2, so fragment_illegal_name is also resolved in bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTILLEGALNAME = 140;

  /**
   * Id 141, block 2. It yields a FragmentImageBinding for the tag layout/fragment_image_0.
   */
  private static final int LAYOUT_FRAGMENTIMAGE = 141;

  /**
   * Block 2 case label for fragment_language_preference_dialog. (142-1)/50 = 2.
   */
  private static final int LAYOUT_FRAGMENTLANGUAGEPREFERENCEDIALOG = 142;

  /**
   * Id 143, handled by the first static helper. It pairs with R.layout.fragment_like in the static
   * block.
   */
  private static final int LAYOUT_FRAGMENTLIKE = 143;

  /**
   * (144-1)/50 = 2. This is the case for fragment_live, which returns a FragmentLiveBinding.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 144;

  /**
   * Id 145, block 2. The tag it expects is layout/fragment_maintanance_dialog_0, spelled exactly
   * as the layout name.
   */
  private static final int LAYOUT_FRAGMENTMAINTANANCEDIALOG = 145;

  /**
   * Internal id 146, also in bindLayouts101To150, for fragment_maintanance_prepare_dialog.
   */
  private static final int LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG = 146;

  /**
   * (147-1)/50 = 2. This is the case label for fragment_message_anchor.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEANCHOR = 147;

  /**
   * Id 148, block 2. It builds a FragmentMessageContentBinding.
   */
  private static final int LAYOUT_FRAGMENTMESSAGECONTENT = 148;

  /**
   * Internal id 149 for fragment_messages, still in block 2.
   */
  private static final int LAYOUT_FRAGMENTMESSAGES = 149;

  /**
   * Last id of block 2: (150-1)/50 = 149/50 = 2. The very next id, 151, already gives 3. This id
   * is the final case of bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTNEARBY = 150;

  /**
   * First id of block 3: (151-1)/50 = 3. getDataBinder therefore sends it to bindLayouts151To200
   * rather than to the 101-to-150 helper.
   */
  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 151;

  /**
   * Id 152, block 3. Its case checks the tag layout/fragment_permission_settings_dialog_0.
   */
  private static final int LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG = 152;

  /**
   * (153-1)/50 = 3. This is the case for fragment_phone_bind_dialog in bindLayouts151To200.
   */
  private static final int LAYOUT_FRAGMENTPHONEBINDDIALOG = 153;

  /**
   * Internal id 154. It yields a FragmentSensitiveDialogBinding in block 3.
   */
  private static final int LAYOUT_FRAGMENTSENSITIVEDIALOG = 154;

  /**
   * Id 155, block 3, for fragment_show.
   */
  private static final int LAYOUT_FRAGMENTSHOW = 155;

  /**
   * (156-1)/50 = 3. This is the case label for fragment_sticker.
   */
  private static final int LAYOUT_FRAGMENTSTICKER = 156;

  /**
   * Id 157 in block 3. It is paired with R.layout.fragment_term_of_service_dialog.
   */
  private static final int LAYOUT_FRAGMENTTERMOFSERVICEDIALOG = 157;

  /**
   * Internal id 158 for fragment_unlock_message, routed to bindLayouts151To200.
   */
  private static final int LAYOUT_FRAGMENTUNLOCKMESSAGE = 158;

  /**
   * (159-1)/50 = 3. It builds a FragmentUserDetailBinding.
   */
  private static final int LAYOUT_FRAGMENTUSERDETAIL = 159;

  /**
   * Id 160, block 3, for fragment_user_edit.
   */
  private static final int LAYOUT_FRAGMENTUSEREDIT = 160;

  /**
   * Internal id 161. It yields a FragmentVideoHistoryBinding in block 3.
   */
  private static final int LAYOUT_FRAGMENTVIDEOHISTORY = 161;

  /**
   * (162-1)/50 = 3. This is the case for fragment_viewpager.
   */
  private static final int LAYOUT_FRAGMENTVIEWPAGER = 162;

  /**
   * Id 163, block 3, for fragment_waiting.
   */
  private static final int LAYOUT_FRAGMENTWAITING = 163;

  /**
   * Internal id 164. The case returns a FreeEvaluateDialogLayoutBinding.
   */
  private static final int LAYOUT_FREEEVALUATEDIALOGLAYOUT = 164;

  /**
   * (165-1)/50 = 3. A view tagged layout/free_invite_message_item_0 is bound with
   * InviteCardBinding from the app.databinding package.
   */
  private static final int LAYOUT_FREEINVITEMESSAGEITEM = 165;

  /**
   * Id 166, block 3. It returns an ImageCropLayoutBinding.
   */
  private static final int LAYOUT_IMAGECROPLAYOUT = 166;

  /**
   * Internal id 167 for invoke_item_layout, handled in bindLayouts151To200.
   */
  private static final int LAYOUT_INVOKEITEMLAYOUT = 167;

  /**
   * (168-1)/50 = 3. The returned type for item_about_us_view is TitleArrowBinding2.
   */
  private static final int LAYOUT_ITEMABOUTUSVIEW = 168;

  /**
   * Id 169 in block 3. It builds an ItemAllHistoryBinding.
   */
  private static final int LAYOUT_ITEMALLHISTORY = 169;

  /**
   * Internal id 170. Its case returns UserItemBinding for the tag layout/item_blocked_user_0.
   */
  private static final int LAYOUT_ITEMBLOCKEDUSER = 170;

  /**
   * (171-1)/50 = 3. item_cancel_subscribe is bound with CancelSubscriptionBinding.
   */
  private static final int LAYOUT_ITEMCANCELSUBSCRIBE = 171;

  /**
   * Id 172, block 3. The type returned for item_chat_anchor_footer is SmsChatInputBinding.
   */
  private static final int LAYOUT_ITEMCHATANCHORFOOTER = 172;

  /**
   * Internal id 173. item_chat_footer yields ChatInputBinding.
   */
  private static final int LAYOUT_ITEMCHATFOOTER = 173;

  /**
   * (174-1)/50 = 3. item_chat_header yields AnchorInfoBinding.
   */
  private static final int LAYOUT_ITEMCHATHEADER = 174;

  /**
   * Id 175 in block 3. item_chat_office_footer yields ChatInputBinding3.
   */
  private static final int LAYOUT_ITEMCHATOFFICEFOOTER = 175;

  /**
   * Internal id 176. It builds an ItemConversationBinding.
   */
  private static final int LAYOUT_ITEMCONVERSATION = 176;

  /**
   * (177-1)/50 = 3. The case for item_gift returns RecyclerOnlyBinding.
   */
  private static final int LAYOUT_ITEMGIFT = 177;

  /**
   * Id 178, block 3. item_language_status is bound with ChooseItemBinding.
   */
  private static final int LAYOUT_ITEMLANGUAGESTATUS = 178;

  /**
   * Internal id 179. item_like yields UserCardBinding.
   */
  private static final int LAYOUT_ITEMLIKE = 179;

  /**
   * (180-1)/50 = 3. It builds an ItemLikeActionMsgBinding.
   */
  private static final int LAYOUT_ITEMLIKEACTIONMSG = 180;

  /**
   * Id 181 in block 3, for item_message_divice.
   */
  private static final int LAYOUT_ITEMMESSAGEDIVICE = 181;

  /**
   * Internal id 182. item_message_load yields SendingProgressBinding.
   */
  private static final int LAYOUT_ITEMMESSAGELOAD = 182;

  /**
   * (183-1)/50 = 3. item_mine returns IconTextBinding2.
   */
  private static final int LAYOUT_ITEMMINE = 183;

  /**
   * Id 184, block 3. item_near_by is bound with SelfSpotBinding.
   */
  private static final int LAYOUT_ITEMNEARBY = 184;

  /**
   * Internal id 185. item_permission_status yields ItemBadgeBinding.
   */
  private static final int LAYOUT_ITEMPERMISSIONSTATUS = 185;

  /**
   * (186-1)/50 = 3. item_phone_binding yields IconTextItemBinding.
   */
  private static final int LAYOUT_ITEMPHONEBINDING = 186;

  /**
   * Id 187 in block 3. item_radio returns RadioItemBinding2.
   */
  private static final int LAYOUT_ITEMRADIO = 187;

  /**
   * Internal id 188. item_received_gift yields GiftCountBinding.
   */
  private static final int LAYOUT_ITEMRECEIVEDGIFT = 188;

  /**
   * (189-1)/50 = 3. item_reply is bound with SendStatusBinding. This is a different class from
   * SendStatusBinding2, which view_translation_state gets.
   */
  private static final int LAYOUT_ITEMREPLY = 189;

  /**
   * Id 190, block 3. It builds an ItemReplyEditBinding.
   */
  private static final int LAYOUT_ITEMREPLYEDIT = 190;

  /**
   * Internal id 191. item_roller yields RoundedImageBinding.
   */
  private static final int LAYOUT_ITEMROLLER = 191;

  /**
   * (192-1)/50 = 3. item_select_country returns CountryItemBinding.
   */
  private static final int LAYOUT_ITEMSELECTCOUNTRY = 192;

  /**
   * Id 193 in block 3. item_setting_view returns TitleArrowBinding, while item_about_us_view gets
   * TitleArrowBinding2.
   */
  private static final int LAYOUT_ITEMSETTINGVIEW = 193;

  /**
   * Internal id 194. It builds an ItemStickerImageBinding.
   */
  private static final int LAYOUT_ITEMSTICKERIMAGE = 194;

  /**
   * (195-1)/50 = 3. item_text yields TextDataBinding.
   */
  private static final int LAYOUT_ITEMTEXT = 195;

  /**
   * Id 196, block 3. item_user_banner is bound with PhotoPlayBinding.
   */
  private static final int LAYOUT_ITEMUSERBANNER = 196;

  /**
   * Internal id 197. item_video_history returns UserCardBinding3.
   */
  private static final int LAYOUT_ITEMVIDEOHISTORY = 197;

  /**
   * (198-1)/50 = 3. item_web_jump yields OfficialNoticeBinding.
   */
  private static final int LAYOUT_ITEMWEBJUMP = 198;

  /**
   * Id 199 in block 3. item_windows returns LiveVideoBinding2.
   */
  private static final int LAYOUT_ITEMWINDOWS = 199;

  /**
   * Last id of block 3: (200-1)/50 = 199/50 = 3, so json_progress_layout is the final case of
   * bindLayouts151To200.
   */
  private static final int LAYOUT_JSONPROGRESSLAYOUT = 200;

  /**
   * First id of block 4: (201-1)/50 = 4, so it goes to bindLayouts201To250.
   * layout_anchor_sms_status is bound with TaskStatusBinding.
   */
  private static final int LAYOUT_LAYOUTANCHORSMSSTATUS = 201;

  /**
   * Id 202, block 4. layout_anchor_video_locked yields VipPurchaseBinding.
   */
  private static final int LAYOUT_LAYOUTANCHORVIDEOLOCKED = 202;

  /**
   * (203-1)/50 = 4. layout_billing_progress returns ProgressBinding.
   */
  private static final int LAYOUT_LAYOUTBILLINGPROGRESS = 203;

  /**
   * Internal id 204. layout_create_order_failed yields DescriptionDialogBinding.
   */
  private static final int LAYOUT_LAYOUTCREATEORDERFAILED = 204;

  /**
   * Id 205 in block 4. It builds an EmojiUnlockBinding.
   */
  private static final int LAYOUT_LAYOUTEMOJIUNLOCK = 205;

  /**
   * (206-1)/50 = 4. It returns a LayoutEmptyDataBinding.
   */
  private static final int LAYOUT_LAYOUTEMPTYDATA = 206;

  /**
   * Internal id 207, for layout_item_report in bindLayouts201To250.
   */
  private static final int LAYOUT_LAYOUTITEMREPORT = 207;

  /**
   * Id 208, block 4. It builds a LayoutMainEntryFirstShowBinding.
   */
  private static final int LAYOUT_LAYOUTMAINENTRYFIRSTSHOW = 208;

  /**
   * (209-1)/50 = 4. This is the case for layout_main_entry_icon.
   */
  private static final int LAYOUT_LAYOUTMAINENTRYICON = 209;

  /**
   * Internal id 210. layout_message_chat_entry_icon yields ChatEntryBinding3.
   */
  private static final int LAYOUT_LAYOUTMESSAGECHATENTRYICON = 210;

  /**
   * Id 211 in block 4. layout_message_gift returns GiftPanelBinding.
   */
  private static final int LAYOUT_LAYOUTMESSAGEGIFT = 211;

  /**
   * (212-1)/50 = 4. layout_phone_bind_failed is bound with RequestTipBinding.
   */
  private static final int LAYOUT_LAYOUTPHONEBINDFAILED = 212;

  /**
   * Internal id 213. It builds a LayoutPhoneBindSuccessBinding.
   */
  private static final int LAYOUT_LAYOUTPHONEBINDSUCCESS = 213;

  /**
   * Id 214, block 4. layout_phone_bind_warning yields RequestDialogBinding.
   */
  private static final int LAYOUT_LAYOUTPHONEBINDWARNING = 214;

  /**
   * (215-1)/50 = 4. layout_show_cover returns PlanetLoadingBinding.
   */
  private static final int LAYOUT_LAYOUTSHOWCOVER = 215;

  /**
   * Internal id 216. layout_show_notice yields NoticeDialogBinding.
   */
  private static final int LAYOUT_LAYOUTSHOWNOTICE = 216;

  /**
   * Id 217 in block 4. layout_show_support is bound with ScreenShotSupportBinding.
   */
  private static final int LAYOUT_LAYOUTSHOWSUPPORT = 217;

  /**
   * (218-1)/50 = 4. layout_video_chat_entry_icon returns ChatTipBinding.
   */
  private static final int LAYOUT_LAYOUTVIDEOCHATENTRYICON = 218;

  /**
   * Internal id 219. learn_more_content yields ConfirmButtonBinding.
   */
  private static final int LAYOUT_LEARNMORECONTENT = 219;

  /**
   * Id 220, block 4. learn_more_content_no_title yields ConfirmButtonBinding2.
   */
  private static final int LAYOUT_LEARNMORECONTENTNOTITLE = 220;

  /**
   * (221-1)/50 = 4. The layout named loading gets LoadingBinding and the tag layout/loading_0.
   */
  private static final int LAYOUT_LOADING = 221;

  /**
   * Internal id 222. loading_layout returns LoadingLayoutBinding, a different class from the one
   * for loading.
   */
  private static final int LAYOUT_LOADINGLAYOUT = 222;

  /**
   * Id 223 in block 4. match_filter yields MatchFilterBinding2.
   */
  private static final int LAYOUT_MATCHFILTER = 223;

  /**
   * (224-1)/50 = 4. match_head_view_layout is bound with MatchAnimBinding.
   */
  private static final int LAYOUT_MATCHHEADVIEWLAYOUT = 224;

  /**
   * Internal id 225. message_header returns TitlePairBinding. The class named MessageHeaderBinding
   * belongs to phone_binding_countrys_layout instead.
   */
  private static final int LAYOUT_MESSAGEHEADER = 225;

  /**
   * Id 226, block 4. It builds a MessagePricingLayoutBinding.
   */
  private static final int LAYOUT_MESSAGEPRICINGLAYOUT = 226;

  /**
   * (227-1)/50 = 4. message_sku_item yields CoinPurchaseBinding.
   */
  private static final int LAYOUT_MESSAGESKUITEM = 227;

  /**
   * Internal id 228. messages_coin_recharge returns RecyclerBinding2.
   */
  private static final int LAYOUT_MESSAGESCOINRECHARGE = 228;

  /**
   * Id 229 in block 4. migrate_dialog is bound with UpgradeBinding.
   */
  private static final int LAYOUT_MIGRATEDIALOG = 229;

  /**
   * (230-1)/50 = 4. mine_info_layout yields UserProfileBinding2.
   */
  private static final int LAYOUT_MINEINFOLAYOUT = 230;

  /**
   * Internal id 231. mine_vip_store_layout returns BasicButtonBinding.
   */
  private static final int LAYOUT_MINEVIPSTORELAYOUT = 231;

  /**
   * Id 232, block 4. para_mine_item_layout yields MineItemBinding.
   */
  private static final int LAYOUT_PARAMINEITEMLAYOUT = 232;

  /**
   * (233-1)/50 = 4. para_mine_layout is bound with PayGuideBinding.
   */
  private static final int LAYOUT_PARAMINELAYOUT = 233;

  /**
   * Internal id 234. It builds a PermissionLayoutBinding.
   */
  private static final int LAYOUT_PERMISSIONLAYOUT = 234;

  /**
   * Id 235 in block 4. It builds a PhoneBindedRewardPageBinding.
   */
  private static final int LAYOUT_PHONEBINDEDREWARDPAGE = 235;

  /**
   * (236-1)/50 = 4. phone_binded_top_layout returns PhoneNumberBinding.
   */
  private static final int LAYOUT_PHONEBINDEDTOPLAYOUT = 236;

  /**
   * Internal id 237. phone_binding_code_layout yields PhoneLoginBinding.
   */
  private static final int LAYOUT_PHONEBINDINGCODELAYOUT = 237;

  /**
   * Id 238, block 4. phone_binding_countrys_layout is bound with MessageHeaderBinding.
   */
  private static final int LAYOUT_PHONEBINDINGCOUNTRYSLAYOUT = 238;

  /**
   * (239-1)/50 = 4. phone_binding_reward_page yields RewardBinding. phone_binded_reward_page, at
   * 235, gets its own class.
   */
  private static final int LAYOUT_PHONEBINDINGREWARDPAGE = 239;

  /**
   * Internal id 240. pment_invoke_layout returns CoinVipBinding.
   */
  private static final int LAYOUT_PMENTINVOKELAYOUT = 240;

  /**
   * Id 241 in block 4. popwindow_delete_conversation yields FrameBinding.
   */
  private static final int LAYOUT_POPWINDOWDELETECONVERSATION = 241;

  /**
   * (242-1)/50 = 4. popwindow_message_long_click is bound with RecyclerBinding3.
   */
  private static final int LAYOUT_POPWINDOWMESSAGELONGCLICK = 242;

  /**
   * Internal id 243. radio_group_profile returns CityChoiceBinding.
   */
  private static final int LAYOUT_RADIOGROUPPROFILE = 243;

  /**
   * Id 244, block 4. rating_dialog yields FeedbackBinding.
   */
  private static final int LAYOUT_RATINGDIALOG = 244;

  /**
   * (245-1)/50 = 4. recommend_item_layout returns UserProfileItemBinding.
   */
  private static final int LAYOUT_RECOMMENDITEMLAYOUT = 245;

  /**
   * Internal id 246. select_p_fragment is bound with PayNowBinding.
   */
  private static final int LAYOUT_SELECTPFRAGMENT = 246;

  /**
   * Id 247 in block 4. It builds a SkuitemFlagViewBinding.
   */
  private static final int LAYOUT_SKUITEMFLAGVIEW = 247;

  /**
   * (248-1)/50 = 4. It builds a StickerItemBinding.
   */
  private static final int LAYOUT_STICKERITEM = 248;

  /**
   * Internal id 249. sticker_layout yields BeautyStickerBinding.
   */
  private static final int LAYOUT_STICKERLAYOUT = 249;

  /**
   * Last id of block 4: (250-1)/50 = 249/50 = 4. tab_sticker, bound with LockedContentBinding, is
   * the final case of bindLayouts201To250.
   */
  private static final int LAYOUT_TABSTICKER = 250;

  /**
   * First id of block 5: (251-1)/50 = 5, so it goes to bindLayouts251To300. tab_video_emoji yields
   * EmojiCategoryBinding.
   */
  private static final int LAYOUT_TABVIDEOEMOJI = 251;

  /**
   * Id 252, block 5. The layout named toast returns TextPairBinding2.
   */
  private static final int LAYOUT_TOAST = 252;

  /**
   * (253-1)/50 = 5. toolbar yields TitleBarBinding.
   */
  private static final int LAYOUT_TOOLBAR = 253;

  /**
   * Internal id 254. toolbar_detail yields TitleBarBinding2.
   */
  private static final int LAYOUT_TOOLBARDETAIL = 254;

  /**
   * Id 255 in block 5. upi_item_select_layout is bound with AppItemBinding.
   */
  private static final int LAYOUT_UPIITEMSELECTLAYOUT = 255;

  /**
   * (256-1)/50 = 5. upi_pay_fragment returns BackupBinding.
   */
  private static final int LAYOUT_UPIPAYFRAGMENT = 256;

  /**
   * Internal id 257. user_info_webview_layout yields WebViewBinding2. webview_layout, at 312, gets
   * WebWindowBinding instead.
   */
  private static final int LAYOUT_USERINFOWEBVIEWLAYOUT = 257;

  /**
   * Id 258, block 5. video_beauty returns BeautyPanelBinding.
   */
  private static final int LAYOUT_VIDEOBEAUTY = 258;

  /**
   * (259-1)/50 = 5. It builds a VideoEmojiItemBinding.
   */
  private static final int LAYOUT_VIDEOEMOJIITEM = 259;

  /**
   * Internal id 260. It builds a VideoEmojisBinding.
   */
  private static final int LAYOUT_VIDEOEMOJIS = 260;

  /**
   * Id 261 in block 5, for video_gifts.
   */
  private static final int LAYOUT_VIDEOGIFTS = 261;

  /**
   * (262-1)/50 = 5. It builds a VideoMessageInputBinding.
   */
  private static final int LAYOUT_VIDEOMESSAGEINPUT = 262;

  /**
   * Internal id 263. video_prop_item is bound with CoinsStatusBinding.
   */
  private static final int LAYOUT_VIDEOPROPITEM = 263;

  /**
   * Id 264, block 5. video_received_emoji_item_view yields EmojiItemBinding2.
   */
  private static final int LAYOUT_VIDEORECEIVEDEMOJIITEMVIEW = 264;

  /**
   * (265-1)/50 = 5. It builds a VideoReceivedGiftItemViewBinding.
   */
  private static final int LAYOUT_VIDEORECEIVEDGIFTITEMVIEW = 265;

  /**
   * Internal id 266. video_received_text_item_view returns AvatarMessageBinding.
   */
  private static final int LAYOUT_VIDEORECEIVEDTEXTITEMVIEW = 266;

  /**
   * Id 267 in block 5. It builds a VideoRechargeBinding.
   */
  private static final int LAYOUT_VIDEORECHARGE = 267;

  /**
   * (268-1)/50 = 5. video_sent_emoji_item_view yields EmojiItemBinding. The received variant gets
   * EmojiItemBinding2.
   */
  private static final int LAYOUT_VIDEOSENTEMOJIITEMVIEW = 268;

  /**
   * Internal id 269. video_sent_gift_item_view is bound with GiftItemBinding.
   */
  private static final int LAYOUT_VIDEOSENTGIFTITEMVIEW = 269;

  /**
   * Id 270, block 5. video_sent_text_item_view returns CircleAvatarBinding.
   */
  private static final int LAYOUT_VIDEOSENTTEXTITEMVIEW = 270;

  /**
   * (271-1)/50 = 5. video_sku_item yields PurchaseBinding.
   */
  private static final int LAYOUT_VIDEOSKUITEM = 271;

  /**
   * Internal id 272. It builds a VideoStickerItemBinding.
   */
  private static final int LAYOUT_VIDEOSTICKERITEM = 272;

  /**
   * Id 273 in block 5. It builds a VideoVipSubscribeItemViewBinding.
   */
  private static final int LAYOUT_VIDEOVIPSUBSCRIBEITEMVIEW = 273;

  /**
   * (274-1)/50 = 5. It builds a VideoWidgetsFragmentBinding.
   */
  private static final int LAYOUT_VIDEOWIDGETSFRAGMENT = 274;

  /**
   * Internal id 275. It builds a ViewActivityPageBinding.
   */
  private static final int LAYOUT_VIEWACTIVITYPAGE = 275;

  /**
   * Id 276, block 5, for view_alarm.
   */
  private static final int LAYOUT_VIEWALARM = 276;

  /**
   * (277-1)/50 = 5. It builds a ViewAlbumBinding.
   */
  private static final int LAYOUT_VIEWALBUM = 277;

  /**
   * Internal id 278. view_album_image returns AlbumCoverBinding.
   */
  private static final int LAYOUT_VIEWALBUMIMAGE = 278;

  /**
   * Id 279 in block 5. It builds a ViewAlbumItemBinding.
   */
  private static final int LAYOUT_VIEWALBUMITEM = 279;

  /**
   * (280-1)/50 = 5. view_album_video is bound with AlbumLockBinding.
   */
  private static final int LAYOUT_VIEWALBUMVIDEO = 280;

  /**
   * Internal id 281. It builds a ViewBuyCoinsBinding.
   */
  private static final int LAYOUT_VIEWBUYCOINS = 281;

  /**
   * Id 282, block 5. view_chat_bar yields ChatBarBinding.
   */
  private static final int LAYOUT_VIEWCHATBAR = 282;

  /**
   * (283-1)/50 = 5. view_chat_bar_scene_disliked returns CardActionBarBinding.
   */
  private static final int LAYOUT_VIEWCHATBARSCENEDISLIKED = 283;

  /**
   * Internal id 284. view_chat_bar_scene_liked returns BottomBarBinding.
   */
  private static final int LAYOUT_VIEWCHATBARSCENELIKED = 284;

  /**
   * Id 285 in block 5. It builds a ViewChatBarSceneNoRelationBinding.
   */
  private static final int LAYOUT_VIEWCHATBARSCENENORELATION = 285;

  /**
   * (286-1)/50 = 5. It builds a ViewCityGroupBinding.
   */
  private static final int LAYOUT_VIEWCITYGROUP = 286;

  /**
   * Internal id 287. It builds a ViewCoinsNumberBinding.
   */
  private static final int LAYOUT_VIEWCOINSNUMBER = 287;

  /**
   * Id 288, block 5. It builds a ViewCountDownBinding. view_sms_count_down, at 302, is handled
   * inline in block 6.
   */
  private static final int LAYOUT_VIEWCOUNTDOWN = 288;

  /**
   * (289-1)/50 = 5. It builds a ViewDetailVideoBinding.
   */
  private static final int LAYOUT_VIEWDETAILVIDEO = 289;

  /**
   * Internal id 290. It builds a ViewEmptyBinding.
   */
  private static final int LAYOUT_VIEWEMPTY = 290;

  /**
   * Id 291 in block 5. view_image_view returns ViewImageBinding, imported from the app.databinding
   * package.
   */
  private static final int LAYOUT_VIEWIMAGEVIEW = 291;

  /**
   * (292-1)/50 = 5. It builds a ViewItemCloudAnchorBinding.
   */
  private static final int LAYOUT_VIEWITEMCLOUDANCHOR = 292;

  /**
   * Internal id 293. view_item_dialog_recharge is bound with SkuItemBinding.
   */
  private static final int LAYOUT_VIEWITEMDIALOGRECHARGE = 293;

  /**
   * Id 294, block 5. It builds a ViewItemLiveDialogRechargeBinding.
   */
  private static final int LAYOUT_VIEWITEMLIVEDIALOGRECHARGE = 294;

  /**
   * (295-1)/50 = 5. view_like_ship_empty yields NaviButtonBinding.
   */
  private static final int LAYOUT_VIEWLIKESHIPEMPTY = 295;

  /**
   * Internal id 296. view_message_sticker returns TabPagerBinding2.
   */
  private static final int LAYOUT_VIEWMESSAGESTICKER = 296;

  /**
   * Id 297 in block 5. view_mgrmessage_item yields ListRowBinding.
   */
  private static final int LAYOUT_VIEWMGRMESSAGEITEM = 297;

  /**
   * (298-1)/50 = 5. view_pay_help is bound with LinearLayoutBinding.
   */
  private static final int LAYOUT_VIEWPAYHELP = 298;

  /**
   * Internal id 299. view_received_gifts returns TitleRecyclerBinding.
   */
  private static final int LAYOUT_VIEWRECEIVEDGIFTS = 299;

  /**
   * Last id of block 5: (300-1)/50 = 299/50 = 5. view_recycler, bound with RecyclerBinding5, is
   * the final case of bindLayouts251To300.
   */
  private static final int LAYOUT_VIEWRECYCLER = 300;

  /**
   * First id of block 6: (301-1)/50 = 6. Unlike blocks 2 to 5, block 6 is switched inline in
   * getDataBinder, on these named constants.
   */
  private static final int LAYOUT_VIEWSENDSTATE = 301;

  /**
   * Id 302, block 6, handled inline. It builds a ViewSmsCountDownBinding.
   */
  private static final int LAYOUT_VIEWSMSCOUNTDOWN = 302;

  /**
   * (303-1)/50 = 6. view_translation_state is bound with SendStatusBinding2.
   */
  private static final int LAYOUT_VIEWTRANSLATIONSTATE = 303;

  /**
   * Internal id 304. This is the only layout whose case accepts two tags:
   * layout-tr/view_trumpet_queue_0 gives ScrollTextTrBinding and layout/view_trumpet_queue_0 gives
   * ScrollTextBinding.
   */
  private static final int LAYOUT_VIEWTRUMPETQUEUE = 304;

  /**
   * Id 305, block 6. It builds a ViewUserItemBinding.
   */
  private static final int LAYOUT_VIEWUSERITEM = 305;

  /**
   * (306-1)/50 = 6. view_user_item_hint returns SettingItemBinding.
   */
  private static final int LAYOUT_VIEWUSERITEMHINT = 306;

  /**
   * Internal id 307. It builds a ViewWindowsBinding.
   */
  private static final int LAYOUT_VIEWWINDOWS = 307;

  /**
   * Id 308 in block 6. vip_sub_new_item_layout yields SubscribePlanBinding.
   */
  private static final int LAYOUT_VIPSUBNEWITEMLAYOUT = 308;

  /**
   * (309-1)/50 = 6. vip_top_pager returns ItemImageTextBinding.
   */
  private static final int LAYOUT_VIPTOPPAGER = 309;

  /**
   * Internal id 310. warning_tip is bound with AiHelpItemBinding.
   */
  private static final int LAYOUT_WARNINGTIP = 310;

  /**
   * Id 311, block 6. It builds a WebPaymentLayoutBinding.
   */
  private static final int LAYOUT_WEBPAYMENTLAYOUT = 311;

  /**
   * Highest internal id, equal to the number of entries in the lookup table. Block 6 could hold
   * ids up to 350, but nothing above 312 is ever produced. webview_layout yields WebWindowBinding.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 312;

  /**
   * Keys are generated R.layout ids and values are the dense internal ids 1 to 312. The initial
   * capacity of 312 equals the number of puts below, so the array does not have to grow while the
   * static block runs. SparseIntArray.get answers 0 for a missing key, and getDataBinder reads
   * that 0 as an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(312);

  static {
    // Internal ids start at 1, not 0, because 0 is what get returns for an absent key. A layout
    // mapped to 0 could not be told apart from one this mapper does not know, and getDataBinder
    // would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_page, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fragment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_transparent, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_coins, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_picture, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_age, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gudie_video, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_recharge, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_edit, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_chat, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vip_sub, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_page, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_cities, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_edit, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_actions, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upi_layout, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_history, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_photo, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpager, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_online_layout, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_layout, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_dialog, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_preview_layout, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_guide_layout, 39);
    // Ids 40 to 51 cover the receiver chat item layouts and stay within the blocks handled inline
    // by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_chat_invite, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_demand_gift, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_gift, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_manager, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_match_text, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_picture, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_sticker, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_story_qa, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_text, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_video, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_video_call, 50);
    // First entry of block 1: (51-1)/50 = 1. It is matched by literal 51 in the second inline
    // switch, not in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receiver_voice, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_chat_invite, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_demand_gift, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_gift, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_picture, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_sticker, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_text, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_video, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_video_call, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send_voice, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_free_message_remain_dialog, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_free_message_remain_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_view, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_info, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_login, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_message, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_age_warning, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_bottom, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_not_enough, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing_progress, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_btn_layout, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_permission, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_deletion, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_payment_result, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_anchors, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conis_not_enough, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connection_conflict, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_count_down, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_exit, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_facebook_migrate, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_learn_more, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_like, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_like_page, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_recharge, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_reminder, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_reminder, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_message_fail, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_message_success, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migrate_success, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_miss_call_tip, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_error, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_pending, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success2, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_requirement, 99);
    // Last entry handled inline in block 1: (100-1)/50 = 1. The next value, 101, goes to the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat, 100);
    // (101-1)/50 = 2, so this layout is resolved in bindLayouts101To150 with the bare literal 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_reject, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_coins, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder_white, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_notify, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_sms_rule, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skip, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_star_info, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_story_line_question, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_create_account, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unblock, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_chat_close, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_insufficient, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_vip_subscribe, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_vip_subscribe_success, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_gift, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wait_mode, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_layout, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_fill_user_dialog, 126);
    // 127 is the last id matched by a bare literal. Every id from 128 on has a LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fix_image_item, 127);
    // From here every value has a matching LAYOUT_ constant, and the constant's number must equal
    // the value put here for the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_container, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reply_dialog, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_video, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_wait_mode_layout, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connecting, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_reply_dialog, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_ring_connecting, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_age, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_recommend_dialog, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_illegal_name, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_preference_dialog, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintanance_dialog, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintanance_prepare_dialog, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_anchor, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_content, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_by, 150);
    // 151 opens block 3, so from this entry bindLayouts151To200 handles the layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_dialog, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_settings_dialog, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_bind_dialog, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensitive_dialog, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_of_service_dialog, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_message, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_edit, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_history, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_evaluate_dialog_layout, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_invite_message_item, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_crop_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoke_item_layout, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us_view, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_history, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_subscribe, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_anchor_footer, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_footer, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_header, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_office_footer, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_status, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_action_msg, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_divice, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_load, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_by, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_status, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_binding, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_gift, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_edit, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roller, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_country, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_view, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_image, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_banner, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_jump, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_windows, 199);
    // 200 closes block 3: (200-1)/50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.json_progress_layout, 200);
    // 201 opens block 4, handled by bindLayouts201To250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_sms_status, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_video_locked, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_progress, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_order_failed, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_unlock, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_report, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_entry_first_show, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_entry_icon, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_chat_entry_icon, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_gift, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_failed, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_success, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_bind_warning, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_cover, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_notice, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_support, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_chat_entry_icon, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_more_content, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_more_content_no_title, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_filter, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_head_view_layout, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_header, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_pricing_layout, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_sku_item, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_coin_recharge, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_dialog, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_info_layout, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_vip_store_layout, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.para_mine_item_layout, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.para_mine_layout, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_layout, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_binded_reward_page, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_binded_top_layout, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_binding_code_layout, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_binding_countrys_layout, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_binding_reward_page, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pment_invoke_layout, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_delete_conversation, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_message_long_click, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_group_profile, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_item_layout, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_p_fragment, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skuitem_flag_view, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_layout, 249);
    // 250 closes block 4: (250-1)/50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_sticker, 250);
    // 251 opens block 5, handled by bindLayouts251To300.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_video_emoji, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_detail, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_item_select_layout, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upi_pay_fragment, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_webview_layout, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_beauty, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_emoji_item, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_emojis, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gifts, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_message_input, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_prop_item, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_emoji_item_view, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_gift_item_view, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_received_text_item_view, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recharge, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_emoji_item_view, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_gift_item_view, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sent_text_item_view, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sku_item, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_sticker_item, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_vip_subscribe_item_view, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_widgets_fragment, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_page, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alarm, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_image, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_item, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_album_video, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buy_coins, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_bar, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_bar_scene_disliked, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_bar_scene_liked, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_bar_scene_no_relation, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_city_group, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coins_number, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_count_down, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_video, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_view, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cloud_anchor, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_dialog_recharge, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_dialog_recharge, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_like_ship_empty, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_sticker, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mgrmessage_item, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay_help, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_received_gifts, 299);
    // 300 closes block 5: (300-1)/50 = 5. It is the last id handed to a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, 300);
    // 301 opens block 6, which getDataBinder switches inline.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_state, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sms_count_down, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_translation_state, 303);
    // One resource id with one internal id, even though two tag strings lead to it. Both the
    // layout and layout-tr variants share R.layout.view_trumpet_queue, and the case for 304 tells
    // them apart by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trumpet_queue, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item_hint, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_windows, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_sub_new_item_layout, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_top_pager, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_tip, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_payment_layout, 311);
    // Last of the 312 puts, matching the SparseIntArray capacity and LAYOUT_WEBVIEWLAYOUT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, 312);
  }


  /**
   * Resolves a binding for a single root view in three steps: R.layout id to internal id through
   * the lookup table, a check of the view's tag, then a call to the binding constructor with
   * (view, mComponent). It returns null when the layout is unknown or when the internal id has no
   * case in its block. It throws RuntimeException when a known layout's view has no tag, and
   * IllegalArgumentException when the tag names another layout. Example: internal id 57 gives
   * (57-1)/50 = 1, so the second inline switch handles it and a view tagged
   * layout/chat_item_send_text_0 becomes a ChatItemSendTextBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // An R.layout id that was never put gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check and fall through to the final return null. Their views'
    // tags are never read, so an untagged view of a foreign layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to whichever branch or helper handles the block, so the
      // helpers never call getTag themselves.
      final Object tag = view.getTag();
      // Checked before any comparison because "...".equals(null) is simply false. Without this
      // check a missing tag would surface as IllegalArgumentException instead of this
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are dispatched in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50. The minus one keeps 50 in block 0 (49/50 = 0);
        // without it, 50/50 would move id 50 into block 1.
        case 0:
          // Within each block the inner switch keys on the full internal id, not on the offset
          // inside the block.
          switch(localizedLayoutId) {
            // In blocks 0 and 1, case labels are bare literals that must match the values put in
            // the static block. A mismatch would route a layout to another layout's tag check and
            // throw.
            case 1:
              // The comparison is exact and case-sensitive. A view inflated from any other folder
              // variant, whose tag has a different prefix, is rejected here.
              if(!"layout/activity_about_us_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_about_us is invalid. Received: ", tag));
              }
              // The binding is built only after the tag check passes, so a mismatched view never
              // reaches the constructor.
              return new ActivityAboutUsBinding(view, mComponent);
            case 2:
              if(!"layout/activity_activity_page_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_activity_page is invalid. Received: ", tag));
              }
              return new ActivityActivityPageBinding(view, mComponent);
            case 3:
              if(!"layout/activity_base_fragment_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_base_fragment is invalid. Received: ", tag));
              }
              return new ActivityBaseFragmentBinding(view, mComponent);
            case 4:
              if(!"layout/activity_bind_phone_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_bind_phone is invalid. Received: ", tag));
              }
              return new ActivityBindPhoneBinding(view, mComponent);
            case 5:
              if(!"layout/activity_bind_phone_transparent_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_bind_phone_transparent is invalid. Received: ", tag));
              }
              return new ActivityBindPhoneTransparentBinding(view, mComponent);
            case 6:
              if(!"layout/activity_buy_coins_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_buy_coins is invalid. Received: ", tag));
              }
              return new ActivityBuyCoinsBinding(view, mComponent);
            case 7:
              if(!"layout/activity_contact_us_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_contact_us is invalid. Received: ", tag));
              }
              return new ActivityContactUsBinding(view, mComponent);
            case 8:
              if(!"layout/activity_container_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_container is invalid. Received: ", tag));
              }
              return new ActivityContainerBinding(view, mComponent);
            case 9:
              if(!"layout/activity_delete_account_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_delete_account is invalid. Received: ", tag));
              }
              return new ActivityDeleteAccountBinding(view, mComponent);
            case 10:
              if(!"layout/activity_display_picture_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_display_picture is invalid. Received: ", tag));
              }
              return new ActivityDisplayPictureBinding(view, mComponent);
            case 11:
              if(!"layout/activity_fill_age_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_fill_age is invalid. Received: ", tag));
              }
              return new ActivityFillAgeBinding(view, mComponent);
            case 12:
              if(!"layout/activity_gudie_video_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_gudie_video is invalid. Received: ", tag));
              }
              return new ActivityGudieVideoBinding(view, mComponent);
            case 13:
              if(!"layout/activity_guide_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_guide is invalid. Received: ", tag));
              }
              return new ActivityGuideBinding(view, mComponent);
            case 14:
              if(!"layout/activity_guide_recharge_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_guide_recharge is invalid. Received: ", tag));
              }
              // The binding class for activity_guide_recharge comes from the app.databinding
              // package, unlike its neighbours.
              return new ActivityGuideRechargeBinding(view, mComponent);
            case 15:
              if(!"layout/activity_home_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_home is invalid. Received: ", tag));
              }
              return new ActivityHomeBinding(view, mComponent);
            case 16:
              if(!"layout/activity_language_edit_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_language_edit is invalid. Received: ", tag));
              }
              return new ActivityLanguageEditBinding(view, mComponent);
            case 17:
              if(!"layout/activity_list_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_list is invalid. Received: ", tag));
              }
              return new ActivityListBinding(view, mComponent);
            case 18:
              if(!"layout/activity_live_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_live is invalid. Received: ", tag));
              }
              return new ActivityLiveBinding(view, mComponent);
            case 19:
              if(!"layout/activity_login_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_login is invalid. Received: ", tag));
              }
              return new ActivityLoginBinding(view, mComponent);
            case 20:
              if(!"layout/activity_message_chat_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_message_chat is invalid. Received: ", tag));
              }
              return new ActivityMessageChatBinding(view, mComponent);
            case 21:
              if(!"layout/activity_new_vip_sub_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_new_vip_sub is invalid. Received: ", tag));
              }
              return new ActivityNewVipSubBinding(view, mComponent);
            case 22:
              if(!"layout/activity_payment_history_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_payment_history is invalid. Received: ", tag));
              }
              return new ActivityPaymentHistoryBinding(view, mComponent);
            case 23:
              if(!"layout/activity_result_page_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_result_page is invalid. Received: ", tag));
              }
              return new ActivityResultPageBinding(view, mComponent);
            case 24:
              if(!"layout/activity_select_cities_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_select_cities is invalid. Received: ", tag));
              }
              return new ActivitySelectCitiesBinding(view, mComponent);
            case 25:
              if(!"layout/activity_select_country_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_select_country is invalid. Received: ", tag));
              }
              return new ActivitySelectCountryBinding(view, mComponent);
            case 26:
              if(!"layout/activity_setting_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_setting is invalid. Received: ", tag));
              }
              return new ActivitySettingBinding(view, mComponent);
            case 27:
              if(!"layout/activity_splash_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_splash is invalid. Received: ", tag));
              }
              return new ActivitySplashBinding(view, mComponent);
            case 28:
              if(!"layout/activity_text_edit_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_text_edit is invalid. Received: ", tag));
              }
              return new ActivityTextEditBinding(view, mComponent);
            case 29:
              if(!"layout/activity_transparent_actions_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_transparent_actions is invalid. Received: ", tag));
              }
              return new ActivityTransparentActionsBinding(view, mComponent);
            case 30:
              if(!"layout/activity_upi_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_upi_layout is invalid. Received: ", tag));
              }
              return new ActivityUpiLayoutBinding(view, mComponent);
            case 31:
              if(!"layout/activity_video_history_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_video_history is invalid. Received: ", tag));
              }
              return new ActivityVideoHistoryBinding(view, mComponent);
            case 32:
              if(!"layout/activity_video_photo_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_video_photo is invalid. Received: ", tag));
              }
              return new ActivityVideoPhotoBinding(view, mComponent);
            case 33:
              if(!"layout/activity_viewpager_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for activity_viewpager is invalid. Received: ", tag));
              }
              return new ActivityViewpagerBinding(view, mComponent);
            case 34:
              if(!"layout/anchor_online_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for anchor_online_layout is invalid. Received: ", tag));
              }
              return new AnchorOnlineLayoutBinding(view, mComponent);
            case 35:
              if(!"layout/beauty_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for beauty_layout is invalid. Received: ", tag));
              }
              return new BeautyLayoutBinding(view, mComponent);
            case 36:
              if(!"layout/bottom_select_dialog_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for bottom_select_dialog is invalid. Received: ", tag));
              }
              return new BottomSelectDialogBinding(view, mComponent);
            case 37:
              if(!"layout/camera_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for camera_layout is invalid. Received: ", tag));
              }
              return new CameraLayoutBinding(view, mComponent);
            case 38:
              if(!"layout/camera_preview_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for camera_preview_layout is invalid. Received: ", tag));
              }
              return new CameraPreviewLayoutBinding(view, mComponent);
            case 39:
              if(!"layout/card_guide_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for card_guide_layout is invalid. Received: ", tag));
              }
              return new CardGuideLayoutBinding(view, mComponent);
            // Ids 40 to 50 here, and 51 in the next block, are the receiver chat item layouts.
            case 40:
              if(!"layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_chat_invite is invalid. Received: ", tag));
              }
              return new ChatItemReceiverChatInviteBinding(view, mComponent);
            case 41:
              if(!"layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_demand_gift is invalid. Received: ", tag));
              }
              return new ChatItemReceiverDemandGiftBinding(view, mComponent);
            case 42:
              if(!"layout/chat_item_receiver_gift_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_gift is invalid. Received: ", tag));
              }
              return new ChatItemReceiverGiftBinding(view, mComponent);
            case 43:
              if(!"layout/chat_item_receiver_manager_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_manager is invalid. Received: ", tag));
              }
              return new ChatItemReceiverManagerBinding(view, mComponent);
            case 44:
              if(!"layout/chat_item_receiver_match_text_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_match_text is invalid. Received: ", tag));
              }
              return new ChatItemReceiverMatchTextBinding(view, mComponent);
            case 45:
              if(!"layout/chat_item_receiver_picture_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_picture is invalid. Received: ", tag));
              }
              return new ChatItemReceiverPictureBinding(view, mComponent);
            case 46:
              if(!"layout/chat_item_receiver_sticker_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_sticker is invalid. Received: ", tag));
              }
              return new ChatItemReceiverStickerBinding(view, mComponent);
            case 47:
              if(!"layout/chat_item_receiver_story_qa_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_story_qa is invalid. Received: ", tag));
              }
              return new ChatItemReceiverStoryQaBinding(view, mComponent);
            case 48:
              if(!"layout/chat_item_receiver_text_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_text is invalid. Received: ", tag));
              }
              return new ChatItemReceiverTextBinding(view, mComponent);
            case 49:
              if(!"layout/chat_item_receiver_video_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_video is invalid. Received: ", tag));
              }
              return new ChatItemReceiverVideoBinding(view, mComponent);
            // Id 50 is the last case of block 0, since (50-1)/50 = 0.
            case 50:
              if(!"layout/chat_item_receiver_video_call_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_video_call is invalid. Received: ", tag));
              }
              return new ChatItemReceiverVideoCallBinding(view, mComponent);
            // Every id from 1 to 50 has a case above, so with the table as built this branch is
            // reached only for an id in that range that has no case.
            default:
              break;
          }
          // Returning here keeps control from falling into block 1's case when no inner case
          // matched.
          return null;
        // Block 1 covers ids 51 to 100: (51-1)/50 = 1 and (100-1)/50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // Id 51 opens block 1; it is the last receiver chat item layout.
            case 51:
              if(!"layout/chat_item_receiver_voice_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_receiver_voice is invalid. Received: ", tag));
              }
              return new ChatItemReceiverVoiceBinding(view, mComponent);
            // Ids 52 to 60 are the send-side chat item layouts, each matched by its own literal.
            case 52:
              if(!"layout/chat_item_send_chat_invite_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_chat_invite is invalid. Received: ", tag));
              }
              return new ChatItemSendChatInviteBinding(view, mComponent);
            case 53:
              if(!"layout/chat_item_send_demand_gift_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_demand_gift is invalid. Received: ", tag));
              }
              return new ChatItemSendDemandGiftBinding(view, mComponent);
            case 54:
              if(!"layout/chat_item_send_gift_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_gift is invalid. Received: ", tag));
              }
              return new ChatItemSendGiftBinding(view, mComponent);
            case 55:
              if(!"layout/chat_item_send_picture_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_picture is invalid. Received: ", tag));
              }
              return new ChatItemSendPictureBinding(view, mComponent);
            case 56:
              if(!"layout/chat_item_send_sticker_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_sticker is invalid. Received: ", tag));
              }
              return new ChatItemSendStickerBinding(view, mComponent);
            case 57:
              if(!"layout/chat_item_send_text_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_text is invalid. Received: ", tag));
              }
              return new ChatItemSendTextBinding(view, mComponent);
            case 58:
              if(!"layout/chat_item_send_video_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_video is invalid. Received: ", tag));
              }
              return new ChatItemSendVideoBinding(view, mComponent);
            case 59:
              if(!"layout/chat_item_send_video_call_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_video_call is invalid. Received: ", tag));
              }
              return new ChatItemSendVideoCallBinding(view, mComponent);
            case 60:
              if(!"layout/chat_item_send_voice_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for chat_item_send_voice is invalid. Received: ", tag));
              }
              return new ChatItemSendVoiceBinding(view, mComponent);
            // Ids 61 and 62 are the consume_free_message_remain dialog and item layouts.
            case 61:
              if(!"layout/consume_free_message_remain_dialog_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for consume_free_message_remain_dialog is invalid. Received: ", tag));
              }
              return new ConsumeFreeMessageRemainDialogBinding(view, mComponent);
            case 62:
              if(!"layout/consume_free_message_remain_item_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for consume_free_message_remain_item is invalid. Received: ", tag));
              }
              return new ConsumeFreeMessageRemainItemBinding(view, mComponent);
            case 63:
              if(!"layout/custom_toolbar_view_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for custom_toolbar_view is invalid. Received: ", tag));
              }
              return new CustomToolbarViewBinding(view, mComponent);
            // The dialog_ layouts run from internal id 64 here through 124 in bindLayouts101To150,
            // crossing the boundary between block 1 and block 2.
            case 64:
              if(!"layout/dialog_account_info_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_account_info is invalid. Received: ", tag));
              }
              return new DialogAccountInfoBinding(view, mComponent);
            case 65:
              if(!"layout/dialog_account_login_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_account_login is invalid. Received: ", tag));
              }
              return new DialogAccountLoginBinding(view, mComponent);
            case 66:
              if(!"layout/dialog_activity_message_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_activity_message is invalid. Received: ", tag));
              }
              return new DialogActivityMessageBinding(view, mComponent);
            case 67:
              if(!"layout/dialog_age_warning_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_age_warning is invalid. Received: ", tag));
              }
              return new DialogAgeWarningBinding(view, mComponent);
            case 68:
              if(!"layout/dialog_anchor_bottom_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_anchor_bottom is invalid. Received: ", tag));
              }
              return new DialogAnchorBottomBinding(view, mComponent);
            case 69:
              if(!"layout/dialog_balance_not_enough_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_balance_not_enough is invalid. Received: ", tag));
              }
              return new DialogBalanceNotEnoughBinding(view, mComponent);
            case 70:
              if(!"layout/dialog_base_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_base is invalid. Received: ", tag));
              }
              return new DialogBaseBinding(view, mComponent);
            case 71:
              if(!"layout/dialog_billing_progress_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_billing_progress is invalid. Received: ", tag));
              }
              return new DialogBillingProgressBinding(view, mComponent);
            case 72:
              if(!"layout/dialog_block_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_block is invalid. Received: ", tag));
              }
              return new DialogBlockBinding(view, mComponent);
            case 73:
              if(!"layout/dialog_bottom_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_bottom is invalid. Received: ", tag));
              }
              return new DialogBottomBinding(view, mComponent);
            case 74:
              if(!"layout/dialog_btn_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_btn_layout is invalid. Received: ", tag));
              }
              return new DialogBtnLayoutBinding(view, mComponent);
            case 75:
              if(!"layout/dialog_camera_permission_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_camera_permission is invalid. Received: ", tag));
              }
              return new DialogCameraPermissionBinding(view, mComponent);
            case 76:
              if(!"layout/dialog_cancel_deletion_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_cancel_deletion is invalid. Received: ", tag));
              }
              return new DialogCancelDeletionBinding(view, mComponent);
            case 77:
              if(!"layout/dialog_choose_payment_result_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_choose_payment_result is invalid. Received: ", tag));
              }
              return new DialogChoosePaymentResultBinding(view, mComponent);
            case 78:
              if(!"layout/dialog_cloud_anchors_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_cloud_anchors is invalid. Received: ", tag));
              }
              return new DialogCloudAnchorsBinding(view, mComponent);
            case 79:
              if(!"layout/dialog_conis_not_enough_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_conis_not_enough is invalid. Received: ", tag));
              }
              return new DialogConisNotEnoughBinding(view, mComponent);
            case 80:
              if(!"layout/dialog_connection_conflict_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_connection_conflict is invalid. Received: ", tag));
              }
              return new DialogConnectionConflictBinding(view, mComponent);
            case 81:
              if(!"layout/dialog_count_down_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_count_down is invalid. Received: ", tag));
              }
              return new DialogCountDownBinding(view, mComponent);
            case 82:
              if(!"layout/dialog_delete_confirm_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_delete_confirm is invalid. Received: ", tag));
              }
              return new DialogDeleteConfirmBinding(view, mComponent);
            case 83:
              if(!"layout/dialog_edit_exit_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_edit_exit is invalid. Received: ", tag));
              }
              return new DialogEditExitBinding(view, mComponent);
            case 84:
              if(!"layout/dialog_facebook_migrate_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_facebook_migrate is invalid. Received: ", tag));
              }
              return new DialogFacebookMigrateBinding(view, mComponent);
            case 85:
              if(!"layout/dialog_learn_more_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_learn_more is invalid. Received: ", tag));
              }
              return new DialogLearnMoreBinding(view, mComponent);
            case 86:
              if(!"layout/dialog_like_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_like is invalid. Received: ", tag));
              }
              return new DialogLikeBinding(view, mComponent);
            case 87:
              if(!"layout/dialog_like_page_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_like_page is invalid. Received: ", tag));
              }
              return new DialogLikePageBinding(view, mComponent);
            case 88:
              if(!"layout/dialog_live_recharge_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_live_recharge is invalid. Received: ", tag));
              }
              return new DialogLiveRechargeBinding(view, mComponent);
            case 89:
              if(!"layout/dialog_login_reminder_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_login_reminder is invalid. Received: ", tag));
              }
              return new DialogLoginReminderBinding(view, mComponent);
            case 90:
              if(!"layout/dialog_logout_reminder_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_logout_reminder is invalid. Received: ", tag));
              }
              return new DialogLogoutReminderBinding(view, mComponent);
            case 91:
              if(!"layout/dialog_manager_message_fail_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_manager_message_fail is invalid. Received: ", tag));
              }
              return new DialogManagerMessageFailBinding(view, mComponent);
            case 92:
              if(!"layout/dialog_manager_message_success_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_manager_message_success is invalid. Received: ", tag));
              }
              return new DialogManagerMessageSuccessBinding(view, mComponent);
            case 93:
              if(!"layout/dialog_migrate_success_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_migrate_success is invalid. Received: ", tag));
              }
              return new DialogMigrateSuccessBinding(view, mComponent);
            case 94:
              if(!"layout/dialog_miss_call_tip_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_miss_call_tip is invalid. Received: ", tag));
              }
              return new DialogMissCallTipBinding(view, mComponent);
            case 95:
              if(!"layout/dialog_pay_error_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_pay_error is invalid. Received: ", tag));
              }
              return new DialogPayErrorBinding(view, mComponent);
            case 96:
              if(!"layout/dialog_payment_pending_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_payment_pending is invalid. Received: ", tag));
              }
              return new DialogPaymentPendingBinding(view, mComponent);
            case 97:
              if(!"layout/dialog_payment_success_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_payment_success is invalid. Received: ", tag));
              }
              return new DialogPaymentSuccessBinding(view, mComponent);
            case 98:
              if(!"layout/dialog_payment_success2_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_payment_success2 is invalid. Received: ", tag));
              }
              return new DialogPaymentSuccess2Binding(view, mComponent);
            case 99:
              if(!"layout/dialog_permission_requirement_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_permission_requirement is invalid. Received: ", tag));
              }
              return new DialogPermissionRequirementBinding(view, mComponent);
            // Id 100 is the last case of block 1, since (100-1)/50 = 1.
            case 100:
              if(!"layout/dialog_private_chat_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for dialog_private_chat is invalid. Received: ", tag));
              }
              return new DialogPrivateChatBinding(view, mComponent);
            // As in block 0, every id from 51 to 100 has a case, so this break only leads to the
            // null below if a case is missing.
            default:
              break;
          }
          // Keeps control from falling into the block 2 delegation when no inner case matched.
          return null;
        // Ids 101 to 150 are resolved by bindLayouts101To150, which receives the tag already read
        // and null-checked above.
        case 2:
          return bindLayouts101To150(mComponent, view, localizedLayoutId, tag);
        // Ids 151 to 200, resolved by bindLayouts151To200.
        case 3:
          return bindLayouts151To200(mComponent, view, localizedLayoutId, tag);
        // Ids 201 to 250, resolved by bindLayouts201To250.
        case 4:
          return bindLayouts201To250(mComponent, view, localizedLayoutId, tag);
        // Ids 251 to 300, resolved by bindLayouts251To300.
        case 5:
          return bindLayouts251To300(mComponent, view, localizedLayoutId, tag);
        // Block 6 spans 301 to 350 arithmetically, but the lookup never produces more than 312, so
        // only the twelve cases below can match. They use the named constants instead of literals.
        case 6:
          switch(localizedLayoutId) {
            case LAYOUT_VIEWSENDSTATE:
              if(!"layout/view_send_state_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for view_send_state is invalid. Received: ", tag));
              }
              return new ViewSendStateBinding(view, mComponent);
            case LAYOUT_VIEWSMSCOUNTDOWN:
              if(!"layout/view_sms_count_down_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for view_sms_count_down is invalid. Received: ", tag));
              }
              return new ViewSmsCountDownBinding(view, mComponent);
            case LAYOUT_VIEWTRANSLATIONSTATE:
              if(!"layout/view_translation_state_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for view_translation_state is invalid. Received: ", tag));
              }
              // view_translation_state is bound with SendStatusBinding2 from the app.databinding
              // package. Callers must expect that type, not one named after the layout.
              return new SendStatusBinding2(view, mComponent);
            // Two tags are valid for this one internal id. The tag decides which of two binding
            // classes is built, so the same layout id can return different types.
            case LAYOUT_VIEWTRUMPETQUEUE:
              // The layout-tr variant has its own binding class
              if("layout-tr/view_trumpet_queue_0".equals(tag)) {
                // The two tag strings differ, so testing the layout-tr variant first is no more
                // than a fast path; swapping the two checks would not change any result.
                return new ScrollTextTrBinding(view, mComponent);
              }
              // Any tag other than the two accepted ones is rejected here; the exception text
              // names view_trumpet_queue.
              if(!"layout/view_trumpet_queue_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for view_trumpet_queue is invalid. Received: ", tag));
              }
              // The plain layout variant gets ScrollTextBinding, while the layout-tr variant got
              // ScrollTextTrBinding above.
              return new ScrollTextBinding(view, mComponent);
            case LAYOUT_VIEWUSERITEM:
              if(!"layout/view_user_item_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for view_user_item is invalid. Received: ", tag));
              }
              return new ViewUserItemBinding(view, mComponent);
            case LAYOUT_VIEWUSERITEMHINT:
              if(!"layout/view_user_item_hint_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for view_user_item_hint is invalid. Received: ", tag));
              }
              // view_user_item_hint is built as SettingItemBinding, not as a class named after the
              // layout.
              return new SettingItemBinding(view, mComponent);
            case LAYOUT_VIEWWINDOWS:
              if(!"layout/view_windows_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for view_windows is invalid. Received: ", tag));
              }
              return new ViewWindowsBinding(view, mComponent);
            case LAYOUT_VIPSUBNEWITEMLAYOUT:
              if(!"layout/vip_sub_new_item_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for vip_sub_new_item_layout is invalid. Received: ", tag));
              }
              // The returned type for vip_sub_new_item_layout is SubscribePlanBinding.
              return new SubscribePlanBinding(view, mComponent);
            case LAYOUT_VIPTOPPAGER:
              if(!"layout/vip_top_pager_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for vip_top_pager is invalid. Received: ", tag));
              }
              // vip_top_pager is bound with ItemImageTextBinding.
              return new ItemImageTextBinding(view, mComponent);
            case LAYOUT_WARNINGTIP:
              if(!"layout/warning_tip_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for warning_tip is invalid. Received: ", tag));
              }
              // warning_tip is bound with AiHelpItemBinding.
              return new AiHelpItemBinding(view, mComponent);
            case LAYOUT_WEBPAYMENTLAYOUT:
              if(!"layout/web_payment_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for web_payment_layout is invalid. Received: ", tag));
              }
              return new WebPaymentLayoutBinding(view, mComponent);
            case LAYOUT_WEBVIEWLAYOUT:
              if(!"layout/webview_layout_0".equals(tag)) {
                throw new IllegalArgumentException(o_2.e("The tag for webview_layout is invalid. Received: ", tag));
              }
              // Last case overall: webview_layout, internal id 312, becomes a WebWindowBinding.
              return new WebWindowBinding(view, mComponent);
            // Ids 313 to 350 would land here, but the lookup never yields them.
            default:
              break;
          }
          return null;
        // A block index of 7 or more needs an internal id of at least 351, which the table never
        // holds.
        default:
          break;
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP and for any id left unmatched in
    // its block.
    return null;
  }

  /**
   * Resolves internal ids 101 to 150 with the same check-then-construct pattern as the inline
   * blocks. The tag is taken as an argument and is not null-checked here. If this helper is called
   * directly with a null tag and an id in range, every equals fails and IllegalArgumentException
   * is thrown. Any id outside 101 to 150 returns null without looking at the tag. Example: id 128
   * matches LAYOUT_FRAGMENTACTIVITYCONTAINER and yields a FragmentActivityContainerBinding for the
   * tag layout/fragment_activity_container_0.
   */
  public static ViewDataBinding bindLayouts101To150(DataBindingComponent mComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases 101 to 127 are bare literals and cases 128 to 150 are named constants; both kinds
    // compare against the same int.
    switch(localizedLayoutId) {
      // First id handed over by getDataBinder's case 2: (101-1)/50 = 2.
      case 101:
        if(!"layout/dialog_private_chat_reject_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_private_chat_reject is invalid. Received: ", tag));
        }
        return new DialogPrivateChatRejectBinding(view, mComponent);
      // Each case here has the same shape as the inline ones: an exact tag comparison, then a
      // constructor call with (view, mComponent).
      case 102:
        if(!"layout/dialog_progress_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_progress is invalid. Received: ", tag));
        }
        return new DialogProgressBinding(view, mComponent);
      case 103:
        if(!"layout/dialog_recharge_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_recharge is invalid. Received: ", tag));
        }
        return new DialogRechargeBinding(view, mComponent);
      case 104:
        if(!"layout/dialog_recharge_coins_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_recharge_coins is invalid. Received: ", tag));
        }
        return new DialogRechargeCoinsBinding(view, mComponent);
      case 105:
        if(!"layout/dialog_reminder_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_reminder is invalid. Received: ", tag));
        }
        return new DialogReminderBinding(view, mComponent);
      case 106:
        if(!"layout/dialog_reminder_white_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_reminder_white is invalid. Received: ", tag));
        }
        return new DialogReminderWhiteBinding(view, mComponent);
      case 107:
        if(!"layout/dialog_report_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_report is invalid. Received: ", tag));
        }
        return new DialogReportBinding(view, mComponent);
      case 108:
        if(!"layout/dialog_request_notify_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_request_notify is invalid. Received: ", tag));
        }
        return new DialogRequestNotifyBinding(view, mComponent);
      case 109:
        if(!"layout/dialog_retry_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_retry is invalid. Received: ", tag));
        }
        return new DialogRetryBinding(view, mComponent);
      case 110:
        if(!"layout/dialog_reward_sms_rule_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_reward_sms_rule is invalid. Received: ", tag));
        }
        return new DialogRewardSmsRuleBinding(view, mComponent);
      case 111:
        if(!"layout/dialog_share_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_share is invalid. Received: ", tag));
        }
        return new DialogShareBinding(view, mComponent);
      case 112:
        if(!"layout/dialog_simple_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_simple is invalid. Received: ", tag));
        }
        return new DialogSimpleBinding(view, mComponent);
      case 113:
        if(!"layout/dialog_skip_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_skip is invalid. Received: ", tag));
        }
        return new DialogSkipBinding(view, mComponent);
      case 114:
        if(!"layout/dialog_star_info_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_star_info is invalid. Received: ", tag));
        }
        return new DialogStarInfoBinding(view, mComponent);
      case 115:
        if(!"layout/dialog_story_line_question_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_story_line_question is invalid. Received: ", tag));
        }
        return new DialogStoryLineQuestionBinding(view, mComponent);
      case 116:
        if(!"layout/dialog_tip_create_account_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_tip_create_account is invalid. Received: ", tag));
        }
        return new DialogTipCreateAccountBinding(view, mComponent);
      case 117:
        if(!"layout/dialog_unblock_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_unblock is invalid. Received: ", tag));
        }
        return new DialogUnblockBinding(view, mComponent);
      case 118:
        if(!"layout/dialog_verify_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_verify is invalid. Received: ", tag));
        }
        return new DialogVerifyBinding(view, mComponent);
      case 119:
        if(!"layout/dialog_video_chat_close_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_video_chat_close is invalid. Received: ", tag));
        }
        return new DialogVideoChatCloseBinding(view, mComponent);
      case 120:
        if(!"layout/dialog_video_insufficient_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_video_insufficient is invalid. Received: ", tag));
        }
        return new DialogVideoInsufficientBinding(view, mComponent);
      case 121:
        if(!"layout/dialog_video_vip_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_video_vip_subscribe is invalid. Received: ", tag));
        }
        return new DialogVideoVipSubscribeBinding(view, mComponent);
      case 122:
        if(!"layout/dialog_video_vip_subscribe_success_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_video_vip_subscribe_success is invalid. Received: ", tag));
        }
        return new DialogVideoVipSubscribeSuccessBinding(view, mComponent);
      case 123:
        if(!"layout/dialog_vip_gift_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_vip_gift is invalid. Received: ", tag));
        }
        return new DialogVipGiftBinding(view, mComponent);
      case 124:
        if(!"layout/dialog_wait_mode_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for dialog_wait_mode is invalid. Received: ", tag));
        }
        return new DialogWaitModeBinding(view, mComponent);
      // discover_layout at id 125 sits between the dialog_ and fragment_ groups, following the
      // alphabetical order of the layout names.
      case 125:
        if(!"layout/discover_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for discover_layout is invalid. Received: ", tag));
        }
        return new DiscoverLayoutBinding(view, mComponent);
      case 126:
        if(!"layout/exit_fill_user_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for exit_fill_user_dialog is invalid. Received: ", tag));
        }
        return new ExitFillUserDialogBinding(view, mComponent);
      // Id 127 is the last literal label in the mapper.
      case 127:
        if(!"layout/fix_image_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fix_image_item is invalid. Received: ", tag));
        }
        return new FixImageItemBinding(view, mComponent);
      // From here, case labels are the named constants declared at the top of the class.
      case LAYOUT_FRAGMENTACTIVITYCONTAINER:
        if(!"layout/fragment_activity_container_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_activity_container is invalid. Received: ", tag));
        }
        return new FragmentActivityContainerBinding(view, mComponent);
      case LAYOUT_FRAGMENTADDREPLYDIALOG:
        if(!"layout/fragment_add_reply_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_add_reply_dialog is invalid. Received: ", tag));
        }
        return new FragmentAddReplyDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTANCHORVIDEO:
        if(!"layout/fragment_anchor_video_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_anchor_video is invalid. Received: ", tag));
        }
        return new FragmentAnchorVideoBinding(view, mComponent);
      case LAYOUT_FRAGMENTANCHORWAITMODELAYOUT:
        if(!"layout/fragment_anchor_wait_mode_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_anchor_wait_mode_layout is invalid. Received: ", tag));
        }
        return new FragmentAnchorWaitModeLayoutBinding(view, mComponent);
      case LAYOUT_FRAGMENTCONNECTING:
        if(!"layout/fragment_connecting_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_connecting is invalid. Received: ", tag));
        }
        return new FragmentConnectingBinding(view, mComponent);
      case LAYOUT_FRAGMENTCONVERSATIONLIST:
        if(!"layout/fragment_conversation_list_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_conversation_list is invalid. Received: ", tag));
        }
        return new FragmentConversationListBinding(view, mComponent);
      case LAYOUT_FRAGMENTDELETEACCOUNT:
        if(!"layout/fragment_delete_account_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_delete_account is invalid. Received: ", tag));
        }
        return new FragmentDeleteAccountBinding(view, mComponent);
      case LAYOUT_FRAGMENTEDITREPLYDIALOG:
        if(!"layout/fragment_edit_reply_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_edit_reply_dialog is invalid. Received: ", tag));
        }
        return new FragmentEditReplyDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTFAKERINGCONNECTING:
        if(!"layout/fragment_fake_ring_connecting_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_fake_ring_connecting is invalid. Received: ", tag));
        }
        return new FragmentFakeRingConnectingBinding(view, mComponent);
      case LAYOUT_FRAGMENTFILLAGE:
        if(!"layout/fragment_fill_age_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_fill_age is invalid. Received: ", tag));
        }
        return new FragmentFillAgeBinding(view, mComponent);
      case LAYOUT_FRAGMENTFRIENDRECOMMENDDIALOG:
        if(!"layout/fragment_friend_recommend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_friend_recommend_dialog is invalid. Received: ", tag));
        }
        return new FragmentFriendRecommendDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTGIFT:
        if(!"layout/fragment_gift_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_gift is invalid. Received: ", tag));
        }
        return new FragmentGiftBinding(view, mComponent);
      case LAYOUT_FRAGMENTILLEGALNAME:
        if(!"layout/fragment_illegal_name_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_illegal_name is invalid. Received: ", tag));
        }
        return new FragmentIllegalNameBinding(view, mComponent);
      case LAYOUT_FRAGMENTIMAGE:
        if(!"layout/fragment_image_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_image is invalid. Received: ", tag));
        }
        return new FragmentImageBinding(view, mComponent);
      case LAYOUT_FRAGMENTLANGUAGEPREFERENCEDIALOG:
        if(!"layout/fragment_language_preference_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_language_preference_dialog is invalid. Received: ", tag));
        }
        return new FragmentLanguagePreferenceDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTLIKE:
        if(!"layout/fragment_like_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_like is invalid. Received: ", tag));
        }
        return new FragmentLikeBinding(view, mComponent);
      case LAYOUT_FRAGMENTLIVE:
        if(!"layout/fragment_live_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_live is invalid. Received: ", tag));
        }
        return new FragmentLiveBinding(view, mComponent);
      case LAYOUT_FRAGMENTMAINTANANCEDIALOG:
        if(!"layout/fragment_maintanance_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_maintanance_dialog is invalid. Received: ", tag));
        }
        return new FragmentMaintananceDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTMAINTANANCEPREPAREDIALOG:
        if(!"layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_maintanance_prepare_dialog is invalid. Received: ", tag));
        }
        return new FragmentMaintanancePrepareDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTMESSAGEANCHOR:
        if(!"layout/fragment_message_anchor_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_message_anchor is invalid. Received: ", tag));
        }
        return new FragmentMessageAnchorBinding(view, mComponent);
      case LAYOUT_FRAGMENTMESSAGECONTENT:
        if(!"layout/fragment_message_content_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_message_content is invalid. Received: ", tag));
        }
        return new FragmentMessageContentBinding(view, mComponent);
      case LAYOUT_FRAGMENTMESSAGES:
        if(!"layout/fragment_messages_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_messages is invalid. Received: ", tag));
        }
        return new FragmentMessagesBinding(view, mComponent);
      // Last case of this helper: (150-1)/50 = 2.
      case LAYOUT_FRAGMENTNEARBY:
        if(!"layout/fragment_near_by_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_near_by is invalid. Received: ", tag));
        }
        return new FragmentNearByBinding(view, mComponent);
      // Reached for any id outside 101 to 150, including ids from other blocks if this helper is
      // called directly.
      default:
        return null;
    }
  }

  /**
   * Resolves internal ids 151 to 200. As with the other helpers, the tag comes from the caller
   * unchecked for null, and ids outside the range return null. Many layouts here map to binding
   * classes from the app.databinding package whose names differ from the layout names; for
   * example, item_like (179) becomes UserCardBinding.
   */
  public static ViewDataBinding bindLayouts151To200(DataBindingComponent mComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every label in this switch is a named constant, so the ranges depend only on the constant
    // values declared at the top of the class.
    switch(localizedLayoutId) {
      // Id 151, the first sent here by getDataBinder's case 3.
      case LAYOUT_FRAGMENTPERMISSIONDIALOG:
        if(!"layout/fragment_permission_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_permission_dialog is invalid. Received: ", tag));
        }
        return new FragmentPermissionDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTPERMISSIONSETTINGSDIALOG:
        if(!"layout/fragment_permission_settings_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_permission_settings_dialog is invalid. Received: ", tag));
        }
        return new FragmentPermissionSettingsDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTPHONEBINDDIALOG:
        if(!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_phone_bind_dialog is invalid. Received: ", tag));
        }
        return new FragmentPhoneBindDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTSENSITIVEDIALOG:
        if(!"layout/fragment_sensitive_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_sensitive_dialog is invalid. Received: ", tag));
        }
        return new FragmentSensitiveDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTSHOW:
        if(!"layout/fragment_show_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_show is invalid. Received: ", tag));
        }
        return new FragmentShowBinding(view, mComponent);
      case LAYOUT_FRAGMENTSTICKER:
        if(!"layout/fragment_sticker_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_sticker is invalid. Received: ", tag));
        }
        return new FragmentStickerBinding(view, mComponent);
      case LAYOUT_FRAGMENTTERMOFSERVICEDIALOG:
        if(!"layout/fragment_term_of_service_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_term_of_service_dialog is invalid. Received: ", tag));
        }
        return new FragmentTermOfServiceDialogBinding(view, mComponent);
      case LAYOUT_FRAGMENTUNLOCKMESSAGE:
        if(!"layout/fragment_unlock_message_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_unlock_message is invalid. Received: ", tag));
        }
        return new FragmentUnlockMessageBinding(view, mComponent);
      case LAYOUT_FRAGMENTUSERDETAIL:
        if(!"layout/fragment_user_detail_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_user_detail is invalid. Received: ", tag));
        }
        return new FragmentUserDetailBinding(view, mComponent);
      case LAYOUT_FRAGMENTUSEREDIT:
        if(!"layout/fragment_user_edit_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_user_edit is invalid. Received: ", tag));
        }
        return new FragmentUserEditBinding(view, mComponent);
      case LAYOUT_FRAGMENTVIDEOHISTORY:
        if(!"layout/fragment_video_history_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_video_history is invalid. Received: ", tag));
        }
        return new FragmentVideoHistoryBinding(view, mComponent);
      case LAYOUT_FRAGMENTVIEWPAGER:
        if(!"layout/fragment_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_viewpager is invalid. Received: ", tag));
        }
        return new FragmentViewpagerBinding(view, mComponent);
      case LAYOUT_FRAGMENTWAITING:
        if(!"layout/fragment_waiting_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for fragment_waiting is invalid. Received: ", tag));
        }
        return new FragmentWaitingBinding(view, mComponent);
      case LAYOUT_FREEEVALUATEDIALOGLAYOUT:
        if(!"layout/free_evaluate_dialog_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for free_evaluate_dialog_layout is invalid. Received: ", tag));
        }
        return new FreeEvaluateDialogLayoutBinding(view, mComponent);
      // The tag still follows the layout name, layout/free_invite_message_item_0, while the
      // returned class is InviteCardBinding. The tag identifies the layout, not the binding class.
      case LAYOUT_FREEINVITEMESSAGEITEM:
        if(!"layout/free_invite_message_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for free_invite_message_item is invalid. Received: ", tag));
        }
        return new InviteCardBinding(view, mComponent);
      case LAYOUT_IMAGECROPLAYOUT:
        if(!"layout/image_crop_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for image_crop_layout is invalid. Received: ", tag));
        }
        return new ImageCropLayoutBinding(view, mComponent);
      case LAYOUT_INVOKEITEMLAYOUT:
        if(!"layout/invoke_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for invoke_item_layout is invalid. Received: ", tag));
        }
        return new InvokeItemLayoutBinding(view, mComponent);
      // item_about_us_view and item_setting_view return two distinct classes, TitleArrowBinding2
      // and TitleArrowBinding, so the result type cannot be inferred from a shared name.
      case LAYOUT_ITEMABOUTUSVIEW:
        if(!"layout/item_about_us_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_about_us_view is invalid. Received: ", tag));
        }
        return new TitleArrowBinding2(view, mComponent);
      case LAYOUT_ITEMALLHISTORY:
        if(!"layout/item_all_history_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_all_history is invalid. Received: ", tag));
        }
        return new ItemAllHistoryBinding(view, mComponent);
      case LAYOUT_ITEMBLOCKEDUSER:
        if(!"layout/item_blocked_user_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_blocked_user is invalid. Received: ", tag));
        }
        return new UserItemBinding(view, mComponent);
      case LAYOUT_ITEMCANCELSUBSCRIBE:
        if(!"layout/item_cancel_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_cancel_subscribe is invalid. Received: ", tag));
        }
        return new CancelSubscriptionBinding(view, mComponent);
      // The three chat footer layouts return three classes: SmsChatInputBinding, ChatInputBinding
      // and ChatInputBinding3.
      case LAYOUT_ITEMCHATANCHORFOOTER:
        if(!"layout/item_chat_anchor_footer_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_chat_anchor_footer is invalid. Received: ", tag));
        }
        return new SmsChatInputBinding(view, mComponent);
      case LAYOUT_ITEMCHATFOOTER:
        if(!"layout/item_chat_footer_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_chat_footer is invalid. Received: ", tag));
        }
        return new ChatInputBinding(view, mComponent);
      case LAYOUT_ITEMCHATHEADER:
        if(!"layout/item_chat_header_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_chat_header is invalid. Received: ", tag));
        }
        return new AnchorInfoBinding(view, mComponent);
      case LAYOUT_ITEMCHATOFFICEFOOTER:
        if(!"layout/item_chat_office_footer_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_chat_office_footer is invalid. Received: ", tag));
        }
        return new ChatInputBinding3(view, mComponent);
      case LAYOUT_ITEMCONVERSATION:
        if(!"layout/item_conversation_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_conversation is invalid. Received: ", tag));
        }
        return new ItemConversationBinding(view, mComponent);
      case LAYOUT_ITEMGIFT:
        if(!"layout/item_gift_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_gift is invalid. Received: ", tag));
        }
        return new RecyclerOnlyBinding(view, mComponent);
      case LAYOUT_ITEMLANGUAGESTATUS:
        if(!"layout/item_language_status_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_language_status is invalid. Received: ", tag));
        }
        return new ChooseItemBinding(view, mComponent);
      case LAYOUT_ITEMLIKE:
        if(!"layout/item_like_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_like is invalid. Received: ", tag));
        }
        return new UserCardBinding(view, mComponent);
      case LAYOUT_ITEMLIKEACTIONMSG:
        if(!"layout/item_like_action_msg_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_like_action_msg is invalid. Received: ", tag));
        }
        return new ItemLikeActionMsgBinding(view, mComponent);
      case LAYOUT_ITEMMESSAGEDIVICE:
        if(!"layout/item_message_divice_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_message_divice is invalid. Received: ", tag));
        }
        return new ItemMessageDiviceBinding(view, mComponent);
      case LAYOUT_ITEMMESSAGELOAD:
        if(!"layout/item_message_load_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_message_load is invalid. Received: ", tag));
        }
        return new SendingProgressBinding(view, mComponent);
      case LAYOUT_ITEMMINE:
        if(!"layout/item_mine_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_mine is invalid. Received: ", tag));
        }
        return new IconTextBinding2(view, mComponent);
      case LAYOUT_ITEMNEARBY:
        if(!"layout/item_near_by_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_near_by is invalid. Received: ", tag));
        }
        return new SelfSpotBinding(view, mComponent);
      case LAYOUT_ITEMPERMISSIONSTATUS:
        if(!"layout/item_permission_status_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_permission_status is invalid. Received: ", tag));
        }
        return new ItemBadgeBinding(view, mComponent);
      case LAYOUT_ITEMPHONEBINDING:
        if(!"layout/item_phone_binding_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_phone_binding is invalid. Received: ", tag));
        }
        return new IconTextItemBinding(view, mComponent);
      case LAYOUT_ITEMRADIO:
        if(!"layout/item_radio_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_radio is invalid. Received: ", tag));
        }
        return new RadioItemBinding2(view, mComponent);
      case LAYOUT_ITEMRECEIVEDGIFT:
        if(!"layout/item_received_gift_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_received_gift is invalid. Received: ", tag));
        }
        return new GiftCountBinding(view, mComponent);
      // item_reply yields SendStatusBinding. view_translation_state, in block 6, yields the
      // separate SendStatusBinding2.
      case LAYOUT_ITEMREPLY:
        if(!"layout/item_reply_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_reply is invalid. Received: ", tag));
        }
        return new SendStatusBinding(view, mComponent);
      case LAYOUT_ITEMREPLYEDIT:
        if(!"layout/item_reply_edit_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_reply_edit is invalid. Received: ", tag));
        }
        return new ItemReplyEditBinding(view, mComponent);
      case LAYOUT_ITEMROLLER:
        if(!"layout/item_roller_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_roller is invalid. Received: ", tag));
        }
        return new RoundedImageBinding(view, mComponent);
      case LAYOUT_ITEMSELECTCOUNTRY:
        if(!"layout/item_select_country_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_select_country is invalid. Received: ", tag));
        }
        return new CountryItemBinding(view, mComponent);
      case LAYOUT_ITEMSETTINGVIEW:
        if(!"layout/item_setting_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_setting_view is invalid. Received: ", tag));
        }
        return new TitleArrowBinding(view, mComponent);
      case LAYOUT_ITEMSTICKERIMAGE:
        if(!"layout/item_sticker_image_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_sticker_image is invalid. Received: ", tag));
        }
        return new ItemStickerImageBinding(view, mComponent);
      case LAYOUT_ITEMTEXT:
        if(!"layout/item_text_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_text is invalid. Received: ", tag));
        }
        return new TextDataBinding(view, mComponent);
      case LAYOUT_ITEMUSERBANNER:
        if(!"layout/item_user_banner_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_user_banner is invalid. Received: ", tag));
        }
        return new PhotoPlayBinding(view, mComponent);
      case LAYOUT_ITEMVIDEOHISTORY:
        if(!"layout/item_video_history_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_video_history is invalid. Received: ", tag));
        }
        return new UserCardBinding3(view, mComponent);
      case LAYOUT_ITEMWEBJUMP:
        if(!"layout/item_web_jump_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_web_jump is invalid. Received: ", tag));
        }
        return new OfficialNoticeBinding(view, mComponent);
      case LAYOUT_ITEMWINDOWS:
        if(!"layout/item_windows_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for item_windows is invalid. Received: ", tag));
        }
        return new LiveVideoBinding2(view, mComponent);
      // Last case of this helper: (200-1)/50 = 3.
      case LAYOUT_JSONPROGRESSLAYOUT:
        if(!"layout/json_progress_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for json_progress_layout is invalid. Received: ", tag));
        }
        return new JsonProgressLayoutBinding(view, mComponent);
      // Ids outside 151 to 200 give null here.
      default:
        return null;
    }
  }

  /**
   * Resolves internal ids 201 to 250 with the same pattern as the other helpers. Here too most
   * results are app.databinding classes named differently from their layouts; for example,
   * layout_anchor_sms_status (201) becomes TaskStatusBinding. A null tag passed in directly leads
   * to IllegalArgumentException for an id in range, and an id outside 201 to 250 returns null.
   */
  public static ViewDataBinding bindLayouts201To250(DataBindingComponent mComponent, View view,
      int localizedLayoutId, Object tag) {
    // The first label, LAYOUT_LAYOUTANCHORSMSSTATUS, is 201, the first id sent here by
    // getDataBinder's case 4.
    switch(localizedLayoutId) {
      case LAYOUT_LAYOUTANCHORSMSSTATUS:
        if(!"layout/layout_anchor_sms_status_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_anchor_sms_status is invalid. Received: ", tag));
        }
        return new TaskStatusBinding(view, mComponent);
      case LAYOUT_LAYOUTANCHORVIDEOLOCKED:
        if(!"layout/layout_anchor_video_locked_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_anchor_video_locked is invalid. Received: ", tag));
        }
        return new VipPurchaseBinding(view, mComponent);
      case LAYOUT_LAYOUTBILLINGPROGRESS:
        if(!"layout/layout_billing_progress_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_billing_progress is invalid. Received: ", tag));
        }
        return new ProgressBinding(view, mComponent);
      case LAYOUT_LAYOUTCREATEORDERFAILED:
        if(!"layout/layout_create_order_failed_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_create_order_failed is invalid. Received: ", tag));
        }
        return new DescriptionDialogBinding(view, mComponent);
      case LAYOUT_LAYOUTEMOJIUNLOCK:
        if(!"layout/layout_emoji_unlock_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_emoji_unlock is invalid. Received: ", tag));
        }
        return new EmojiUnlockBinding(view, mComponent);
      case LAYOUT_LAYOUTEMPTYDATA:
        if(!"layout/layout_empty_data_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_empty_data is invalid. Received: ", tag));
        }
        return new LayoutEmptyDataBinding(view, mComponent);
      case LAYOUT_LAYOUTITEMREPORT:
        if(!"layout/layout_item_report_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_item_report is invalid. Received: ", tag));
        }
        return new LayoutItemReportBinding(view, mComponent);
      case LAYOUT_LAYOUTMAINENTRYFIRSTSHOW:
        if(!"layout/layout_main_entry_first_show_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_main_entry_first_show is invalid. Received: ", tag));
        }
        return new LayoutMainEntryFirstShowBinding(view, mComponent);
      case LAYOUT_LAYOUTMAINENTRYICON:
        if(!"layout/layout_main_entry_icon_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_main_entry_icon is invalid. Received: ", tag));
        }
        return new LayoutMainEntryIconBinding(view, mComponent);
      case LAYOUT_LAYOUTMESSAGECHATENTRYICON:
        if(!"layout/layout_message_chat_entry_icon_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_message_chat_entry_icon is invalid. Received: ", tag));
        }
        return new ChatEntryBinding3(view, mComponent);
      case LAYOUT_LAYOUTMESSAGEGIFT:
        if(!"layout/layout_message_gift_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_message_gift is invalid. Received: ", tag));
        }
        return new GiftPanelBinding(view, mComponent);
      case LAYOUT_LAYOUTPHONEBINDFAILED:
        if(!"layout/layout_phone_bind_failed_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_phone_bind_failed is invalid. Received: ", tag));
        }
        return new RequestTipBinding(view, mComponent);
      case LAYOUT_LAYOUTPHONEBINDSUCCESS:
        if(!"layout/layout_phone_bind_success_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_phone_bind_success is invalid. Received: ", tag));
        }
        return new LayoutPhoneBindSuccessBinding(view, mComponent);
      case LAYOUT_LAYOUTPHONEBINDWARNING:
        if(!"layout/layout_phone_bind_warning_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_phone_bind_warning is invalid. Received: ", tag));
        }
        return new RequestDialogBinding(view, mComponent);
      case LAYOUT_LAYOUTSHOWCOVER:
        if(!"layout/layout_show_cover_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_show_cover is invalid. Received: ", tag));
        }
        return new PlanetLoadingBinding(view, mComponent);
      case LAYOUT_LAYOUTSHOWNOTICE:
        if(!"layout/layout_show_notice_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_show_notice is invalid. Received: ", tag));
        }
        return new NoticeDialogBinding(view, mComponent);
      case LAYOUT_LAYOUTSHOWSUPPORT:
        if(!"layout/layout_show_support_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_show_support is invalid. Received: ", tag));
        }
        return new ScreenShotSupportBinding(view, mComponent);
      case LAYOUT_LAYOUTVIDEOCHATENTRYICON:
        if(!"layout/layout_video_chat_entry_icon_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for layout_video_chat_entry_icon is invalid. Received: ", tag));
        }
        return new ChatTipBinding(view, mComponent);
      // learn_more_content and learn_more_content_no_title return ConfirmButtonBinding and
      // ConfirmButtonBinding2 respectively.
      case LAYOUT_LEARNMORECONTENT:
        if(!"layout/learn_more_content_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for learn_more_content is invalid. Received: ", tag));
        }
        return new ConfirmButtonBinding(view, mComponent);
      case LAYOUT_LEARNMORECONTENTNOTITLE:
        if(!"layout/learn_more_content_no_title_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for learn_more_content_no_title is invalid. Received: ", tag));
        }
        return new ConfirmButtonBinding2(view, mComponent);
      // The layout named loading and the one named loading_layout use different tags,
      // layout/loading_0 and layout/loading_layout_0, and different binding classes.
      case LAYOUT_LOADING:
        if(!"layout/loading_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for loading is invalid. Received: ", tag));
        }
        return new LoadingBinding(view, mComponent);
      case LAYOUT_LOADINGLAYOUT:
        if(!"layout/loading_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for loading_layout is invalid. Received: ", tag));
        }
        return new LoadingLayoutBinding(view, mComponent);
      case LAYOUT_MATCHFILTER:
        if(!"layout/match_filter_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for match_filter is invalid. Received: ", tag));
        }
        return new MatchFilterBinding2(view, mComponent);
      case LAYOUT_MATCHHEADVIEWLAYOUT:
        if(!"layout/match_head_view_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for match_head_view_layout is invalid. Received: ", tag));
        }
        return new MatchAnimBinding(view, mComponent);
      // message_header returns TitlePairBinding. MessageHeaderBinding is returned further down for
      // phone_binding_countrys_layout.
      case LAYOUT_MESSAGEHEADER:
        if(!"layout/message_header_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for message_header is invalid. Received: ", tag));
        }
        return new TitlePairBinding(view, mComponent);
      case LAYOUT_MESSAGEPRICINGLAYOUT:
        if(!"layout/message_pricing_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for message_pricing_layout is invalid. Received: ", tag));
        }
        return new MessagePricingLayoutBinding(view, mComponent);
      case LAYOUT_MESSAGESKUITEM:
        if(!"layout/message_sku_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for message_sku_item is invalid. Received: ", tag));
        }
        return new CoinPurchaseBinding(view, mComponent);
      case LAYOUT_MESSAGESCOINRECHARGE:
        if(!"layout/messages_coin_recharge_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for messages_coin_recharge is invalid. Received: ", tag));
        }
        return new RecyclerBinding2(view, mComponent);
      case LAYOUT_MIGRATEDIALOG:
        if(!"layout/migrate_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for migrate_dialog is invalid. Received: ", tag));
        }
        return new UpgradeBinding(view, mComponent);
      case LAYOUT_MINEINFOLAYOUT:
        if(!"layout/mine_info_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for mine_info_layout is invalid. Received: ", tag));
        }
        return new UserProfileBinding2(view, mComponent);
      case LAYOUT_MINEVIPSTORELAYOUT:
        if(!"layout/mine_vip_store_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for mine_vip_store_layout is invalid. Received: ", tag));
        }
        return new BasicButtonBinding(view, mComponent);
      case LAYOUT_PARAMINEITEMLAYOUT:
        if(!"layout/para_mine_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for para_mine_item_layout is invalid. Received: ", tag));
        }
        return new MineItemBinding(view, mComponent);
      case LAYOUT_PARAMINELAYOUT:
        if(!"layout/para_mine_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for para_mine_layout is invalid. Received: ", tag));
        }
        return new PayGuideBinding(view, mComponent);
      case LAYOUT_PERMISSIONLAYOUT:
        if(!"layout/permission_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for permission_layout is invalid. Received: ", tag));
        }
        return new PermissionLayoutBinding(view, mComponent);
      // phone_binded_reward_page and phone_binding_reward_page are separate layouts with separate
      // ids (235 and 239) and separate binding classes.
      case LAYOUT_PHONEBINDEDREWARDPAGE:
        if(!"layout/phone_binded_reward_page_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for phone_binded_reward_page is invalid. Received: ", tag));
        }
        return new PhoneBindedRewardPageBinding(view, mComponent);
      case LAYOUT_PHONEBINDEDTOPLAYOUT:
        if(!"layout/phone_binded_top_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for phone_binded_top_layout is invalid. Received: ", tag));
        }
        return new PhoneNumberBinding(view, mComponent);
      case LAYOUT_PHONEBINDINGCODELAYOUT:
        if(!"layout/phone_binding_code_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for phone_binding_code_layout is invalid. Received: ", tag));
        }
        return new PhoneLoginBinding(view, mComponent);
      case LAYOUT_PHONEBINDINGCOUNTRYSLAYOUT:
        if(!"layout/phone_binding_countrys_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for phone_binding_countrys_layout is invalid. Received: ", tag));
        }
        return new MessageHeaderBinding(view, mComponent);
      case LAYOUT_PHONEBINDINGREWARDPAGE:
        if(!"layout/phone_binding_reward_page_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for phone_binding_reward_page is invalid. Received: ", tag));
        }
        return new RewardBinding(view, mComponent);
      case LAYOUT_PMENTINVOKELAYOUT:
        if(!"layout/pment_invoke_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for pment_invoke_layout is invalid. Received: ", tag));
        }
        return new CoinVipBinding(view, mComponent);
      case LAYOUT_POPWINDOWDELETECONVERSATION:
        if(!"layout/popwindow_delete_conversation_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for popwindow_delete_conversation is invalid. Received: ", tag));
        }
        return new FrameBinding(view, mComponent);
      case LAYOUT_POPWINDOWMESSAGELONGCLICK:
        if(!"layout/popwindow_message_long_click_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for popwindow_message_long_click is invalid. Received: ", tag));
        }
        return new RecyclerBinding3(view, mComponent);
      case LAYOUT_RADIOGROUPPROFILE:
        if(!"layout/radio_group_profile_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for radio_group_profile is invalid. Received: ", tag));
        }
        return new CityChoiceBinding(view, mComponent);
      case LAYOUT_RATINGDIALOG:
        if(!"layout/rating_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for rating_dialog is invalid. Received: ", tag));
        }
        return new FeedbackBinding(view, mComponent);
      case LAYOUT_RECOMMENDITEMLAYOUT:
        if(!"layout/recommend_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for recommend_item_layout is invalid. Received: ", tag));
        }
        return new UserProfileItemBinding(view, mComponent);
      case LAYOUT_SELECTPFRAGMENT:
        if(!"layout/select_p_fragment_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for select_p_fragment is invalid. Received: ", tag));
        }
        return new PayNowBinding(view, mComponent);
      case LAYOUT_SKUITEMFLAGVIEW:
        if(!"layout/skuitem_flag_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for skuitem_flag_view is invalid. Received: ", tag));
        }
        return new SkuitemFlagViewBinding(view, mComponent);
      case LAYOUT_STICKERITEM:
        if(!"layout/sticker_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for sticker_item is invalid. Received: ", tag));
        }
        return new StickerItemBinding(view, mComponent);
      case LAYOUT_STICKERLAYOUT:
        if(!"layout/sticker_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for sticker_layout is invalid. Received: ", tag));
        }
        return new BeautyStickerBinding(view, mComponent);
      // Last case of this helper: (250-1)/50 = 4.
      case LAYOUT_TABSTICKER:
        if(!"layout/tab_sticker_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for tab_sticker is invalid. Received: ", tag));
        }
        return new LockedContentBinding(view, mComponent);
      // Ids outside 201 to 250 give null here.
      default:
        return null;
    }
  }

  /**
   * Resolves internal ids 251 to 300, the last block handed to a helper; ids 301 to 312 stay
   * inline in getDataBinder. The contract is the same as for the other helpers: the caller
   * supplies the tag, a tag mismatch throws IllegalArgumentException, and an id outside the range
   * returns null.
   */
  public static ViewDataBinding bindLayouts251To300(DataBindingComponent mComponent, View view,
      int localizedLayoutId, Object tag) {
    // LAYOUT_TABVIDEOEMOJI, 251, is the first id sent here by getDataBinder's case 5.
    switch(localizedLayoutId) {
      case LAYOUT_TABVIDEOEMOJI:
        if(!"layout/tab_video_emoji_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for tab_video_emoji is invalid. Received: ", tag));
        }
        return new EmojiCategoryBinding(view, mComponent);
      case LAYOUT_TOAST:
        if(!"layout/toast_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for toast is invalid. Received: ", tag));
        }
        return new TextPairBinding2(view, mComponent);
      case LAYOUT_TOOLBAR:
        if(!"layout/toolbar_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for toolbar is invalid. Received: ", tag));
        }
        return new TitleBarBinding(view, mComponent);
      case LAYOUT_TOOLBARDETAIL:
        if(!"layout/toolbar_detail_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for toolbar_detail is invalid. Received: ", tag));
        }
        return new TitleBarBinding2(view, mComponent);
      case LAYOUT_UPIITEMSELECTLAYOUT:
        if(!"layout/upi_item_select_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for upi_item_select_layout is invalid. Received: ", tag));
        }
        return new AppItemBinding(view, mComponent);
      case LAYOUT_UPIPAYFRAGMENT:
        if(!"layout/upi_pay_fragment_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for upi_pay_fragment is invalid. Received: ", tag));
        }
        return new BackupBinding(view, mComponent);
      case LAYOUT_USERINFOWEBVIEWLAYOUT:
        if(!"layout/user_info_webview_layout_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for user_info_webview_layout is invalid. Received: ", tag));
        }
        return new WebViewBinding2(view, mComponent);
      case LAYOUT_VIDEOBEAUTY:
        if(!"layout/video_beauty_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_beauty is invalid. Received: ", tag));
        }
        return new BeautyPanelBinding(view, mComponent);
      case LAYOUT_VIDEOEMOJIITEM:
        if(!"layout/video_emoji_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_emoji_item is invalid. Received: ", tag));
        }
        return new VideoEmojiItemBinding(view, mComponent);
      case LAYOUT_VIDEOEMOJIS:
        if(!"layout/video_emojis_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_emojis is invalid. Received: ", tag));
        }
        return new VideoEmojisBinding(view, mComponent);
      case LAYOUT_VIDEOGIFTS:
        if(!"layout/video_gifts_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_gifts is invalid. Received: ", tag));
        }
        return new VideoGiftsBinding(view, mComponent);
      case LAYOUT_VIDEOMESSAGEINPUT:
        if(!"layout/video_message_input_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_message_input is invalid. Received: ", tag));
        }
        return new VideoMessageInputBinding(view, mComponent);
      case LAYOUT_VIDEOPROPITEM:
        if(!"layout/video_prop_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_prop_item is invalid. Received: ", tag));
        }
        return new CoinsStatusBinding(view, mComponent);
      // The received and sent emoji item views return EmojiItemBinding2 and EmojiItemBinding
      // respectively.
      case LAYOUT_VIDEORECEIVEDEMOJIITEMVIEW:
        if(!"layout/video_received_emoji_item_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_received_emoji_item_view is invalid. Received: ", tag));
        }
        return new EmojiItemBinding2(view, mComponent);
      case LAYOUT_VIDEORECEIVEDGIFTITEMVIEW:
        if(!"layout/video_received_gift_item_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_received_gift_item_view is invalid. Received: ", tag));
        }
        return new VideoReceivedGiftItemViewBinding(view, mComponent);
      case LAYOUT_VIDEORECEIVEDTEXTITEMVIEW:
        if(!"layout/video_received_text_item_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_received_text_item_view is invalid. Received: ", tag));
        }
        return new AvatarMessageBinding(view, mComponent);
      case LAYOUT_VIDEORECHARGE:
        if(!"layout/video_recharge_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_recharge is invalid. Received: ", tag));
        }
        return new VideoRechargeBinding(view, mComponent);
      case LAYOUT_VIDEOSENTEMOJIITEMVIEW:
        if(!"layout/video_sent_emoji_item_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_sent_emoji_item_view is invalid. Received: ", tag));
        }
        return new EmojiItemBinding(view, mComponent);
      case LAYOUT_VIDEOSENTGIFTITEMVIEW:
        if(!"layout/video_sent_gift_item_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_sent_gift_item_view is invalid. Received: ", tag));
        }
        return new GiftItemBinding(view, mComponent);
      case LAYOUT_VIDEOSENTTEXTITEMVIEW:
        if(!"layout/video_sent_text_item_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_sent_text_item_view is invalid. Received: ", tag));
        }
        return new CircleAvatarBinding(view, mComponent);
      case LAYOUT_VIDEOSKUITEM:
        if(!"layout/video_sku_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_sku_item is invalid. Received: ", tag));
        }
        return new PurchaseBinding(view, mComponent);
      case LAYOUT_VIDEOSTICKERITEM:
        if(!"layout/video_sticker_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_sticker_item is invalid. Received: ", tag));
        }
        return new VideoStickerItemBinding(view, mComponent);
      case LAYOUT_VIDEOVIPSUBSCRIBEITEMVIEW:
        if(!"layout/video_vip_subscribe_item_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_vip_subscribe_item_view is invalid. Received: ", tag));
        }
        return new VideoVipSubscribeItemViewBinding(view, mComponent);
      case LAYOUT_VIDEOWIDGETSFRAGMENT:
        if(!"layout/video_widgets_fragment_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for video_widgets_fragment is invalid. Received: ", tag));
        }
        return new VideoWidgetsFragmentBinding(view, mComponent);
      case LAYOUT_VIEWACTIVITYPAGE:
        if(!"layout/view_activity_page_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_activity_page is invalid. Received: ", tag));
        }
        return new ViewActivityPageBinding(view, mComponent);
      case LAYOUT_VIEWALARM:
        if(!"layout/view_alarm_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_alarm is invalid. Received: ", tag));
        }
        return new ViewAlarmBinding(view, mComponent);
      case LAYOUT_VIEWALBUM:
        if(!"layout/view_album_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_album is invalid. Received: ", tag));
        }
        return new ViewAlbumBinding(view, mComponent);
      case LAYOUT_VIEWALBUMIMAGE:
        if(!"layout/view_album_image_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_album_image is invalid. Received: ", tag));
        }
        return new AlbumCoverBinding(view, mComponent);
      case LAYOUT_VIEWALBUMITEM:
        if(!"layout/view_album_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_album_item is invalid. Received: ", tag));
        }
        return new ViewAlbumItemBinding(view, mComponent);
      case LAYOUT_VIEWALBUMVIDEO:
        if(!"layout/view_album_video_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_album_video is invalid. Received: ", tag));
        }
        return new AlbumLockBinding(view, mComponent);
      case LAYOUT_VIEWBUYCOINS:
        if(!"layout/view_buy_coins_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_buy_coins is invalid. Received: ", tag));
        }
        return new ViewBuyCoinsBinding(view, mComponent);
      case LAYOUT_VIEWCHATBAR:
        if(!"layout/view_chat_bar_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_chat_bar is invalid. Received: ", tag));
        }
        return new ChatBarBinding(view, mComponent);
      case LAYOUT_VIEWCHATBARSCENEDISLIKED:
        if(!"layout/view_chat_bar_scene_disliked_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_chat_bar_scene_disliked is invalid. Received: ", tag));
        }
        return new CardActionBarBinding(view, mComponent);
      case LAYOUT_VIEWCHATBARSCENELIKED:
        if(!"layout/view_chat_bar_scene_liked_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_chat_bar_scene_liked is invalid. Received: ", tag));
        }
        return new BottomBarBinding(view, mComponent);
      case LAYOUT_VIEWCHATBARSCENENORELATION:
        if(!"layout/view_chat_bar_scene_no_relation_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_chat_bar_scene_no_relation is invalid. Received: ", tag));
        }
        return new ViewChatBarSceneNoRelationBinding(view, mComponent);
      case LAYOUT_VIEWCITYGROUP:
        if(!"layout/view_city_group_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_city_group is invalid. Received: ", tag));
        }
        return new ViewCityGroupBinding(view, mComponent);
      case LAYOUT_VIEWCOINSNUMBER:
        if(!"layout/view_coins_number_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_coins_number is invalid. Received: ", tag));
        }
        return new ViewCoinsNumberBinding(view, mComponent);
      case LAYOUT_VIEWCOUNTDOWN:
        if(!"layout/view_count_down_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_count_down is invalid. Received: ", tag));
        }
        return new ViewCountDownBinding(view, mComponent);
      case LAYOUT_VIEWDETAILVIDEO:
        if(!"layout/view_detail_video_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_detail_video is invalid. Received: ", tag));
        }
        return new ViewDetailVideoBinding(view, mComponent);
      case LAYOUT_VIEWEMPTY:
        if(!"layout/view_empty_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_empty is invalid. Received: ", tag));
        }
        return new ViewEmptyBinding(view, mComponent);
      // The result type for view_image_view is ViewImageBinding, imported from app.databinding
      // rather than from the databinding package most ViewXxx bindings come from.
      case LAYOUT_VIEWIMAGEVIEW:
        if(!"layout/view_image_view_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_image_view is invalid. Received: ", tag));
        }
        return new ViewImageBinding(view, mComponent);
      case LAYOUT_VIEWITEMCLOUDANCHOR:
        if(!"layout/view_item_cloud_anchor_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_item_cloud_anchor is invalid. Received: ", tag));
        }
        return new ViewItemCloudAnchorBinding(view, mComponent);
      case LAYOUT_VIEWITEMDIALOGRECHARGE:
        if(!"layout/view_item_dialog_recharge_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_item_dialog_recharge is invalid. Received: ", tag));
        }
        return new SkuItemBinding(view, mComponent);
      case LAYOUT_VIEWITEMLIVEDIALOGRECHARGE:
        if(!"layout/view_item_live_dialog_recharge_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_item_live_dialog_recharge is invalid. Received: ", tag));
        }
        return new ViewItemLiveDialogRechargeBinding(view, mComponent);
      case LAYOUT_VIEWLIKESHIPEMPTY:
        if(!"layout/view_like_ship_empty_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_like_ship_empty is invalid. Received: ", tag));
        }
        return new NaviButtonBinding(view, mComponent);
      case LAYOUT_VIEWMESSAGESTICKER:
        if(!"layout/view_message_sticker_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_message_sticker is invalid. Received: ", tag));
        }
        return new TabPagerBinding2(view, mComponent);
      case LAYOUT_VIEWMGRMESSAGEITEM:
        if(!"layout/view_mgrmessage_item_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_mgrmessage_item is invalid. Received: ", tag));
        }
        return new ListRowBinding(view, mComponent);
      case LAYOUT_VIEWPAYHELP:
        if(!"layout/view_pay_help_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_pay_help is invalid. Received: ", tag));
        }
        return new LinearLayoutBinding(view, mComponent);
      case LAYOUT_VIEWRECEIVEDGIFTS:
        if(!"layout/view_received_gifts_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_received_gifts is invalid. Received: ", tag));
        }
        return new TitleRecyclerBinding(view, mComponent);
      // Last case of this helper: (300-1)/50 = 5.
      case LAYOUT_VIEWRECYCLER:
        if(!"layout/view_recycler_0".equals(tag)) {
          throw new IllegalArgumentException(o_2.e("The tag for view_recycler is invalid. Received: ", tag));
        }
        return new RecyclerBinding5(view, mComponent);
      // Ids outside 251 to 300 give null here.
      default:
        return null;
    }
  }

  /**
   * Handles a layout inflated as several root views. It returns null for an empty array, and also
   * for every other input, because no layout in this mapper has a case here. The only extra effect
   * is that, for a layout present in the lookup table, a first view without a tag throws
   * RuntimeException before the null is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // An empty array returns before the lookup, so views[0] is never read on a zero-length input.
    if(views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 here means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps an exact tag string such as layout/toast_0
   * to R.layout.toast. It returns 0 for a null or unknown tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap allows a null key, and none is stored, so the lookup below would give 0 for null
    // too; this check only returns early.
    if (tag == null) {
      return 0;
    }
    // Both layout-tr/view_trumpet_queue_0 and layout/view_trumpet_queue_0 give the same
    // R.layout.view_trumpet_queue, because that resource has two keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns null from HashMap.get, mapped to 0 before unboxing so no
    // NullPointerException can occur.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh
   * androidx.databinding.library.baseAdapters mapper. The initial capacity of 1 matches that
   * single add.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a separate nested class, its static block runs on first use of sKeys, which is the first
   * getLayoutId call, not when the outer class loads and fills INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 313 entries: 312 layouts plus the extra layout-tr tag for view_trumpet_queue. HashMap
     * rounds a capacity of 313 up to a 512-slot table with a resize threshold of 0.75 × 512 = 384,
     * so the 313 puts cause no resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(313);

    static {
      // Each key must be character-for-character the tag that getDataBinder checks for the same
      // layout, or getLayoutId and getDataBinder would disagree about which layout a view belongs
      // to.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_activity_page_0", R.layout.activity_activity_page);
      sKeys.put("layout/activity_base_fragment_0", R.layout.activity_base_fragment);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_phone_transparent_0", R.layout.activity_bind_phone_transparent);
      sKeys.put("layout/activity_buy_coins_0", R.layout.activity_buy_coins);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_display_picture_0", R.layout.activity_display_picture);
      sKeys.put("layout/activity_fill_age_0", R.layout.activity_fill_age);
      sKeys.put("layout/activity_gudie_video_0", R.layout.activity_gudie_video);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_guide_recharge_0", R.layout.activity_guide_recharge);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_edit_0", R.layout.activity_language_edit);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_chat_0", R.layout.activity_message_chat);
      sKeys.put("layout/activity_new_vip_sub_0", R.layout.activity_new_vip_sub);
      sKeys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      sKeys.put("layout/activity_result_page_0", R.layout.activity_result_page);
      sKeys.put("layout/activity_select_cities_0", R.layout.activity_select_cities);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_edit_0", R.layout.activity_text_edit);
      sKeys.put("layout/activity_transparent_actions_0", R.layout.activity_transparent_actions);
      sKeys.put("layout/activity_upi_layout_0", R.layout.activity_upi_layout);
      sKeys.put("layout/activity_video_history_0", R.layout.activity_video_history);
      sKeys.put("layout/activity_video_photo_0", R.layout.activity_video_photo);
      sKeys.put("layout/activity_viewpager_0", R.layout.activity_viewpager);
      sKeys.put("layout/anchor_online_layout_0", R.layout.anchor_online_layout);
      sKeys.put("layout/beauty_layout_0", R.layout.beauty_layout);
      sKeys.put("layout/bottom_select_dialog_0", R.layout.bottom_select_dialog);
      sKeys.put("layout/camera_layout_0", R.layout.camera_layout);
      sKeys.put("layout/camera_preview_layout_0", R.layout.camera_preview_layout);
      sKeys.put("layout/card_guide_layout_0", R.layout.card_guide_layout);
      sKeys.put("layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_chat_invite);
      sKeys.put("layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_demand_gift);
      sKeys.put("layout/chat_item_receiver_gift_0", R.layout.chat_item_receiver_gift);
      sKeys.put("layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_manager);
      sKeys.put("layout/chat_item_receiver_match_text_0", R.layout.chat_item_receiver_match_text);
      sKeys.put("layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_picture);
      sKeys.put("layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_sticker);
      sKeys.put("layout/chat_item_receiver_story_qa_0", R.layout.chat_item_receiver_story_qa);
      sKeys.put("layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_text);
      sKeys.put("layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video);
      sKeys.put("layout/chat_item_receiver_video_call_0", R.layout.chat_item_receiver_video_call);
      sKeys.put("layout/chat_item_receiver_voice_0", R.layout.chat_item_receiver_voice);
      sKeys.put("layout/chat_item_send_chat_invite_0", R.layout.chat_item_send_chat_invite);
      sKeys.put("layout/chat_item_send_demand_gift_0", R.layout.chat_item_send_demand_gift);
      sKeys.put("layout/chat_item_send_gift_0", R.layout.chat_item_send_gift);
      sKeys.put("layout/chat_item_send_picture_0", R.layout.chat_item_send_picture);
      sKeys.put("layout/chat_item_send_sticker_0", R.layout.chat_item_send_sticker);
      sKeys.put("layout/chat_item_send_text_0", R.layout.chat_item_send_text);
      sKeys.put("layout/chat_item_send_video_0", R.layout.chat_item_send_video);
      sKeys.put("layout/chat_item_send_video_call_0", R.layout.chat_item_send_video_call);
      sKeys.put("layout/chat_item_send_voice_0", R.layout.chat_item_send_voice);
      sKeys.put("layout/consume_free_message_remain_dialog_0", R.layout.consume_free_message_remain_dialog);
      sKeys.put("layout/consume_free_message_remain_item_0", R.layout.consume_free_message_remain_item);
      sKeys.put("layout/custom_toolbar_view_0", R.layout.custom_toolbar_view);
      sKeys.put("layout/dialog_account_info_0", R.layout.dialog_account_info);
      sKeys.put("layout/dialog_account_login_0", R.layout.dialog_account_login);
      sKeys.put("layout/dialog_activity_message_0", R.layout.dialog_activity_message);
      sKeys.put("layout/dialog_age_warning_0", R.layout.dialog_age_warning);
      sKeys.put("layout/dialog_anchor_bottom_0", R.layout.dialog_anchor_bottom);
      sKeys.put("layout/dialog_balance_not_enough_0", R.layout.dialog_balance_not_enough);
      sKeys.put("layout/dialog_base_0", R.layout.dialog_base);
      sKeys.put("layout/dialog_billing_progress_0", R.layout.dialog_billing_progress);
      sKeys.put("layout/dialog_block_0", R.layout.dialog_block);
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_btn_layout_0", R.layout.dialog_btn_layout);
      sKeys.put("layout/dialog_camera_permission_0", R.layout.dialog_camera_permission);
      sKeys.put("layout/dialog_cancel_deletion_0", R.layout.dialog_cancel_deletion);
      sKeys.put("layout/dialog_choose_payment_result_0", R.layout.dialog_choose_payment_result);
      sKeys.put("layout/dialog_cloud_anchors_0", R.layout.dialog_cloud_anchors);
      sKeys.put("layout/dialog_conis_not_enough_0", R.layout.dialog_conis_not_enough);
      sKeys.put("layout/dialog_connection_conflict_0", R.layout.dialog_connection_conflict);
      sKeys.put("layout/dialog_count_down_0", R.layout.dialog_count_down);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_edit_exit_0", R.layout.dialog_edit_exit);
      sKeys.put("layout/dialog_facebook_migrate_0", R.layout.dialog_facebook_migrate);
      sKeys.put("layout/dialog_learn_more_0", R.layout.dialog_learn_more);
      sKeys.put("layout/dialog_like_0", R.layout.dialog_like);
      sKeys.put("layout/dialog_like_page_0", R.layout.dialog_like_page);
      sKeys.put("layout/dialog_live_recharge_0", R.layout.dialog_live_recharge);
      sKeys.put("layout/dialog_login_reminder_0", R.layout.dialog_login_reminder);
      sKeys.put("layout/dialog_logout_reminder_0", R.layout.dialog_logout_reminder);
      sKeys.put("layout/dialog_manager_message_fail_0", R.layout.dialog_manager_message_fail);
      sKeys.put("layout/dialog_manager_message_success_0", R.layout.dialog_manager_message_success);
      sKeys.put("layout/dialog_migrate_success_0", R.layout.dialog_migrate_success);
      sKeys.put("layout/dialog_miss_call_tip_0", R.layout.dialog_miss_call_tip);
      sKeys.put("layout/dialog_pay_error_0", R.layout.dialog_pay_error);
      sKeys.put("layout/dialog_payment_pending_0", R.layout.dialog_payment_pending);
      sKeys.put("layout/dialog_payment_success_0", R.layout.dialog_payment_success);
      sKeys.put("layout/dialog_payment_success2_0", R.layout.dialog_payment_success2);
      sKeys.put("layout/dialog_permission_requirement_0", R.layout.dialog_permission_requirement);
      // Up to this entry the keys follow the same order as the inline blocks 0 and 1; order has no
      // effect on lookups in a HashMap.
      sKeys.put("layout/dialog_private_chat_0", R.layout.dialog_private_chat);
      sKeys.put("layout/dialog_private_chat_reject_0", R.layout.dialog_private_chat_reject);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_recharge_coins_0", R.layout.dialog_recharge_coins);
      sKeys.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
      sKeys.put("layout/dialog_reminder_white_0", R.layout.dialog_reminder_white);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_request_notify_0", R.layout.dialog_request_notify);
      sKeys.put("layout/dialog_retry_0", R.layout.dialog_retry);
      sKeys.put("layout/dialog_reward_sms_rule_0", R.layout.dialog_reward_sms_rule);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_simple_0", R.layout.dialog_simple);
      sKeys.put("layout/dialog_skip_0", R.layout.dialog_skip);
      sKeys.put("layout/dialog_star_info_0", R.layout.dialog_star_info);
      sKeys.put("layout/dialog_story_line_question_0", R.layout.dialog_story_line_question);
      sKeys.put("layout/dialog_tip_create_account_0", R.layout.dialog_tip_create_account);
      sKeys.put("layout/dialog_unblock_0", R.layout.dialog_unblock);
      sKeys.put("layout/dialog_verify_0", R.layout.dialog_verify);
      sKeys.put("layout/dialog_video_chat_close_0", R.layout.dialog_video_chat_close);
      sKeys.put("layout/dialog_video_insufficient_0", R.layout.dialog_video_insufficient);
      sKeys.put("layout/dialog_video_vip_subscribe_0", R.layout.dialog_video_vip_subscribe);
      sKeys.put("layout/dialog_video_vip_subscribe_success_0", R.layout.dialog_video_vip_subscribe_success);
      sKeys.put("layout/dialog_vip_gift_0", R.layout.dialog_vip_gift);
      sKeys.put("layout/dialog_wait_mode_0", R.layout.dialog_wait_mode);
      sKeys.put("layout/discover_layout_0", R.layout.discover_layout);
      sKeys.put("layout/exit_fill_user_dialog_0", R.layout.exit_fill_user_dialog);
      // Last key whose layout is matched by a literal in getDataBinder; from the next key on, each
      // layout has a LAYOUT_ constant.
      sKeys.put("layout/fix_image_item_0", R.layout.fix_image_item);
      sKeys.put("layout/fragment_activity_container_0", R.layout.fragment_activity_container);
      sKeys.put("layout/fragment_add_reply_dialog_0", R.layout.fragment_add_reply_dialog);
      sKeys.put("layout/fragment_anchor_video_0", R.layout.fragment_anchor_video);
      sKeys.put("layout/fragment_anchor_wait_mode_layout_0", R.layout.fragment_anchor_wait_mode_layout);
      sKeys.put("layout/fragment_connecting_0", R.layout.fragment_connecting);
      sKeys.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_edit_reply_dialog_0", R.layout.fragment_edit_reply_dialog);
      sKeys.put("layout/fragment_fake_ring_connecting_0", R.layout.fragment_fake_ring_connecting);
      sKeys.put("layout/fragment_fill_age_0", R.layout.fragment_fill_age);
      sKeys.put("layout/fragment_friend_recommend_dialog_0", R.layout.fragment_friend_recommend_dialog);
      sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      sKeys.put("layout/fragment_illegal_name_0", R.layout.fragment_illegal_name);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_language_preference_dialog_0", R.layout.fragment_language_preference_dialog);
      sKeys.put("layout/fragment_like_0", R.layout.fragment_like);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_maintanance_dialog_0", R.layout.fragment_maintanance_dialog);
      sKeys.put("layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_maintanance_prepare_dialog);
      sKeys.put("layout/fragment_message_anchor_0", R.layout.fragment_message_anchor);
      sKeys.put("layout/fragment_message_content_0", R.layout.fragment_message_content);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_near_by_0", R.layout.fragment_near_by);
      sKeys.put("layout/fragment_permission_dialog_0", R.layout.fragment_permission_dialog);
      sKeys.put("layout/fragment_permission_settings_dialog_0", R.layout.fragment_permission_settings_dialog);
      sKeys.put("layout/fragment_phone_bind_dialog_0", R.layout.fragment_phone_bind_dialog);
      sKeys.put("layout/fragment_sensitive_dialog_0", R.layout.fragment_sensitive_dialog);
      sKeys.put("layout/fragment_show_0", R.layout.fragment_show);
      sKeys.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
      sKeys.put("layout/fragment_term_of_service_dialog_0", R.layout.fragment_term_of_service_dialog);
      sKeys.put("layout/fragment_unlock_message_0", R.layout.fragment_unlock_message);
      sKeys.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_edit_0", R.layout.fragment_user_edit);
      sKeys.put("layout/fragment_video_history_0", R.layout.fragment_video_history);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
      sKeys.put("layout/free_evaluate_dialog_layout_0", R.layout.free_evaluate_dialog_layout);
      sKeys.put("layout/free_invite_message_item_0", R.layout.free_invite_message_item);
      sKeys.put("layout/image_crop_layout_0", R.layout.image_crop_layout);
      sKeys.put("layout/invoke_item_layout_0", R.layout.invoke_item_layout);
      sKeys.put("layout/item_about_us_view_0", R.layout.item_about_us_view);
      sKeys.put("layout/item_all_history_0", R.layout.item_all_history);
      sKeys.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
      sKeys.put("layout/item_cancel_subscribe_0", R.layout.item_cancel_subscribe);
      sKeys.put("layout/item_chat_anchor_footer_0", R.layout.item_chat_anchor_footer);
      sKeys.put("layout/item_chat_footer_0", R.layout.item_chat_footer);
      sKeys.put("layout/item_chat_header_0", R.layout.item_chat_header);
      sKeys.put("layout/item_chat_office_footer_0", R.layout.item_chat_office_footer);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_language_status_0", R.layout.item_language_status);
      sKeys.put("layout/item_like_0", R.layout.item_like);
      sKeys.put("layout/item_like_action_msg_0", R.layout.item_like_action_msg);
      sKeys.put("layout/item_message_divice_0", R.layout.item_message_divice);
      sKeys.put("layout/item_message_load_0", R.layout.item_message_load);
      sKeys.put("layout/item_mine_0", R.layout.item_mine);
      sKeys.put("layout/item_near_by_0", R.layout.item_near_by);
      sKeys.put("layout/item_permission_status_0", R.layout.item_permission_status);
      sKeys.put("layout/item_phone_binding_0", R.layout.item_phone_binding);
      sKeys.put("layout/item_radio_0", R.layout.item_radio);
      sKeys.put("layout/item_received_gift_0", R.layout.item_received_gift);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_reply_edit_0", R.layout.item_reply_edit);
      sKeys.put("layout/item_roller_0", R.layout.item_roller);
      sKeys.put("layout/item_select_country_0", R.layout.item_select_country);
      sKeys.put("layout/item_setting_view_0", R.layout.item_setting_view);
      sKeys.put("layout/item_sticker_image_0", R.layout.item_sticker_image);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_user_banner_0", R.layout.item_user_banner);
      sKeys.put("layout/item_video_history_0", R.layout.item_video_history);
      sKeys.put("layout/item_web_jump_0", R.layout.item_web_jump);
      sKeys.put("layout/item_windows_0", R.layout.item_windows);
      sKeys.put("layout/json_progress_layout_0", R.layout.json_progress_layout);
      sKeys.put("layout/layout_anchor_sms_status_0", R.layout.layout_anchor_sms_status);
      sKeys.put("layout/layout_anchor_video_locked_0", R.layout.layout_anchor_video_locked);
      sKeys.put("layout/layout_billing_progress_0", R.layout.layout_billing_progress);
      sKeys.put("layout/layout_create_order_failed_0", R.layout.layout_create_order_failed);
      sKeys.put("layout/layout_emoji_unlock_0", R.layout.layout_emoji_unlock);
      sKeys.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
      sKeys.put("layout/layout_item_report_0", R.layout.layout_item_report);
      sKeys.put("layout/layout_main_entry_first_show_0", R.layout.layout_main_entry_first_show);
      sKeys.put("layout/layout_main_entry_icon_0", R.layout.layout_main_entry_icon);
      sKeys.put("layout/layout_message_chat_entry_icon_0", R.layout.layout_message_chat_entry_icon);
      sKeys.put("layout/layout_message_gift_0", R.layout.layout_message_gift);
      sKeys.put("layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_failed);
      sKeys.put("layout/layout_phone_bind_success_0", R.layout.layout_phone_bind_success);
      sKeys.put("layout/layout_phone_bind_warning_0", R.layout.layout_phone_bind_warning);
      sKeys.put("layout/layout_show_cover_0", R.layout.layout_show_cover);
      sKeys.put("layout/layout_show_notice_0", R.layout.layout_show_notice);
      sKeys.put("layout/layout_show_support_0", R.layout.layout_show_support);
      sKeys.put("layout/layout_video_chat_entry_icon_0", R.layout.layout_video_chat_entry_icon);
      sKeys.put("layout/learn_more_content_0", R.layout.learn_more_content);
      sKeys.put("layout/learn_more_content_no_title_0", R.layout.learn_more_content_no_title);
      sKeys.put("layout/loading_0", R.layout.loading);
      sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
      sKeys.put("layout/match_filter_0", R.layout.match_filter);
      sKeys.put("layout/match_head_view_layout_0", R.layout.match_head_view_layout);
      sKeys.put("layout/message_header_0", R.layout.message_header);
      sKeys.put("layout/message_pricing_layout_0", R.layout.message_pricing_layout);
      sKeys.put("layout/message_sku_item_0", R.layout.message_sku_item);
      sKeys.put("layout/messages_coin_recharge_0", R.layout.messages_coin_recharge);
      sKeys.put("layout/migrate_dialog_0", R.layout.migrate_dialog);
      sKeys.put("layout/mine_info_layout_0", R.layout.mine_info_layout);
      sKeys.put("layout/mine_vip_store_layout_0", R.layout.mine_vip_store_layout);
      sKeys.put("layout/para_mine_item_layout_0", R.layout.para_mine_item_layout);
      sKeys.put("layout/para_mine_layout_0", R.layout.para_mine_layout);
      sKeys.put("layout/permission_layout_0", R.layout.permission_layout);
      sKeys.put("layout/phone_binded_reward_page_0", R.layout.phone_binded_reward_page);
      sKeys.put("layout/phone_binded_top_layout_0", R.layout.phone_binded_top_layout);
      sKeys.put("layout/phone_binding_code_layout_0", R.layout.phone_binding_code_layout);
      sKeys.put("layout/phone_binding_countrys_layout_0", R.layout.phone_binding_countrys_layout);
      sKeys.put("layout/phone_binding_reward_page_0", R.layout.phone_binding_reward_page);
      sKeys.put("layout/pment_invoke_layout_0", R.layout.pment_invoke_layout);
      sKeys.put("layout/popwindow_delete_conversation_0", R.layout.popwindow_delete_conversation);
      sKeys.put("layout/popwindow_message_long_click_0", R.layout.popwindow_message_long_click);
      sKeys.put("layout/radio_group_profile_0", R.layout.radio_group_profile);
      sKeys.put("layout/rating_dialog_0", R.layout.rating_dialog);
      sKeys.put("layout/recommend_item_layout_0", R.layout.recommend_item_layout);
      sKeys.put("layout/select_p_fragment_0", R.layout.select_p_fragment);
      sKeys.put("layout/skuitem_flag_view_0", R.layout.skuitem_flag_view);
      sKeys.put("layout/sticker_item_0", R.layout.sticker_item);
      sKeys.put("layout/sticker_layout_0", R.layout.sticker_layout);
      sKeys.put("layout/tab_sticker_0", R.layout.tab_sticker);
      sKeys.put("layout/tab_video_emoji_0", R.layout.tab_video_emoji);
      sKeys.put("layout/toast_0", R.layout.toast);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_detail_0", R.layout.toolbar_detail);
      sKeys.put("layout/upi_item_select_layout_0", R.layout.upi_item_select_layout);
      sKeys.put("layout/upi_pay_fragment_0", R.layout.upi_pay_fragment);
      sKeys.put("layout/user_info_webview_layout_0", R.layout.user_info_webview_layout);
      sKeys.put("layout/video_beauty_0", R.layout.video_beauty);
      sKeys.put("layout/video_emoji_item_0", R.layout.video_emoji_item);
      sKeys.put("layout/video_emojis_0", R.layout.video_emojis);
      sKeys.put("layout/video_gifts_0", R.layout.video_gifts);
      sKeys.put("layout/video_message_input_0", R.layout.video_message_input);
      sKeys.put("layout/video_prop_item_0", R.layout.video_prop_item);
      sKeys.put("layout/video_received_emoji_item_view_0", R.layout.video_received_emoji_item_view);
      sKeys.put("layout/video_received_gift_item_view_0", R.layout.video_received_gift_item_view);
      sKeys.put("layout/video_received_text_item_view_0", R.layout.video_received_text_item_view);
      sKeys.put("layout/video_recharge_0", R.layout.video_recharge);
      sKeys.put("layout/video_sent_emoji_item_view_0", R.layout.video_sent_emoji_item_view);
      sKeys.put("layout/video_sent_gift_item_view_0", R.layout.video_sent_gift_item_view);
      sKeys.put("layout/video_sent_text_item_view_0", R.layout.video_sent_text_item_view);
      sKeys.put("layout/video_sku_item_0", R.layout.video_sku_item);
      sKeys.put("layout/video_sticker_item_0", R.layout.video_sticker_item);
      sKeys.put("layout/video_vip_subscribe_item_view_0", R.layout.video_vip_subscribe_item_view);
      sKeys.put("layout/video_widgets_fragment_0", R.layout.video_widgets_fragment);
      sKeys.put("layout/view_activity_page_0", R.layout.view_activity_page);
      sKeys.put("layout/view_alarm_0", R.layout.view_alarm);
      sKeys.put("layout/view_album_0", R.layout.view_album);
      sKeys.put("layout/view_album_image_0", R.layout.view_album_image);
      sKeys.put("layout/view_album_item_0", R.layout.view_album_item);
      sKeys.put("layout/view_album_video_0", R.layout.view_album_video);
      sKeys.put("layout/view_buy_coins_0", R.layout.view_buy_coins);
      sKeys.put("layout/view_chat_bar_0", R.layout.view_chat_bar);
      sKeys.put("layout/view_chat_bar_scene_disliked_0", R.layout.view_chat_bar_scene_disliked);
      sKeys.put("layout/view_chat_bar_scene_liked_0", R.layout.view_chat_bar_scene_liked);
      sKeys.put("layout/view_chat_bar_scene_no_relation_0", R.layout.view_chat_bar_scene_no_relation);
      sKeys.put("layout/view_city_group_0", R.layout.view_city_group);
      sKeys.put("layout/view_coins_number_0", R.layout.view_coins_number);
      sKeys.put("layout/view_count_down_0", R.layout.view_count_down);
      sKeys.put("layout/view_detail_video_0", R.layout.view_detail_video);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_image_view_0", R.layout.view_image_view);
      sKeys.put("layout/view_item_cloud_anchor_0", R.layout.view_item_cloud_anchor);
      sKeys.put("layout/view_item_dialog_recharge_0", R.layout.view_item_dialog_recharge);
      sKeys.put("layout/view_item_live_dialog_recharge_0", R.layout.view_item_live_dialog_recharge);
      sKeys.put("layout/view_like_ship_empty_0", R.layout.view_like_ship_empty);
      sKeys.put("layout/view_message_sticker_0", R.layout.view_message_sticker);
      sKeys.put("layout/view_mgrmessage_item_0", R.layout.view_mgrmessage_item);
      sKeys.put("layout/view_pay_help_0", R.layout.view_pay_help);
      sKeys.put("layout/view_received_gifts_0", R.layout.view_received_gifts);
      // Last key whose layout is handled by a helper; the remaining keys belong to block 6.
      sKeys.put("layout/view_recycler_0", R.layout.view_recycler);
      sKeys.put("layout/view_send_state_0", R.layout.view_send_state);
      sKeys.put("layout/view_sms_count_down_0", R.layout.view_sms_count_down);
      sKeys.put("layout/view_translation_state_0", R.layout.view_translation_state);
      // The extra key: a layout-tr tag that maps to the same resource as the plain tag below. This
      // is why the map holds one entry more than INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-tr/view_trumpet_queue_0", R.layout.view_trumpet_queue);
      // Plain variant of the same layout. Both keys are required for getLayoutId to recognise
      // either tag.
      sKeys.put("layout/view_trumpet_queue_0", R.layout.view_trumpet_queue);
      sKeys.put("layout/view_user_item_0", R.layout.view_user_item);
      sKeys.put("layout/view_user_item_hint_0", R.layout.view_user_item_hint);
      sKeys.put("layout/view_windows_0", R.layout.view_windows);
      sKeys.put("layout/vip_sub_new_item_layout_0", R.layout.vip_sub_new_item_layout);
      sKeys.put("layout/vip_top_pager_0", R.layout.vip_top_pager);
      sKeys.put("layout/warning_tip_0", R.layout.warning_tip);
      sKeys.put("layout/web_payment_layout_0", R.layout.web_payment_layout);
      // Final key, for the layout with the highest internal id, 312.
      sKeys.put("layout/webview_layout_0", R.layout.webview_layout);
    }
  }
}
