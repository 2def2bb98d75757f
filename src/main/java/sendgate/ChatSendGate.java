package sendgate;

import android.content.Context;

import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.dialog.BalanceNotEnoughDialog;
import com.lorvavan.chat.module.dialog.CoinsNotEnoughDialog;

import input.PictureInput;
import input.PropInput;
import input.StickerInput;
import input.TextInput;
import input.VideoInput;
import input.VoiceInput;
import session.AccountManager;
import store.DividerItem;
import store.EmptyItem;
import store.Item;
import store.MaterialItem;
import store.PropItem;
import store.TitleItem;

/**
 * Whether a chat message may be sent, and how it is paid. A message with a price, sent by a
 * non-VIP user, is paid by a free message when one is left (the item is marked so) and by gems
 * otherwise. Users who never paid and have no free message left get the coins dialog instead.
 * Items are the input items or the store items the footer makes (count = price, selected = free).
 */
public final class ChatSendGate {
    private ChatSendGate() {
    }

    /** VIP users and users who have bought something. */
    public static boolean isPaidUser() {
        return AccountManager.isVip() || AccountManager.isPayer();
    }

    public static boolean canSendText(Item item, Context context, String root) {
        return canSend(item, context, root);
    }

    public static boolean canSendVoice(Item item, Context context, String root) {
        return canSend(item, context, root);
    }

    public static boolean canSendPicture(Item item, Context context, String root) {
        return canSend(item, context, root);
    }

    public static boolean canSendSticker(Item item, Context context, String root) {
        return canSend(item, context, root);
    }

    /** A user who never paid and has no free message left: the coins dialog opens. */
    public static boolean isRestricted(Context context, String root) {
        if (!isPaidUser() && AccountManager.getFreeMessageCount() <= 0) {
            CoinsNotEnoughDialog.show(context, root);
            return true;
        }
        return false;
    }

    /** Enough gems for one message of this price; otherwise the balance dialog opens. */
    public static boolean canAffordMessage(Context context, long price, String root) {
        if (AccountManager.hasEnoughGems(price)) {
            return true;
        }
        BalanceNotEnoughDialog.show(context, root);
        return false;
    }

    /** Enough gems for the gift (its price in count). */
    public static boolean hasEnoughGems(PropItem item, Context context, String root) {
        return AccountManager.hasEnoughGems(item.count);
    }

    /** Opens the coin store, or with vip the VIP subscription page. */
    public static void start(Context context, String source, String root, boolean vip) {
        if (vip) {
            NewVipSubActivity.start(context, source, root);
        } else {
            BuyCoinActivity.start(context, source, root);
        }
    }

    private static boolean canSend(Item item, Context context, String root) {
        int price = priceOf(item);
        if (price != 0 && !AccountManager.isVip() && !androidx.activity.o_2.l()) {
            if (isRestricted(context, root)) {
                return false;
            } else if (AccountManager.getFreeMessageCount() > 0) {
                markFree(item);
            } else {
                return canAffordMessage(context, price, root);
            }
        }
        return true;
    }

    private static int priceOf(Item item) {
        if (item instanceof TextInput) return ((TextInput) item).price;
        if (item instanceof VoiceInput) return ((VoiceInput) item).price;
        if (item instanceof PictureInput) return ((PictureInput) item).price;
        if (item instanceof StickerInput) return ((StickerInput) item).price;
        if (item instanceof VideoInput) return ((VideoInput) item).price;
        if (item instanceof PropInput) return ((PropInput) item).price;
        if (item instanceof EmptyItem) return ((EmptyItem) item).count;
        if (item instanceof TitleItem) return ((TitleItem) item).count;
        if (item instanceof DividerItem) return ((DividerItem) item).count;
        if (item instanceof MaterialItem) return ((MaterialItem) item).count;
        if (item instanceof PropItem) return ((PropItem) item).count;
        return 0;
    }

    private static void markFree(Item item) {
        if (item instanceof TextInput) ((TextInput) item).useFree = true;
        else if (item instanceof VoiceInput) ((VoiceInput) item).useFree = true;
        else if (item instanceof PictureInput) ((PictureInput) item).useFree = true;
        else if (item instanceof StickerInput) ((StickerInput) item).useFree = true;
        else if (item instanceof VideoInput) ((VideoInput) item).useFree = true;
        else if (item instanceof PropInput) ((PropInput) item).useFree = true;
        else if (item instanceof EmptyItem) ((EmptyItem) item).selected = true;
        else if (item instanceof TitleItem) ((TitleItem) item).selected = true;
        else if (item instanceof DividerItem) ((DividerItem) item).selected = true;
        else if (item instanceof MaterialItem) ((MaterialItem) item).selected = true;
    }
}
