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
    public long longValue_;
    public String stringValue_ = "";

    public static final class ArcApp extends GeneratedMessageLite<ArcApp, ArcApp.Builder> implements ArcAppOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int WINDOW_SIZE_FIELD_NUMBER = 2;
        public static final int RESTORED_WINDOW_SIZE_FIELD_NUMBER = 3;
        public static final int WINDOW_BOUND_FIELD_NUMBER = 5;
        public static volatile Parser<ArcApp> PARSER;
        public static final ArcApp DEFAULT_INSTANCE = new ArcApp();
        public WindowBound windowBound_;
        public int bitField0_;
        public WindowSize windowSize_;
        public WindowSize restoredWindowSize_;
        public String name_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ArcApp.class, DEFAULT_INSTANCE);
        }

        public static void setWindowBound(ArcApp instance, WindowBound value) {
            instance.setWindowBound(value);
        }

        public static void setRestoredWindowSize(ArcApp instance, WindowSize value) {
            instance.setRestoredWindowSize(value);
        }

        public static void setWindowSize(ArcApp instance, WindowSize value) {
            instance.setWindowSize(value);
        }

        public static ArcApp defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            name_ = getDefaultInstance().getName();
        }

        public static ArcApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ArcApp.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ArcApp.Builder newBuilder(ArcApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ArcApp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcApp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcApp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcApp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcApp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcApp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcApp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ArcApp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArcApp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcApp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArcApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArcApp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ArcApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setName(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            name_ = value;
        }

        private void setNameBytes(ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static void clearName(ArcApp instance) {
            instance.clearName();
        }

        public static void clearWindowBound(ArcApp instance) {
            instance.clearWindowBound();
        }

        public static void clearRestoredWindowSize(ArcApp instance) {
            instance.clearRestoredWindowSize();
        }

        public static void clearWindowSize(ArcApp instance) {
            instance.clearWindowSize();
        }

        public static void mergeWindowBound(ArcApp instance, WindowBound value) {
            instance.mergeWindowBound(value);
        }

        public static void mergeRestoredWindowSize(ArcApp instance, WindowSize value) {
            instance.mergeRestoredWindowSize(value);
        }

        public static void mergeWindowSize(ArcApp instance, WindowSize value) {
            instance.mergeWindowSize(value);
        }

        public static void setName(ArcApp instance, String value) {
            instance.setName(value);
        }

        public static void setNameBytes(ArcApp instance, ByteString value) {
            instance.setNameBytes(value);
        }

        @Override
        public boolean hasRestoredWindowSize() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public final void clearWindowBound() {
            windowBound_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public final void clearRestoredWindowSize() {
            restoredWindowSize_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @Override
        public boolean hasWindowSize() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public final void clearWindowSize() {
            windowSize_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        // Merges into the current value unless it is unset or still the default instance.
        public final void mergeWindowBound(WindowBound value) {
            value.getClass();
            WindowBound bound = windowBound_;
            if (bound != null && bound != WindowBound.getDefaultInstance()) {
                windowBound_ = WindowBound.newBuilder(windowBound_).mergeFrom(value).buildPartial();
            } else {
                windowBound_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        public final void mergeRestoredWindowSize(WindowSize value) {
            value.getClass();
            WindowSize restoredWindowSize = this.restoredWindowSize_;
            if (restoredWindowSize != null && restoredWindowSize != WindowSize.getDefaultInstance()) {
                this.restoredWindowSize_ =
                        WindowSize.newBuilder(this.restoredWindowSize_).mergeFrom(value).buildPartial();
            } else {
                this.restoredWindowSize_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        public final void mergeWindowSize(WindowSize value) {
            value.getClass();
            WindowSize windowSize = this.windowSize_;
            if (windowSize != null && windowSize != WindowSize.getDefaultInstance()) {
                this.windowSize_ = WindowSize.newBuilder(this.windowSize_).mergeFrom(value).buildPartial();
            } else {
                this.windowSize_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public WindowSize getWindowSize() {
            WindowSize windowSize = this.windowSize_;
            return windowSize == null ? WindowSize.getDefaultInstance() : windowSize;
        }

        @Override
        public String getName() {
            return name_;
        }

        @Override
        public boolean hasWindowBound() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public final void setWindowBound(WindowBound value) {
            value.getClass();
            windowBound_ = value;
            bitField0_ |= 0x00000008;
        }

        public final void setRestoredWindowSize(WindowSize value) {
            value.getClass();
            restoredWindowSize_ = value;
            bitField0_ |= 0x00000004;
        }

        @Override
        public WindowBound getWindowBound() {
            WindowBound bound = windowBound_;
            return bound == null ? WindowBound.getDefaultInstance() : bound;
        }

        public final void setWindowSize(WindowSize value) {
            value.getClass();
            windowSize_ = value;
            bitField0_ |= 0x00000002;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArcApp();
                case NEW_BUILDER:
                    return new ArcApp.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0_", "name_", "windowSize_", "restoredWindowSize_", "windowBound_"};
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0005\u1009\u0003";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ArcApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArcApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArcApp>(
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
        public WindowSize getRestoredWindowSize() {
            WindowSize restoredWindowSize = this.restoredWindowSize_;
            return restoredWindowSize == null ? WindowSize.getDefaultInstance() : restoredWindowSize;
        }

        public static final class WindowSize extends GeneratedMessageLite<WindowSize, WindowSize.Builder>
                implements WindowSizeOrBuilder {
            public static final int WIDTH_FIELD_NUMBER = 2;
            public static volatile Parser<WindowSize> PARSER;
            public static final int HEIGHT_FIELD_NUMBER = 1;
            public static final WindowSize DEFAULT_INSTANCE = new WindowSize();
            public int bitField0_;
            public int width_;
            public int height_;

            static {
                GeneratedMessageLite.registerDefaultInstance(WindowSize.class, DEFAULT_INSTANCE);
            }

            public static WindowSize.Builder newBuilder(WindowSize prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static WindowSize parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static WindowSize parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static WindowSize parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static WindowSize parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static WindowSize parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static WindowSize parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static WindowSize parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static WindowSize parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static WindowSize parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static WindowSize parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static WindowSize parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static WindowSize parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<WindowSize> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void clearHeight(WindowSize instance) {
                instance.clearHeight();
            }

            public static void clearWidth(WindowSize instance) {
                instance.clearWidth();
            }

            public static void setHeight(WindowSize instance, int value) {
                instance.setHeightValue(value);
            }

            public static void setWidth(WindowSize instance, int value) {
                instance.setWidthValue(value);
            }

            public static WindowSize defaultInstanceForBuilder() {
                return DEFAULT_INSTANCE;
            }

            public static WindowSize getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static WindowSize.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public final void setHeightValue(int value) {
                bitField0_ |= 0x00000002;
                height_ = value;
            }

            public final void setWidthValue(int value) {
                bitField0_ |= 0x00000001;
                width_ = value;
            }

            @Override
            public boolean hasWidth() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            @Override
            public int getHeight() {
                return height_;
            }

            @Override
            public int getWidth() {
                return width_;
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new WindowSize();
                    case NEW_BUILDER:
                        return new WindowSize.Builder(null);
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{"bitField0_", "height_", "width_"};
                        String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0001\u0002\u1004\u0000";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<WindowSize> parser = PARSER;
                        if (parser == null) {
                            synchronized (WindowSize.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WindowSize>(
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
            public boolean hasHeight() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            public final void clearHeight() {
                bitField0_ = (bitField0_ & ~0x00000002);
                height_ = 0;
            }

            public final void clearWidth() {
                bitField0_ = (bitField0_ & ~0x00000001);
                width_ = 0;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<WindowSize, WindowSize.Builder>
                    implements WindowSizeOrBuilder {
                public Builder(BuilderSentinel sentinel) {
                    this();
                }

                public WindowSize.Builder clearHeight() {
                    copyOnWrite();
                    WindowSize.clearHeight(instance);
                    return this;
                }

                public WindowSize.Builder clearWidth() {
                    copyOnWrite();
                    WindowSize.clearWidth(instance);
                    return this;
                }

                public WindowSize.Builder setHeight(int value) {
                    copyOnWrite();
                    WindowSize.setHeight(instance, value);
                    return this;
                }

                @Override
                public boolean hasWidth() {
                    return instance.hasWidth();
                }

                public WindowSize.Builder setWidth(int value) {
                    copyOnWrite();
                    WindowSize.setWidth(instance, value);
                    return this;
                }

                @Override
                public int getHeight() {
                    return instance.getHeight();
                }

                @Override
                public int getWidth() {
                    return instance.getWidth();
                }

                @Override
                public boolean hasHeight() {
                    return instance.hasHeight();
                }

                public Builder() {
                    super(WindowSize.defaultInstanceForBuilder());
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ArcApp, ArcApp.Builder>
                implements ArcAppOrBuilder {
            public Builder(BuilderSentinel sentinel) {
                this();
            }

            @Override
            public boolean hasRestoredWindowSize() {
                return instance.hasRestoredWindowSize();
            }

            @Override
            public boolean hasWindowSize() {
                return instance.hasWindowSize();
            }

            @Override
            public boolean hasName() {
                return instance.hasName();
            }

            @Override
            public WindowSize getWindowSize() {
                return instance.getWindowSize();
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public boolean hasWindowBound() {
                return instance.hasWindowBound();
            }

            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public ArcApp.Builder clearName() {
                copyOnWrite();
                ArcApp.clearName(instance);
                return this;
            }

            public ArcApp.Builder clearWindowBound() {
                copyOnWrite();
                ArcApp.clearWindowBound(instance);
                return this;
            }

            public ArcApp.Builder clearRestoredWindowSize() {
                copyOnWrite();
                ArcApp.clearRestoredWindowSize(instance);
                return this;
            }

            public ArcApp.Builder clearWindowSize() {
                copyOnWrite();
                ArcApp.clearWindowSize(instance);
                return this;
            }

            @Override
            public WindowBound getWindowBound() {
                return instance.getWindowBound();
            }

            public ArcApp.Builder mergeWindowBound(WindowBound value) {
                copyOnWrite();
                ArcApp.mergeWindowBound(instance, value);
                return this;
            }

            public ArcApp.Builder mergeRestoredWindowSize(WindowSize value) {
                copyOnWrite();
                ArcApp.mergeRestoredWindowSize(instance, value);
                return this;
            }

            public ArcApp.Builder mergeWindowSize(WindowSize value) {
                copyOnWrite();
                ArcApp.mergeWindowSize(instance, value);
                return this;
            }

            public ArcApp.Builder setName(String value) {
                copyOnWrite();
                ArcApp.setName(instance, value);
                return this;
            }

            public ArcApp.Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ArcApp.setNameBytes(instance, value);
                return this;
            }

            public ArcApp.Builder setWindowBound(WindowBound.Builder builderForValue) {
                copyOnWrite();
                ArcApp.setWindowBound(instance, builderForValue.build());
                return this;
            }

            public ArcApp.Builder setWindowBound(WindowBound value) {
                copyOnWrite();
                ArcApp.setWindowBound(instance, value);
                return this;
            }

            public ArcApp.Builder setRestoredWindowSize(WindowSize.Builder builderForValue) {
                copyOnWrite();
                ArcApp.setRestoredWindowSize(instance, builderForValue.build());
                return this;
            }

            public ArcApp.Builder setRestoredWindowSize(WindowSize value) {
                copyOnWrite();
                ArcApp.setRestoredWindowSize(instance, value);
                return this;
            }

            public ArcApp.Builder setWindowSize(WindowSize.Builder builderForValue) {
                copyOnWrite();
                ArcApp.setWindowSize(instance, builderForValue.build());
                return this;
            }

            public ArcApp.Builder setWindowSize(WindowSize value) {
                copyOnWrite();
                ArcApp.setWindowSize(instance, value);
                return this;
            }

            @Override
            public WindowSize getRestoredWindowSize() {
                return instance.getRestoredWindowSize();
            }

            public Builder() {
                super(ArcApp.defaultInstanceForBuilder());
            }
        }

        public interface WindowSizeOrBuilder extends MessageLiteOrBuilder {
            boolean hasWidth();

            int getHeight();

            int getWidth();

            boolean hasHeight();
        }
    }

    public interface ArcAppOrBuilder extends MessageLiteOrBuilder {
        boolean hasRestoredWindowSize();

        boolean hasWindowSize();

        boolean hasName();

        ArcApp.WindowSize getWindowSize();

        String getName();

        boolean hasWindowBound();

        ByteString getNameBytes();

        WindowBound getWindowBound();

        ArcApp.WindowSize getRestoredWindowSize();
    }
}
