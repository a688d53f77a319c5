package org.chromium.components.omnibox;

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

import unnamed.DefaultConstructorMarker;

public final class AnswerDataProto {

    public static final class AnswerData extends GeneratedMessageLite<AnswerData, AnswerData.Builder> implements AnswerDataOrBuilder {
        public static final int HEADLINE_FIELD_NUMBER = 1;
        public FormattedString headline_;
        public static final int SUBTITLE_FIELD_NUMBER = 2;
        public FormattedString subtitle_;
        public static final int IMAGE_FIELD_NUMBER = 5;
        public Image image_;
        public int bitField0_;
        public static volatile Parser<AnswerData> PARSER;
        public static final AnswerData DEFAULT_INSTANCE = new AnswerData();

        static {
            GeneratedMessageLite.registerDefaultInstance(AnswerData.class, DEFAULT_INSTANCE);
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
        public boolean hasHeadline() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
        public FormattedString getHeadline() {
            return this.headline_ == null ? FormattedString.getDefaultInstance() : this.headline_;
        }

        public final void setHeadline(FormattedString value) {
            value.getClass();
            this.headline_ = value;
            this.bitField0_ |= 1;
        }

        public final void mergeHeadline(FormattedString value) {
            value.getClass();
            if (this.headline_ == null || this.headline_ == FormattedString.getDefaultInstance()) {
                this.headline_ = value;
            } else {
                this.headline_ = FormattedString.newBuilder(this.headline_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public final void clearHeadline() {
            this.headline_ = null;
            this.bitField0_ &= -2;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
        public boolean hasSubtitle() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
        public FormattedString getSubtitle() {
            return this.subtitle_ == null ? FormattedString.getDefaultInstance() : this.subtitle_;
        }

        public final void setSubtitle(FormattedString value) {
            value.getClass();
            this.subtitle_ = value;
            this.bitField0_ |= 2;
        }

        public final void mergeSubtitle(FormattedString value) {
            value.getClass();
            if (this.subtitle_ == null || this.subtitle_ == FormattedString.getDefaultInstance()) {
                this.subtitle_ = value;
            } else {
                this.subtitle_ = FormattedString.newBuilder(this.subtitle_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public final void clearSubtitle() {
            this.subtitle_ = null;
            this.bitField0_ &= -3;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
        public boolean hasImage() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
        public Image getImage() {
            return this.image_ == null ? Image.getDefaultInstance() : this.image_;
        }

        public final void setImage(Image value) {
            value.getClass();
            this.image_ = value;
            this.bitField0_ |= 4;
        }

        public final void mergeImage(Image value) {
            value.getClass();
            if (this.image_ == null || this.image_ == Image.getDefaultInstance()) {
                this.image_ = value;
            } else {
                this.image_ = Image.newBuilder(this.image_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        public final void clearImage() {
            this.image_ = null;
            this.bitField0_ &= -5;
        }

        public static AnswerData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnswerData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnswerData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnswerData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnswerData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AnswerData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AnswerData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AnswerData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AnswerData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AnswerData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AnswerData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AnswerData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AnswerData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AnswerData, Builder> implements AnswerDataOrBuilder {
            public Builder() {
                super(AnswerData.DEFAULT_INSTANCE);
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
            public boolean hasHeadline() {
                return this.instance.hasHeadline();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
            public FormattedString getHeadline() {
                return this.instance.getHeadline();
            }

            public Builder setHeadline(FormattedString value) {
                copyOnWrite();
                this.instance.setHeadline(value);
                return this;
            }

            public Builder setHeadline(FormattedString.Builder builderForValue) {
                copyOnWrite();
                this.instance.setHeadline(builderForValue.build());
                return this;
            }

            public Builder mergeHeadline(FormattedString value) {
                copyOnWrite();
                this.instance.mergeHeadline(value);
                return this;
            }

            public Builder clearHeadline() {
                copyOnWrite();
                this.instance.clearHeadline();
                return this;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
            public boolean hasSubtitle() {
                return this.instance.hasSubtitle();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
            public FormattedString getSubtitle() {
                return this.instance.getSubtitle();
            }

            public Builder setSubtitle(FormattedString value) {
                copyOnWrite();
                this.instance.setSubtitle(value);
                return this;
            }

            public Builder setSubtitle(FormattedString.Builder builderForValue) {
                copyOnWrite();
                this.instance.setSubtitle(builderForValue.build());
                return this;
            }

            public Builder mergeSubtitle(FormattedString value) {
                copyOnWrite();
                this.instance.mergeSubtitle(value);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                this.instance.clearSubtitle();
                return this;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
            public boolean hasImage() {
                return this.instance.hasImage();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.AnswerDataOrBuilder
            public Image getImage() {
                return this.instance.getImage();
            }

            public Builder setImage(Image value) {
                copyOnWrite();
                this.instance.setImage(value);
                return this;
            }

            public Builder setImage(Image.Builder builderForValue) {
                copyOnWrite();
                this.instance.setImage(builderForValue.build());
                return this;
            }

            public Builder mergeImage(Image value) {
                copyOnWrite();
                this.instance.mergeImage(value);
                return this;
            }

            public Builder clearImage() {
                copyOnWrite();
                this.instance.clearImage();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AnswerData();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0005\u1009\u0002", new Object[]{"bitField0_", "headline_", "subtitle_", "image_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<AnswerData> parser = PARSER;
                    if (parser == null) {
                        synchronized (AnswerData.class) {
                            Parser<AnswerData> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<AnswerData> parser3 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser3;
                                PARSER = parser3;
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

        public static AnswerData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AnswerData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AnswerDataOrBuilder extends MessageLiteOrBuilder {
        boolean hasHeadline();

        FormattedString getHeadline();

        boolean hasSubtitle();

        FormattedString getSubtitle();

        boolean hasImage();

        Image getImage();
    }

    public static final class FormattedString extends GeneratedMessageLite<FormattedString, FormattedString.Builder> implements FormattedStringOrBuilder {
        public static final int TEXT_FIELD_NUMBER = 1;
        public String text_ = "";
        public static final int ALT_TEXT_FIELD_NUMBER = 2;
        public String altText_ = "";
        public static final int FRAGMENTS_FIELD_NUMBER = 3;
        public Internal.ProtobufList<FormattedStringFragment> fragments_ = emptyProtobufList();
        public int bitField0_;
        public static volatile Parser<FormattedString> PARSER;
        public static final FormattedString DEFAULT_INSTANCE = new FormattedString();

        static {
            GeneratedMessageLite.registerDefaultInstance(FormattedString.class, DEFAULT_INSTANCE);
        }

        public enum ColorType implements Internal.EnumLite {
            COLOR_UNKNOWN(0),
            COLOR_CANVAS(1),
            COLOR_SURFACE(2),
            COLOR_PRIMARY(3),
            COLOR_TERTIARY(4),
            COLOR_ON_TERTIARY(5),
            COLOR_ON_SURFACE_LINK_VISITED(6),
            COLOR_ON_SURFACE_DEFAULT(7),
            COLOR_ON_SURFACE_POSITIVE(8),
            COLOR_ON_SURFACE_NEGATIVE(9),
            COLOR_ON_SURFACE_EMPHASIS(10),
            COLOR_ON_SURFACE_DEEMPHASIS(11),
            COLOR_OUTLINE_DEFAULT(12),
            COLOR_SUBTITLE_TEXT(13);

            public static final int COLOR_UNKNOWN_VALUE = 0;
            public static final int COLOR_CANVAS_VALUE = 1;
            public static final int COLOR_SURFACE_VALUE = 2;
            public static final int COLOR_PRIMARY_VALUE = 3;
            public static final int COLOR_TERTIARY_VALUE = 4;
            public static final int COLOR_ON_TERTIARY_VALUE = 5;
            public static final int COLOR_ON_SURFACE_LINK_VISITED_VALUE = 6;
            public static final int COLOR_ON_SURFACE_DEFAULT_VALUE = 7;
            public static final int COLOR_ON_SURFACE_POSITIVE_VALUE = 8;
            public static final int COLOR_ON_SURFACE_NEGATIVE_VALUE = 9;
            public static final int COLOR_ON_SURFACE_EMPHASIS_VALUE = 10;
            public static final int COLOR_ON_SURFACE_DEEMPHASIS_VALUE = 11;
            public static final int COLOR_OUTLINE_DEFAULT_VALUE = 12;
            public static final int COLOR_SUBTITLE_TEXT_VALUE = 13;
            public static final Internal.EnumLiteMap<ColorType> internalValueMap = new Internal.EnumLiteMap<ColorType>() {
                @Override
                public ColorType findValueByNumber(int number) {
                    return ColorType.forNumber(number);
                }
            };
            public final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static ColorType valueOf(int value) {
                return forNumber(value);
            }

            public static ColorType forNumber(int value) {
                switch (value) {
                    case 0:
                        return COLOR_UNKNOWN;
                    case 1:
                        return COLOR_CANVAS;
                    case 2:
                        return COLOR_SURFACE;
                    case 3:
                        return COLOR_PRIMARY;
                    case 4:
                        return COLOR_TERTIARY;
                    case 5:
                        return COLOR_ON_TERTIARY;
                    case 6:
                        return COLOR_ON_SURFACE_LINK_VISITED;
                    case 7:
                        return COLOR_ON_SURFACE_DEFAULT;
                    case 8:
                        return COLOR_ON_SURFACE_POSITIVE;
                    case 9:
                        return COLOR_ON_SURFACE_NEGATIVE;
                    case 10:
                        return COLOR_ON_SURFACE_EMPHASIS;
                    case 11:
                        return COLOR_ON_SURFACE_DEEMPHASIS;
                    case 12:
                        return COLOR_OUTLINE_DEFAULT;
                    case 13:
                        return COLOR_SUBTITLE_TEXT;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ColorType> internalGetValueMap() {
                return internalValueMap;
            }

            public static final class ColorTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new ColorTypeVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return ColorType.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ColorTypeVerifier.INSTANCE;
            }

            ColorType(int value) {
                this.value = value;
            }
        }

        public static final class FormattedStringFragment extends GeneratedMessageLite<FormattedStringFragment, FormattedStringFragment.Builder> implements FormattedStringFragmentOrBuilder {
            public static final int STYLE_FIELD_NUMBER = 1;
            public int style_;
            public static final int TEXT_FIELD_NUMBER = 2;
            public String text_ = "";
            public static final int COLOR_FIELD_NUMBER = 3;
            public int color_;
            public int bitField0_;
            public static volatile Parser<FormattedStringFragment> PARSER;
            public static final FormattedStringFragment DEFAULT_INSTANCE = new FormattedStringFragment();

            static {
                GeneratedMessageLite.registerDefaultInstance(FormattedStringFragment.class, DEFAULT_INSTANCE);
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
            public boolean hasStyle() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
            public int getStyle() {
                return this.style_;
            }

            public final void setStyle(int value) {
                this.bitField0_ |= 1;
                this.style_ = value;
            }

            public final void clearStyle() {
                this.bitField0_ &= -2;
                this.style_ = 0;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
            public boolean hasText() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
            public String getText() {
                return this.text_;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
            public ByteString getTextBytes() {
                return ByteString.copyFromUtf8(this.text_);
            }

            private void setText(String value) {
                value.getClass();
                this.bitField0_ |= 2;
                this.text_ = value;
            }

            private void clearText() {
                this.bitField0_ &= -3;
                this.text_ = getDefaultInstance().getText();
            }

            private void setTextBytes(ByteString value) {
                this.text_ = value.toStringUtf8();
                this.bitField0_ |= 2;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
            public boolean hasColor() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
            public ColorType getColor() {
                ColorType result = ColorType.forNumber(this.color_);
                return result == null ? ColorType.COLOR_UNKNOWN : result;
            }

            public final void setColor(ColorType value) {
                this.color_ = value.getNumber();
                this.bitField0_ |= 4;
            }

            private void clearColor() {
                this.bitField0_ &= -5;
                this.color_ = 0;
            }

            public static FormattedStringFragment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FormattedStringFragment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FormattedStringFragment parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FormattedStringFragment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FormattedStringFragment parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FormattedStringFragment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FormattedStringFragment parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FormattedStringFragment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FormattedStringFragment parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static FormattedStringFragment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FormattedStringFragment parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FormattedStringFragment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(FormattedStringFragment prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<FormattedStringFragment, Builder> implements FormattedStringFragmentOrBuilder {
                public Builder() {
                    super(FormattedStringFragment.DEFAULT_INSTANCE);
                }

                public Builder(DefaultConstructorMarker marker) {
                    this();
                }

                @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
                public boolean hasStyle() {
                    return this.instance.hasStyle();
                }

                @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
                public int getStyle() {
                    return this.instance.getStyle();
                }

                public Builder setStyle(int value) {
                    copyOnWrite();
                    this.instance.setStyle(value);
                    return this;
                }

                public Builder clearStyle() {
                    copyOnWrite();
                    this.instance.clearStyle();
                    return this;
                }

                @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
                public boolean hasText() {
                    return this.instance.hasText();
                }

                @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
                public String getText() {
                    return this.instance.getText();
                }

                @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
                public ByteString getTextBytes() {
                    return this.instance.getTextBytes();
                }

                public Builder setText(String value) {
                    copyOnWrite();
                    this.instance.setText(value);
                    return this;
                }

                public Builder clearText() {
                    copyOnWrite();
                    this.instance.clearText();
                    return this;
                }

                public Builder setTextBytes(ByteString value) {
                    copyOnWrite();
                    this.instance.setTextBytes(value);
                    return this;
                }

                @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
                public boolean hasColor() {
                    return this.instance.hasColor();
                }

                @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedString.FormattedStringFragmentOrBuilder
                public ColorType getColor() {
                    return this.instance.getColor();
                }

                public Builder setColor(ColorType value) {
                    copyOnWrite();
                    this.instance.setColor(value);
                    return this;
                }

                public Builder clearColor() {
                    copyOnWrite();
                    this.instance.clearColor();
                    return this;
                }
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new FormattedStringFragment();
                    case NEW_BUILDER:
                        return new Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "style_", "text_", "color_", ColorType.internalGetVerifier()});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<FormattedStringFragment> parser = PARSER;
                        if (parser == null) {
                            synchronized (FormattedStringFragment.class) {
                                Parser<FormattedStringFragment> parser2 = PARSER;
                                parser = parser2;
                                if (parser2 == null) {
                                    Parser<FormattedStringFragment> parser3 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    parser = parser3;
                                    PARSER = parser3;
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

            public static FormattedStringFragment getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<FormattedStringFragment> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface FormattedStringFragmentOrBuilder extends MessageLiteOrBuilder {
            boolean hasStyle();

            int getStyle();

            boolean hasText();

            String getText();

            ByteString getTextBytes();

            boolean hasColor();

            ColorType getColor();
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public boolean hasText() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public String getText() {
            return this.text_;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        private void setText(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.text_ = value;
        }

        private void clearText() {
            this.bitField0_ &= -2;
            this.text_ = getDefaultInstance().getText();
        }

        private void setTextBytes(ByteString value) {
            this.text_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public boolean hasAltText() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public String getAltText() {
            return this.altText_;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public ByteString getAltTextBytes() {
            return ByteString.copyFromUtf8(this.altText_);
        }

        public final void setAltText(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.altText_ = value;
        }

        public final void clearAltText() {
            this.bitField0_ &= -3;
            this.altText_ = getDefaultInstance().getAltText();
        }

        public final void setAltTextBytes(ByteString value) {
            this.altText_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public List<FormattedStringFragment> getFragmentsList() {
            return this.fragments_;
        }

        public List<? extends FormattedStringFragmentOrBuilder> getFragmentsOrBuilderList() {
            return this.fragments_;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public int getFragmentsCount() {
            return this.fragments_.size();
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
        public FormattedStringFragment getFragments(int index) {
            return this.fragments_.get(index);
        }

        public FormattedStringFragmentOrBuilder getFragmentsOrBuilder(int index) {
            return this.fragments_.get(index);
        }

        public final void ensureFragmentsIsMutable() {
            Internal.ProtobufList<FormattedStringFragment> tmp = this.fragments_;
            if (!tmp.isModifiable()) {
                this.fragments_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setFragments(int index, FormattedStringFragment value) {
            value.getClass();
            ensureFragmentsIsMutable();
            this.fragments_.set(index, value);
        }

        public final void addFragments(FormattedStringFragment value) {
            value.getClass();
            ensureFragmentsIsMutable();
            this.fragments_.add(value);
        }

        public final void addFragments(int index, FormattedStringFragment value) {
            value.getClass();
            ensureFragmentsIsMutable();
            this.fragments_.add(index, value);
        }

        public final void addAllFragments(Iterable<? extends FormattedStringFragment> values) {
            ensureFragmentsIsMutable();
            AbstractMessageLite.addAll(values, this.fragments_);
        }

        public final void clearFragments() {
            this.fragments_ = emptyProtobufList();
        }

        public final void removeFragments(int index) {
            ensureFragmentsIsMutable();
            this.fragments_.remove(index);
        }

        public static FormattedString parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FormattedString parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FormattedString parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FormattedString parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FormattedString parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FormattedString parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FormattedString parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FormattedString parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FormattedString parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FormattedString parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FormattedString parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FormattedString parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FormattedString prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FormattedString, Builder> implements FormattedStringOrBuilder {
            public Builder() {
                super(FormattedString.DEFAULT_INSTANCE);
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public boolean hasText() {
                return this.instance.hasText();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public String getText() {
                return this.instance.getText();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public ByteString getTextBytes() {
                return this.instance.getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                this.instance.setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                this.instance.clearText();
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                this.instance.setTextBytes(value);
                return this;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public boolean hasAltText() {
                return this.instance.hasAltText();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public String getAltText() {
                return this.instance.getAltText();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public ByteString getAltTextBytes() {
                return this.instance.getAltTextBytes();
            }

            public Builder setAltText(String value) {
                copyOnWrite();
                this.instance.setAltText(value);
                return this;
            }

            public Builder clearAltText() {
                copyOnWrite();
                this.instance.clearAltText();
                return this;
            }

            public Builder setAltTextBytes(ByteString value) {
                copyOnWrite();
                this.instance.setAltTextBytes(value);
                return this;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public List<FormattedStringFragment> getFragmentsList() {
                return Collections.unmodifiableList(this.instance.getFragmentsList());
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public int getFragmentsCount() {
                return this.instance.getFragmentsCount();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.FormattedStringOrBuilder
            public FormattedStringFragment getFragments(int index) {
                return this.instance.getFragments(index);
            }

            public Builder setFragments(int index, FormattedStringFragment value) {
                copyOnWrite();
                this.instance.setFragments(index, value);
                return this;
            }

            public Builder setFragments(int index, FormattedStringFragment.Builder builderForValue) {
                copyOnWrite();
                this.instance.setFragments(index, builderForValue.build());
                return this;
            }

            public Builder addFragments(FormattedStringFragment value) {
                copyOnWrite();
                this.instance.addFragments(value);
                return this;
            }

            public Builder addFragments(int index, FormattedStringFragment value) {
                copyOnWrite();
                this.instance.addFragments(index, value);
                return this;
            }

            public Builder addFragments(FormattedStringFragment.Builder builderForValue) {
                copyOnWrite();
                this.instance.addFragments(builderForValue.build());
                return this;
            }

            public Builder addFragments(int index, FormattedStringFragment.Builder builderForValue) {
                copyOnWrite();
                this.instance.addFragments(index, builderForValue.build());
                return this;
            }

            public Builder addAllFragments(Iterable<? extends FormattedStringFragment> values) {
                copyOnWrite();
                this.instance.addAllFragments(values);
                return this;
            }

            public Builder clearFragments() {
                copyOnWrite();
                this.instance.clearFragments();
                return this;
            }

            public Builder removeFragments(int index) {
                copyOnWrite();
                this.instance.removeFragments(index);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FormattedString();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u001b", new Object[]{"bitField0_", "text_", "altText_", "fragments_", FormattedStringFragment.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<FormattedString> parser = PARSER;
                    if (parser == null) {
                        synchronized (FormattedString.class) {
                            Parser<FormattedString> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<FormattedString> parser3 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser3;
                                PARSER = parser3;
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

        public static FormattedString getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FormattedString> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FormattedStringOrBuilder extends MessageLiteOrBuilder {
        boolean hasText();

        String getText();

        ByteString getTextBytes();

        boolean hasAltText();

        String getAltText();

        ByteString getAltTextBytes();

        List<FormattedString.FormattedStringFragment> getFragmentsList();

        FormattedString.FormattedStringFragment getFragments(int i);

        int getFragmentsCount();
    }

    public static final class Image extends GeneratedMessageLite<Image, Image.Builder> implements ImageOrBuilder {
        public static final int URL_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public int type_;
        public int bitField0_;
        public static volatile Parser<Image> PARSER;
        public String url_ = "";
        public static final Image DEFAULT_INSTANCE = new Image();

        static {
            GeneratedMessageLite.registerDefaultInstance(Image.class, DEFAULT_INSTANCE);
        }

        public enum ImageType implements Internal.EnumLite {
            TYPE_UNKNOWN(0),
            TYPE_LARGE(1),
            TYPE_SMALL(2);

            public static final int TYPE_UNKNOWN_VALUE = 0;
            public static final int TYPE_LARGE_VALUE = 1;
            public static final int TYPE_SMALL_VALUE = 2;
            public static final Internal.EnumLiteMap<ImageType> internalValueMap = new Internal.EnumLiteMap<ImageType>() {
                @Override
                public ImageType findValueByNumber(int number) {
                    return ImageType.forNumber(number);
                }
            };
            public final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static ImageType valueOf(int value) {
                return forNumber(value);
            }

            public static ImageType forNumber(int value) {
                switch (value) {
                    case 0:
                        return TYPE_UNKNOWN;
                    case 1:
                        return TYPE_LARGE;
                    case 2:
                        return TYPE_SMALL;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ImageType> internalGetValueMap() {
                return internalValueMap;
            }

            public static final class ImageTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new ImageTypeVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return ImageType.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ImageTypeVerifier.INSTANCE;
            }

            ImageType(int value) {
                this.value = value;
            }
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
        public String getUrl() {
            return this.url_;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.url_ = value;
        }

        private void clearUrl() {
            this.bitField0_ &= -2;
            this.url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(ByteString value) {
            this.url_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
        public ImageType getType() {
            ImageType result = ImageType.forNumber(this.type_);
            return result == null ? ImageType.TYPE_UNKNOWN : result;
        }

        public final void setType(ImageType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        private void clearType() {
            this.bitField0_ &= -3;
            this.type_ = 0;
        }

        public static Image parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Image prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Image, Builder> implements ImageOrBuilder {
            public Builder() {
                super(Image.DEFAULT_INSTANCE);
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
            public boolean hasUrl() {
                return this.instance.hasUrl();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                this.instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                this.instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                this.instance.setUrlBytes(value);
                return this;
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // org.chromium.components.omnibox.AnswerDataProto.ImageOrBuilder
            public ImageType getType() {
                return this.instance.getType();
            }

            public Builder setType(ImageType value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Image();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001", new Object[]{"bitField0_", "url_", "type_", ImageType.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Image> parser = PARSER;
                    if (parser == null) {
                        synchronized (Image.class) {
                            Parser<Image> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                Parser<Image> parser3 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser3;
                                PARSER = parser3;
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

        public static Image getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Image> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ImageOrBuilder extends MessageLiteOrBuilder {
        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasType();

        Image.ImageType getType();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
