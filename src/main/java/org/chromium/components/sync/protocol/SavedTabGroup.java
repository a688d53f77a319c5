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

import unnamed.SyntheticBuilderTag2;

/**
 * Holds SavedTabGroup information that needs syncing.
 */
public final class SavedTabGroup extends GeneratedMessageLite<SavedTabGroup, SavedTabGroup.Builder>
        implements SavedTabGroupOrBuilder {

    public enum SavedTabGroupColor implements Internal.EnumLite {
        /**
         * <code>SAVED_TAB_GROUP_COLOR_UNSPECIFIED = 0;</code>
         */
        SAVED_TAB_GROUP_COLOR_UNSPECIFIED(0),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_GREY = 1;</code>
         */
        SAVED_TAB_GROUP_COLOR_GREY(1),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_BLUE = 2;</code>
         */
        SAVED_TAB_GROUP_COLOR_BLUE(2),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_RED = 3;</code>
         */
        SAVED_TAB_GROUP_COLOR_RED(3),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_YELLOW = 4;</code>
         */
        SAVED_TAB_GROUP_COLOR_YELLOW(4),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_GREEN = 5;</code>
         */
        SAVED_TAB_GROUP_COLOR_GREEN(5),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_PINK = 6;</code>
         */
        SAVED_TAB_GROUP_COLOR_PINK(6),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_PURPLE = 7;</code>
         */
        SAVED_TAB_GROUP_COLOR_PURPLE(7),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_CYAN = 8;</code>
         */
        SAVED_TAB_GROUP_COLOR_CYAN(8),
        /**
         * <code>SAVED_TAB_GROUP_COLOR_ORANGE = 9;</code>
         */
        SAVED_TAB_GROUP_COLOR_ORANGE(9),
        ;

        /**
         * <code>SAVED_TAB_GROUP_COLOR_UNSPECIFIED = 0;</code>
         */
        public static final int UNSPECIFIED_VALUE = 0;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_GREY = 1;</code>
         */
        public static final int GREY_VALUE = 1;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_BLUE = 2;</code>
         */
        public static final int BLUE_VALUE = 2;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_RED = 3;</code>
         */
        public static final int RED_VALUE = 3;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_YELLOW = 4;</code>
         */
        public static final int YELLOW_VALUE = 4;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_GREEN = 5;</code>
         */
        public static final int GREEN_VALUE = 5;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_PINK = 6;</code>
         */
        public static final int PINK_VALUE = 6;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_PURPLE = 7;</code>
         */
        public static final int PURPLE_VALUE = 7;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_CYAN = 8;</code>
         */
        public static final int CYAN_VALUE = 8;
        /**
         * <code>SAVED_TAB_GROUP_COLOR_ORANGE = 9;</code>
         */
        public static final int ORANGE_VALUE = 9;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SavedTabGroupColor valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static SavedTabGroupColor forNumber(int value) {
            switch (value) {
                case 0: return SAVED_TAB_GROUP_COLOR_UNSPECIFIED;
                case 1: return SAVED_TAB_GROUP_COLOR_GREY;
                case 2: return SAVED_TAB_GROUP_COLOR_BLUE;
                case 3: return SAVED_TAB_GROUP_COLOR_RED;
                case 4: return SAVED_TAB_GROUP_COLOR_YELLOW;
                case 5: return SAVED_TAB_GROUP_COLOR_GREEN;
                case 6: return SAVED_TAB_GROUP_COLOR_PINK;
                case 7: return SAVED_TAB_GROUP_COLOR_PURPLE;
                case 8: return SAVED_TAB_GROUP_COLOR_CYAN;
                case 9: return SAVED_TAB_GROUP_COLOR_ORANGE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SavedTabGroupColor>
                internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<
                SavedTabGroupColor> internalValueMap =
                new Internal.EnumLiteMap<SavedTabGroupColor>() {
                    @Override
                    public SavedTabGroupColor findValueByNumber(int number) {
                        return SavedTabGroupColor.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return SavedTabGroupColorVerifier.INSTANCE;
        }

        public static final class SavedTabGroupColorVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SavedTabGroupColorVerifier();
            @Override
            public boolean isInRange(int number) {
                return SavedTabGroupColor.forNumber(number) != null;
            }
        };

        public final int value;

        private SavedTabGroupColor(int value) {
            this.value = value;
        }
    }

    public int bitField0_;
    public static final int POSITION_FIELD_NUMBER = 1;
    public long position_;
    /**
     * @return Whether the position field is set.
     */
    @Override
    public boolean hasPosition() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The position.
     */
    @Override
    public long getPosition() {
        return position_;
    }
    /**
     * @param value The position to set.
     */
    public final void setPosition(long value) {
        bitField0_ |= 0x00000001;
        position_ = value;
    }
    public final void clearPosition() {
        bitField0_ = (bitField0_ & ~0x00000001);
        position_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    public String title_ = "";
    /**
     * @return Whether the title field is set.
     */
    @Override
    public boolean hasTitle() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }
    /**
     * @return The bytes for title.
     */
    @Override
    public ByteString
        getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        title_ = value;
    }
    private void clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = getDefaultInstance().getTitle();
    }
    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        title_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int COLOR_FIELD_NUMBER = 3;
    public int colorValue_;
    /**
     * @return Whether the color field is set.
     */
    @Override
    public boolean hasColor() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The color, or SAVED_TAB_GROUP_COLOR_UNSPECIFIED for an unknown value.
     */
    @Override
    public SavedTabGroupColor getColor() {
        SavedTabGroupColor result = SavedTabGroupColor.forNumber(colorValue_);
        return result == null ? SavedTabGroupColor.SAVED_TAB_GROUP_COLOR_UNSPECIFIED : result;
    }
    /**
     * @param value The color to set.
     */
    public final void setColor(SavedTabGroupColor value) {
        colorValue_ = value.getNumber();
        bitField0_ |= 0x00000004;
    }
    private void clearColor() {
        bitField0_ = (bitField0_ & ~0x00000004);
        colorValue_ = 0;
    }

    public static final int CREATION_TIME_FIELD_NUMBER = 4;
    public long creationTime_;
    /**
     * @return Whether the creationTime field is set.
     */
    @Override
    public boolean hasCreationTime() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The creationTime.
     */
    @Override
    public long getCreationTime() {
        return creationTime_;
    }
    /**
     * @param value The creationTime to set.
     */
    public final void setCreationTime(long value) {
        bitField0_ |= 0x00000008;
        creationTime_ = value;
    }
    public final void clearCreationTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        creationTime_ = 0L;
    }

    public static void clearColorOf(SavedTabGroup group) {
        group.clearColor();
    }

    public static void clearCreationTimeOf(SavedTabGroup group) {
        group.clearCreationTime();
    }

    public static void clearPositionOf(SavedTabGroup group) {
        group.clearPosition();
    }

    public static void clearTitleOf(SavedTabGroup group) {
        group.clearTitle();
    }

    public static void setColorOf(SavedTabGroup group, SavedTabGroupColor color) {
        group.setColor(color);
    }

    public static void setCreationTimeOf(SavedTabGroup group, long value) {
        group.setCreationTime(value);
    }

    public static void setPositionOf(SavedTabGroup group, long value) {
        group.setPosition(value);
    }

    public static void setTitleOf(SavedTabGroup group, String value) {
        group.setTitle(value);
    }

    public static void setTitleBytesOf(SavedTabGroup group, ByteString value) {
        group.setTitleBytes(value);
    }

    public static SavedTabGroup parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SavedTabGroup parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedTabGroup parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SavedTabGroup parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedTabGroup parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SavedTabGroup parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SavedTabGroup parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedTabGroup parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavedTabGroup parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedTabGroup parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SavedTabGroup parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SavedTabGroup parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SavedTabGroup prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link SavedTabGroup}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SavedTabGroup, Builder> implements
            SavedTabGroupOrBuilder {
        // Construct using org.chromium.components.sync.protocol.SavedTabGroup.newBuilder()
        public Builder() {
            super(SavedTabGroup.getDefaultInstanceForBuilder());
        }

        public Builder(SyntheticBuilderTag2 tag) {
            this();
        }


        /**
         * @return Whether the position field is set.
         */
        @Override
        public boolean hasPosition() {
            return super.instance
                    .hasPosition();
        }
        /**
         * @return The position.
         */
        @Override
        public long getPosition() {
            return super.instance.getPosition();
        }
        /**
         * @param value The position to set.
         * @return This builder for chaining.
         */
        public Builder setPosition(long value) {
            copyOnWrite();
            SavedTabGroup.setPositionOf(super.instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPosition() {
            copyOnWrite();
            SavedTabGroup.clearPositionOf(super.instance);
            return this;
        }

        /**
         * @return Whether the title field is set.
         */
        @Override
        public boolean hasTitle() {
            return super.instance.hasTitle();
        }
        /**
         * @return The title.
         */
        @Override
        public String getTitle() {
            return super.instance.getTitle();
        }
        /**
         * @return The bytes for title.
         */
        @Override
        public ByteString
            getTitleBytes() {
            return super.instance.getTitleBytes();
        }
        /**
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            SavedTabGroup.setTitleOf(super.instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            SavedTabGroup.clearTitleOf(super.instance);
            return this;
        }
        /**
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            SavedTabGroup.setTitleBytesOf(super.instance, value);
            return this;
        }

        /**
         * @return Whether the color field is set.
         */
        @Override
        public boolean hasColor() {
            return super.instance.hasColor();
        }
        /**
         * @return The color.
         */
        @Override
        public SavedTabGroupColor getColor() {
            return super.instance.getColor();
        }
        /**
         * @param value The color to set.
         * @return This builder for chaining.
         */
        public Builder setColor(SavedTabGroupColor value) {
            copyOnWrite();
            SavedTabGroup.setColorOf(super.instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearColor() {
            copyOnWrite();
            SavedTabGroup.clearColorOf(super.instance);
            return this;
        }

        /**
         * @return Whether the creationTime field is set.
         */
        @Override
        public boolean hasCreationTime() {
            return super.instance
                    .hasCreationTime();
        }
        /**
         * @return The creationTime.
         */
        @Override
        public long getCreationTime() {
            return super.instance.getCreationTime();
        }
        /**
         * @param value The creationTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreationTime(long value) {
            copyOnWrite();
            SavedTabGroup.setCreationTimeOf(super.instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCreationTime() {
            copyOnWrite();
            SavedTabGroup.clearCreationTimeOf(super.instance);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SavedTabGroup();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "position_", "title_", "colorValue_", SavedTabGroupColor.internalGetVerifier(), "creationTime_"};
                String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1002\u0003";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SavedTabGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (SavedTabGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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
        }
        throw new UnsupportedOperationException();
    }


    public static final SavedTabGroup DEFAULT_INSTANCE;
    static {
        SavedTabGroup defaultInstance = new SavedTabGroup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SavedTabGroup.class, defaultInstance);
    }

    public static SavedTabGroup getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static SavedTabGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SavedTabGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static volatile Parser<SavedTabGroup> PARSER;
}
