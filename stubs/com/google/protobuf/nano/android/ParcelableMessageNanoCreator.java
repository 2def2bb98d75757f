// Stands in for com.google.protobuf.nano.android.ParcelableMessageNanoCreator from protobuf-nano's
// Android support, which the served protobuf-javanano 3.1.0 jar does not contain.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/**
 * Parcelable.Creator for nano messages. A parcel carries the message class name followed by the
 * message bytes; reading creates an instance of that class and merges the bytes into it.
 */
public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private static final String TAG = "PMNCreator";

    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] data = in.createByteArray();
        T proto = null;
        try {
            Class<?> c = Class.forName(className, false, getClass().getClassLoader());
            proto = (T) c.getConstructor().newInstance();
            MessageNano.mergeFrom(proto, data);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Exception trying to create proto from parcel", e);
        } catch (InvalidProtocolBufferNanoException e) {
            Log.e(TAG, "Exception trying to create proto from parcel", e);
        }
        return proto;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }

    static <T extends MessageNano> void writeToParcel(Class<T> clazz, MessageNano message, Parcel out) {
        out.writeString(clazz.getName());
        out.writeByteArray(MessageNano.toByteArray(message));
    }
}
