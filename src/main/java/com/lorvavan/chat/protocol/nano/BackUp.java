/*
 * RemoteConfig carries two URL strings and a list of XmppMap entries, each pairing a new domain
 * with an old one and a port. Both classes serialize through matching writeTo and
 * computeSerializedSize pairs and decode with tag-switch loops. RemoteConfig reads a run of
 * consecutive XmppMap entries in one step and appends them to any it already holds.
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
 * Protocol messages of BackUp, in the shape protobuf-nano generates.
 * Each message numbers its fields 1..n in ASCII order of the field names (the number is noted
 * beside each field); int is int32, long is int64, double is double, repeated fields are
 * written unpacked (packed numbers are read too). Defaults (0, false, "", empty) are not written.
 */
public interface BackUp {

    public static final class RemoteConfig extends MessageNano {
        public String biUrl;  // 1
        public String ccUrl;  // 2
        public XmppMap[] xmppDomain;  // 3

        public RemoteConfig() {
            clear();
        }

        public RemoteConfig clear() {
            biUrl = "";
            ccUrl = "";
            // The shared zero-length array avoids allocating a fresh one per message; sharing it
            // is harmless because an empty array has no slots to change.
            xmppDomain = XmppMap.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (biUrl != null && !biUrl.equals("")) output.writeString(1, biUrl);
            if (ccUrl != null && !ccUrl.equals("")) output.writeString(2, ccUrl);
            // A null array or null element is skipped, and the size pass below skips the same
            // ones, so the two stay in step.
            if (xmppDomain != null) for (XmppMap v : xmppDomain) if (v != null) output.writeMessage(3, v);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (biUrl != null && !biUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, biUrl);
            if (ccUrl != null && !ccUrl.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, ccUrl);
            if (xmppDomain != null) for (XmppMap v : xmppDomain) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(3, v);
            return size;
        }

        @Override
        public RemoteConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: biUrl = input.readString(); break;
                    case 18: ccUrl = input.readString(); break;
                    case 26: {
                        // The library counts how many field 3 entries follow back to back,
                        // starting with the one whose tag was just read, so the array is sized
                        // once for the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = xmppDomain == null ? 0 : xmppDomain.length;
                        XmppMap[] newArray = new XmppMap[i + arrayLength];
                        if (i != 0) System.arraycopy(xmppDomain, 0, newArray, 0, i);
                        // Every entry but the last reads its message and then consumes the next
                        // tag, which is the same tag 26 counted above; the last entry leaves tag
                        // reading to the outer loop. Example: two held entries plus a run of three
                        // give a length-5 array; the loop fills slots 2 and 3, and slot 4 is read
                        // after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new XmppMap(); input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new XmppMap(); input.readMessage(newArray[i]);
                        xmppDomain = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static RemoteConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RemoteConfig(), data);
        }
    }

    public static final class XmppMap extends MessageNano {
        /**
         * volatile makes the lazily created array visible to other threads once the double-checked
         * lock in emptyArray has set it.
         */
        private static volatile XmppMap[] _emptyArray;

        public static XmppMap[] emptyArray() {
            // Checked again inside the lock, so two threads racing past the first check create
            // only one array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) _emptyArray = new XmppMap[0];
                }
            }
            return _emptyArray;
        }

        public String newDomain;  // 1
        public String oldDomain;  // 2
        public int port;  // 3

        public XmppMap() {
            clear();
        }

        public XmppMap clear() {
            newDomain = "";
            oldDomain = "";
            port = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (newDomain != null && !newDomain.equals("")) output.writeString(1, newDomain);
            if (oldDomain != null && !oldDomain.equals("")) output.writeString(2, oldDomain);
            // port 0 is the default and is not written; a decoded XmppMap without field 3 reports
            // port 0.
            if (port != 0) output.writeInt32(3, port);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (newDomain != null && !newDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, newDomain);
            if (oldDomain != null && !oldDomain.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, oldDomain);
            if (port != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, port);
            return size;
        }

        @Override
        public XmppMap mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: newDomain = input.readString(); break;
                    case 18: oldDomain = input.readString(); break;
                    // Tag 24 is field 3 with wire type 0, a varint read as int32.
                    case 24: port = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static XmppMap parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Any field absent from data keeps the default set by clear.
            return MessageNano.mergeFrom(new XmppMap(), data);
        }
    }
}
