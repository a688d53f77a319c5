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

public final class HistoryDeleteDirectiveSpecifics extends GeneratedMessageLite<HistoryDeleteDirectiveSpecifics, HistoryDeleteDirectiveSpecifics.Builder> implements HistoryDeleteDirectiveSpecificsOrBuilder {
    public static final HistoryDeleteDirectiveSpecifics DEFAULT_INSTANCE;
    public static final int GLOBAL_ID_DIRECTIVE_FIELD_NUMBER = 1;
    public static final int TIME_RANGE_DIRECTIVE_FIELD_NUMBER = 2;
    public static final int URL_DIRECTIVE_FIELD_NUMBER = 3;
    public static volatile Parser<HistoryDeleteDirectiveSpecifics> PARSER;
    public Object directive;
    // Field number of the directive currently held in directive, or 0 when none is set.
    public int directiveTypeCase_ = 0;

    public final void clearDirective() {
        this.directiveTypeCase_ = 0;
        this.directive = null;
    }

    public final void clearGlobalIdDirective() {
        if (this.directiveTypeCase_ == 1) {
            this.directiveTypeCase_ = 0;
            this.directive = null;
        }
    }

    public final void clearTimeRangeDirective() {
        if (this.directiveTypeCase_ == 2) {
            this.directiveTypeCase_ = 0;
            this.directive = null;
        }
    }

    public final void clearUrlDirective() {
        if (this.directiveTypeCase_ == 3) {
            this.directiveTypeCase_ = 0;
            this.directive = null;
        }
    }

    static {
        HistoryDeleteDirectiveSpecifics defaultInstance = new HistoryDeleteDirectiveSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HistoryDeleteDirectiveSpecifics.class, defaultInstance);
    }

    @Override
    public DirectiveTypeCase getDirectiveTypeCase() {
        return DirectiveTypeCase.forNumber(this.directiveTypeCase_);
    }

    @Override
    public boolean hasGlobalIdDirective() {
        return this.directiveTypeCase_ == 1;
    }

    @Override
    public GlobalIdDirective getGlobalIdDirective() {
        if (this.directiveTypeCase_ == 1) {
            return (GlobalIdDirective) this.directive;
        }
        return GlobalIdDirective.getDefaultInstance();
    }

    public final void setGlobalIdDirective(GlobalIdDirective globalIdDirective) {
        globalIdDirective.getClass();
        this.directive = globalIdDirective;
        this.directiveTypeCase_ = 1;
    }

    public final void mergeGlobalIdDirective(GlobalIdDirective globalIdDirective) {
        globalIdDirective.getClass();
        if (this.directiveTypeCase_ != 1 || this.directive == GlobalIdDirective.getDefaultInstance()) {
            this.directive = globalIdDirective;
        } else {
            this.directive = GlobalIdDirective.newBuilder((GlobalIdDirective) this.directive).mergeFrom(globalIdDirective).buildPartial();
        }
        this.directiveTypeCase_ = 1;
    }

    @Override
    public boolean hasTimeRangeDirective() {
        return this.directiveTypeCase_ == 2;
    }

    @Override
    public TimeRangeDirective getTimeRangeDirective() {
        if (this.directiveTypeCase_ == 2) {
            return (TimeRangeDirective) this.directive;
        }
        return TimeRangeDirective.getDefaultInstance();
    }

    public final void setTimeRangeDirective(TimeRangeDirective timeRangeDirective) {
        timeRangeDirective.getClass();
        this.directive = timeRangeDirective;
        this.directiveTypeCase_ = 2;
    }

    public final void mergeTimeRangeDirective(TimeRangeDirective timeRangeDirective) {
        timeRangeDirective.getClass();
        if (this.directiveTypeCase_ != 2 || this.directive == TimeRangeDirective.getDefaultInstance()) {
            this.directive = timeRangeDirective;
        } else {
            this.directive = TimeRangeDirective.newBuilder((TimeRangeDirective) this.directive).mergeFrom(timeRangeDirective).buildPartial();
        }
        this.directiveTypeCase_ = 2;
    }

    @Override
    public boolean hasUrlDirective() {
        return this.directiveTypeCase_ == 3;
    }

    @Override
    public UrlDirective getUrlDirective() {
        if (this.directiveTypeCase_ == 3) {
            return (UrlDirective) this.directive;
        }
        return UrlDirective.getDefaultInstance();
    }

    public final void setUrlDirective(UrlDirective urlDirective) {
        urlDirective.getClass();
        this.directive = urlDirective;
        this.directiveTypeCase_ = 3;
    }

    public final void mergeUrlDirective(UrlDirective urlDirective) {
        urlDirective.getClass();
        if (this.directiveTypeCase_ != 3 || this.directive == UrlDirective.getDefaultInstance()) {
            this.directive = urlDirective;
        } else {
            this.directive = UrlDirective.newBuilder((UrlDirective) this.directive).mergeFrom(urlDirective).buildPartial();
        }
        this.directiveTypeCase_ = 3;
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HistoryDeleteDirectiveSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HistoryDeleteDirectiveSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HistoryDeleteDirectiveSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HistoryDeleteDirectiveSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HistoryDeleteDirectiveSpecifics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000", new Object[]{"directive", "directiveTypeCase_", GlobalIdDirective.class, TimeRangeDirective.class, UrlDirective.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HistoryDeleteDirectiveSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (HistoryDeleteDirectiveSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HistoryDeleteDirectiveSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HistoryDeleteDirectiveSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static HistoryDeleteDirectiveSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static helpers through which the Builder mutates the message it wraps.
    public static void clearDirective(HistoryDeleteDirectiveSpecifics specifics) {
        specifics.clearDirective();
    }

    public static void clearGlobalIdDirective(HistoryDeleteDirectiveSpecifics specifics) {
        specifics.clearGlobalIdDirective();
    }

    public static void clearTimeRangeDirective(HistoryDeleteDirectiveSpecifics specifics) {
        specifics.clearTimeRangeDirective();
    }

    public static void clearUrlDirective(HistoryDeleteDirectiveSpecifics specifics) {
        specifics.clearUrlDirective();
    }

    public static void mergeGlobalIdDirective(HistoryDeleteDirectiveSpecifics specifics, GlobalIdDirective directive) {
        specifics.mergeGlobalIdDirective(directive);
    }

    public static void mergeTimeRangeDirective(HistoryDeleteDirectiveSpecifics specifics, TimeRangeDirective directive) {
        specifics.mergeTimeRangeDirective(directive);
    }

    public static void mergeUrlDirective(HistoryDeleteDirectiveSpecifics specifics, UrlDirective directive) {
        specifics.mergeUrlDirective(directive);
    }

    public static void setGlobalIdDirective(HistoryDeleteDirectiveSpecifics specifics, GlobalIdDirective directive) {
        specifics.setGlobalIdDirective(directive);
    }

    public static void setTimeRangeDirective(HistoryDeleteDirectiveSpecifics specifics, TimeRangeDirective directive) {
        specifics.setTimeRangeDirective(directive);
    }

    public static void setUrlDirective(HistoryDeleteDirectiveSpecifics specifics, UrlDirective directive) {
        specifics.setUrlDirective(directive);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HistoryDeleteDirectiveSpecifics, Builder> implements HistoryDeleteDirectiveSpecificsOrBuilder {
        public Builder() {
            super(HistoryDeleteDirectiveSpecifics.DEFAULT_INSTANCE);
        }

        @Override
        public DirectiveTypeCase getDirectiveTypeCase() {
            return this.instance.getDirectiveTypeCase();
        }

        public Builder clearDirective() {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.clearDirective(this.instance);
            return this;
        }

        @Override
        public boolean hasGlobalIdDirective() {
            return this.instance.hasGlobalIdDirective();
        }

        @Override
        public GlobalIdDirective getGlobalIdDirective() {
            return this.instance.getGlobalIdDirective();
        }

        public Builder setGlobalIdDirective(GlobalIdDirective value) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.setGlobalIdDirective(this.instance, value);
            return this;
        }

        public Builder setGlobalIdDirective(org.chromium.components.sync.protocol.GlobalIdDirective.Builder builderForValue) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.setGlobalIdDirective(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGlobalIdDirective(GlobalIdDirective value) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.mergeGlobalIdDirective(this.instance, value);
            return this;
        }

        public Builder clearGlobalIdDirective() {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.clearGlobalIdDirective(this.instance);
            return this;
        }

        @Override
        public boolean hasTimeRangeDirective() {
            return this.instance.hasTimeRangeDirective();
        }

        @Override
        public TimeRangeDirective getTimeRangeDirective() {
            return this.instance.getTimeRangeDirective();
        }

        public Builder setTimeRangeDirective(TimeRangeDirective value) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.setTimeRangeDirective(this.instance, value);
            return this;
        }

        public Builder setTimeRangeDirective(org.chromium.components.sync.protocol.TimeRangeDirective.Builder builderForValue) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.setTimeRangeDirective(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeTimeRangeDirective(TimeRangeDirective value) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.mergeTimeRangeDirective(this.instance, value);
            return this;
        }

        public Builder clearTimeRangeDirective() {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.clearTimeRangeDirective(this.instance);
            return this;
        }

        @Override
        public boolean hasUrlDirective() {
            return this.instance.hasUrlDirective();
        }

        @Override
        public UrlDirective getUrlDirective() {
            return this.instance.getUrlDirective();
        }

        public Builder setUrlDirective(UrlDirective value) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.setUrlDirective(this.instance, value);
            return this;
        }

        public Builder setUrlDirective(org.chromium.components.sync.protocol.UrlDirective.Builder builderForValue) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.setUrlDirective(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeUrlDirective(UrlDirective value) {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.mergeUrlDirective(this.instance, value);
            return this;
        }

        public Builder clearUrlDirective() {
            copyOnWrite();
            HistoryDeleteDirectiveSpecifics.clearUrlDirective(this.instance);
            return this;
        }
    }

    public enum DirectiveTypeCase {
        GLOBAL_ID_DIRECTIVE(1),
        TIME_RANGE_DIRECTIVE(2),
        URL_DIRECTIVE(3),
        DIRECTIVETYPE_NOT_SET(0);
        
        public final int value;

        private DirectiveTypeCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DirectiveTypeCase valueOf(int value) {
            return forNumber(value);
        }

        public static DirectiveTypeCase forNumber(int value) {
            switch (value) {
                case 0:
                    return DIRECTIVETYPE_NOT_SET;
                case 1:
                    return GLOBAL_ID_DIRECTIVE;
                case 2:
                    return TIME_RANGE_DIRECTIVE;
                case 3:
                    return URL_DIRECTIVE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
