package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of an anchor's videos as the anchor-video service lists it. The code reads the same data
 * under two sets of names: a / coverUrl is the cover image, b / videoUrl the video (empty until
 * bought when not public), c the checksum that identifies the video for purchase.
 */
public class AnchorVideoInfo implements Parcelable {

    public String a;
    public String b;
    public String c;
    public String coverUrl;
    public String videoUrl;
    public int price;
    public boolean isPublic;
    public boolean keepPosition;

    public AnchorVideoInfo() {
    }

    protected AnchorVideoInfo(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readString();
        coverUrl = in.readString();
        videoUrl = in.readString();
        price = in.readInt();
        isPublic = in.readByte() != 0;
        keepPosition = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeInt(price);
        dest.writeByte((byte) (isPublic ? 1 : 0));
        dest.writeByte((byte) (keepPosition ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };
}
