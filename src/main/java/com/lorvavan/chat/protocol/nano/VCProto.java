package com.lorvavan.chat.protocol.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Protocol messages of VCProto, in the shape protobuf-nano generates (as with parcelable_messages:
 * every message is a ParcelableMessageNano).
 * Each message numbers its fields 1..n in ASCII order of the field names (the number is noted
 * beside each field); int is int32, long is int64, double is double, repeated fields are
 * written unpacked (packed numbers are read too). Defaults (0, false, "", empty) are not written.
 */
public interface VCProto {

    public static final class AccountInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<AccountInfo> CREATOR =
                new ParcelableMessageNanoCreator<AccountInfo>(AccountInfo.class);

        private static volatile AccountInfo[] _emptyArray;

        public static AccountInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new AccountInfo[0];
                }
            }
            return _emptyArray;
        }

        public AnchorAccount anchorAccount;  // 1
        public String id;  // 2
        public String jid;  // 3
        public String passwd;  // 4
        public String phone;  // 5
        public int status;  // 6
        public UserAccount userAccount;  // 7

        public AccountInfo() {
            clear();
        }

        public AccountInfo clear() {
            anchorAccount = null;
            id = "";
            jid = "";
            passwd = "";
            phone = "";
            status = 0;
            userAccount = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (anchorAccount != null) output.writeMessage(1, anchorAccount);
            if (id != null && !id.equals("")) output.writeString(2, id);
            if (jid != null && !jid.equals("")) output.writeString(3, jid);
            if (passwd != null && !passwd.equals("")) output.writeString(4, passwd);
            if (phone != null && !phone.equals("")) output.writeString(5, phone);
            if (status != 0) output.writeInt32(6, status);
            if (userAccount != null) output.writeMessage(7, userAccount);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorAccount != null) size += CodedOutputByteBufferNano.computeMessageSize(1, anchorAccount);
            if (id != null && !id.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, id);
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, jid);
            if (passwd != null && !passwd.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, passwd);
            if (phone != null && !phone.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, phone);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, status);
            if (userAccount != null) size += CodedOutputByteBufferNano.computeMessageSize(7, userAccount);
            return size;
        }

        @Override
        public AccountInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (anchorAccount == null) anchorAccount = new AnchorAccount();
                        input.readMessage(anchorAccount);
                        break;
                    case 18: id = input.readString(); break;
                    case 26: jid = input.readString(); break;
                    case 34: passwd = input.readString(); break;
                    case 42: phone = input.readString(); break;
                    case 48: status = input.readInt32(); break;
                    case 58:
                        if (userAccount == null) userAccount = new UserAccount();
                        input.readMessage(userAccount);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountInfo(), data);
        }
    }

    public static final class AccountServiceResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<AccountServiceResponse> CREATOR =
                new ParcelableMessageNanoCreator<AccountServiceResponse>(AccountServiceResponse.class);

        public AccountInfo[] accountInfo;  // 1
        public int status;  // 2

        public AccountServiceResponse() {
            clear();
        }

        public AccountServiceResponse clear() {
            accountInfo = AccountInfo.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (accountInfo != null) for (AccountInfo v : accountInfo) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (accountInfo != null) for (AccountInfo v : accountInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public AccountServiceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = accountInfo == null ? 0 : accountInfo.length;
                        AccountInfo[] newArray = new AccountInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(accountInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AccountInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AccountInfo(); input.readMessage(newArray[i]);
                        accountInfo = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static AccountServiceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountServiceResponse(), data);
        }
    }

    public static final class ActivityResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<ActivityResponse> CREATOR =
                new ParcelableMessageNanoCreator<ActivityResponse>(ActivityResponse.class);

        public String dialogTitleUrl;  // 1
        public String giftId;  // 2
        public String id;  // 3
        public MainEntryInfo mainEntryInfo;  // 4
        public int status;  // 5

        public ActivityResponse() {
            clear();
        }

        public ActivityResponse clear() {
            dialogTitleUrl = "";
            giftId = "";
            id = "";
            mainEntryInfo = null;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (dialogTitleUrl != null && !dialogTitleUrl.equals("")) output.writeString(1, dialogTitleUrl);
            if (giftId != null && !giftId.equals("")) output.writeString(2, giftId);
            if (id != null && !id.equals("")) output.writeString(3, id);
            if (mainEntryInfo != null) output.writeMessage(4, mainEntryInfo);
            if (status != 0) output.writeInt32(5, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (dialogTitleUrl != null && !dialogTitleUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, dialogTitleUrl);
            if (giftId != null && !giftId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, giftId);
            if (id != null && !id.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, id);
            if (mainEntryInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(4, mainEntryInfo);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, status);
            return size;
        }

        @Override
        public ActivityResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: dialogTitleUrl = input.readString(); break;
                    case 18: giftId = input.readString(); break;
                    case 26: id = input.readString(); break;
                    case 34:
                        if (mainEntryInfo == null) mainEntryInfo = new MainEntryInfo();
                        input.readMessage(mainEntryInfo);
                        break;
                    case 40: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ActivityResponse(), data);
        }
    }

    public static final class AddPeldaRioInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<AddPeldaRioInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<AddPeldaRioInfoResponse>(AddPeldaRioInfoResponse.class);

        public PeldaRioInfo peldaRioInfo;  // 1
        public int status;  // 2

        public AddPeldaRioInfoResponse() {
            clear();
        }

        public AddPeldaRioInfoResponse clear() {
            peldaRioInfo = null;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (peldaRioInfo != null) output.writeMessage(1, peldaRioInfo);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (peldaRioInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, peldaRioInfo);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public AddPeldaRioInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (peldaRioInfo == null) peldaRioInfo = new PeldaRioInfo();
                        input.readMessage(peldaRioInfo);
                        break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static AddPeldaRioInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddPeldaRioInfoResponse(), data);
        }
    }

    public static final class AnchorAccount extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorAccount> CREATOR =
                new ParcelableMessageNanoCreator<AnchorAccount>(AnchorAccount.class);

        public long charms;  // 1
        public int freeInviteCount;  // 2
        public int msgChatPrice;  // 3
        public ReceivedGift[] receivedGifts;  // 4
        public int videoChatPrice;  // 5
        public int vipChatPrice;  // 6

        public AnchorAccount() {
            clear();
        }

        public AnchorAccount clear() {
            charms = 0L;
            freeInviteCount = 0;
            msgChatPrice = 0;
            receivedGifts = ReceivedGift.emptyArray();
            videoChatPrice = 0;
            vipChatPrice = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (charms != 0L) output.writeInt64(1, charms);
            if (freeInviteCount != 0) output.writeInt32(2, freeInviteCount);
            if (msgChatPrice != 0) output.writeInt32(3, msgChatPrice);
            if (receivedGifts != null) for (ReceivedGift v : receivedGifts) if (v != null) output.writeMessage(4, v);
            if (videoChatPrice != 0) output.writeInt32(5, videoChatPrice);
            if (vipChatPrice != 0) output.writeInt32(6, vipChatPrice);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (charms != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, charms);
            if (freeInviteCount != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, freeInviteCount);
            if (msgChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, msgChatPrice);
            if (receivedGifts != null) for (ReceivedGift v : receivedGifts) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(4, v);
            if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, videoChatPrice);
            if (vipChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, vipChatPrice);
            return size;
        }

        @Override
        public AnchorAccount mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: charms = input.readInt64(); break;
                    case 16: freeInviteCount = input.readInt32(); break;
                    case 24: msgChatPrice = input.readInt32(); break;
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = receivedGifts == null ? 0 : receivedGifts.length;
                        ReceivedGift[] newArray = new ReceivedGift[i + arrayLength];
                        if (i != 0) System.arraycopy(receivedGifts, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ReceivedGift(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ReceivedGift(); input.readMessage(newArray[i]);
                        receivedGifts = newArray;
                        break;
                    }
                    case 40: videoChatPrice = input.readInt32(); break;
                    case 48: vipChatPrice = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static AnchorAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorAccount(), data);
        }
    }

    public static final class AnchorInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<AnchorInfo> CREATOR =
                new ParcelableMessageNanoCreator<AnchorInfo>(AnchorInfo.class);

        private static volatile AnchorInfo[] _emptyArray;

        public static AnchorInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new AnchorInfo[0];
                }
            }
            return _emptyArray;
        }

        public String jid;  // 1
        public VCard vcard;  // 2
        public int videoChatPrice;  // 3

        public AnchorInfo() {
            clear();
        }

        public AnchorInfo clear() {
            jid = "";
            vcard = null;
            videoChatPrice = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (jid != null && !jid.equals("")) output.writeString(1, jid);
            if (vcard != null) output.writeMessage(2, vcard);
            if (videoChatPrice != 0) output.writeInt32(3, videoChatPrice);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
            if (vcard != null) size += CodedOutputByteBufferNano.computeMessageSize(2, vcard);
            if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, videoChatPrice);
            return size;
        }

        @Override
        public AnchorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: jid = input.readString(); break;
                    case 18:
                        if (vcard == null) vcard = new VCard();
                        input.readMessage(vcard);
                        break;
                    case 24: videoChatPrice = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static AnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AnchorInfo(), data);
        }
    }

    public static final class ApplyDeleteAccountResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<ApplyDeleteAccountResponse> CREATOR =
                new ParcelableMessageNanoCreator<ApplyDeleteAccountResponse>(ApplyDeleteAccountResponse.class);

        public int status;  // 1

        public ApplyDeleteAccountResponse() {
            clear();
        }

        public ApplyDeleteAccountResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public ApplyDeleteAccountResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ApplyDeleteAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ApplyDeleteAccountResponse(), data);
        }
    }

    public static final class AttributionResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<AttributionResponse> CREATOR =
                new ParcelableMessageNanoCreator<AttributionResponse>(AttributionResponse.class);

        public int status;  // 1

        public AttributionResponse() {
            clear();
        }

        public AttributionResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public AttributionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static AttributionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributionResponse(), data);
        }
    }

    public static final class AutoReportConfig extends ParcelableMessageNano {
        public static final Parcelable.Creator<AutoReportConfig> CREATOR =
                new ParcelableMessageNanoCreator<AutoReportConfig>(AutoReportConfig.class);

        public boolean enable;  // 1
        public int firstFrame;  // 2
        public int interval;  // 3
        public int quality;  // 4

        public AutoReportConfig() {
            clear();
        }

        public AutoReportConfig clear() {
            enable = false;
            firstFrame = 0;
            interval = 0;
            quality = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (enable) output.writeBool(1, enable);
            if (firstFrame != 0) output.writeInt32(2, firstFrame);
            if (interval != 0) output.writeInt32(3, interval);
            if (quality != 0) output.writeInt32(4, quality);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (enable) size += CodedOutputByteBufferNano.computeBoolSize(1, enable);
            if (firstFrame != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, firstFrame);
            if (interval != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, interval);
            if (quality != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, quality);
            return size;
        }

        @Override
        public AutoReportConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: enable = input.readBool(); break;
                    case 16: firstFrame = input.readInt32(); break;
                    case 24: interval = input.readInt32(); break;
                    case 32: quality = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static AutoReportConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AutoReportConfig(), data);
        }
    }

    public static final class BlockInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<BlockInfo> CREATOR =
                new ParcelableMessageNanoCreator<BlockInfo>(BlockInfo.class);

        public String content;  // 1
        public int countDown;  // 2
        public boolean isBlocked;  // 3
        public String title;  // 4

        public BlockInfo() {
            clear();
        }

        public BlockInfo clear() {
            content = "";
            countDown = 0;
            isBlocked = false;
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (content != null && !content.equals("")) output.writeString(1, content);
            if (countDown != 0) output.writeInt32(2, countDown);
            if (isBlocked) output.writeBool(3, isBlocked);
            if (title != null && !title.equals("")) output.writeString(4, title);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (content != null && !content.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, content);
            if (countDown != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, countDown);
            if (isBlocked) size += CodedOutputByteBufferNano.computeBoolSize(3, isBlocked);
            if (title != null && !title.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, title);
            return size;
        }

        @Override
        public BlockInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: content = input.readString(); break;
                    case 16: countDown = input.readInt32(); break;
                    case 24: isBlocked = input.readBool(); break;
                    case 34: title = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static BlockInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlockInfo(), data);
        }
    }

    public static final class ChangeAnchorRelationShipResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<ChangeAnchorRelationShipResponse> CREATOR =
                new ParcelableMessageNanoCreator<ChangeAnchorRelationShipResponse>(ChangeAnchorRelationShipResponse.class);

        public int anchorFeedback;  // 1
        public AnchorInfo anchorInfo;  // 2
        public boolean canSwipe;  // 3
        public int remaining;  // 4
        public int status;  // 5
        public int waitStatus;  // 6

        public ChangeAnchorRelationShipResponse() {
            clear();
        }

        public ChangeAnchorRelationShipResponse clear() {
            anchorFeedback = 0;
            anchorInfo = null;
            canSwipe = false;
            remaining = 0;
            status = 0;
            waitStatus = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (anchorFeedback != 0) output.writeInt32(1, anchorFeedback);
            if (anchorInfo != null) output.writeMessage(2, anchorInfo);
            if (canSwipe) output.writeBool(3, canSwipe);
            if (remaining != 0) output.writeInt32(4, remaining);
            if (status != 0) output.writeInt32(5, status);
            if (waitStatus != 0) output.writeInt32(6, waitStatus);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorFeedback != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, anchorFeedback);
            if (anchorInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, anchorInfo);
            if (canSwipe) size += CodedOutputByteBufferNano.computeBoolSize(3, canSwipe);
            if (remaining != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, remaining);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, status);
            if (waitStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, waitStatus);
            return size;
        }

        @Override
        public ChangeAnchorRelationShipResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: anchorFeedback = input.readInt32(); break;
                    case 18:
                        if (anchorInfo == null) anchorInfo = new AnchorInfo();
                        input.readMessage(anchorInfo);
                        break;
                    case 24: canSwipe = input.readBool(); break;
                    case 32: remaining = input.readInt32(); break;
                    case 40: status = input.readInt32(); break;
                    case 48: waitStatus = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ChangeAnchorRelationShipResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeAnchorRelationShipResponse(), data);
        }
    }

    public static final class CheckWorkInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<CheckWorkInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<CheckWorkInfoResponse>(CheckWorkInfoResponse.class);

        public int status;  // 1
        public WorkInfo workInfo;  // 2

        public CheckWorkInfoResponse() {
            clear();
        }

        public CheckWorkInfoResponse clear() {
            status = 0;
            workInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            if (workInfo != null) output.writeMessage(2, workInfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (workInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, workInfo);
            return size;
        }

        @Override
        public CheckWorkInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    case 18:
                        if (workInfo == null) workInfo = new WorkInfo();
                        input.readMessage(workInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static CheckWorkInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckWorkInfoResponse(), data);
        }
    }

    public static final class CloudAlbum extends ParcelableMessageNano {
        public static final Parcelable.Creator<CloudAlbum> CREATOR =
                new ParcelableMessageNanoCreator<CloudAlbum>(CloudAlbum.class);

        public CloudAlbum() {
            clear();
        }

        public CloudAlbum clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public CloudAlbum mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static CloudAlbum parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbum(), data);
        }
    }

    public static final class CloudAlbumAddResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<CloudAlbumAddResponse> CREATOR =
                new ParcelableMessageNanoCreator<CloudAlbumAddResponse>(CloudAlbumAddResponse.class);

        public int status;  // 1

        public CloudAlbumAddResponse() {
            clear();
        }

        public CloudAlbumAddResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public CloudAlbumAddResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static CloudAlbumAddResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumAddResponse(), data);
        }
    }

    public static final class CloudAlbumDeleteResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<CloudAlbumDeleteResponse> CREATOR =
                new ParcelableMessageNanoCreator<CloudAlbumDeleteResponse>(CloudAlbumDeleteResponse.class);

        public int status;  // 1

        public CloudAlbumDeleteResponse() {
            clear();
        }

        public CloudAlbumDeleteResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public CloudAlbumDeleteResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static CloudAlbumDeleteResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumDeleteResponse(), data);
        }
    }

    public static final class CloudAlbumResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<CloudAlbumResponse> CREATOR =
                new ParcelableMessageNanoCreator<CloudAlbumResponse>(CloudAlbumResponse.class);

        public int status;  // 1

        public CloudAlbumResponse() {
            clear();
        }

        public CloudAlbumResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public CloudAlbumResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static CloudAlbumResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CloudAlbumResponse(), data);
        }
    }

    public static final class CommonConfig extends ParcelableMessageNano {
        public static final Parcelable.Creator<CommonConfig> CREATOR =
                new ParcelableMessageNanoCreator<CommonConfig>(CommonConfig.class);

        public boolean completeUserInfoCheck;  // 1
        public boolean enableShowTab;  // 2
        public boolean enableUpdateUserLanguage;  // 3
        public ReportInfo[] reportInfo;  // 4
        public UserLanguagePageConfig ulpconfig;  // 5
        public UpiIntentConfig upiIntentSchema;  // 6

        public CommonConfig() {
            clear();
        }

        public CommonConfig clear() {
            completeUserInfoCheck = false;
            enableShowTab = false;
            enableUpdateUserLanguage = false;
            reportInfo = ReportInfo.emptyArray();
            ulpconfig = null;
            upiIntentSchema = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (completeUserInfoCheck) output.writeBool(1, completeUserInfoCheck);
            if (enableShowTab) output.writeBool(2, enableShowTab);
            if (enableUpdateUserLanguage) output.writeBool(3, enableUpdateUserLanguage);
            if (reportInfo != null) for (ReportInfo v : reportInfo) if (v != null) output.writeMessage(4, v);
            if (ulpconfig != null) output.writeMessage(5, ulpconfig);
            if (upiIntentSchema != null) output.writeMessage(6, upiIntentSchema);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (completeUserInfoCheck) size += CodedOutputByteBufferNano.computeBoolSize(1, completeUserInfoCheck);
            if (enableShowTab) size += CodedOutputByteBufferNano.computeBoolSize(2, enableShowTab);
            if (enableUpdateUserLanguage) size += CodedOutputByteBufferNano.computeBoolSize(3, enableUpdateUserLanguage);
            if (reportInfo != null) for (ReportInfo v : reportInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(4, v);
            if (ulpconfig != null) size += CodedOutputByteBufferNano.computeMessageSize(5, ulpconfig);
            if (upiIntentSchema != null) size += CodedOutputByteBufferNano.computeMessageSize(6, upiIntentSchema);
            return size;
        }

        @Override
        public CommonConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: completeUserInfoCheck = input.readBool(); break;
                    case 16: enableShowTab = input.readBool(); break;
                    case 24: enableUpdateUserLanguage = input.readBool(); break;
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = reportInfo == null ? 0 : reportInfo.length;
                        ReportInfo[] newArray = new ReportInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(reportInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ReportInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ReportInfo(); input.readMessage(newArray[i]);
                        reportInfo = newArray;
                        break;
                    }
                    case 42:
                        if (ulpconfig == null) ulpconfig = new UserLanguagePageConfig();
                        input.readMessage(ulpconfig);
                        break;
                    case 50:
                        if (upiIntentSchema == null) upiIntentSchema = new UpiIntentConfig();
                        input.readMessage(upiIntentSchema);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static CommonConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommonConfig(), data);
        }
    }

    public static final class ComponentInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<ComponentInfo> CREATOR =
                new ParcelableMessageNanoCreator<ComponentInfo>(ComponentInfo.class);

        public String anchorlistDomain;  // 1
        public String anchorvideoDomain;  // 2
        public String centerPubsubDomain;  // 3
        public String followDomain;  // 4
        public String giftDomain;  // 5
        public String helpDomain;  // 6
        public String helpNode;  // 7
        public String hubDomain;  // 8
        public String payHelpDomain;  // 9
        public String pushDomain;  // 10
        public String reportDomain;  // 11
        public String trumpetNode;  // 12
        public String uploadDomain;  // 13
        public String uploadEjabberdFileDomain;  // 14
        public String userListDomain;  // 15

        public ComponentInfo() {
            clear();
        }

        public ComponentInfo clear() {
            anchorlistDomain = "";
            anchorvideoDomain = "";
            centerPubsubDomain = "";
            followDomain = "";
            giftDomain = "";
            helpDomain = "";
            helpNode = "";
            hubDomain = "";
            payHelpDomain = "";
            pushDomain = "";
            reportDomain = "";
            trumpetNode = "";
            uploadDomain = "";
            uploadEjabberdFileDomain = "";
            userListDomain = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (anchorlistDomain != null && !anchorlistDomain.equals("")) output.writeString(1, anchorlistDomain);
            if (anchorvideoDomain != null && !anchorvideoDomain.equals("")) output.writeString(2, anchorvideoDomain);
            if (centerPubsubDomain != null && !centerPubsubDomain.equals("")) output.writeString(3, centerPubsubDomain);
            if (followDomain != null && !followDomain.equals("")) output.writeString(4, followDomain);
            if (giftDomain != null && !giftDomain.equals("")) output.writeString(5, giftDomain);
            if (helpDomain != null && !helpDomain.equals("")) output.writeString(6, helpDomain);
            if (helpNode != null && !helpNode.equals("")) output.writeString(7, helpNode);
            if (hubDomain != null && !hubDomain.equals("")) output.writeString(8, hubDomain);
            if (payHelpDomain != null && !payHelpDomain.equals("")) output.writeString(9, payHelpDomain);
            if (pushDomain != null && !pushDomain.equals("")) output.writeString(10, pushDomain);
            if (reportDomain != null && !reportDomain.equals("")) output.writeString(11, reportDomain);
            if (trumpetNode != null && !trumpetNode.equals("")) output.writeString(12, trumpetNode);
            if (uploadDomain != null && !uploadDomain.equals("")) output.writeString(13, uploadDomain);
            if (uploadEjabberdFileDomain != null && !uploadEjabberdFileDomain.equals("")) output.writeString(14, uploadEjabberdFileDomain);
            if (userListDomain != null && !userListDomain.equals("")) output.writeString(15, userListDomain);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorlistDomain != null && !anchorlistDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, anchorlistDomain);
            if (anchorvideoDomain != null && !anchorvideoDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, anchorvideoDomain);
            if (centerPubsubDomain != null && !centerPubsubDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, centerPubsubDomain);
            if (followDomain != null && !followDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, followDomain);
            if (giftDomain != null && !giftDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, giftDomain);
            if (helpDomain != null && !helpDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, helpDomain);
            if (helpNode != null && !helpNode.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, helpNode);
            if (hubDomain != null && !hubDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, hubDomain);
            if (payHelpDomain != null && !payHelpDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, payHelpDomain);
            if (pushDomain != null && !pushDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, pushDomain);
            if (reportDomain != null && !reportDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, reportDomain);
            if (trumpetNode != null && !trumpetNode.equals("")) size += CodedOutputByteBufferNano.computeStringSize(12, trumpetNode);
            if (uploadDomain != null && !uploadDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(13, uploadDomain);
            if (uploadEjabberdFileDomain != null && !uploadEjabberdFileDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(14, uploadEjabberdFileDomain);
            if (userListDomain != null && !userListDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(15, userListDomain);
            return size;
        }

        @Override
        public ComponentInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: anchorlistDomain = input.readString(); break;
                    case 18: anchorvideoDomain = input.readString(); break;
                    case 26: centerPubsubDomain = input.readString(); break;
                    case 34: followDomain = input.readString(); break;
                    case 42: giftDomain = input.readString(); break;
                    case 50: helpDomain = input.readString(); break;
                    case 58: helpNode = input.readString(); break;
                    case 66: hubDomain = input.readString(); break;
                    case 74: payHelpDomain = input.readString(); break;
                    case 82: pushDomain = input.readString(); break;
                    case 90: reportDomain = input.readString(); break;
                    case 98: trumpetNode = input.readString(); break;
                    case 106: uploadDomain = input.readString(); break;
                    case 114: uploadEjabberdFileDomain = input.readString(); break;
                    case 122: userListDomain = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ComponentInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ComponentInfo(), data);
        }
    }

    public static final class ConfirmWorkResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<ConfirmWorkResponse> CREATOR =
                new ParcelableMessageNanoCreator<ConfirmWorkResponse>(ConfirmWorkResponse.class);

        public int status;  // 1

        public ConfirmWorkResponse() {
            clear();
        }

        public ConfirmWorkResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public ConfirmWorkResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ConfirmWorkResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConfirmWorkResponse(), data);
        }
    }

    public static final class CountryRegion extends ParcelableMessageNano {
        public static final Parcelable.Creator<CountryRegion> CREATOR =
                new ParcelableMessageNanoCreator<CountryRegion>(CountryRegion.class);

        private static volatile CountryRegion[] _emptyArray;

        public static CountryRegion[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new CountryRegion[0];
                }
            }
            return _emptyArray;
        }

        public String countryCode;  // 1
        public String countryLang;  // 2
        public String countryName;  // 3

        public CountryRegion() {
            clear();
        }

        public CountryRegion clear() {
            countryCode = "";
            countryLang = "";
            countryName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (countryCode != null && !countryCode.equals("")) output.writeString(1, countryCode);
            if (countryLang != null && !countryLang.equals("")) output.writeString(2, countryLang);
            if (countryName != null && !countryName.equals("")) output.writeString(3, countryName);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (countryCode != null && !countryCode.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, countryCode);
            if (countryLang != null && !countryLang.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, countryLang);
            if (countryName != null && !countryName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, countryName);
            return size;
        }

        @Override
        public CountryRegion mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: countryCode = input.readString(); break;
                    case 18: countryLang = input.readString(); break;
                    case 26: countryName = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static CountryRegion parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CountryRegion(), data);
        }
    }

    public static final class DeductionResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<DeductionResponse> CREATOR =
                new ParcelableMessageNanoCreator<DeductionResponse>(DeductionResponse.class);

        public int status;  // 1

        public DeductionResponse() {
            clear();
        }

        public DeductionResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public DeductionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static DeductionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeductionResponse(), data);
        }
    }

    public static final class DeletePeldaRioInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<DeletePeldaRioInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<DeletePeldaRioInfoResponse>(DeletePeldaRioInfoResponse.class);

        public int status;  // 1

        public DeletePeldaRioInfoResponse() {
            clear();
        }

        public DeletePeldaRioInfoResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public DeletePeldaRioInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static DeletePeldaRioInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeletePeldaRioInfoResponse(), data);
        }
    }

    public static final class DrawActivityResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<DrawActivityResponse> CREATOR =
                new ParcelableMessageNanoCreator<DrawActivityResponse>(DrawActivityResponse.class);

        public int status;  // 1

        public DrawActivityResponse() {
            clear();
        }

        public DrawActivityResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public DrawActivityResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static DrawActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DrawActivityResponse(), data);
        }
    }

    public static final class DrawPrizeResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<DrawPrizeResponse> CREATOR =
                new ParcelableMessageNanoCreator<DrawPrizeResponse>(DrawPrizeResponse.class);

        public int status;  // 1

        public DrawPrizeResponse() {
            clear();
        }

        public DrawPrizeResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public DrawPrizeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static DrawPrizeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DrawPrizeResponse(), data);
        }
    }

    public static final class EventsControlResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<EventsControlResponse> CREATOR =
                new ParcelableMessageNanoCreator<EventsControlResponse>(EventsControlResponse.class);

        public boolean enable;  // 1
        public String[] events;  // 2
        public int status;  // 3

        public EventsControlResponse() {
            clear();
        }

        public EventsControlResponse clear() {
            enable = false;
            events = WireFormatNano.EMPTY_STRING_ARRAY;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (enable) output.writeBool(1, enable);
            if (events != null) for (String v : events) if (v != null) output.writeString(2, v);
            if (status != 0) output.writeInt32(3, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (enable) size += CodedOutputByteBufferNano.computeBoolSize(1, enable);
            if (events != null) for (String v : events) if (v != null) size += CodedOutputByteBufferNano.computeStringSize(2, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            return size;
        }

        @Override
        public EventsControlResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: enable = input.readBool(); break;
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = events == null ? 0 : events.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) System.arraycopy(events, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        events = newArray;
                        break;
                    }
                    case 24: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static EventsControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new EventsControlResponse(), data);
        }
    }

    public static final class FillUserInfoPageConfig extends ParcelableMessageNano {
        public static final Parcelable.Creator<FillUserInfoPageConfig> CREATOR =
                new ParcelableMessageNanoCreator<FillUserInfoPageConfig>(FillUserInfoPageConfig.class);

        public boolean isMandatory;  // 1
        public String url;  // 2

        public FillUserInfoPageConfig() {
            clear();
        }

        public FillUserInfoPageConfig clear() {
            isMandatory = false;
            url = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (isMandatory) output.writeBool(1, isMandatory);
            if (url != null && !url.equals("")) output.writeString(2, url);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (isMandatory) size += CodedOutputByteBufferNano.computeBoolSize(1, isMandatory);
            if (url != null && !url.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, url);
            return size;
        }

        @Override
        public FillUserInfoPageConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: isMandatory = input.readBool(); break;
                    case 18: url = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static FillUserInfoPageConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FillUserInfoPageConfig(), data);
        }
    }

    public static final class FirstCallInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<FirstCallInfo> CREATOR =
                new ParcelableMessageNanoCreator<FirstCallInfo>(FirstCallInfo.class);

        public boolean enableFirstCall;  // 1
        public int freeFirstCallDuration;  // 2
        public int freeFirstCallRemainingTimes;  // 3
        public int freeFirstCallTotalTimes;  // 4

        public FirstCallInfo() {
            clear();
        }

        public FirstCallInfo clear() {
            enableFirstCall = false;
            freeFirstCallDuration = 0;
            freeFirstCallRemainingTimes = 0;
            freeFirstCallTotalTimes = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (enableFirstCall) output.writeBool(1, enableFirstCall);
            if (freeFirstCallDuration != 0) output.writeInt32(2, freeFirstCallDuration);
            if (freeFirstCallRemainingTimes != 0) output.writeInt32(3, freeFirstCallRemainingTimes);
            if (freeFirstCallTotalTimes != 0) output.writeInt32(4, freeFirstCallTotalTimes);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (enableFirstCall) size += CodedOutputByteBufferNano.computeBoolSize(1, enableFirstCall);
            if (freeFirstCallDuration != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, freeFirstCallDuration);
            if (freeFirstCallRemainingTimes != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, freeFirstCallRemainingTimes);
            if (freeFirstCallTotalTimes != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, freeFirstCallTotalTimes);
            return size;
        }

        @Override
        public FirstCallInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: enableFirstCall = input.readBool(); break;
                    case 16: freeFirstCallDuration = input.readInt32(); break;
                    case 24: freeFirstCallRemainingTimes = input.readInt32(); break;
                    case 32: freeFirstCallTotalTimes = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static FirstCallInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FirstCallInfo(), data);
        }
    }

    public static final class FirstCallResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<FirstCallResponse> CREATOR =
                new ParcelableMessageNanoCreator<FirstCallResponse>(FirstCallResponse.class);

        public int convertedCallPrice;  // 1
        public int freeFirstCallDuration;  // 2
        public int freeFirstCallRemainingTimes;  // 3
        public int freeFirstCallTotalTimes;  // 4
        public boolean isFirstCall;  // 5
        public int matchToFlashTime;  // 6
        public int status;  // 7
        public int userFirstCallPrice;  // 8

        public FirstCallResponse() {
            clear();
        }

        public FirstCallResponse clear() {
            convertedCallPrice = 0;
            freeFirstCallDuration = 0;
            freeFirstCallRemainingTimes = 0;
            freeFirstCallTotalTimes = 0;
            isFirstCall = false;
            matchToFlashTime = 0;
            status = 0;
            userFirstCallPrice = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (convertedCallPrice != 0) output.writeInt32(1, convertedCallPrice);
            if (freeFirstCallDuration != 0) output.writeInt32(2, freeFirstCallDuration);
            if (freeFirstCallRemainingTimes != 0) output.writeInt32(3, freeFirstCallRemainingTimes);
            if (freeFirstCallTotalTimes != 0) output.writeInt32(4, freeFirstCallTotalTimes);
            if (isFirstCall) output.writeBool(5, isFirstCall);
            if (matchToFlashTime != 0) output.writeInt32(6, matchToFlashTime);
            if (status != 0) output.writeInt32(7, status);
            if (userFirstCallPrice != 0) output.writeInt32(8, userFirstCallPrice);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (convertedCallPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, convertedCallPrice);
            if (freeFirstCallDuration != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, freeFirstCallDuration);
            if (freeFirstCallRemainingTimes != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, freeFirstCallRemainingTimes);
            if (freeFirstCallTotalTimes != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, freeFirstCallTotalTimes);
            if (isFirstCall) size += CodedOutputByteBufferNano.computeBoolSize(5, isFirstCall);
            if (matchToFlashTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, matchToFlashTime);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, status);
            if (userFirstCallPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, userFirstCallPrice);
            return size;
        }

        @Override
        public FirstCallResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: convertedCallPrice = input.readInt32(); break;
                    case 16: freeFirstCallDuration = input.readInt32(); break;
                    case 24: freeFirstCallRemainingTimes = input.readInt32(); break;
                    case 32: freeFirstCallTotalTimes = input.readInt32(); break;
                    case 40: isFirstCall = input.readBool(); break;
                    case 48: matchToFlashTime = input.readInt32(); break;
                    case 56: status = input.readInt32(); break;
                    case 64: userFirstCallPrice = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static FirstCallResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FirstCallResponse(), data);
        }
    }

    public static final class FreeUserInfoV2Response extends ParcelableMessageNano {
        public static final Parcelable.Creator<FreeUserInfoV2Response> CREATOR =
                new ParcelableMessageNanoCreator<FreeUserInfoV2Response>(FreeUserInfoV2Response.class);

        public boolean isFreeNonMatchCall;  // 1
        public int status;  // 2

        public FreeUserInfoV2Response() {
            clear();
        }

        public FreeUserInfoV2Response clear() {
            isFreeNonMatchCall = false;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (isFreeNonMatchCall) output.writeBool(1, isFreeNonMatchCall);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (isFreeNonMatchCall) size += CodedOutputByteBufferNano.computeBoolSize(1, isFreeNonMatchCall);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public FreeUserInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: isFreeNonMatchCall = input.readBool(); break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static FreeUserInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FreeUserInfoV2Response(), data);
        }
    }

    public static final class FriendRecommendRule extends ParcelableMessageNano {
        public static final Parcelable.Creator<FriendRecommendRule> CREATOR =
                new ParcelableMessageNanoCreator<FriendRecommendRule>(FriendRecommendRule.class);

        public int count;  // 1
        public int intervalTime;  // 2

        public FriendRecommendRule() {
            clear();
        }

        public FriendRecommendRule clear() {
            count = 0;
            intervalTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (count != 0) output.writeInt32(1, count);
            if (intervalTime != 0) output.writeInt32(2, intervalTime);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (count != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, count);
            if (intervalTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, intervalTime);
            return size;
        }

        @Override
        public FriendRecommendRule mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: count = input.readInt32(); break;
                    case 16: intervalTime = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static FriendRecommendRule parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FriendRecommendRule(), data);
        }
    }

    public static final class GetAttributionResultResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<GetAttributionResultResponse> CREATOR =
                new ParcelableMessageNanoCreator<GetAttributionResultResponse>(GetAttributionResultResponse.class);

        public int status;  // 1

        public GetAttributionResultResponse() {
            clear();
        }

        public GetAttributionResultResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public GetAttributionResultResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static GetAttributionResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAttributionResultResponse(), data);
        }
    }

    public static final class GetManualPersonalInfoV2Response extends ParcelableMessageNano {
        public static final Parcelable.Creator<GetManualPersonalInfoV2Response> CREATOR =
                new ParcelableMessageNanoCreator<GetManualPersonalInfoV2Response>(GetManualPersonalInfoV2Response.class);

        public String avatarUrl;  // 1
        public int avatarUrlStatus;  // 2
        public String birthday;  // 3
        public String nickName;  // 4
        public int nickNameStatus;  // 5
        public int status;  // 6

        public GetManualPersonalInfoV2Response() {
            clear();
        }

        public GetManualPersonalInfoV2Response clear() {
            avatarUrl = "";
            avatarUrlStatus = 0;
            birthday = "";
            nickName = "";
            nickNameStatus = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (avatarUrl != null && !avatarUrl.equals("")) output.writeString(1, avatarUrl);
            if (avatarUrlStatus != 0) output.writeInt32(2, avatarUrlStatus);
            if (birthday != null && !birthday.equals("")) output.writeString(3, birthday);
            if (nickName != null && !nickName.equals("")) output.writeString(4, nickName);
            if (nickNameStatus != 0) output.writeInt32(5, nickNameStatus);
            if (status != 0) output.writeInt32(6, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (avatarUrl != null && !avatarUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, avatarUrl);
            if (avatarUrlStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, avatarUrlStatus);
            if (birthday != null && !birthday.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, birthday);
            if (nickName != null && !nickName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, nickName);
            if (nickNameStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, nickNameStatus);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, status);
            return size;
        }

        @Override
        public GetManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: avatarUrl = input.readString(); break;
                    case 16: avatarUrlStatus = input.readInt32(); break;
                    case 26: birthday = input.readString(); break;
                    case 34: nickName = input.readString(); break;
                    case 40: nickNameStatus = input.readInt32(); break;
                    case 48: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static GetManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetManualPersonalInfoV2Response(), data);
        }
    }

    public static final class GetMigrateCodeResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<GetMigrateCodeResponse> CREATOR =
                new ParcelableMessageNanoCreator<GetMigrateCodeResponse>(GetMigrateCodeResponse.class);

        public int status;  // 1

        public GetMigrateCodeResponse() {
            clear();
        }

        public GetMigrateCodeResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public GetMigrateCodeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static GetMigrateCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMigrateCodeResponse(), data);
        }
    }

    public static final class GetMultiOnlineStatusResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<GetMultiOnlineStatusResponse> CREATOR =
                new ParcelableMessageNanoCreator<GetMultiOnlineStatusResponse>(GetMultiOnlineStatusResponse.class);

        public OnlineStatusInfo[] onlineStatusInfo;  // 1
        public int status;  // 2

        public GetMultiOnlineStatusResponse() {
            clear();
        }

        public GetMultiOnlineStatusResponse clear() {
            onlineStatusInfo = OnlineStatusInfo.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (onlineStatusInfo != null) for (OnlineStatusInfo v : onlineStatusInfo) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (onlineStatusInfo != null) for (OnlineStatusInfo v : onlineStatusInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public GetMultiOnlineStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = onlineStatusInfo == null ? 0 : onlineStatusInfo.length;
                        OnlineStatusInfo[] newArray = new OnlineStatusInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(onlineStatusInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new OnlineStatusInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new OnlineStatusInfo(); input.readMessage(newArray[i]);
                        onlineStatusInfo = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static GetMultiOnlineStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetMultiOnlineStatusResponse(), data);
        }
    }

    public static final class IABVerifyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<IABVerifyResponse> CREATOR =
                new ParcelableMessageNanoCreator<IABVerifyResponse>(IABVerifyResponse.class);

        public AccountInfo accountInfo;  // 1
        public int ownerType;  // 2
        public int status;  // 3

        public IABVerifyResponse() {
            clear();
        }

        public IABVerifyResponse clear() {
            accountInfo = null;
            ownerType = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (accountInfo != null) output.writeMessage(1, accountInfo);
            if (ownerType != 0) output.writeInt32(2, ownerType);
            if (status != 0) output.writeInt32(3, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
            if (ownerType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, ownerType);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            return size;
        }

        @Override
        public IABVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (accountInfo == null) accountInfo = new AccountInfo();
                        input.readMessage(accountInfo);
                        break;
                    case 16: ownerType = input.readInt32(); break;
                    case 24: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static IABVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IABVerifyResponse(), data);
        }
    }

    public static final class IabSku extends ParcelableMessageNano {
        public static final Parcelable.Creator<IabSku> CREATOR =
                new ParcelableMessageNanoCreator<IabSku>(IabSku.class);

        private static volatile IabSku[] _emptyArray;

        public static IabSku[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new IabSku[0];
                }
            }
            return _emptyArray;
        }

        public boolean active;  // 1
        public int counts;  // 2
        public String currency;  // 3
        public int days;  // 4
        public float discount;  // 5
        public float logPurchaseDiscount;  // 6
        public int months;  // 7
        public int placement;  // 8
        public String price;  // 9
        public long priceMicros;  // 10
        public int priority;  // 11
        public int rewardCounts;  // 12
        public int rewardVipDays;  // 13
        public int rewardVipMonths;  // 14
        public boolean selected;  // 15
        public String sku;  // 16
        public String title;  // 17

        public IabSku() {
            clear();
        }

        public IabSku clear() {
            active = false;
            counts = 0;
            currency = "";
            days = 0;
            discount = 0F;
            logPurchaseDiscount = 0F;
            months = 0;
            placement = 0;
            price = "";
            priceMicros = 0L;
            priority = 0;
            rewardCounts = 0;
            rewardVipDays = 0;
            rewardVipMonths = 0;
            selected = false;
            sku = "";
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (active) output.writeBool(1, active);
            if (counts != 0) output.writeInt32(2, counts);
            if (currency != null && !currency.equals("")) output.writeString(3, currency);
            if (days != 0) output.writeInt32(4, days);
            if (Float.floatToIntBits(discount) != Float.floatToIntBits(0F)) output.writeFloat(5, discount);
            if (Float.floatToIntBits(logPurchaseDiscount) != Float.floatToIntBits(0F)) output.writeFloat(6, logPurchaseDiscount);
            if (months != 0) output.writeInt32(7, months);
            if (placement != 0) output.writeInt32(8, placement);
            if (price != null && !price.equals("")) output.writeString(9, price);
            if (priceMicros != 0L) output.writeInt64(10, priceMicros);
            if (priority != 0) output.writeInt32(11, priority);
            if (rewardCounts != 0) output.writeInt32(12, rewardCounts);
            if (rewardVipDays != 0) output.writeInt32(13, rewardVipDays);
            if (rewardVipMonths != 0) output.writeInt32(14, rewardVipMonths);
            if (selected) output.writeBool(15, selected);
            if (sku != null && !sku.equals("")) output.writeString(16, sku);
            if (title != null && !title.equals("")) output.writeString(17, title);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (active) size += CodedOutputByteBufferNano.computeBoolSize(1, active);
            if (counts != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, counts);
            if (currency != null && !currency.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, currency);
            if (days != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, days);
            if (Float.floatToIntBits(discount) != Float.floatToIntBits(0F)) size += CodedOutputByteBufferNano.computeFloatSize(5, discount);
            if (Float.floatToIntBits(logPurchaseDiscount) != Float.floatToIntBits(0F)) size += CodedOutputByteBufferNano.computeFloatSize(6, logPurchaseDiscount);
            if (months != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, months);
            if (placement != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, placement);
            if (price != null && !price.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, price);
            if (priceMicros != 0L) size += CodedOutputByteBufferNano.computeInt64Size(10, priceMicros);
            if (priority != 0) size += CodedOutputByteBufferNano.computeInt32Size(11, priority);
            if (rewardCounts != 0) size += CodedOutputByteBufferNano.computeInt32Size(12, rewardCounts);
            if (rewardVipDays != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, rewardVipDays);
            if (rewardVipMonths != 0) size += CodedOutputByteBufferNano.computeInt32Size(14, rewardVipMonths);
            if (selected) size += CodedOutputByteBufferNano.computeBoolSize(15, selected);
            if (sku != null && !sku.equals("")) size += CodedOutputByteBufferNano.computeStringSize(16, sku);
            if (title != null && !title.equals("")) size += CodedOutputByteBufferNano.computeStringSize(17, title);
            return size;
        }

        @Override
        public IabSku mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: active = input.readBool(); break;
                    case 16: counts = input.readInt32(); break;
                    case 26: currency = input.readString(); break;
                    case 32: days = input.readInt32(); break;
                    case 45: discount = input.readFloat(); break;
                    case 53: logPurchaseDiscount = input.readFloat(); break;
                    case 56: months = input.readInt32(); break;
                    case 64: placement = input.readInt32(); break;
                    case 74: price = input.readString(); break;
                    case 80: priceMicros = input.readInt64(); break;
                    case 88: priority = input.readInt32(); break;
                    case 96: rewardCounts = input.readInt32(); break;
                    case 104: rewardVipDays = input.readInt32(); break;
                    case 112: rewardVipMonths = input.readInt32(); break;
                    case 120: selected = input.readBool(); break;
                    case 130: sku = input.readString(); break;
                    case 138: title = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static IabSku parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IabSku(), data);
        }
    }

    public static final class InstalledAppInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<InstalledAppInfo> CREATOR =
                new ParcelableMessageNanoCreator<InstalledAppInfo>(InstalledAppInfo.class);

        public String pkgName;  // 1
        public int versionCode;  // 2
        public String versionName;  // 3

        public InstalledAppInfo() {
            clear();
        }

        public InstalledAppInfo clear() {
            pkgName = "";
            versionCode = 0;
            versionName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (pkgName != null && !pkgName.equals("")) output.writeString(1, pkgName);
            if (versionCode != 0) output.writeInt32(2, versionCode);
            if (versionName != null && !versionName.equals("")) output.writeString(3, versionName);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (pkgName != null && !pkgName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, pkgName);
            if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, versionCode);
            if (versionName != null && !versionName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, versionName);
            return size;
        }

        @Override
        public InstalledAppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: pkgName = input.readString(); break;
                    case 16: versionCode = input.readInt32(); break;
                    case 26: versionName = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static InstalledAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InstalledAppInfo(), data);
        }
    }

    public static final class IntentConfig extends ParcelableMessageNano {
        public static final Parcelable.Creator<IntentConfig> CREATOR =
                new ParcelableMessageNanoCreator<IntentConfig>(IntentConfig.class);

        public String[] appBlockList;  // 1
        public String uRI;  // 2

        public IntentConfig() {
            clear();
        }

        public IntentConfig clear() {
            appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
            uRI = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (appBlockList != null) for (String v : appBlockList) if (v != null) output.writeString(1, v);
            if (uRI != null && !uRI.equals("")) output.writeString(2, uRI);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (appBlockList != null) for (String v : appBlockList) if (v != null) size += CodedOutputByteBufferNano.computeStringSize(1, v);
            if (uRI != null && !uRI.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, uRI);
            return size;
        }

        @Override
        public IntentConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = appBlockList == null ? 0 : appBlockList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) System.arraycopy(appBlockList, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        appBlockList = newArray;
                        break;
                    }
                    case 18: uRI = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static IntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IntentConfig(), data);
        }
    }

    public static final class LoginResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<LoginResponse> CREATOR =
                new ParcelableMessageNanoCreator<LoginResponse>(LoginResponse.class);

        public boolean completeUserInfoCheck;  // 1
        public boolean enableNearby;  // 2
        public boolean enableShowTab;  // 3
        public String guideUrl;  // 4
        public boolean isShowVipRecommend;  // 5
        public boolean isVipIntervalTimeEnable;  // 6
        public boolean jilyTab;  // 7
        public int showVipIntervalTime;  // 8
        public boolean sight;  // 9
        public int status;  // 10
        public UserInfo userInfo;  // 11
        public int userStatus;  // 12

        public LoginResponse() {
            clear();
        }

        public LoginResponse clear() {
            completeUserInfoCheck = false;
            enableNearby = false;
            enableShowTab = false;
            guideUrl = "";
            isShowVipRecommend = false;
            isVipIntervalTimeEnable = false;
            jilyTab = false;
            showVipIntervalTime = 0;
            sight = false;
            status = 0;
            userInfo = null;
            userStatus = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (completeUserInfoCheck) output.writeBool(1, completeUserInfoCheck);
            if (enableNearby) output.writeBool(2, enableNearby);
            if (enableShowTab) output.writeBool(3, enableShowTab);
            if (guideUrl != null && !guideUrl.equals("")) output.writeString(4, guideUrl);
            if (isShowVipRecommend) output.writeBool(5, isShowVipRecommend);
            if (isVipIntervalTimeEnable) output.writeBool(6, isVipIntervalTimeEnable);
            if (jilyTab) output.writeBool(7, jilyTab);
            if (showVipIntervalTime != 0) output.writeInt32(8, showVipIntervalTime);
            if (sight) output.writeBool(9, sight);
            if (status != 0) output.writeInt32(10, status);
            if (userInfo != null) output.writeMessage(11, userInfo);
            if (userStatus != 0) output.writeInt32(12, userStatus);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (completeUserInfoCheck) size += CodedOutputByteBufferNano.computeBoolSize(1, completeUserInfoCheck);
            if (enableNearby) size += CodedOutputByteBufferNano.computeBoolSize(2, enableNearby);
            if (enableShowTab) size += CodedOutputByteBufferNano.computeBoolSize(3, enableShowTab);
            if (guideUrl != null && !guideUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, guideUrl);
            if (isShowVipRecommend) size += CodedOutputByteBufferNano.computeBoolSize(5, isShowVipRecommend);
            if (isVipIntervalTimeEnable) size += CodedOutputByteBufferNano.computeBoolSize(6, isVipIntervalTimeEnable);
            if (jilyTab) size += CodedOutputByteBufferNano.computeBoolSize(7, jilyTab);
            if (showVipIntervalTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, showVipIntervalTime);
            if (sight) size += CodedOutputByteBufferNano.computeBoolSize(9, sight);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(10, status);
            if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(11, userInfo);
            if (userStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(12, userStatus);
            return size;
        }

        @Override
        public LoginResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: completeUserInfoCheck = input.readBool(); break;
                    case 16: enableNearby = input.readBool(); break;
                    case 24: enableShowTab = input.readBool(); break;
                    case 34: guideUrl = input.readString(); break;
                    case 40: isShowVipRecommend = input.readBool(); break;
                    case 48: isVipIntervalTimeEnable = input.readBool(); break;
                    case 56: jilyTab = input.readBool(); break;
                    case 64: showVipIntervalTime = input.readInt32(); break;
                    case 72: sight = input.readBool(); break;
                    case 80: status = input.readInt32(); break;
                    case 90: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
                    case 96: userStatus = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginResponse(), data);
        }
    }

    public static final class LoginTypeResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<LoginTypeResponse> CREATOR =
                new ParcelableMessageNanoCreator<LoginTypeResponse>(LoginTypeResponse.class);

        public boolean enableFacebook;  // 1
        public boolean enableGoogle;  // 2
        public int status;  // 3

        public LoginTypeResponse() {
            clear();
        }

        public LoginTypeResponse clear() {
            enableFacebook = false;
            enableGoogle = false;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (enableFacebook) output.writeBool(1, enableFacebook);
            if (enableGoogle) output.writeBool(2, enableGoogle);
            if (status != 0) output.writeInt32(3, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (enableFacebook) size += CodedOutputByteBufferNano.computeBoolSize(1, enableFacebook);
            if (enableGoogle) size += CodedOutputByteBufferNano.computeBoolSize(2, enableGoogle);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            return size;
        }

        @Override
        public LoginTypeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: enableFacebook = input.readBool(); break;
                    case 16: enableGoogle = input.readBool(); break;
                    case 24: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static LoginTypeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoginTypeResponse(), data);
        }
    }

    public static final class LogoutResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<LogoutResponse> CREATOR =
                new ParcelableMessageNanoCreator<LogoutResponse>(LogoutResponse.class);

        public int status;  // 1

        public LogoutResponse() {
            clear();
        }

        public LogoutResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public LogoutResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static LogoutResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LogoutResponse(), data);
        }
    }

    public static final class MainEntryInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<MainEntryInfo> CREATOR =
                new ParcelableMessageNanoCreator<MainEntryInfo>(MainEntryInfo.class);

        public String popupImageUrl;  // 1
        public String entryIconUrl;  // 2
        public String pageUrl;  // 3
        public String targetUrl;  // 4
        public String title;  // 5

        public MainEntryInfo() {
            clear();
        }

        public MainEntryInfo clear() {
            popupImageUrl = "";
            entryIconUrl = "";
            pageUrl = "";
            targetUrl = "";
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (popupImageUrl != null && !popupImageUrl.equals("")) output.writeString(1, popupImageUrl);
            if (entryIconUrl != null && !entryIconUrl.equals("")) output.writeString(2, entryIconUrl);
            if (pageUrl != null && !pageUrl.equals("")) output.writeString(3, pageUrl);
            if (targetUrl != null && !targetUrl.equals("")) output.writeString(4, targetUrl);
            if (title != null && !title.equals("")) output.writeString(5, title);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (popupImageUrl != null && !popupImageUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, popupImageUrl);
            if (entryIconUrl != null && !entryIconUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, entryIconUrl);
            if (pageUrl != null && !pageUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, pageUrl);
            if (targetUrl != null && !targetUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, targetUrl);
            if (title != null && !title.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, title);
            return size;
        }

        @Override
        public MainEntryInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: popupImageUrl = input.readString(); break;
                    case 18: entryIconUrl = input.readString(); break;
                    case 26: pageUrl = input.readString(); break;
                    case 34: targetUrl = input.readString(); break;
                    case 42: title = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MainEntryInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MainEntryInfo(), data);
        }
    }

    public static final class MainInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MainInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<MainInfoResponse>(MainInfoResponse.class);

        public AccountInfo accountInfo;  // 1
        public int authorizationType;  // 2
        public AutoReportConfig autoReport;  // 3
        public BlockInfo blockInfo;  // 4
        public String clientIp;  // 5
        public CommonConfig commonConfig;  // 6
        public ComponentInfo componentInfo;  // 7
        public String[] detectPkgNames;  // 8
        public boolean enableCallback;  // 9
        public boolean enableNearby;  // 10
        public boolean enableStoryMSGTip;  // 11
        public boolean enableVipChat;  // 12
        public FirstCallInfo firstCallInfo;  // 13
        public int freeMsgs;  // 14
        public String guideVideoUrl;  // 15
        public IabSku[] iabSkus;  // 16
        public boolean isDetailMessageButtonShow;  // 17
        public boolean isDetailVideoButtonShow;  // 18
        public boolean isShowVipRecommend;  // 19
        public boolean isVipIntervalTimeEnable;  // 20
        public boolean jilyTab;  // 21
        public String[] logPurchaseBlackList;  // 22
        public int logPurchaseType;  // 23
        public MaterialCategory[] materialCategories;  // 24
        public String paymentHistoryUrl;  // 25
        public PeldaRioConfig peldaRioConfig;  // 26
        public PhoneBindRewardInfo phoneBindedReward;  // 27
        public PhoneBindingData phoneBindingInfo;  // 28
        public int[] privacyMsgPrice;  // 29
        public PropCategory[] propCategories;  // 30
        public RewardSMSInfo[] rewardSMSInfo;  // 31
        public FriendRecommendRule rule;  // 32
        public SensitiveInfo sensitiveInfo;  // 33
        public long serverTime;  // 34
        public int showVipIntervalTime;  // 35
        public boolean sight;  // 36
        public int status;  // 37
        public int ttl;  // 38
        public int userFreeCallTime;  // 39
        public VipVideoInfo vipVideoInfo;  // 40
        public WebrtcLogCollectionProperty wLCproperty;  // 41
        public WorkInfo workInfo;  // 42

        public MainInfoResponse() {
            clear();
        }

        public MainInfoResponse clear() {
            accountInfo = null;
            authorizationType = 0;
            autoReport = null;
            blockInfo = null;
            clientIp = "";
            commonConfig = null;
            componentInfo = null;
            detectPkgNames = WireFormatNano.EMPTY_STRING_ARRAY;
            enableCallback = false;
            enableNearby = false;
            enableStoryMSGTip = false;
            enableVipChat = false;
            firstCallInfo = null;
            freeMsgs = 0;
            guideVideoUrl = "";
            iabSkus = IabSku.emptyArray();
            isDetailMessageButtonShow = false;
            isDetailVideoButtonShow = false;
            isShowVipRecommend = false;
            isVipIntervalTimeEnable = false;
            jilyTab = false;
            logPurchaseBlackList = WireFormatNano.EMPTY_STRING_ARRAY;
            logPurchaseType = 0;
            materialCategories = MaterialCategory.emptyArray();
            paymentHistoryUrl = "";
            peldaRioConfig = null;
            phoneBindedReward = null;
            phoneBindingInfo = null;
            privacyMsgPrice = WireFormatNano.EMPTY_INT_ARRAY;
            propCategories = PropCategory.emptyArray();
            rewardSMSInfo = RewardSMSInfo.emptyArray();
            rule = null;
            sensitiveInfo = null;
            serverTime = 0L;
            showVipIntervalTime = 0;
            sight = false;
            status = 0;
            ttl = 0;
            userFreeCallTime = 0;
            vipVideoInfo = null;
            wLCproperty = null;
            workInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (accountInfo != null) output.writeMessage(1, accountInfo);
            if (authorizationType != 0) output.writeInt32(2, authorizationType);
            if (autoReport != null) output.writeMessage(3, autoReport);
            if (blockInfo != null) output.writeMessage(4, blockInfo);
            if (clientIp != null && !clientIp.equals("")) output.writeString(5, clientIp);
            if (commonConfig != null) output.writeMessage(6, commonConfig);
            if (componentInfo != null) output.writeMessage(7, componentInfo);
            if (detectPkgNames != null) for (String v : detectPkgNames) if (v != null) output.writeString(8, v);
            if (enableCallback) output.writeBool(9, enableCallback);
            if (enableNearby) output.writeBool(10, enableNearby);
            if (enableStoryMSGTip) output.writeBool(11, enableStoryMSGTip);
            if (enableVipChat) output.writeBool(12, enableVipChat);
            if (firstCallInfo != null) output.writeMessage(13, firstCallInfo);
            if (freeMsgs != 0) output.writeInt32(14, freeMsgs);
            if (guideVideoUrl != null && !guideVideoUrl.equals("")) output.writeString(15, guideVideoUrl);
            if (iabSkus != null) for (IabSku v : iabSkus) if (v != null) output.writeMessage(16, v);
            if (isDetailMessageButtonShow) output.writeBool(17, isDetailMessageButtonShow);
            if (isDetailVideoButtonShow) output.writeBool(18, isDetailVideoButtonShow);
            if (isShowVipRecommend) output.writeBool(19, isShowVipRecommend);
            if (isVipIntervalTimeEnable) output.writeBool(20, isVipIntervalTimeEnable);
            if (jilyTab) output.writeBool(21, jilyTab);
            if (logPurchaseBlackList != null) for (String v : logPurchaseBlackList) if (v != null) output.writeString(22, v);
            if (logPurchaseType != 0) output.writeInt32(23, logPurchaseType);
            if (materialCategories != null) for (MaterialCategory v : materialCategories) if (v != null) output.writeMessage(24, v);
            if (paymentHistoryUrl != null && !paymentHistoryUrl.equals("")) output.writeString(25, paymentHistoryUrl);
            if (peldaRioConfig != null) output.writeMessage(26, peldaRioConfig);
            if (phoneBindedReward != null) output.writeMessage(27, phoneBindedReward);
            if (phoneBindingInfo != null) output.writeMessage(28, phoneBindingInfo);
            if (privacyMsgPrice != null) for (int v : privacyMsgPrice) output.writeInt32(29, v);
            if (propCategories != null) for (PropCategory v : propCategories) if (v != null) output.writeMessage(30, v);
            if (rewardSMSInfo != null) for (RewardSMSInfo v : rewardSMSInfo) if (v != null) output.writeMessage(31, v);
            if (rule != null) output.writeMessage(32, rule);
            if (sensitiveInfo != null) output.writeMessage(33, sensitiveInfo);
            if (serverTime != 0L) output.writeInt64(34, serverTime);
            if (showVipIntervalTime != 0) output.writeInt32(35, showVipIntervalTime);
            if (sight) output.writeBool(36, sight);
            if (status != 0) output.writeInt32(37, status);
            if (ttl != 0) output.writeInt32(38, ttl);
            if (userFreeCallTime != 0) output.writeInt32(39, userFreeCallTime);
            if (vipVideoInfo != null) output.writeMessage(40, vipVideoInfo);
            if (wLCproperty != null) output.writeMessage(41, wLCproperty);
            if (workInfo != null) output.writeMessage(42, workInfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
            if (authorizationType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, authorizationType);
            if (autoReport != null) size += CodedOutputByteBufferNano.computeMessageSize(3, autoReport);
            if (blockInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(4, blockInfo);
            if (clientIp != null && !clientIp.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, clientIp);
            if (commonConfig != null) size += CodedOutputByteBufferNano.computeMessageSize(6, commonConfig);
            if (componentInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(7, componentInfo);
            if (detectPkgNames != null) for (String v : detectPkgNames) if (v != null) size += CodedOutputByteBufferNano.computeStringSize(8, v);
            if (enableCallback) size += CodedOutputByteBufferNano.computeBoolSize(9, enableCallback);
            if (enableNearby) size += CodedOutputByteBufferNano.computeBoolSize(10, enableNearby);
            if (enableStoryMSGTip) size += CodedOutputByteBufferNano.computeBoolSize(11, enableStoryMSGTip);
            if (enableVipChat) size += CodedOutputByteBufferNano.computeBoolSize(12, enableVipChat);
            if (firstCallInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(13, firstCallInfo);
            if (freeMsgs != 0) size += CodedOutputByteBufferNano.computeInt32Size(14, freeMsgs);
            if (guideVideoUrl != null && !guideVideoUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(15, guideVideoUrl);
            if (iabSkus != null) for (IabSku v : iabSkus) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(16, v);
            if (isDetailMessageButtonShow) size += CodedOutputByteBufferNano.computeBoolSize(17, isDetailMessageButtonShow);
            if (isDetailVideoButtonShow) size += CodedOutputByteBufferNano.computeBoolSize(18, isDetailVideoButtonShow);
            if (isShowVipRecommend) size += CodedOutputByteBufferNano.computeBoolSize(19, isShowVipRecommend);
            if (isVipIntervalTimeEnable) size += CodedOutputByteBufferNano.computeBoolSize(20, isVipIntervalTimeEnable);
            if (jilyTab) size += CodedOutputByteBufferNano.computeBoolSize(21, jilyTab);
            if (logPurchaseBlackList != null) for (String v : logPurchaseBlackList) if (v != null) size += CodedOutputByteBufferNano.computeStringSize(22, v);
            if (logPurchaseType != 0) size += CodedOutputByteBufferNano.computeInt32Size(23, logPurchaseType);
            if (materialCategories != null) for (MaterialCategory v : materialCategories) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(24, v);
            if (paymentHistoryUrl != null && !paymentHistoryUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(25, paymentHistoryUrl);
            if (peldaRioConfig != null) size += CodedOutputByteBufferNano.computeMessageSize(26, peldaRioConfig);
            if (phoneBindedReward != null) size += CodedOutputByteBufferNano.computeMessageSize(27, phoneBindedReward);
            if (phoneBindingInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(28, phoneBindingInfo);
            if (privacyMsgPrice != null) for (int v : privacyMsgPrice) size += CodedOutputByteBufferNano.computeInt32Size(29, v);
            if (propCategories != null) for (PropCategory v : propCategories) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(30, v);
            if (rewardSMSInfo != null) for (RewardSMSInfo v : rewardSMSInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(31, v);
            if (rule != null) size += CodedOutputByteBufferNano.computeMessageSize(32, rule);
            if (sensitiveInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(33, sensitiveInfo);
            if (serverTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(34, serverTime);
            if (showVipIntervalTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(35, showVipIntervalTime);
            if (sight) size += CodedOutputByteBufferNano.computeBoolSize(36, sight);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(37, status);
            if (ttl != 0) size += CodedOutputByteBufferNano.computeInt32Size(38, ttl);
            if (userFreeCallTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(39, userFreeCallTime);
            if (vipVideoInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(40, vipVideoInfo);
            if (wLCproperty != null) size += CodedOutputByteBufferNano.computeMessageSize(41, wLCproperty);
            if (workInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(42, workInfo);
            return size;
        }

        @Override
        public MainInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (accountInfo == null) accountInfo = new AccountInfo();
                        input.readMessage(accountInfo);
                        break;
                    case 16: authorizationType = input.readInt32(); break;
                    case 26:
                        if (autoReport == null) autoReport = new AutoReportConfig();
                        input.readMessage(autoReport);
                        break;
                    case 34:
                        if (blockInfo == null) blockInfo = new BlockInfo();
                        input.readMessage(blockInfo);
                        break;
                    case 42: clientIp = input.readString(); break;
                    case 50:
                        if (commonConfig == null) commonConfig = new CommonConfig();
                        input.readMessage(commonConfig);
                        break;
                    case 58:
                        if (componentInfo == null) componentInfo = new ComponentInfo();
                        input.readMessage(componentInfo);
                        break;
                    case 66: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                        int i = detectPkgNames == null ? 0 : detectPkgNames.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) System.arraycopy(detectPkgNames, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        detectPkgNames = newArray;
                        break;
                    }
                    case 72: enableCallback = input.readBool(); break;
                    case 80: enableNearby = input.readBool(); break;
                    case 88: enableStoryMSGTip = input.readBool(); break;
                    case 96: enableVipChat = input.readBool(); break;
                    case 106:
                        if (firstCallInfo == null) firstCallInfo = new FirstCallInfo();
                        input.readMessage(firstCallInfo);
                        break;
                    case 112: freeMsgs = input.readInt32(); break;
                    case 122: guideVideoUrl = input.readString(); break;
                    case 130: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
                        int i = iabSkus == null ? 0 : iabSkus.length;
                        IabSku[] newArray = new IabSku[i + arrayLength];
                        if (i != 0) System.arraycopy(iabSkus, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new IabSku(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new IabSku(); input.readMessage(newArray[i]);
                        iabSkus = newArray;
                        break;
                    }
                    case 136: isDetailMessageButtonShow = input.readBool(); break;
                    case 144: isDetailVideoButtonShow = input.readBool(); break;
                    case 152: isShowVipRecommend = input.readBool(); break;
                    case 160: isVipIntervalTimeEnable = input.readBool(); break;
                    case 168: jilyTab = input.readBool(); break;
                    case 178: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 178);
                        int i = logPurchaseBlackList == null ? 0 : logPurchaseBlackList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) System.arraycopy(logPurchaseBlackList, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        logPurchaseBlackList = newArray;
                        break;
                    }
                    case 184: logPurchaseType = input.readInt32(); break;
                    case 194: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 194);
                        int i = materialCategories == null ? 0 : materialCategories.length;
                        MaterialCategory[] newArray = new MaterialCategory[i + arrayLength];
                        if (i != 0) System.arraycopy(materialCategories, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MaterialCategory(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MaterialCategory(); input.readMessage(newArray[i]);
                        materialCategories = newArray;
                        break;
                    }
                    case 202: paymentHistoryUrl = input.readString(); break;
                    case 210:
                        if (peldaRioConfig == null) peldaRioConfig = new PeldaRioConfig();
                        input.readMessage(peldaRioConfig);
                        break;
                    case 218:
                        if (phoneBindedReward == null) phoneBindedReward = new PhoneBindRewardInfo();
                        input.readMessage(phoneBindedReward);
                        break;
                    case 226:
                        if (phoneBindingInfo == null) phoneBindingInfo = new PhoneBindingData();
                        input.readMessage(phoneBindingInfo);
                        break;
                    case 232: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 232);
                        int i = privacyMsgPrice == null ? 0 : privacyMsgPrice.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) System.arraycopy(privacyMsgPrice, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        privacyMsgPrice = newArray;
                        break;
                    }
                    case 234: {  // packed
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = privacyMsgPrice == null ? 0 : privacyMsgPrice.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) System.arraycopy(privacyMsgPrice, 0, newArray, 0, i);
                        for (; i < newArray.length; i++) newArray[i] = input.readInt32();
                        privacyMsgPrice = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 242: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 242);
                        int i = propCategories == null ? 0 : propCategories.length;
                        PropCategory[] newArray = new PropCategory[i + arrayLength];
                        if (i != 0) System.arraycopy(propCategories, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PropCategory(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PropCategory(); input.readMessage(newArray[i]);
                        propCategories = newArray;
                        break;
                    }
                    case 250: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 250);
                        int i = rewardSMSInfo == null ? 0 : rewardSMSInfo.length;
                        RewardSMSInfo[] newArray = new RewardSMSInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(rewardSMSInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RewardSMSInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new RewardSMSInfo(); input.readMessage(newArray[i]);
                        rewardSMSInfo = newArray;
                        break;
                    }
                    case 258:
                        if (rule == null) rule = new FriendRecommendRule();
                        input.readMessage(rule);
                        break;
                    case 266:
                        if (sensitiveInfo == null) sensitiveInfo = new SensitiveInfo();
                        input.readMessage(sensitiveInfo);
                        break;
                    case 272: serverTime = input.readInt64(); break;
                    case 280: showVipIntervalTime = input.readInt32(); break;
                    case 288: sight = input.readBool(); break;
                    case 296: status = input.readInt32(); break;
                    case 304: ttl = input.readInt32(); break;
                    case 312: userFreeCallTime = input.readInt32(); break;
                    case 322:
                        if (vipVideoInfo == null) vipVideoInfo = new VipVideoInfo();
                        input.readMessage(vipVideoInfo);
                        break;
                    case 330:
                        if (wLCproperty == null) wLCproperty = new WebrtcLogCollectionProperty();
                        input.readMessage(wLCproperty);
                        break;
                    case 338:
                        if (workInfo == null) workInfo = new WorkInfo();
                        input.readMessage(workInfo);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MainInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MainInfoResponse(), data);
        }
    }

    public static final class MaintananceStatusResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MaintananceStatusResponse> CREATOR =
                new ParcelableMessageNanoCreator<MaintananceStatusResponse>(MaintananceStatusResponse.class);

        public String description;  // 1
        public int maintananceStatus;  // 2
        public int status;  // 3
        public String title;  // 4

        public MaintananceStatusResponse() {
            clear();
        }

        public MaintananceStatusResponse clear() {
            description = "";
            maintananceStatus = 0;
            status = 0;
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (description != null && !description.equals("")) output.writeString(1, description);
            if (maintananceStatus != 0) output.writeInt32(2, maintananceStatus);
            if (status != 0) output.writeInt32(3, status);
            if (title != null && !title.equals("")) output.writeString(4, title);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (description != null && !description.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, description);
            if (maintananceStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, maintananceStatus);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            if (title != null && !title.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, title);
            return size;
        }

        @Override
        public MaintananceStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: description = input.readString(); break;
                    case 16: maintananceStatus = input.readInt32(); break;
                    case 24: status = input.readInt32(); break;
                    case 34: title = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MaintananceStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MaintananceStatusResponse(), data);
        }
    }

    public static final class MatchAnchorItem extends ParcelableMessageNano {
        public static final Parcelable.Creator<MatchAnchorItem> CREATOR =
                new ParcelableMessageNanoCreator<MatchAnchorItem>(MatchAnchorItem.class);

        private static volatile MatchAnchorItem[] _emptyArray;

        public static MatchAnchorItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new MatchAnchorItem[0];
                }
            }
            return _emptyArray;
        }

        public String jid;  // 1
        public String liveId;  // 2
        public String pullUrl;  // 3
        public String qcVideoUrl;  // 4
        public VCard vcard;  // 5
        public int videoChatPrice;  // 6
        public boolean waitMode;  // 7

        public MatchAnchorItem() {
            clear();
        }

        public MatchAnchorItem clear() {
            jid = "";
            liveId = "";
            pullUrl = "";
            qcVideoUrl = "";
            vcard = null;
            videoChatPrice = 0;
            waitMode = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (jid != null && !jid.equals("")) output.writeString(1, jid);
            if (liveId != null && !liveId.equals("")) output.writeString(2, liveId);
            if (pullUrl != null && !pullUrl.equals("")) output.writeString(3, pullUrl);
            if (qcVideoUrl != null && !qcVideoUrl.equals("")) output.writeString(4, qcVideoUrl);
            if (vcard != null) output.writeMessage(5, vcard);
            if (videoChatPrice != 0) output.writeInt32(6, videoChatPrice);
            if (waitMode) output.writeBool(7, waitMode);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
            if (liveId != null && !liveId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, liveId);
            if (pullUrl != null && !pullUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, pullUrl);
            if (qcVideoUrl != null && !qcVideoUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, qcVideoUrl);
            if (vcard != null) size += CodedOutputByteBufferNano.computeMessageSize(5, vcard);
            if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, videoChatPrice);
            if (waitMode) size += CodedOutputByteBufferNano.computeBoolSize(7, waitMode);
            return size;
        }

        @Override
        public MatchAnchorItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: jid = input.readString(); break;
                    case 18: liveId = input.readString(); break;
                    case 26: pullUrl = input.readString(); break;
                    case 34: qcVideoUrl = input.readString(); break;
                    case 42:
                        if (vcard == null) vcard = new VCard();
                        input.readMessage(vcard);
                        break;
                    case 48: videoChatPrice = input.readInt32(); break;
                    case 56: waitMode = input.readBool(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MatchAnchorItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchAnchorItem(), data);
        }
    }

    public static final class MatchAnchorListResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MatchAnchorListResponse> CREATOR =
                new ParcelableMessageNanoCreator<MatchAnchorListResponse>(MatchAnchorListResponse.class);

        public MatchAnchorItem[] anchorInfo;  // 1
        public int status;  // 2

        public MatchAnchorListResponse() {
            clear();
        }

        public MatchAnchorListResponse clear() {
            anchorInfo = MatchAnchorItem.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (anchorInfo != null) for (MatchAnchorItem v : anchorInfo) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorInfo != null) for (MatchAnchorItem v : anchorInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public MatchAnchorListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = anchorInfo == null ? 0 : anchorInfo.length;
                        MatchAnchorItem[] newArray = new MatchAnchorItem[i + arrayLength];
                        if (i != 0) System.arraycopy(anchorInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]);
                        anchorInfo = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MatchAnchorListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchAnchorListResponse(), data);
        }
    }

    public static final class MatchInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MatchInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<MatchInfoResponse>(MatchInfoResponse.class);

        public int matchingNumber;  // 1
        public int status;  // 2

        public MatchInfoResponse() {
            clear();
        }

        public MatchInfoResponse clear() {
            matchingNumber = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (matchingNumber != 0) output.writeInt32(1, matchingNumber);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (matchingNumber != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, matchingNumber);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public MatchInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: matchingNumber = input.readInt32(); break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MatchInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatchInfoResponse(), data);
        }
    }

    public static final class Material extends ParcelableMessageNano {
        public static final Parcelable.Creator<Material> CREATOR =
                new ParcelableMessageNanoCreator<Material>(Material.class);

        private static volatile Material[] _emptyArray;

        public static Material[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new Material[0];
                }
            }
            return _emptyArray;
        }

        public String downloadUrl;  // 1
        public String id;  // 2
        public String name;  // 3
        public int priority;  // 4
        public String thumbUrl;  // 5

        public Material() {
            clear();
        }

        public Material clear() {
            downloadUrl = "";
            id = "";
            name = "";
            priority = 0;
            thumbUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (downloadUrl != null && !downloadUrl.equals("")) output.writeString(1, downloadUrl);
            if (id != null && !id.equals("")) output.writeString(2, id);
            if (name != null && !name.equals("")) output.writeString(3, name);
            if (priority != 0) output.writeInt32(4, priority);
            if (thumbUrl != null && !thumbUrl.equals("")) output.writeString(5, thumbUrl);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (downloadUrl != null && !downloadUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, downloadUrl);
            if (id != null && !id.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, id);
            if (name != null && !name.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, name);
            if (priority != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, priority);
            if (thumbUrl != null && !thumbUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, thumbUrl);
            return size;
        }

        @Override
        public Material mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: downloadUrl = input.readString(); break;
                    case 18: id = input.readString(); break;
                    case 26: name = input.readString(); break;
                    case 32: priority = input.readInt32(); break;
                    case 42: thumbUrl = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static Material parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Material(), data);
        }
    }

    public static final class MaterialCategory extends ParcelableMessageNano {
        public static final Parcelable.Creator<MaterialCategory> CREATOR =
                new ParcelableMessageNanoCreator<MaterialCategory>(MaterialCategory.class);

        private static volatile MaterialCategory[] _emptyArray;

        public static MaterialCategory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new MaterialCategory[0];
                }
            }
            return _emptyArray;
        }

        public String categoryIcon;  // 1
        public int categoryId;  // 2
        public String categoryName;  // 3
        public int categoryType;  // 4
        public Material[] materials;  // 5
        public String packageUrl;  // 6
        public int price;  // 7

        public MaterialCategory() {
            clear();
        }

        public MaterialCategory clear() {
            categoryIcon = "";
            categoryId = 0;
            categoryName = "";
            categoryType = 0;
            materials = Material.emptyArray();
            packageUrl = "";
            price = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (categoryIcon != null && !categoryIcon.equals("")) output.writeString(1, categoryIcon);
            if (categoryId != 0) output.writeInt32(2, categoryId);
            if (categoryName != null && !categoryName.equals("")) output.writeString(3, categoryName);
            if (categoryType != 0) output.writeInt32(4, categoryType);
            if (materials != null) for (Material v : materials) if (v != null) output.writeMessage(5, v);
            if (packageUrl != null && !packageUrl.equals("")) output.writeString(6, packageUrl);
            if (price != 0) output.writeInt32(7, price);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (categoryIcon != null && !categoryIcon.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, categoryIcon);
            if (categoryId != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, categoryId);
            if (categoryName != null && !categoryName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, categoryName);
            if (categoryType != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, categoryType);
            if (materials != null) for (Material v : materials) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(5, v);
            if (packageUrl != null && !packageUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, packageUrl);
            if (price != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, price);
            return size;
        }

        @Override
        public MaterialCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: categoryIcon = input.readString(); break;
                    case 16: categoryId = input.readInt32(); break;
                    case 26: categoryName = input.readString(); break;
                    case 32: categoryType = input.readInt32(); break;
                    case 42: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = materials == null ? 0 : materials.length;
                        Material[] newArray = new Material[i + arrayLength];
                        if (i != 0) System.arraycopy(materials, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Material(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Material(); input.readMessage(newArray[i]);
                        materials = newArray;
                        break;
                    }
                    case 50: packageUrl = input.readString(); break;
                    case 56: price = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MaterialCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MaterialCategory(), data);
        }
    }

    public static final class MessageWebJumpInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<MessageWebJumpInfo> CREATOR =
                new ParcelableMessageNanoCreator<MessageWebJumpInfo>(MessageWebJumpInfo.class);

        public String imageUrl;  // 1
        public String messageText;  // 2
        public String messageTitle;  // 3
        public String webUrl;  // 4

        public MessageWebJumpInfo() {
            clear();
        }

        public MessageWebJumpInfo clear() {
            imageUrl = "";
            messageText = "";
            messageTitle = "";
            webUrl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (imageUrl != null && !imageUrl.equals("")) output.writeString(1, imageUrl);
            if (messageText != null && !messageText.equals("")) output.writeString(2, messageText);
            if (messageTitle != null && !messageTitle.equals("")) output.writeString(3, messageTitle);
            if (webUrl != null && !webUrl.equals("")) output.writeString(4, webUrl);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (imageUrl != null && !imageUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, imageUrl);
            if (messageText != null && !messageText.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, messageText);
            if (messageTitle != null && !messageTitle.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, messageTitle);
            if (webUrl != null && !webUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, webUrl);
            return size;
        }

        @Override
        public MessageWebJumpInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: imageUrl = input.readString(); break;
                    case 18: messageText = input.readString(); break;
                    case 26: messageTitle = input.readString(); break;
                    case 34: webUrl = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MessageWebJumpInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MessageWebJumpInfo(), data);
        }
    }

    public static final class MigrateResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MigrateResponse> CREATOR =
                new ParcelableMessageNanoCreator<MigrateResponse>(MigrateResponse.class);

        public int status;  // 1
        public UserInfo userInfo;  // 2

        public MigrateResponse() {
            clear();
        }

        public MigrateResponse clear() {
            status = 0;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            if (userInfo != null) output.writeMessage(2, userInfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, userInfo);
            return size;
        }

        @Override
        public MigrateResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    case 18: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MigrateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MigrateResponse(), data);
        }
    }

    public static final class MsgAutoGreetInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<MsgAutoGreetInfo> CREATOR =
                new ParcelableMessageNanoCreator<MsgAutoGreetInfo>(MsgAutoGreetInfo.class);

        private static volatile MsgAutoGreetInfo[] _emptyArray;

        public static MsgAutoGreetInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new MsgAutoGreetInfo[0];
                }
            }
            return _emptyArray;
        }

        public String typeId;  // 1
        public String userMsg;  // 2

        public MsgAutoGreetInfo() {
            clear();
        }

        public MsgAutoGreetInfo clear() {
            typeId = "";
            userMsg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (typeId != null && !typeId.equals("")) output.writeString(1, typeId);
            if (userMsg != null && !userMsg.equals("")) output.writeString(2, userMsg);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (typeId != null && !typeId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, typeId);
            if (userMsg != null && !userMsg.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, userMsg);
            return size;
        }

        @Override
        public MsgAutoGreetInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: typeId = input.readString(); break;
                    case 18: userMsg = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MsgAutoGreetInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetInfo(), data);
        }
    }

    public static final class MsgAutoGreetListResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MsgAutoGreetListResponse> CREATOR =
                new ParcelableMessageNanoCreator<MsgAutoGreetListResponse>(MsgAutoGreetListResponse.class);

        public MsgAutoGreetInfo[] msgGreetInfo;  // 1
        public int status;  // 2

        public MsgAutoGreetListResponse() {
            clear();
        }

        public MsgAutoGreetListResponse clear() {
            msgGreetInfo = MsgAutoGreetInfo.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (msgGreetInfo != null) for (MsgAutoGreetInfo v : msgGreetInfo) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (msgGreetInfo != null) for (MsgAutoGreetInfo v : msgGreetInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public MsgAutoGreetListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = msgGreetInfo == null ? 0 : msgGreetInfo.length;
                        MsgAutoGreetInfo[] newArray = new MsgAutoGreetInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(msgGreetInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MsgAutoGreetInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MsgAutoGreetInfo(); input.readMessage(newArray[i]);
                        msgGreetInfo = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MsgAutoGreetListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetListResponse(), data);
        }
    }

    public static final class MsgAutoGreetReplyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<MsgAutoGreetReplyResponse> CREATOR =
                new ParcelableMessageNanoCreator<MsgAutoGreetReplyResponse>(MsgAutoGreetReplyResponse.class);

        public int msgFlag;  // 1
        public int status;  // 2

        public MsgAutoGreetReplyResponse() {
            clear();
        }

        public MsgAutoGreetReplyResponse clear() {
            msgFlag = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (msgFlag != 0) output.writeInt32(1, msgFlag);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (msgFlag != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, msgFlag);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public MsgAutoGreetReplyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: msgFlag = input.readInt32(); break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static MsgAutoGreetReplyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgAutoGreetReplyResponse(), data);
        }
    }

    public static final class NearbyInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<NearbyInfo> CREATOR =
                new ParcelableMessageNanoCreator<NearbyInfo>(NearbyInfo.class);

        private static volatile NearbyInfo[] _emptyArray;

        public static NearbyInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new NearbyInfo[0];
                }
            }
            return _emptyArray;
        }

        public int distance;  // 1
        public String jid;  // 2
        public VCard vcard;  // 3

        public NearbyInfo() {
            clear();
        }

        public NearbyInfo clear() {
            distance = 0;
            jid = "";
            vcard = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (distance != 0) output.writeInt32(1, distance);
            if (jid != null && !jid.equals("")) output.writeString(2, jid);
            if (vcard != null) output.writeMessage(3, vcard);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (distance != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, distance);
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, jid);
            if (vcard != null) size += CodedOutputByteBufferNano.computeMessageSize(3, vcard);
            return size;
        }

        @Override
        public NearbyInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: distance = input.readInt32(); break;
                    case 18: jid = input.readString(); break;
                    case 26:
                        if (vcard == null) vcard = new VCard();
                        input.readMessage(vcard);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static NearbyInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NearbyInfo(), data);
        }
    }

    public static final class NearbyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<NearbyResponse> CREATOR =
                new ParcelableMessageNanoCreator<NearbyResponse>(NearbyResponse.class);

        public String location;  // 1
        public NearbyInfo[] nearbyInfo;  // 2
        public int status;  // 3

        public NearbyResponse() {
            clear();
        }

        public NearbyResponse clear() {
            location = "";
            nearbyInfo = NearbyInfo.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (location != null && !location.equals("")) output.writeString(1, location);
            if (nearbyInfo != null) for (NearbyInfo v : nearbyInfo) if (v != null) output.writeMessage(2, v);
            if (status != 0) output.writeInt32(3, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (location != null && !location.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, location);
            if (nearbyInfo != null) for (NearbyInfo v : nearbyInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(2, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            return size;
        }

        @Override
        public NearbyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: location = input.readString(); break;
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = nearbyInfo == null ? 0 : nearbyInfo.length;
                        NearbyInfo[] newArray = new NearbyInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(nearbyInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new NearbyInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new NearbyInfo(); input.readMessage(newArray[i]);
                        nearbyInfo = newArray;
                        break;
                    }
                    case 24: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static NearbyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NearbyResponse(), data);
        }
    }

    public static final class OnlineStatusInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<OnlineStatusInfo> CREATOR =
                new ParcelableMessageNanoCreator<OnlineStatusInfo>(OnlineStatusInfo.class);

        private static volatile OnlineStatusInfo[] _emptyArray;

        public static OnlineStatusInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new OnlineStatusInfo[0];
                }
            }
            return _emptyArray;
        }

        public String jid;  // 1
        public int onlineStatus;  // 2

        public OnlineStatusInfo() {
            clear();
        }

        public OnlineStatusInfo clear() {
            jid = "";
            onlineStatus = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (jid != null && !jid.equals("")) output.writeString(1, jid);
            if (onlineStatus != 0) output.writeInt32(2, onlineStatus);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
            if (onlineStatus != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, onlineStatus);
            return size;
        }

        @Override
        public OnlineStatusInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: jid = input.readString(); break;
                    case 16: onlineStatus = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static OnlineStatusInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OnlineStatusInfo(), data);
        }
    }

    public static final class PaymentChannel extends ParcelableMessageNano {
        public static final Parcelable.Creator<PaymentChannel> CREATOR =
                new ParcelableMessageNanoCreator<PaymentChannel>(PaymentChannel.class);

        private static volatile PaymentChannel[] _emptyArray;

        public static PaymentChannel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new PaymentChannel[0];
                }
            }
            return _emptyArray;
        }

        public PaymentChannel[] backUpChannels;  // 1
        public String channelName;  // 2
        public String channelType;  // 3
        public String description;  // 4
        public FillUserInfoPageConfig fuipc;  // 5
        public String icon2;  // 6
        public IntentConfig intentConfig;  // 7

        public PaymentChannel() {
            clear();
        }

        public PaymentChannel clear() {
            backUpChannels = PaymentChannel.emptyArray();
            channelName = "";
            channelType = "";
            description = "";
            fuipc = null;
            icon2 = "";
            intentConfig = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (backUpChannels != null) for (PaymentChannel v : backUpChannels) if (v != null) output.writeMessage(1, v);
            if (channelName != null && !channelName.equals("")) output.writeString(2, channelName);
            if (channelType != null && !channelType.equals("")) output.writeString(3, channelType);
            if (description != null && !description.equals("")) output.writeString(4, description);
            if (fuipc != null) output.writeMessage(5, fuipc);
            if (icon2 != null && !icon2.equals("")) output.writeString(6, icon2);
            if (intentConfig != null) output.writeMessage(7, intentConfig);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (backUpChannels != null) for (PaymentChannel v : backUpChannels) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (channelName != null && !channelName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, channelName);
            if (channelType != null && !channelType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, channelType);
            if (description != null && !description.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, description);
            if (fuipc != null) size += CodedOutputByteBufferNano.computeMessageSize(5, fuipc);
            if (icon2 != null && !icon2.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, icon2);
            if (intentConfig != null) size += CodedOutputByteBufferNano.computeMessageSize(7, intentConfig);
            return size;
        }

        @Override
        public PaymentChannel mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = backUpChannels == null ? 0 : backUpChannels.length;
                        PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
                        if (i != 0) System.arraycopy(backUpChannels, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]);
                        backUpChannels = newArray;
                        break;
                    }
                    case 18: channelName = input.readString(); break;
                    case 26: channelType = input.readString(); break;
                    case 34: description = input.readString(); break;
                    case 42:
                        if (fuipc == null) fuipc = new FillUserInfoPageConfig();
                        input.readMessage(fuipc);
                        break;
                    case 50: icon2 = input.readString(); break;
                    case 58:
                        if (intentConfig == null) intentConfig = new IntentConfig();
                        input.readMessage(intentConfig);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PaymentChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentChannel(), data);
        }
    }

    public static final class PaymentChannelsV2Response extends ParcelableMessageNano {
        public static final Parcelable.Creator<PaymentChannelsV2Response> CREATOR =
                new ParcelableMessageNanoCreator<PaymentChannelsV2Response>(PaymentChannelsV2Response.class);

        public PaymentChannel[] channels;  // 1
        public int status;  // 2

        public PaymentChannelsV2Response() {
            clear();
        }

        public PaymentChannelsV2Response clear() {
            channels = PaymentChannel.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (channels != null) for (PaymentChannel v : channels) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channels != null) for (PaymentChannel v : channels) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public PaymentChannelsV2Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = channels == null ? 0 : channels.length;
                        PaymentChannel[] newArray = new PaymentChannel[i + arrayLength];
                        if (i != 0) System.arraycopy(channels, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PaymentChannel(); input.readMessage(newArray[i]);
                        channels = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PaymentChannelsV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentChannelsV2Response(), data);
        }
    }

    public static final class PaymentHistoryTokenResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<PaymentHistoryTokenResponse> CREATOR =
                new ParcelableMessageNanoCreator<PaymentHistoryTokenResponse>(PaymentHistoryTokenResponse.class);

        public int status;  // 1
        public String token;  // 2

        public PaymentHistoryTokenResponse() {
            clear();
        }

        public PaymentHistoryTokenResponse clear() {
            status = 0;
            token = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            if (token != null && !token.equals("")) output.writeString(2, token);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (token != null && !token.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, token);
            return size;
        }

        @Override
        public PaymentHistoryTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    case 18: token = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PaymentHistoryTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentHistoryTokenResponse(), data);
        }
    }

    public static final class PaymentOrderResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<PaymentOrderResponse> CREATOR =
                new ParcelableMessageNanoCreator<PaymentOrderResponse>(PaymentOrderResponse.class);

        public String orderId;  // 1
        public String payUrl;  // 2
        public int status;  // 3

        public PaymentOrderResponse() {
            clear();
        }

        public PaymentOrderResponse clear() {
            orderId = "";
            payUrl = "";
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (orderId != null && !orderId.equals("")) output.writeString(1, orderId);
            if (payUrl != null && !payUrl.equals("")) output.writeString(2, payUrl);
            if (status != 0) output.writeInt32(3, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (orderId != null && !orderId.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, orderId);
            if (payUrl != null && !payUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, payUrl);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            return size;
        }

        @Override
        public PaymentOrderResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: orderId = input.readString(); break;
                    case 18: payUrl = input.readString(); break;
                    case 24: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PaymentOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentOrderResponse(), data);
        }
    }

    public static final class PaymentReportResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<PaymentReportResponse> CREATOR =
                new ParcelableMessageNanoCreator<PaymentReportResponse>(PaymentReportResponse.class);

        public int status;  // 1

        public PaymentReportResponse() {
            clear();
        }

        public PaymentReportResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public PaymentReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PaymentReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentReportResponse(), data);
        }
    }

    public static final class PaymentVerifyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<PaymentVerifyResponse> CREATOR =
                new ParcelableMessageNanoCreator<PaymentVerifyResponse>(PaymentVerifyResponse.class);

        public AccountInfo accountInfo;  // 1
        public String orderDetail;  // 2
        public String payStatus;  // 3
        public int status;  // 4

        public PaymentVerifyResponse() {
            clear();
        }

        public PaymentVerifyResponse clear() {
            accountInfo = null;
            orderDetail = "";
            payStatus = "";
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (accountInfo != null) output.writeMessage(1, accountInfo);
            if (orderDetail != null && !orderDetail.equals("")) output.writeString(2, orderDetail);
            if (payStatus != null && !payStatus.equals("")) output.writeString(3, payStatus);
            if (status != 0) output.writeInt32(4, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
            if (orderDetail != null && !orderDetail.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, orderDetail);
            if (payStatus != null && !payStatus.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, payStatus);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, status);
            return size;
        }

        @Override
        public PaymentVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (accountInfo == null) accountInfo = new AccountInfo();
                        input.readMessage(accountInfo);
                        break;
                    case 18: orderDetail = input.readString(); break;
                    case 26: payStatus = input.readString(); break;
                    case 32: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PaymentVerifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PaymentVerifyResponse(), data);
        }
    }

    public static final class PeldaRioConfig extends ParcelableMessageNano {
        public static final Parcelable.Creator<PeldaRioConfig> CREATOR =
                new ParcelableMessageNanoCreator<PeldaRioConfig>(PeldaRioConfig.class);

        public int dailyRequestLimit;  // 1
        public boolean enable;  // 2
        public int messageLimit;  // 3

        public PeldaRioConfig() {
            clear();
        }

        public PeldaRioConfig clear() {
            dailyRequestLimit = 0;
            enable = false;
            messageLimit = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (dailyRequestLimit != 0) output.writeInt32(1, dailyRequestLimit);
            if (enable) output.writeBool(2, enable);
            if (messageLimit != 0) output.writeInt32(3, messageLimit);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (dailyRequestLimit != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, dailyRequestLimit);
            if (enable) size += CodedOutputByteBufferNano.computeBoolSize(2, enable);
            if (messageLimit != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, messageLimit);
            return size;
        }

        @Override
        public PeldaRioConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: dailyRequestLimit = input.readInt32(); break;
                    case 16: enable = input.readBool(); break;
                    case 24: messageLimit = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PeldaRioConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PeldaRioConfig(), data);
        }
    }

    public static final class PeldaRioInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<PeldaRioInfo> CREATOR =
                new ParcelableMessageNanoCreator<PeldaRioInfo>(PeldaRioInfo.class);

        private static volatile PeldaRioInfo[] _emptyArray;

        public static PeldaRioInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new PeldaRioInfo[0];
                }
            }
            return _emptyArray;
        }

        public String id;  // 1
        public int status;  // 2
        public String text;  // 3

        public PeldaRioInfo() {
            clear();
        }

        public PeldaRioInfo clear() {
            id = "";
            status = 0;
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (id != null && !id.equals("")) output.writeString(1, id);
            if (status != 0) output.writeInt32(2, status);
            if (text != null && !text.equals("")) output.writeString(3, text);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != null && !id.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, id);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            if (text != null && !text.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, text);
            return size;
        }

        @Override
        public PeldaRioInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: id = input.readString(); break;
                    case 16: status = input.readInt32(); break;
                    case 26: text = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PeldaRioInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PeldaRioInfo(), data);
        }
    }

    public static final class PhoneBindRewardInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<PhoneBindRewardInfo> CREATOR =
                new ParcelableMessageNanoCreator<PhoneBindRewardInfo>(PhoneBindRewardInfo.class);

        public int coinCoupon;  // 1
        public int msgNum;  // 2

        public PhoneBindRewardInfo() {
            clear();
        }

        public PhoneBindRewardInfo clear() {
            coinCoupon = 0;
            msgNum = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (coinCoupon != 0) output.writeInt32(1, coinCoupon);
            if (msgNum != 0) output.writeInt32(2, msgNum);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (coinCoupon != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, coinCoupon);
            if (msgNum != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, msgNum);
            return size;
        }

        @Override
        public PhoneBindRewardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: coinCoupon = input.readInt32(); break;
                    case 16: msgNum = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PhoneBindRewardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PhoneBindRewardInfo(), data);
        }
    }

    public static final class PhoneBindingData extends ParcelableMessageNano {
        public static final Parcelable.Creator<PhoneBindingData> CREATOR =
                new ParcelableMessageNanoCreator<PhoneBindingData>(PhoneBindingData.class);

        public CountryRegion[] countryRegions;  // 1
        public boolean isEnable;  // 2

        public PhoneBindingData() {
            clear();
        }

        public PhoneBindingData clear() {
            countryRegions = CountryRegion.emptyArray();
            isEnable = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (countryRegions != null) for (CountryRegion v : countryRegions) if (v != null) output.writeMessage(1, v);
            if (isEnable) output.writeBool(2, isEnable);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (countryRegions != null) for (CountryRegion v : countryRegions) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (isEnable) size += CodedOutputByteBufferNano.computeBoolSize(2, isEnable);
            return size;
        }

        @Override
        public PhoneBindingData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = countryRegions == null ? 0 : countryRegions.length;
                        CountryRegion[] newArray = new CountryRegion[i + arrayLength];
                        if (i != 0) System.arraycopy(countryRegions, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CountryRegion(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new CountryRegion(); input.readMessage(newArray[i]);
                        countryRegions = newArray;
                        break;
                    }
                    case 16: isEnable = input.readBool(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PhoneBindingData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PhoneBindingData(), data);
        }
    }

    public static final class PhoneBindingResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<PhoneBindingResponse> CREATOR =
                new ParcelableMessageNanoCreator<PhoneBindingResponse>(PhoneBindingResponse.class);

        public int status;  // 1

        public PhoneBindingResponse() {
            clear();
        }

        public PhoneBindingResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public PhoneBindingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PhoneBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PhoneBindingResponse(), data);
        }
    }

    public static final class PropCategory extends ParcelableMessageNano {
        public static final Parcelable.Creator<PropCategory> CREATOR =
                new ParcelableMessageNanoCreator<PropCategory>(PropCategory.class);

        private static volatile PropCategory[] _emptyArray;

        public static PropCategory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new PropCategory[0];
                }
            }
            return _emptyArray;
        }

        public int categoryId;  // 1
        public String categoryName;  // 2
        public VPBProp[] vpbProps;  // 3

        public PropCategory() {
            clear();
        }

        public PropCategory clear() {
            categoryId = 0;
            categoryName = "";
            vpbProps = VPBProp.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (categoryId != 0) output.writeInt32(1, categoryId);
            if (categoryName != null && !categoryName.equals("")) output.writeString(2, categoryName);
            if (vpbProps != null) for (VPBProp v : vpbProps) if (v != null) output.writeMessage(3, v);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (categoryId != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, categoryId);
            if (categoryName != null && !categoryName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, categoryName);
            if (vpbProps != null) for (VPBProp v : vpbProps) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(3, v);
            return size;
        }

        @Override
        public PropCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: categoryId = input.readInt32(); break;
                    case 18: categoryName = input.readString(); break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = vpbProps == null ? 0 : vpbProps.length;
                        VPBProp[] newArray = new VPBProp[i + arrayLength];
                        if (i != 0) System.arraycopy(vpbProps, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VPBProp(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new VPBProp(); input.readMessage(newArray[i]);
                        vpbProps = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static PropCategory parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PropCategory(), data);
        }
    }

    public static final class QueryAnchorRelationShipResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<QueryAnchorRelationShipResponse> CREATOR =
                new ParcelableMessageNanoCreator<QueryAnchorRelationShipResponse>(QueryAnchorRelationShipResponse.class);

        public int relation;  // 1
        public int status;  // 2

        public QueryAnchorRelationShipResponse() {
            clear();
        }

        public QueryAnchorRelationShipResponse clear() {
            relation = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (relation != 0) output.writeInt32(1, relation);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (relation != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, relation);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public QueryAnchorRelationShipResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: relation = input.readInt32(); break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static QueryAnchorRelationShipResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryAnchorRelationShipResponse(), data);
        }
    }

    public static final class QueryMatchRemainingResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<QueryMatchRemainingResponse> CREATOR =
                new ParcelableMessageNanoCreator<QueryMatchRemainingResponse>(QueryMatchRemainingResponse.class);

        public int remaining;  // 1
        public int status;  // 2

        public QueryMatchRemainingResponse() {
            clear();
        }

        public QueryMatchRemainingResponse clear() {
            remaining = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (remaining != 0) output.writeInt32(1, remaining);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (remaining != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, remaining);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public QueryMatchRemainingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: remaining = input.readInt32(); break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static QueryMatchRemainingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryMatchRemainingResponse(), data);
        }
    }

    public static final class QueryPeldaRioInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<QueryPeldaRioInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<QueryPeldaRioInfoResponse>(QueryPeldaRioInfoResponse.class);

        public PeldaRioInfo[] peldaRioInfo;  // 1
        public int status;  // 2

        public QueryPeldaRioInfoResponse() {
            clear();
        }

        public QueryPeldaRioInfoResponse clear() {
            peldaRioInfo = PeldaRioInfo.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (peldaRioInfo != null) for (PeldaRioInfo v : peldaRioInfo) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (peldaRioInfo != null) for (PeldaRioInfo v : peldaRioInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public QueryPeldaRioInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = peldaRioInfo == null ? 0 : peldaRioInfo.length;
                        PeldaRioInfo[] newArray = new PeldaRioInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(peldaRioInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PeldaRioInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new PeldaRioInfo(); input.readMessage(newArray[i]);
                        peldaRioInfo = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static QueryPeldaRioInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryPeldaRioInfoResponse(), data);
        }
    }

    public static final class RankResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RankResponse> CREATOR =
                new ParcelableMessageNanoCreator<RankResponse>(RankResponse.class);

        public int status;  // 1

        public RankResponse() {
            clear();
        }

        public RankResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public RankResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RankResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RankResponse(), data);
        }
    }

    public static final class RatingResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RatingResponse> CREATOR =
                new ParcelableMessageNanoCreator<RatingResponse>(RatingResponse.class);

        public int status;  // 1

        public RatingResponse() {
            clear();
        }

        public RatingResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public RatingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RatingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RatingResponse(), data);
        }
    }

    public static final class ReceivedGift extends ParcelableMessageNano {
        public static final Parcelable.Creator<ReceivedGift> CREATOR =
                new ParcelableMessageNanoCreator<ReceivedGift>(ReceivedGift.class);

        private static volatile ReceivedGift[] _emptyArray;

        public static ReceivedGift[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new ReceivedGift[0];
                }
            }
            return _emptyArray;
        }

        public ReceivedGift() {
            clear();
        }

        public ReceivedGift clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public ReceivedGift mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ReceivedGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReceivedGift(), data);
        }
    }

    public static final class RechargePrizeResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RechargePrizeResponse> CREATOR =
                new ParcelableMessageNanoCreator<RechargePrizeResponse>(RechargePrizeResponse.class);

        public int status;  // 1

        public RechargePrizeResponse() {
            clear();
        }

        public RechargePrizeResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public RechargePrizeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RechargePrizeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RechargePrizeResponse(), data);
        }
    }

    public static final class RecommendFriendListResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RecommendFriendListResponse> CREATOR =
                new ParcelableMessageNanoCreator<RecommendFriendListResponse>(RecommendFriendListResponse.class);

        public AnchorInfo[] anchorInfo;  // 1
        public int status;  // 2

        public RecommendFriendListResponse() {
            clear();
        }

        public RecommendFriendListResponse clear() {
            anchorInfo = AnchorInfo.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (anchorInfo != null) for (AnchorInfo v : anchorInfo) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorInfo != null) for (AnchorInfo v : anchorInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public RecommendFriendListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = anchorInfo == null ? 0 : anchorInfo.length;
                        AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(anchorInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]);
                        anchorInfo = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RecommendFriendListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendFriendListResponse(), data);
        }
    }

    public static final class RelatedAnchorsResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RelatedAnchorsResponse> CREATOR =
                new ParcelableMessageNanoCreator<RelatedAnchorsResponse>(RelatedAnchorsResponse.class);

        public AnchorInfo[] anchorInfo;  // 1
        public int restAnchorNumber;  // 2
        public int status;  // 3

        public RelatedAnchorsResponse() {
            clear();
        }

        public RelatedAnchorsResponse clear() {
            anchorInfo = AnchorInfo.emptyArray();
            restAnchorNumber = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (anchorInfo != null) for (AnchorInfo v : anchorInfo) if (v != null) output.writeMessage(1, v);
            if (restAnchorNumber != 0) output.writeInt32(2, restAnchorNumber);
            if (status != 0) output.writeInt32(3, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorInfo != null) for (AnchorInfo v : anchorInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (restAnchorNumber != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, restAnchorNumber);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, status);
            return size;
        }

        @Override
        public RelatedAnchorsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = anchorInfo == null ? 0 : anchorInfo.length;
                        AnchorInfo[] newArray = new AnchorInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(anchorInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AnchorInfo(); input.readMessage(newArray[i]);
                        anchorInfo = newArray;
                        break;
                    }
                    case 16: restAnchorNumber = input.readInt32(); break;
                    case 24: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RelatedAnchorsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RelatedAnchorsResponse(), data);
        }
    }

    public static final class ReportInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<ReportInfo> CREATOR =
                new ParcelableMessageNanoCreator<ReportInfo>(ReportInfo.class);

        private static volatile ReportInfo[] _emptyArray;

        public static ReportInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new ReportInfo[0];
                }
            }
            return _emptyArray;
        }

        public String content;  // 1
        public String reportType;  // 2

        public ReportInfo() {
            clear();
        }

        public ReportInfo clear() {
            content = "";
            reportType = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (content != null && !content.equals("")) output.writeString(1, content);
            if (reportType != null && !reportType.equals("")) output.writeString(2, reportType);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (content != null && !content.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, content);
            if (reportType != null && !reportType.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, reportType);
            return size;
        }

        @Override
        public ReportInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: content = input.readString(); break;
                    case 18: reportType = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ReportInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ReportInfo(), data);
        }
    }

    public static final class RewardResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RewardResponse> CREATOR =
                new ParcelableMessageNanoCreator<RewardResponse>(RewardResponse.class);

        public int status;  // 1

        public RewardResponse() {
            clear();
        }

        public RewardResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public RewardResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RewardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardResponse(), data);
        }
    }

    public static final class RewardSMSAnchorResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RewardSMSAnchorResponse> CREATOR =
                new ParcelableMessageNanoCreator<RewardSMSAnchorResponse>(RewardSMSAnchorResponse.class);

        public int income;  // 1
        public int status;  // 2

        public RewardSMSAnchorResponse() {
            clear();
        }

        public RewardSMSAnchorResponse clear() {
            income = 0;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (income != 0) output.writeInt32(1, income);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (income != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, income);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public RewardSMSAnchorResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: income = input.readInt32(); break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RewardSMSAnchorResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSAnchorResponse(), data);
        }
    }

    public static final class RewardSMSInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<RewardSMSInfo> CREATOR =
                new ParcelableMessageNanoCreator<RewardSMSInfo>(RewardSMSInfo.class);

        private static volatile RewardSMSInfo[] _emptyArray;

        public static RewardSMSInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new RewardSMSInfo[0];
                }
            }
            return _emptyArray;
        }

        public int income;  // 1
        public int level;  // 2

        public RewardSMSInfo() {
            clear();
        }

        public RewardSMSInfo clear() {
            income = 0;
            level = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (income != 0) output.writeInt32(1, income);
            if (level != 0) output.writeInt32(2, level);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (income != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, income);
            if (level != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, level);
            return size;
        }

        @Override
        public RewardSMSInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: income = input.readInt32(); break;
                    case 16: level = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RewardSMSInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSInfo(), data);
        }
    }

    public static final class RewardSMSStatus extends ParcelableMessageNano {
        public static final Parcelable.Creator<RewardSMSStatus> CREATOR =
                new ParcelableMessageNanoCreator<RewardSMSStatus>(RewardSMSStatus.class);

        private static volatile RewardSMSStatus[] _emptyArray;

        public static RewardSMSStatus[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new RewardSMSStatus[0];
                }
            }
            return _emptyArray;
        }

        public int level;  // 1
        public int status;  // 2
        public String userJid;  // 3

        public RewardSMSStatus() {
            clear();
        }

        public RewardSMSStatus clear() {
            level = 0;
            status = 0;
            userJid = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (level != 0) output.writeInt32(1, level);
            if (status != 0) output.writeInt32(2, status);
            if (userJid != null && !userJid.equals("")) output.writeString(3, userJid);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (level != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, level);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            if (userJid != null && !userJid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, userJid);
            return size;
        }

        @Override
        public RewardSMSStatus mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: level = input.readInt32(); break;
                    case 16: status = input.readInt32(); break;
                    case 26: userJid = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RewardSMSStatus parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSStatus(), data);
        }
    }

    public static final class RewardSMSStatusResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RewardSMSStatusResponse> CREATOR =
                new ParcelableMessageNanoCreator<RewardSMSStatusResponse>(RewardSMSStatusResponse.class);

        public RewardSMSStatus[] rewardSMSStatus;  // 1
        public int status;  // 2

        public RewardSMSStatusResponse() {
            clear();
        }

        public RewardSMSStatusResponse clear() {
            rewardSMSStatus = RewardSMSStatus.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (rewardSMSStatus != null) for (RewardSMSStatus v : rewardSMSStatus) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (rewardSMSStatus != null) for (RewardSMSStatus v : rewardSMSStatus) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public RewardSMSStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = rewardSMSStatus == null ? 0 : rewardSMSStatus.length;
                        RewardSMSStatus[] newArray = new RewardSMSStatus[i + arrayLength];
                        if (i != 0) System.arraycopy(rewardSMSStatus, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RewardSMSStatus(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new RewardSMSStatus(); input.readMessage(newArray[i]);
                        rewardSMSStatus = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RewardSMSStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSStatusResponse(), data);
        }
    }

    public static final class RewardSMSUserResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<RewardSMSUserResponse> CREATOR =
                new ParcelableMessageNanoCreator<RewardSMSUserResponse>(RewardSMSUserResponse.class);

        public int status;  // 1

        public RewardSMSUserResponse() {
            clear();
        }

        public RewardSMSUserResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public RewardSMSUserResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RewardSMSUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardSMSUserResponse(), data);
        }
    }

    public static final class SMSSyncResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<SMSSyncResponse> CREATOR =
                new ParcelableMessageNanoCreator<SMSSyncResponse>(SMSSyncResponse.class);

        public int status;  // 1

        public SMSSyncResponse() {
            clear();
        }

        public SMSSyncResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public SMSSyncResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static SMSSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SMSSyncResponse(), data);
        }
    }

    public static final class SearchAnchorsResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<SearchAnchorsResponse> CREATOR =
                new ParcelableMessageNanoCreator<SearchAnchorsResponse>(SearchAnchorsResponse.class);

        public int status;  // 1

        public SearchAnchorsResponse() {
            clear();
        }

        public SearchAnchorsResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public SearchAnchorsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static SearchAnchorsResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchAnchorsResponse(), data);
        }
    }

    public static final class SensitiveInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<SensitiveInfo> CREATOR =
                new ParcelableMessageNanoCreator<SensitiveInfo>(SensitiveInfo.class);

        public String discardFileName;  // 1
        public double discardProbability;  // 2
        public String offlineFileName;  // 3
        public String pornFileName;  // 4
        public int versionCode;  // 5

        public SensitiveInfo() {
            clear();
        }

        public SensitiveInfo clear() {
            discardFileName = "";
            discardProbability = 0D;
            offlineFileName = "";
            pornFileName = "";
            versionCode = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (discardFileName != null && !discardFileName.equals("")) output.writeString(1, discardFileName);
            if (Double.doubleToLongBits(discardProbability) != Double.doubleToLongBits(0D)) output.writeDouble(2, discardProbability);
            if (offlineFileName != null && !offlineFileName.equals("")) output.writeString(3, offlineFileName);
            if (pornFileName != null && !pornFileName.equals("")) output.writeString(4, pornFileName);
            if (versionCode != 0) output.writeInt32(5, versionCode);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (discardFileName != null && !discardFileName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, discardFileName);
            if (Double.doubleToLongBits(discardProbability) != Double.doubleToLongBits(0D)) size += CodedOutputByteBufferNano.computeDoubleSize(2, discardProbability);
            if (offlineFileName != null && !offlineFileName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, offlineFileName);
            if (pornFileName != null && !pornFileName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, pornFileName);
            if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, versionCode);
            return size;
        }

        @Override
        public SensitiveInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: discardFileName = input.readString(); break;
                    case 17: discardProbability = input.readDouble(); break;
                    case 26: offlineFileName = input.readString(); break;
                    case 34: pornFileName = input.readString(); break;
                    case 40: versionCode = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static SensitiveInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SensitiveInfo(), data);
        }
    }

    public static final class SentGift extends ParcelableMessageNano {
        public static final Parcelable.Creator<SentGift> CREATOR =
                new ParcelableMessageNanoCreator<SentGift>(SentGift.class);

        private static volatile SentGift[] _emptyArray;

        public static SentGift[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new SentGift[0];
                }
            }
            return _emptyArray;
        }

        public SentGift() {
            clear();
        }

        public SentGift clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public SentGift mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static SentGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SentGift(), data);
        }
    }

    public static final class ShowRemainingActionResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<ShowRemainingActionResponse> CREATOR =
                new ParcelableMessageNanoCreator<ShowRemainingActionResponse>(ShowRemainingActionResponse.class);

        public int status;  // 1

        public ShowRemainingActionResponse() {
            clear();
        }

        public ShowRemainingActionResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public ShowRemainingActionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static ShowRemainingActionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShowRemainingActionResponse(), data);
        }
    }

    public static final class StoryQuestionTextResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<StoryQuestionTextResponse> CREATOR =
                new ParcelableMessageNanoCreator<StoryQuestionTextResponse>(StoryQuestionTextResponse.class);

        public int status;  // 1

        public StoryQuestionTextResponse() {
            clear();
        }

        public StoryQuestionTextResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public StoryQuestionTextResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static StoryQuestionTextResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StoryQuestionTextResponse(), data);
        }
    }

    public static final class TranslateResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<TranslateResponse> CREATOR =
                new ParcelableMessageNanoCreator<TranslateResponse>(TranslateResponse.class);

        public int status;  // 1
        public String translatedText;  // 2

        public TranslateResponse() {
            clear();
        }

        public TranslateResponse clear() {
            status = 0;
            translatedText = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            if (translatedText != null && !translatedText.equals("")) output.writeString(2, translatedText);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (translatedText != null && !translatedText.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, translatedText);
            return size;
        }

        @Override
        public TranslateResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    case 18: translatedText = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static TranslateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TranslateResponse(), data);
        }
    }

    public static final class UnitPrice extends ParcelableMessageNano {
        public static final Parcelable.Creator<UnitPrice> CREATOR =
                new ParcelableMessageNanoCreator<UnitPrice>(UnitPrice.class);

        public String jid;  // 1
        public int msgChatPrice;  // 2
        public int videoChatPrice;  // 3
        public int vipChatPrice;  // 4

        public UnitPrice() {
            clear();
        }

        public UnitPrice clear() {
            jid = "";
            msgChatPrice = 0;
            videoChatPrice = 0;
            vipChatPrice = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (jid != null && !jid.equals("")) output.writeString(1, jid);
            if (msgChatPrice != 0) output.writeInt32(2, msgChatPrice);
            if (videoChatPrice != 0) output.writeInt32(3, videoChatPrice);
            if (vipChatPrice != 0) output.writeInt32(4, vipChatPrice);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, jid);
            if (msgChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, msgChatPrice);
            if (videoChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, videoChatPrice);
            if (vipChatPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, vipChatPrice);
            return size;
        }

        @Override
        public UnitPrice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: jid = input.readString(); break;
                    case 16: msgChatPrice = input.readInt32(); break;
                    case 24: videoChatPrice = input.readInt32(); break;
                    case 32: vipChatPrice = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UnitPrice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnitPrice(), data);
        }
    }

    public static final class UnitPriceResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UnitPriceResponse> CREATOR =
                new ParcelableMessageNanoCreator<UnitPriceResponse>(UnitPriceResponse.class);

        public int status;  // 1

        public UnitPriceResponse() {
            clear();
        }

        public UnitPriceResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public UnitPriceResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UnitPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnitPriceResponse(), data);
        }
    }

    public static final class UnlockPrivateResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UnlockPrivateResponse> CREATOR =
                new ParcelableMessageNanoCreator<UnlockPrivateResponse>(UnlockPrivateResponse.class);

        public int status;  // 1

        public UnlockPrivateResponse() {
            clear();
        }

        public UnlockPrivateResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public UnlockPrivateResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UnlockPrivateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnlockPrivateResponse(), data);
        }
    }

    public static final class UpdateManualPersonalInfoV2Response extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateManualPersonalInfoV2Response> CREATOR =
                new ParcelableMessageNanoCreator<UpdateManualPersonalInfoV2Response>(UpdateManualPersonalInfoV2Response.class);

        public int status;  // 1

        public UpdateManualPersonalInfoV2Response() {
            clear();
        }

        public UpdateManualPersonalInfoV2Response clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public UpdateManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UpdateManualPersonalInfoV2Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateManualPersonalInfoV2Response(), data);
        }
    }

    /**
     * The newest version and the migrate notice (update_version); the app stores them as its
     * self-update notice (module/upgrade/UpdateInfo).
     */
    public static final class UpdateResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateResponse> CREATOR =
                new ParcelableMessageNanoCreator<UpdateResponse>(UpdateResponse.class);

        public int status;  // 1
        public boolean isMigrate;  // 2
        public int versionCode;  // 3
        public boolean isForceUpgrade;  // 4
        public String description;  // 5
        public String downloadUrl;  // 6
        public String migrateDescription;  // 7
        public String migrateDownloadUrl;  // 8
        public String scheme;  // 9
        public String packageName;  // 10
        public String appName;  // 11

        public UpdateResponse() {
            clear();
        }

        public UpdateResponse clear() {
            status = 0;
            isMigrate = false;
            versionCode = 0;
            isForceUpgrade = false;
            description = "";
            downloadUrl = "";
            migrateDescription = "";
            migrateDownloadUrl = "";
            scheme = "";
            packageName = "";
            appName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            if (isMigrate) output.writeBool(2, isMigrate);
            if (versionCode != 0) output.writeInt32(3, versionCode);
            if (isForceUpgrade) output.writeBool(4, isForceUpgrade);
            if (description != null && !description.equals("")) output.writeString(5, description);
            if (downloadUrl != null && !downloadUrl.equals("")) output.writeString(6, downloadUrl);
            if (migrateDescription != null && !migrateDescription.equals("")) output.writeString(7, migrateDescription);
            if (migrateDownloadUrl != null && !migrateDownloadUrl.equals("")) output.writeString(8, migrateDownloadUrl);
            if (scheme != null && !scheme.equals("")) output.writeString(9, scheme);
            if (packageName != null && !packageName.equals("")) output.writeString(10, packageName);
            if (appName != null && !appName.equals("")) output.writeString(11, appName);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (isMigrate) size += CodedOutputByteBufferNano.computeBoolSize(2, isMigrate);
            if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, versionCode);
            if (isForceUpgrade) size += CodedOutputByteBufferNano.computeBoolSize(4, isForceUpgrade);
            if (description != null && !description.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, description);
            if (downloadUrl != null && !downloadUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, downloadUrl);
            if (migrateDescription != null && !migrateDescription.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, migrateDescription);
            if (migrateDownloadUrl != null && !migrateDownloadUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, migrateDownloadUrl);
            if (scheme != null && !scheme.equals("")) size += CodedOutputByteBufferNano.computeStringSize(9, scheme);
            if (packageName != null && !packageName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, packageName);
            if (appName != null && !appName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(11, appName);
            return size;
        }

        @Override
        public UpdateResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    case 16: isMigrate = input.readBool(); break;
                    case 24: versionCode = input.readInt32(); break;
                    case 32: isForceUpgrade = input.readBool(); break;
                    case 42: description = input.readString(); break;
                    case 50: downloadUrl = input.readString(); break;
                    case 58: migrateDescription = input.readString(); break;
                    case 66: migrateDownloadUrl = input.readString(); break;
                    case 74: scheme = input.readString(); break;
                    case 82: packageName = input.readString(); break;
                    case 90: appName = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UpdateResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateResponse(), data);
        }
    }

    public static final class UpdateUserLanguageResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateUserLanguageResponse> CREATOR =
                new ParcelableMessageNanoCreator<UpdateUserLanguageResponse>(UpdateUserLanguageResponse.class);

        public int status;  // 1

        public UpdateUserLanguageResponse() {
            clear();
        }

        public UpdateUserLanguageResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public UpdateUserLanguageResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UpdateUserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateUserLanguageResponse(), data);
        }
    }

    public static final class UpdateVCardResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpdateVCardResponse> CREATOR =
                new ParcelableMessageNanoCreator<UpdateVCardResponse>(UpdateVCardResponse.class);

        public int status;  // 1

        public UpdateVCardResponse() {
            clear();
        }

        public UpdateVCardResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public UpdateVCardResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UpdateVCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateVCardResponse(), data);
        }
    }

    public static final class UpiIntentConfig extends ParcelableMessageNano {
        public static final Parcelable.Creator<UpiIntentConfig> CREATOR =
                new ParcelableMessageNanoCreator<UpiIntentConfig>(UpiIntentConfig.class);

        public String[] appBlockList;  // 1
        public String upiIntentSchema;  // 2

        public UpiIntentConfig() {
            clear();
        }

        public UpiIntentConfig clear() {
            appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
            upiIntentSchema = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (appBlockList != null) for (String v : appBlockList) if (v != null) output.writeString(1, v);
            if (upiIntentSchema != null && !upiIntentSchema.equals("")) output.writeString(2, upiIntentSchema);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (appBlockList != null) for (String v : appBlockList) if (v != null) size += CodedOutputByteBufferNano.computeStringSize(1, v);
            if (upiIntentSchema != null && !upiIntentSchema.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, upiIntentSchema);
            return size;
        }

        @Override
        public UpiIntentConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = appBlockList == null ? 0 : appBlockList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) System.arraycopy(appBlockList, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        appBlockList = newArray;
                        break;
                    }
                    case 18: upiIntentSchema = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UpiIntentConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpiIntentConfig(), data);
        }
    }

    public static final class UserAccount extends ParcelableMessageNano {
        public static final Parcelable.Creator<UserAccount> CREATOR =
                new ParcelableMessageNanoCreator<UserAccount>(UserAccount.class);

        public int freeMsgsBalance;  // 1
        public long gemsBalance;  // 2
        public boolean isLifetimeVip;  // 3
        public boolean isVip;  // 4
        public boolean paid;  // 5
        public int[] purchasedEmojis;  // 6
        public boolean rewardedSms;  // 7
        public SentGift[] sentGifts;  // 8
        public long tycoonValue;  // 9

        public UserAccount() {
            clear();
        }

        public UserAccount clear() {
            freeMsgsBalance = 0;
            gemsBalance = 0L;
            isLifetimeVip = false;
            isVip = false;
            paid = false;
            purchasedEmojis = WireFormatNano.EMPTY_INT_ARRAY;
            rewardedSms = false;
            sentGifts = SentGift.emptyArray();
            tycoonValue = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (freeMsgsBalance != 0) output.writeInt32(1, freeMsgsBalance);
            if (gemsBalance != 0L) output.writeInt64(2, gemsBalance);
            if (isLifetimeVip) output.writeBool(3, isLifetimeVip);
            if (isVip) output.writeBool(4, isVip);
            if (paid) output.writeBool(5, paid);
            if (purchasedEmojis != null) for (int v : purchasedEmojis) output.writeInt32(6, v);
            if (rewardedSms) output.writeBool(7, rewardedSms);
            if (sentGifts != null) for (SentGift v : sentGifts) if (v != null) output.writeMessage(8, v);
            if (tycoonValue != 0L) output.writeInt64(9, tycoonValue);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (freeMsgsBalance != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, freeMsgsBalance);
            if (gemsBalance != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, gemsBalance);
            if (isLifetimeVip) size += CodedOutputByteBufferNano.computeBoolSize(3, isLifetimeVip);
            if (isVip) size += CodedOutputByteBufferNano.computeBoolSize(4, isVip);
            if (paid) size += CodedOutputByteBufferNano.computeBoolSize(5, paid);
            if (purchasedEmojis != null) for (int v : purchasedEmojis) size += CodedOutputByteBufferNano.computeInt32Size(6, v);
            if (rewardedSms) size += CodedOutputByteBufferNano.computeBoolSize(7, rewardedSms);
            if (sentGifts != null) for (SentGift v : sentGifts) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(8, v);
            if (tycoonValue != 0L) size += CodedOutputByteBufferNano.computeInt64Size(9, tycoonValue);
            return size;
        }

        @Override
        public UserAccount mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: freeMsgsBalance = input.readInt32(); break;
                    case 16: gemsBalance = input.readInt64(); break;
                    case 24: isLifetimeVip = input.readBool(); break;
                    case 32: isVip = input.readBool(); break;
                    case 40: paid = input.readBool(); break;
                    case 48: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                        int i = purchasedEmojis == null ? 0 : purchasedEmojis.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) System.arraycopy(purchasedEmojis, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        purchasedEmojis = newArray;
                        break;
                    }
                    case 50: {  // packed
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = purchasedEmojis == null ? 0 : purchasedEmojis.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) System.arraycopy(purchasedEmojis, 0, newArray, 0, i);
                        for (; i < newArray.length; i++) newArray[i] = input.readInt32();
                        purchasedEmojis = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 56: rewardedSms = input.readBool(); break;
                    case 66: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                        int i = sentGifts == null ? 0 : sentGifts.length;
                        SentGift[] newArray = new SentGift[i + arrayLength];
                        if (i != 0) System.arraycopy(sentGifts, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SentGift(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new SentGift(); input.readMessage(newArray[i]);
                        sentGifts = newArray;
                        break;
                    }
                    case 72: tycoonValue = input.readInt64(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UserAccount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserAccount(), data);
        }
    }

    public static final class UserGiftDependencyResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UserGiftDependencyResponse> CREATOR =
                new ParcelableMessageNanoCreator<UserGiftDependencyResponse>(UserGiftDependencyResponse.class);

        public int status;  // 1

        public UserGiftDependencyResponse() {
            clear();
        }

        public UserGiftDependencyResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public UserGiftDependencyResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UserGiftDependencyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserGiftDependencyResponse(), data);
        }
    }

    public static final class UserInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<UserInfo> CREATOR =
                new ParcelableMessageNanoCreator<UserInfo>(UserInfo.class);

        public String id;  // 1
        public String jid;  // 2
        public String phone;  // 3
        public int role;  // 4
        public int status;  // 5
        public String vcToken;  // 6

        public UserInfo() {
            clear();
        }

        public UserInfo clear() {
            id = "";
            jid = "";
            phone = "";
            role = 0;
            status = 0;
            vcToken = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (id != null && !id.equals("")) output.writeString(1, id);
            if (jid != null && !jid.equals("")) output.writeString(2, jid);
            if (phone != null && !phone.equals("")) output.writeString(3, phone);
            if (role != 0) output.writeInt32(4, role);
            if (status != 0) output.writeInt32(5, status);
            if (vcToken != null && !vcToken.equals("")) output.writeString(6, vcToken);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != null && !id.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, id);
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, jid);
            if (phone != null && !phone.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, phone);
            if (role != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, role);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, status);
            if (vcToken != null && !vcToken.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, vcToken);
            return size;
        }

        @Override
        public UserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: id = input.readString(); break;
                    case 18: jid = input.readString(); break;
                    case 26: phone = input.readString(); break;
                    case 32: role = input.readInt32(); break;
                    case 40: status = input.readInt32(); break;
                    case 50: vcToken = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserInfo(), data);
        }
    }

    public static final class UserLanguageInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<UserLanguageInfo> CREATOR =
                new ParcelableMessageNanoCreator<UserLanguageInfo>(UserLanguageInfo.class);

        private static volatile UserLanguageInfo[] _emptyArray;

        public static UserLanguageInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new UserLanguageInfo[0];
                }
            }
            return _emptyArray;
        }

        public String content;  // 1
        public String key;  // 2
        public boolean selected;  // 3

        public UserLanguageInfo() {
            clear();
        }

        public UserLanguageInfo clear() {
            content = "";
            key = "";
            selected = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (content != null && !content.equals("")) output.writeString(1, content);
            if (key != null && !key.equals("")) output.writeString(2, key);
            if (selected) output.writeBool(3, selected);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (content != null && !content.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, content);
            if (key != null && !key.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, key);
            if (selected) size += CodedOutputByteBufferNano.computeBoolSize(3, selected);
            return size;
        }

        @Override
        public UserLanguageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: content = input.readString(); break;
                    case 18: key = input.readString(); break;
                    case 24: selected = input.readBool(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UserLanguageInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserLanguageInfo(), data);
        }
    }

    public static final class UserLanguagePageConfig extends ParcelableMessageNano {
        public static final Parcelable.Creator<UserLanguagePageConfig> CREATOR =
                new ParcelableMessageNanoCreator<UserLanguagePageConfig>(UserLanguagePageConfig.class);

        public int match;  // 1
        public int show;  // 2

        public UserLanguagePageConfig() {
            clear();
        }

        public UserLanguagePageConfig clear() {
            match = 0;
            show = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (match != 0) output.writeInt32(1, match);
            if (show != 0) output.writeInt32(2, show);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (match != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, match);
            if (show != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, show);
            return size;
        }

        @Override
        public UserLanguagePageConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: match = input.readInt32(); break;
                    case 16: show = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UserLanguagePageConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserLanguagePageConfig(), data);
        }
    }

    public static final class UserLanguageResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UserLanguageResponse> CREATOR =
                new ParcelableMessageNanoCreator<UserLanguageResponse>(UserLanguageResponse.class);

        public int maxChoices;  // 1
        public int status;  // 2
        public UserLanguageInfo[] userLanguageInfos;  // 3

        public UserLanguageResponse() {
            clear();
        }

        public UserLanguageResponse clear() {
            maxChoices = 0;
            status = 0;
            userLanguageInfos = UserLanguageInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (maxChoices != 0) output.writeInt32(1, maxChoices);
            if (status != 0) output.writeInt32(2, status);
            if (userLanguageInfos != null) for (UserLanguageInfo v : userLanguageInfos) if (v != null) output.writeMessage(3, v);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (maxChoices != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, maxChoices);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            if (userLanguageInfos != null) for (UserLanguageInfo v : userLanguageInfos) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(3, v);
            return size;
        }

        @Override
        public UserLanguageResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: maxChoices = input.readInt32(); break;
                    case 16: status = input.readInt32(); break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = userLanguageInfos == null ? 0 : userLanguageInfos.length;
                        UserLanguageInfo[] newArray = new UserLanguageInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(userLanguageInfos, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserLanguageInfo(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UserLanguageInfo(); input.readMessage(newArray[i]);
                        userLanguageInfos = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UserLanguageResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserLanguageResponse(), data);
        }
    }

    public static final class UserPwdLoginResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<UserPwdLoginResponse> CREATOR =
                new ParcelableMessageNanoCreator<UserPwdLoginResponse>(UserPwdLoginResponse.class);

        public int status;  // 1
        public UserInfo userInfo;  // 2

        public UserPwdLoginResponse() {
            clear();
        }

        public UserPwdLoginResponse clear() {
            status = 0;
            userInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            if (userInfo != null) output.writeMessage(2, userInfo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (userInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, userInfo);
            return size;
        }

        @Override
        public UserPwdLoginResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    case 18: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static UserPwdLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserPwdLoginResponse(), data);
        }
    }

    public static final class VCard extends ParcelableMessageNano {
        public static final Parcelable.Creator<VCard> CREATOR =
                new ParcelableMessageNanoCreator<VCard>(VCard.class);

        public String about;  // 1
        public String[] albums;  // 2
        public String avatarUrl;  // 3
        public String countryCode;  // 4
        public String dateOfBirth;  // 5
        public int gender;  // 6
        public String label;  // 7
        public String nickName;  // 8

        public VCard() {
            clear();
        }

        public VCard clear() {
            about = "";
            albums = WireFormatNano.EMPTY_STRING_ARRAY;
            avatarUrl = "";
            countryCode = "";
            dateOfBirth = "";
            gender = 0;
            label = "";
            nickName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (about != null && !about.equals("")) output.writeString(1, about);
            if (albums != null) for (String v : albums) if (v != null) output.writeString(2, v);
            if (avatarUrl != null && !avatarUrl.equals("")) output.writeString(3, avatarUrl);
            if (countryCode != null && !countryCode.equals("")) output.writeString(4, countryCode);
            if (dateOfBirth != null && !dateOfBirth.equals("")) output.writeString(5, dateOfBirth);
            if (gender != 0) output.writeInt32(6, gender);
            if (label != null && !label.equals("")) output.writeString(7, label);
            if (nickName != null && !nickName.equals("")) output.writeString(8, nickName);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (about != null && !about.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, about);
            if (albums != null) for (String v : albums) if (v != null) size += CodedOutputByteBufferNano.computeStringSize(2, v);
            if (avatarUrl != null && !avatarUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
            if (countryCode != null && !countryCode.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, countryCode);
            if (dateOfBirth != null && !dateOfBirth.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, dateOfBirth);
            if (gender != 0) size += CodedOutputByteBufferNano.computeInt32Size(6, gender);
            if (label != null && !label.equals("")) size += CodedOutputByteBufferNano.computeStringSize(7, label);
            if (nickName != null && !nickName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(8, nickName);
            return size;
        }

        @Override
        public VCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: about = input.readString(); break;
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = albums == null ? 0 : albums.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) System.arraycopy(albums, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        albums = newArray;
                        break;
                    }
                    case 26: avatarUrl = input.readString(); break;
                    case 34: countryCode = input.readString(); break;
                    case 42: dateOfBirth = input.readString(); break;
                    case 48: gender = input.readInt32(); break;
                    case 58: label = input.readString(); break;
                    case 66: nickName = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCard(), data);
        }
    }

    public static final class VCardResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<VCardResponse> CREATOR =
                new ParcelableMessageNanoCreator<VCardResponse>(VCardResponse.class);

        public int status;  // 1

        public VCardResponse() {
            clear();
        }

        public VCardResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public VCardResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VCardResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VCardResponse(), data);
        }
    }

    public static final class VPBDealResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<VPBDealResponse> CREATOR =
                new ParcelableMessageNanoCreator<VPBDealResponse>(VPBDealResponse.class);

        public AccountInfo accountInfo;  // 1
        public int status;  // 2

        public VPBDealResponse() {
            clear();
        }

        public VPBDealResponse clear() {
            accountInfo = null;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (accountInfo != null) output.writeMessage(1, accountInfo);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (accountInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public VPBDealResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (accountInfo == null) accountInfo = new AccountInfo();
                        input.readMessage(accountInfo);
                        break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VPBDealResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VPBDealResponse(), data);
        }
    }

    public static final class VPBProp extends ParcelableMessageNano {
        public static final Parcelable.Creator<VPBProp> CREATOR =
                new ParcelableMessageNanoCreator<VPBProp>(VPBProp.class);

        private static volatile VPBProp[] _emptyArray;

        public static VPBProp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new VPBProp[0];
                }
            }
            return _emptyArray;
        }

        public String animateUrl;  // 1
        public int count;  // 2
        public int gemsPrice;  // 3
        public String iconUrl;  // 4
        public String id;  // 5
        public boolean isActive;  // 6
        public int obtainMethod;  // 7
        public int priority;  // 8
        public int sortOrder;  // 9
        public String title;  // 10

        public VPBProp() {
            clear();
        }

        public VPBProp clear() {
            animateUrl = "";
            count = 0;
            gemsPrice = 0;
            iconUrl = "";
            id = "";
            isActive = false;
            obtainMethod = 0;
            priority = 0;
            sortOrder = 0;
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (animateUrl != null && !animateUrl.equals("")) output.writeString(1, animateUrl);
            if (count != 0) output.writeInt32(2, count);
            if (gemsPrice != 0) output.writeInt32(3, gemsPrice);
            if (iconUrl != null && !iconUrl.equals("")) output.writeString(4, iconUrl);
            if (id != null && !id.equals("")) output.writeString(5, id);
            if (isActive) output.writeBool(6, isActive);
            if (obtainMethod != 0) output.writeInt32(7, obtainMethod);
            if (priority != 0) output.writeInt32(8, priority);
            if (sortOrder != 0) output.writeInt32(9, sortOrder);
            if (title != null && !title.equals("")) output.writeString(10, title);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (animateUrl != null && !animateUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, animateUrl);
            if (count != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, count);
            if (gemsPrice != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, gemsPrice);
            if (iconUrl != null && !iconUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, iconUrl);
            if (id != null && !id.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, id);
            if (isActive) size += CodedOutputByteBufferNano.computeBoolSize(6, isActive);
            if (obtainMethod != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, obtainMethod);
            if (priority != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, priority);
            if (sortOrder != 0) size += CodedOutputByteBufferNano.computeInt32Size(9, sortOrder);
            if (title != null && !title.equals("")) size += CodedOutputByteBufferNano.computeStringSize(10, title);
            return size;
        }

        @Override
        public VPBProp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: animateUrl = input.readString(); break;
                    case 16: count = input.readInt32(); break;
                    case 24: gemsPrice = input.readInt32(); break;
                    case 34: iconUrl = input.readString(); break;
                    case 42: id = input.readString(); break;
                    case 48: isActive = input.readBool(); break;
                    case 56: obtainMethod = input.readInt32(); break;
                    case 64: priority = input.readInt32(); break;
                    case 72: sortOrder = input.readInt32(); break;
                    case 82: title = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VPBProp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VPBProp(), data);
        }
    }

    public static final class VerificationCodeResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<VerificationCodeResponse> CREATOR =
                new ParcelableMessageNanoCreator<VerificationCodeResponse>(VerificationCodeResponse.class);

        public int status;  // 1

        public VerificationCodeResponse() {
            clear();
        }

        public VerificationCodeResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public VerificationCodeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VerificationCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerificationCodeResponse(), data);
        }
    }

    public static final class VerifyPhoneBindingResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<VerifyPhoneBindingResponse> CREATOR =
                new ParcelableMessageNanoCreator<VerifyPhoneBindingResponse>(VerifyPhoneBindingResponse.class);

        public int status;  // 1

        public VerifyPhoneBindingResponse() {
            clear();
        }

        public VerifyPhoneBindingResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public VerifyPhoneBindingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VerifyPhoneBindingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifyPhoneBindingResponse(), data);
        }
    }

    public static final class VideoShowResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<VideoShowResponse> CREATOR =
                new ParcelableMessageNanoCreator<VideoShowResponse>(VideoShowResponse.class);

        public MatchAnchorItem[] anchorInfo;  // 1
        public int status;  // 2

        public VideoShowResponse() {
            clear();
        }

        public VideoShowResponse clear() {
            anchorInfo = MatchAnchorItem.emptyArray();
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (anchorInfo != null) for (MatchAnchorItem v : anchorInfo) if (v != null) output.writeMessage(1, v);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (anchorInfo != null) for (MatchAnchorItem v : anchorInfo) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(1, v);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public VideoShowResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = anchorInfo == null ? 0 : anchorInfo.length;
                        MatchAnchorItem[] newArray = new MatchAnchorItem[i + arrayLength];
                        if (i != 0) System.arraycopy(anchorInfo, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MatchAnchorItem(); input.readMessage(newArray[i]);
                        anchorInfo = newArray;
                        break;
                    }
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VideoShowResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VideoShowResponse(), data);
        }
    }

    public static final class VipVideoInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<VipVideoInfo> CREATOR =
                new ParcelableMessageNanoCreator<VipVideoInfo>(VipVideoInfo.class);

        public String videoMd5;  // 1

        public VipVideoInfo() {
            clear();
        }

        public VipVideoInfo clear() {
            videoMd5 = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (videoMd5 != null && !videoMd5.equals("")) output.writeString(1, videoMd5);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (videoMd5 != null && !videoMd5.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, videoMd5);
            return size;
        }

        @Override
        public VipVideoInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: videoMd5 = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static VipVideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VipVideoInfo(), data);
        }
    }

    public static final class WebJumpInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<WebJumpInfoResponse> CREATOR =
                new ParcelableMessageNanoCreator<WebJumpInfoResponse>(WebJumpInfoResponse.class);

        public MessageWebJumpInfo info;  // 1
        public int status;  // 2

        public WebJumpInfoResponse() {
            clear();
        }

        public WebJumpInfoResponse clear() {
            info = null;
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (info != null) output.writeMessage(1, info);
            if (status != 0) output.writeInt32(2, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (info != null) size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            return size;
        }

        @Override
        public WebJumpInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10:
                        if (info == null) info = new MessageWebJumpInfo();
                        input.readMessage(info);
                        break;
                    case 16: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static WebJumpInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebJumpInfoResponse(), data);
        }
    }

    public static final class WebrtcLogCollectionProperty extends ParcelableMessageNano {
        public static final Parcelable.Creator<WebrtcLogCollectionProperty> CREATOR =
                new ParcelableMessageNanoCreator<WebrtcLogCollectionProperty>(WebrtcLogCollectionProperty.class);

        public int interval;  // 1
        public boolean isEnable;  // 2

        public WebrtcLogCollectionProperty() {
            clear();
        }

        public WebrtcLogCollectionProperty clear() {
            interval = 0;
            isEnable = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (interval != 0) output.writeInt32(1, interval);
            if (isEnable) output.writeBool(2, isEnable);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (interval != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, interval);
            if (isEnable) size += CodedOutputByteBufferNano.computeBoolSize(2, isEnable);
            return size;
        }

        @Override
        public WebrtcLogCollectionProperty mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: interval = input.readInt32(); break;
                    case 16: isEnable = input.readBool(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static WebrtcLogCollectionProperty parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebrtcLogCollectionProperty(), data);
        }
    }

    public static final class WebrtcLogCollectionResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<WebrtcLogCollectionResponse> CREATOR =
                new ParcelableMessageNanoCreator<WebrtcLogCollectionResponse>(WebrtcLogCollectionResponse.class);

        public int status;  // 1

        public WebrtcLogCollectionResponse() {
            clear();
        }

        public WebrtcLogCollectionResponse clear() {
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (status != 0) output.writeInt32(1, status);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            return size;
        }

        @Override
        public WebrtcLogCollectionResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: status = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static WebrtcLogCollectionResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebrtcLogCollectionResponse(), data);
        }
    }

    public static final class WorkInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<WorkInfo> CREATOR =
                new ParcelableMessageNanoCreator<WorkInfo>(WorkInfo.class);

        public String belongTo;  // 1
        public boolean hasConfirm;  // 2
        public String managerJid;  // 3
        public String reportTo;  // 4

        public WorkInfo() {
            clear();
        }

        public WorkInfo clear() {
            belongTo = "";
            hasConfirm = false;
            managerJid = "";
            reportTo = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (belongTo != null && !belongTo.equals("")) output.writeString(1, belongTo);
            if (hasConfirm) output.writeBool(2, hasConfirm);
            if (managerJid != null && !managerJid.equals("")) output.writeString(3, managerJid);
            if (reportTo != null && !reportTo.equals("")) output.writeString(4, reportTo);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (belongTo != null && !belongTo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, belongTo);
            if (hasConfirm) size += CodedOutputByteBufferNano.computeBoolSize(2, hasConfirm);
            if (managerJid != null && !managerJid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, managerJid);
            if (reportTo != null && !reportTo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, reportTo);
            return size;
        }

        @Override
        public WorkInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: belongTo = input.readString(); break;
                    case 16: hasConfirm = input.readBool(); break;
                    case 26: managerJid = input.readString(); break;
                    case 34: reportTo = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static WorkInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WorkInfo(), data);
        }
    }
}
