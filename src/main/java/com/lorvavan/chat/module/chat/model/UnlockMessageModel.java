package com.lorvavan.chat.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A locked private picture or video to unlock for price coins: the message, its sender, the media
 * and its category ("private_img" or "private_video"); url is the media's thumbnail url. It goes
 * to the unlock dialog as a Parcelable argument.
 */
public class UnlockMessageModel implements Parcelable {

    public final int price;
    public final String messageId;
    public final String targetJid;
    public final String mediaId;
    public final String category;
    public final String url;

    public UnlockMessageModel(int price, String messageId, String targetJid, String mediaId, String category,
                              String url) {
        this.price = price;
        this.messageId = messageId;
        this.targetJid = targetJid;
        this.mediaId = mediaId;
        this.category = category;
        this.url = url;
    }

    public static final Creator<UnlockMessageModel> CREATOR = new Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel in) {
            return new UnlockMessageModel(in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            return new UnlockMessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeString(messageId);
        dest.writeString(targetJid);
        dest.writeString(mediaId);
        dest.writeString(category);
        dest.writeString(url);
    }
}
