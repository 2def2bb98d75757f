/*
 * Shows the coin store as a three-column grid and starts coin purchases from it. Once the activity
 * exists, it builds story parameters from the fragment arguments and starts a recharge presenter.
 * The presenter reports back through onSkusLoaded and onPurchaseVerified. Each load of coin-store
 * skus first picks a highlighted sku against the filter, then refills the grid; the adapter,
 * layout manager and spacing are built only on the first load. Item taps are throttled to one per
 * second and passed to the presenter, and onDestroy releases the presenter and cancels the shared
 * countdown.
 */
package app.chat;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.CoinPurchaseBaseBinding;
import app.databinding.RecyclerBinding;
import base.BaseFragment;
import multitype.MultiTypeAdapter;
import product.ProductType;
import recharge.RechargePresenter;
import recharge.RechargeView;
import app.story.StoreEntry;
import app.story.StoryParams;
import billing.IabVerifyRequest;

import com.android.billingclient.api.Purchase;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.dialog.FirstRushDialogHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.GridOffsetDecoration;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import session.SessionManager;
import store.PropItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoinRechargeFragment extends BaseFragment<RecyclerBinding> implements RechargeView, ItemClickCallback {

  /**
   * Holds the coin count the user needs; while null, no sku is preselected.
   */
  public PropItem filter;
  public List<SkuItem> skus;
  public MultiTypeAdapter adapter;
  public RechargePresenter presenter;
  public String source;
  // minimum time in ms between two handled item clicks
  public final int clickIntervalMs = 1000;
  /**
   * Set by updateSelectedSku and compared by identity in the binder to draw the checked
   * background; stays null when no list has been scored.
   */
  public SkuItem selectedSku;
  /**
   * Starts at zero, so the first click always passes the interval check.
   */
  public long lastClickTime = 0;

  public CoinRechargeFragment() {

  }

  @Override
  public final int getLayoutId() {
    return R.layout.messages_coin_recharge;
  }

  @Override
  public void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean subs, ProductType purchaseType, Purchase purchase) {
    // A verified response, an in-app product type and a non-null purchase must all hold; for a
    // subscription, the redraw still happens but no dialog, toast or tracking runs.
    if (IabVerifyRequest.isVerifySuccess(response) && purchaseType == ProductType.INAPP && purchase != null) {
      adapter.notifyDataSetChanged();
      if (!subs) {
        FirstRushDialogHelper.showFirstRushDialog(getContext());
        UIHelper.showToast(getString(R.string.purchase_success));
        BillingTracker.getInstance().track(257);
      }
    } else {
      if (!subs) {
        UIHelper.showToast(getString(R.string.purchase_failed));
      }
    }
  }

  @Override
  public void onLoadFailed() {

  }

  @Override
  public void onSkusLoaded(Map<Integer, List<SkuItem>> map) {
    // Only the list stored under the coin store's key is used; if it is missing, the grid and the
    // selection stay as they were.
    List<SkuItem> skuItems = map.get(StoreEntry.COINS_STORE.getValue());
    if (skuItems != null) {
      this.skus = skuItems;
      // The selection is computed before the rows are set, so the first bind already draws the
      // checked card.
      updateSelectedSku(skuItems);
      // This setup runs once, because repeating it would add another item decoration and stack the
      // spacing on each load.
      if (adapter == null) {
        adapter = new MultiTypeAdapter();
        adapter.register(SkuItem.class, new SkuItemBinder(this));
        binding.rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvContent.getLayoutParams().width = DeviceInfo.getScreenWidth();
        // The same 8 dp gap is used for horizontal and vertical spacing in the grid decoration.
        int pxInContext = DeviceInfo.dpToPxInContext(App.instance, 8);
        binding.rvContent.addItemDecoration(new GridOffsetDecoration(3, pxInContext, pxInContext, true));
        binding.rvContent.setAdapter(adapter);
      }
      // Wrapped in a new Object list because the multi-type adapter holds rows of any type.
      adapter.setItems(new ArrayList<Object>(skuItems));
    }
  }

  // picks the cheapest sku that reaches the filter's count, otherwise the one giving the most coins
  public void updateSelectedSku(List<SkuItem> skus) {
    // Without a filter, the method returns early and selectedSku keeps whatever value it had
    // before.
    if (filter == null) {
      return;
    }
    VCProto.AccountInfo accountInfo = SessionManager.getInstance().getAccountInfoCopy();
    long coinsCount = 0L;
    if (accountInfo != null && accountInfo.userAccount != null) {
      // A missing account or user account counts as a zero balance.
      coinsCount = (long) accountInfo.userAccount.gemsBalance;
    }
    // Integer.MAX_VALUE marks that no sku has reached the target yet; a sku is only taken as the
    // target match when its total stays below this value.
    long helpPurse = Integer.MAX_VALUE;
    SkuItem helpSku = null;
    long maxPurse = 0;
    SkuItem maxSku = null;
    for (SkuItem sku : skus) {
      // Negative counts and rewards are treated as zero before they are added.
      int sum = (sku.getCounts() <= 0 ? 0 : sku.getCounts()) +
              (sku.getRewardCounts() <= 0 ? 0 : sku.getRewardCounts());
      // dest = current account coins + current sku coins
      long dest = coinsCount + sum;
      // With >= on ties, the later sku in the list wins the largest-total slot.
      if (dest >= maxPurse) {
        maxPurse = dest;
        maxSku = sku;
      }
      // With strict < on ties, the earliest sku wins among equal totals. Example: balance 50,
      // filter 200, skus giving 100, 180 and 300 coins give totals 150, 230 and 350, so the
      // 180-coin sku is chosen; with filter 500, none reaches it and the 300-coin sku is chosen.
      if (dest >= filter.count && dest < helpPurse) {
        helpPurse = dest;
        helpSku = sku;
      }
    }
    // An empty list leaves both candidates null, so the selection becomes null.
    selectedSku = helpSku == null ? maxSku : helpSku;
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // The "source" argument fills both source and sourceType of the story, while the field keeps
    // the "root" argument.
    String source = getArguments().getString("source");
    this.source = getArguments().getString("root");
    StoryParams.Builder storyBuilder = StoryParams.builder();
    storyBuilder.source = source;
    storyBuilder.root = this.source;
    storyBuilder.sourceType = source;
    // The story id and step become empty strings when there are no arguments.
    storyBuilder.storyId = getArguments() == null ? "" : getArguments().getString("story_id");
    storyBuilder.step = getArguments() == null ? "" : getArguments().getString("step");
    storyBuilder.activityName = getActivity() == null ? "" : getActivity().getClass().getSimpleName();
    StoryParams story = storyBuilder.build();
    RechargePresenter.Builder presenterBuilder = RechargePresenter.builder();
    presenterBuilder.context = getContext();
    // This fragment is the presenter's view, which is how sku lists and purchase results come back
    // into it.
    presenterBuilder.view = this;
    presenterBuilder.fragmentManager = getChildFragmentManager();
    presenterBuilder.params = story;
    presenter = presenterBuilder.build();
    presenter.start();
    BillingTracker.getInstance().track(258);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.release();
    }
    // The countdown is cancelled even when no presenter was ever created.
    CountdownManager.getInstance().cancel();
  }

  @Override
  public void onItemClick(Object skuObj) {
    SkuItem sku = (SkuItem) skuObj;
    // Example: clicks at 1000 ms and 1500 ms mean the second is ignored, while a click at 2000 ms
    // passes; the absolute value also lets a click through after the clock moves back by a second
    // or more.
    if (Math.abs(System.currentTimeMillis() - lastClickTime) >= clickIntervalMs) {
      lastClickTime = System.currentTimeMillis();
      if (presenter != null) {
        // The placement is set on the sku before purchase so the presenter knows the purchase came
        // from the coin store.
        sku.setSkuPlacement(StoreEntry.COINS_STORE);
        presenter.purchase(sku);
      }
    }
  }

  /**
   * Inner binder that draws one sku card; it reads the fragment's selectedSku and strings, and
   * sends taps to the callback it was given.
   */
  public final class SkuItemBinder extends BindingItemAdapter<SkuItem, CoinPurchaseBaseBinding> {

    public final ItemClickCallback<SkuItem> clickListener;
    /**
     * Remembered from the most recent holder creation and used only to size rows to two per parent
     * height.
     */
    public ViewGroup parentGroup;

    public SkuItemBinder(ItemClickCallback<SkuItem> clickListener) {
      this.clickListener = clickListener;
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      return createBindingHolder(inflater, parent);
    }

    @Override
    public final int getLayoutId() {
      return R.layout.message_sku_item;
    }

    @Override
    public final int getVariableId() {
      return 0;
    }

    @Override
    public final BindingViewHolder<CoinPurchaseBaseBinding> createBindingHolder(LayoutInflater inflater, ViewGroup parent) {
      this.parentGroup = parent;
      return super.createBindingHolder(inflater, parent);
    }

    @Override
    public final void bindViewHolder(BindingViewHolder<CoinPurchaseBaseBinding> holder, final SkuItem item) {
      super.bindViewHolder(holder, item);

      CoinPurchaseBaseBinding binding = holder.binding;
      ImageView coinIcon = binding.coinIcon;
      // Priorities 1 to 4 pick their own coin icon; 5 and any other value use the fifth icon.
      switch (item.getPriority()) {
        case 1:
          coinIcon.setImageResource(R.drawable.ic_coin_1_small);
          break;
        case 2:
          coinIcon.setImageResource(R.drawable.ic_coin_2_small);
          break;
        case 3:
          coinIcon.setImageResource(R.drawable.ic_coin_3_small);
          break;
        case 4:
          coinIcon.setImageResource(R.drawable.ic_coin_4_small);
          break;
        case 5:
        default:
          coinIcon.setImageResource(R.drawable.ic_coin_5_small);
          break;
      }

      CharSequence coinsText = String.valueOf(item.getCounts());
      // Without a reward, the card shows just the base count.
      if( item.getRewardCounts() > 0 ) {
        String coins = App.instance.getResources().getString(R.string.coins_desc, String.valueOf(item.getCounts()) , String.valueOf(item.getRewardCounts()));
        SpannableString spanText = new SpannableString(coins);
        // highlight the reward part that follows the base count
        spanText.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.coins_reward)), String.valueOf(item.getCounts()).length() + 1, spanText.length(), 0);
        coinsText = spanText;
      }
      binding.coinsText.setText(coinsText);

      String priceText = item.getPrice();
      StateAnimatorButton buyButton = binding.buyButton;
      buyButton.setText(priceText);

      float discountText = item.getDiscount();
      View childAt = binding.badge;
      View btnView = binding.bestValueTag;
      TextView discountView = binding.discountText;
      View discountBg = binding.discountTag;
      // A positive discount shows the percentage badge, -1 shows the best-value tag, and any other
      // value hides the badge. Example: 0.25 shows "25%", and the int cast truncates 0.333 to
      // "33%".
      if (discountText > 0.0f) {
        childAt.setBackgroundResource(2131231725);
        childAt.setVisibility(View.VISIBLE);
        btnView.setVisibility(View.GONE);
        discountView.setVisibility(View.VISIBLE);
        discountBg.setVisibility(View.VISIBLE);
        discountView.setText(((int) (item.getDiscount() * 100.0f)) + "%");
      } else if (item.getDiscount() == -1.0f) {
        childAt.setBackgroundResource(2131231721);
        childAt.setVisibility(View.VISIBLE);
        btnView.setVisibility(View.VISIBLE);
        discountView.setVisibility(View.GONE);
        discountBg.setVisibility(View.GONE);
      } else {
        childAt.setVisibility(View.GONE);
      }

      // Compared by reference, so only the exact object chosen by updateSelectedSku is drawn as
      // checked.
      if (item == selectedSku && selectedSku != null) {
        binding.selectionBg.setBackgroundResource(R.drawable.bg_round_rectangle_check);
      } else {
        binding.selectionBg.setBackgroundResource(R.drawable.bg_round_rectangle_selector);
      }

      TextView rewardVipView = binding.vipRewardText;
      if (item.getRewardVipMonths() > 0 || item.getRewardVipDays() > 0) {
        rewardVipView.setVisibility(View.VISIBLE);
        // One month uses the singular string, 2 to 1199 months the plural, 1200 or more shows
        // lifetime, and with no months the day count is shown.
        if (item.getRewardVipMonths() > 0 && item.getRewardVipMonths() < 1200) {
          if (item.getRewardVipMonths() == 1) {
            rewardVipView.setText(getString(R.string.free_month_vip_one, item.getRewardVipMonths()));
          } else {
            rewardVipView.setText(getString(R.string.free_month_vip, item.getRewardVipMonths()));
          }
        } else if (item.getRewardVipMonths() >= 1200) {
          rewardVipView.setText(getString(R.string.free_lifetime_vip));
        } else {
          rewardVipView.setText(getString(R.string.free_days_vip, item.getRewardVipDays()));
        }
      } else {
        rewardVipView.setVisibility(View.GONE);
      }

      // The card and the buy button report the same item, so both go through the one-second
      // throttle in onItemClick.
      binding.cardRoot.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (clickListener != null) {
            clickListener.onItemClick(item);
          }
        }
      });

      buyButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (clickListener != null) {
            clickListener.onItemClick(item);
          }
        }
      });

      // Before the parent is laid out its height is zero, so the row keeps the height from its
      // layout file.
      if (parentGroup == null || parentGroup.getHeight() <= 0) {
        return;
      }
      // fit two rows into the parent's height
      View view = holder.itemView;
      int parentHeight = parentGroup.getHeight();
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // Three 8 dp gaps are taken from the parent's height and the rest is split in two. Example:
      // parent 1000 px at 3x density gives (1000 - 72) / 2 = 464 px per row.
      params.height = (parentHeight - DeviceInfo.dpToPxInContext(getContext(), 8) * 3) / 2;
      view.setLayoutParams(params);
    }
  }
}
