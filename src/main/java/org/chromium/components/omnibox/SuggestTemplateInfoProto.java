package org.chromium.components.omnibox;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto;

public final class SuggestTemplateInfoProto {
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class SuggestTemplateInfo
      extends GeneratedMessageLite<SuggestTemplateInfo, SuggestTemplateInfo.Builder>
      implements SuggestTemplateInfoOrBuilder {
    public static final int ICON_TYPE_FIELD_NUMBER = 2;
    public static final int DEFAULT_SEARCH_PARAMETERS_FIELD_NUMBER = 6;
    public static final int STANDARD_SUGGEST_STYLE_FIELD_NUMBER = 1;
    public static final int PRIMARY_TEXT_FIELD_NUMBER = 3;
    public static final int TEMPLATE_ACTIONS_FIELD_NUMBER = 7;
    public static final int SECONDARY_TEXT_FIELD_NUMBER = 4;
    public static final int IMAGE_FIELD_NUMBER = 5;
    public static volatile Parser<SuggestTemplateInfo> PARSER;
    public static final SuggestTemplateInfo DEFAULT_INSTANCE = new SuggestTemplateInfo();
    public AnswerDataProto.FormattedString secondaryText;
    public Image image;
    // Presence bits of the optional fields.
    public int bitField0;
    public int standardSuggestStyle;
    public int iconType;
    public AnswerDataProto.FormattedString primaryText;
    public MapFieldLite<String, String> defaultSearchParameters = MapFieldLite.emptyMapField();
    public Internal.ProtobufList<TemplateAction> templateActions = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(SuggestTemplateInfo.class, DEFAULT_INSTANCE);
    }

    private void addAllTemplateActions(Iterable<? extends TemplateAction> values) {
      ensureTemplateActionsIsMutable();
      AbstractMessageLite.addAll(values, templateActions);
    }

    private void clearTemplateActions() {
      templateActions = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearImage() {
      image = null;
      bitField0 &= ~0x10;
    }

    private void clearStandardSuggestStyle() {
      bitField0 &= ~1;
      standardSuggestStyle = 0;
    }

    private void ensureTemplateActionsIsMutable() {
      Internal.ProtobufList<TemplateAction> list = templateActions;
      if (!list.isModifiable()) {
        templateActions = GeneratedMessageLite.mutableCopy(list);
      }
    }

    public static SuggestTemplateInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static SuggestTemplateInfo.Builder newBuilder() {
      return (SuggestTemplateInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SuggestTemplateInfo.Builder newBuilder(SuggestTemplateInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SuggestTemplateInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SuggestTemplateInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SuggestTemplateInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SuggestTemplateInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SuggestTemplateInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SuggestTemplateInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SuggestTemplateInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SuggestTemplateInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SuggestTemplateInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SuggestTemplateInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SuggestTemplateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SuggestTemplateInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SuggestTemplateInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTemplateActions(int index) {
      ensureTemplateActionsIsMutable();
      templateActions.remove(index);
    }

    public final void setIconType(IconType value) {
      iconType = value.getNumber();
      bitField0 |= 2;
    }

    @Override
    public boolean containsDefaultSearchParameters(String key) {
      key.getClass();
      return internalGetDefaultSearchParameters().containsKey(key);
    }

    @Override
    public int getTemplateActionsCount() {
      return templateActions.size();
    }

    public final void addTemplateActions(int index, TemplateAction value) {
      value.getClass();
      ensureTemplateActionsIsMutable();
      templateActions.add(index, value);
    }

    @Override
    public Map<String, String> getDefaultSearchParametersMap() {
      return Collections.unmodifiableMap(internalGetDefaultSearchParameters());
    }

    public final void addTemplateActions(TemplateAction value) {
      value.getClass();
      ensureTemplateActionsIsMutable();
      templateActions.add(value);
    }

    public final void clearPrimaryText() {
      primaryText = null;
      bitField0 &= ~4;
    }

    public final void clearSecondaryText() {
      secondaryText = null;
      bitField0 &= ~8;
    }

    public final void clearIconType() {
      bitField0 &= ~2;
      iconType = 0;
    }

    @Override
    public StandardSuggestStyle getStandardSuggestStyle() {
      StandardSuggestStyle style = StandardSuggestStyle.forNumber(standardSuggestStyle);
      return style == null ? StandardSuggestStyle.SUGGEST_STYLE_UNSPECIFIED : style;
    }

    public TemplateActionOrBuilder getTemplateActionsOrBuilder(int index) {
      return templateActions.get(index);
    }

    public List<? extends TemplateActionOrBuilder> getTemplateActionsOrBuilderList() {
      return templateActions;
    }

    @Override
    public boolean hasImage() {
      return (bitField0 & 0x10) != 0;
    }

    public final Map<String, String> getMutableDefaultSearchParametersMap() {
      return internalGetMutableDefaultSearchParameters();
    }

    public final MapFieldLite<String, String> internalGetDefaultSearchParameters() {
      return defaultSearchParameters;
    }

    @Override
    public List<TemplateAction> getTemplateActionsList() {
      return templateActions;
    }

    public final MapFieldLite<String, String> internalGetMutableDefaultSearchParameters() {
      if (!defaultSearchParameters.isMutable()) {
        defaultSearchParameters = defaultSearchParameters.mutableCopy();
      }
      return defaultSearchParameters;
    }

    @Override
    @Deprecated
    public Map<String, String> getDefaultSearchParameters() {
      return getDefaultSearchParametersMap();
    }

    public final void mergeImage(Image value) {
      value.getClass();
      Image current = image;
      if (current != null && current != Image.getDefaultInstance()) {
        image = Image.newBuilder(image).mergeFrom(value).buildPartial();
      } else {
        image = value;
      }
      bitField0 |= 0x10;
    }

    public final void mergePrimaryText(AnswerDataProto.FormattedString value) {
      value.getClass();
      AnswerDataProto.FormattedString current = this.primaryText;
      if (current != null && current != AnswerDataProto.FormattedString.getDefaultInstance()) {
        this.primaryText = AnswerDataProto.FormattedString.newBuilder(this.primaryText)
            .mergeFrom(value).buildPartial();
      } else {
        this.primaryText = value;
      }
      bitField0 |= 4;
    }

    public final void mergeSecondaryText(AnswerDataProto.FormattedString value) {
      value.getClass();
      AnswerDataProto.FormattedString current = secondaryText;
      if (current != null && current != AnswerDataProto.FormattedString.getDefaultInstance()) {
        secondaryText = AnswerDataProto.FormattedString.newBuilder(secondaryText)
            .mergeFrom(value).buildPartial();
      } else {
        secondaryText = value;
      }
      bitField0 |= 8;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SuggestTemplateInfo();
        case NEW_BUILDER:
          return new SuggestTemplateInfo.Builder();
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0001\u0001\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u00062\u0007\u001b",
              new Object[]{"bitField0", "standardSuggestStyle", StandardSuggestStyle.internalGetVerifier(), "iconType", IconType.internalGetVerifier(), "primaryText", "secondaryText", "image", "defaultSearchParameters", DefaultSearchParametersDefaultEntryHolder.defaultEntry, "templateActions", TemplateAction.class});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          {
            Parser<SuggestTemplateInfo> parser = PARSER;
            if (parser == null) {
              synchronized (SuggestTemplateInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SuggestTemplateInfo>(DEFAULT_INSTANCE);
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
    public int getDefaultSearchParametersCount() {
      return internalGetDefaultSearchParameters().size();
    }

    @Override
    public String getDefaultSearchParametersOrThrow(String key) {
      key.getClass();
      Map<String, String> map = internalGetDefaultSearchParameters();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    @Override
    public boolean hasIconType() {
      return (bitField0 & 2) != 0;
    }

    @Override
    public boolean hasSecondaryText() {
      return (bitField0 & 8) != 0;
    }

    @Override
    public String getDefaultSearchParametersOrDefault(String key, String defaultValue) {
      key.getClass();
      Map<String, String> map = internalGetDefaultSearchParameters();
      if (map.containsKey(key)) {
        return map.get(key);
      }
      return defaultValue;
    }

    @Override
    public AnswerDataProto.FormattedString getPrimaryText() {
      AnswerDataProto.FormattedString text = this.primaryText;
      return text == null ? AnswerDataProto.FormattedString.getDefaultInstance() : text;
    }

    @Override
    public Image getImage() {
      Image current = image;
      return current == null ? Image.getDefaultInstance() : current;
    }

    @Override
    public AnswerDataProto.FormattedString getSecondaryText() {
      AnswerDataProto.FormattedString text = secondaryText;
      return text == null ? AnswerDataProto.FormattedString.getDefaultInstance() : text;
    }

    public final void setTemplateActions(int index, TemplateAction value) {
      value.getClass();
      ensureTemplateActionsIsMutable();
      templateActions.set(index, value);
    }

    @Override
    public boolean hasStandardSuggestStyle() {
      return (bitField0 & 1) != 0;
    }

    public final void setImage(Image value) {
      value.getClass();
      image = value;
      bitField0 |= 0x10;
    }

    public final void setPrimaryText(AnswerDataProto.FormattedString value) {
      value.getClass();
      primaryText = value;
      bitField0 |= 4;
    }

    @Override
    public IconType getIconType() {
      IconType type = IconType.forNumber(iconType);
      return type == null ? IconType.ICON_TYPE_UNSPECIFIED : type;
    }

    @Override
    public TemplateAction getTemplateActions(int index) {
      return templateActions.get(index);
    }

    public final void setSecondaryText(AnswerDataProto.FormattedString value) {
      value.getClass();
      secondaryText = value;
      bitField0 |= 8;
    }

    public final void setStandardSuggestStyle(StandardSuggestStyle value) {
      standardSuggestStyle = value.getNumber();
      bitField0 |= 1;
    }

    @Override
    public boolean hasPrimaryText() {
      return (bitField0 & 4) != 0;
    }

    public enum StandardSuggestStyle implements Internal.EnumLite {
      SUGGEST_STYLE_UNSPECIFIED(0),
      DEFAULT(1),
      ENRICHED(2),
      ANNOTATED(3);

      public static final int SUGGEST_STYLE_UNSPECIFIED_VALUE = 0;
      public static final int DEFAULT_VALUE = 1;
      public static final int ENRICHED_VALUE = 2;
      public static final int ANNOTATED_VALUE = 3;
      public static final Internal.EnumLiteMap<StandardSuggestStyle> internalValueMap =
          new Internal.EnumLiteMap<StandardSuggestStyle>() {
            @Override
            public StandardSuggestStyle findValueByNumber(int number) {
              return StandardSuggestStyle.forNumber(number);
            }
          };
      public final int value;

      StandardSuggestStyle(int value) {
        this.value = value;
      }

      public static StandardSuggestStyle forNumber(int value) {
        if (value != 0) {
          if (value != 1) {
            if (value != 2) {
              if (value != 3) {
                return null;
              }
              return ANNOTATED;
            }
            return ENRICHED;
          }
          return DEFAULT;
        }
        return SUGGEST_STYLE_UNSPECIFIED;
      }

      public static Internal.EnumLiteMap<StandardSuggestStyle> internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return StandardSuggestStyleVerifier.INSTANCE;
      }

      @Deprecated
      public static StandardSuggestStyle valueOf(int value) {
        return forNumber(value);
      }

      public final int getNumber() {
        return value;
      }

      public static final class StandardSuggestStyleVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new StandardSuggestStyleVerifier();

        public boolean isInRange(int number) {
          return StandardSuggestStyle.forNumber(number) != null;
        }
      }
    }

    public enum IconType implements Internal.EnumLite {
      ICON_TYPE_UNSPECIFIED(0),
      HISTORY(1),
      SEARCH_LOOP(2),
      SEARCH_LOOP_WITH_SPARKLE(3),
      TRENDING(4);

      public static final int ICON_TYPE_UNSPECIFIED_VALUE = 0;
      public static final int HISTORY_VALUE = 1;
      public static final int SEARCH_LOOP_VALUE = 2;
      public static final int SEARCH_LOOP_WITH_SPARKLE_VALUE = 3;
      public static final int TRENDING_VALUE = 4;
      public static final Internal.EnumLiteMap<IconType> internalValueMap =
          new Internal.EnumLiteMap<IconType>() {
            @Override
            public IconType findValueByNumber(int number) {
              return IconType.forNumber(number);
            }
          };
      public final int value;

      IconType(int value) {
        this.value = value;
      }

      public static IconType forNumber(int value) {
        if (value != 0) {
          if (value != 1) {
            if (value != 2) {
              if (value != 3) {
                if (value != 4) {
                  return null;
                }
                return TRENDING;
              }
              return SEARCH_LOOP_WITH_SPARKLE;
            }
            return SEARCH_LOOP;
          }
          return HISTORY;
        }
        return ICON_TYPE_UNSPECIFIED;
      }

      public static Internal.EnumLiteMap<IconType> internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return IconTypeVerifier.INSTANCE;
      }

      @Deprecated
      public static IconType valueOf(int value) {
        return forNumber(value);
      }

      public final int getNumber() {
        return value;
      }

      public static final class IconTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new IconTypeVerifier();

        public boolean isInRange(int number) {
          return IconType.forNumber(number) != null;
        }
      }
    }

    public static final class Image extends GeneratedMessageLite<Image, Image.Builder> implements ImageOrBuilder {
      public static final int URL_FIELD_NUMBER = 1;
      public static final int LABEL_FIELD_NUMBER = 2;
      public static final int TYPE_FIELD_NUMBER = 3;
      public static volatile Parser<Image> PARSER;
      public static final Image DEFAULT_INSTANCE = new Image();
      // Presence bits of the optional fields.
      public int bitField0;
      public int type;
      public String url = "";
      public String label = "";

      static {
        GeneratedMessageLite.registerDefaultInstance(Image.class, DEFAULT_INSTANCE);
      }

      private void clearLabel() {
        bitField0 &= ~2;
        label = getDefaultInstance().getLabel();
      }

      private void clearType() {
        bitField0 &= ~4;
        type = 0;
      }

      private void clearUrl() {
        bitField0 &= ~1;
        url = getDefaultInstance().getUrl();
      }

      public static Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Image.Builder newBuilder() {
        return (Image.Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Image.Builder newBuilder(Image prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Image parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Image parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Image parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Image parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Image parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Image parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Image parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Image parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Image parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Image parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Image parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Image parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Image> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void setLabel(String value) {
        value.getClass();
        bitField0 |= 2;
        label = value;
      }

      private void setLabelBytes(ByteString value) {
        label = value.toStringUtf8();
        bitField0 |= 2;
      }

      private void setUrl(String value) {
        value.getClass();
        bitField0 |= 1;
        url = value;
      }

      private void setUrlBytes(ByteString value) {
        url = value.toStringUtf8();
        bitField0 |= 1;
      }

      @Override
      public String getLabel() {
        return label;
      }

      @Override
      public boolean hasLabel() {
        return (bitField0 & 2) != 0;
      }

      public final void setType(ImageType value) {
        type = value.getNumber();
        bitField0 |= 4;
      }

      @Override
      public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(url);
      }

      @Override
      public boolean hasUrl() {
        return (bitField0 & 1) != 0;
      }

      @Override
      public boolean hasType() {
        return (bitField0 & 4) != 0;
      }

      @Override
      public ImageType getType() {
        ImageType imageType = ImageType.forNumber(type);
        return imageType == null ? ImageType.TYPE_UNKNOWN : imageType;
      }

      @Override
      public String getUrl() {
        return url;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Image();
          case NEW_BUILDER:
            return new Image.Builder();
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002",
                new Object[]{"bitField0", "url", "label", "type", ImageType.internalGetVerifier()});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            {
              Parser<Image> parser = PARSER;
              if (parser == null) {
                synchronized (Image.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Image>(DEFAULT_INSTANCE);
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
      public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(label);
      }

      public enum ImageType implements Internal.EnumLite {
        TYPE_UNKNOWN(0),
        TYPE_LARGE(1),
        TYPE_SMALL(2);

        public static final int TYPE_UNKNOWN_VALUE = 0;
        public static final int TYPE_LARGE_VALUE = 1;
        public static final int TYPE_SMALL_VALUE = 2;
        public static final Internal.EnumLiteMap<ImageType> internalValueMap =
            new Internal.EnumLiteMap<ImageType>() {
              @Override
              public ImageType findValueByNumber(int number) {
                return ImageType.forNumber(number);
              }
            };
        public final int value;

        ImageType(int value) {
          this.value = value;
        }

        public static ImageType forNumber(int value) {
          if (value != 0) {
            if (value != 1) {
              if (value != 2) {
                return null;
              }
              return TYPE_SMALL;
            }
            return TYPE_LARGE;
          }
          return TYPE_UNKNOWN;
        }

        public static Internal.EnumLiteMap<ImageType> internalGetValueMap() {
          return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return ImageTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static ImageType valueOf(int value) {
          return forNumber(value);
        }

        public final int getNumber() {
          return value;
        }

        public static final class ImageTypeVerifier implements Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new ImageTypeVerifier();

          public boolean isInRange(int number) {
            return ImageType.forNumber(number) != null;
          }
        }
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Image, Image.Builder>
          implements ImageOrBuilder {
        @Override
        public String getLabel() {
          return instance.getLabel();
        }

        @Override
        public boolean hasLabel() {
          return instance.hasLabel();
        }

        public Image.Builder clearLabel() {
          copyOnWrite();
          instance.clearLabel();
          return this;
        }

        @Override
        public ByteString getUrlBytes() {
          return instance.getUrlBytes();
        }

        public Image.Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }

        @Override
        public boolean hasUrl() {
          return instance.hasUrl();
        }

        public Image.Builder clearUrl() {
          copyOnWrite();
          instance.clearUrl();
          return this;
        }

        public Image.Builder setLabel(String value) {
          copyOnWrite();
          instance.setLabel(value);
          return this;
        }

        @Override
        public boolean hasType() {
          return instance.hasType();
        }

        public Image.Builder setLabelBytes(ByteString value) {
          copyOnWrite();
          instance.setLabelBytes(value);
          return this;
        }

        public Image.Builder setType(ImageType value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }

        @Override
        public ImageType getType() {
          return instance.getType();
        }

        @Override
        public String getUrl() {
          return instance.getUrl();
        }

        public Image.Builder setUrl(String value) {
          copyOnWrite();
          instance.setUrl(value);
          return this;
        }

        public Image.Builder setUrlBytes(ByteString value) {
          copyOnWrite();
          instance.setUrlBytes(value);
          return this;
        }

        @Override
        public ByteString getLabelBytes() {
          return instance.getLabelBytes();
        }

        public Builder() {
          super(Image.DEFAULT_INSTANCE);
        }
      }
    }

    public static final class TemplateAction extends GeneratedMessageLite<TemplateAction, TemplateAction.Builder>
        implements TemplateActionOrBuilder {
      public static final int ACTION_TYPE_FIELD_NUMBER = 3;
      public static final int PRIMARY_TEXT_FIELD_NUMBER = 1;
      public static final int SEARCHBOX_ACTION_TYPE_FIELD_NUMBER = 2;
      public static final int SEARCH_PARAMETERS_FIELD_NUMBER = 4;
      public static volatile Parser<TemplateAction> PARSER;
      public static final int SECONDARY_TEXT_FIELD_NUMBER = 5;
      public static final int TERTIARY_TEXT_FIELD_NUMBER = 6;
      public static final TemplateAction DEFAULT_INSTANCE = new TemplateAction();
      // Presence bits of the optional fields.
      public int bitField0;
      public int searchboxActionType;
      public MapFieldLite<String, String> searchParameters = MapFieldLite.emptyMapField();
      public String primaryText = "";
      public int actionType = 2;
      public String secondaryText = "";
      public String tertiaryText = "";

      static {
        GeneratedMessageLite.registerDefaultInstance(TemplateAction.class, DEFAULT_INSTANCE);
      }

      private void clearActionType() {
        bitField0 &= ~4;
        actionType = 2;
      }

      private void clearPrimaryText() {
        bitField0 &= ~1;
        primaryText = getDefaultInstance().getPrimaryText();
      }

      private void clearSecondaryText() {
        bitField0 &= ~8;
        secondaryText = getDefaultInstance().getSecondaryText();
      }

      private void clearSearchboxActionType() {
        bitField0 &= ~2;
        searchboxActionType = 0;
      }

      private void clearTertiaryText() {
        bitField0 &= ~0x10;
        tertiaryText = getDefaultInstance().getTertiaryText();
      }

      public static TemplateAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private Map<String, String> getMutableSearchParametersMap() {
        return internalGetMutableSearchParameters();
      }

      private MapFieldLite<String, String> internalGetMutableSearchParameters() {
        if (!searchParameters.isMutable()) {
          searchParameters = searchParameters.mutableCopy();
        }
        return searchParameters;
      }

      private MapFieldLite<String, String> internalGetSearchParameters() {
        return searchParameters;
      }

      public static TemplateAction.Builder newBuilder() {
        return (TemplateAction.Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static TemplateAction.Builder newBuilder(TemplateAction prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static TemplateAction parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static TemplateAction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TemplateAction parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TemplateAction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TemplateAction parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TemplateAction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TemplateAction parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TemplateAction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TemplateAction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TemplateAction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TemplateAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TemplateAction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<TemplateAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void setPrimaryText(String value) {
        value.getClass();
        bitField0 |= 1;
        primaryText = value;
      }

      private void setPrimaryTextBytes(ByteString value) {
        primaryText = value.toStringUtf8();
        bitField0 |= 1;
      }

      private void setSecondaryText(String value) {
        value.getClass();
        bitField0 |= 8;
        secondaryText = value;
      }

      private void setSecondaryTextBytes(ByteString value) {
        secondaryText = value.toStringUtf8();
        bitField0 |= 8;
      }

      private void setSearchboxActionType(ChromeSearchboxStatsProto.ActionInfo.ActionType value) {
        searchboxActionType = value.getNumber();
        bitField0 |= 2;
      }

      private void setTertiaryText(String value) {
        value.getClass();
        bitField0 |= 0x10;
        tertiaryText = value;
      }

      private void setTertiaryTextBytes(ByteString value) {
        tertiaryText = value.toStringUtf8();
        bitField0 |= 0x10;
      }

      @Override
      public ByteString getPrimaryTextBytes() {
        return ByteString.copyFromUtf8(primaryText);
      }

      @Override
      public String getSearchParametersOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = internalGetSearchParameters();
        if (map.containsKey(key)) {
          return map.get(key);
        }
        return defaultValue;
      }

      @Override
      public String getSearchParametersOrThrow(String key) {
        key.getClass();
        Map<String, String> map = internalGetSearchParameters();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      @Override
      public String getSecondaryText() {
        return secondaryText;
      }

      @Override
      public String getPrimaryText() {
        return primaryText;
      }

      @Override
      public String getTertiaryText() {
        return tertiaryText;
      }

      @Override
      public boolean hasPrimaryText() {
        return (bitField0 & 1) != 0;
      }

      @Override
      public boolean hasTertiaryText() {
        return (bitField0 & 0x10) != 0;
      }

      public final void setActionType(ActionType value) {
        actionType = value.getNumber();
        bitField0 |= 4;
      }

      @Override
      public int getSearchParametersCount() {
        return internalGetSearchParameters().size();
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new TemplateAction();
          case NEW_BUILDER:
            return new TemplateAction.Builder();
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u00042\u0005\u1008\u0003\u0006\u1008\u0004",
                new Object[]{"bitField0", "primaryText", "searchboxActionType", ChromeSearchboxStatsProto.ActionInfo.ActionType.internalGetVerifier(), "actionType", ActionType.internalGetVerifier(), "searchParameters", SearchParametersDefaultEntryHolder.defaultEntry, "secondaryText", "tertiaryText"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            {
              Parser<TemplateAction> parser = PARSER;
              if (parser == null) {
                synchronized (TemplateAction.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TemplateAction>(DEFAULT_INSTANCE);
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
      public ActionType getActionType() {
        ActionType type = ActionType.forNumber(actionType);
        return type == null ? ActionType.DIRECTIONS : type;
      }

      @Override
      public ChromeSearchboxStatsProto.ActionInfo.ActionType getSearchboxActionType() {
        ChromeSearchboxStatsProto.ActionInfo.ActionType type =
            ChromeSearchboxStatsProto.ActionInfo.ActionType.forNumber(searchboxActionType);
        return type == null ? ChromeSearchboxStatsProto.ActionInfo.ActionType.UNKNOWN_ACTION_TYPE : type;
      }

      @Override
      public boolean hasSearchboxActionType() {
        return (bitField0 & 2) != 0;
      }

      @Override
      public ByteString getTertiaryTextBytes() {
        return ByteString.copyFromUtf8(tertiaryText);
      }

      @Override
      public boolean hasActionType() {
        return (bitField0 & 4) != 0;
      }

      @Override
      public Map<String, String> getSearchParametersMap() {
        return Collections.unmodifiableMap(internalGetSearchParameters());
      }

      @Override
      @Deprecated
      public Map<String, String> getSearchParameters() {
        return getSearchParametersMap();
      }

      @Override
      public ByteString getSecondaryTextBytes() {
        return ByteString.copyFromUtf8(secondaryText);
      }

      @Override
      public boolean hasSecondaryText() {
        return (bitField0 & 8) != 0;
      }

      @Override
      public boolean containsSearchParameters(String key) {
        key.getClass();
        return internalGetSearchParameters().containsKey(key);
      }

      public enum ActionType implements Internal.EnumLite {
        DIRECTIONS(2),
        CALL(3),
        REVIEWS(20);

        public static final int DIRECTIONS_VALUE = 2;
        public static final int CALL_VALUE = 3;
        public static final int REVIEWS_VALUE = 20;
        public static final Internal.EnumLiteMap<ActionType> internalValueMap =
            new Internal.EnumLiteMap<ActionType>() {
              @Override
              public ActionType findValueByNumber(int number) {
                return ActionType.forNumber(number);
              }
            };
        public final int value;

        ActionType(int value) {
          this.value = value;
        }

        public static ActionType forNumber(int value) {
          if (value != 2) {
            if (value != 3) {
              if (value != 20) {
                return null;
              }
              return REVIEWS;
            }
            return CALL;
          }
          return DIRECTIONS;
        }

        public static Internal.EnumLiteMap<ActionType> internalGetValueMap() {
          return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return ActionTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static ActionType valueOf(int value) {
          return forNumber(value);
        }

        public final int getNumber() {
          return value;
        }

        public static final class ActionTypeVerifier implements Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new ActionTypeVerifier();

          public boolean isInRange(int number) {
            return ActionType.forNumber(number) != null;
          }
        }
      }

      public static final class Builder
          extends GeneratedMessageLite.Builder<TemplateAction, TemplateAction.Builder>
          implements TemplateActionOrBuilder {
        @Override
        public ByteString getPrimaryTextBytes() {
          return instance.getPrimaryTextBytes();
        }

        @Override
        public String getSearchParametersOrDefault(String key, String defaultValue) {
          key.getClass();
          Map<String, String> map = instance.getSearchParametersMap();
          if (map.containsKey(key)) {
            return map.get(key);
          }
          return defaultValue;
        }

        @Override
        public String getSearchParametersOrThrow(String key) {
          key.getClass();
          Map<String, String> map = instance.getSearchParametersMap();
          if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
          }
          return map.get(key);
        }

        @Override
        public String getSecondaryText() {
          return instance.getSecondaryText();
        }

        @Override
        public String getPrimaryText() {
          return instance.getPrimaryText();
        }

        @Override
        public String getTertiaryText() {
          return instance.getTertiaryText();
        }

        @Override
        public boolean hasPrimaryText() {
          return instance.hasPrimaryText();
        }

        @Override
        public boolean hasTertiaryText() {
          return instance.hasTertiaryText();
        }

        public TemplateAction.Builder clearActionType() {
          copyOnWrite();
          instance.clearActionType();
          return this;
        }

        public TemplateAction.Builder clearPrimaryText() {
          copyOnWrite();
          instance.clearPrimaryText();
          return this;
        }

        public TemplateAction.Builder clearSecondaryText() {
          copyOnWrite();
          instance.clearSecondaryText();
          return this;
        }

        public TemplateAction.Builder clearSearchboxActionType() {
          copyOnWrite();
          instance.clearSearchboxActionType();
          return this;
        }

        public TemplateAction.Builder clearTertiaryText() {
          copyOnWrite();
          instance.clearTertiaryText();
          return this;
        }

        @Override
        public int getSearchParametersCount() {
          return instance.getSearchParametersMap().size();
        }

        public TemplateAction.Builder clearSearchParameters() {
          copyOnWrite();
          instance.getMutableSearchParametersMap().clear();
          return this;
        }

        public TemplateAction.Builder putAllSearchParameters(Map<String, String> values) {
          copyOnWrite();
          instance.getMutableSearchParametersMap().putAll(values);
          return this;
        }

        public TemplateAction.Builder putSearchParameters(String key, String value) {
          key.getClass();
          value.getClass();
          copyOnWrite();
          instance.getMutableSearchParametersMap().put(key, value);
          return this;
        }

        @Override
        public ActionType getActionType() {
          return instance.getActionType();
        }

        public TemplateAction.Builder removeSearchParameters(String key) {
          key.getClass();
          copyOnWrite();
          instance.getMutableSearchParametersMap().remove(key);
          return this;
        }

        @Override
        public ChromeSearchboxStatsProto.ActionInfo.ActionType getSearchboxActionType() {
          return instance.getSearchboxActionType();
        }

        @Override
        public boolean hasSearchboxActionType() {
          return instance.hasSearchboxActionType();
        }

        public TemplateAction.Builder setActionType(ActionType value) {
          copyOnWrite();
          instance.setActionType(value);
          return this;
        }

        public TemplateAction.Builder setPrimaryText(String value) {
          copyOnWrite();
          instance.setPrimaryText(value);
          return this;
        }

        public TemplateAction.Builder setPrimaryTextBytes(ByteString value) {
          copyOnWrite();
          instance.setPrimaryTextBytes(value);
          return this;
        }

        public TemplateAction.Builder setSecondaryText(String value) {
          copyOnWrite();
          instance.setSecondaryText(value);
          return this;
        }

        public TemplateAction.Builder setSecondaryTextBytes(ByteString value) {
          copyOnWrite();
          instance.setSecondaryTextBytes(value);
          return this;
        }

        @Override
        public ByteString getTertiaryTextBytes() {
          return instance.getTertiaryTextBytes();
        }

        public TemplateAction.Builder setSearchboxActionType(ChromeSearchboxStatsProto.ActionInfo.ActionType value) {
          copyOnWrite();
          instance.setSearchboxActionType(value);
          return this;
        }

        public TemplateAction.Builder setTertiaryText(String value) {
          copyOnWrite();
          instance.setTertiaryText(value);
          return this;
        }

        public TemplateAction.Builder setTertiaryTextBytes(ByteString value) {
          copyOnWrite();
          instance.setTertiaryTextBytes(value);
          return this;
        }

        @Override
        public boolean hasActionType() {
          return instance.hasActionType();
        }

        @Override
        public Map<String, String> getSearchParametersMap() {
          return Collections.unmodifiableMap(instance.getSearchParametersMap());
        }

        @Override
        @Deprecated
        public Map<String, String> getSearchParameters() {
          return getSearchParametersMap();
        }

        @Override
        public ByteString getSecondaryTextBytes() {
          return instance.getSecondaryTextBytes();
        }

        @Override
        public boolean hasSecondaryText() {
          return instance.hasSecondaryText();
        }

        @Override
        public boolean containsSearchParameters(String key) {
          key.getClass();
          return instance.getSearchParametersMap().containsKey(key);
        }

        public Builder() {
          super(TemplateAction.DEFAULT_INSTANCE);
        }
      }

      public static final class SearchParametersDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
          WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
          defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
        }
      }
    }

    public interface TemplateActionOrBuilder extends MessageLiteOrBuilder {
      ByteString getPrimaryTextBytes();

      String getSearchParametersOrDefault(String key, String defaultValue);

      String getSearchParametersOrThrow(String key);

      String getSecondaryText();

      String getPrimaryText();

      String getTertiaryText();

      boolean hasPrimaryText();

      boolean hasTertiaryText();

      int getSearchParametersCount();

      TemplateAction.ActionType getActionType();

      ChromeSearchboxStatsProto.ActionInfo.ActionType getSearchboxActionType();

      boolean hasSearchboxActionType();

      ByteString getTertiaryTextBytes();

      boolean hasActionType();

      Map<String, String> getSearchParametersMap();

      @Deprecated
      Map<String, String> getSearchParameters();

      ByteString getSecondaryTextBytes();

      boolean hasSecondaryText();

      boolean containsSearchParameters(String key);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<SuggestTemplateInfo, SuggestTemplateInfo.Builder>
        implements SuggestTemplateInfoOrBuilder {
      public SuggestTemplateInfo.Builder setSecondaryText(AnswerDataProto.FormattedString.Builder builderForValue) {
        copyOnWrite();
        instance.setSecondaryText(builderForValue.build());
        return this;
      }

      public SuggestTemplateInfo.Builder setSecondaryText(AnswerDataProto.FormattedString value) {
        copyOnWrite();
        instance.setSecondaryText(value);
        return this;
      }

      public SuggestTemplateInfo.Builder setStandardSuggestStyle(StandardSuggestStyle value) {
        copyOnWrite();
        instance.setStandardSuggestStyle(value);
        return this;
      }

      public SuggestTemplateInfo.Builder setIconType(IconType value) {
        copyOnWrite();
        instance.setIconType(value);
        return this;
      }

      @Override
      public boolean containsDefaultSearchParameters(String key) {
        key.getClass();
        return instance.getDefaultSearchParametersMap().containsKey(key);
      }

      @Override
      public int getTemplateActionsCount() {
        return instance.getTemplateActionsCount();
      }

      @Override
      public Map<String, String> getDefaultSearchParametersMap() {
        return Collections.unmodifiableMap(instance.getDefaultSearchParametersMap());
      }

      @Override
      public StandardSuggestStyle getStandardSuggestStyle() {
        return instance.getStandardSuggestStyle();
      }

      @Override
      public boolean hasImage() {
        return instance.hasImage();
      }

      @Override
      public List<TemplateAction> getTemplateActionsList() {
        return Collections.unmodifiableList(instance.getTemplateActionsList());
      }

      public SuggestTemplateInfo.Builder addTemplateActions(int index, TemplateAction.Builder builderForValue) {
        copyOnWrite();
        instance.addTemplateActions(index, builderForValue.build());
        return this;
      }

      @Override
      @Deprecated
      public Map<String, String> getDefaultSearchParameters() {
        return getDefaultSearchParametersMap();
      }

      public SuggestTemplateInfo.Builder addTemplateActions(int index, TemplateAction value) {
        copyOnWrite();
        instance.addTemplateActions(index, value);
        return this;
      }

      public SuggestTemplateInfo.Builder addTemplateActions(TemplateAction.Builder builderForValue) {
        copyOnWrite();
        instance.addTemplateActions(builderForValue.build());
        return this;
      }

      public SuggestTemplateInfo.Builder addTemplateActions(TemplateAction value) {
        copyOnWrite();
        instance.addTemplateActions(value);
        return this;
      }

      public SuggestTemplateInfo.Builder addAllTemplateActions(Iterable<? extends TemplateAction> values) {
        copyOnWrite();
        instance.addAllTemplateActions(values);
        return this;
      }

      public SuggestTemplateInfo.Builder clearTemplateActions() {
        copyOnWrite();
        instance.clearTemplateActions();
        return this;
      }

      public SuggestTemplateInfo.Builder clearDefaultSearchParameters() {
        copyOnWrite();
        instance.getMutableDefaultSearchParametersMap().clear();
        return this;
      }

      public SuggestTemplateInfo.Builder clearImage() {
        copyOnWrite();
        instance.clearImage();
        return this;
      }

      public SuggestTemplateInfo.Builder clearPrimaryText() {
        copyOnWrite();
        instance.clearPrimaryText();
        return this;
      }

      @Override
      public int getDefaultSearchParametersCount() {
        return instance.getDefaultSearchParametersMap().size();
      }

      @Override
      public String getDefaultSearchParametersOrThrow(String key) {
        key.getClass();
        Map<String, String> map = instance.getDefaultSearchParametersMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public SuggestTemplateInfo.Builder clearSecondaryText() {
        copyOnWrite();
        instance.clearSecondaryText();
        return this;
      }

      @Override
      public boolean hasIconType() {
        return instance.hasIconType();
      }

      @Override
      public boolean hasSecondaryText() {
        return instance.hasSecondaryText();
      }

      public SuggestTemplateInfo.Builder clearStandardSuggestStyle() {
        copyOnWrite();
        instance.clearStandardSuggestStyle();
        return this;
      }

      public SuggestTemplateInfo.Builder clearIconType() {
        copyOnWrite();
        instance.clearIconType();
        return this;
      }

      public SuggestTemplateInfo.Builder mergeImage(Image value) {
        copyOnWrite();
        instance.mergeImage(value);
        return this;
      }

      @Override
      public String getDefaultSearchParametersOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = instance.getDefaultSearchParametersMap();
        if (map.containsKey(key)) {
          return map.get(key);
        }
        return defaultValue;
      }

      public SuggestTemplateInfo.Builder mergePrimaryText(AnswerDataProto.FormattedString value) {
        copyOnWrite();
        instance.mergePrimaryText(value);
        return this;
      }

      public SuggestTemplateInfo.Builder mergeSecondaryText(AnswerDataProto.FormattedString value) {
        copyOnWrite();
        instance.mergeSecondaryText(value);
        return this;
      }

      @Override
      public AnswerDataProto.FormattedString getPrimaryText() {
        return instance.getPrimaryText();
      }

      public SuggestTemplateInfo.Builder putAllDefaultSearchParameters(Map<String, String> values) {
        copyOnWrite();
        instance.getMutableDefaultSearchParametersMap().putAll(values);
        return this;
      }

      public SuggestTemplateInfo.Builder putDefaultSearchParameters(String key, String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableDefaultSearchParametersMap().put(key, value);
        return this;
      }

      public SuggestTemplateInfo.Builder removeTemplateActions(int index) {
        copyOnWrite();
        instance.removeTemplateActions(index);
        return this;
      }

      @Override
      public Image getImage() {
        return instance.getImage();
      }

      public SuggestTemplateInfo.Builder removeDefaultSearchParameters(String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableDefaultSearchParametersMap().remove(key);
        return this;
      }

      public SuggestTemplateInfo.Builder setTemplateActions(int index, TemplateAction.Builder builderForValue) {
        copyOnWrite();
        instance.setTemplateActions(index, builderForValue.build());
        return this;
      }

      @Override
      public AnswerDataProto.FormattedString getSecondaryText() {
        return instance.getSecondaryText();
      }

      public SuggestTemplateInfo.Builder setTemplateActions(int index, TemplateAction value) {
        copyOnWrite();
        instance.setTemplateActions(index, value);
        return this;
      }

      @Override
      public boolean hasStandardSuggestStyle() {
        return instance.hasStandardSuggestStyle();
      }

      public SuggestTemplateInfo.Builder setImage(Image.Builder builderForValue) {
        copyOnWrite();
        instance.setImage(builderForValue.build());
        return this;
      }

      public SuggestTemplateInfo.Builder setImage(Image value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
      }

      @Override
      public IconType getIconType() {
        return instance.getIconType();
      }

      @Override
      public TemplateAction getTemplateActions(int index) {
        return instance.getTemplateActions(index);
      }

      public SuggestTemplateInfo.Builder setPrimaryText(AnswerDataProto.FormattedString.Builder builderForValue) {
        copyOnWrite();
        instance.setPrimaryText(builderForValue.build());
        return this;
      }

      public SuggestTemplateInfo.Builder setPrimaryText(AnswerDataProto.FormattedString value) {
        copyOnWrite();
        instance.setPrimaryText(value);
        return this;
      }

      @Override
      public boolean hasPrimaryText() {
        return instance.hasPrimaryText();
      }

      public Builder() {
        super(SuggestTemplateInfo.DEFAULT_INSTANCE);
      }
    }

    public static final class DefaultSearchParametersDefaultEntryHolder {
      public static final MapEntryLite<String, String> defaultEntry;

      static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
      }
    }

    public interface ImageOrBuilder extends MessageLiteOrBuilder {
      String getLabel();

      boolean hasLabel();

      ByteString getUrlBytes();

      boolean hasUrl();

      boolean hasType();

      Image.ImageType getType();

      String getUrl();

      ByteString getLabelBytes();
    }
  }

  public interface SuggestTemplateInfoOrBuilder extends MessageLiteOrBuilder {
    boolean containsDefaultSearchParameters(String key);

    int getTemplateActionsCount();

    Map<String, String> getDefaultSearchParametersMap();

    SuggestTemplateInfo.StandardSuggestStyle getStandardSuggestStyle();

    boolean hasImage();

    List<SuggestTemplateInfo.TemplateAction> getTemplateActionsList();

    @Deprecated
    Map<String, String> getDefaultSearchParameters();

    int getDefaultSearchParametersCount();

    String getDefaultSearchParametersOrThrow(String key);

    boolean hasIconType();

    boolean hasSecondaryText();

    String getDefaultSearchParametersOrDefault(String key, String defaultValue);

    AnswerDataProto.FormattedString getPrimaryText();

    SuggestTemplateInfo.Image getImage();

    AnswerDataProto.FormattedString getSecondaryText();

    boolean hasStandardSuggestStyle();

    SuggestTemplateInfo.IconType getIconType();

    SuggestTemplateInfo.TemplateAction getTemplateActions(int index);

    boolean hasPrimaryText();
  }
}
