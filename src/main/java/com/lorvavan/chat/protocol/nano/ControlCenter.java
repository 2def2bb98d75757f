/*
 * Describes a control-center exchange. GetApisRequest bundles a ClientInfo and a DeviceInfo.
 * GetApisResponse returns a status, a sign and apiGroupListBytes, which is kept as raw bytes and
 * is not decoded by this class. An ApiGroupList holds ApiGroup entries, each holding Api entries
 * that pair a name with a url. Every class pairs writeTo with a computeSerializedSize that checks
 * the same conditions, and decodes in a tag-switch loop that skips unknown fields.
 */
package com.lorvavan.chat.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Protocol messages of ControlCenter, in the shape protobuf-nano generates.
 * Each message numbers its fields 1..n in ASCII order of the field names (the number is noted
 * beside each field); int is int32, long is int64, double is double, repeated fields are
 * written unpacked (packed numbers are read too). Defaults (0, false, "", empty) are not written.
 */
public interface ControlCenter {

    public static final class Api extends MessageNano {
        /**
         * Lazily created shared empty array, used as the default for ApiGroup.apis.
         */
        private static volatile Api[] _emptyArray;

        public static Api[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new Api[0];
                }
            }
            return _emptyArray;
        }

        public String name;  // 1
        public String url;  // 2

        public Api() {
            clear();
        }

        public Api clear() {
            // name and url start as "" and are written only when non-empty, so an Api with both
            // empty serializes to zero bytes.
            name = "";
            url = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (name != null && !name.equals("")) output.writeString(1, name);
            if (url != null && !url.equals("")) output.writeString(2, url);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizes must mirror writeTo field for field, since a parent ApiGroup writes this size
            // as the entry's length prefix.
            if (name != null && !name.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, name);
            if (url != null && !url.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, url);
            return size;
        }

        @Override
        public Api mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // Tag 10 is field 1 length-delimited (1 << 3 | 2) and tag 18 is field 2 (2 <<
                    // 3 | 2). A second occurrence of either overwrites the earlier value.
                    case 10: name = input.readString(); break;
                    case 18: url = input.readString(); break;
                    default:
                        // parseUnknownField skips a field it does not know and returns false only
                        // on an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static Api parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are malformed.
            return MessageNano.mergeFrom(new Api(), data);
        }
    }

    public static final class ApiGroup extends MessageNano {
        private static volatile ApiGroup[] _emptyArray;

        public static ApiGroup[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new ApiGroup[0];
                }
            }
            return _emptyArray;
        }

        public Api[] apis;  // 1

        public ApiGroup() {
            clear();
        }

        public ApiGroup clear() {
            // The default list is the shared empty array, not null, though writeTo and the size
            // pass also tolerate a null assigned later.
            apis = Api.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null Api becomes its own field 1 entry, in array order.
            if (apis != null) for (Api v : apis) if (v != null) output.writeMessage(1, v);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (apis != null) for (Api v : apis) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            return size;
        }

        @Override
        public ApiGroup mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        // Counts the run of consecutive tag 10 entries from the current one, so
                        // the whole run is read into one new array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = apis == null ? 0 : apis.length;
                        Api[] newArray = new Api[i + arrayLength];
                        // Existing entries are kept and the new run is appended after them, so
                        // merging twice concatenates the lists.
                        if (i != 0) System.arraycopy(apis, 0, newArray, 0, i);
                        // Between entries the next tag is consumed; it is known to be 10 because
                        // the run was counted. Example: with no existing apis and a run of 1, the
                        // loop body never runs and slot 0 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Api(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry of the run is read without consuming a following tag,
                        // which the outer loop reads next.
                        newArray[i] = new Api(); input.readMessage(newArray[i]);
                        apis = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ApiGroup parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApiGroup(), data);
        }
    }

    public static final class ApiGroupList extends MessageNano {
        public ApiGroup[] groups;  // 1

        public ApiGroupList() {
            clear();
        }

        public ApiGroupList clear() {
            groups = ApiGroup.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Groups are written in array order, each length-prefixed with its computed size,
            // nested Api entries included.
            if (groups != null) for (ApiGroup v : groups) if (v != null) output.writeMessage(1, v);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (groups != null) for (ApiGroup v : groups) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            return size;
        }

        @Override
        public ApiGroupList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        // Same run-counting decode as ApiGroup.apis, one level up. Each ApiGroup
                        // in turn decodes its own apis when readMessage hands it the nested bytes.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = groups == null ? 0 : groups.length;
                        ApiGroup[] newArray = new ApiGroup[i + arrayLength];
                        if (i != 0) System.arraycopy(groups, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ApiGroup(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Final group in the run, read without a trailing readTag.
                        newArray[i] = new ApiGroup(); input.readMessage(newArray[i]);
                        groups = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ApiGroupList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApiGroupList(), data);
        }
    }

    public static final class ClientInfo extends MessageNano {
        public String channel;  // 1
        public String fileMD5;  // 2
        public String pkgName;  // 3
        public String signatureMD5;  // 4
        public int versionCode;  // 5
        public String versionName;  // 6

        public ClientInfo() {
            clear();
        }

        public ClientInfo clear() {
            channel = "";
            fileMD5 = "";
            pkgName = "";
            signatureMD5 = "";
            versionCode = 0;
            versionName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (channel != null && !channel.equals("")) output.writeString(1, channel);
            if (fileMD5 != null && !fileMD5.equals("")) output.writeString(2, fileMD5);
            if (pkgName != null && !pkgName.equals("")) output.writeString(3, pkgName);
            if (signatureMD5 != null && !signatureMD5.equals("")) output.writeString(4, signatureMD5);
            // An int32 goes out as a varint, so a negative versionCode takes ten bytes on the
            // wire; 0 is not written at all.
            if (versionCode != 0) output.writeInt32(5, versionCode);
            if (versionName != null && !versionName.equals("")) output.writeString(6, versionName);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channel != null && !channel.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, channel);
            if (fileMD5 != null && !fileMD5.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, fileMD5);
            if (pkgName != null && !pkgName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, pkgName);
            if (signatureMD5 != null && !signatureMD5.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, signatureMD5);
            if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, versionCode);
            if (versionName != null && !versionName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, versionName);
            return size;
        }

        @Override
        public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // The string fields use tags of the form field << 3 | 2: 10, 18, 26, 34 and 50
                    // for fields 1 to 4 and 6. versionCode, field 5, is a varint under tag 40.
                    case 10: channel = input.readString(); break;
                    case 18: fileMD5 = input.readString(); break;
                    case 26: pkgName = input.readString(); break;
                    case 34: signatureMD5 = input.readString(); break;
                    case 40: versionCode = input.readInt32(); break;
                    case 50: versionName = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ClientInfo(), data);
        }
    }

    public static final class DeviceInfo extends MessageNano {
        /**
         * Fourteen fields numbered in name order. Only sdkInt is numeric; the rest are strings,
         * written only when non-null and non-empty.
         */
        public String androidId;  // 1
        public String configLanguage;  // 2
        public String deviceCountry;  // 3
        public String fingerprint;  // 4
        public String imei;  // 5
        public String localLanguage;  // 6
        public String mac;  // 7
        public String model;  // 8
        public String netCarrier;  // 9
        public String networkCountry;  // 10
        public String networkType;  // 11
        public String product;  // 12
        public int sdkInt;  // 13
        public String vendor;  // 14

        public DeviceInfo() {
            clear();
        }

        public DeviceInfo clear() {
            androidId = "";
            configLanguage = "";
            deviceCountry = "";
            fingerprint = "";
            imei = "";
            localLanguage = "";
            mac = "";
            model = "";
            netCarrier = "";
            networkCountry = "";
            networkType = "";
            product = "";
            sdkInt = 0;
            vendor = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in number order 1 to 14, which is the order a reader will meet them.
            if (androidId != null && !androidId.equals("")) output.writeString(1, androidId);
            if (configLanguage != null && !configLanguage.equals("")) output.writeString(2, configLanguage);
            if (deviceCountry != null && !deviceCountry.equals("")) output.writeString(3, deviceCountry);
            if (fingerprint != null && !fingerprint.equals("")) output.writeString(4, fingerprint);
            if (imei != null && !imei.equals("")) output.writeString(5, imei);
            if (localLanguage != null && !localLanguage.equals("")) output.writeString(6, localLanguage);
            if (mac != null && !mac.equals("")) output.writeString(7, mac);
            if (model != null && !model.equals("")) output.writeString(8, model);
            if (netCarrier != null && !netCarrier.equals("")) output.writeString(9, netCarrier);
            if (networkCountry != null && !networkCountry.equals("")) output.writeString(10, networkCountry);
            if (networkType != null && !networkType.equals("")) output.writeString(11, networkType);
            if (product != null && !product.equals("")) output.writeString(12, product);
            // sdkInt, field 13, is the only varint here; 0 is left out.
            if (sdkInt != 0) output.writeInt32(13, sdkInt);
            if (vendor != null && !vendor.equals("")) output.writeString(14, vendor);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must check the same conditions as writeTo line by line. Adding a field to one method
            // and not the other makes the computed length disagree with the bytes written.
            if (androidId != null && !androidId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, androidId);
            if (configLanguage != null && !configLanguage.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, configLanguage);
            if (deviceCountry != null && !deviceCountry.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, deviceCountry);
            if (fingerprint != null && !fingerprint.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, fingerprint);
            if (imei != null && !imei.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, imei);
            if (localLanguage != null && !localLanguage.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, localLanguage);
            if (mac != null && !mac.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, mac);
            if (model != null && !model.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, model);
            if (netCarrier != null && !netCarrier.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, netCarrier);
            if (networkCountry != null && !networkCountry.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, networkCountry);
            if (networkType != null && !networkType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, networkType);
            if (product != null && !product.equals("")) size += CodedOutputByteBufferNano.computeStringSize(12, product);
            if (sdkInt != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, sdkInt);
            if (vendor != null && !vendor.equals("")) size += CodedOutputByteBufferNano.computeStringSize(14, vendor);
            return size;
        }

        @Override
        public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: androidId = input.readString(); break;
                    case 18: configLanguage = input.readString(); break;
                    case 26: deviceCountry = input.readString(); break;
                    case 34: fingerprint = input.readString(); break;
                    case 42: imei = input.readString(); break;
                    case 50: localLanguage = input.readString(); break;
                    case 58: mac = input.readString(); break;
                    case 66: model = input.readString(); break;
                    case 74: netCarrier = input.readString(); break;
                    // Fields 10 and up still fit a one-byte tag: 10 << 3 | 2 is 82, field 11 gives
                    // 90 and field 12 gives 98. Field 13 with varint type gives 104 and field 14
                    // gives 114; tags stay one byte up to field 15.
                    case 82: networkCountry = input.readString(); break;
                    case 90: networkType = input.readString(); break;
                    case 98: product = input.readString(); break;
                    case 104: sdkInt = input.readInt32(); break;
                    case 114: vendor = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeviceInfo(), data);
        }
    }

    public static final class GetApisRequest extends MessageNano {
        public ClientInfo clientInfo;  // 1
        public DeviceInfo deviceInfo;  // 2

        public GetApisRequest() {
            clear();
        }

        public GetApisRequest clear() {
            // Sub-messages start as null rather than empty instances, so an unset one is left out
            // of the output entirely.
            clientInfo = null;
            deviceInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A non-null but empty ClientInfo is still written, as field 1 with length 0, unlike
            // the null case.
            if (clientInfo != null) output.writeMessage(1, clientInfo);
            if (deviceInfo != null) output.writeMessage(2, deviceInfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
            if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
            return size;
        }

        @Override
        public GetApisRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        // A sub-message is created on first sight and reused afterwards, so a
                        // repeated field 1 merges into the same ClientInfo instead of replacing
                        // it.
                        if (clientInfo == null) clientInfo = new ClientInfo();
                        input.readMessage(clientInfo);
                        break;
                    case 18:
                        if (deviceInfo == null) deviceInfo = new DeviceInfo();
                        input.readMessage(deviceInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static GetApisRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetApisRequest(), data);
        }
    }

    public static final class GetApisResponse extends MessageNano {
        public byte[] apiGroupListBytes;  // 1
        public byte[] sign;  // 2
        public int status;  // 3

        public GetApisResponse() {
            clear();
        }

        public GetApisResponse clear() {
            // Both byte fields default to the shared empty byte array, which is what writeTo
            // compares against.
            apiGroupListBytes = WireFormatNano.EMPTY_BYTES;
            sign = WireFormatNano.EMPTY_BYTES;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Arrays.equals compares content, so any zero-length array, not only the shared one,
            // counts as absent and is not written.
            if (!java.util.Arrays.equals(apiGroupListBytes, WireFormatNano.EMPTY_BYTES)) output.writeBytes(1, apiGroupListBytes);
            if (!java.util.Arrays.equals(sign, WireFormatNano.EMPTY_BYTES)) output.writeBytes(2, sign);
            // status 0 is the default and is left out, so a decoded response with no field 3
            // reports status 0.
            if (status != 0) output.writeInt32(3, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!java.util.Arrays.equals(apiGroupListBytes, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(1, apiGroupListBytes);
            if (!java.util.Arrays.equals(sign, WireFormatNano.EMPTY_BYTES)) size += CodedOutputByteBufferNano.computeBytesSize(2, sign);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            return size;
        }

        @Override
        public GetApisResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    // readBytes stores the field's bytes as they arrived; apiGroupListBytes still
                    // has to be parsed as an ApiGroupList by the caller.
                    case 10: apiGroupListBytes = input.readBytes(); break;
                    case 18: sign = input.readBytes(); break;
                    // Tag 24 is field 3 as a varint.
                    case 24: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static GetApisResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException on malformed input instead of returning
            // the partly filled message.
            return MessageNano.mergeFrom(new GetApisResponse(), data);
        }
    }
}
