package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.List;

public final class WorkspaceDeskSpecifics extends GeneratedMessageLite<
        WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder> implements WorkspaceDeskSpecificsOrBuilder {
    public int bitField0;
    public static final int APPS_FIELD_NUMBER = 1;

    public static final class CoralTabEntity extends GeneratedMessageLite<CoralTabEntity,
        CoralTabEntity.Builder> implements CoralTabEntityOrBuilder {
        public static volatile Parser<CoralTabEntity> PARSER;
        public static final CoralTabEntity DEFAULT_INSTANCE = new CoralTabEntity();
        public int bitField0;
        public String title_ = "";
        public String url_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(CoralTabEntity.class, DEFAULT_INSTANCE);
        }

        public static final int TITLE_FIELD_NUMBER = 1;

        public final void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000001;
            this.title_ = value;
        }

        @Override
        public boolean hasTitle() {
            return ((bitField0 & 0x00000001) != 0);
        }

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public com.google.protobuf.ByteString getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        public final void setTitleBytes(
                com.google.protobuf.ByteString value) {
            title_ = value.toStringUtf8();
            bitField0 |= 0x00000001;
        }

        public final void clearTitle() {
            bitField0 = (bitField0 & ~0x00000001);
            title_ = getDefaultInstance().getTitle();
        }

        public static final int URL_FIELD_NUMBER = 2;

        @Override
        public boolean hasUrl() {
            return ((bitField0 & 0x00000002) != 0);
        }

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public com.google.protobuf.ByteString getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }

        public final void setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000002;
            this.url_ = value;
        }

        public final void setUrlBytes(
                com.google.protobuf.ByteString value) {
            url_ = value.toStringUtf8();
            bitField0 |= 0x00000002;
        }

        public final void clearUrl() {
            bitField0 = (bitField0 & ~0x00000002);
            url_ = getDefaultInstance().getUrl();
        }

        public static CoralTabEntity parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CoralTabEntity parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CoralTabEntity parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CoralTabEntity parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CoralTabEntity parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CoralTabEntity parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralTabEntity parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CoralTabEntity parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralTabEntity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CoralTabEntity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static CoralTabEntity.Builder newBuilder() {
            return (CoralTabEntity.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static CoralTabEntity.Builder newBuilder(CoralTabEntity prototype) {
            return (CoralTabEntity.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0", "title_", "url_"};
                    String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case NEW_MUTABLE_INSTANCE:
                    return new CoralTabEntity();

                case NEW_BUILDER:
                    return new Builder();

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (CoralTabEntity.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CoralTabEntity, CoralTabEntity.Builder> implements CoralTabEntityOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean hasUrl() {
                return ((WorkspaceDeskSpecifics.CoralTabEntity) this.instance).hasUrl();
            }
            @Override
            public String getUrl() {
                return ((WorkspaceDeskSpecifics.CoralTabEntity) this.instance).getUrl();
            }
            @Override
            @SuppressWarnings("deprecation")
            public com.google.protobuf.ByteString getUrlBytes() {
                return ((WorkspaceDeskSpecifics.CoralTabEntity) this.instance).getUrlBytes();
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((CoralTabEntity) this.instance).clearTitle();
                return this;
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean hasTitle() {
                return ((CoralTabEntity) this.instance).hasTitle();
            }
            @Override
            @SuppressWarnings("deprecation")
            public String getTitle() {
                return ((CoralTabEntity) this.instance).getTitle();
            }
            @Override
            @SuppressWarnings("deprecation")
            public com.google.protobuf.ByteString getTitleBytes() {
                return ((CoralTabEntity) this.instance).getTitleBytes();
            }

            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setTitleBytes(value);
                return this;
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((CoralTabEntity) this.instance).clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setUrlBytes(value);
                return this;
            }
        }

    }

    public interface CoralTabAppEntitiesOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        int getAppEntitiesCount();

        List<CoralTabEntity> getTabEntitiesList();

        CoralTabEntity getTabEntities(int index);

        List<CoralAppEntity> getAppEntitiesList();

        CoralAppEntity getAppEntities(int index);

        int getTabEntitiesCount();
    }

    public interface CoralTabEntityOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUrl();
        String getUrl();
        com.google.protobuf.ByteString
        getUrlBytes();

        boolean hasTitle();

        String getTitle();

        com.google.protobuf.ByteString
        getTitleBytes();
    }

    public static final class WindowBound extends
            GeneratedMessageLite<WindowBound,WindowBound.Builder> implements WindowBoundOrBuilder {

        public static volatile Parser<WindowBound> PARSER;
        public int bitField0;
        public int left_;
        public int top_;
        public int width_;
        public int height_;

        public static final int LEFT_FIELD_NUMBER = 1;

        @Override
        public boolean hasLeft() {
            return ((bitField0 & 0x00000001) != 0);
        }

        @Override
        public int getLeft() {
            return left_;
        }

        public final void setLeft(int value) {
            bitField0 |= 0x00000001;
            left_ = value;
        }

        public final void clearLeft() {
            bitField0 = (bitField0 & ~0x00000001);
            left_ = 0;
        }

        public static final int TOP_FIELD_NUMBER = 2;

        @Override
        public boolean hasTop() {
            return ((bitField0 & 0x00000002) != 0);
        }

        @Override
        public int getTop() {
            return top_;
        }

        public final void setTop(int value) {
            bitField0 |= 0x00000002;
            top_ = value;
        }

        public final void clearTop() {
            bitField0 = (bitField0 & ~0x00000002);
            top_ = 0;
        }

        public static final int WIDTH_FIELD_NUMBER = 3;

        @Override
        public boolean hasWidth() {
            return ((bitField0 & 0x00000004) != 0);
        }

        @Override
        public int getWidth() {
            return width_;
        }

        private void setWidth(int value) {
            bitField0 |= 0x00000004;
            width_ = value;
        }

        private void clearWidth() {
            bitField0 = (bitField0 & ~0x00000004);
            width_ = 0;
        }

        public static final int HEIGHT_FIELD_NUMBER = 4;

        @Override
        public boolean hasHeight() {
            return ((bitField0 & 0x00000008) != 0);
        }

        @Override
        public int getHeight() {
            return height_;
        }

        private void setHeight(int value) {
            bitField0 |= 0x00000008;
            height_ = value;
        }

        private void clearHeight() {
            bitField0 = (bitField0 & ~0x00000008);
            height_ = 0;
        }

        public static WindowBound parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static WindowBound parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static WindowBound parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static WindowBound parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static WindowBound parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static WindowBound parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static WindowBound parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static WindowBound parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static WindowBound parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static WindowBound parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static WindowBound parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static WindowBound parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<WindowBound> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static WindowBound.Builder newBuilder() {
            return (WindowBound.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static WindowBound.Builder newBuilder(WindowBound prototype) {
            return (WindowBound.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0", "left_", "top_", "width_", "height_"};
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case NEW_MUTABLE_INSTANCE:
                    return new WindowBound();

                case NEW_BUILDER:
                    return new WindowBound.Builder();

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (WindowBound.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            WindowBound defaultInstance = new WindowBound();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(WindowBound.class, defaultInstance);
        }
        public static WindowBound getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final WindowBound DEFAULT_INSTANCE;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WindowBound, WindowBound.Builder> implements WindowBoundOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasLeft() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasLeft();
            }
            @Override
            public int getLeft() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getLeft();
            }
            public Builder setLeft(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setLeft(value);
                return this;
            }

            public Builder clearLeft() {
                copyOnWrite();
                ((WindowBound) this.instance).clearLeft();
                return this;
            }
            @Override
            public boolean hasTop() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasTop();
            }
            @Override
            public int getTop() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getTop();
            }

            public Builder setTop(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setTop(value);
                return this;
            }

            public Builder clearTop() {
                copyOnWrite();
                ((WindowBound) this.instance).clearTop();
                return this;
            }
            @Override
            public boolean hasWidth() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasWidth();
            }
            @Override
            public int getWidth() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((WindowBound) this.instance).clearWidth();
                return this;
            }
            @Override
            public boolean hasHeight() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasHeight();
            }
            @Override
            public int getHeight() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getHeight();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((WindowBound) this.instance).clearHeight();
                return this;
            }
        }
    }

        public interface WindowBoundOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {

        boolean hasTop();

        int getTop();

        boolean hasWidth();

        int getWidth();

        boolean hasHeight();

        int getHeight();

        int getLeft();

        boolean hasLeft();

    }
}
