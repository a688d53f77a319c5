/*
 * Protocol-buffer message for a qualified name with three optional fields: parent name (field 1),
 * short name (field 2) and kind (field 3, an enum). bitField0 records which fields are present,
 * and only present fields are sized and written. Unrecognised data is kept as raw bytes in
 * unknownFields and written back verbatim. The parsing constructor reads tags until input ends or
 * skipField stops it. Size and initialization status are memoized, and the message counts as
 * initialized only when the short name is present.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class QualifiedName extends ProtoMessageBase {
    public static final ProtoParser PARSER;
    public static final QualifiedName DEFAULT_INSTANCE;
    public final ProtoBytes unknownFields;
    /**
     * Presence bits: 0x1 parent name, 0x2 short name, 0x4 kind.
     */
    public int bitField0;
    /**
     * Set to -1 in DEFAULT_INSTANCE and in parsed messages; the no-argument constructor leaves it
     * 0.
     */
    public int parentQualifiedName;
    public int shortName;
    public QualifiedNameKind kind;
    /**
     * -1 means not yet checked, 0 means not initialized, 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The first getSerializedSize call stores the result.
     */
    public int memoizedSerializedSize = -1;

    public QualifiedName(QualifiedNameBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }
    
    public QualifiedName() {
        this.unknownFields = ProtoBytes.EMPTY;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return QualifiedNameBuilder.create();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        QualifiedNameBuilder builder = QualifiedNameBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Absent fields contribute no bytes.
        if ((this.bitField0 & 0x00000001) == 0x00000001) {
            size += ProtoOutputWriter.computeInt32Size(1, this.parentQualifiedName);
        }
        if ((this.bitField0 & 0x00000002) == 0x00000002) {
            size += ProtoOutputWriter.computeInt32Size(2, this.shortName);
        }
        if ((this.bitField0 & 0x00000004) == 0x00000004) {
            size += ProtoOutputWriter.computeEnumSize(3, this.kind.number);
        }
        // Preserved unknown bytes are counted as-is.
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Only the short name is required; parent and kind may be absent.
        if ((this.bitField0 & 0x00000002) == 0x00000002) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final void writeTo(ProtoOutputWriter output) {
        // Fills memoizedSerializedSize before writing; the returned value is not used here.
        getSerializedSize();
        if ((this.bitField0 & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.parentQualifiedName);
        }
        if ((this.bitField0 & 0x00000002) == 0x00000002) {
            output.writeInt32(2, this.shortName);
        }
        if ((this.bitField0 & 0x00000004) == 0x00000004) {
            output.writeEnum(3, this.kind.number);
        }
        // Unknown fields follow the known ones, exactly as they were read.
        output.writeRawBytes(this.unknownFields);
    }

    static {
        PARSER = new ProtoParser(14);

        final QualifiedName defaultInstance = new QualifiedName();
        DEFAULT_INSTANCE = defaultInstance;

        // Defaults for the shared empty instance: parent -1, short name 0, kind PACKAGE.
        defaultInstance.parentQualifiedName = -1;
        defaultInstance.shortName = 0;
        defaultInstance.kind = QualifiedNameKind.PACKAGE;
    }

    public QualifiedName(ProtoInputReader input) throws InvalidProtocolBufferException {
        // Defaults are set first so fields missing from the input keep them.
        this.parentQualifiedName = -1;
        this.shortName = 0;
        this.kind = QualifiedNameKind.PACKAGE;

        ProtoBytesOutput output = new ProtoBytesOutput();
        ProtoOutputWriter output2 = ProtoOutputWriter.newInstance(output, 1);

        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 0 marks the end of input.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 0x00000001;
                    this.parentQualifiedName = input.readInt32();
                } else if (tag == 16) {
                    this.bitField0 |= 0x00000002;
                    this.shortName = input.readInt32();
                } else if (tag == 24) {
                    int old = input.readInt32();
                    QualifiedNameKind value;
                    // Numbers 0, 1 and 2 map to CLASS, PACKAGE and LOCAL; any other number, such
                    // as 5, maps to null.
                    switch (old) {
                        case 0: value = QualifiedNameKind.CLASS; break;
                        case 1: value = QualifiedNameKind.PACKAGE; break;
                        case 2: value = QualifiedNameKind.LOCAL; break;
                        default: value = null; break;
                    }
                    if (value == null) {
                        // Unknown enum values are kept as unknown fields
                        output2.writeRawVarint32(tag);
                        output2.writeRawVarint32(old);
                    } else {
                        this.bitField0 |= 0x00000004;
                        this.kind = value;
                    }
                } else {
                    // skipField copies the unrecognised field into the unknown-field writer. A
                    // false return ends parsing.
                    if (input.skipField(tag, output2)) continue;
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially parsed message travels with the exception.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers see a single exception type.
            InvalidProtocolBufferException converted = new InvalidProtocolBufferException(e.getMessage());
            converted.unfinishedMessage = this;
            throw converted;
        } finally {
            try {
                output2.flush();
            } catch (IOException ignored) {
            } finally {
                // Assigned in finally, so even a failed parse keeps the unknown bytes gathered so
                // far. A flush error is ignored.
                this.unknownFields = output.toBytes();
            }
        }
    }

}
