// Stands in for com.google.protobuf.nano.android.ParcelableMessageNano from protobuf-nano's Android
// support, which the served protobuf-javanano 3.1.0 jar does not contain.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/**
 * A nano message that is also Parcelable: the parcel holds the message's class name and its
 * serialized bytes (see {@link ParcelableMessageNanoCreator}).
 */
public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableMessageNanoCreator.writeToParcel(getClass(), this, out);
    }
}
