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

import unnamed.SharedTabGroupBuilderTag;

public final class SharedTabGroup extends GeneratedMessageLite<SharedTabGroup, SharedTabGroup.Builder> implements SharedTabGroupOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 2;
    public static final SharedTabGroup DEFAULT_INSTANCE = new SharedTabGroup();
    public static final int GUID_FIELD_NUMBER = 3;
    public static volatile Parser<SharedTabGroup> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 1;
    public int bitField0_;
    public int color_;
    public String guid_ = "";
    public String title_ = "";

    public enum Color implements Internal.EnumLite {
        UNSPECIFIED(0),
        GREY(1),
        BLUE(2),
        RED(3),
        YELLOW(4),
        GREEN(5),
        PINK(6),
        PURPLE(7),
        CYAN(8),
        ORANGE(9);

        public static final int UNSPECIFIED_VALUE = 0;
        public static final int GREY_VALUE = 1;
        public static final int BLUE_VALUE = 2;
        public static final int RED_VALUE = 3;
        public static final int YELLOW_VALUE = 4;
        public static final int GREEN_VALUE = 5;
        public static final int PINK_VALUE = 6;
        public static final int PURPLE_VALUE = 7;
        public static final int CYAN_VALUE = 8;
        public static final int ORANGE_VALUE = 9;
        public static final Internal.EnumLiteMap<Color> internalValueMap = new Internal.EnumLiteMap<Color>() {
            @Override
            public Color findValueByNumber(int number) {
                return Color.forNumber(number);
            }
        };
        public final int number;

        public final int getNumber() {
            return this.number;
        }

        @Deprecated
        public static Color valueOfNumber(int value) {
            return forNumber(value);
        }

        public static Color forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return GREY;
                case 2:
                    return BLUE;
                case 3:
                    return RED;
                case 4:
                    return YELLOW;
                case 5:
                    return GREEN;
                case 6:
                    return PINK;
                case 7:
                    return PURPLE;
                case 8:
                    return CYAN;
                case 9:
                    return ORANGE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Color> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ColorVerifier.INSTANCE;
        }

        private Color(int value) {
            this.number = value;
        }

        public static final class ColorVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ColorVerifier();

            public boolean isInRange(int number) {
                return Color.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SharedTabGroup, Builder> implements SharedTabGroupOrBuilder {
        public Builder(SharedTabGroupBuilderTag tag) {
            this();
        }

        public Builder() {
            super(SharedTabGroup.defaultInstance());
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        @Override
        public boolean hasTitle() {
            return this.instance.hasTitle();
        }

        public Builder setTitle(String str) {
            copyOnWrite();
            SharedTabGroup.doSetTitle(this.instance, str);
            return this;
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            SharedTabGroup.doSetTitleBytes(this.instance, byteString);
            return this;
        }

        @Override
        public Color getColor() {
            return this.instance.getColor();
        }

        @Override
        public boolean hasColor() {
            return this.instance.hasColor();
        }

        public Builder setColor(Color color) {
            copyOnWrite();
            SharedTabGroup.doSetColor(this.instance, color);
            return this;
        }

        public Builder clearColor() {
            copyOnWrite();
            SharedTabGroup.doClearColor(this.instance);
            return this;
        }

        @Override
        public String getGuid() {
            return this.instance.getGuid();
        }

        @Override
        public ByteString getGuidBytes() {
            return this.instance.getGuidBytes();
        }

        @Override
        public boolean hasGuid() {
            return this.instance.hasGuid();
        }

        public Builder setGuid(String str) {
            copyOnWrite();
            SharedTabGroup.doSetGuid(this.instance, str);
            return this;
        }

        public Builder setGuidBytes(ByteString byteString) {
            copyOnWrite();
            SharedTabGroup.doSetGuidBytes(this.instance, byteString);
            return this;
        }

        public Builder clearGuid() {
            copyOnWrite();
            SharedTabGroup.doClearGuid(this.instance);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            SharedTabGroup.doClearTitle(this.instance);
            return this;
        }
    }

    private void setTitle(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        this.title_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void setColor(Color color) {
        this.color_ = color.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearColor() {
        this.bitField0_ &= -3;
        this.color_ = 0;
    }

    public final void setGuid(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.guid_ = str;
    }

    public final void setGuidBytes(ByteString byteString) {
        this.guid_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public final void clearGuid() {
        this.bitField0_ &= -5;
        this.guid_ = getDefaultInstance().getGuid();
    }

    private void clearTitle() {
        this.bitField0_ &= -2;
        this.title_ = getDefaultInstance().getTitle();
    }

    // Static entry points used by the Builder to mutate its message.
    public static void doClearColor(SharedTabGroup group) {
        group.clearColor();
    }

    public static void doClearGuid(SharedTabGroup group) {
        group.clearGuid();
    }

    public static void doClearTitle(SharedTabGroup group) {
        group.clearTitle();
    }

    public static void doSetColor(SharedTabGroup group, Color color) {
        group.setColor(color);
    }

    public static void doSetGuid(SharedTabGroup group, String str) {
        group.setGuid(str);
    }

    public static void doSetGuidBytes(SharedTabGroup group, ByteString byteString) {
        group.setGuidBytes(byteString);
    }

    public static void doSetTitle(SharedTabGroup group, String str) {
        group.setTitle(str);
    }

    public static void doSetTitleBytes(SharedTabGroup group, ByteString byteString) {
        group.setTitleBytes(byteString);
    }

    public static SharedTabGroup defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SharedTabGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SharedTabGroup sharedTabGroup) {
        return DEFAULT_INSTANCE.createBuilder(sharedTabGroup);
    }

    public static SharedTabGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SharedTabGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SharedTabGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharedTabGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharedTabGroup parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SharedTabGroup parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SharedTabGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SharedTabGroup parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SharedTabGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static SharedTabGroup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SharedTabGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<SharedTabGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override
    public boolean hasColor() {
        return (this.bitField0_ & 2) != 0;
    }

    // Unknown color numbers read as UNSPECIFIED.
    @Override
    public Color getColor() {
        Color color = Color.forNumber(this.color_);
        return color == null ? Color.UNSPECIFIED : color;
    }

    @Override
    public String getGuid() {
        return this.guid_;
    }

    @Override
    public ByteString getGuidBytes() {
        return ByteString.copyFromUtf8(this.guid_);
    }

    @Override
    public boolean hasGuid() {
        return (this.bitField0_ & 4) != 0;
    }

    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "title_", "color_", Color.internalGetVerifier(), "guid_"});
            case NEW_MUTABLE_INSTANCE:
                return new SharedTabGroup();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SharedTabGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(SharedTabGroup.class, DEFAULT_INSTANCE);
    }
}
