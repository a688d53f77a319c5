package org.chromium.components.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ReportingInfoBuilderMarker;

public final class ReportingInfoOuterClass {
    public interface ReportingInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasReportCount();
        int getReportCount();
        boolean hasReportDelay();
        int getReportDelay();
        boolean hasReportLimit();
        int getReportLimit();
        boolean hasReportEnabled();
        boolean getReportEnabled();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
    public static final class ReportingInfo extends GeneratedMessageLite<ReportingInfo, ReportingInfo.Builder> implements ReportingInfoOrBuilder {
        public int bitField0_;
        public static final int REPORT_COUNT_FIELD_NUMBER = 1;
        public int reportCount_;
        public static final int REPORT_DELAY_FIELD_NUMBER = 2;
        public int reportDelay_;
        public static final int REPORT_LIMIT_FIELD_NUMBER = 3;
        public int reportLimit_;
        public static final int REPORT_ENABLED_FIELD_NUMBER = 4;
        public boolean reportEnabled_;

        @Override
        public boolean hasReportCount() {
            return ((this.bitField0_ & 1) != 0);
        }

        @Override
        public int getReportCount() {
            return this.reportCount_;
        }

        public final void setReportCount(int value) {
            this.bitField0_ |= 1;
            this.reportCount_ = value;
        }

        public final void clearReportCount() {
            this.bitField0_ &= -2;
            this.reportCount_ = 0;
        }

        @Override
        public boolean hasReportDelay() {
            return ((this.bitField0_ & 2) != 0);
        }

        @Override
        public int getReportDelay() {
            return this.reportDelay_;
        }

        public final void setReportDelay(int value) {
            this.bitField0_ |= 2;
            this.reportDelay_ = value;
        }

        public final void clearReportDelay() {
            this.bitField0_ &= -3;
            this.reportDelay_ = 0;
        }

        @Override
        public boolean hasReportLimit() {
            return ((this.bitField0_ & 4) != 0);
        }

        @Override
        public int getReportLimit() {
            return this.reportLimit_;
        }

        public final void setReportLimit(int value) {
            this.bitField0_ |= 4;
            this.reportLimit_ = value;
        }

        public final void clearReportLimit() {
            this.bitField0_ &= -5;
            this.reportLimit_ = 0;
        }

        @Override
        public boolean hasReportEnabled() {
            return ((this.bitField0_ & 8) != 0);
        }

        @Override
        public boolean getReportEnabled() {
            return this.reportEnabled_;
        }

        public final void setReportEnabled(boolean value) {
            this.bitField0_ |= 8;
            this.reportEnabled_ = value;
        }

        public final void clearReportEnabled() {
            this.bitField0_ &= -9;
            this.reportEnabled_ = false;
        }

        // Static accessors used by the builder.
        public static void clearReportCountFor(ReportingInfo info) {
            info.clearReportCount();
        }

        public static void clearReportEnabledFor(ReportingInfo info) {
            info.clearReportEnabled();
        }

        public static void clearReportLimitFor(ReportingInfo info) {
            info.clearReportLimit();
        }

        public static void clearReportDelayFor(ReportingInfo info) {
            info.clearReportDelay();
        }

        public static void setReportCountFor(ReportingInfo info, int value) {
            info.setReportCount(value);
        }

        public static void setReportEnabledFor(ReportingInfo info, boolean value) {
            info.setReportEnabled(value);
        }

        public static void setReportLimitFor(ReportingInfo info, int value) {
            info.setReportLimit(value);
        }

        public static void setReportDelayFor(ReportingInfo info, int value) {
            info.setReportDelay(value);
        }

        public static ReportingInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportingInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportingInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportingInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReportingInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportingInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return ((Builder) DEFAULT_INSTANCE.createBuilder());
        }

        public static Builder newBuilder(ReportingInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReportingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ReportingInfo defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportingInfo> parser() {
            return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return ((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "reportCount_", "reportDelay_", "reportLimit_", "reportEnabled_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ReportingInfo();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReportingInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportingInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
            throw new UnsupportedOperationException();
        }

        public static final ReportingInfo DEFAULT_INSTANCE = new ReportingInfo();

        public static volatile Parser<ReportingInfo> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<ReportingInfo, Builder> implements ReportingInfoOuterClass.ReportingInfoOrBuilder {
            public Builder() {
                super(ReportingInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasReportCount() {
                return this.instance.hasReportCount();
            }

            @Override
            public int getReportCount() {
                return this.instance.getReportCount();
            }

            public Builder setReportCount(int value) {
                copyOnWrite();
                ReportingInfo.setReportCountFor(this.instance, value);
                return this;
            }

            public Builder clearReportCount() {
                copyOnWrite();
                ReportingInfo.clearReportCountFor(this.instance);
                return this;
            }

            @Override
            public boolean hasReportDelay() {
                return this.instance.hasReportDelay();
            }

            @Override
            public int getReportDelay() {
                return this.instance.getReportDelay();
            }

            public Builder setReportDelay(int value) {
                copyOnWrite();
                ReportingInfo.setReportDelayFor(this.instance, value);
                return this;
            }

            public Builder clearReportDelay() {
                copyOnWrite();
                ReportingInfo.clearReportDelayFor(this.instance);
                return this;
            }

            @Override
            public boolean hasReportLimit() {
                return this.instance.hasReportLimit();
            }

            @Override
            public int getReportLimit() {
                return this.instance.getReportLimit();
            }

            public Builder setReportLimit(int value) {
                copyOnWrite();
                ReportingInfo.setReportLimitFor(this.instance, value);
                return this;
            }

            public Builder clearReportLimit() {
                copyOnWrite();
                ReportingInfo.clearReportLimitFor(this.instance);
                return this;
            }

            @Override
            public boolean hasReportEnabled() {
                return this.instance.hasReportEnabled();
            }

            @Override
            public boolean getReportEnabled() {
                return this.instance.getReportEnabled();
            }

            public Builder setReportEnabled(boolean value) {
                copyOnWrite();
                ReportingInfo.setReportEnabledFor(this.instance, value);
                return this;
            }

            public Builder clearReportEnabled() {
                copyOnWrite();
                ReportingInfo.clearReportEnabledFor(this.instance);
                return this;
            }

            public Builder(ReportingInfoBuilderMarker marker) {
                this();
            }
        }

        static {
            ReportingInfo.registerDefaultInstance(ReportingInfo.class, DEFAULT_INSTANCE);
        }

    }

}
