// Stand-in for Chromium's org.chromium.mojo.bindings.Decoder: reads and validates the Mojo wire
// format that Encoder writes. Validation: every object is 8-aligned, lies inside the message and
// starts after the previous one ends (no overlap, no going back); sizes match the version or element
// count; non-nullable pointers, handles and unions are present; handle indices rise and exist;
// nesting is at most 100 deep. Any failure throws DeserializationException.
package org.chromium.mojo.bindings;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.Handle;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo.system.SharedBufferHandle;
import org.chromium.mojo.system.UntypedHandle;

public class Decoder {
    private static final int MAX_STACK_DEPTH = 100;

    private static final class Validator {
        final int dataSize;
        final int handleCount;
        int minNextMemory;
        int minNextHandle;
        int stackDepth;

        Validator(int dataSize, int handleCount) {
            this.dataSize = dataSize;
            this.handleCount = handleCount;
        }

        void claimMemory(long start, long end) {
            if (start % 8 != 0) throw new DeserializationException("Incorrect starting alignment: " + start);
            if (start < minNextMemory) throw new DeserializationException("Trying to access memory out of order.");
            if (end < start || end > dataSize) throw new DeserializationException("Trying to access out of range memory.");
            minNextMemory = (int) ((end + 7) & ~7L);
        }

        void claimHandle(int index) {
            if (index < minNextHandle) throw new DeserializationException("Trying to access handle out of order.");
            if (index >= handleCount) throw new DeserializationException("Trying to access non present handle.");
            minNextHandle = index + 1;
        }
    }

    private final Message mMessage;
    private final ByteBuffer mData;
    private final Validator mValidator;
    private final int mBase;

    public Decoder(Message message) {
        this(message, new Validator(message.getData().limit(), message.getHandles().size()), 0);
    }

    private Decoder(Message message, Validator validator, int base) {
        mMessage = message;
        mData = message.getData();
        mValidator = validator;
        mBase = base;
    }

    private int at(int offset, int bytes) {
        long position = (long) mBase + offset;
        if (offset < 0 || position + bytes > mValidator.dataSize) {
            throw new DeserializationException("Trying to read out of range memory.");
        }
        return (int) position;
    }

    public void increaseStackDepth() {
        if (++mValidator.stackDepth > MAX_STACK_DEPTH) {
            throw new DeserializationException("Recursion depth limit exceeded.");
        }
    }

    public void decreaseStackDepth() {
        --mValidator.stackDepth;
    }

    // Headers.

    /** Reads the header of the object at this decoder's start and claims its bytes. */
    public DataHeader readDataHeader() {
        int size = mData.getInt(at(0, DataHeader.HEADER_SIZE));
        int elementsOrVersion = mData.getInt(at(4, 4));
        if (size < DataHeader.HEADER_SIZE) {
            throw new DeserializationException("Incorrect number of bytes in a data header: " + size);
        }
        mValidator.claimMemory(mBase, (long) mBase + size);
        return new DataHeader(size, elementsOrVersion);
    }

    /**
     * A struct header whose size must be the one its version is known to have; a version newer than
     * all known ones needs at least the newest known size. versions is ordered by version.
     */
    public DataHeader readAndValidateDataHeader(DataHeader[] versions) {
        DataHeader header = readDataHeader();
        DataHeader newest = versions[versions.length - 1];
        if (header.elementsOrVersion > newest.elementsOrVersion) {
            if (header.size < newest.size) {
                throw new DeserializationException("Struct of a newer version is too small.");
            }
            return header;
        }
        for (DataHeader known : versions) {
            if (known.elementsOrVersion == header.elementsOrVersion) {
                if (known.size != header.size) {
                    throw new DeserializationException("Header doesn't correspond to any known version.");
                }
                return header;
            }
        }
        throw new DeserializationException("Header doesn't correspond to any known version.");
    }

    public DataHeader readDataHeaderForStruct(DataHeader[] versions) {
        return readAndValidateDataHeader(versions);
    }

    private DataHeader readDataHeaderForArray(long elementBits, int expectedLength) {
        DataHeader header = readDataHeader();
        if (header.elementsOrVersion < 0
                || header.size < DataHeader.HEADER_SIZE + (elementBits * header.elementsOrVersion + 7) / 8) {
            throw new DeserializationException("Array header is incorrect.");
        }
        if (expectedLength != -1 && header.elementsOrVersion != expectedLength) {
            throw new DeserializationException("Incorrect array length. Expected: " + expectedLength
                    + ", but got: " + header.elementsOrVersion + ".");
        }
        return header;
    }

    /** Header of an array of 8-byte slots (pointers). */
    public DataHeader readDataHeaderForPointerArray(int expectedLength) {
        return readDataHeaderForArray(64, expectedLength);
    }

    /** Header of an array of inline unions, 16 bytes each. */
    public DataHeader readDataHeaderForUnionArray(int expectedLength) {
        return readDataHeaderForArray(128, expectedLength);
    }

    /** An inline union's size and tag (size 0 = null union). */
    public DataHeader readDataHeaderForUnion(int offset) {
        int size = mData.getInt(at(offset, 16));
        int tag = mData.getInt(at(offset + 4, 4));
        if (size != 0 && size != 16) {
            throw new DeserializationException("Incorrect union size: " + size);
        }
        return new DataHeader(size, tag);
    }

    public DataHeader readDataHeaderForMap() {
        DataHeader header = readDataHeader();
        if (header.size != 24 || header.elementsOrVersion != 2) {
            throw new DeserializationException("Incorrect header for map.");
        }
        return header;
    }

    /** For a union serialized alone: claims its 16 bytes at the start. */
    public Decoder decoderForSerializedUnion() {
        mValidator.claimMemory(mBase, (long) mBase + 16);
        return this;
    }

    // Scalars.

    public boolean readBoolean(int offset, int bit) {
        return (readByte(offset) & (1 << bit)) != 0;
    }

    public byte readByte(int offset) {
        return mData.get(at(offset, 1));
    }

    public short readShort(int offset) {
        return mData.getShort(at(offset, 2));
    }

    public int readInt(int offset) {
        return mData.getInt(at(offset, 4));
    }

    public float readFloat(int offset) {
        return mData.getFloat(at(offset, 4));
    }

    public long readLong(int offset) {
        return mData.getLong(at(offset, 8));
    }

    public double readDouble(int offset) {
        return mData.getDouble(at(offset, 8));
    }

    // Pointers and strings.

    /** The decoder of the object the pointer at offset points to, or null for a null pointer. */
    public Decoder readPointer(int offset, boolean nullable) {
        int position = at(offset, 8);
        long pointer = mData.getLong(position);
        if (pointer == 0) {
            if (!nullable) {
                throw new DeserializationException("Trying to decode null pointer for a non-nullable type.");
            }
            return null;
        }
        long target = position + pointer;
        if (pointer < 0 || target % 8 != 0 || target + DataHeader.HEADER_SIZE > mValidator.dataSize) {
            throw new DeserializationException("Pointer out of range or misaligned.");
        }
        return new Decoder(mMessage, mValidator, (int) target);
    }

    public String readString(int offset, boolean nullable) {
        byte[] bytes = readBytes(offset, nullable ? 1 : 0, -1);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    // Arrays: nullability bit 0 = the array may be null, bit 1 = its elements may be; expectedLength
    // -1 = any length.

    private Decoder arrayDecoder(int offset, int nullability) {
        return readPointer(offset, (nullability & 1) != 0);
    }

    public boolean[] readBooleans(int offset, int nullability, int expectedLength) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        boolean[] result = new boolean[d.readDataHeaderForArray(1, expectedLength).elementsOrVersion];
        for (int i = 0; i < result.length; ++i) {
            result[i] = d.readBoolean(DataHeader.HEADER_SIZE + i / 8, i % 8);
        }
        return result;
    }

    public byte[] readBytes(int offset, int nullability, int expectedLength) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        byte[] result = new byte[d.readDataHeaderForArray(8, expectedLength).elementsOrVersion];
        ByteBuffer data = d.mData.duplicate();
        data.position(d.mBase + DataHeader.HEADER_SIZE);
        data.get(result);
        return result;
    }

    public short[] readShorts(int offset, int nullability, int expectedLength) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        short[] result = new short[d.readDataHeaderForArray(16, expectedLength).elementsOrVersion];
        for (int i = 0; i < result.length; ++i) result[i] = d.readShort(DataHeader.HEADER_SIZE + 2 * i);
        return result;
    }

    public int[] readInts(int offset, int nullability, int expectedLength) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        int[] result = new int[d.readDataHeaderForArray(32, expectedLength).elementsOrVersion];
        for (int i = 0; i < result.length; ++i) result[i] = d.readInt(DataHeader.HEADER_SIZE + 4 * i);
        return result;
    }

    public float[] readFloats(int offset, int nullability, int expectedLength) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        float[] result = new float[d.readDataHeaderForArray(32, expectedLength).elementsOrVersion];
        for (int i = 0; i < result.length; ++i) result[i] = d.readFloat(DataHeader.HEADER_SIZE + 4 * i);
        return result;
    }

    public long[] readLongs(int offset, int nullability, int expectedLength) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        long[] result = new long[d.readDataHeaderForArray(64, expectedLength).elementsOrVersion];
        for (int i = 0; i < result.length; ++i) result[i] = d.readLong(DataHeader.HEADER_SIZE + 8 * i);
        return result;
    }

    public double[] readDoubles(int offset, int nullability, int expectedLength) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        double[] result = new double[d.readDataHeaderForArray(64, expectedLength).elementsOrVersion];
        for (int i = 0; i < result.length; ++i) result[i] = d.readDouble(DataHeader.HEADER_SIZE + 8 * i);
        return result;
    }

    // Handles and interfaces.

    public UntypedHandle readUntypedHandle(int offset, boolean nullable) {
        return asHandle(readHandle(offset, nullable), UntypedHandle.class);
    }

    public MessagePipeHandle readMessagePipeHandle(int offset, boolean nullable) {
        return asHandle(readHandle(offset, nullable), MessagePipeHandle.class);
    }

    public SharedBufferHandle readSharedBufferHandle(int offset, boolean nullable) {
        return asHandle(readHandle(offset, nullable), SharedBufferHandle.class);
    }

    public DataPipe.ConsumerHandle readConsumerHandle(int offset, boolean nullable) {
        return asHandle(readHandle(offset, nullable), DataPipe.ConsumerHandle.class);
    }

    public DataPipe.ProducerHandle readProducerHandle(int offset, boolean nullable) {
        return asHandle(readHandle(offset, nullable), DataPipe.ProducerHandle.class);
    }

    private Handle readHandle(int offset, boolean nullable) {
        int index = readInt(offset);
        if (index == -1) {
            if (!nullable) {
                throw new DeserializationException("Trying to decode an invalid handle for a non-nullable type.");
            }
            return InvalidHandle.INSTANCE;
        }
        mValidator.claimHandle(index);
        return mMessage.getHandles().get(index);
    }

    private static <H extends Handle> H asHandle(Handle handle, Class<H> type) {
        if (!type.isInstance(handle)) {
            throw new DeserializationException("Handle is not a " + type.getSimpleName());
        }
        return type.cast(handle);
    }

    /** An interface: a pipe end plus version; returns a proxy sending over that pipe. */
    public <I extends Interface, P extends Interface.Proxy> P readServiceInterface(
            int offset, boolean nullable, Interface.Manager<I, P> manager) {
        MessagePipeHandle handle = readMessagePipeHandle(offset, nullable);
        int version = readInt(offset + 4);
        if (!handle.isValid()) return null;
        return manager.attachProxy(handle, version);
    }

    public <I extends Interface, P extends Interface.Proxy> P[] readServiceInterfaces(
            int offset, int nullability, int expectedLength, Interface.Manager<I, P> manager) {
        Decoder d = arrayDecoder(offset, nullability);
        if (d == null) return null;
        int length = d.readDataHeaderForPointerArray(expectedLength).elementsOrVersion;
        @SuppressWarnings("unchecked")
        P[] result = (P[]) manager.buildArray(length);
        for (int i = 0; i < length; ++i) {
            result[i] = d.readServiceInterface(
                    DataHeader.HEADER_SIZE + 8 * i, (nullability & 2) != 0, manager);
        }
        return result;
    }

    public <I extends Interface> InterfaceRequest<I> readInterfaceRequest(int offset, boolean nullable) {
        MessagePipeHandle handle = readMessagePipeHandle(offset, nullable);
        return handle.isValid() ? new InterfaceRequest<I>(handle) : null;
    }

    /** Associated interfaces are not carried; such a field reads as null. */
    public AssociatedInterfaceNotSupported readAssociatedServiceInterfaceNotSupported(
            int offset, boolean nullable) {
        return null;
    }

    public AssociatedInterfaceRequestNotSupported readAssociatedInterfaceRequestNotSupported(
            int offset, boolean nullable) {
        return null;
    }
}
