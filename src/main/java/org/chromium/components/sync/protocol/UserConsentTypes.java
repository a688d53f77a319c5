package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

import unnamed.DefaultConstructorMarker10;

/**
 * Protocol types representing user consent.
 */
public final class UserConsentTypes extends GeneratedMessageLite<UserConsentTypes, UserConsentTypes.Builder>
        implements UserConsentTypesOrBuilder {
    public static volatile Parser<UserConsentTypes> PARSER;
    public static final UserConsentTypes DEFAULT_INSTANCE = new UserConsentTypes();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConsentTypes.class, DEFAULT_INSTANCE);
    }

    public static UserConsentTypes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConsentTypes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConsentTypes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConsentTypes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UserConsentTypes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserConsentTypes getPrototype() {
        return DEFAULT_INSTANCE;
    }

    public static UserConsentTypes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserConsentTypes.Builder newBuilder() {
        return (UserConsentTypes.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConsentTypes.Builder newBuilder(UserConsentTypes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConsentTypes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConsentTypes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConsentTypes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    // Runtime hook for instance creation, message info, parser and initialization state.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConsentTypes();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UserConsentTypes> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConsentTypes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserConsentTypes>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public static final class Builder extends GeneratedMessageLite.Builder<UserConsentTypes, UserConsentTypes.Builder>
            implements UserConsentTypesOrBuilder {
        public Builder(DefaultConstructorMarker10 marker) {
            this();
        }

        public Builder() {
            super(UserConsentTypes.getPrototype());
        }
    }

    public static final class RecorderSpeakerLabelConsent
            extends GeneratedMessageLite<RecorderSpeakerLabelConsent, RecorderSpeakerLabelConsent.Builder>
            implements RecorderSpeakerLabelConsentOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static volatile Parser<RecorderSpeakerLabelConsent> PARSER;
        public static final RecorderSpeakerLabelConsent DEFAULT_INSTANCE = new RecorderSpeakerLabelConsent();
        public int bitField0_;
        public int value_;
        public int status_;
        public Internal.IntList values_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(RecorderSpeakerLabelConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.addAll(values, values_);
        }

        private void addValues(int value) {
            ensureValuesIsMutable();
            values_.addInt(value);
        }

        private void clearValue() {
            bitField0_ &= ~1;
            value_ = 0;
        }

        private void clearValues() {
            values_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.mutableCopy(values_);
            }
        }

        public static RecorderSpeakerLabelConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecorderSpeakerLabelConsent.Builder newBuilder() {
            return (RecorderSpeakerLabelConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RecorderSpeakerLabelConsent.Builder newBuilder(RecorderSpeakerLabelConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RecorderSpeakerLabelConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecorderSpeakerLabelConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecorderSpeakerLabelConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecorderSpeakerLabelConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecorderSpeakerLabelConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<RecorderSpeakerLabelConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(int value) {
            bitField0_ |= 1;
            value_ = value;
        }

        private void setValues(int index, int value) {
            ensureValuesIsMutable();
            values_.setInt(index, value);
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 2;
        }

        // Static forwarders used by the builder.
        public static void addAllValues(RecorderSpeakerLabelConsent consent, Iterable values) {
            consent.addAllValues(values);
        }

        public static void addValues(RecorderSpeakerLabelConsent consent, int value) {
            consent.addValues(value);
        }

        public static void clearValue(RecorderSpeakerLabelConsent consent) {
            consent.clearValue();
        }

        public static void clearValues(RecorderSpeakerLabelConsent consent) {
            consent.clearValues();
        }

        public static void clearStatus(RecorderSpeakerLabelConsent consent) {
            consent.clearStatus();
        }

        public static void setValue(RecorderSpeakerLabelConsent consent, int value) {
            consent.setValue(value);
        }

        public static void setValues(RecorderSpeakerLabelConsent consent, int index, int value) {
            consent.setValues(index, value);
        }

        public static void setStatus(RecorderSpeakerLabelConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static RecorderSpeakerLabelConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Integer> getValuesList() {
            return values_;
        }

        @Override
        public int getValuesCount() {
            return values_.size();
        }

        @Override
        public int getValues(int index) {
            return values_.getInt(index);
        }

        @Override
        public int getValue() {
            return value_;
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecorderSpeakerLabelConsent();
                case NEW_BUILDER:
                    return new RecorderSpeakerLabelConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0016\u0002\u1004\u0000\u0003\u180c\u0001",
                            new Object[]{"bitField0_", "values_", "value_", "status_", ConsentStatus.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RecorderSpeakerLabelConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (RecorderSpeakerLabelConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RecorderSpeakerLabelConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 2) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<RecorderSpeakerLabelConsent, RecorderSpeakerLabelConsent.Builder>
                implements RecorderSpeakerLabelConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(super.instance.getValuesList());
            }

            @Override
            public int getValuesCount() {
                return super.instance.getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return super.instance.getValues(index);
            }

            @Override
            public int getValue() {
                return super.instance.getValue();
            }

            @Override
            public boolean hasValue() {
                return super.instance.hasValue();
            }

            public RecorderSpeakerLabelConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                copyOnWrite();
                RecorderSpeakerLabelConsent.addAllValues(super.instance, values);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder addValues(int value) {
                copyOnWrite();
                RecorderSpeakerLabelConsent.addValues(super.instance, value);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder clearValue() {
                copyOnWrite();
                RecorderSpeakerLabelConsent.clearValue(super.instance);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder clearValues() {
                copyOnWrite();
                RecorderSpeakerLabelConsent.clearValues(super.instance);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder clearStatus() {
                copyOnWrite();
                RecorderSpeakerLabelConsent.clearStatus(super.instance);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder setValue(int value) {
                copyOnWrite();
                RecorderSpeakerLabelConsent.setValue(super.instance, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            public RecorderSpeakerLabelConsent.Builder setValues(int index, int value) {
                copyOnWrite();
                RecorderSpeakerLabelConsent.setValues(super.instance, index, value);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                RecorderSpeakerLabelConsent.setStatus(super.instance, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            public Builder() {
                super(RecorderSpeakerLabelConsent.getPrototype());
            }
        }
    }

    public interface RecorderSpeakerLabelConsentOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getValuesList();

        int getValuesCount();

        int getValues(int index);

        int getValue();

        boolean hasValue();

        ConsentStatus getStatus();

        boolean hasStatus();
    }

    public static final class AccountPasswordsConsent
            extends GeneratedMessageLite<AccountPasswordsConsent, AccountPasswordsConsent.Builder>
            implements AccountPasswordsConsentOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static volatile Parser<AccountPasswordsConsent> PARSER;
        public static final AccountPasswordsConsent DEFAULT_INSTANCE = new AccountPasswordsConsent();
        public int bitField0_;
        public int value_;
        public int status_;
        public Internal.IntList values_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(AccountPasswordsConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.addAll(values, values_);
        }

        private void addValues(int value) {
            ensureValuesIsMutable();
            values_.addInt(value);
        }

        private void clearValue() {
            bitField0_ &= ~1;
            value_ = 0;
        }

        private void clearValues() {
            values_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.mutableCopy(values_);
            }
        }

        public static AccountPasswordsConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AccountPasswordsConsent.Builder newBuilder() {
            return (AccountPasswordsConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AccountPasswordsConsent.Builder newBuilder(AccountPasswordsConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AccountPasswordsConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountPasswordsConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountPasswordsConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountPasswordsConsent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccountPasswordsConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountPasswordsConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccountPasswordsConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<AccountPasswordsConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(int value) {
            bitField0_ |= 1;
            value_ = value;
        }

        private void setValues(int index, int value) {
            ensureValuesIsMutable();
            values_.setInt(index, value);
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 2;
        }

        // Static forwarders used by the builder.
        public static void addAllValues(AccountPasswordsConsent consent, Iterable values) {
            consent.addAllValues(values);
        }

        public static void addValues(AccountPasswordsConsent consent, int value) {
            consent.addValues(value);
        }

        public static void clearValue(AccountPasswordsConsent consent) {
            consent.clearValue();
        }

        public static void clearValues(AccountPasswordsConsent consent) {
            consent.clearValues();
        }

        public static void clearStatus(AccountPasswordsConsent consent) {
            consent.clearStatus();
        }

        public static void setValue(AccountPasswordsConsent consent, int value) {
            consent.setValue(value);
        }

        public static void setValues(AccountPasswordsConsent consent, int index, int value) {
            consent.setValues(index, value);
        }

        public static void setStatus(AccountPasswordsConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static AccountPasswordsConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Integer> getValuesList() {
            return values_;
        }

        @Override
        public int getValuesCount() {
            return values_.size();
        }

        @Override
        public int getValues(int index) {
            return values_.getInt(index);
        }

        @Override
        public int getValue() {
            return value_;
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccountPasswordsConsent();
                case NEW_BUILDER:
                    return new AccountPasswordsConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0016\u0002\u1004\u0000\u0003\u180c\u0001",
                            new Object[]{"bitField0_", "values_", "value_", "status_", ConsentStatus.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<AccountPasswordsConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (AccountPasswordsConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AccountPasswordsConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 2) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<AccountPasswordsConsent, AccountPasswordsConsent.Builder>
                implements AccountPasswordsConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(super.instance.getValuesList());
            }

            @Override
            public int getValuesCount() {
                return super.instance.getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return super.instance.getValues(index);
            }

            @Override
            public int getValue() {
                return super.instance.getValue();
            }

            @Override
            public boolean hasValue() {
                return super.instance.hasValue();
            }

            public AccountPasswordsConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                copyOnWrite();
                AccountPasswordsConsent.addAllValues(super.instance, values);
                return this;
            }

            public AccountPasswordsConsent.Builder addValues(int value) {
                copyOnWrite();
                AccountPasswordsConsent.addValues(super.instance, value);
                return this;
            }

            public AccountPasswordsConsent.Builder clearValue() {
                copyOnWrite();
                AccountPasswordsConsent.clearValue(super.instance);
                return this;
            }

            public AccountPasswordsConsent.Builder clearValues() {
                copyOnWrite();
                AccountPasswordsConsent.clearValues(super.instance);
                return this;
            }

            public AccountPasswordsConsent.Builder clearStatus() {
                copyOnWrite();
                AccountPasswordsConsent.clearStatus(super.instance);
                return this;
            }

            public AccountPasswordsConsent.Builder setValue(int value) {
                copyOnWrite();
                AccountPasswordsConsent.setValue(super.instance, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            public AccountPasswordsConsent.Builder setValues(int index, int value) {
                copyOnWrite();
                AccountPasswordsConsent.setValues(super.instance, index, value);
                return this;
            }

            public AccountPasswordsConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                AccountPasswordsConsent.setStatus(super.instance, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            public Builder() {
                super(AccountPasswordsConsent.getPrototype());
            }
        }
    }

    public interface AccountPasswordsConsentOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getValuesList();

        int getValuesCount();

        int getValues(int index);

        int getValue();

        boolean hasValue();

        ConsentStatus getStatus();

        boolean hasStatus();
    }

    public static final class AssistantActivityControlConsent
            extends GeneratedMessageLite<AssistantActivityControlConsent, AssistantActivityControlConsent.Builder>
            implements AssistantActivityControlConsentOrBuilder {
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final int SETTING_TYPE_FIELD_NUMBER = 3;
        public static volatile Parser<AssistantActivityControlConsent> PARSER;
        public static final AssistantActivityControlConsent DEFAULT_INSTANCE = new AssistantActivityControlConsent();
        public int bitField0_;
        public int status_;
        public int settingType_;
        public ByteString value_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(AssistantActivityControlConsent.class, DEFAULT_INSTANCE);
        }

        public static AssistantActivityControlConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AssistantActivityControlConsent.Builder newBuilder() {
            return (AssistantActivityControlConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AssistantActivityControlConsent.Builder newBuilder(AssistantActivityControlConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AssistantActivityControlConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantActivityControlConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AssistantActivityControlConsent parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantActivityControlConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantActivityControlConsent parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AssistantActivityControlConsent parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AssistantActivityControlConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static Parser<AssistantActivityControlConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 2;
        }

        // Static forwarders used by the builder.
        public static void clearSettingType(AssistantActivityControlConsent consent) {
            consent.clearSettingType();
        }

        public static void clearStatus(AssistantActivityControlConsent consent) {
            consent.clearStatus();
        }

        public static void clearValue(AssistantActivityControlConsent consent) {
            consent.clearValue();
        }

        public static void setSettingType(AssistantActivityControlConsent consent, SettingType type) {
            consent.setSettingType(type);
        }

        public static void setStatus(AssistantActivityControlConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static void setValue(AssistantActivityControlConsent consent, ByteString value) {
            consent.setValue(value);
        }

        public static AssistantActivityControlConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        public final void clearValue() {
            bitField0_ &= ~1;
            value_ = getDefaultInstance().getValue();
        }

        @Override
        public SettingType getSettingType() {
            SettingType result = SettingType.forNumber(settingType_);
            return result == null ? SettingType.SETTING_TYPE_UNSPECIFIED : result;
        }

        public final void setSettingType(SettingType value) {
            settingType_ = value.getNumber();
            bitField0_ |= 4;
        }

        public final void setValue(ByteString value) {
            value.getClass();
            bitField0_ |= 1;
            value_ = value;
        }

        @Override
        public ByteString getValue() {
            return value_;
        }

        @Override
        public boolean hasSettingType() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AssistantActivityControlConsent();
                case NEW_BUILDER:
                    return new AssistantActivityControlConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u180c\u0001\u0003\u180c\u0002",
                            new Object[]{"bitField0_", "value_", "status_", ConsentStatus.internalGetVerifier(), "settingType_", SettingType.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<AssistantActivityControlConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (AssistantActivityControlConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AssistantActivityControlConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 2) != 0;
        }

        public final void clearSettingType() {
            bitField0_ &= ~4;
            settingType_ = 0;
        }

        public enum SettingType implements Internal.EnumLite {
            SETTING_TYPE_UNSPECIFIED(0),
            ALL(1),
            WEB_AND_APP_ACTIVITY(2),
            DEVICE_APPS(3);

            public static final int SETTING_TYPE_UNSPECIFIED_VALUE = 0;
            public static final int ALL_VALUE = 1;
            public static final int WEB_AND_APP_ACTIVITY_VALUE = 2;
            public static final int DEVICE_APPS_VALUE = 3;
            public static final Internal.EnumLiteMap<SettingType> internalValueMap =
                    new Internal.EnumLiteMap<SettingType>() {
                        @Override
                        public SettingType findValueByNumber(int number) {
                            return SettingType.forNumber(number);
                        }
                    };
            public final int value;

            SettingType(int value) {
                this.value = value;
            }

            public static SettingType[] allValues() {
                return new SettingType[]{SETTING_TYPE_UNSPECIFIED, ALL, WEB_AND_APP_ACTIVITY, DEVICE_APPS};
            }

            public static SettingType forNumber(int value) {
                switch (value) {
                    case 0: return SETTING_TYPE_UNSPECIFIED;
                    case 1: return ALL;
                    case 2: return WEB_AND_APP_ACTIVITY;
                    case 3: return DEVICE_APPS;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<SettingType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return SettingTypeVerifier.INSTANCE;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static SettingType valueOf(int value) {
                return forNumber(value);
            }

            public final int getNumber() {
                return value;
            }

            public static final class SettingTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new SettingTypeVerifier();

                public boolean isInRange(int number) {
                    return SettingType.forNumber(number) != null;
                }
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<AssistantActivityControlConsent, AssistantActivityControlConsent.Builder>
                implements AssistantActivityControlConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public SettingType getSettingType() {
                return super.instance.getSettingType();
            }

            @Override
            public ByteString getValue() {
                return super.instance.getValue();
            }

            public AssistantActivityControlConsent.Builder clearSettingType() {
                copyOnWrite();
                AssistantActivityControlConsent.clearSettingType(super.instance);
                return this;
            }

            public AssistantActivityControlConsent.Builder clearStatus() {
                copyOnWrite();
                AssistantActivityControlConsent.clearStatus(super.instance);
                return this;
            }

            @Override
            public boolean hasSettingType() {
                return super.instance.hasSettingType();
            }

            public AssistantActivityControlConsent.Builder clearValue() {
                copyOnWrite();
                AssistantActivityControlConsent.clearValue(super.instance);
                return this;
            }

            public AssistantActivityControlConsent.Builder setSettingType(SettingType value) {
                copyOnWrite();
                AssistantActivityControlConsent.setSettingType(super.instance, value);
                return this;
            }

            @Override
            public boolean hasValue() {
                return super.instance.hasValue();
            }

            public AssistantActivityControlConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                AssistantActivityControlConsent.setStatus(super.instance, value);
                return this;
            }

            public AssistantActivityControlConsent.Builder setValue(ByteString value) {
                copyOnWrite();
                AssistantActivityControlConsent.setValue(super.instance, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            public Builder() {
                super(AssistantActivityControlConsent.getPrototype());
            }
        }
    }

    public interface AssistantActivityControlConsentOrBuilder extends MessageLiteOrBuilder {
        AssistantActivityControlConsent.SettingType getSettingType();

        ByteString getValue();

        boolean hasSettingType();

        boolean hasValue();

        ConsentStatus getStatus();

        boolean hasStatus();
    }

    public static final class UnifiedConsent extends GeneratedMessageLite<UnifiedConsent, UnifiedConsent.Builder>
            implements UnifiedConsentOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static volatile Parser<UnifiedConsent> PARSER;
        public static final UnifiedConsent DEFAULT_INSTANCE = new UnifiedConsent();
        public int bitField0_;
        public int value_;
        public int status_;
        public Internal.IntList values_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnifiedConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.addAll(values, values_);
        }

        private void addValues(int value) {
            ensureValuesIsMutable();
            values_.addInt(value);
        }

        private void clearValue() {
            bitField0_ &= ~1;
            value_ = 0;
        }

        private void clearValues() {
            values_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.mutableCopy(values_);
            }
        }

        public static UnifiedConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UnifiedConsent.Builder newBuilder() {
            return (UnifiedConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnifiedConsent.Builder newBuilder(UnifiedConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnifiedConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnifiedConsent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnifiedConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnifiedConsent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnifiedConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnifiedConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnifiedConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<UnifiedConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(int value) {
            bitField0_ |= 1;
            value_ = value;
        }

        private void setValues(int index, int value) {
            ensureValuesIsMutable();
            values_.setInt(index, value);
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 2;
        }

        // Static forwarders used by the builder.
        public static void addAllValues(UnifiedConsent consent, Iterable values) {
            consent.addAllValues(values);
        }

        public static void addValues(UnifiedConsent consent, int value) {
            consent.addValues(value);
        }

        public static void clearValue(UnifiedConsent consent) {
            consent.clearValue();
        }

        public static void clearValues(UnifiedConsent consent) {
            consent.clearValues();
        }

        public static void clearStatus(UnifiedConsent consent) {
            consent.clearStatus();
        }

        public static void setValue(UnifiedConsent consent, int value) {
            consent.setValue(value);
        }

        public static void setValues(UnifiedConsent consent, int index, int value) {
            consent.setValues(index, value);
        }

        public static void setStatus(UnifiedConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static UnifiedConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Integer> getValuesList() {
            return values_;
        }

        @Override
        public int getValuesCount() {
            return values_.size();
        }

        @Override
        public int getValues(int index) {
            return values_.getInt(index);
        }

        @Override
        public int getValue() {
            return value_;
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnifiedConsent();
                case NEW_BUILDER:
                    return new UnifiedConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0016\u0002\u1004\u0000\u0003\u180c\u0001",
                            new Object[]{"bitField0_", "values_", "value_", "status_", ConsentStatus.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<UnifiedConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnifiedConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UnifiedConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 2) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UnifiedConsent, UnifiedConsent.Builder>
                implements UnifiedConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(super.instance.getValuesList());
            }

            @Override
            public int getValuesCount() {
                return super.instance.getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return super.instance.getValues(index);
            }

            @Override
            public int getValue() {
                return super.instance.getValue();
            }

            @Override
            public boolean hasValue() {
                return super.instance.hasValue();
            }

            public UnifiedConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                copyOnWrite();
                UnifiedConsent.addAllValues(super.instance, values);
                return this;
            }

            public UnifiedConsent.Builder addValues(int value) {
                copyOnWrite();
                UnifiedConsent.addValues(super.instance, value);
                return this;
            }

            public UnifiedConsent.Builder clearValue() {
                copyOnWrite();
                UnifiedConsent.clearValue(super.instance);
                return this;
            }

            public UnifiedConsent.Builder clearValues() {
                copyOnWrite();
                UnifiedConsent.clearValues(super.instance);
                return this;
            }

            public UnifiedConsent.Builder clearStatus() {
                copyOnWrite();
                UnifiedConsent.clearStatus(super.instance);
                return this;
            }

            public UnifiedConsent.Builder setValue(int value) {
                copyOnWrite();
                UnifiedConsent.setValue(super.instance, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            public UnifiedConsent.Builder setValues(int index, int value) {
                copyOnWrite();
                UnifiedConsent.setValues(super.instance, index, value);
                return this;
            }

            public UnifiedConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                UnifiedConsent.setStatus(super.instance, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            public Builder() {
                super(UnifiedConsent.getPrototype());
            }
        }
    }

    public interface UnifiedConsentOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getValuesList();

        int getValuesCount();

        int getValues(int index);

        int getValue();

        boolean hasValue();

        ConsentStatus getStatus();

        boolean hasStatus();
    }

    public static final class SyncConsent extends GeneratedMessageLite<SyncConsent, SyncConsent.Builder>
            implements SyncConsentOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static volatile Parser<SyncConsent> PARSER;
        public static final SyncConsent DEFAULT_INSTANCE = new SyncConsent();
        public int bitField0_;
        public int value_;
        public int status_;
        public Internal.IntList values_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(SyncConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.addAll(values, values_);
        }

        private void addValues(int value) {
            ensureValuesIsMutable();
            values_.addInt(value);
        }

        private void clearValue() {
            bitField0_ &= ~1;
            value_ = 0;
        }

        private void clearValues() {
            values_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.mutableCopy(values_);
            }
        }

        public static SyncConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SyncConsent.Builder newBuilder() {
            return (SyncConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SyncConsent.Builder newBuilder(SyncConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SyncConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SyncConsent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SyncConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SyncConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SyncConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SyncConsent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SyncConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SyncConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SyncConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SyncConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SyncConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SyncConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SyncConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(int value) {
            bitField0_ |= 1;
            value_ = value;
        }

        private void setValues(int index, int value) {
            ensureValuesIsMutable();
            values_.setInt(index, value);
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 2;
        }

        // Static forwarders used by the builder.
        public static void addAllValues(SyncConsent consent, Iterable values) {
            consent.addAllValues(values);
        }

        public static void addValues(SyncConsent consent, int value) {
            consent.addValues(value);
        }

        public static void clearValue(SyncConsent consent) {
            consent.clearValue();
        }

        public static void clearValues(SyncConsent consent) {
            consent.clearValues();
        }

        public static void clearStatus(SyncConsent consent) {
            consent.clearStatus();
        }

        public static void setValue(SyncConsent consent, int value) {
            consent.setValue(value);
        }

        public static void setValues(SyncConsent consent, int index, int value) {
            consent.setValues(index, value);
        }

        public static void setStatus(SyncConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static SyncConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Integer> getValuesList() {
            return values_;
        }

        @Override
        public int getValuesCount() {
            return values_.size();
        }

        @Override
        public int getValues(int index) {
            return values_.getInt(index);
        }

        @Override
        public int getValue() {
            return value_;
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SyncConsent();
                case NEW_BUILDER:
                    return new SyncConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0016\u0002\u1004\u0000\u0003\u180c\u0001",
                            new Object[]{"bitField0_", "values_", "value_", "status_", ConsentStatus.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<SyncConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (SyncConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SyncConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 2) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SyncConsent, SyncConsent.Builder>
                implements SyncConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(super.instance.getValuesList());
            }

            @Override
            public int getValuesCount() {
                return super.instance.getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return super.instance.getValues(index);
            }

            @Override
            public int getValue() {
                return super.instance.getValue();
            }

            @Override
            public boolean hasValue() {
                return super.instance.hasValue();
            }

            public SyncConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                copyOnWrite();
                SyncConsent.addAllValues(super.instance, values);
                return this;
            }

            public SyncConsent.Builder addValues(int value) {
                copyOnWrite();
                SyncConsent.addValues(super.instance, value);
                return this;
            }

            public SyncConsent.Builder clearValue() {
                copyOnWrite();
                SyncConsent.clearValue(super.instance);
                return this;
            }

            public SyncConsent.Builder clearValues() {
                copyOnWrite();
                SyncConsent.clearValues(super.instance);
                return this;
            }

            public SyncConsent.Builder clearStatus() {
                copyOnWrite();
                SyncConsent.clearStatus(super.instance);
                return this;
            }

            public SyncConsent.Builder setValue(int value) {
                copyOnWrite();
                SyncConsent.setValue(super.instance, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            public SyncConsent.Builder setValues(int index, int value) {
                copyOnWrite();
                SyncConsent.setValues(super.instance, index, value);
                return this;
            }

            public SyncConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                SyncConsent.setStatus(super.instance, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            public Builder() {
                super(SyncConsent.getPrototype());
            }
        }
    }

    public interface SyncConsentOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getValuesList();

        int getValuesCount();

        int getValues(int index);

        int getValue();

        boolean hasValue();

        ConsentStatus getStatus();

        boolean hasStatus();
    }

    public static final class ArcPlayTermsOfServiceConsent
            extends GeneratedMessageLite<ArcPlayTermsOfServiceConsent, ArcPlayTermsOfServiceConsent.Builder>
            implements ArcPlayTermsOfServiceConsentOrBuilder {
        public static final int REVIEW_COUNT_FIELD_NUMBER = 5;
        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int TERMS_HASH_FIELD_NUMBER = 2;
        public static final int ACCEPTED_TERM_IDS_FIELD_NUMBER = 3;
        public static volatile Parser<ArcPlayTermsOfServiceConsent> PARSER;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int FLOW_FIELD_NUMBER = 6;
        public static final ArcPlayTermsOfServiceConsent DEFAULT_INSTANCE = new ArcPlayTermsOfServiceConsent();
        public int reviewCount_;
        public int status_;
        public int bitField0_;
        public int version_;
        public ByteString termsHash_ = ByteString.EMPTY;
        public Internal.IntList acceptedTermIds_ = GeneratedMessageLite.emptyIntList();
        public int flow_ = 1;

        static {
            GeneratedMessageLite.registerDefaultInstance(ArcPlayTermsOfServiceConsent.class, DEFAULT_INSTANCE);
        }

        // Static forwarders used by the builder.
        public static void setFlow(ArcPlayTermsOfServiceConsent consent, ConsentFlow flow) {
            consent.setFlow(flow);
        }

        public static void setAcceptedTermIds(ArcPlayTermsOfServiceConsent consent, int index, int value) {
            consent.setAcceptedTermIds(index, value);
        }

        public static void setTermsHash(ArcPlayTermsOfServiceConsent consent, ByteString value) {
            consent.setTermsHash(value);
        }

        public static void setVersion(ArcPlayTermsOfServiceConsent consent, int value) {
            consent.setVersion(value);
        }

        public static void setStatus(ArcPlayTermsOfServiceConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static ArcPlayTermsOfServiceConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        private void addAllAcceptedTermIds(Iterable<? extends Integer> values) {
            ensureAcceptedTermIdsIsMutable();
            AbstractMessageLite.addAll(values, acceptedTermIds_);
        }

        private void addAcceptedTermIds(int value) {
            ensureAcceptedTermIdsIsMutable();
            acceptedTermIds_.addInt(value);
        }

        private void clearReviewCount() {
            bitField0_ &= ~4;
            reviewCount_ = 0;
        }

        private void clearAcceptedTermIds() {
            acceptedTermIds_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearStatus() {
            bitField0_ &= ~8;
            status_ = 0;
        }

        private void ensureAcceptedTermIdsIsMutable() {
            if (!((Internal.ProtobufList) this.acceptedTermIds_).isModifiable()) {
                acceptedTermIds_ = GeneratedMessageLite.mutableCopy(acceptedTermIds_);
            }
        }

        public static ArcPlayTermsOfServiceConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArcPlayTermsOfServiceConsent.Builder newBuilder() {
            return (ArcPlayTermsOfServiceConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ArcPlayTermsOfServiceConsent.Builder newBuilder(ArcPlayTermsOfServiceConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ArcPlayTermsOfServiceConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcPlayTermsOfServiceConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ArcPlayTermsOfServiceConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setReviewCount(int value) {
            bitField0_ |= 4;
            reviewCount_ = value;
        }

        private void setAcceptedTermIds(int index, int value) {
            ensureAcceptedTermIdsIsMutable();
            acceptedTermIds_.setInt(index, value);
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 8;
        }

        public static void addAllAcceptedTermIds(ArcPlayTermsOfServiceConsent consent, Iterable values) {
            consent.addAllAcceptedTermIds(values);
        }

        public static void addAcceptedTermIds(ArcPlayTermsOfServiceConsent consent, int value) {
            consent.addAcceptedTermIds(value);
        }

        public static void clearReviewCount(ArcPlayTermsOfServiceConsent consent) {
            consent.clearReviewCount();
        }

        public static void clearFlow(ArcPlayTermsOfServiceConsent consent) {
            consent.clearFlow();
        }

        public static void clearAcceptedTermIds(ArcPlayTermsOfServiceConsent consent) {
            consent.clearAcceptedTermIds();
        }

        public static void clearTermsHash(ArcPlayTermsOfServiceConsent consent) {
            consent.clearTermsHash();
        }

        public static void clearVersion(ArcPlayTermsOfServiceConsent consent) {
            consent.clearVersion();
        }

        public static void clearStatus(ArcPlayTermsOfServiceConsent consent) {
            consent.clearStatus();
        }

        public static void setReviewCount(ArcPlayTermsOfServiceConsent consent, int value) {
            consent.setReviewCount(value);
        }

        @Override
        public boolean hasTermsHash() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public ByteString getTermsHash() {
            return termsHash_;
        }

        public final void clearFlow() {
            bitField0_ &= ~0x10;
            flow_ = 1;
        }

        @Override
        public List<Integer> getAcceptedTermIdsList() {
            return acceptedTermIds_;
        }

        public final void clearTermsHash() {
            bitField0_ &= ~2;
            termsHash_ = getDefaultInstance().getTermsHash();
        }

        @Override
        public int getAcceptedTermIdsCount() {
            return acceptedTermIds_.size();
        }

        public final void clearVersion() {
            bitField0_ &= ~1;
            version_ = 0;
        }

        @Override
        public int getAcceptedTermIds(int index) {
            return acceptedTermIds_.getInt(index);
        }

        @Override
        public boolean hasVersion() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public int getReviewCount() {
            return reviewCount_;
        }

        @Override
        public int getVersion() {
            return version_;
        }

        @Override
        public boolean hasReviewCount() {
            return (bitField0_ & 4) != 0;
        }

        public final void setFlow(ConsentFlow value) {
            flow_ = value.getNumber();
            bitField0_ |= 0x10;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArcPlayTermsOfServiceConsent();
                case NEW_BUILDER:
                    return new ArcPlayTermsOfServiceConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u100a\u0001\u0003\u0016\u0004\u180c\u0003\u0005\u1004\u0002\u0006\u180c\u0004",
                            new Object[]{"bitField0_", "version_", "termsHash_", "acceptedTermIds_", "status_", ConsentStatus.internalGetVerifier(), "reviewCount_", "flow_", ConsentFlow.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ArcPlayTermsOfServiceConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArcPlayTermsOfServiceConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArcPlayTermsOfServiceConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        public final void setTermsHash(ByteString value) {
            value.getClass();
            bitField0_ |= 2;
            termsHash_ = value;
        }

        public final void setVersion(int value) {
            bitField0_ |= 1;
            version_ = value;
        }

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasFlow() {
            return (bitField0_ & 0x10) != 0;
        }

        @Override
        public ConsentFlow getFlow() {
            ConsentFlow result = ConsentFlow.forNumber(flow_);
            return result == null ? ConsentFlow.SETUP : result;
        }

        public enum ConsentFlow implements Internal.EnumLite {
            SETUP(1),
            SETTING_CHANGE(2);

            public static final int SETUP_VALUE = 1;
            public static final int SETTING_CHANGE_VALUE = 2;
            public static final Internal.EnumLiteMap<ConsentFlow> internalValueMap =
                    new Internal.EnumLiteMap<ConsentFlow>() {
                        @Override
                        public ConsentFlow findValueByNumber(int number) {
                            return ConsentFlow.forNumber(number);
                        }
                    };
            public final int value;

            ConsentFlow(int value) {
                this.value = value;
            }

            public static ConsentFlow[] allValues() {
                return new ConsentFlow[]{SETUP, SETTING_CHANGE};
            }

            public static ConsentFlow forNumber(int value) {
                switch (value) {
                    case 1: return SETUP;
                    case 2: return SETTING_CHANGE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<ConsentFlow> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ConsentFlowVerifier.INSTANCE;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ConsentFlow valueOf(int value) {
                return forNumber(value);
            }

            public final int getNumber() {
                return value;
            }

            public static final class ConsentFlowVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new ConsentFlowVerifier();

                public boolean isInRange(int number) {
                    return ConsentFlow.forNumber(number) != null;
                }
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ArcPlayTermsOfServiceConsent, ArcPlayTermsOfServiceConsent.Builder>
                implements ArcPlayTermsOfServiceConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public boolean hasTermsHash() {
                return super.instance.hasTermsHash();
            }

            @Override
            public ByteString getTermsHash() {
                return super.instance.getTermsHash();
            }

            @Override
            public List<Integer> getAcceptedTermIdsList() {
                return Collections.unmodifiableList(super.instance.getAcceptedTermIdsList());
            }

            @Override
            public int getAcceptedTermIdsCount() {
                return super.instance.getAcceptedTermIdsCount();
            }

            @Override
            public int getAcceptedTermIds(int index) {
                return super.instance.getAcceptedTermIds(index);
            }

            @Override
            public boolean hasVersion() {
                return super.instance.hasVersion();
            }

            @Override
            public int getReviewCount() {
                return super.instance.getReviewCount();
            }

            @Override
            public int getVersion() {
                return super.instance.getVersion();
            }

            @Override
            public boolean hasReviewCount() {
                return super.instance.hasReviewCount();
            }

            public ArcPlayTermsOfServiceConsent.Builder addAllAcceptedTermIds(Iterable<? extends Integer> values) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.addAllAcceptedTermIds(super.instance, values);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder addAcceptedTermIds(int value) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.addAcceptedTermIds(super.instance, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearReviewCount() {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.clearReviewCount(super.instance);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearFlow() {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.clearFlow(super.instance);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearAcceptedTermIds() {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.clearAcceptedTermIds(super.instance);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearTermsHash() {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.clearTermsHash(super.instance);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            public ArcPlayTermsOfServiceConsent.Builder clearVersion() {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.clearVersion(super.instance);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearStatus() {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.clearStatus(super.instance);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setReviewCount(int value) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.setReviewCount(super.instance, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setFlow(ConsentFlow value) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.setFlow(super.instance, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setAcceptedTermIds(int index, int value) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.setAcceptedTermIds(super.instance, index, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setTermsHash(ByteString value) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.setTermsHash(super.instance, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setVersion(int value) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.setVersion(super.instance, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                ArcPlayTermsOfServiceConsent.setStatus(super.instance, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            @Override
            public boolean hasFlow() {
                return super.instance.hasFlow();
            }

            @Override
            public ConsentFlow getFlow() {
                return super.instance.getFlow();
            }

            public Builder() {
                super(ArcPlayTermsOfServiceConsent.getPrototype());
            }
        }
    }

    public interface ArcPlayTermsOfServiceConsentOrBuilder extends MessageLiteOrBuilder {
        boolean hasTermsHash();

        ByteString getTermsHash();

        List<Integer> getAcceptedTermIdsList();

        int getAcceptedTermIdsCount();

        int getAcceptedTermIds(int index);

        boolean hasVersion();

        int getReviewCount();

        int getVersion();

        boolean hasReviewCount();

        ConsentStatus getStatus();

        boolean hasStatus();

        boolean hasFlow();

        ArcPlayTermsOfServiceConsent.ConsentFlow getFlow();
    }

    public static final class ArcGoogleLocationServiceConsent
            extends GeneratedMessageLite<ArcGoogleLocationServiceConsent, ArcGoogleLocationServiceConsent.Builder>
            implements ArcGoogleLocationServiceConsentOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static volatile Parser<ArcGoogleLocationServiceConsent> PARSER;
        public static final ArcGoogleLocationServiceConsent DEFAULT_INSTANCE = new ArcGoogleLocationServiceConsent();
        public int bitField0_;
        public int value_;
        public int status_;
        public Internal.IntList values_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(ArcGoogleLocationServiceConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.addAll(values, values_);
        }

        private void addValues(int value) {
            ensureValuesIsMutable();
            values_.addInt(value);
        }

        private void clearValue() {
            bitField0_ &= ~1;
            value_ = 0;
        }

        private void clearValues() {
            values_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.mutableCopy(values_);
            }
        }

        public static ArcGoogleLocationServiceConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArcGoogleLocationServiceConsent.Builder newBuilder() {
            return (ArcGoogleLocationServiceConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ArcGoogleLocationServiceConsent.Builder newBuilder(ArcGoogleLocationServiceConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ArcGoogleLocationServiceConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcGoogleLocationServiceConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static Parser<ArcGoogleLocationServiceConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(int value) {
            bitField0_ |= 1;
            value_ = value;
        }

        private void setValues(int index, int value) {
            ensureValuesIsMutable();
            values_.setInt(index, value);
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 2;
        }

        // Static forwarders used by the builder.
        public static void addAllValues(ArcGoogleLocationServiceConsent consent, Iterable values) {
            consent.addAllValues(values);
        }

        public static void addValues(ArcGoogleLocationServiceConsent consent, int value) {
            consent.addValues(value);
        }

        public static void clearValue(ArcGoogleLocationServiceConsent consent) {
            consent.clearValue();
        }

        public static void clearValues(ArcGoogleLocationServiceConsent consent) {
            consent.clearValues();
        }

        public static void clearStatus(ArcGoogleLocationServiceConsent consent) {
            consent.clearStatus();
        }

        public static void setValue(ArcGoogleLocationServiceConsent consent, int value) {
            consent.setValue(value);
        }

        public static void setValues(ArcGoogleLocationServiceConsent consent, int index, int value) {
            consent.setValues(index, value);
        }

        public static void setStatus(ArcGoogleLocationServiceConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static ArcGoogleLocationServiceConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Integer> getValuesList() {
            return values_;
        }

        @Override
        public int getValuesCount() {
            return values_.size();
        }

        @Override
        public int getValues(int index) {
            return values_.getInt(index);
        }

        @Override
        public int getValue() {
            return value_;
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArcGoogleLocationServiceConsent();
                case NEW_BUILDER:
                    return new ArcGoogleLocationServiceConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0016\u0002\u1004\u0000\u0003\u180c\u0001",
                            new Object[]{"bitField0_", "values_", "value_", "status_", ConsentStatus.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ArcGoogleLocationServiceConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArcGoogleLocationServiceConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArcGoogleLocationServiceConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 2) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ArcGoogleLocationServiceConsent, ArcGoogleLocationServiceConsent.Builder>
                implements ArcGoogleLocationServiceConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(super.instance.getValuesList());
            }

            @Override
            public int getValuesCount() {
                return super.instance.getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return super.instance.getValues(index);
            }

            @Override
            public int getValue() {
                return super.instance.getValue();
            }

            @Override
            public boolean hasValue() {
                return super.instance.hasValue();
            }

            public ArcGoogleLocationServiceConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.addAllValues(super.instance, values);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder addValues(int value) {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.addValues(super.instance, value);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder clearValue() {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.clearValue(super.instance);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder clearValues() {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.clearValues(super.instance);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder clearStatus() {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.clearStatus(super.instance);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder setValue(int value) {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.setValue(super.instance, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            public ArcGoogleLocationServiceConsent.Builder setValues(int index, int value) {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.setValues(super.instance, index, value);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                ArcGoogleLocationServiceConsent.setStatus(super.instance, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            public Builder() {
                super(ArcGoogleLocationServiceConsent.getPrototype());
            }
        }
    }

    public interface ArcGoogleLocationServiceConsentOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getValuesList();

        int getValuesCount();

        int getValues(int index);

        int getValue();

        boolean hasValue();

        ConsentStatus getStatus();

        boolean hasStatus();
    }

    public static final class ArcBackupAndRestoreConsent
            extends GeneratedMessageLite<ArcBackupAndRestoreConsent, ArcBackupAndRestoreConsent.Builder>
            implements ArcBackupAndRestoreConsentOrBuilder {
        public static final int VALUES_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static volatile Parser<ArcBackupAndRestoreConsent> PARSER;
        public static final ArcBackupAndRestoreConsent DEFAULT_INSTANCE = new ArcBackupAndRestoreConsent();
        public int bitField0_;
        public int value_;
        public int status_;
        public Internal.IntList values_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(ArcBackupAndRestoreConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.addAll(values, values_);
        }

        private void addValues(int value) {
            ensureValuesIsMutable();
            values_.addInt(value);
        }

        private void clearValue() {
            bitField0_ &= ~1;
            value_ = 0;
        }

        private void clearValues() {
            values_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.mutableCopy(values_);
            }
        }

        public static ArcBackupAndRestoreConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArcBackupAndRestoreConsent.Builder newBuilder() {
            return (ArcBackupAndRestoreConsent.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ArcBackupAndRestoreConsent.Builder newBuilder(ArcBackupAndRestoreConsent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ArcBackupAndRestoreConsent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcBackupAndRestoreConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcBackupAndRestoreConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcBackupAndRestoreConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcBackupAndRestoreConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ArcBackupAndRestoreConsent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(int value) {
            bitField0_ |= 1;
            value_ = value;
        }

        private void setValues(int index, int value) {
            ensureValuesIsMutable();
            values_.setInt(index, value);
        }

        private void setStatus(ConsentStatus value) {
            status_ = value.getNumber();
            bitField0_ |= 2;
        }

        // Static forwarders used by the builder.
        public static void addAllValues(ArcBackupAndRestoreConsent consent, Iterable values) {
            consent.addAllValues(values);
        }

        public static void addValues(ArcBackupAndRestoreConsent consent, int value) {
            consent.addValues(value);
        }

        public static void clearValue(ArcBackupAndRestoreConsent consent) {
            consent.clearValue();
        }

        public static void clearValues(ArcBackupAndRestoreConsent consent) {
            consent.clearValues();
        }

        public static void clearStatus(ArcBackupAndRestoreConsent consent) {
            consent.clearStatus();
        }

        public static void setValue(ArcBackupAndRestoreConsent consent, int value) {
            consent.setValue(value);
        }

        public static void setValues(ArcBackupAndRestoreConsent consent, int index, int value) {
            consent.setValues(index, value);
        }

        public static void setStatus(ArcBackupAndRestoreConsent consent, ConsentStatus status) {
            consent.setStatus(status);
        }

        public static ArcBackupAndRestoreConsent getPrototype() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Integer> getValuesList() {
            return values_;
        }

        @Override
        public int getValuesCount() {
            return values_.size();
        }

        @Override
        public int getValues(int index) {
            return values_.getInt(index);
        }

        @Override
        public int getValue() {
            return value_;
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public ConsentStatus getStatus() {
            ConsentStatus result = ConsentStatus.forNumber(status_);
            return result == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : result;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArcBackupAndRestoreConsent();
                case NEW_BUILDER:
                    return new ArcBackupAndRestoreConsent.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0016\u0002\u1004\u0000\u0003\u180c\u0001",
                            new Object[]{"bitField0_", "values_", "value_", "status_", ConsentStatus.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ArcBackupAndRestoreConsent> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArcBackupAndRestoreConsent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArcBackupAndRestoreConsent>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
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

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 2) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ArcBackupAndRestoreConsent, ArcBackupAndRestoreConsent.Builder>
                implements ArcBackupAndRestoreConsentOrBuilder {
            public Builder(DefaultConstructorMarker10 marker) {
                this();
            }

            @Override
            public List<Integer> getValuesList() {
                return Collections.unmodifiableList(super.instance.getValuesList());
            }

            @Override
            public int getValuesCount() {
                return super.instance.getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return super.instance.getValues(index);
            }

            @Override
            public int getValue() {
                return super.instance.getValue();
            }

            @Override
            public boolean hasValue() {
                return super.instance.hasValue();
            }

            public ArcBackupAndRestoreConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                copyOnWrite();
                ArcBackupAndRestoreConsent.addAllValues(super.instance, values);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder addValues(int value) {
                copyOnWrite();
                ArcBackupAndRestoreConsent.addValues(super.instance, value);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder clearValue() {
                copyOnWrite();
                ArcBackupAndRestoreConsent.clearValue(super.instance);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder clearValues() {
                copyOnWrite();
                ArcBackupAndRestoreConsent.clearValues(super.instance);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder clearStatus() {
                copyOnWrite();
                ArcBackupAndRestoreConsent.clearStatus(super.instance);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder setValue(int value) {
                copyOnWrite();
                ArcBackupAndRestoreConsent.setValue(super.instance, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return super.instance.getStatus();
            }

            public ArcBackupAndRestoreConsent.Builder setValues(int index, int value) {
                copyOnWrite();
                ArcBackupAndRestoreConsent.setValues(super.instance, index, value);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder setStatus(ConsentStatus value) {
                copyOnWrite();
                ArcBackupAndRestoreConsent.setStatus(super.instance, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return super.instance.hasStatus();
            }

            public Builder() {
                super(ArcBackupAndRestoreConsent.getPrototype());
            }
        }
    }

    public interface ArcBackupAndRestoreConsentOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getValuesList();

        int getValuesCount();

        int getValues(int index);

        int getValue();

        boolean hasValue();

        ConsentStatus getStatus();

        boolean hasStatus();
    }

    public enum ConsentStatus implements Internal.EnumLite {
        CONSENT_STATUS_UNSPECIFIED(0),
        NOT_GIVEN(1),
        GIVEN(2);

        public static final int CONSENT_STATUS_UNSPECIFIED_VALUE = 0;
        public static final int NOT_GIVEN_VALUE = 1;
        public static final int GIVEN_VALUE = 2;
        public static final Internal.EnumLiteMap<ConsentStatus> internalValueMap =
                new Internal.EnumLiteMap<ConsentStatus>() {
                    @Override
                    public ConsentStatus findValueByNumber(int number) {
                        return ConsentStatus.forNumber(number);
                    }
                };
        public final int value;

        ConsentStatus(int value) {
            this.value = value;
        }

        public static ConsentStatus[] allValues() {
            return new ConsentStatus[]{CONSENT_STATUS_UNSPECIFIED, NOT_GIVEN, GIVEN};
        }

        public static ConsentStatus forNumber(int value) {
            switch (value) {
                case 0: return CONSENT_STATUS_UNSPECIFIED;
                case 1: return NOT_GIVEN;
                case 2: return GIVEN;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ConsentStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ConsentStatusVerifier.INSTANCE;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ConsentStatus valueOf(int value) {
            return forNumber(value);
        }

        public final int getNumber() {
            return value;
        }

        public static final class ConsentStatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ConsentStatusVerifier();

            public boolean isInRange(int number) {
                return ConsentStatus.forNumber(number) != null;
            }
        }
    }
}
