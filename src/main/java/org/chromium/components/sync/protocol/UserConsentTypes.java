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
        GeneratedMessageLite.oA0(UserConsentTypes.class, DEFAULT_INSTANCE);
    }

    public static UserConsentTypes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (UserConsentTypes) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(InputStream input) throws IOException {
        return (UserConsentTypes) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
    }

    public static UserConsentTypes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (UserConsentTypes) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConsentTypes) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
    }

    public static UserConsentTypes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (UserConsentTypes) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConsentTypes) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
    }

    public static UserConsentTypes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (UserConsentTypes) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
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
        return (UserConsentTypes.Builder) DEFAULT_INSTANCE.GK();
    }

    public static UserConsentTypes.Builder newBuilder(UserConsentTypes prototype) {
        return (UserConsentTypes.Builder) DEFAULT_INSTANCE.F80(prototype);
    }

    public static UserConsentTypes parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConsentTypes) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
    }

    public static UserConsentTypes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (UserConsentTypes) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConsentTypes) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
    }

    public static UserConsentTypes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (UserConsentTypes) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConsentTypes parseFrom(CodedInputStream input) throws IOException {
        return (UserConsentTypes) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
    }

    // Runtime hook for instance creation, message info, parser and initialization state.
    @Override
    public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case j:
                return new UserConsentTypes();
            case k:
                return new Builder(null);
            case f:
                return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE, "", new Object[0]);
            case m:
                return DEFAULT_INSTANCE;
            case n: {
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
            case b:
                return (byte) 1;
            case e:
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
        public Internal.IntList values_ = GeneratedMessageLite.uz0();

        static {
            GeneratedMessageLite.oA0(RecorderSpeakerLabelConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.a(values, values_);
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
            values_ = GeneratedMessageLite.uz0();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.Oz0(values_);
            }
        }

        public static RecorderSpeakerLabelConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecorderSpeakerLabelConsent.Builder newBuilder() {
            return (RecorderSpeakerLabelConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static RecorderSpeakerLabelConsent.Builder newBuilder(RecorderSpeakerLabelConsent prototype) {
            return (RecorderSpeakerLabelConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static RecorderSpeakerLabelConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static RecorderSpeakerLabelConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(CodedInputStream input) throws IOException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static RecorderSpeakerLabelConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(InputStream input) throws IOException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static RecorderSpeakerLabelConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static RecorderSpeakerLabelConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecorderSpeakerLabelConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static RecorderSpeakerLabelConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (RecorderSpeakerLabelConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new RecorderSpeakerLabelConsent();
                case k:
                    return new RecorderSpeakerLabelConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", ConsentStatus.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return Collections.unmodifiableList(((RecorderSpeakerLabelConsent) super.e).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return ((RecorderSpeakerLabelConsent) super.e).getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return ((RecorderSpeakerLabelConsent) super.e).getValues(index);
            }

            @Override
            public int getValue() {
                return ((RecorderSpeakerLabelConsent) super.e).getValue();
            }

            @Override
            public boolean hasValue() {
                return ((RecorderSpeakerLabelConsent) super.e).hasValue();
            }

            public RecorderSpeakerLabelConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                Rz0();
                RecorderSpeakerLabelConsent.addAllValues((RecorderSpeakerLabelConsent) super.e, values);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder addValues(int value) {
                Rz0();
                RecorderSpeakerLabelConsent.addValues((RecorderSpeakerLabelConsent) super.e, value);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder clearValue() {
                Rz0();
                RecorderSpeakerLabelConsent.clearValue((RecorderSpeakerLabelConsent) super.e);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder clearValues() {
                Rz0();
                RecorderSpeakerLabelConsent.clearValues((RecorderSpeakerLabelConsent) super.e);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder clearStatus() {
                Rz0();
                RecorderSpeakerLabelConsent.clearStatus((RecorderSpeakerLabelConsent) super.e);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder setValue(int value) {
                Rz0();
                RecorderSpeakerLabelConsent.setValue((RecorderSpeakerLabelConsent) super.e, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((RecorderSpeakerLabelConsent) super.e).getStatus();
            }

            public RecorderSpeakerLabelConsent.Builder setValues(int index, int value) {
                Rz0();
                RecorderSpeakerLabelConsent.setValues((RecorderSpeakerLabelConsent) super.e, index, value);
                return this;
            }

            public RecorderSpeakerLabelConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                RecorderSpeakerLabelConsent.setStatus((RecorderSpeakerLabelConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((RecorderSpeakerLabelConsent) super.e).hasStatus();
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
        public Internal.IntList values_ = GeneratedMessageLite.uz0();

        static {
            GeneratedMessageLite.oA0(AccountPasswordsConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.a(values, values_);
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
            values_ = GeneratedMessageLite.uz0();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.Oz0(values_);
            }
        }

        public static AccountPasswordsConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AccountPasswordsConsent.Builder newBuilder() {
            return (AccountPasswordsConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static AccountPasswordsConsent.Builder newBuilder(AccountPasswordsConsent prototype) {
            return (AccountPasswordsConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static AccountPasswordsConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (AccountPasswordsConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static AccountPasswordsConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AccountPasswordsConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AccountPasswordsConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static AccountPasswordsConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AccountPasswordsConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(CodedInputStream input) throws IOException {
            return (AccountPasswordsConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static AccountPasswordsConsent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (AccountPasswordsConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(InputStream input) throws IOException {
            return (AccountPasswordsConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static AccountPasswordsConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (AccountPasswordsConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AccountPasswordsConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static AccountPasswordsConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AccountPasswordsConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccountPasswordsConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AccountPasswordsConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static AccountPasswordsConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AccountPasswordsConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new AccountPasswordsConsent();
                case k:
                    return new AccountPasswordsConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", ConsentStatus.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return Collections.unmodifiableList(((AccountPasswordsConsent) super.e).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return ((AccountPasswordsConsent) super.e).getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return ((AccountPasswordsConsent) super.e).getValues(index);
            }

            @Override
            public int getValue() {
                return ((AccountPasswordsConsent) super.e).getValue();
            }

            @Override
            public boolean hasValue() {
                return ((AccountPasswordsConsent) super.e).hasValue();
            }

            public AccountPasswordsConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                Rz0();
                AccountPasswordsConsent.addAllValues((AccountPasswordsConsent) super.e, values);
                return this;
            }

            public AccountPasswordsConsent.Builder addValues(int value) {
                Rz0();
                AccountPasswordsConsent.addValues((AccountPasswordsConsent) super.e, value);
                return this;
            }

            public AccountPasswordsConsent.Builder clearValue() {
                Rz0();
                AccountPasswordsConsent.clearValue((AccountPasswordsConsent) super.e);
                return this;
            }

            public AccountPasswordsConsent.Builder clearValues() {
                Rz0();
                AccountPasswordsConsent.clearValues((AccountPasswordsConsent) super.e);
                return this;
            }

            public AccountPasswordsConsent.Builder clearStatus() {
                Rz0();
                AccountPasswordsConsent.clearStatus((AccountPasswordsConsent) super.e);
                return this;
            }

            public AccountPasswordsConsent.Builder setValue(int value) {
                Rz0();
                AccountPasswordsConsent.setValue((AccountPasswordsConsent) super.e, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((AccountPasswordsConsent) super.e).getStatus();
            }

            public AccountPasswordsConsent.Builder setValues(int index, int value) {
                Rz0();
                AccountPasswordsConsent.setValues((AccountPasswordsConsent) super.e, index, value);
                return this;
            }

            public AccountPasswordsConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                AccountPasswordsConsent.setStatus((AccountPasswordsConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((AccountPasswordsConsent) super.e).hasStatus();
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
        public ByteString value_ = ByteString.m;

        static {
            GeneratedMessageLite.oA0(AssistantActivityControlConsent.class, DEFAULT_INSTANCE);
        }

        public static AssistantActivityControlConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AssistantActivityControlConsent.Builder newBuilder() {
            return (AssistantActivityControlConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static AssistantActivityControlConsent.Builder newBuilder(AssistantActivityControlConsent prototype) {
            return (AssistantActivityControlConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static AssistantActivityControlConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static AssistantActivityControlConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static AssistantActivityControlConsent parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(CodedInputStream input) throws IOException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static AssistantActivityControlConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(InputStream input) throws IOException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static AssistantActivityControlConsent parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static AssistantActivityControlConsent parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static AssistantActivityControlConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static AssistantActivityControlConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (AssistantActivityControlConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data,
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new AssistantActivityControlConsent();
                case k:
                    return new AssistantActivityControlConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", ConsentStatus.internalGetVerifier(), "",
                                    SettingType.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return ((AssistantActivityControlConsent) super.e).getSettingType();
            }

            @Override
            public ByteString getValue() {
                return ((AssistantActivityControlConsent) super.e).getValue();
            }

            public AssistantActivityControlConsent.Builder clearSettingType() {
                Rz0();
                AssistantActivityControlConsent.clearSettingType((AssistantActivityControlConsent) super.e);
                return this;
            }

            public AssistantActivityControlConsent.Builder clearStatus() {
                Rz0();
                AssistantActivityControlConsent.clearStatus((AssistantActivityControlConsent) super.e);
                return this;
            }

            @Override
            public boolean hasSettingType() {
                return ((AssistantActivityControlConsent) super.e).hasSettingType();
            }

            public AssistantActivityControlConsent.Builder clearValue() {
                Rz0();
                AssistantActivityControlConsent.clearValue((AssistantActivityControlConsent) super.e);
                return this;
            }

            public AssistantActivityControlConsent.Builder setSettingType(SettingType value) {
                Rz0();
                AssistantActivityControlConsent.setSettingType((AssistantActivityControlConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasValue() {
                return ((AssistantActivityControlConsent) super.e).hasValue();
            }

            public AssistantActivityControlConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                AssistantActivityControlConsent.setStatus((AssistantActivityControlConsent) super.e, value);
                return this;
            }

            public AssistantActivityControlConsent.Builder setValue(ByteString value) {
                Rz0();
                AssistantActivityControlConsent.setValue((AssistantActivityControlConsent) super.e, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((AssistantActivityControlConsent) super.e).getStatus();
            }

            @Override
            public boolean hasStatus() {
                return ((AssistantActivityControlConsent) super.e).hasStatus();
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
        public Internal.IntList values_ = GeneratedMessageLite.uz0();

        static {
            GeneratedMessageLite.oA0(UnifiedConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.a(values, values_);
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
            values_ = GeneratedMessageLite.uz0();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.Oz0(values_);
            }
        }

        public static UnifiedConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UnifiedConsent.Builder newBuilder() {
            return (UnifiedConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static UnifiedConsent.Builder newBuilder(UnifiedConsent prototype) {
            return (UnifiedConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static UnifiedConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (UnifiedConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static UnifiedConsent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (UnifiedConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UnifiedConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static UnifiedConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (UnifiedConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(CodedInputStream input) throws IOException {
            return (UnifiedConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static UnifiedConsent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (UnifiedConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(InputStream input) throws IOException {
            return (UnifiedConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static UnifiedConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (UnifiedConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UnifiedConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static UnifiedConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (UnifiedConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnifiedConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UnifiedConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static UnifiedConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (UnifiedConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new UnifiedConsent();
                case k:
                    return new UnifiedConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", ConsentStatus.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return Collections.unmodifiableList(((UnifiedConsent) super.e).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return ((UnifiedConsent) super.e).getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return ((UnifiedConsent) super.e).getValues(index);
            }

            @Override
            public int getValue() {
                return ((UnifiedConsent) super.e).getValue();
            }

            @Override
            public boolean hasValue() {
                return ((UnifiedConsent) super.e).hasValue();
            }

            public UnifiedConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                Rz0();
                UnifiedConsent.addAllValues((UnifiedConsent) super.e, values);
                return this;
            }

            public UnifiedConsent.Builder addValues(int value) {
                Rz0();
                UnifiedConsent.addValues((UnifiedConsent) super.e, value);
                return this;
            }

            public UnifiedConsent.Builder clearValue() {
                Rz0();
                UnifiedConsent.clearValue((UnifiedConsent) super.e);
                return this;
            }

            public UnifiedConsent.Builder clearValues() {
                Rz0();
                UnifiedConsent.clearValues((UnifiedConsent) super.e);
                return this;
            }

            public UnifiedConsent.Builder clearStatus() {
                Rz0();
                UnifiedConsent.clearStatus((UnifiedConsent) super.e);
                return this;
            }

            public UnifiedConsent.Builder setValue(int value) {
                Rz0();
                UnifiedConsent.setValue((UnifiedConsent) super.e, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((UnifiedConsent) super.e).getStatus();
            }

            public UnifiedConsent.Builder setValues(int index, int value) {
                Rz0();
                UnifiedConsent.setValues((UnifiedConsent) super.e, index, value);
                return this;
            }

            public UnifiedConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                UnifiedConsent.setStatus((UnifiedConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((UnifiedConsent) super.e).hasStatus();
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
        public Internal.IntList values_ = GeneratedMessageLite.uz0();

        static {
            GeneratedMessageLite.oA0(SyncConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.a(values, values_);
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
            values_ = GeneratedMessageLite.uz0();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.Oz0(values_);
            }
        }

        public static SyncConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SyncConsent.Builder newBuilder() {
            return (SyncConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static SyncConsent.Builder newBuilder(SyncConsent prototype) {
            return (SyncConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static SyncConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (SyncConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static SyncConsent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (SyncConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SyncConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SyncConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static SyncConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SyncConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SyncConsent parseFrom(CodedInputStream input) throws IOException {
            return (SyncConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static SyncConsent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (SyncConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SyncConsent parseFrom(InputStream input) throws IOException {
            return (SyncConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static SyncConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (SyncConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SyncConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SyncConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static SyncConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SyncConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SyncConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SyncConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static SyncConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SyncConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new SyncConsent();
                case k:
                    return new SyncConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", ConsentStatus.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return Collections.unmodifiableList(((SyncConsent) super.e).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return ((SyncConsent) super.e).getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return ((SyncConsent) super.e).getValues(index);
            }

            @Override
            public int getValue() {
                return ((SyncConsent) super.e).getValue();
            }

            @Override
            public boolean hasValue() {
                return ((SyncConsent) super.e).hasValue();
            }

            public SyncConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                Rz0();
                SyncConsent.addAllValues((SyncConsent) super.e, values);
                return this;
            }

            public SyncConsent.Builder addValues(int value) {
                Rz0();
                SyncConsent.addValues((SyncConsent) super.e, value);
                return this;
            }

            public SyncConsent.Builder clearValue() {
                Rz0();
                SyncConsent.clearValue((SyncConsent) super.e);
                return this;
            }

            public SyncConsent.Builder clearValues() {
                Rz0();
                SyncConsent.clearValues((SyncConsent) super.e);
                return this;
            }

            public SyncConsent.Builder clearStatus() {
                Rz0();
                SyncConsent.clearStatus((SyncConsent) super.e);
                return this;
            }

            public SyncConsent.Builder setValue(int value) {
                Rz0();
                SyncConsent.setValue((SyncConsent) super.e, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((SyncConsent) super.e).getStatus();
            }

            public SyncConsent.Builder setValues(int index, int value) {
                Rz0();
                SyncConsent.setValues((SyncConsent) super.e, index, value);
                return this;
            }

            public SyncConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                SyncConsent.setStatus((SyncConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((SyncConsent) super.e).hasStatus();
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
        public ByteString termsHash_ = ByteString.m;
        public Internal.IntList acceptedTermIds_ = GeneratedMessageLite.uz0();
        public int flow_ = 1;

        static {
            GeneratedMessageLite.oA0(ArcPlayTermsOfServiceConsent.class, DEFAULT_INSTANCE);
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
            AbstractMessageLite.a(values, acceptedTermIds_);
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
            acceptedTermIds_ = GeneratedMessageLite.uz0();
        }

        private void clearStatus() {
            bitField0_ &= ~8;
            status_ = 0;
        }

        private void ensureAcceptedTermIdsIsMutable() {
            if (!((Internal.ProtobufList) this.acceptedTermIds_).isModifiable()) {
                acceptedTermIds_ = GeneratedMessageLite.Oz0(acceptedTermIds_);
            }
        }

        public static ArcPlayTermsOfServiceConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArcPlayTermsOfServiceConsent.Builder newBuilder() {
            return (ArcPlayTermsOfServiceConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static ArcPlayTermsOfServiceConsent.Builder newBuilder(ArcPlayTermsOfServiceConsent prototype) {
            return (ArcPlayTermsOfServiceConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static ArcPlayTermsOfServiceConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static ArcPlayTermsOfServiceConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(CodedInputStream input) throws IOException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(InputStream input) throws IOException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static ArcPlayTermsOfServiceConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ArcPlayTermsOfServiceConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new ArcPlayTermsOfServiceConsent();
                case k:
                    return new ArcPlayTermsOfServiceConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", "", ConsentStatus.internalGetVerifier(), "", "",
                                    ConsentFlow.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return ((ArcPlayTermsOfServiceConsent) super.e).hasTermsHash();
            }

            @Override
            public ByteString getTermsHash() {
                return ((ArcPlayTermsOfServiceConsent) super.e).getTermsHash();
            }

            @Override
            public List<Integer> getAcceptedTermIdsList() {
                return Collections.unmodifiableList(((ArcPlayTermsOfServiceConsent) super.e).getAcceptedTermIdsList());
            }

            @Override
            public int getAcceptedTermIdsCount() {
                return ((ArcPlayTermsOfServiceConsent) super.e).getAcceptedTermIdsCount();
            }

            @Override
            public int getAcceptedTermIds(int index) {
                return ((ArcPlayTermsOfServiceConsent) super.e).getAcceptedTermIds(index);
            }

            @Override
            public boolean hasVersion() {
                return ((ArcPlayTermsOfServiceConsent) super.e).hasVersion();
            }

            @Override
            public int getReviewCount() {
                return ((ArcPlayTermsOfServiceConsent) super.e).getReviewCount();
            }

            @Override
            public int getVersion() {
                return ((ArcPlayTermsOfServiceConsent) super.e).getVersion();
            }

            @Override
            public boolean hasReviewCount() {
                return ((ArcPlayTermsOfServiceConsent) super.e).hasReviewCount();
            }

            public ArcPlayTermsOfServiceConsent.Builder addAllAcceptedTermIds(Iterable<? extends Integer> values) {
                Rz0();
                ArcPlayTermsOfServiceConsent.addAllAcceptedTermIds((ArcPlayTermsOfServiceConsent) super.e, values);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder addAcceptedTermIds(int value) {
                Rz0();
                ArcPlayTermsOfServiceConsent.addAcceptedTermIds((ArcPlayTermsOfServiceConsent) super.e, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearReviewCount() {
                Rz0();
                ArcPlayTermsOfServiceConsent.clearReviewCount((ArcPlayTermsOfServiceConsent) super.e);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearFlow() {
                Rz0();
                ArcPlayTermsOfServiceConsent.clearFlow((ArcPlayTermsOfServiceConsent) super.e);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearAcceptedTermIds() {
                Rz0();
                ArcPlayTermsOfServiceConsent.clearAcceptedTermIds((ArcPlayTermsOfServiceConsent) super.e);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearTermsHash() {
                Rz0();
                ArcPlayTermsOfServiceConsent.clearTermsHash((ArcPlayTermsOfServiceConsent) super.e);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((ArcPlayTermsOfServiceConsent) super.e).getStatus();
            }

            public ArcPlayTermsOfServiceConsent.Builder clearVersion() {
                Rz0();
                ArcPlayTermsOfServiceConsent.clearVersion((ArcPlayTermsOfServiceConsent) super.e);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder clearStatus() {
                Rz0();
                ArcPlayTermsOfServiceConsent.clearStatus((ArcPlayTermsOfServiceConsent) super.e);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setReviewCount(int value) {
                Rz0();
                ArcPlayTermsOfServiceConsent.setReviewCount((ArcPlayTermsOfServiceConsent) super.e, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setFlow(ConsentFlow value) {
                Rz0();
                ArcPlayTermsOfServiceConsent.setFlow((ArcPlayTermsOfServiceConsent) super.e, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setAcceptedTermIds(int index, int value) {
                Rz0();
                ArcPlayTermsOfServiceConsent.setAcceptedTermIds((ArcPlayTermsOfServiceConsent) super.e, index, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setTermsHash(ByteString value) {
                Rz0();
                ArcPlayTermsOfServiceConsent.setTermsHash((ArcPlayTermsOfServiceConsent) super.e, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setVersion(int value) {
                Rz0();
                ArcPlayTermsOfServiceConsent.setVersion((ArcPlayTermsOfServiceConsent) super.e, value);
                return this;
            }

            public ArcPlayTermsOfServiceConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                ArcPlayTermsOfServiceConsent.setStatus((ArcPlayTermsOfServiceConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((ArcPlayTermsOfServiceConsent) super.e).hasStatus();
            }

            @Override
            public boolean hasFlow() {
                return ((ArcPlayTermsOfServiceConsent) super.e).hasFlow();
            }

            @Override
            public ConsentFlow getFlow() {
                return ((ArcPlayTermsOfServiceConsent) super.e).getFlow();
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
        public Internal.IntList values_ = GeneratedMessageLite.uz0();

        static {
            GeneratedMessageLite.oA0(ArcGoogleLocationServiceConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.a(values, values_);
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
            values_ = GeneratedMessageLite.uz0();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.Oz0(values_);
            }
        }

        public static ArcGoogleLocationServiceConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArcGoogleLocationServiceConsent.Builder newBuilder() {
            return (ArcGoogleLocationServiceConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static ArcGoogleLocationServiceConsent.Builder newBuilder(ArcGoogleLocationServiceConsent prototype) {
            return (ArcGoogleLocationServiceConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static ArcGoogleLocationServiceConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static ArcGoogleLocationServiceConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(CodedInputStream input) throws IOException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(InputStream input) throws IOException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static ArcGoogleLocationServiceConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ArcGoogleLocationServiceConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data,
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new ArcGoogleLocationServiceConsent();
                case k:
                    return new ArcGoogleLocationServiceConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", ConsentStatus.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return Collections.unmodifiableList(((ArcGoogleLocationServiceConsent) super.e).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return ((ArcGoogleLocationServiceConsent) super.e).getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return ((ArcGoogleLocationServiceConsent) super.e).getValues(index);
            }

            @Override
            public int getValue() {
                return ((ArcGoogleLocationServiceConsent) super.e).getValue();
            }

            @Override
            public boolean hasValue() {
                return ((ArcGoogleLocationServiceConsent) super.e).hasValue();
            }

            public ArcGoogleLocationServiceConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                Rz0();
                ArcGoogleLocationServiceConsent.addAllValues((ArcGoogleLocationServiceConsent) super.e, values);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder addValues(int value) {
                Rz0();
                ArcGoogleLocationServiceConsent.addValues((ArcGoogleLocationServiceConsent) super.e, value);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder clearValue() {
                Rz0();
                ArcGoogleLocationServiceConsent.clearValue((ArcGoogleLocationServiceConsent) super.e);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder clearValues() {
                Rz0();
                ArcGoogleLocationServiceConsent.clearValues((ArcGoogleLocationServiceConsent) super.e);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder clearStatus() {
                Rz0();
                ArcGoogleLocationServiceConsent.clearStatus((ArcGoogleLocationServiceConsent) super.e);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder setValue(int value) {
                Rz0();
                ArcGoogleLocationServiceConsent.setValue((ArcGoogleLocationServiceConsent) super.e, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((ArcGoogleLocationServiceConsent) super.e).getStatus();
            }

            public ArcGoogleLocationServiceConsent.Builder setValues(int index, int value) {
                Rz0();
                ArcGoogleLocationServiceConsent.setValues((ArcGoogleLocationServiceConsent) super.e, index, value);
                return this;
            }

            public ArcGoogleLocationServiceConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                ArcGoogleLocationServiceConsent.setStatus((ArcGoogleLocationServiceConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((ArcGoogleLocationServiceConsent) super.e).hasStatus();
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
        public Internal.IntList values_ = GeneratedMessageLite.uz0();

        static {
            GeneratedMessageLite.oA0(ArcBackupAndRestoreConsent.class, DEFAULT_INSTANCE);
        }

        private void addAllValues(Iterable<? extends Integer> values) {
            ensureValuesIsMutable();
            AbstractMessageLite.a(values, values_);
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
            values_ = GeneratedMessageLite.uz0();
        }

        private void clearStatus() {
            bitField0_ &= ~2;
            status_ = 0;
        }

        private void ensureValuesIsMutable() {
            if (!((Internal.ProtobufList) this.values_).isModifiable()) {
                values_ = GeneratedMessageLite.Oz0(values_);
            }
        }

        public static ArcBackupAndRestoreConsent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArcBackupAndRestoreConsent.Builder newBuilder() {
            return (ArcBackupAndRestoreConsent.Builder) DEFAULT_INSTANCE.GK();
        }

        public static ArcBackupAndRestoreConsent.Builder newBuilder(ArcBackupAndRestoreConsent prototype) {
            return (ArcBackupAndRestoreConsent.Builder) DEFAULT_INSTANCE.F80(prototype);
        }

        public static ArcBackupAndRestoreConsent parseDelimitedFrom(InputStream input) throws IOException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
        }

        public static ArcBackupAndRestoreConsent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(CodedInputStream input) throws IOException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
        }

        public static ArcBackupAndRestoreConsent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(InputStream input) throws IOException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
        }

        public static ArcBackupAndRestoreConsent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
        }

        public static ArcBackupAndRestoreConsent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcBackupAndRestoreConsent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
        }

        public static ArcBackupAndRestoreConsent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ArcBackupAndRestoreConsent) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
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
        public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case j:
                    return new ArcBackupAndRestoreConsent();
                case k:
                    return new ArcBackupAndRestoreConsent.Builder(null);
                case f:
                    return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE,
                            "",
                            new Object[]{"", "", "", "", ConsentStatus.internalGetVerifier()});
                case m:
                    return DEFAULT_INSTANCE;
                case n: {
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
                case b:
                    return (byte) 1;
                case e:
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
                return Collections.unmodifiableList(((ArcBackupAndRestoreConsent) super.e).getValuesList());
            }

            @Override
            public int getValuesCount() {
                return ((ArcBackupAndRestoreConsent) super.e).getValuesCount();
            }

            @Override
            public int getValues(int index) {
                return ((ArcBackupAndRestoreConsent) super.e).getValues(index);
            }

            @Override
            public int getValue() {
                return ((ArcBackupAndRestoreConsent) super.e).getValue();
            }

            @Override
            public boolean hasValue() {
                return ((ArcBackupAndRestoreConsent) super.e).hasValue();
            }

            public ArcBackupAndRestoreConsent.Builder addAllValues(Iterable<? extends Integer> values) {
                Rz0();
                ArcBackupAndRestoreConsent.addAllValues((ArcBackupAndRestoreConsent) super.e, values);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder addValues(int value) {
                Rz0();
                ArcBackupAndRestoreConsent.addValues((ArcBackupAndRestoreConsent) super.e, value);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder clearValue() {
                Rz0();
                ArcBackupAndRestoreConsent.clearValue((ArcBackupAndRestoreConsent) super.e);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder clearValues() {
                Rz0();
                ArcBackupAndRestoreConsent.clearValues((ArcBackupAndRestoreConsent) super.e);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder clearStatus() {
                Rz0();
                ArcBackupAndRestoreConsent.clearStatus((ArcBackupAndRestoreConsent) super.e);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder setValue(int value) {
                Rz0();
                ArcBackupAndRestoreConsent.setValue((ArcBackupAndRestoreConsent) super.e, value);
                return this;
            }

            @Override
            public ConsentStatus getStatus() {
                return ((ArcBackupAndRestoreConsent) super.e).getStatus();
            }

            public ArcBackupAndRestoreConsent.Builder setValues(int index, int value) {
                Rz0();
                ArcBackupAndRestoreConsent.setValues((ArcBackupAndRestoreConsent) super.e, index, value);
                return this;
            }

            public ArcBackupAndRestoreConsent.Builder setStatus(ConsentStatus value) {
                Rz0();
                ArcBackupAndRestoreConsent.setStatus((ArcBackupAndRestoreConsent) super.e, value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return ((ArcBackupAndRestoreConsent) super.e).hasStatus();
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
