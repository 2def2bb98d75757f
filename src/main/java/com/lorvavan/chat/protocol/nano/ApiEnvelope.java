/*
 * Request and Param encode and decode themselves by hand with the protobuf-nano runtime. Each
 * writeTo and its matching computeSerializedSize skip exactly the same default fields, and each
 * mergeFrom loops over wire tags until the input ends. A request holds its parameters as a flat
 * array of Param messages looked up by key, and each Param carries its value in whichever field
 * its kind selects.
 */
package com.lorvavan.chat.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * The request body of every backend API call (DefaultRequestBuilder.buildRequest): the action
 * name, the session identity and the RequestParams, in the shape protobuf-nano generates.
 * Fields are numbered 1..n in ASCII order of the names, as in VCProto. A Param keeps one value:
 * kind says which of numbers/real/strings/messages holds it (see the KIND_ constants); booleans
 * are the numbers 0/1 and a message is its serialized bytes.
 */
public interface ApiEnvelope {

    public static final class Request extends MessageNano {
        public String action;  // 1
        public String jid;  // 2
        public Param[] params;  // 3
        public String vcToken;  // 4

        public Request() {
            // Construction goes through clear, so a new message and a reset one hold the same
            // defaults.
            clear();
        }

        public Request clear() {
            action = "";
            jid = "";
            params = new Param[0];
            vcToken = "";
            // -1 marks the cached size as not computed, so the next size query recomputes it after
            // the fields change.
            cachedSize = -1;
            return this;
        }

        /** The param with this key, or null. */
        public Param get(String key) {
            // Linear scan, so with duplicate keys the first match wins. Every entry and its key
            // must be non-null, since both are dereferenced.
            for (Param p : params) {
                if (p.key.equals(key)) return p;
            }
            return null;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // action is compared without a null check, so it must be non-null here. jid and
            // vcToken may be null and are then skipped like "".
            if (!action.equals("")) output.writeString(1, action);
            if (jid != null && !jid.equals("")) output.writeString(2, jid);
            // Each non-null param is written as its own length-prefixed field 3 entry, in array
            // order; null slots are dropped.
            for (Param v : params) if (v != null) output.writeMessage(3, v);
            if (vcToken != null && !vcToken.equals("")) output.writeString(4, vcToken);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must skip and count the same fields as writeTo, because a parent writes this size as
            // the length prefix before the bytes.
            int size = super.computeSerializedSize();
            if (!action.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, action);
            if (jid != null && !jid.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, jid);
            for (Param v : params) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(3, v);
            if (vcToken != null && !vcToken.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, vcToken);
            return size;
        }

        @Override
        public Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits OR the wire type. 10 is field
                // 1 length-delimited, 18 is field 2, 26 is field 3 and 34 is field 4; 0 means end
                // of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: action = input.readString(); break;
                    case 18: jid = input.readString(); break;
                    case 26: {
                        Param p = new Param();
                        input.readMessage(p);
                        // Each repeated entry grows the array by one copy, so n params on the wire
                        // cost n copies. They arrive in wire order, appended after any existing
                        // ones.
                        params = Arrays.copyOf(params, params.length + 1);
                        params[params.length - 1] = p;
                        break;
                    }
                    case 34: vcToken = input.readString(); break;
                    default:
                        // Unknown fields are skipped; the method returns early only when the
                        // library reports an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parsing into a fresh Request means the arrays start empty, so nothing from an
            // earlier message is merged in.
            return MessageNano.mergeFrom(new Request(), data);
        }
    }

    public static final class Param extends MessageNano {
        public static final int KIND_STRING = 1;
        public static final int KIND_INT = 2;
        public static final int KIND_LONG = 3;
        public static final int KIND_BOOL = 4;
        public static final int KIND_DOUBLE = 5;
        public static final int KIND_INT_ARRAY = 6;
        public static final int KIND_LONG_ARRAY = 7;
        public static final int KIND_STRING_ARRAY = 8;
        public static final int KIND_MESSAGE = 9;
        public static final int KIND_MESSAGE_ARRAY = 10;

        public String key;  // 1
        public int kind;  // 2
        public byte[][] messages;  // 3
        public long[] numbers;  // 4
        public double real;  // 5
        public String[] strings;  // 6

        public Param() {
            clear();
        }

        public Param clear() {
            key = "";
            kind = 0;
            messages = new byte[0][];
            numbers = new long[0];
            real = 0;
            strings = new String[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!key.equals("")) output.writeString(1, key);
            // kind 0 is the default and is not written, so a Param decoded without field 2 has
            // kind 0, which matches none of the KIND_ constants.
            if (kind != 0) output.writeInt32(2, kind);
            for (byte[] v : messages) output.writeBytes(3, v);
            for (long v : numbers) output.writeInt64(4, v);
            // Comparing bits rather than values skips only positive zero: -0.0 has its sign bit
            // set and is written.
            if (Double.doubleToLongBits(real) != 0) output.writeDouble(5, real);
            // A null string element is written as "", so it decodes as "" rather than null.
            for (String v : strings) output.writeString(6, v == null ? "" : v);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!key.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, key);
            if (kind != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, kind);
            for (byte[] v : messages) size += CodedOutputByteBufferNano.computeBytesSize(3, v);
            for (long v : numbers) size += CodedOutputByteBufferNano.computeInt64Size(4, v);
            if (Double.doubleToLongBits(real) != 0) size += CodedOutputByteBufferNano.computeDoubleSize(5, real);
            for (String v : strings) size += CodedOutputByteBufferNano.computeStringSize(6, v == null ? "" : v);
            return size;
        }

        @Override
        public Param mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 10: key = input.readString(); break;
                    // Tag 16 is field 2 with wire type 0 (varint) and 32 is field 4 varint. 41 is
                    // field 5 with wire type 1, a fixed 64-bit double, and 50 is field 6
                    // length-delimited.
                    case 16: kind = input.readInt32(); break;
                    case 26:
                        messages = Arrays.copyOf(messages, messages.length + 1);
                        messages[messages.length - 1] = input.readBytes();
                        break;
                    // Only the unpacked form is read here: each number arrives under its own tag
                    // 32.
                    case 32:
                        numbers = Arrays.copyOf(numbers, numbers.length + 1);
                        numbers[numbers.length - 1] = input.readInt64();
                        break;
                    case 41: real = input.readDouble(); break;
                    case 50:
                        strings = Arrays.copyOf(strings, strings.length + 1);
                        strings[strings.length - 1] = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }
}
