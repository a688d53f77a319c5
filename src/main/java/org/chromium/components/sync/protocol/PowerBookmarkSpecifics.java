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

import unnamed.AccessMarker;

public final class PowerBookmarkSpecifics extends GeneratedMessageLite<PowerBookmarkSpecifics, PowerBookmarkSpecifics.Builder> implements PowerBookmarkSpecificsOrBuilder {
    public static final int POWER_TYPE_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static volatile Parser<PowerBookmarkSpecifics> PARSER;
    public static final int DURATION_FIELD_NUMBER = 5;
    public static final int POWER_ENTITY_FIELD_NUMBER = 100;
    public static final PowerBookmarkSpecifics DEFAULT_INSTANCE;
    public int bitField0_;
    public long duration_;
    public long timestamp_;
    public int powerType_;
    public String title_ = "";
    public String url_ = "";
    public PowerEntity powerEntity_;
    
    @Override
    public boolean hasTitle() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    @Override
    public String getTitle() {
        return this.title_;
    }
    
    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }
    
    private void setTitle(final String title) {
        if (title == null) {
            throw null;
        }
        this.bitField0_ |= 0x1;
        this.title_ = title;
    }
    
    private void setTitleBytes(final ByteString byteString) {
        this.title_ = byteString.toStringUtf8();
        this.bitField0_ |= 0x1;
    }
    
    private void clearTitle() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.title_ = getDefaultInstance().getTitle();
    }
    
    @Override
    public boolean hasUrl() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    @Override
    public String getUrl() {
        return this.url_;
    }
    
    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }
    
    private void setUrl(final String url) {
        if (url == null) {
            throw null;
        }
        this.bitField0_ |= 0x2;
        this.url_ = url;
    }
    
    private void setUrlBytes(final ByteString byteString) {
        this.url_ = byteString.toStringUtf8();
        this.bitField0_ |= 0x2;
    }
    
    private void clearUrl() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.url_ = getDefaultInstance().getUrl();
    }
    
    @Override
    public boolean hasPowerEntity() {
        return (this.bitField0_ & 0x20) != 0x0;
    }
    
    @Override
    public PowerEntity getPowerEntity() {
        return (this.powerEntity_ == null) ? PowerEntity.defaultInstance() : this.powerEntity_;
    }
    
    public final void setPowerEntity(final PowerEntity powerEntity) {
        if (powerEntity == null) {
            throw null;
        }
        this.powerEntity_ = powerEntity;
        this.bitField0_ |= 0x20;
    }
    
    public final void mergePowerEntity(final PowerEntity powerEntity) {
        if (powerEntity == null) {
            throw null;
        }
        if (this.powerEntity_ != null && this.powerEntity_ != PowerEntity.defaultInstance()) {
            this.powerEntity_ = PowerEntity.newBuilder(this.powerEntity_).mergeFrom(powerEntity).buildPartial();
        }
        else {
            this.powerEntity_ = powerEntity;
        }
        this.bitField0_ |= 0x20;
    }
    
    public final void clearPowerEntity() {
        this.powerEntity_ = null;
        this.bitField0_ &= 0xFFFFFFDF;
    }
    
    @Override
    public boolean hasPowerType() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    @Override
    public PowerType getPowerType() {
        final PowerType e = PowerType.forNumber(this.powerType_);
        return (e == null) ? PowerType.POWER_TYPE_UNSPECIFIED : e;
    }
    
    public final void setPowerType(final PowerType powerType) {
        this.powerType_ = powerType.getNumber();
        this.bitField0_ |= 0x4;
    }
    
    public final void clearPowerType() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.powerType_ = 0;
    }
    
    @Override
    public boolean hasDuration() {
        return (this.bitField0_ & 0x10) != 0x0;
    }
    
    @Override
    public long getDuration() {
        return this.duration_;
    }
    
    public final void setDuration(final long duration) {
        this.bitField0_ |= 0x10;
        this.duration_ = duration;
    }
    
    public final void clearDuration() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.duration_ = 0L;
    }
    
    @Override
    public boolean hasTimestamp() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
    
    @Override
    public long getTimestamp() {
        return this.timestamp_;
    }
    
    public final void setTimestamp(final long timestamp) {
        this.bitField0_ |= 0x8;
        this.timestamp_ = timestamp;
    }
    
    public final void clearTimestamp() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.timestamp_ = 0L;
    }
    
    public static PowerBookmarkSpecifics getDefaultInstance() {
        return PowerBookmarkSpecifics.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder)PowerBookmarkSpecifics.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final PowerBookmarkSpecifics powerBookmarkSpecifics) {
        return PowerBookmarkSpecifics.DEFAULT_INSTANCE.createBuilder(powerBookmarkSpecifics);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, byteString);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
    
    public static PowerBookmarkSpecifics parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, inputStream);
    }
    
    public static PowerBookmarkSpecifics parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, bytes);
    }
    
    public static PowerBookmarkSpecifics parseFrom(final byte[] bytes, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(PowerBookmarkSpecifics.DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new PowerBookmarkSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(PowerBookmarkSpecifics.DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001d\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1002\u0003\u0005\u1002\u0004d\u1009\u0005", new Object[]{"bitField0_", "title_", "url_", "powerType_", PowerType.internalGetVerifier(), "timestamp_", "duration_", "powerEntity_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return PowerBookmarkSpecifics.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                final Parser<PowerBookmarkSpecifics> parser = PowerBookmarkSpecifics.PARSER;
                if (parser == null) {
                    synchronized (PowerBookmarkSpecifics.class) {
                        if (PowerBookmarkSpecifics.PARSER == null) {
                            PowerBookmarkSpecifics.PARSER = (Parser<PowerBookmarkSpecifics>)new DefaultInstanceBasedParser((GeneratedMessageLite)PowerBookmarkSpecifics.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PowerBookmarkSpecifics.PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static Parser<PowerBookmarkSpecifics> parser() {
        return PowerBookmarkSpecifics.DEFAULT_INSTANCE.getParserForType();
    }
    
    public static void setTitleBytesStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final ByteString bytes) {
        powerBookmarkSpecifics.setTitleBytes(bytes);
    }
    
    public static void resetTimestamp(final PowerBookmarkSpecifics powerBookmarkSpecifics) {
        powerBookmarkSpecifics.clearTimestamp();
    }
    
    public static void resetTitle(final PowerBookmarkSpecifics powerBookmarkSpecifics) {
        powerBookmarkSpecifics.clearTitle();
    }
    
    public static void resetPowerEntity(final PowerBookmarkSpecifics powerBookmarkSpecifics) {
        powerBookmarkSpecifics.clearPowerEntity();
    }
    
    public static void setPowerEntityStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final PowerEntity value) {
        powerBookmarkSpecifics.setPowerEntity(value);
    }
    
    public static void setTimestampStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final long value) {
        powerBookmarkSpecifics.setTimestamp(value);
    }
    
    public static void setTitleStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final String value) {
        powerBookmarkSpecifics.setTitle(value);
    }
    
    public static void setPowerTypeStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final PowerType value) {
        powerBookmarkSpecifics.setPowerType(value);
    }
    
    public static void resetUrl(final PowerBookmarkSpecifics powerBookmarkSpecifics) {
        powerBookmarkSpecifics.clearUrl();
    }
    
    public static void setUrlStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final String value) {
        powerBookmarkSpecifics.setUrl(value);
    }
    
    public static void setUrlBytesStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final ByteString bytes) {
        powerBookmarkSpecifics.setUrlBytes(bytes);
    }
    
    public static void resetPowerType(final PowerBookmarkSpecifics powerBookmarkSpecifics) {
        powerBookmarkSpecifics.clearPowerType();
    }
    
    public static void resetDuration(final PowerBookmarkSpecifics powerBookmarkSpecifics) {
        powerBookmarkSpecifics.clearDuration();
    }
    
    public static void setDurationStatic(final PowerBookmarkSpecifics powerBookmarkSpecifics, final long value) {
        powerBookmarkSpecifics.setDuration(value);
    }
    
    public static void setPowerEntityStaticValue(final PowerBookmarkSpecifics powerBookmarkSpecifics, final PowerEntity value) {
        powerBookmarkSpecifics.mergePowerEntity(value);
    }
    
    public static PowerBookmarkSpecifics getDefaultInstanceForBuilder() {
        return PowerBookmarkSpecifics.DEFAULT_INSTANCE;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PowerBookmarkSpecifics.class, DEFAULT_INSTANCE = new PowerBookmarkSpecifics());
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<PowerBookmarkSpecifics, Builder> implements PowerBookmarkSpecificsOrBuilder
    {
        public Builder() {
            super(PowerBookmarkSpecifics.getDefaultInstanceForBuilder());
        }
        
        @Override
        public boolean hasTitle() {
            return super.instance.hasTitle();
        }
        
        @Override
        public String getTitle() {
            return super.instance.getTitle();
        }
        
        @Override
        public ByteString getTitleBytes() {
            return super.instance.getTitleBytes();
        }
        
        public Builder clearTitleBuilder() {
            super.copyOnWrite();
            resetTitle(super.instance);
            return this;
        }
        
        @Override
        public boolean hasUrl() {
            return super.instance.hasUrl();
        }
        
        @Override
        public String getUrl() {
            return super.instance.getUrl();
        }
        
        @Override
        public ByteString getUrlBytes() {
            return super.instance.getUrlBytes();
        }
        
        public Builder clearUrlBuilder() {
            super.copyOnWrite();
            resetUrl(super.instance);
            return this;
        }
        
        @Override
        public boolean hasPowerEntity() {
            return super.instance.hasPowerEntity();
        }
        
        @Override
        public PowerEntity getPowerEntity() {
            return super.instance.getPowerEntity();
        }
        
        public Builder clearPowerEntityBuilder() {
            super.copyOnWrite();
            resetPowerEntity(super.instance);
            return this;
        }
        
        @Override
        public boolean hasPowerType() {
            return super.instance.hasPowerType();
        }
        
        @Override
        public PowerType getPowerType() {
            return super.instance.getPowerType();
        }
        
        public Builder clearPowerTypeBuilder() {
            super.copyOnWrite();
            resetPowerType(super.instance);
            return this;
        }
        
        @Override
        public boolean hasDuration() {
            return super.instance.hasDuration();
        }
        
        @Override
        public long getDuration() {
            return super.instance.getDuration();
        }
        
        public Builder clearDurationBuilder() {
            super.copyOnWrite();
            resetDuration(super.instance);
            return this;
        }
        
        @Override
        public boolean hasTimestamp() {
            return super.instance.hasTimestamp();
        }
        
        @Override
        public long getTimestamp() {
            return super.instance.getTimestamp();
        }
        
        public Builder clearTimestampBuilder() {
            super.copyOnWrite();
            resetTimestamp(super.instance);
            return this;
        }
        
        public Builder setTitleBuilder(final String value) {
            super.copyOnWrite();
            setTitleStatic(super.instance, value);
            return this;
        }
        
        public Builder setTitleBytesBuilder(final ByteString bytes) {
            super.copyOnWrite();
            setTitleBytesStatic(super.instance, bytes);
            return this;
        }
        
        public Builder setUrlBuilder(final String value) {
            super.copyOnWrite();
            setUrlStatic(super.instance, value);
            return this;
        }
        
        public Builder setUrlBytesBuilder(final ByteString bytes) {
            super.copyOnWrite();
            setUrlBytesStatic(super.instance, bytes);
            return this;
        }
        
        public Builder setPowerEntityBuilder(final PowerEntity value) {
            super.copyOnWrite();
            setPowerEntityStatic(super.instance, value);
            return this;
        }
        
        public Builder setPowerEntityFromBuilder(final PowerEntity.Builder builder) {
            super.copyOnWrite();
            setPowerEntityStatic(super.instance, builder.build());
            return this;
        }
        
        public Builder mergePowerEntityBuilder(final PowerEntity value) {
            super.copyOnWrite();
            setPowerEntityStaticValue(super.instance, value);
            return this;
        }
        
        public Builder setPowerTypeBuilder(final PowerType value) {
            super.copyOnWrite();
            setPowerTypeStatic(super.instance, value);
            return this;
        }
        
        public Builder setDurationBuilder(final long value) {
            super.copyOnWrite();
            setDurationStatic(super.instance, value);
            return this;
        }
        
        public Builder setTimestampBuilder(final long value) {
            super.copyOnWrite();
            setTimestampStatic(super.instance, value);
            return this;
        }
        
        // The marker argument is ignored; this only delegates to the no-argument constructor.
        public Builder(final AccessMarker marker) {
            this();
        }
    }
    
    public enum PowerType implements Internal.EnumLite
    {
        POWER_TYPE_UNSPECIFIED(0), 
        POWER_TYPE_MOCK(1), 
        POWER_TYPE_NOTE(2);
        
        public static final int POWER_TYPE_MOCK_NUMBER = 1;
        public static final int POWER_TYPE_NOTE_NUMBER = 2;
        public static final int POWER_TYPE_UNSPECIFIED_NUMBER = 0;
        public static final Internal.EnumLiteMap<PowerType> VALUE_MAP;
        public final int number;
        
        public static PowerType[] allValues() {
            return new PowerType[] { POWER_TYPE_UNSPECIFIED, POWER_TYPE_MOCK, POWER_TYPE_NOTE };
        }
        
        public static Internal.EnumLiteMap<PowerType> internalGetValueMap() {
            return PowerType.VALUE_MAP;
        }
        
        public static Internal.EnumVerifier internalGetVerifier() {
            return PowerTypeVerifier.VERIFIER;
        }
        
        @Deprecated
        public static PowerType valueOf(final int n) {
            return forNumber(n);
        }
        
        public static PowerType forNumber(final int n) {
            switch (n) {
                default: {
                    return null;
                }
                case 2: {
                    return PowerType.POWER_TYPE_NOTE;
                }
                case 1: {
                    return PowerType.POWER_TYPE_MOCK;
                }
                case 0: {
                    return PowerType.POWER_TYPE_UNSPECIFIED;
                }
            }
        }
        
        @Override
        public final int getNumber() {
            return this.number;
        }
        
        private PowerType(final int number) {
            this.number = number;
        }
        
        static {
            VALUE_MAP = new Internal.EnumLiteMap<PowerType>() {
                @Override
                public PowerType findValueByNumber(final int n) {
                    return PowerType.forNumber(n);
                }
            };
        }
        
        public static final class PowerTypeVerifier implements Internal.EnumVerifier
        {
            public static final Internal.EnumVerifier VERIFIER;
            
            public boolean isInRange(final int n) {
                return PowerType.forNumber(n) != null;
            }
            
            static {
                VERIFIER = new PowerTypeVerifier();
            }
        }
    }
}
