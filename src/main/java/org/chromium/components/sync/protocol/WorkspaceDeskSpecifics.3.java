package org.chromium.components.sync.protocol;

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

import unnamed.BuilderSentinel;

public final class WorkspaceDeskSpecifics
        extends GeneratedMessageLite<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder>
        implements WorkspaceDeskSpecificsOrBuilder {
    public static final int FIRST_FIELD_NUMBER = 1;
    public int bitField0;

    public static final class Builder
            extends GeneratedMessageLite.Builder<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder>
            implements WorkspaceDeskSpecificsOrBuilder {
        public Builder(BuilderSentinel sentinel) {
            this();
        }

        @Override
        public boolean hasCoralTabAppEntities() {
            return instance.hasCoralTabAppEntities();
        }

        @Override
        public boolean hasDesk() {
            return instance.hasDesk();
        }

        @Override
        public long getLastModifiedTime() {
            return instance.getLastModifiedTime();
        }

        @Override
        public CoralTabAppEntities getCoralTabAppEntities() {
            return instance.getCoralTabAppEntities();
        }

        @Override
        public long getSequenceNumber() {
            return instance.getSequenceNumber();
        }

        @Override
        public boolean hasDeskType() {
            return instance.hasDeskType();
        }

        @Override
        public Desk getDesk() {
            return instance.getDesk();
        }

        @Override
        public String getLabel() {
            return instance.getLabel();
        }

        @Override
        public boolean hasDeviceFormFactor() {
            return instance.hasDeviceFormFactor();
        }

        @Override
        public ByteString getLabelBytes() {
            return instance.getLabelBytes();
        }

        public WorkspaceDeskSpecifics.Builder clearLabel() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearLabel(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearCoralTabAppEntities() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearCoralTabAppEntities(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearLastModifiedTime() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearLastModifiedTime(instance);
            return this;
        }

        @Override
        public boolean hasLabel() {
            return instance.hasLabel();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public WorkspaceDeskSpecifics.Builder clearDesk() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearDesk(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearDeskType() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearDeskType(instance);
            return this;
        }

        @Override
        public DeskType getDeskType() {
            return instance.getDeskType();
        }

        @Override
        public boolean hasLastModifiedTime() {
            return instance.hasLastModifiedTime();
        }

        public WorkspaceDeskSpecifics.Builder clearDeviceFormFactor() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearDeviceFormFactor(instance);
            return this;
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        public WorkspaceDeskSpecifics.Builder clearName() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearName(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearSequenceNumber() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearSequenceNumber(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearUuid() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearUuid(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder mergeCoralTabAppEntities(CoralTabAppEntities value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.mergeCoralTabAppEntities(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder mergeDesk(Desk value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.mergeDesk(instance, value);
            return this;
        }

        @Override
        public String getUuid() {
            return instance.getUuid();
        }

        public WorkspaceDeskSpecifics.Builder setLabel(String value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setLabel(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setLabelBytes(ByteString value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setLabelBytes(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setCoralTabAppEntities(CoralTabAppEntities.Builder builderForValue) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setCoralTabAppEntities(instance, builderForValue.build());
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setCoralTabAppEntities(CoralTabAppEntities value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setCoralTabAppEntities(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setLastModifiedTime(long value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setLastModifiedTime(instance, value);
            return this;
        }

        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        public WorkspaceDeskSpecifics.Builder setDesk(Desk.Builder builderForValue) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDesk(instance, builderForValue.build());
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setDesk(Desk value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDesk(instance, value);
            return this;
        }

        @Override
        public ByteString getUuidBytes() {
            return instance.getUuidBytes();
        }

        @Override
        public boolean hasSequenceNumber() {
            return instance.hasSequenceNumber();
        }

        @Override
        public boolean hasUuid() {
            return instance.hasUuid();
        }

        public WorkspaceDeskSpecifics.Builder setDeskType(DeskType value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDeskType(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setDeviceFormFactor(SyncEnums.DeviceFormFactor value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDeviceFormFactor(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setName(String value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setName(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setNameBytes(ByteString value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setNameBytes(instance, value);
            return this;
        }

        @Override
        public SyncEnums.DeviceFormFactor getDeviceFormFactor() {
            return instance.getDeviceFormFactor();
        }

        public WorkspaceDeskSpecifics.Builder setSequenceNumber(long value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setSequenceNumber(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setUuid(String value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setUuid(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setUuidBytes(ByteString value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setUuidBytes(instance, value);
            return this;
        }

        public Builder() {
            super(WorkspaceDeskSpecifics.defaultInstance());
        }
    }

    public static final class CoralAppEntity extends GeneratedMessageLite<CoralAppEntity, CoralAppEntity.Builder>
            implements CoralAppEntityOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static volatile Parser<CoralAppEntity> PARSER;
        public static final int URL_FIELD_NUMBER = 1;
        public static final CoralAppEntity DEFAULT_INSTANCE = new CoralAppEntity();
        public int bitField0;
        public String url_ = "";
        public String appId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(CoralAppEntity.class, DEFAULT_INSTANCE);
        }

        public static CoralAppEntity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CoralAppEntity.Builder newBuilder() {
            return (CoralAppEntity.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CoralAppEntity.Builder newBuilder(CoralAppEntity prototype) {
            return (CoralAppEntity.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CoralAppEntity parseDelimitedFrom(InputStream input) throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralAppEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralAppEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(CodedInputStream input) throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralAppEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(InputStream input) throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralAppEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralAppEntity parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralAppEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CoralAppEntity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppId(String value) {
            value.getClass();
            bitField0 |= 2;
            appId_ = value;
        }

        private void setAppIdBytes(ByteString value) {
            appId_ = value.toStringUtf8();
            bitField0 |= 2;
        }

        private void setUrl(String value) {
            value.getClass();
            bitField0 |= 1;
            url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            url_ = value.toStringUtf8();
            bitField0 |= 1;
        }

        // Static entry points through which the builder mutates the message.
        public static void clearAppId(CoralAppEntity entity) {
            entity.clearAppId();
        }

        public static void clearUrl(CoralAppEntity entity) {
            entity.clearUrl();
        }

        public static void setAppId(CoralAppEntity entity, String s) {
            entity.setAppId(s);
        }

        public static void setAppIdBytes(CoralAppEntity entity, ByteString string) {
            entity.setAppIdBytes(string);
        }

        public static void setUrl(CoralAppEntity entity, String s) {
            entity.setUrl(s);
        }

        public static void setUrlBytes(CoralAppEntity entity, ByteString string) {
            entity.setUrlBytes(string);
        }

        public static CoralAppEntity defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearAppId() {
            bitField0 &= ~2;
            appId_ = getDefaultInstance().getAppId();
        }

        private void clearUrl() {
            bitField0 &= ~1;
            url_ = getDefaultInstance().getUrl();
        }

        @Override
        public boolean hasUrl() {
            return (bitField0 & 1) != 0;
        }

        @Override
        public boolean hasAppId() {
            return (bitField0 & 2) != 0;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        @Override
        public String getAppId() {
            return appId_;
        }

        @Override
        public ByteString getAppIdBytes() {
            return ByteString.copyFromUtf8(appId_);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CoralAppEntity();
                case NEW_BUILDER:
                    return new CoralAppEntity.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                            new Object[]{"bitField0", "url_", "appId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<CoralAppEntity> parser = PARSER;
                        if (parser == null) {
                            Parser<CoralAppEntity> localParser;
                            synchronized (CoralAppEntity.class) {
                                localParser = PARSER;
                                if (localParser == null) {
                                    localParser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<CoralAppEntity>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = localParser;
                                }
                            }
                            return localParser;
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
        public String getUrl() {
            return url_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CoralAppEntity, CoralAppEntity.Builder>
                implements CoralAppEntityOrBuilder {
            public Builder(BuilderSentinel sentinel) {
                this();
            }

            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            @Override
            public boolean hasAppId() {
                return instance.hasAppId();
            }

            @Override
            public ByteString getUrlBytes() {
                return instance.getUrlBytes();
            }

            @Override
            public String getAppId() {
                return instance.getAppId();
            }

            @Override
            public ByteString getAppIdBytes() {
                return instance.getAppIdBytes();
            }

            public CoralAppEntity.Builder clearAppId() {
                copyOnWrite();
                CoralAppEntity.clearAppId(instance);
                return this;
            }

            public CoralAppEntity.Builder clearUrl() {
                copyOnWrite();
                CoralAppEntity.clearUrl(instance);
                return this;
            }

            public CoralAppEntity.Builder setAppId(String value) {
                copyOnWrite();
                CoralAppEntity.setAppId(instance, value);
                return this;
            }

            public CoralAppEntity.Builder setAppIdBytes(ByteString value) {
                copyOnWrite();
                CoralAppEntity.setAppIdBytes(instance, value);
                return this;
            }

            public CoralAppEntity.Builder setUrl(String value) {
                copyOnWrite();
                CoralAppEntity.setUrl(instance, value);
                return this;
            }

            public CoralAppEntity.Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                CoralAppEntity.setUrlBytes(instance, value);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            public Builder() {
                super(CoralAppEntity.defaultInstance());
            }
        }
    }

    public interface CoralAppEntityOrBuilder extends MessageLiteOrBuilder {
        boolean hasUrl();

        boolean hasAppId();

        ByteString getUrlBytes();

        String getAppId();

        ByteString getAppIdBytes();

        String getUrl();
    }
}
