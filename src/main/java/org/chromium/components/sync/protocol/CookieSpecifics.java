package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CookieSpecifics extends GeneratedMessageLite<CookieSpecifics, CookieSpecifics.Builder> implements CookieSpecificsOrBuilder {

    public static final int FIELD_NUMBER_1 = 1;
    public static final int FIELD_NUMBER_2 = 2;
    public static final int FIELD_NUMBER_3 = 3;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_4 = 4;
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_9 = 9;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;
    public static final int FIELD_NUMBER_15 = 15;

    public static final CookieSpecifics DEFAULT_INSTANCE;
    public static volatile Parser<CookieSpecifics> PARSER;

    public SerializedCookiePartitionKey partitionKey_;

    // Presence bits of the optional fields.
    public int bitField0_;

    public String name_ = "";

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    @Override
    public boolean hasName() {
        return (bitField0_ & 2) != 0;
    }

    private void setName(String value) {
        value.getClass();
        bitField0_ |= 2;
        name_ = value;
    }

    private void setNameBytes(ByteString value) {
        name_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    private void clearName() {
        bitField0_ &= ~2;
        name_ = getDefaultInstance().getName();
    }

    public String value_ = "";

    @Override
    public String getValue() {
        return value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    @Override
    public boolean hasValue() {
        return (bitField0_ & 4) != 0;
    }

    private void setValue(String value) {
        value.getClass();
        bitField0_ |= 4;
        value_ = value;
    }

    private void setValueBytes(ByteString value) {
        value_ = value.toStringUtf8();
        bitField0_ |= 4;
    }

    private void clearValue() {
        bitField0_ &= ~4;
        value_ = getDefaultInstance().getValue();
    }

    public String path_ = "";

    @Override
    public String getPath() {
        return path_;
    }

    @Override
    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(path_);
    }

    @Override
    public boolean hasPath() {
        return (bitField0_ & 8) != 0;
    }

    public final void setPath(String value) {
        value.getClass();
        bitField0_ |= 8;
        path_ = value;
    }

    public final void setPathBytes(ByteString value) {
        path_ = value.toStringUtf8();
        bitField0_ |= 8;
    }

    public final void clearPath() {
        bitField0_ &= ~8;
        path_ = getDefaultInstance().getPath();
    }

    public String sourceHost_ = "";

    @Override
    public String getSourceHost() {
        return sourceHost_;
    }

    @Override
    public ByteString getSourceHostBytes() {
        return ByteString.copyFromUtf8(sourceHost_);
    }

    @Override
    public boolean hasSourceHost() {
        return (bitField0_ & 16) != 0;
    }

    public final void setSourceHost(String value) {
        value.getClass();
        bitField0_ |= 16;
        sourceHost_ = value;
    }

    public final void setSourceHostBytes(ByteString value) {
        sourceHost_ = value.toStringUtf8();
        bitField0_ |= 16;
    }

    private void clearSourceHost() {
        bitField0_ &= ~16;
        sourceHost_ = getDefaultInstance().getSourceHost();
    }

    public String domain_ = "";

    @Override
    public String getDomain() {
        return domain_;
    }

    @Override
    public ByteString getDomainBytes() {
        return ByteString.copyFromUtf8(domain_);
    }

    @Override
    public boolean hasDomain() {
        return (bitField0_ & 1) != 0;
    }

    public final void setDomain(String value) {
        value.getClass();
        bitField0_ |= 1;
        domain_ = value;
    }

    public final void setDomainBytes(ByteString value) {
        domain_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    public final void clearDomain() {
        bitField0_ &= ~1;
        domain_ = getDefaultInstance().getDomain();
    }

    public long creationTime_;

    @Override
    public long getCreationTime() {
        return creationTime_;
    }

    @Override
    public boolean hasCreationTime() {
        return (bitField0_ & 32) != 0;
    }

    public final void setCreationTime(long value) {
        bitField0_ |= 32;
        creationTime_ = value;
    }

    public final void clearCreationTime() {
        bitField0_ &= ~32;
        creationTime_ = 0L;
    }

    public long expiryTime_;

    @Override
    public long getExpiryTime() {
        return expiryTime_;
    }

    @Override
    public boolean hasExpiryTime() {
        return (bitField0_ & 128) != 0;
    }

    public final void setExpiryTime(long value) {
        bitField0_ |= 128;
        expiryTime_ = value;
    }

    public final void clearExpiryTime() {
        bitField0_ &= ~128;
        expiryTime_ = 0L;
    }

    public long lastUpdateTime_;

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime_;
    }

    @Override
    public boolean hasLastUpdateTime() {
        return (bitField0_ & 64) != 0;
    }

    public final void setLastUpdateTime(long value) {
        bitField0_ |= 64;
        lastUpdateTime_ = value;
    }

    public final void clearLastUpdateTime() {
        bitField0_ &= ~64;
        lastUpdateTime_ = 0L;
    }

    public long lastAccessTime_;

    @Override
    public long getLastAccessTime() {
        return lastAccessTime_;
    }

    @Override
    public boolean hasLastAccessTime() {
        return (bitField0_ & 256) != 0;
    }

    public final void setLastAccessTime(long value) {
        bitField0_ |= 256;
        lastAccessTime_ = value;
    }

    public final void clearLastAccessTime() {
        bitField0_ &= ~256;
        lastAccessTime_ = 0L;
    }

    public boolean secure_;

    @Override
    public boolean getSecure() {
        return secure_;
    }

    @Override
    public boolean hasSecure() {
        return (bitField0_ & 1024) != 0;
    }

    public final void setSecure(boolean value) {
        bitField0_ |= 1024;
        secure_ = value;
    }

    public final void clearSecure() {
        bitField0_ &= ~1024;
        secure_ = false;
    }

    public boolean httpOnly_;

    @Override
    public boolean getHttpOnly() {
        return httpOnly_;
    }

    @Override
    public boolean hasHttpOnly() {
        return (bitField0_ & 512) != 0;
    }

    public final void setHttpOnly(boolean value) {
        bitField0_ |= 512;
        httpOnly_ = value;
    }

    public final void clearHttpOnly() {
        bitField0_ &= ~512;
        httpOnly_ = false;
    }

    public int sameSite_;

    @Override
    public CookieSameSite getSameSite() {
        CookieSameSite result = CookieSameSite.forNumber(sameSite_);
        return result == null ? CookieSameSite.UNSPECIFIED : result;
    }

    @Override
    public boolean hasSameSite() {
        return (bitField0_ & 2048) != 0;
    }

    public final void setSameSite(CookieSameSite value) {
        sameSite_ = value.getNumber();
        bitField0_ |= 2048;
    }

    public final void clearSameSite() {
        bitField0_ &= ~2048;
        sameSite_ = 0;
    }

    public int priority_;

    @Override
    public CookiePriority getPriority() {
        CookiePriority result = CookiePriority.forNumber(priority_);
        return result == null ? CookiePriority.UNSPECIFIED_PRIORITY : result;
    }

    @Override
    public boolean hasPriority() {
        return (bitField0_ & 4096) != 0;
    }

    public final void setPriority(CookiePriority value) {
        priority_ = value.getNumber();
        bitField0_ |= 4096;
    }

    public final void clearPriority() {
        bitField0_ &= ~4096;
        priority_ = 0;
    }

    @Override
    public SerializedCookiePartitionKey getPartitionKey() {
        return partitionKey_ == null ? SerializedCookiePartitionKey.getDefaultInstance() : partitionKey_;
    }

    @Override
    public boolean hasPartitionKey() {
        return (bitField0_ & 16384) != 0;
    }

    public final void setPartitionKey(SerializedCookiePartitionKey value) {
        value.getClass();
        partitionKey_ = value;
        bitField0_ |= 16384;
    }

    public final void clearPartitionKey() {
        partitionKey_ = null;
        bitField0_ &= ~16384;
    }

    public int sourcePort_;

    @Override
    public int getSourcePort() {
        return sourcePort_;
    }

    @Override
    public boolean hasSourcePort() {
        return (bitField0_ & 32768) != 0;
    }

    public final void setSourcePort(int value) {
        bitField0_ |= 32768;
        sourcePort_ = value;
    }

    public final void clearSourcePort() {
        bitField0_ &= ~32768;
        sourcePort_ = 0;
    }

    public int sourceScheme_;

    @Override
    public CookieSourceScheme getSourceScheme() {
        CookieSourceScheme result = CookieSourceScheme.forNumber(sourceScheme_);
        return result == null ? CookieSourceScheme.UNSET : result;
    }

    @Override
    public boolean hasSourceScheme() {
        return (bitField0_ & 8192) != 0;
    }

    public final void setSourceScheme(CookieSourceScheme value) {
        sourceScheme_ = value.getNumber();
        bitField0_ |= 8192;
    }

    public final void clearSourceScheme() {
        bitField0_ &= ~8192;
        sourceScheme_ = 0;
    }

    public int sourceType_;

    @Override
    public CookieSourceType getSourceType() {
        CookieSourceType result = CookieSourceType.forNumber(sourceType_);
        return result == null ? CookieSourceType.UNKNOWN : result;
    }

    @Override
    public boolean hasSourceType() {
        return (bitField0_ & 65536) != 0;
    }

    public final void setSourceType(CookieSourceType value) {
        sourceType_ = value.getNumber();
        bitField0_ |= 65536;
    }

    public final void clearSourceType() {
        bitField0_ &= ~65536;
        sourceType_ = 0;
    }


    public static CookieSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CookieSpecifics.Builder newBuilder() {
        return (CookieSpecifics.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CookieSpecifics.Builder newBuilder(CookieSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CookieSpecifics, Builder> implements CookieSpecificsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        @Override
        public String getValue() {
            return instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return instance.getValueBytes();
        }

        @Override
        public boolean hasValue() {
            return instance.hasValue();
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            copyOnWrite();
            instance.setValueBytes(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }

        @Override
        public String getPath() {
            return instance.getPath();
        }

        @Override
        public ByteString getPathBytes() {
            return instance.getPathBytes();
        }

        @Override
        public boolean hasPath() {
            return instance.hasPath();
        }

        public Builder setPath(String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }

        public Builder setPathBytes(ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }

        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }

        @Override
        public String getSourceHost() {
            return instance.getSourceHost();
        }

        @Override
        public ByteString getSourceHostBytes() {
            return instance.getSourceHostBytes();
        }

        @Override
        public boolean hasSourceHost() {
            return instance.hasSourceHost();
        }

        public Builder setSourceHost(String value) {
            copyOnWrite();
            instance.setSourceHost(value);
            return this;
        }

        public Builder setSourceHostBytes(ByteString value) {
            copyOnWrite();
            instance.setSourceHostBytes(value);
            return this;
        }

        public Builder clearSourceHost() {
            copyOnWrite();
            instance.clearSourceHost();
            return this;
        }

        @Override
        public String getDomain() {
            return instance.getDomain();
        }

        @Override
        public ByteString getDomainBytes() {
            return instance.getDomainBytes();
        }

        @Override
        public boolean hasDomain() {
            return instance.hasDomain();
        }

        public Builder setDomain(String value) {
            copyOnWrite();
            instance.setDomain(value);
            return this;
        }

        public Builder setDomainBytes(ByteString value) {
            copyOnWrite();
            instance.setDomainBytes(value);
            return this;
        }

        public Builder clearDomain() {
            copyOnWrite();
            instance.clearDomain();
            return this;
        }

        @Override
        public SerializedCookiePartitionKey getPartitionKey() {
            return instance.getPartitionKey();
        }

        @Override
        public boolean hasPartitionKey() {
            return instance.hasPartitionKey();
        }

        public Builder setPartitionKey(SerializedCookiePartitionKey value) {
            copyOnWrite();
            instance.setPartitionKey(value);
            return this;
        }

        public Builder setPartitionKey(SerializedCookiePartitionKey.Builder builderForValue) {
            copyOnWrite();
            instance.setPartitionKey(builderForValue.build());
            return this;
        }

        public Builder mergePartitionKey(SerializedCookiePartitionKey value) {
            copyOnWrite();
            instance.mergePartitionKey(value);
            return this;
        }

        public Builder clearPartitionKey() {
            copyOnWrite();
            instance.clearPartitionKey();
            return this;
        }

        @Override
        public int getSourcePort() {
            return instance.getSourcePort();
        }

        @Override
        public boolean hasSourcePort() {
            return instance.hasSourcePort();
        }

        public Builder setSourcePort(int value) {
            copyOnWrite();
            instance.setSourcePort(value);
            return this;
        }

        public Builder clearSourcePort() {
            copyOnWrite();
            instance.clearSourcePort();
            return this;
        }

        @Override
        public CookieSameSite getSameSite() {
            return instance.getSameSite();
        }

        @Override
        public boolean hasSameSite() {
            return instance.hasSameSite();
        }

        public Builder setSameSite(CookieSameSite value) {
            copyOnWrite();
            instance.setSameSite(value);
            return this;
        }

        public Builder clearSameSite() {
            copyOnWrite();
            instance.clearSameSite();
            return this;
        }

        @Override
        public CookiePriority getPriority() {
            return instance.getPriority();
        }

        @Override
        public boolean hasPriority() {
            return instance.hasPriority();
        }

        public Builder setPriority(CookiePriority value) {
            copyOnWrite();
            instance.setPriority(value);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            instance.clearPriority();
            return this;
        }

        @Override
        public long getLastUpdateTime() {
            return instance.getLastUpdateTime();
        }

        @Override
        public boolean hasLastUpdateTime() {
            return instance.hasLastUpdateTime();
        }

        public Builder setLastUpdateTime(long value) {
            copyOnWrite();
            instance.setLastUpdateTime(value);
            return this;
        }

        public Builder clearLastUpdateTime() {
            copyOnWrite();
            instance.clearLastUpdateTime();
            return this;
        }

        @Override
        public CookieSourceType getSourceType() {
            return instance.getSourceType();
        }

        @Override
        public boolean hasSourceType() {
            return instance.hasSourceType();
        }

        public Builder setSourceType(CookieSourceType value) {
            copyOnWrite();
            instance.setSourceType(value);
            return this;
        }

        public Builder clearSourceType() {
            copyOnWrite();
            instance.clearSourceType();
            return this;
        }

        @Override
        public boolean getHttpOnly() {
            return instance.getHttpOnly();
        }

        @Override
        public boolean hasHttpOnly() {
            return instance.hasHttpOnly();
        }

        public Builder setHttpOnly(boolean value) {
            copyOnWrite();
            instance.setHttpOnly(value);
            return this;
        }

        public Builder clearHttpOnly() {
            copyOnWrite();
            instance.clearHttpOnly();
            return this;
        }

        @Override
        public boolean getSecure() {
            return instance.getSecure();
        }

        @Override
        public boolean hasSecure() {
            return instance.hasSecure();
        }

        public Builder setSecure(boolean value) {
            copyOnWrite();
            instance.setSecure(value);
            return this;
        }

        public Builder clearSecure() {
            copyOnWrite();
            instance.clearSecure();
            return this;
        }

        @Override
        public CookieSourceScheme getSourceScheme() {
            return instance.getSourceScheme();
        }

        @Override
        public boolean hasSourceScheme() {
            return instance.hasSourceScheme();
        }

        public Builder setSourceScheme(CookieSourceScheme value) {
            copyOnWrite();
            instance.setSourceScheme(value);
            return this;
        }

        public Builder clearSourceScheme() {
            copyOnWrite();
            instance.clearSourceScheme();
            return this;
        }

        @Override
        public long getCreationTime() {
            return instance.getCreationTime();
        }

        @Override
        public boolean hasCreationTime() {
            return instance.hasCreationTime();
        }

        public Builder setCreationTime(long value) {
            copyOnWrite();
            instance.setCreationTime(value);
            return this;
        }

        public Builder clearCreationTime() {
            copyOnWrite();
            instance.clearCreationTime();
            return this;
        }

        @Override
        public long getExpiryTime() {
            return instance.getExpiryTime();
        }

        @Override
        public boolean hasExpiryTime() {
            return instance.hasExpiryTime();
        }

        public Builder setExpiryTime(long value) {
            copyOnWrite();
            instance.setExpiryTime(value);
            return this;
        }

        public Builder clearExpiryTime() {
            copyOnWrite();
            instance.clearExpiryTime();
            return this;
        }

        @Override
        public long getLastAccessTime() {
            return instance.getLastAccessTime();
        }

        @Override
        public boolean hasLastAccessTime() {
            return instance.hasLastAccessTime();
        }

        public Builder setLastAccessTime(long value) {
            copyOnWrite();
            instance.setLastAccessTime(value);
            return this;
        }

        public Builder clearLastAccessTime() {
            copyOnWrite();
            instance.clearLastAccessTime();
            return this;
        }
    }

    public enum CookieSourceScheme
            implements Internal.EnumLite {
        /**
         * <code>UNSET = 0;</code>
         */
        UNSET(0),
        /**
         * <code>NON_SECURE = 1;</code>
         */
        NON_SECURE(1),
        /**
         * <code>SECURE = 2;</code>
         */
        SECURE(2),
        ;

        public static final int UNSET_VALUE = 0;
        public static final int NON_SECURE_VALUE = 1;
        public static final int SECURE_VALUE = 2;


        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number to convert to an enum.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CookieSourceScheme valueOf(int value) {
            return forNumber(value);
        }

        public static CookieSourceScheme forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSET;
                case 1:
                    return NON_SECURE;
                case 2:
                    return SECURE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CookieSourceScheme>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                CookieSourceScheme> internalValueMap =
                new Internal.EnumLiteMap<CookieSourceScheme>() {
                    @Override
                    public CookieSourceScheme findValueByNumber(int number) {
                        return CookieSourceScheme.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return CookieSourceSchemeVerifier.INSTANCE;
        }

        public static final class CookieSourceSchemeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new CookieSourceSchemeVerifier();

            @Override
            public boolean isInRange(int number) {
                return CookieSourceScheme.forNumber(number) != null;
            }
        }

        public final int value;

        CookieSourceScheme(int value) {
            this.value = value;
        }
    }

    public enum CookiePriority
            implements Internal.EnumLite {
        /**
         * <code>UNSPECIFIED_PRIORITY = 0;</code>
         */
        UNSPECIFIED_PRIORITY(0),
        /**
         * <code>LOW = 1;</code>
         */
        LOW(1),
        /**
         * <code>MEDIUM = 2;</code>
         */
        MEDIUM(2),
        /**
         * <code>HIGH = 3;</code>
         */
        HIGH(3),
        ;

        public static final int UNSPECIFIED_PRIORITY_VALUE = 0;
        public static final int LOW_VALUE = 1;
        public static final int MEDIUM_VALUE = 2;
        public static final int HIGH_VALUE = 3;


        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number to convert to an enum.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CookiePriority valueOf(int value) {
            return forNumber(value);
        }

        public static CookiePriority forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED_PRIORITY;
                case 1:
                    return LOW;
                case 2:
                    return MEDIUM;
                case 3:
                    return HIGH;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CookiePriority>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                CookiePriority> internalValueMap =
                new Internal.EnumLiteMap<CookiePriority>() {
                    @Override
                    public CookiePriority findValueByNumber(int number) {
                        return CookiePriority.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return CookiePriorityVerifier.INSTANCE;
        }

        public static final class CookiePriorityVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new CookiePriorityVerifier();

            @Override
            public boolean isInRange(int number) {
                return CookiePriority.forNumber(number) != null;
            }
        }

        public final int value;

        CookiePriority(int value) {
            this.value = value;
        }
    }

    public enum CookieSourceType
            implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>HTTP = 1;</code>
         */
        HTTP(1),
        /**
         * <code>SCRIPT = 2;</code>
         */
        SCRIPT(2),
        /**
         * <code>OTHER = 3;</code>
         */
        OTHER(3),
        ;

        public static final int UNKNOWN_VALUE = 0;
        public static final int HTTP_VALUE = 1;
        public static final int SCRIPT_VALUE = 2;
        public static final int OTHER_VALUE = 3;


        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number to convert to an enum.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CookieSourceType valueOf(int value) {
            return forNumber(value);
        }

        public static CookieSourceType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return HTTP;
                case 2:
                    return SCRIPT;
                case 3:
                    return OTHER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CookieSourceType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                CookieSourceType> internalValueMap =
                new Internal.EnumLiteMap<CookieSourceType>() {
                    @Override
                    public CookieSourceType findValueByNumber(int number) {
                        return CookieSourceType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return CookieSourceTypeVerifier.INSTANCE;
        }

        public static final class CookieSourceTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new CookieSourceTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return CookieSourceType.forNumber(number) != null;
            }
        }

        public final int value;

        CookieSourceType(int value) {
            this.value = value;
        }
    }

    public enum CookieSameSite
            implements Internal.EnumLite {
        /**
         * <code>UNSPECIFIED = 0;</code>
         */
        UNSPECIFIED(0),
        /**
         * <code>NO_RESTRICTION = 1;</code>
         */
        NO_RESTRICTION(1),
        /**
         * <code>LAX_MODE = 2;</code>
         */
        LAX_MODE(2),
        /**
         * <code>STRICT_MODE = 3;</code>
         */
        STRICT_MODE(3),
        ;

        public static final int UNSPECIFIED_VALUE = 0;
        public static final int NO_RESTRICTION_VALUE = 1;
        public static final int LAX_MODE_VALUE = 2;
        public static final int STRICT_MODE_VALUE = 3;


        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number to convert to an enum.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CookieSameSite valueOf(int value) {
            return forNumber(value);
        }

        public static CookieSameSite forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return NO_RESTRICTION;
                case 2:
                    return LAX_MODE;
                case 3:
                    return STRICT_MODE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CookieSameSite>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                CookieSameSite> internalValueMap =
                new Internal.EnumLiteMap<CookieSameSite>() {
                    @Override
                    public CookieSameSite findValueByNumber(int number) {
                        return CookieSameSite.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return CookieSameSiteVerifier.INSTANCE;
        }

        public static final class CookieSameSiteVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new CookieSameSiteVerifier();

            @Override
            public boolean isInRange(int number) {
                return CookieSameSite.forNumber(number) != null;
            }
        }

        public final int value;

        CookieSameSite(int value) {
            this.value = value;
        }
    }


    static {
        DEFAULT_INSTANCE = new CookieSpecifics();
        GeneratedMessageLite.registerDefaultInstance(
                CookieSpecifics.class, DEFAULT_INSTANCE);
    }

    // Merges into an already set, non-default key; otherwise takes the value as it is.
    public final void mergePartitionKey(SerializedCookiePartitionKey value) {
        value.getClass();
        SerializedCookiePartitionKey cur = partitionKey_;
        if (cur != null && cur != SerializedCookiePartitionKey.getDefaultInstance()) {
            this.partitionKey_ = SerializedCookiePartitionKey.newBuilder(this.partitionKey_).mergeFrom(value).buildPartial();
        } else {
            this.partitionKey_ = value;
        }
        bitField0_ |= 16384;
    }


    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CookieSpecifics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1002\u0006\u0008\u1002\u0007\u0009\u1002\u0008\n\u1007\u0009\u000b\u1007\n\u000c\u180c\u000b\r\u180c\u000c\u000e\u180c\r\u000f\u1009\u000e\u0010\u1004\u000f\u0011\u180c\u0010",
                        new Object[]{"bitField0_", "domain_", "name_", "value_", "path_", "sourceHost_", "creationTime_", "lastUpdateTime_", "expiryTime_", "lastAccessTime_", "httpOnly_", "secure_", "sameSite_", CookieSameSite.internalGetVerifier(), "priority_", CookiePriority.internalGetVerifier(), "sourceScheme_", CookieSourceScheme.internalGetVerifier(), "partitionKey_", "sourcePort_", "sourceType_", CookieSourceType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CookieSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (CookieSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class SerializedCookiePartitionKey extends
            GeneratedMessageLite<SerializedCookiePartitionKey, SerializedCookiePartitionKey.Builder> implements SerializedCookiePartitionKeyOrBuilder {

        public static final int TOP_LEVEL_SITE_FIELD_NUMBER = 1;
        public static final int CROSS_SITE_ANCESTOR_FIELD_NUMBER = 2;

        public static final SerializedCookiePartitionKey DEFAULT_INSTANCE;
        public static volatile Parser<SerializedCookiePartitionKey> PARSER;

        public int bitField0_;

        public String topLevelSite_ = "";

        public boolean crossSiteAncestor_;

        static {
            DEFAULT_INSTANCE = new SerializedCookiePartitionKey();
            GeneratedMessageLite.registerDefaultInstance(
                    SerializedCookiePartitionKey.class, DEFAULT_INSTANCE);
        }

        @Override
        public String getTopLevelSite() {
            return topLevelSite_;
        }

        @Override
        public ByteString getTopLevelSiteBytes() {
            return ByteString.copyFromUtf8(topLevelSite_);
        }

        public final void setTopLevelSite(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            topLevelSite_ = value;
        }

        public final void setTopLevelSiteBytes(
                ByteString value) {
            topLevelSite_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public final void clearTopLevelSite() {
            bitField0_ = (bitField0_ & ~0x00000001);
            topLevelSite_ = getDefaultInstance().getTopLevelSite();
        }

        @Override
        public boolean hasTopLevelSite() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public boolean hasCrossSiteAncestor() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public boolean getCrossSiteAncestor() {
            return crossSiteAncestor_;
        }

        public final void setCrossSiteAncestor(boolean value) {
            bitField0_ |= 0x00000002;
            crossSiteAncestor_ = value;
        }

        public final void clearCrossSiteAncestor() {
            bitField0_ = (bitField0_ & ~0x00000002);
            crossSiteAncestor_ = false;
        }

        public static SerializedCookiePartitionKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SerializedCookiePartitionKey.Builder newBuilder() {
            return (SerializedCookiePartitionKey.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SerializedCookiePartitionKey.Builder newBuilder(SerializedCookiePartitionKey prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SerializedCookiePartitionKey parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SerializedCookiePartitionKey parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SerializedCookiePartitionKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SerializedCookiePartitionKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SerializedCookiePartitionKey parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SerializedCookiePartitionKey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SerializedCookiePartitionKey parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SerializedCookiePartitionKey parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SerializedCookiePartitionKey parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SerializedCookiePartitionKey parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SerializedCookiePartitionKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SerializedCookiePartitionKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SerializedCookiePartitionKey> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SerializedCookiePartitionKey, Builder> implements
                SerializedCookiePartitionKeyOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getTopLevelSite() {
                return instance.getTopLevelSite();
            }

            @Override
            public ByteString getTopLevelSiteBytes() {
                return instance.getTopLevelSiteBytes();
            }

            public Builder setTopLevelSite(
                    String value) {
                copyOnWrite();
                instance.setTopLevelSite(value);
                return this;
            }

            public Builder setTopLevelSiteBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTopLevelSiteBytes(value);
                return this;
            }

            @Override
            public boolean getCrossSiteAncestor() {
                return instance.getCrossSiteAncestor();
            }

            @Override
            public boolean hasTopLevelSite() {
                return instance.hasTopLevelSite();
            }

            @Override
            public boolean hasCrossSiteAncestor() {
                return instance.hasCrossSiteAncestor();
            }

            public Builder setCrossSiteAncestor(
                    boolean value) {
                copyOnWrite();
                instance.setCrossSiteAncestor(value);
                return this;
            }

            public Builder clearCrossSiteAncestor() {
                copyOnWrite();
                instance.clearCrossSiteAncestor();
                return this;
            }

            public Builder clearTopLevelSite() {
                copyOnWrite();
                instance.clearTopLevelSite();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SerializedCookiePartitionKey();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001",
                            new Object[]{"bitField0_", "topLevelSite_", "crossSiteAncestor_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SerializedCookiePartitionKey> parser = PARSER;
                    if (parser == null) {
                        synchronized (SerializedCookiePartitionKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    public static CookieSpecifics parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CookieSpecifics parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CookieSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CookieSpecifics parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CookieSpecifics parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CookieSpecifics parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CookieSpecifics parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CookieSpecifics parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CookieSpecifics parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CookieSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CookieSpecifics parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CookieSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<CookieSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public interface SerializedCookiePartitionKeyOrBuilder extends MessageLiteOrBuilder {
        boolean getCrossSiteAncestor();

        boolean hasTopLevelSite();

        ByteString getTopLevelSiteBytes();

        boolean hasCrossSiteAncestor();

        String getTopLevelSite();
    }

}
