/*
 * Mutable builder for a protobuf-lite message with scalar fields, five repeated lists and nested
 * messages. It merges other instances or parsed streams into itself and produces ProtoMessage
 * snapshots. One int, bitField, tracks both which singular fields were set and which lists the
 * builder owns as private ArrayLists. buildPartial freezes owned lists and shares them with the
 * message, while merging copies a list before its first append, so a built message does not see
 * later builder changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder extends MessageBuilder3 {
    /**
     * Builder bits 1 versionMajor, 2 versionMinor, 4 flagsByte, 8 rootType, 16 rootFlags, 64
     * extraType, 128 extraFlags, 2048 mapValue and 8192 enumValue mark set fields; bits 32, 256,
     * 512, 1024 and 4096 mean itemList, listA, listB, listC and listD are mutable copies owned by
     * this builder.
     */
    public int bitField;
    public List itemList;
    public List listA;
    public List listB;
    public List listC;
    public List listD;
    public int flagsByte;
    public int versionMajor;
    public int versionMinor;
    public ProtoOptions rootType;
    public int rootFlags;
    public ProtoOptions extraType;
    public int extraFlags;
    public MapValue mapValue;
    public EnumValue enumValue;

    /**
     * Both version fields start at 6, and every list and nested field starts at a shared empty
     * list or default instance, with no bits set; because the lists are immutable, any append must
     * copy first.
     */
    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        builder.versionMajor = 6;
        builder.versionMinor = 6;
        ProtoOptions defaultOptions = builder.rootType = ProtoOptions.DEFAULT_INSTANCE;
        List list = Collections.EMPTY_LIST;
        builder.itemList = list;
        builder.extraType = defaultOptions;
        builder.listA = list;
        builder.listB = list;
        builder.listC = list;
        builder.mapValue = MapValue.DEFAULT_INSTANCE;
        builder.listD = list;
        builder.enumValue = EnumValue.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final Message2 build() {
        ProtoMessage messageBuildPartial = buildPartial();
        // Throws UninitializedMessageException when the snapshot reports it is not initialized;
        // buildPartial has already frozen the owned lists by then.
        if (messageBuildPartial.isInitialized()) {
            return messageBuildPartial;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final MessageBuilderBase mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // The stream is parsed into a separate ProtoMessage first. The builder changes only after
        // a full parse or, on InvalidProtocolBufferException, after merging the partial message;
        // any other failure rethrows with nothing merged.
        ProtoMessage final_reply = null;
        ProtoMessage parsedMessage;
        try {
            try {
                parsedMessage = new ProtoMessage(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was parsed before the failure so it can still be merged
                final_reply = (ProtoMessage) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            if (final_reply != null) {
                mergeFromMessageFields(final_reply);
            }
            throw th;
        }
        mergeFromMessageFields(parsedMessage);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFromMessage(MessageLite messageLite) {
        mergeFromMessageFields((ProtoMessage) messageLite);
        return this;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's owned lists, and the fresh builder adopts them by
        // reference with its ownership bits clear, so each side copies before appending.
        MessageBuilder message_1 = create();
        message_1.mergeFromMessageFields(buildPartial());
        return message_1;
    }

    public final ProtoMessage buildPartial() {
        ProtoMessage message = new ProtoMessage(this);
        // Message bits differ from builder bits: 1 to 16 carry over, builder 64, 128, 2048 and
        // 8192 become message 32, 64, 128 and 256, and list ownership bits are dropped. For
        // example, builder bits 2048|64 = 2112 give message bits 128|32 = 160.
        int i = this.bitField & 1;
        // Values are copied whether or not their bit is set, so defaults from create, such as
        // version 6, reach the message even when unmarked.
        message.versionMajor = this.versionMajor;
        if ((this.bitField & 2) == 2) {
            i |= 2;
        }
        message.versionMinor = this.versionMinor;
        if ((this.bitField & 4) == 4) {
            i |= 4;
        }
        message.flagsByte = this.flagsByte;
        if ((this.bitField & 8) == 8) {
            i |= 8;
        }
        message.rootType = this.rootType;
        if ((this.bitField & 16) == 16) {
            i |= 16;
        }
        message.rootFlags = this.rootFlags;
        if ((this.bitField & 32) == 32) {
            // An owned list is wrapped read-only and its bit cleared before being shared with the
            // message, so a later merge copies it instead of appending to the message's list.
            this.itemList = Collections.unmodifiableList(this.itemList);
            this.bitField &= -33;
        }
        message.itemList = this.itemList;
        if ((this.bitField & 64) == 64) {
            i |= 32;
        }
        message.extraType = this.extraType;
        if ((this.bitField & 128) == 128) {
            i |= 64;
        }
        message.extraFlags = this.extraFlags;
        if ((this.bitField & 256) == 256) {
            this.listA = Collections.unmodifiableList(this.listA);
            this.bitField &= -257;
        }
        message.listA = this.listA;
        if ((this.bitField & 512) == 512) {
            this.listB = Collections.unmodifiableList(this.listB);
            this.bitField &= -513;
        }
        message.listB = this.listB;
        if ((this.bitField & 1024) == 1024) {
            this.listC = Collections.unmodifiableList(this.listC);
            this.bitField &= -1025;
        }
        message.listC = this.listC;
        if ((this.bitField & 2048) == 2048) {
            i |= 128;
        }
        message.mapValue = this.mapValue;
        if ((this.bitField & 4096) == 4096) {
            this.listD = Collections.unmodifiableList(this.listD);
            this.bitField &= -4097;
        }
        message.listD = this.listD;
        if ((this.bitField & 8192) == 8192) {
            i |= 256;
        }
        message.enumValue = this.enumValue;
        message.bitField = i;
        return message;
    }

    public final void mergeFromMessageFields(ProtoMessage message) {
        // The default instance is skipped outright.
        if (message == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Scalars present in the source overwrite this builder's value and set its bit; absent
        // ones leave it alone.
        if ((message.bitField & 1) == 1) {
            int i = message.versionMajor;
            this.bitField |= 1;
            this.versionMajor = i;
        }
        if ((message.bitField & 2) == 2) {
            int i2 = message.versionMinor;
            this.bitField |= 2;
            this.versionMinor = i2;
        }
        if ((message.bitField & 4) == 4) {
            int i3 = message.flagsByte;
            this.bitField |= 4;
            this.flagsByte = i3;
        }
        if ((message.bitField & 8) == 8) {
            ProtoOptions protoOptions = message.rootType;
            // A nested field is replaced when this builder has none set or holds the default
            // instance; otherwise the existing value is rebuilt with the source merged into it.
            if ((this.bitField & 8) != 8 || this.rootType == ProtoOptions.DEFAULT_INSTANCE) {
                this.rootType = protoOptions;
            } else {
                ProtoOptionsBuilder protoOptionsBuilderNewBuilder = ProtoOptions.toBuilder(this.rootType);
                protoOptionsBuilderNewBuilder.mergeFrom(protoOptions);
                this.rootType = protoOptionsBuilderNewBuilder.build();
            }
            this.bitField |= 8;
        }
        if ((message.bitField & 16) == 16) {
            int i4 = message.rootFlags;
            this.bitField |= 16;
            this.rootFlags = i4;
        }
        // An empty source list changes nothing. An empty builder list adopts the source list by
        // reference with its ownership bit cleared; otherwise the list is copied once into an
        // ArrayList and appended to. Example: adopting [x, y], then merging [z], copies to a new
        // list, sets bit 32 and yields [x, y, z].
        if (!message.itemList.isEmpty()) {
            if (this.itemList.isEmpty()) {
                this.itemList = message.itemList;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.itemList = new ArrayList(this.itemList);
                    this.bitField |= 32;
                }
                this.itemList.addAll(message.itemList);
            }
        }
        // Source bit 32 maps to builder bit 64 for extraType, the reverse of buildPartial.
        if ((message.bitField & 32) == 32) {
            ProtoOptions protoOptions2 = message.extraType;
            if ((this.bitField & 64) != 64 || this.extraType == ProtoOptions.DEFAULT_INSTANCE) {
                this.extraType = protoOptions2;
            } else {
                ProtoOptionsBuilder protoOptionsBuilderNewBuilder2 = ProtoOptions.toBuilder(this.extraType);
                protoOptionsBuilderNewBuilder2.mergeFrom(protoOptions2);
                this.extraType = protoOptionsBuilderNewBuilder2.build();
            }
            this.bitField |= 64;
        }
        // Source bit 64 for extraFlags becomes builder bit 128.
        if ((message.bitField & 64) == 64) {
            int i5 = message.extraFlags;
            this.bitField |= 128;
            this.extraFlags = i5;
        }
        if (!message.listA.isEmpty()) {
            if (this.listA.isEmpty()) {
                this.listA = message.listA;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.listA = new ArrayList(this.listA);
                    this.bitField |= 256;
                }
                this.listA.addAll(message.listA);
            }
        }
        if (!message.listB.isEmpty()) {
            if (this.listB.isEmpty()) {
                this.listB = message.listB;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.listB = new ArrayList(this.listB);
                    this.bitField |= 512;
                }
                this.listB.addAll(message.listB);
            }
        }
        if (!message.listC.isEmpty()) {
            if (this.listC.isEmpty()) {
                this.listC = message.listC;
                this.bitField &= -1025;
            } else {
                if ((this.bitField & 1024) != 1024) {
                    this.listC = new ArrayList(this.listC);
                    this.bitField |= 1024;
                }
                this.listC.addAll(message.listC);
            }
        }
        // Source bit 128 maps to builder bit 2048 for mapValue.
        if ((message.bitField & 128) == 128) {
            MapValue mapValue = message.mapValue;
            if ((this.bitField & 2048) != 2048 || this.mapValue == MapValue.DEFAULT_INSTANCE) {
                this.mapValue = mapValue;
            } else {
                MapValueBuilder mapValueBuilderNewBuilder = MapValue.toBuilder(this.mapValue);
                mapValueBuilderNewBuilder.mergeFrom(mapValue);
                this.mapValue = mapValueBuilderNewBuilder.build();
            }
            this.bitField |= 2048;
        }
        if (!message.listD.isEmpty()) {
            if (this.listD.isEmpty()) {
                this.listD = message.listD;
                this.bitField &= -4097;
            } else {
                if ((this.bitField & 4096) != 4096) {
                    this.listD = new ArrayList(this.listD);
                    this.bitField |= 4096;
                }
                this.listD.addAll(message.listD);
            }
        }
        // Unlike the other nested fields, enumValue is combined in a fresh EnumValueBuilder that
        // merges the current value and then the source, in that order.
        if ((message.bitField & 256) == 256) {
            EnumValue enumValue = message.enumValue;
            if ((this.bitField & 8192) != 8192 || this.enumValue == EnumValue.DEFAULT_INSTANCE) {
                this.enumValue = enumValue;
            } else {
                EnumValueBuilder enumValueBuilderCreate = new EnumValueBuilder(0);
                enumValueBuilderCreate.itemList = Collections.EMPTY_LIST;
                enumValueBuilderCreate.mergeFrom(this.enumValue);
                enumValueBuilderCreate.mergeFrom(enumValue);
                this.enumValue = enumValueBuilderCreate.build();
            }
            this.bitField |= 8192;
        }
        // Extensions and unknown fields are merged last; the source's unknown bytes are appended
        // after this builder's.
        mergeExtensions(message);
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }
}
