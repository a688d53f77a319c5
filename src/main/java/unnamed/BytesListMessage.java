/*
 * Holds a protobuf-style message whose single repeated bytes field (field 1) is parsed from and
 * written to the wire format, with any other fields kept as raw unknown bytes. The parsing
 * constructor fills items and unknownFields from a ProtoInput. getSerializedSize computes and
 * caches the byte length, and writeTo calls it before writing. Builders start from an empty list,
 * and toBuilder merges this instance into one.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class BytesListMessage extends ProtoMessage {
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; getSerializedSize fills it on its first call.
     */
    public int memoizedSize;
    public ByteSequenceList items;
    public final ByteSequence unknownFields;
    public static final MessageParser PARSER = new MessageParser(15);
    public static final BytesListMessage DEFAULT_INSTANCE = new BytesListMessage();

    static {
        // The shared default instance gets the empty list here because the no-argument constructor
        // leaves items unset.
        DEFAULT_INSTANCE.items = ByteSequenceArrayList.EMPTY;
    }

    public BytesListMessage(LiteBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public BytesListMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public BytesListMessage(ProtoInput input) {
        try {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSize = -1;
            this.items = ByteSequenceArrayList.EMPTY;
            final ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
            final ProtoOutput unknownFieldsCoded = ProtoOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            boolean itemsMutable = false;
            try {
                while (!done) {
                    try {
                        // A tag of 0 means end of input and stops the loop.
                        final int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited), the same pair
                            // writeTo emits.
                            if (tag == 10) {
                                final LiteralBytes bytes = input.readBytes();
                                // The shared empty list is replaced by a fresh mutable list only
                                // on the first item, so messages without items allocate none.
                                if (!itemsMutable) {
                                    this.items = new ByteSequenceArrayList();
                                    itemsMutable = true;
                                }
                                this.items.addBytes(bytes);
                                continue;
                            }
                            // Other tags are copied into unknownFieldsCoded; a false return from
                            // skipField also ends parsing.
                            if (input.skipField(tag, unknownFieldsCoded)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, and IO errors
                        // below are wrapped and tagged the same way.
                        e.unfinishedMessage = this;
                        throw e;
                    }
                    catch (IOException ex) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            }
            finally {
                // The list is frozen whether parsing finished or threw.
                if (itemsMutable) {
                    this.items = this.items.getUnmodifiableView();
                }
                try {
                    // flush() declares no checked exception; this keeps the handler below valid.
                    if (false) {
                        throw (IOException) null;
                    }
                    unknownFieldsCoded.flush();
                }
                catch (IOException ex2) {}
                finally {
                    // unknownFields is assigned in a finally so the final field is set on every
                    // path, even if flush fails.
                    this.unknownFields = unknownFieldsOutput.toByteSequence();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeTo(final ProtoOutput output) {
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            final ByteSequence bytes = this.items.getByteString(i);
            // Each item is written as tag, length varint, then the raw bytes; unknown fields
            // follow after all items.
            output.writeTag(1, 2);
            output.writeVarint(bytes.size());
            output.writeRaw(bytes);
        }
        output.writeRaw(this.unknownFields);
    }

    @Override
    public final MessageBuilderBase newBuilder() {
        final LiteBuilder builder = new LiteBuilder(3);
        builder.items = ByteSequenceArrayList.EMPTY;
        return builder;
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        final LiteBuilder builder = new LiteBuilder(3);
        builder.items = ByteSequenceArrayList.EMPTY;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the answer is always true; the cache is only recorded.
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int dataSize = 0;
        // Example: items of 3 and 200 bytes need 1- and 2-byte length varints, giving dataSize 206
        // and size 208 before unknown fields.
        for (int i = 0; i < this.items.size(); i++) {
            final ByteSequence bytes = this.items.getByteString(i);
            final int lengthSize = ProtoOutput.varintSize(bytes.size());
            dataSize += bytes.size() + lengthSize;
        }
        // One tag byte per item.
        final int size = this.items.size() + dataSize;
        return this.memoizedSize = this.unknownFields.size() + size;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
