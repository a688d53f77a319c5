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

import unnamed.ExperimentGroupBuilderMarker;

public final class TrustedVaultAutoUpgradeExperimentGroup extends GeneratedMessageLite<TrustedVaultAutoUpgradeExperimentGroup, TrustedVaultAutoUpgradeExperimentGroup.Builder> implements TrustedVaultAutoUpgradeExperimentGroupOrBuilder {
    public static final int BUCKET_FIELD_NUMBER = 3;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    public static final TrustedVaultAutoUpgradeExperimentGroup DEFAULT_INSTANCE = new TrustedVaultAutoUpgradeExperimentGroup();
    public static volatile Parser<TrustedVaultAutoUpgradeExperimentGroup> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    public int bitField0_;
    public int bucket_;
    public int experimentId_;
    public int type_;

    public enum Type implements Internal.EnumLite {
        TYPE_UNSPECIFIED(0),
        TREATMENT(1),
        CONTROL(2),
        VALIDATION(3);
        
        public static final int CONTROL_VALUE = 2;
        public static final int TREATMENT_VALUE = 1;
        public static final int TYPE_UNSPECIFIED_VALUE = 0;
        public static final int VALIDATION_VALUE = 3;
        public static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        public final int number;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.number;
        }

        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        public static Type forNumber(int value) {
            if (value == 0) {
                return TYPE_UNSPECIFIED;
            }
            if (value == 1) {
                return TREATMENT;
            }
            if (value == 2) {
                return CONTROL;
            }
            if (value != 3) {
                return null;
            }
            return VALIDATION;
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        public static final class TypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }

        private Type(int value) {
            this.number = value;
        }
    }

    @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
    public boolean hasExperimentId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
    public int getExperimentId() {
        return this.experimentId_;
    }

    public final void setExperimentId(int value) {
        this.bitField0_ |= 1;
        this.experimentId_ = value;
    }

    public final void clearExperimentId() {
        this.bitField0_ &= -2;
        this.experimentId_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.TYPE_UNSPECIFIED : result;
    }

    public final void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
    public boolean hasBucket() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
    public int getBucket() {
        return this.bucket_;
    }

    public final void setBucket(int value) {
        this.bitField0_ |= 4;
        this.bucket_ = value;
    }

    public final void clearBucket() {
        this.bitField0_ &= -5;
        this.bucket_ = 0;
    }

    // Static entry points used by the builder to mutate its message.
    public static void clearExperimentId(TrustedVaultAutoUpgradeExperimentGroup group) {
        group.clearExperimentId();
    }

    public static void clearType(TrustedVaultAutoUpgradeExperimentGroup group) {
        group.clearType();
    }

    public static void clearBucket(TrustedVaultAutoUpgradeExperimentGroup group) {
        group.clearBucket();
    }

    public static void setExperimentId(TrustedVaultAutoUpgradeExperimentGroup group, int value) {
        group.setExperimentId(value);
    }

    public static void setType(TrustedVaultAutoUpgradeExperimentGroup group, Type value) {
        group.setType(value);
    }

    public static void setBucket(TrustedVaultAutoUpgradeExperimentGroup group, int value) {
        group.setBucket(value);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup internalDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrustedVaultAutoUpgradeExperimentGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TrustedVaultAutoUpgradeExperimentGroup prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrustedVaultAutoUpgradeExperimentGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TrustedVaultAutoUpgradeExperimentGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TrustedVaultAutoUpgradeExperimentGroup, Builder> implements TrustedVaultAutoUpgradeExperimentGroupOrBuilder {
        public Builder(ExperimentGroupBuilderMarker unused) {
            this();
        }

        public Builder() {
            super(TrustedVaultAutoUpgradeExperimentGroup.DEFAULT_INSTANCE);
        }

        @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
        public boolean hasExperimentId() {
            return this.instance.hasExperimentId();
        }

        @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
        public int getExperimentId() {
            return this.instance.getExperimentId();
        }

        public Builder setExperimentId(int value) {
            copyOnWrite();
            TrustedVaultAutoUpgradeExperimentGroup.setExperimentId(this.instance, value);
            return this;
        }

        public Builder clearExperimentId() {
            copyOnWrite();
            TrustedVaultAutoUpgradeExperimentGroup.clearExperimentId(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
        public boolean hasType() {
            return this.instance.hasType();
        }

        @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
        public Type getType() {
            return this.instance.getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            TrustedVaultAutoUpgradeExperimentGroup.setType(this.instance, value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            TrustedVaultAutoUpgradeExperimentGroup.clearType(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
        public boolean hasBucket() {
            return this.instance.hasBucket();
        }

        @Override // org.chromium.components.sync.protocol.TrustedVaultAutoUpgradeExperimentGroupOrBuilder
        public int getBucket() {
            return this.instance.getBucket();
        }

        public Builder setBucket(int value) {
            copyOnWrite();
            TrustedVaultAutoUpgradeExperimentGroup.setBucket(this.instance, value);
            return this;
        }

        public Builder clearBucket() {
            copyOnWrite();
            TrustedVaultAutoUpgradeExperimentGroup.clearBucket(this.instance);
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "experimentId_", "type_", Type.internalGetVerifier(), "bucket_"});
            case NEW_MUTABLE_INSTANCE:
                return new TrustedVaultAutoUpgradeExperimentGroup();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER: {
                Parser<TrustedVaultAutoUpgradeExperimentGroup> parserForType = PARSER;
                if (parserForType == null) {
                    Class<TrustedVaultAutoUpgradeExperimentGroup> cls = TrustedVaultAutoUpgradeExperimentGroup.class;
                    synchronized (cls) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TrustedVaultAutoUpgradeExperimentGroup.class, DEFAULT_INSTANCE);
    }
}
