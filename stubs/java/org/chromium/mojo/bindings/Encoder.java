// Stand-in for Chromium's org.chromium.mojo.bindings.Encoder: writes the Mojo wire format. Every
// object (struct, array, map, string) starts 8-aligned with a DataHeader; objects are laid out in
// the order they are encoded; a pointer is the 64-bit distance from its own position to its target
// (0 = null); a handle is a 32-bit index into the message's handle list (-1 = none); an interface is
// a handle plus a 32-bit version.
package org.chromium.mojo.bindings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.Handle;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo.system.impl.CoreImpl;

public class Encoder {
    private static final class State {
        final Core core;
        ByteBuffer buffer;
        final List<Handle> handles = new ArrayList<>();
        int dataEnd;

        State(Core core, int sizeHint) {
            this.core = core != null ? core : CoreImpl.getInstance();
            buffer = ByteBuffer.allocate(Math.max(64, align(sizeHint)))
                    .order(ByteOrder.LITTLE_ENDIAN);
        }

        /** Claims size bytes at the end of the data, 8-aligned, zero-filled; returns their start. */
        int claim(int size) {
            int start = dataEnd;
            int end = start + align(size);
            if (end > buffer.capacity()) {
                ByteBuffer grown = ByteBuffer.allocate(Math.max(end, 2 * buffer.capacity()))
                        .order(ByteOrder.LITTLE_ENDIAN);
                ByteBuffer old = buffer.duplicate();
                old.position(0).limit(dataEnd);
                grown.put(old);
                buffer = grown;
            }
            dataEnd = end;
            return start;
        }
    }

    private static int align(int size) {
        return (size + 7) & ~7;
    }

    private final State mState;
    private final int mBase;

    public Encoder(Core core, int sizeHint) {
        this(new State(core, sizeHint), 0);
    }

    private Encoder(State state, int base) {
        mState = state;
        mBase = base;
    }

    /** The encoded bytes and handles so far. */
    public Message getMessage() {
        ByteBuffer data = mState.buffer.duplicate();
        data.position(0).limit(mState.dataEnd);
        return new Message(data.slice().order(ByteOrder.LITTLE_ENDIAN), mState.handles);
    }

    void claimMemory(int size) {
        mState.claim(size);
    }

    /** Starts a new object with this header at the end of the data; returns its encoder. */
    public Encoder getEncoderAtDataOffset(DataHeader dataHeader) {
        int start = mState.claim(dataHeader.size);
        Encoder result = new Encoder(mState, start);
        result.encode(dataHeader);
        return result;
    }

    /** Writes a DataHeader at this encoder's start. */
    public void encode(DataHeader dataHeader) {
        encode(dataHeader.size, 0);
        encode(dataHeader.elementsOrVersion, 4);
    }

    // Scalars.

    public void encode(boolean value, int offset, int bit) {
        if (value) {
            int at = mBase + offset;
            mState.buffer.put(at, (byte) (mState.buffer.get(at) | (1 << bit)));
        }
    }

    public void encode(byte value, int offset) {
        mState.buffer.put(mBase + offset, value);
    }

    public void encode(short value, int offset) {
        mState.buffer.putShort(mBase + offset, value);
    }

    public void encode(int value, int offset) {
        mState.buffer.putInt(mBase + offset, value);
    }

    public void encode(float value, int offset) {
        mState.buffer.putFloat(mBase + offset, value);
    }

    public void encode(long value, int offset) {
        mState.buffer.putLong(mBase + offset, value);
    }

    public void encode(double value, int offset) {
        mState.buffer.putDouble(mBase + offset, value);
    }

    // Pointers, structs, unions, strings.

    private void encodePointerToNextUnclaimedData(int offset) {
        encode((long) (mState.dataEnd - (mBase + offset)), offset);
    }

    public void encodeNullPointer(int offset, boolean nullable) {
        if (!nullable) {
            throw new SerializationException("Trying to encode a null pointer for a non-nullable type.");
        }
        encode(0L, offset);
    }

    public void encode(Struct value, int offset, boolean nullable) {
        if (value == null) {
            encodeNullPointer(offset, nullable);
            return;
        }
        encodePointerToNextUnclaimedData(offset);
        value.encode(this);
    }

    /** A union inline at offset (16 bytes; all zero when null). */
    public void encode(Union value, int offset, boolean nullable) {
        if (value == null) {
            if (!nullable) {
                throw new SerializationException("Trying to encode a null union for a non-nullable type.");
            }
            encode(0L, offset);
            encode(0L, offset + 8);
            return;
        }
        value.encode(this, offset);
    }

    /** A union nested in a union is out of line: points to 16 new bytes and returns their encoder. */
    public Encoder encoderForUnionPointer(int offset) {
        encodePointerToNextUnclaimedData(offset);
        return new Encoder(mState, mState.claim(16));
    }

    public void encode(String value, int offset, boolean nullable) {
        if (value == null) {
            encodeNullPointer(offset, nullable);
            return;
        }
        encode(value.getBytes(StandardCharsets.UTF_8), offset, 0, -1);
    }

    // Arrays: nullability bit 0 = the array may be null, bit 1 = its elements may be; expectedLength
    // -1 = any length.

    private Encoder encoderForArray(int elementBytes, int length, int offset, int expectedLength) {
        if (expectedLength != -1 && length != expectedLength) {
            throw new SerializationException(
                    "Trying to encode a fixed array of incorrect length: " + length);
        }
        return encoderForArrayBytes(DataHeader.HEADER_SIZE + elementBytes * length, length, offset);
    }

    private Encoder encoderForArrayBytes(int byteSize, int length, int offset) {
        encodePointerToNextUnclaimedData(offset);
        return getEncoderAtDataOffset(new DataHeader(byteSize, length));
    }

    private boolean encodeNullArray(Object array, int offset, int nullability) {
        if (array != null) return false;
        encodeNullPointer(offset, (nullability & 1) != 0);
        return true;
    }

    public void encode(boolean[] value, int offset, int nullability, int expectedLength) {
        if (encodeNullArray(value, offset, nullability)) return;
        if (expectedLength != -1 && value.length != expectedLength) {
            throw new SerializationException("Trying to encode a fixed array of incorrect length.");
        }
        Encoder e = encoderForArrayBytes(
                DataHeader.HEADER_SIZE + (value.length + 7) / 8, value.length, offset);
        for (int i = 0; i < value.length; ++i) {
            e.encode(value[i], DataHeader.HEADER_SIZE + i / 8, i % 8);
        }
    }

    public void encode(byte[] value, int offset, int nullability, int expectedLength) {
        if (encodeNullArray(value, offset, nullability)) return;
        Encoder e = encoderForArray(1, value.length, offset, expectedLength);
        for (int i = 0; i < value.length; ++i) e.encode(value[i], DataHeader.HEADER_SIZE + i);
    }

    public void encode(short[] value, int offset, int nullability, int expectedLength) {
        if (encodeNullArray(value, offset, nullability)) return;
        Encoder e = encoderForArray(2, value.length, offset, expectedLength);
        for (int i = 0; i < value.length; ++i) e.encode(value[i], DataHeader.HEADER_SIZE + 2 * i);
    }

    public void encode(int[] value, int offset, int nullability, int expectedLength) {
        if (encodeNullArray(value, offset, nullability)) return;
        Encoder e = encoderForArray(4, value.length, offset, expectedLength);
        for (int i = 0; i < value.length; ++i) e.encode(value[i], DataHeader.HEADER_SIZE + 4 * i);
    }

    public void encode(float[] value, int offset, int nullability, int expectedLength) {
        if (encodeNullArray(value, offset, nullability)) return;
        Encoder e = encoderForArray(4, value.length, offset, expectedLength);
        for (int i = 0; i < value.length; ++i) e.encode(value[i], DataHeader.HEADER_SIZE + 4 * i);
    }

    public void encode(long[] value, int offset, int nullability, int expectedLength) {
        if (encodeNullArray(value, offset, nullability)) return;
        Encoder e = encoderForArray(8, value.length, offset, expectedLength);
        for (int i = 0; i < value.length; ++i) e.encode(value[i], DataHeader.HEADER_SIZE + 8 * i);
    }

    public void encode(double[] value, int offset, int nullability, int expectedLength) {
        if (encodeNullArray(value, offset, nullability)) return;
        Encoder e = encoderForArray(8, value.length, offset, expectedLength);
        for (int i = 0; i < value.length; ++i) e.encode(value[i], DataHeader.HEADER_SIZE + 8 * i);
    }

    /** An array of pointers (structs, strings, arrays): the caller fills slot i at 8 + 8 * i. */
    public Encoder encodePointerArray(int length, int offset, int expectedLength) {
        return encoderForArray(8, length, offset, expectedLength);
    }

    /** An array of inline unions: the caller fills slot i at 8 + 16 * i. */
    public Encoder encodeUnionArray(int length, int offset, int expectedLength) {
        return encoderForArray(16, length, offset, expectedLength);
    }

    /** A map: a 24-byte object whose keys array pointer is at 8 and values array pointer at 16. */
    public Encoder encoderForMap(int offset) {
        encodePointerToNextUnclaimedData(offset);
        return getEncoderAtDataOffset(new DataHeader(24, 2));
    }

    // Handles and interfaces.

    public void encode(Handle value, int offset, boolean nullable) {
        if (value == null || !value.isValid()) {
            if (!nullable) {
                throw new SerializationException("Trying to encode an invalid handle for a non-nullable type.");
            }
            encode(-1, offset);
            return;
        }
        encode(mState.handles.size(), offset);
        mState.handles.add(value);
    }

    /**
     * An interface: a new pipe is made, the implementation is bound to one end, and the other end
     * travels in the message together with the interface version.
     */
    public <I extends Interface> void encode(
            I value, int offset, boolean nullable, Interface.Manager<I, ?> manager) {
        if (value == null) {
            encode((Handle) null, offset, nullable);
            encode(0, offset + 4);
            return;
        }
        MessagePipeHandle[] pipe = mState.core.createMessagePipe();
        manager.bind(value, pipe[0]);
        encode(pipe[1], offset, nullable);
        encode(manager.getVersion(), offset + 4);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void encode(Interface[] value, int offset, int nullability, int expectedLength,
            Interface.Manager manager) {
        if (encodeNullArray(value, offset, nullability)) return;
        Encoder e = encoderForArray(8, value.length, offset, expectedLength);
        for (int i = 0; i < value.length; ++i) {
            e.encode(value[i], DataHeader.HEADER_SIZE + 8 * i, (nullability & 2) != 0, manager);
        }
    }

    public void encode(InterfaceRequest<?> value, int offset, boolean nullable) {
        encode(value == null ? null : value.passHandle(), offset, nullable);
    }

    /** Associated interfaces are not carried: they encode as no handle. */
    public void encode(AssociatedInterfaceNotSupported value, int offset, boolean nullable) {
        encode((Handle) null, offset, true);
        encode(0, offset + 4);
    }

    public void encode(AssociatedInterfaceRequestNotSupported value, int offset, boolean nullable) {
        encode((Handle) null, offset, true);
    }
}
