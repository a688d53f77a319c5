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

import unnamed.ConstructorMarker;

public final  class WalletMetadataSpecifics extends 
        GeneratedMessageLite<WalletMetadataSpecifics, WalletMetadataSpecifics.Builder> implements 
        WalletMetadataSpecificsOrBuilder {
    public int bitField0_;
    public int type_;
    public String id_ = "";
    public long creationTime_;
    public long updateTime_;
    public String name_ = "";
    public boolean preferred_;

    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int CREATION_TIME_FIELD_NUMBER = 3;
    public static final int UPDATE_TIME_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 5;
    public static final int PREFERRED_FIELD_NUMBER = 6;

    public static volatile Parser<WalletMetadataSpecifics> PARSER;
    public static final WalletMetadataSpecifics DEFAULT_INSTANCE;

    public boolean hasType() {
        return ((this.bitField0_) & 1) != 0;
    }

    public Type getType() {
        Type type = Type.fromNumber(this.type_);
        if (type == null) {
            type = Type.UNKNOWN;
        }
        return type;
    }

    public final void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ = (this.bitField0_) | 1;
    }

    private void clearType() {
        this.bitField0_ = (this.bitField0_) & -2;
        this.type_ = 0;
    }

    public boolean hasId() {
        return ((this.bitField0_) & 2) != 0;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String str) {
        str.getClass();
        this.bitField0_ = (this.bitField0_) | 2;
        this.id_ = str;
    }

    private void clearId() {
        this.bitField0_ = (this.bitField0_) & -3;
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        this.id_ = value.toStringUtf8();
        this.bitField0_ = (this.bitField0_) | 2;
    }

    public boolean hasCreationTime() {
        return ((this.bitField0_) & 4) != 0;
    }

    public long getCreationTime() {
        return this.creationTime_;
    }

    private void setCreationTime(long value) {
        this.bitField0_ = (this.bitField0_) | 4;
        this.creationTime_ = value;
    }

    private void clearCreationTime() {
        this.bitField0_ = (this.bitField0_) & -5;
        this.creationTime_ = 0;
    }

    public boolean hasUpdateTime() {
        return ((this.bitField0_) & 8) != 0;
    }

    public long getUpdateTime() {
        return this.updateTime_;
    }

    private void setUpdateTime(long value) {
        this.bitField0_ = (this.bitField0_) | 8;
        this.updateTime_ = value;
    }

    private void clearUpdateTime() {
        this.bitField0_ = (this.bitField0_) & -9;
        this.updateTime_ = 0;
    }

    public boolean hasName() {
        return ((this.bitField0_) & 16) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public final void setName(String str) {
        str.getClass();
        this.bitField0_ = (this.bitField0_) | 16;
        this.name_ = str;
    }

    public final void clearName() {
        this.bitField0_ = (this.bitField0_) & -17;
        this.name_ = getDefaultInstance().getName();
    }

    public final void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ = (this.bitField0_) | 16;
    }

    public boolean hasPreferred() {
        return ((this.bitField0_) & 32) != 0;
    }

    public boolean getPreferred() {
        return this.preferred_;
    }

    public final void setPreferred(boolean value) {
        this.bitField0_ = (this.bitField0_) | 32;
        this.preferred_ = value;
    }

    public final void clearPreferred() {
        this.bitField0_ = (this.bitField0_) & -33;
        this.preferred_ = false;
    }

    // Static entry points used by the Builder to mutate the wrapped message.
    public static void clearPreferred(WalletMetadataSpecifics specifics) {
        specifics.clearPreferred();
    }

    public static void clearName(WalletMetadataSpecifics specifics) {
        specifics.clearName();
    }

    public static void clearId(WalletMetadataSpecifics specifics) {
        specifics.clearId();
    }

    public static void clearType(WalletMetadataSpecifics specifics) {
        specifics.clearType();
    }

    public static void clearCreationTime(WalletMetadataSpecifics specifics) {
        specifics.clearCreationTime();
    }

    public static void clearUpdateTime(WalletMetadataSpecifics specifics) {
        specifics.clearUpdateTime();
    }

    public static void setPreferred(WalletMetadataSpecifics specifics, boolean value) {
        specifics.setPreferred(value);
    }

    public static void setName(WalletMetadataSpecifics specifics, String value) {
        specifics.setName(value);
    }

    public static void setNameBytes(WalletMetadataSpecifics specifics, ByteString value) {
        specifics.setNameBytes(value);
    }

    public static void setId(WalletMetadataSpecifics specifics, String value) {
        specifics.setId(value);
    }

    public static void setIdBytes(WalletMetadataSpecifics specifics, ByteString value) {
        specifics.setIdBytes(value);
    }

    public static void setType(WalletMetadataSpecifics specifics, Type value) {
        specifics.setType(value);
    }

    public static void setCreationTime(WalletMetadataSpecifics specifics, long value) {
        specifics.setCreationTime(value);
    }

    public static void setUpdateTime(WalletMetadataSpecifics specifics, long value) {
        specifics.setUpdateTime(value);
    }

    public static WalletMetadataSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WalletMetadataSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WalletMetadataSpecifics parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WalletMetadataSpecifics parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WalletMetadataSpecifics parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletMetadataSpecifics parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletMetadataSpecifics parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletMetadataSpecifics parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletMetadataSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletMetadataSpecifics parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletMetadataSpecifics parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletMetadataSpecifics parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletMetadataSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletMetadataSpecifics parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<WalletMetadataSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WalletMetadataSpecifics walletMetadataSpecifics) {
        return DEFAULT_INSTANCE.createBuilder(walletMetadataSpecifics);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object[] objArr;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WalletMetadataSpecifics();
            case NEW_BUILDER:
                return new Builder((unnamed.ConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                objArr = new Object[]{"bitField0_", "type_", Type.internalGetVerifier(), "id_", "creationTime_", "updateTime_", "name_", "preferred_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1007\u0005", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WalletMetadataSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletMetadataSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        WalletMetadataSpecifics instance = new WalletMetadataSpecifics();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(WalletMetadataSpecifics.class, instance);
    }
    
    public static enum Type implements Internal.EnumLite {
        UNKNOWN(0),
        CARD(1),
        ADDRESS(2),
        IBAN(3);

        public static final int UNKNOWN_VALUE = 0;
        public static final int CARD_VALUE = 1;
        public static final int ADDRESS_VALUE = 2;
        public static final int IBAN_VALUE = 3;
    
        public final int number;

        public static final Internal.EnumLiteMap<Type> internalValueMap;
        
        static {
            internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int i) {
                    return Type.fromNumber(i);
                }
            };
        }
        
        private Type(int i) {
            number = i;
        }

        public static Type[] allValues() {
            Type[] array = new Type[4];
            array[0] = UNKNOWN;
            array[1] = CARD;
            array[2] = ADDRESS;
            array[3] = IBAN;
            return array;
        }
        
        @Override
        public final int getNumber() {
            return number;
        }
        
        public static Type fromNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return null;
                        }
                        return IBAN;
                    }
                    return ADDRESS;
                }
                return CARD;
            }
            return UNKNOWN;
        }

        @Deprecated
        public static Type valueOf(int i) {
            return fromNumber(i);
        }
        
        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }
        
        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }
        
        public static final class TypeVerifier implements Internal.EnumVerifier {

            public static final Internal.EnumVerifier INSTANCE;
            
            static {
                TypeVerifier verifier = new TypeVerifier();
                INSTANCE = verifier;
            }
            
            @Override
            public boolean isInRange(int i) {
                boolean z;
                if (WalletMetadataSpecifics.Type.fromNumber(i) != null) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<WalletMetadataSpecifics, Builder> implements WalletMetadataSpecificsOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public boolean hasType() {
            return super.instance.hasType();
        }
        
        public Builder clearType() {
            this.copyOnWrite();
            WalletMetadataSpecifics.clearType(super.instance);
            return this;
        }
        
        public boolean hasId() {
            return super.instance.hasId();
        }
        
        @Override
        public String getId() {
            return super.instance.getId();
        }
        
        public Builder clearId() {
            this.copyOnWrite();
            WalletMetadataSpecifics.clearId(super.instance);
            return this;
        }
        
        public boolean hasCreationTime() {
            return super.instance.hasCreationTime();
        }
        
        public Builder clearCreationTime() {
            this.copyOnWrite();
            WalletMetadataSpecifics.clearCreationTime(super.instance);
            return this;
        }
        
        public boolean hasUpdateTime() {
            return super.instance.hasUpdateTime();
        }

        public Builder clearUpdateTime() {
            this.copyOnWrite();
            WalletMetadataSpecifics.clearUpdateTime(super.instance);
            return this;
        }
        
        public boolean hasName() {
            return super.instance.hasName();
        }
        
        public String getName() {
            return super.instance.getName();
        }
        
        public Builder clearName() {
            this.copyOnWrite();
            WalletMetadataSpecifics.clearName(super.instance);
            return this;
        }
        
        public boolean hasPreferred() {
            return super.instance.hasPreferred();
        }
        
        public Builder clearPreferred() {
            this.copyOnWrite();
            WalletMetadataSpecifics.clearPreferred(super.instance);
            return this;
        }

        public Builder setType(Type type) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setType(super.instance, type);
            return this;
        }
        
        public Builder setId(String id) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setId(super.instance, id);
            return this;
        }

        public Builder setCreationTime(long creationTime) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setCreationTime(super.instance, creationTime);
            return this;
        }
        
        public Builder setUpdateTime(long updateTime) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setUpdateTime(super.instance, updateTime);
            return this;
        }
        
        public Builder setName(String name) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setName(super.instance, name);
            return this;
        }
        
        public Builder setPreferred(boolean preferred) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setPreferred(super.instance, preferred);
            return this;
        }
        
        public Builder() {
            super(WalletMetadataSpecifics.defaultInstance());
        }
        
        public Type getType() {
            return super.instance.getType();
        }
        
        public ByteString getIdBytes() {
            return super.instance.getIdBytes();
        }
        
        public long getCreationTime() {
            return super.instance.getCreationTime();
        }
        
        public long getUpdateTime() {
            return super.instance.getUpdateTime();
        }
        
        public ByteString getNameBytes() {
            return super.instance.getNameBytes();
        }
        
        @Override
        public boolean getPreferred() {
            return super.instance.getPreferred();
        }

        public Builder setIdBytes(ByteString value) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setIdBytes(super.instance, value);
            return this;
        }
        
        public Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            WalletMetadataSpecifics.setNameBytes(super.instance, value);
            return this;
        }
    }
}
