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

import unnamed.BuilderMarker11;

public final class WalletCreditCardCloudTokenData extends
        GeneratedMessageLite<WalletCreditCardCloudTokenData, WalletCreditCardCloudTokenData.Builder> implements WalletCreditCardCloudTokenDataOrBuilder {
    public WalletCreditCardCloudTokenData() {
    }

    // One presence bit per field.
    public int bitField0;

    public static final int TOKEN_REFERENCE_FIELD_NUMBER = 1;
    public String tokenReference_ = "";
    /**
     * 
     * @return Whether the tokenReference field is set.
     */
    @Override
    public boolean hasTokenReference() {
        return ((bitField0 & 0x00000001) != 0);
    }

    /**
     * 
     * @return The tokenReference.
     */
    @Override
    public String getTokenReference() {
        return tokenReference_;
    }

    /**
     * 
     * @return The bytes for tokenReference.
     */
    @Override
    public ByteString getTokenReferenceBytes() {
        return ByteString.copyFromUtf8(
                tokenReference_);
    }

    /**
     * 
     * @param value The tokenReference to set.
     */
    public final void setTokenReference(
            String value) {
        value.getClass();
        bitField0 |= 0x00000001;
        tokenReference_ = value;
    }

    public final void clearTokenReference() {
        bitField0 = (bitField0 & ~0x00000001);
                tokenReference_ = getDefaultInstance().getTokenReference();
    }

    /**
     * 
     * @param value The bytes for tokenReference to set.
     */
    public final void setTokenReferenceBytes(
            ByteString value) {
        tokenReference_ = value.toStringUtf8();
        bitField0 |= 0x00000001;
    }

    public static final int REQUESTOR_ID_FIELD_NUMBER = 2;
    public String requestorId_ = "";
    /**
     * 
     * @return Whether the requestorId field is set.
     */
    @Override
    public boolean hasRequestorId() {
        return ((bitField0 & 0x00000002) != 0);
    }

    /**
     * 
     * @return The requestorId.
     */
    @Override
    public String getRequestorId() {
        return requestorId_;
    }

    /**
     * 
     * @return The bytes for requestorId.
     */
    @Override
    public ByteString getRequestorIdBytes() {
        return ByteString.copyFromUtf8(
                requestorId_);
    }

    /**
     * 
     * @param value The requestorId to set.
     */
    private void setRequestorId(
            String value) {
        value.getClass();
        bitField0 |= 0x00000002;
        requestorId_ = value;
    }

    private void clearRequestorId() {
        bitField0 = (bitField0 & ~0x00000002);
                requestorId_ = getDefaultInstance().getRequestorId();
    }

    /**
     * 
     * @param value The bytes for requestorId to set.
     */
    private void setRequestorIdBytes(
            ByteString value) {
        requestorId_ = value.toStringUtf8();
        bitField0 |= 0x00000002;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    public int status_;
    /**
     * 
     * @return Whether the status field is set.
     */
    @Override
    public boolean hasStatus() {
        return ((bitField0 & 0x00000004) != 0);
    }

    /**
     * 
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * 
     * @param value The status to set.
     */
    private void setStatus(int value) {
            bitField0 |= 0x00000004;
        status_ = value;
    }

    private void clearStatus() {
        bitField0 = (bitField0 & ~0x00000004);
        status_ = 0;
    }

    public static final int VERSION_FIELD_NUMBER = 4;
    public int version_;
    /**
     * 
     * @return Whether the version field is set.
     */
    @Override
    public boolean hasVersion() {
        return ((bitField0 & 0x00000008) != 0);
    }

    /**
     * 
     * @return The version.
     */
    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * 
     * @param value The version to set.
     */
    private void setVersion(int value) {
            bitField0 |= 0x00000008;
        version_ = value;
    }

    private void clearVersion() {
        bitField0 = (bitField0 & ~0x00000008);
        version_ = 0;
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 5;
    public String displayName_ = "";
    /**
     * 
     * @return Whether the displayName field is set.
     */
    @Override
    public boolean hasDisplayName() {
        return ((bitField0 & 0x00000010) != 0);
    }

    /**
     * 
     * @return The displayName.
     */
    @Override
    public String getDisplayName() {
        return displayName_;
    }

    /**
     * 
     * @return The bytes for displayName.
     */
    @Override
    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(
                displayName_);
    }

    /**
     * 
     * @param value The displayName to set.
     */
    private void setDisplayName(
            String value) {
        value.getClass();
        bitField0 |= 0x00000010;
        displayName_ = value;
    }

    private void clearDisplayName() {
        bitField0 = (bitField0 & ~0x00000010);
                displayName_ = getDefaultInstance().getDisplayName();
    }

    /**
     * 
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(
            ByteString value) {
        displayName_ = value.toStringUtf8();
        bitField0 |= 0x00000010;
    }

    public static final int INSTRUMENT_ID_FIELD_NUMBER = 6;
    public String instrumentId_ = "";
    /**
     * 
     * @return Whether the instrumentId field is set.
     */
    @Override
    public boolean hasInstrumentId() {
        return ((bitField0 & 0x00000020) != 0);
    }

    /**
     * 
     * @return The instrumentId.
     */
    @Override
    public String getInstrumentId() {
        return instrumentId_;
    }

    /**
     * 
     * @return The bytes for instrumentId.
     */
    @Override
    public ByteString getInstrumentIdBytes() {
        return ByteString.copyFromUtf8(
                instrumentId_);
    }

    /**
     * 
     * @param value The instrumentId to set.
     */
    private void setInstrumentId(
            String value) {
        value.getClass();
        bitField0 |= 0x00000020;
        instrumentId_ = value;
    }

    private void clearInstrumentId() {
        bitField0 = (bitField0 & ~0x00000020);
                instrumentId_ = getDefaultInstance().getInstrumentId();
    }

    /**
     * 
     * @param value The bytes for instrumentId to set.
     */
    private void setInstrumentIdBytes(
            ByteString value) {
        instrumentId_ = value.toStringUtf8();
        bitField0 |= 0x00000020;
    }

    // Static entry points used by the Builder to mutate its instance.
    public static void resetDisplayName(WalletCreditCardCloudTokenData data) {
        data.clearDisplayName();
    }

    public static void resetStatus(WalletCreditCardCloudTokenData data) {
        data.clearStatus();
    }

    public static void resetVersion(WalletCreditCardCloudTokenData data) {
        data.clearVersion();
    }

    public static void resetInstrumentId(WalletCreditCardCloudTokenData data) {
        data.clearInstrumentId();
    }

    public static void resetTokenReference(WalletCreditCardCloudTokenData data) {
        data.clearTokenReference();
    }

    public static void resetRequestorId(WalletCreditCardCloudTokenData data) {
        data.clearRequestorId();
    }

    public static void assignDisplayName(WalletCreditCardCloudTokenData data, String value) {
        data.setDisplayName(value);
    }

    public static void assignDisplayNameBytes(WalletCreditCardCloudTokenData data, ByteString value) {
        data.setDisplayNameBytes(value);
    }

    public static void assignStatus(WalletCreditCardCloudTokenData data, int value) {
        data.setStatus(value);
    }

    public static void assignVersion(WalletCreditCardCloudTokenData data, int value) {
        data.setVersion(value);
    }

    public static void assignInstrumentId(WalletCreditCardCloudTokenData data, String value) {
        data.setInstrumentId(value);
    }

    public static void assignInstrumentIdBytes(WalletCreditCardCloudTokenData data, ByteString value) {
        data.setInstrumentIdBytes(value);
    }

    public static void assignTokenReference(WalletCreditCardCloudTokenData data, String value) {
        data.setTokenReference(value);
    }

    public static void assignTokenReferenceBytes(WalletCreditCardCloudTokenData data, ByteString value) {
        data.setTokenReferenceBytes(value);
    }

    public static void assignRequestorId(WalletCreditCardCloudTokenData data, String value) {
        data.setRequestorId(value);
    }

    public static void assignRequestorIdBytes(WalletCreditCardCloudTokenData data, ByteString value) {
        data.setRequestorIdBytes(value);
    }

    public static WalletCreditCardCloudTokenData parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletCreditCardCloudTokenData parseFromByteArray(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletCreditCardCloudTokenData parseFromByteBuffer(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletCreditCardCloudTokenData parseFromByteBufferWithRegistry(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletCreditCardCloudTokenData parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletCreditCardCloudTokenData parseFromBytesWithRegistry(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletCreditCardCloudTokenData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletCreditCardCloudTokenData parseFromWithRegistry(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletCreditCardCloudTokenData parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletCreditCardCloudTokenData parseDelimitedFromWithRegistry(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletCreditCardCloudTokenData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletCreditCardCloudTokenData parseFromCodedStreamWithRegistry(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WalletCreditCardCloudTokenData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WalletCreditCardCloudTokenData, Builder> implements
            WalletCreditCardCloudTokenDataOrBuilder {
        public Builder(BuilderMarker11 marker) {
            this();
        }

        public Builder() {
            super(WalletCreditCardCloudTokenData.getDefaultInstanceForBuilder());
        }

        /**
         * 
         * @return Whether the tokenReference field is set.
         */
        @Override
        public boolean hasTokenReference() {
            return super.instance.hasTokenReference();
        }

        /**
         * 
         * @return The tokenReference.
         */
        @Override
        public String getTokenReference() {
            return super.instance.getTokenReference();
        }

        /**
         * 
         * @return The bytes for tokenReference.
         */
        @Override
        public ByteString getTokenReferenceBytes() {
            return super.instance.getTokenReferenceBytes();
        }

        /**
         * 
         * @param value The tokenReference to set.
         * @return This builder for chaining.
         */
        public Builder setTokenReference(
                String value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignTokenReference(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return This builder for chaining.
         */
        public Builder clearTokenReference() { copyOnWrite();
            WalletCreditCardCloudTokenData.resetTokenReference(
                    super.instance);
            return this;
        }

        /**
         * 
         * @param value The bytes for tokenReference to set.
         * @return This builder for chaining.
         */
        public Builder setTokenReferenceBytes(
                ByteString value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignTokenReferenceBytes(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return Whether the requestorId field is set.
         */
        @Override
        public boolean hasRequestorId() {
            return super.instance.hasRequestorId();
        }

        /**
         * 
         * @return The requestorId.
         */
        @Override
        public String getRequestorId() {
            return super.instance.getRequestorId();
        }

        /**
         * 
         * @return The bytes for requestorId.
         */
        @Override
        public ByteString getRequestorIdBytes() {
            return super.instance.getRequestorIdBytes();
        }

        /**
         * 
         * @param value The requestorId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestorId(
                String value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignRequestorId(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return This builder for chaining.
         */
        public Builder clearRequestorId() { copyOnWrite();
            WalletCreditCardCloudTokenData.resetRequestorId(
                    super.instance);
            return this;
        }

        /**
         * 
         * @param value The bytes for requestorId to set.
         * @return This builder for chaining.
         */
        public Builder setRequestorIdBytes(
                ByteString value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignRequestorIdBytes(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return Whether the status field is set.
         */
        @Override
        public boolean hasStatus() {
            return super.instance.hasStatus();
        }

        /**
         * 
         * @return The status.
         */
        @Override
        public int getStatus() {
            return super.instance.getStatus();
        }

        /**
         * 
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignStatus(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return This builder for chaining.
         */
        public Builder clearStatus() { copyOnWrite();
            WalletCreditCardCloudTokenData.resetStatus(
                    super.instance);
            return this;
        }

        /**
         * 
         * @return Whether the version field is set.
         */
        @Override
        public boolean hasVersion() {
            return super.instance.hasVersion();
        }

        /**
         * 
         * @return The version.
         */
        @Override
        public int getVersion() {
            return super.instance.getVersion();
        }

        /**
         * 
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(int value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignVersion(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return This builder for chaining.
         */
        public Builder clearVersion() { copyOnWrite();
            WalletCreditCardCloudTokenData.resetVersion(
                    super.instance);
            return this;
        }

        /**
         * 
         * @return Whether the displayName field is set.
         */
        @Override
        public boolean hasDisplayName() {
            return super.instance.hasDisplayName();
        }

        /**
         * 
         * @return The displayName.
         */
        @Override
        public String getDisplayName() {
            return super.instance.getDisplayName();
        }

        /**
         * 
         * @return The bytes for displayName.
         */
        @Override
        public ByteString getDisplayNameBytes() {
            return super.instance.getDisplayNameBytes();
        }

        /**
         * 
         * @param value The displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayName(
                String value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignDisplayName(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return This builder for chaining.
         */
        public Builder clearDisplayName() { copyOnWrite();
            WalletCreditCardCloudTokenData.resetDisplayName(
                    super.instance);
            return this;
        }

        /**
         * 
         * @param value The bytes for displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayNameBytes(
                ByteString value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignDisplayNameBytes(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return Whether the instrumentId field is set.
         */
        @Override
        public boolean hasInstrumentId() {
            return super.instance.hasInstrumentId();
        }

        /**
         * 
         * @return The instrumentId.
         */
        @Override
        public String getInstrumentId() {
            return super.instance.getInstrumentId();
        }

        /**
         * 
         * @return The bytes for instrumentId.
         */
        @Override
        public ByteString getInstrumentIdBytes() {
            return super.instance.getInstrumentIdBytes();
        }

        /**
         * 
         * @param value The instrumentId to set.
         * @return This builder for chaining.
         */
        public Builder setInstrumentId(
                String value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignInstrumentId(
                    super.instance, value);
            return this;
        }

        /**
         * 
         * @return This builder for chaining.
         */
        public Builder clearInstrumentId() { copyOnWrite();
            WalletCreditCardCloudTokenData.resetInstrumentId(
                    super.instance);
            return this;
        }

        /**
         * 
         * @param value The bytes for instrumentId to set.
         * @return This builder for chaining.
         */
        public Builder setInstrumentIdBytes(
                ByteString value) {
            copyOnWrite();
            WalletCreditCardCloudTokenData.assignInstrumentIdBytes(
                    super.instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0", "tokenReference_", "requestorId_", "status_", "version_", "displayName_", "instrumentId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1008\u0005", objects);
            }
            case NEW_BUILDER: {
                return new Builder(null /*BuilderMarker11*/);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<WalletCreditCardCloudTokenData> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletCreditCardCloudTokenData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WalletCreditCardCloudTokenData>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new WalletCreditCardCloudTokenData();
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final WalletCreditCardCloudTokenData DEFAULT_INSTANCE;
    static {
        WalletCreditCardCloudTokenData defaultInstance = new WalletCreditCardCloudTokenData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WalletCreditCardCloudTokenData.class, defaultInstance);
    }
    public static WalletCreditCardCloudTokenData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WalletCreditCardCloudTokenData getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<WalletCreditCardCloudTokenData> PARSER;

    public static Parser<WalletCreditCardCloudTokenData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
