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

public final class ClientToServerMessage extends GeneratedMessageLite<ClientToServerMessage, ClientToServerMessage.Builder> implements ClientToServerMessageOrBuilder {
    public static final int INVALIDATOR_CLIENT_ID_FIELD_NUMBER = 1;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 2;
    public static final int MESSAGE_CONTENTS_FIELD_NUMBER = 3;
    public static final int COMMIT_FIELD_NUMBER = 4;
    public static final int GET_UPDATES_FIELD_NUMBER = 5;
    public static final int STORE_BIRTHDAY_FIELD_NUMBER = 7;
    public static final int DEBUG_INFO_FIELD_NUMBER = 10;
    public static final int BAG_OF_CHIPS_FIELD_NUMBER = 11;
    public static final int SHARE_FIELD_NUMBER = 12;
    public static final int CLIENT_STATUS_FIELD_NUMBER = 13;
    public static final int API_KEY_FIELD_NUMBER = 14;
    public static final int CLEAR_SERVER_DATA_FIELD_NUMBER = 15;
    public static volatile Parser<ClientToServerMessage> PARSER;
    public static final ClientToServerMessage DEFAULT_INSTANCE = new ClientToServerMessage();
    public int bitField0_;
    public ClientStatus clientStatus;
    public int contents_ = 1;
    public ChipBag chipBag;
    public String clientId_ = "";
    public String storeBirthday_ = "";
    public ClearServerDataMessage clearServerData;
    public String accessToken_ = "";
    public String originator_ = "";
    public DebugInfo debugInfo;
    public CommitMessage commit;
    public GetUpdatesMessage getUpdates;
    public int protocolVersion_ = 99;
    public byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientToServerMessage.class, DEFAULT_INSTANCE);
    }

    public enum Contents implements Internal.EnumLite {
        COMMIT(1),
        GET_UPDATES(2),
        DEPRECATED_3(3),
        DEPRECATED_4(4),
        CLEAR_SERVER_DATA(5);

        public static final int COMMIT_VALUE = 1;
        public static final int GET_UPDATES_VALUE = 2;
        public static final int DEPRECATED_3_VALUE = 3;
        public static final int DEPRECATED_4_VALUE = 4;
        public static final int CLEAR_SERVER_DATA_VALUE = 5;
        public static final Internal.EnumLiteMap<Contents> internalValueMap = new Internal.EnumLiteMap<Contents>() {
            @Override
            public Contents findValueByNumber(int number) {
                return Contents.forNumber(number);
            }
        };
        public final int value;

        public static Contents forNumber(int i) {
            switch (i) {
                case 1:
                    return COMMIT;
                case 2:
                    return GET_UPDATES;
                case 3:
                    return DEPRECATED_3;
                case 4:
                    return DEPRECATED_4;
                case 5:
                    return CLEAR_SERVER_DATA;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Contents> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ContentsVerifier.INSTANCE;
        }

        public static final class ContentsVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ContentsVerifier();

            public boolean isInRange(int i) {
                return Contents.forNumber(i) != null;
            }
        }

        private Contents(int i) {
            this.value = i;
        }

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static Contents valueOf(int i) {
            return forNumber(i);
        }
    }

    @Override
    @Deprecated
    public boolean hasApiKey() {
        return (this.bitField0_ & 0x400) != 0;
    }

    @Override
    public ClientStatus getClientStatus() {
        ClientStatus clientStatus = this.clientStatus;
        return clientStatus == null ? ClientStatus.getDefaultInstance() : clientStatus;
    }

    public final void mergeClientStatus(ClientStatus clientStatus) {
        clientStatus.getClass();
        ClientStatus clientStatus2 = this.clientStatus;
        if (clientStatus2 == null || clientStatus2 == ClientStatus.getDefaultInstance()) {
            this.clientStatus = clientStatus;
        } else {
            this.clientStatus = ClientStatus.newBuilder(this.clientStatus).mergeFrom(clientStatus).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    public final void setClientStatus(ClientStatus clientStatus) {
        clientStatus.getClass();
        this.clientStatus = clientStatus;
        this.bitField0_ |= 512;
    }

    private void clearClientStatus() {
        this.clientStatus = null;
        this.bitField0_ &= -513;
    }

    @Override
    public boolean hasClientStatus() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean hasProtocolVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasCommit() {
        return (this.bitField0_ & 8) != 0;
    }

    public final void mergeCommit(CommitMessage commitMessage) {
        commitMessage.getClass();
        CommitMessage commitMessage2 = this.commit;
        if (commitMessage2 == null || commitMessage2 == CommitMessage.getDefaultInstance()) {
            this.commit = commitMessage;
        } else {
            this.commit = CommitMessage.newBuilder(this.commit).mergeFrom(commitMessage).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public final void setCommit(CommitMessage commitMessage) {
        commitMessage.getClass();
        this.commit = commitMessage;
        this.bitField0_ |= 8;
    }

    @Override
    public CommitMessage getCommit() {
        CommitMessage commitMessage = this.commit;
        return commitMessage == null ? CommitMessage.getDefaultInstance() : commitMessage;
    }

    public final void clearCommit() {
        this.commit = null;
        this.bitField0_ &= -9;
    }

    public final void mergeDebugInfo(DebugInfo debugInfo) {
        debugInfo.getClass();
        DebugInfo debugInfo2 = this.debugInfo;
        if (debugInfo2 == null || debugInfo2 == DebugInfo.getDefaultInstance()) {
            this.debugInfo = debugInfo;
        } else {
            this.debugInfo = DebugInfo.newBuilder(this.debugInfo).mergeFrom(debugInfo).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    public final void setDebugInfo(DebugInfo debugInfo) {
        debugInfo.getClass();
        this.debugInfo = debugInfo;
        this.bitField0_ |= 64;
    }

    public final void clearDebugInfo() {
        this.debugInfo = null;
        this.bitField0_ &= -65;
    }

    @Override
    public boolean hasDebugInfo() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public DebugInfo getDebugInfo() {
        DebugInfo debugInfo = this.debugInfo;
        return debugInfo == null ? DebugInfo.getDefaultInstance() : debugInfo;
    }

    public final void mergeGetUpdates(GetUpdatesMessage getUpdatesMessage) {
        getUpdatesMessage.getClass();
        GetUpdatesMessage getUpdatesMessage2 = this.getUpdates;
        if (getUpdatesMessage2 == null || getUpdatesMessage2 == GetUpdatesMessage.getDefaultInstance()) {
            this.getUpdates = getUpdatesMessage;
        } else {
            this.getUpdates = GetUpdatesMessage.newBuilder(this.getUpdates).mergeFrom(getUpdatesMessage).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    public final void setGetUpdates(GetUpdatesMessage getUpdatesMessage) {
        getUpdatesMessage.getClass();
        this.getUpdates = getUpdatesMessage;
        this.bitField0_ |= 16;
    }

    public final void clearGetUpdates() {
        this.getUpdates = null;
        this.bitField0_ &= -17;
    }

    @Override
    public boolean hasGetUpdates() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public GetUpdatesMessage getGetUpdates() {
        GetUpdatesMessage getUpdatesMessage = this.getUpdates;
        return getUpdatesMessage == null ? GetUpdatesMessage.getDefaultInstance() : getUpdatesMessage;
    }

    public final void setAccessToken(String str) {
        str.getClass();
        this.bitField0_ |= 0x400;
        this.accessToken_ = str;
    }

    public final void clearAccessToken() {
        this.bitField0_ &= -1025;
        this.accessToken_ = getDefaultInstance().getApiKey();
    }

    public final void setAccessTokenBytes(ByteString byteString) {
        this.accessToken_ = byteString.toStringUtf8();
        this.bitField0_ |= 0x400;
    }

    @Override
    @Deprecated
    public String getApiKey() {
        return this.accessToken_;
    }

    @Override
    @Deprecated
    public ByteString getApiKeyBytes() {
        return ByteString.copyFromUtf8(this.accessToken_);
    }

    @Override
    public boolean hasMessageContents() {
        return (this.bitField0_ & 4) != 0;
    }

    public final void setContents(Contents contents) {
        this.contents_ = contents.getNumber();
        this.bitField0_ |= 4;
    }

    public final void clearContents() {
        this.bitField0_ &= -5;
        this.contents_ = 1;
    }

    @Override
    public Contents getMessageContents() {
        Contents forNumber = Contents.forNumber(this.contents_);
        return forNumber == null ? Contents.COMMIT : forNumber;
    }

    public final void setProtocolVersion(int i) {
        this.bitField0_ |= 2;
        this.protocolVersion_ = i;
    }

    public final void clearProtocolVersion() {
        this.bitField0_ &= -3;
        this.protocolVersion_ = 99;
    }

    @Override
    public int getProtocolVersion() {
        return this.protocolVersion_;
    }

    public final void setClientId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.clientId_ = str;
    }

    public final void setClientIdBytes(ByteString byteString) {
        this.clientId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void clearClientId() {
        this.bitField0_ &= -2;
        this.clientId_ = getDefaultInstance().getInvalidatorClientId();
    }

    @Override
    public String getInvalidatorClientId() {
        return this.clientId_;
    }

    @Override
    public ByteString getInvalidatorClientIdBytes() {
        return ByteString.copyFromUtf8(this.clientId_);
    }

    @Override
    public boolean hasInvalidatorClientId() {
        return (this.bitField0_ & 1) != 0;
    }

    public final void setStoreBirthday(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.storeBirthday_ = str;
    }

    public final void setStoreBirthdayBytes(ByteString byteString) {
        this.storeBirthday_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public final void clearStoreBirthday() {
        this.bitField0_ &= -33;
        this.storeBirthday_ = getDefaultInstance().getStoreBirthday();
    }

    @Override
    public String getStoreBirthday() {
        return this.storeBirthday_;
    }

    @Override
    public ByteString getStoreBirthdayBytes() {
        return ByteString.copyFromUtf8(this.storeBirthday_);
    }

    @Override
    public boolean hasStoreBirthday() {
        return (this.bitField0_ & 32) != 0;
    }

    public final void mergeClearServerData(ClearServerDataMessage clearServerDataMessage) {
        clearServerDataMessage.getClass();
        ClearServerDataMessage clearServerDataMessage2 = this.clearServerData;
        if (clearServerDataMessage2 == null || clearServerDataMessage2 == ClearServerDataMessage.getDefaultInstance()) {
            this.clearServerData = clearServerDataMessage;
        } else {
            this.clearServerData = ClearServerDataMessage.newBuilder(this.clearServerData).mergeFrom(clearServerDataMessage).buildPartial();
        }
        this.bitField0_ |= 0x800;
    }

    public final void setClearServerData(ClearServerDataMessage clearServerDataMessage) {
        clearServerDataMessage.getClass();
        this.clearServerData = clearServerDataMessage;
        this.bitField0_ |= 0x800;
    }

    public final void clearClearServerData() {
        this.clearServerData = null;
        this.bitField0_ &= -2049;
    }

    @Override
    public boolean hasClearServerData() {
        return (this.bitField0_ & 0x800) != 0;
    }

    @Override
    public ClearServerDataMessage getClearServerData() {
        ClearServerDataMessage clearServerDataMessage = this.clearServerData;
        return clearServerDataMessage == null ? ClearServerDataMessage.getDefaultInstance() : clearServerDataMessage;
    }

    public final void setOriginator(String str) {
        str.getClass();
        this.bitField0_ |= 0x100;
        this.originator_ = str;
    }

    public final void clearOriginator() {
        this.bitField0_ &= -257;
        this.originator_ = getDefaultInstance().getShare();
    }

    public final void setOriginatorBytes(ByteString byteString) {
        this.originator_ = byteString.toStringUtf8();
        this.bitField0_ |= 0x100;
    }

    @Override
    public String getShare() {
        return this.originator_;
    }

    @Override
    public ByteString getShareBytes() {
        return ByteString.copyFromUtf8(this.originator_);
    }

    @Override
    public boolean hasShare() {
        return (this.bitField0_ & 0x100) != 0;
    }

    public final void setChipBag(ChipBag chipBag) {
        chipBag.getClass();
        this.chipBag = chipBag;
        this.bitField0_ |= 128;
    }

    public final void mergeChipBag(ChipBag chipBag) {
        chipBag.getClass();
        ChipBag chipBag2 = this.chipBag;
        if (chipBag2 == null || chipBag2 == ChipBag.getDefaultInstanceForClear()) {
            this.chipBag = chipBag;
        } else {
            this.chipBag = ChipBag.newBuilder(this.chipBag).mergeFrom(chipBag).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    public final void clearChipBag() {
        this.chipBag = null;
        this.bitField0_ &= -129;
    }

    @Override
    public boolean hasBagOfChips() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public ChipBag getBagOfChips() {
        ChipBag chipBag = this.chipBag;
        return chipBag == null ? ChipBag.getDefaultInstanceForClear() : chipBag;
    }

    public static ClientToServerMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ClientToServerMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ClientToServerMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ClientToServerMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ClientToServerMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ClientToServerMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ClientToServerMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientToServerMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ClientToServerMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientToServerMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ClientToServerMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ClientToServerMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClientToServerMessage clientToServerMessage) {
        return DEFAULT_INSTANCE.createBuilder(clientToServerMessage);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientToServerMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u000c\u0000\u0001\u0001\u000f\u000c\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0007\u1008\u0005\n\u1009\u0006\u000b\u1009\u0007\u000c\u1008\u0008\r\u1009\u0009\u000e\u1008\n\u000f\u1009\u000b",
                        new Object[]{"bitField0_", "clientId_", "protocolVersion_", "contents_", Contents.internalGetVerifier(), "commit", "getUpdates", "storeBirthday_", "debugInfo", "chipBag", "originator_", "clientStatus", "accessToken_", "clearServerData"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily creates the shared parser, double-checked under the class lock.
                Parser<ClientToServerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientToServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ClientToServerMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ClientToServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientToServerMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ClientToServerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setClientStatus(ClientToServerMessage clientToServerMessage, ClientStatus clientStatus) {
        clientToServerMessage.setClientStatus(clientStatus);
    }

    public static void clearClientStatus(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearClientStatus();
    }

    public static void mergeClientStatus(ClientToServerMessage clientToServerMessage, ClientStatus clientStatus) {
        clientToServerMessage.mergeClientStatus(clientStatus);
    }

    public static void setProtocolVersion(ClientToServerMessage clientToServerMessage, int i) {
        clientToServerMessage.setProtocolVersion(i);
    }

    public static void clearProtocolVersion(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearProtocolVersion();
    }

    public static void setCommit(ClientToServerMessage clientToServerMessage, CommitMessage commitMessage) {
        clientToServerMessage.setCommit(commitMessage);
    }

    public static void mergeCommit(ClientToServerMessage clientToServerMessage, CommitMessage commitMessage) {
        clientToServerMessage.mergeCommit(commitMessage);
    }

    public static void clearCommit(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearCommit();
    }

    public static void setDebugInfo(ClientToServerMessage clientToServerMessage, DebugInfo debugInfo) {
        clientToServerMessage.setDebugInfo(debugInfo);
    }

    public static void mergeDebugInfo(ClientToServerMessage clientToServerMessage, DebugInfo debugInfo) {
        clientToServerMessage.mergeDebugInfo(debugInfo);
    }

    public static void clearDebugInfo(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearDebugInfo();
    }

    public static void setGetUpdates(ClientToServerMessage clientToServerMessage, GetUpdatesMessage getUpdatesMessage) {
        clientToServerMessage.setGetUpdates(getUpdatesMessage);
    }

    public static void mergeGetUpdates(ClientToServerMessage clientToServerMessage, GetUpdatesMessage getUpdatesMessage) {
        clientToServerMessage.mergeGetUpdates(getUpdatesMessage);
    }

    public static void clearGetUpdates(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearGetUpdates();
    }

    public static void setAccessToken(ClientToServerMessage clientToServerMessage, String str) {
        clientToServerMessage.setAccessToken(str);
    }

    public static void setAccessTokenBytes(ClientToServerMessage clientToServerMessage, ByteString byteString) {
        clientToServerMessage.setAccessTokenBytes(byteString);
    }

    public static void clearAccessToken(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearAccessToken();
    }

    public static void setContents(ClientToServerMessage clientToServerMessage, Contents contents) {
        clientToServerMessage.setContents(contents);
    }

    public static void clearContents(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearContents();
    }

    public static void setClientId(ClientToServerMessage clientToServerMessage, String str) {
        clientToServerMessage.setClientId(str);
    }

    public static void setClientIdBytes(ClientToServerMessage clientToServerMessage, ByteString byteString) {
        clientToServerMessage.setClientIdBytes(byteString);
    }

    public static void clearClientId(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearClientId();
    }

    public static void setStoreBirthday(ClientToServerMessage clientToServerMessage, String str) {
        clientToServerMessage.setStoreBirthday(str);
    }

    public static void setStoreBirthdayBytes(ClientToServerMessage clientToServerMessage, ByteString byteString) {
        clientToServerMessage.setStoreBirthdayBytes(byteString);
    }

    public static void clearStoreBirthday(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearStoreBirthday();
    }

    public static void setClearServerData(ClientToServerMessage clientToServerMessage, ClearServerDataMessage clearServerDataMessage) {
        clientToServerMessage.setClearServerData(clearServerDataMessage);
    }

    public static void setOriginator(ClientToServerMessage clientToServerMessage, String str) {
        clientToServerMessage.setOriginator(str);
    }

    public static void clearOriginator(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearOriginator();
    }

    public static void setOriginatorBytes(ClientToServerMessage clientToServerMessage, ByteString byteString) {
        clientToServerMessage.setOriginatorBytes(byteString);
    }

    public static void clearClearServerData(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearClearServerData();
    }

    public static void setChipBag(ClientToServerMessage clientToServerMessage, ChipBag chipBag) {
        clientToServerMessage.setChipBag(chipBag);
    }

    public static void mergeChipBag(ClientToServerMessage clientToServerMessage, ChipBag chipBag) {
        clientToServerMessage.mergeChipBag(chipBag);
    }

    public static void clearChipBag(ClientToServerMessage clientToServerMessage) {
        clientToServerMessage.clearChipBag();
    }

    public static void mergeClearServerData(ClientToServerMessage clientToServerMessage, ClearServerDataMessage clearServerDataMessage) {
        clientToServerMessage.mergeClearServerData(clearServerDataMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientToServerMessage, ClientToServerMessage.Builder> implements ClientToServerMessageOrBuilder {

        public Builder setCommit(CommitMessage.Builder builderForValue) {
            copyOnWrite();
            ClientToServerMessage.setCommit(this.instance, builderForValue.build());
            return this;
        }

        public Builder setCommit(CommitMessage commitMessage) {
            copyOnWrite();
            ClientToServerMessage.setCommit(this.instance, commitMessage);
            return this;
        }

        public Builder mergeCommit(CommitMessage commitMessage) {
            copyOnWrite();
            ClientToServerMessage.mergeCommit(this.instance, commitMessage);
            return this;
        }

        public Builder clearCommit() {
            copyOnWrite();
            ClientToServerMessage.clearCommit(this.instance);
            return this;
        }

        public Builder setDebugInfo(DebugInfo.Builder builderForValue) {
            copyOnWrite();
            ClientToServerMessage.setDebugInfo(this.instance, builderForValue.build());
            return this;
        }

        public Builder setDebugInfo(DebugInfo debugInfo) {
            copyOnWrite();
            ClientToServerMessage.setDebugInfo(this.instance, debugInfo);
            return this;
        }

        public Builder mergeDebugInfo(DebugInfo debugInfo) {
            copyOnWrite();
            ClientToServerMessage.mergeDebugInfo(this.instance, debugInfo);
            return this;
        }

        public Builder clearDebugInfo() {
            copyOnWrite();
            ClientToServerMessage.clearDebugInfo(this.instance);
            return this;
        }

        public Builder setGetUpdates(GetUpdatesMessage.Builder builderForValue) {
            copyOnWrite();
            ClientToServerMessage.setGetUpdates(this.instance, builderForValue.build());
            return this;
        }

        public Builder setGetUpdates(GetUpdatesMessage getUpdatesMessage) {
            copyOnWrite();
            ClientToServerMessage.setGetUpdates(this.instance, getUpdatesMessage);
            return this;
        }

        public Builder mergeGetUpdates(GetUpdatesMessage getUpdatesMessage) {
            copyOnWrite();
            ClientToServerMessage.mergeGetUpdates(this.instance, getUpdatesMessage);
            return this;
        }

        public Builder clearGetUpdates() {
            copyOnWrite();
            ClientToServerMessage.clearGetUpdates(this.instance);
            return this;
        }

        @Deprecated
        public Builder setAccessToken(String str) {
            copyOnWrite();
            ClientToServerMessage.setAccessToken(this.instance, str);
            return this;
        }

        @Deprecated
        public Builder setAccessTokenBytes(ByteString byteString) {
            copyOnWrite();
            ClientToServerMessage.setAccessTokenBytes(this.instance, byteString);
            return this;
        }

        @Deprecated
        public Builder clearAccessToken() {
            copyOnWrite();
            ClientToServerMessage.clearAccessToken(this.instance);
            return this;
        }

        public Builder setContents(Contents contents) {
            copyOnWrite();
            ClientToServerMessage.setContents(this.instance, contents);
            return this;
        }

        public Builder clearContents() {
            copyOnWrite();
            ClientToServerMessage.clearContents(this.instance);
            return this;
        }

        public Builder setProtocolVersion(int i) {
            copyOnWrite();
            ClientToServerMessage.setProtocolVersion(this.instance, i);
            return this;
        }

        public Builder clearProtocolVersion() {
            copyOnWrite();
            ClientToServerMessage.clearProtocolVersion(this.instance);
            return this;
        }

        public Builder setClientId(String str) {
            copyOnWrite();
            ClientToServerMessage.setClientId(this.instance, str);
            return this;
        }

        public Builder setClientIdBytes(ByteString byteString) {
            copyOnWrite();
            ClientToServerMessage.setClientIdBytes(this.instance, byteString);
            return this;
        }

        public Builder clearClientId() {
            copyOnWrite();
            ClientToServerMessage.clearClientId(this.instance);
            return this;
        }

        public Builder setStoreBirthday(String str) {
            copyOnWrite();
            ClientToServerMessage.setStoreBirthday(this.instance, str);
            return this;
        }

        public Builder setStoreBirthdayBytes(ByteString byteString) {
            copyOnWrite();
            ClientToServerMessage.setStoreBirthdayBytes(this.instance, byteString);
            return this;
        }

        public Builder clearStoreBirthday() {
            copyOnWrite();
            ClientToServerMessage.clearStoreBirthday(this.instance);
            return this;
        }

        public Builder setClearServerData(ClearServerDataMessage.Builder builderForValue) {
            copyOnWrite();
            ClientToServerMessage.setClearServerData(this.instance, builderForValue.build());
            return this;
        }

        public Builder setClearServerData(ClearServerDataMessage clearServerDataMessage) {
            copyOnWrite();
            ClientToServerMessage.setClearServerData(this.instance, clearServerDataMessage);
            return this;
        }

        public Builder mergeClearServerData(ClearServerDataMessage clearServerDataMessage) {
            copyOnWrite();
            ClientToServerMessage.mergeClearServerData(this.instance, clearServerDataMessage);
            return this;
        }

        public Builder clearClearServerData() {
            copyOnWrite();
            ClientToServerMessage.clearClearServerData(this.instance);
            return this;
        }

        public Builder setOriginator(String str) {
            copyOnWrite();
            ClientToServerMessage.setOriginator(this.instance, str);
            return this;
        }

        public Builder setOriginatorBytes(ByteString byteString) {
            copyOnWrite();
            ClientToServerMessage.setOriginatorBytes(this.instance, byteString);
            return this;
        }

        public Builder clearOriginator() {
            copyOnWrite();
            ClientToServerMessage.clearOriginator(this.instance);
            return this;
        }

        public Builder setChipBag(ChipBag.Builder builderForValue) {
            copyOnWrite();
            ClientToServerMessage.setChipBag(this.instance, builderForValue.build());
            return this;
        }

        public Builder setChipBag(ChipBag chipBag) {
            copyOnWrite();
            ClientToServerMessage.setChipBag(this.instance, chipBag);
            return this;
        }

        public Builder mergeChipBag(ChipBag chipBag) {
            copyOnWrite();
            ClientToServerMessage.mergeChipBag(this.instance, chipBag);
            return this;
        }

        public Builder clearChipBag() {
            copyOnWrite();
            ClientToServerMessage.clearChipBag(this.instance);
            return this;
        }

        public Builder setClientStatus(ClientStatus.Builder builderForValue) {
            copyOnWrite();
            ClientToServerMessage.setClientStatus(this.instance, builderForValue.build());
            return this;
        }

        public Builder setClientStatus(ClientStatus clientStatus) {
            copyOnWrite();
            ClientToServerMessage.setClientStatus(this.instance, clientStatus);
            return this;
        }

        public Builder mergeClientStatus(ClientStatus clientStatus) {
            copyOnWrite();
            ClientToServerMessage.mergeClientStatus(this.instance, clientStatus);
            return this;
        }

        public Builder clearClientStatus() {
            copyOnWrite();
            ClientToServerMessage.clearClientStatus(this.instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasApiKey() {
            return this.instance.hasApiKey();
        }

        @Override
        public ClientStatus getClientStatus() {
            return this.instance.getClientStatus();
        }

        @Override
        public boolean hasDebugInfo() {
            return this.instance.hasDebugInfo();
        }

        @Override
        public boolean hasProtocolVersion() {
            return this.instance.hasProtocolVersion();
        }

        @Override
        public boolean hasBagOfChips() {
            return this.instance.hasBagOfChips();
        }

        @Override
        public CommitMessage getCommit() {
            return this.instance.getCommit();
        }

        @Override
        @Deprecated
        public ByteString getApiKeyBytes() {
            return this.instance.getApiKeyBytes();
        }

        @Override
        public boolean hasInvalidatorClientId() {
            return this.instance.hasInvalidatorClientId();
        }

        @Override
        public ByteString getShareBytes() {
            return this.instance.getShareBytes();
        }

        @Override
        public String getShare() {
            return this.instance.getShare();
        }

        @Override
        public ChipBag getBagOfChips() {
            return this.instance.getBagOfChips();
        }

        @Override
        public boolean hasCommit() {
            return this.instance.hasCommit();
        }

        @Override
        public Contents getMessageContents() {
            return this.instance.getMessageContents();
        }

        @Override
        @Deprecated
        public String getApiKey() {
            return this.instance.getApiKey();
        }

        @Override
        public boolean hasGetUpdates() {
            return this.instance.hasGetUpdates();
        }

        @Override
        public boolean hasClientStatus() {
            return this.instance.hasClientStatus();
        }

        @Override
        public boolean hasClearServerData() {
            return this.instance.hasClearServerData();
        }

        @Override
        public int getProtocolVersion() {
            return this.instance.getProtocolVersion();
        }

        @Override
        public String getInvalidatorClientId() {
            return this.instance.getInvalidatorClientId();
        }

        @Override
        public boolean hasShare() {
            return this.instance.hasShare();
        }

        @Override
        public GetUpdatesMessage getGetUpdates() {
            return this.instance.getGetUpdates();
        }

        @Override
        public ClearServerDataMessage getClearServerData() {
            return this.instance.getClearServerData();
        }

        @Override
        public ByteString getStoreBirthdayBytes() {
            return this.instance.getStoreBirthdayBytes();
        }

        @Override
        public boolean hasStoreBirthday() {
            return this.instance.hasStoreBirthday();
        }

        @Override
        public boolean hasMessageContents() {
            return this.instance.hasMessageContents();
        }

        @Override
        public ByteString getInvalidatorClientIdBytes() {
            return this.instance.getInvalidatorClientIdBytes();
        }

        @Override
        public DebugInfo getDebugInfo() {
            return this.instance.getDebugInfo();
        }

        @Override
        public String getStoreBirthday() {
            return this.instance.getStoreBirthday();
        }

        public Builder() {
            super(ClientToServerMessage.defaultInstance());
        }
    }
}
