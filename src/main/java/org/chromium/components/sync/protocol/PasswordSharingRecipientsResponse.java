package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

import unnamed.ResponseBuilderMarker;

public final class PasswordSharingRecipientsResponse extends GeneratedMessageLite<PasswordSharingRecipientsResponse, PasswordSharingRecipientsResponse.Builder> implements PasswordSharingRecipientsResponseOrBuilder {
    public static final PasswordSharingRecipientsResponse DEFAULT_INSTANCE;
    public static final int RECIPIENTS_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    public static volatile Parser<PasswordSharingRecipientsResponse> PARSER;
    public int bitField0;
    public Internal.ProtobufList<UserInfo> recipients = GeneratedMessageLite.emptyProtobufList();
    public int result;

    public enum PasswordSharingRecipientsResult implements Internal.EnumLite {
        UNKNOWN(0),
        SUCCESS(1),
        NOT_FAMILY_MEMBER(2);

        public static final int UNKNOWN_VALUE = 0;
        public static final int SUCCESS_VALUE = 1;
        public static final int NOT_FAMILY_MEMBER_VALUE = 2;
        public static final Internal.EnumLiteMap<PasswordSharingRecipientsResult> internalValueMap = new Internal.EnumLiteMap<PasswordSharingRecipientsResult>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public PasswordSharingRecipientsResult findValueByNumber(int i) {
                return PasswordSharingRecipientsResult.forNumber(i);
            }
        };
        public final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static PasswordSharingRecipientsResult valueOf(int i) {
            return forNumber(i);
        }

        public static PasswordSharingRecipientsResult forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return SUCCESS;
            }
            if (i != 2) {
                return null;
            }
            return NOT_FAMILY_MEMBER;
        }

        public static Internal.EnumLiteMap<PasswordSharingRecipientsResult> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PasswordSharingRecipientsResultVerifier.INSTANCE;
        }

        public static final class PasswordSharingRecipientsResultVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PasswordSharingRecipientsResultVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return PasswordSharingRecipientsResult.forNumber(i) != null;
            }
        }

        private PasswordSharingRecipientsResult(int i) {
            this.value = i;
        }
    }

    public final void setRecipientsIsMutable() {
        Internal.ProtobufList<UserInfo> protobufList = this.recipients;
        if (!protobufList.isModifiable()) {
            this.recipients = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public UserInfoOrBuilder getRecipientsOrBuilder(int i) {
        return this.recipients.get(i);
    }

    public List<? extends UserInfoOrBuilder> getRecipientsOrBuilderList() {
        return this.recipients;
    }

    public static PasswordSharingRecipientsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PasswordSharingRecipientsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PasswordSharingRecipientsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PasswordSharingRecipientsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PasswordSharingRecipientsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PasswordSharingRecipientsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PasswordSharingRecipientsResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PasswordSharingRecipientsResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PasswordSharingRecipientsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PasswordSharingRecipientsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PasswordSharingRecipientsResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u001b", new Object[]{"bitField0", "result", PasswordSharingRecipientsResult.internalGetVerifier(), "recipients", UserInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PasswordSharingRecipientsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PasswordSharingRecipientsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PasswordSharingRecipientsResponse passwordSharingRecipientsResponse = new PasswordSharingRecipientsResponse();
        DEFAULT_INSTANCE = passwordSharingRecipientsResponse;
        GeneratedMessageLite.registerDefaultInstance(PasswordSharingRecipientsResponse.class, passwordSharingRecipientsResponse);
    }

    public static void callAddAllRecipients(PasswordSharingRecipientsResponse response, Iterable iterable) {
        response.addAllRecipients(iterable);
    }

    public static void callAddRecipients(PasswordSharingRecipientsResponse response, int i, UserInfo userInfo) {
        response.addRecipients(i, userInfo);
    }

    public static void callAddRecipients(PasswordSharingRecipientsResponse response, UserInfo userInfo) {
        response.addRecipients(userInfo);
    }

    public static void callClearRecipients(PasswordSharingRecipientsResponse response) {
        response.clearRecipients();
    }

    public static void callClearResult(PasswordSharingRecipientsResponse response) {
        response.clearResult();
    }

    public static void callRemoveRecipients(PasswordSharingRecipientsResponse response, int i) {
        response.removeRecipients(i);
    }

    public static void callSetRecipients(PasswordSharingRecipientsResponse response, int i, UserInfo userInfo) {
        response.setRecipients(i, userInfo);
    }

    public static void callSetResult(PasswordSharingRecipientsResponse response, PasswordSharingRecipientsResult passwordSharingRecipientsResult) {
        response.setResult(passwordSharingRecipientsResult);
    }

    @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
    public List<UserInfo> getRecipientsList() {
        return this.recipients;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
    public int getRecipientsCount() {
        return this.recipients.size();
    }

    @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
    public UserInfo getRecipients(int i) {
        return this.recipients.get(i);
    }

    public final void setRecipients(int i, UserInfo userInfo) {
        userInfo.getClass();
        setRecipientsIsMutable();
        this.recipients.set(i, userInfo);
    }

    public final void addRecipients(UserInfo userInfo) {
        userInfo.getClass();
        setRecipientsIsMutable();
        this.recipients.add(userInfo);
    }

    public final void addRecipients(int i, UserInfo userInfo) {
        userInfo.getClass();
        setRecipientsIsMutable();
        this.recipients.add(i, userInfo);
    }

    public final void addAllRecipients(Iterable<? extends UserInfo> iterable) {
        setRecipientsIsMutable();
        AbstractMessageLite.addAll(iterable, this.recipients);
    }

    public final void clearRecipients() {
        this.recipients = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeRecipients(int i) {
        setRecipientsIsMutable();
        this.recipients.remove(i);
    }

    @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
    public boolean hasResult() {
        return (this.bitField0 & 1) != 0;
    }

    public final void setResult(PasswordSharingRecipientsResult passwordSharingRecipientsResult) {
        this.result = passwordSharingRecipientsResult.getNumber();
        this.bitField0 |= 1;
    }

    private void clearResult() {
        this.bitField0 &= -2;
        this.result = 0;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
    public PasswordSharingRecipientsResult getResult() {
        PasswordSharingRecipientsResult forNumber = PasswordSharingRecipientsResult.forNumber(this.result);
        return forNumber == null ? PasswordSharingRecipientsResult.UNKNOWN : forNumber;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PasswordSharingRecipientsResponse, Builder> implements PasswordSharingRecipientsResponseOrBuilder {
        @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
        public PasswordSharingRecipientsResult getResult() {
            return this.instance.getResult();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
        public List<UserInfo> getRecipientsList() {
            return Collections.unmodifiableList(this.instance.getRecipientsList());
        }

        @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
        public int getRecipientsCount() {
            return this.instance.getRecipientsCount();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
        public UserInfo getRecipients(int i) {
            return this.instance.getRecipients(i);
        }

        @Override // org.chromium.components.sync.protocol.PasswordSharingRecipientsResponseOrBuilder
        public boolean hasResult() {
            return this.instance.hasResult();
        }

        public Builder(ResponseBuilderMarker responseBuilderMarker) {
            this();
        }

        public Builder() {
            super(PasswordSharingRecipientsResponse.getDefaultInstance());
        }

        public Builder setResult(PasswordSharingRecipientsResult passwordSharingRecipientsResult) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callSetResult(this.instance, passwordSharingRecipientsResult);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callClearResult(this.instance);
            return this;
        }

        public Builder addRecipients(UserInfo userInfo) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callAddRecipients(this.instance, userInfo);
            return this;
        }

        public Builder addRecipients(int i, UserInfo userInfo) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callAddRecipients(this.instance, i, userInfo);
            return this;
        }

        public Builder addAllRecipients(Iterable<? extends UserInfo> iterable) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callAddAllRecipients(this.instance, iterable);
            return this;
        }

        public Builder clearRecipients() {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callClearRecipients(this.instance);
            return this;
        }

        public Builder removeRecipients(int i) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callRemoveRecipients(this.instance, i);
            return this;
        }

        public Builder setRecipients(int i, UserInfo userInfo) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callSetRecipients(this.instance, i, userInfo);
            return this;
        }

        public Builder addRecipients(int i, UserInfo.Builder builder) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callAddRecipients(this.instance, i, builder.build());
            return this;
        }

        public Builder addRecipients(UserInfo.Builder builder) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callAddRecipients(this.instance, builder.build());
            return this;
        }

        public Builder setRecipients(int i, UserInfo.Builder builder) {
            copyOnWrite();
            PasswordSharingRecipientsResponse.callSetRecipients(this.instance, i, builder.build());
            return this;
        }
    }

    public static Parser<PasswordSharingRecipientsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PasswordSharingRecipientsResponse passwordSharingRecipientsResponse) {
        return DEFAULT_INSTANCE.createBuilder(passwordSharingRecipientsResponse);
    }

    public static PasswordSharingRecipientsResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PasswordSharingRecipientsResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PasswordSharingRecipientsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PasswordSharingRecipientsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
}
