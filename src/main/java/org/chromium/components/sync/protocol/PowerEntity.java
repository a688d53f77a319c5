package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.PowerEntityBuilderTag;

public final class PowerEntity extends GeneratedMessageLite<PowerEntity, PowerEntity.Builder>
        implements PowerEntityOrBuilder {
    public static final class Builder extends GeneratedMessageLite.Builder<PowerEntity, Builder>
            implements PowerEntityOrBuilder {
        public Builder() {
            super(PowerEntity.defaultInstance());
        }

        @Override
        public EntityCase getEntityCase() {
            return this.instance.getEntityCase();
        }

        @Override
        public NoteEntity getNote() {
            return this.instance.getNote();
        }

        public Builder clearEntity() {
            this.copyOnWrite();
            PowerEntity.accessClearEntity(this.instance);
            return this;
        }

        public Builder clearNote() {
            this.copyOnWrite();
            PowerEntity.accessClearNote(this.instance);
            return this;
        }

        public Builder mergeNote(NoteEntity value) {
            this.copyOnWrite();
            PowerEntity.accessMergeNote(this.instance, value);
            return this;
        }

        public Builder setNote(NoteEntity.Builder builderForValue) {
            this.copyOnWrite();
            PowerEntity.accessSetNote(this.instance, builderForValue.build());
            return this;
        }

        public Builder setNote(NoteEntity value) {
            this.copyOnWrite();
            PowerEntity.accessSetNote(this.instance, value);
            return this;
        }

        @Override
        public boolean hasNote() {
            return this.instance.hasNote();
        }

        public Builder(PowerEntityBuilderTag tag) {
            this();
        }
    }

    public enum EntityCase {
        NOTE_ENTITY(2),
        ENTITY_NOT_SET(0);

        public final int number;

        EntityCase(int value) {
            this.number = value;
        }

        @Deprecated
        public static EntityCase valueOf(int value) {
            return forNumber(value);
        }

        public static EntityCase forNumber(int value) {
            if (value == 0) {
                return ENTITY_NOT_SET;
            }
            if (value != 2) {
                return null;
            }
            return NOTE_ENTITY;
        }

        public int getNumber() {
            return this.number;
        }
    }

    public static final int NOTE_ENTITY_FIELD_NUMBER = 2;
    public static volatile Parser<PowerEntity> PARSER;
    public static final PowerEntity DEFAULT_INSTANCE = new PowerEntity();
    public int entityCase_ = 0;
    public Object entity;

    private void clearEntity() {
        this.entityCase_ = 0;
        this.entity = null;
    }

    public final void clearNote() {
        if (this.entityCase_ == 2) {
            this.entityCase_ = 0;
            this.entity = null;
        }
    }

    public static PowerEntity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void mergeNote(NoteEntity value) {
        value.getClass();
        if (this.entityCase_ == 2 && this.entity != NoteEntity.getDefaultInstanceForBuilder()) {
            this.entity = NoteEntity.newBuilder((NoteEntity) this.entity).mergeFrom(value).buildPartial();
        } else {
            this.entity = value;
        }
        this.entityCase_ = 2;
    }

    public final void setNote(NoteEntity value) {
        value.getClass();
        this.entity = value;
        this.entityCase_ = 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PowerEntity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PowerEntity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PowerEntity parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PowerEntity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PowerEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PowerEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PowerEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PowerEntity parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PowerEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PowerEntity parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PowerEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PowerEntity parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PowerEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PowerEntity> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PowerEntity();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002<\u0000", new Object[]{"entity", "entityCase_", NoteEntity.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking.
                Parser<PowerEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerEntity.class) {
                        Parser<PowerEntity> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PowerEntity defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public EntityCase getEntityCase() {
        return EntityCase.forNumber(this.entityCase_);
    }

    @Override
    public boolean hasNote() {
        return this.entityCase_ == 2;
    }

    @Override
    public NoteEntity getNote() {
        if (this.entityCase_ == 2) {
            return (NoteEntity) this.entity;
        }
        return NoteEntity.getDefaultInstanceForBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PowerEntity.class, DEFAULT_INSTANCE);
    }

    // Static accessors used by the Builder.
    public static void accessClearEntity(PowerEntity powerEntity) {
        powerEntity.clearEntity();
    }

    public static void accessClearNote(PowerEntity powerEntity) {
        powerEntity.clearNote();
    }

    public static void accessMergeNote(PowerEntity powerEntity, NoteEntity noteEntity) {
        powerEntity.mergeNote(noteEntity);
    }

    public static void accessSetNote(PowerEntity powerEntity, NoteEntity noteEntity) {
        powerEntity.setNote(noteEntity);
    }
}
