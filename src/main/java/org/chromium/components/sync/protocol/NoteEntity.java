package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.NoteEntityBuilderTag;

public final class NoteEntity extends GeneratedMessageLite<NoteEntity, NoteEntity.Builder> implements NoteEntityOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final NoteEntity DEFAULT_INSTANCE;
    public static final int POSITION_FIELD_NUMBER = 4;
    public static volatile Parser<NoteEntity> PARSER = null;
    public static final int TARGET_TYPE_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 1;
    public String content_ = "";
    public int position_;
    public int presenceBits;
    public int targetType_;
    public String title_ = "";

    public enum TargetType implements Internal.EnumLite {
        TARGET_TYPE_UNSPECIFIED(0),
        TARGET_TYPE_PAGE(1);
        
        public static final int PAGE_NUMBER = 1;
        public static final int UNSPECIFIED_NUMBER = 0;
        public static final Internal.EnumLiteMap<TargetType> internalValueMap = new Internal.EnumLiteMap<TargetType>() {
            @Override
            public TargetType findValueByNumber(int number) {
                return TargetType.forNumber(number);
            }
        };
        public final int value;

        public static final class TargetTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TargetTypeVerifier();

            public boolean isInRange(int number) {
                return TargetType.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TargetType valueOf(int value) {
            return forNumber(value);
        }

        public static TargetType forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    return null;
                }
                return TARGET_TYPE_PAGE;
            }
            return TARGET_TYPE_UNSPECIFIED;
        }

        public static Internal.EnumLiteMap<TargetType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TargetTypeVerifier.INSTANCE;
        }

        private TargetType(int value) {
            this.value = value;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NoteEntity, Builder> implements NoteEntityOrBuilder {
        // The tag argument only selects this constructor; it is always null.
        public Builder(NoteEntityBuilderTag tag) {
            this();
        }

        public Builder() {
            super(NoteEntity.getDefaultInstanceForBuilder());
        }

        @Override
        public boolean hasTitle() {
            return this.instance.hasTitle();
        }

        @Override
        public boolean hasPosition() {
            return this.instance.hasPosition();
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            NoteEntity.setTitleOn(this.instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            NoteEntity.clearTitleOn(this.instance);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            NoteEntity.setTitleBytesOn(this.instance, value);
            return this;
        }

        @Override
        public boolean hasContent() {
            return this.instance.hasContent();
        }

        @Override
        public String getContent() {
            return this.instance.getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return this.instance.getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            NoteEntity.setContentOn(this.instance, value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            NoteEntity.clearContentOn(this.instance);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            NoteEntity.setContentBytesOn(this.instance, value);
            return this;
        }

        @Override
        public boolean hasTargetType() {
            return this.instance.hasTargetType();
        }

        @Override
        public TargetType getTargetType() {
            return this.instance.getTargetType();
        }

        public Builder setTargetType(TargetType value) {
            copyOnWrite();
            NoteEntity.setTargetTypeOn(this.instance, value);
            return this;
        }

        public Builder clearTargetType() {
            copyOnWrite();
            NoteEntity.clearTargetTypeOn(this.instance);
            return this;
        }

        @Override
        public int getPosition() {
            return this.instance.getPosition();
        }

        public Builder setPosition(int value) {
            copyOnWrite();
            NoteEntity.setPositionOn(this.instance, value);
            return this;
        }

        public Builder clearPosition() {
            copyOnWrite();
            NoteEntity.clearPositionOn(this.instance);
            return this;
        }
    }

    static {
        NoteEntity noteEntity = new NoteEntity();
        DEFAULT_INSTANCE = noteEntity;
        GeneratedMessageLite.registerDefaultInstance(NoteEntity.class, noteEntity);
    }

    public static NoteEntity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoteEntity parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoteEntity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoteEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoteEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoteEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoteEntity parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NoteEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoteEntity parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoteEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoteEntity parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoteEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NoteEntity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public boolean hasTitle() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public final void setTitle(String value) {
        value.getClass();
        this.presenceBits |= 1;
        this.title_ = value;
    }

    public final void clearTitle() {
        this.presenceBits &= -2;
        this.title_ = getDefaultInstance().getTitle();
    }

    public final void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.presenceBits |= 1;
    }

    @Override
    public boolean hasContent() {
        return (this.presenceBits & 2) != 0;
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public final void setContent(String value) {
        value.getClass();
        this.presenceBits |= 2;
        this.content_ = value;
    }

    public final void clearContent() {
        this.presenceBits &= -3;
        this.content_ = getDefaultInstance().getContent();
    }

    public final void setContentBytes(ByteString value) {
        this.content_ = value.toStringUtf8();
        this.presenceBits |= 2;
    }

    @Override
    public boolean hasTargetType() {
        return (this.presenceBits & 4) != 0;
    }

    @Override
    public TargetType getTargetType() {
        TargetType result = TargetType.forNumber(this.targetType_);
        return result == null ? TargetType.TARGET_TYPE_UNSPECIFIED : result;
    }

    public final void setTargetType(TargetType value) {
        this.targetType_ = value.getNumber();
        this.presenceBits |= 4;
    }

    public final void clearTargetType() {
        this.presenceBits &= -5;
        this.targetType_ = 0;
    }

    @Override
    public boolean hasPosition() {
        return (this.presenceBits & 8) != 0;
    }

    @Override
    public int getPosition() {
        return this.position_;
    }

    public final void setPosition(int value) {
        this.presenceBits |= 8;
        this.position_ = value;
    }

    public final void clearPosition() {
        this.presenceBits &= -9;
        this.position_ = 0;
    }

    public static NoteEntity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NoteEntity getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NoteEntity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1004\u0003", new Object[]{"presenceBits", "title_", "content_", "targetType_", TargetType.internalGetVerifier(), "position_"});
            case NEW_MUTABLE_INSTANCE:
                return new NoteEntity();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NoteEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (NoteEntity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setTitleOn(NoteEntity entity, String value) {
        entity.setTitle(value);
    }

    public static void clearTitleOn(NoteEntity entity) {
        entity.clearTitle();
    }

    public static void setTitleBytesOn(NoteEntity entity, ByteString value) {
        entity.setTitleBytes(value);
    }

    public static void setContentOn(NoteEntity entity, String value) {
        entity.setContent(value);
    }

    public static void clearContentOn(NoteEntity entity) {
        entity.clearContent();
    }

    public static void setContentBytesOn(NoteEntity entity, ByteString value) {
        entity.setContentBytes(value);
    }

    public static void setTargetTypeOn(NoteEntity entity, TargetType value) {
        entity.setTargetType(value);
    }

    public static void clearTargetTypeOn(NoteEntity entity) {
        entity.clearTargetType();
    }

    public static void setPositionOn(NoteEntity entity, int value) {
        entity.setPosition(value);
    }

    public static void clearPositionOn(NoteEntity entity) {
        entity.clearPosition();
    }
}
