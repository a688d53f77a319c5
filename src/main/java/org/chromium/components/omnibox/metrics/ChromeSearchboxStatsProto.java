package org.chromium.components.omnibox.metrics;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChromeSearchboxStatsProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    public interface ActionInfoOrBuilder extends MessageLiteOrBuilder {

        boolean hasType();
        ActionInfo.ActionType getType();
        boolean hasLabel();
        java.lang.String getLabel();
        com.google.protobuf.ByteString
            getLabelBytes();

        boolean hasPriority();
        int getPriority();

        boolean hasText();
        java.lang.String getText();
        com.google.protobuf.ByteString
            getTextBytes();
    }
    public  static final class ActionInfo extends
            com.google.protobuf.GeneratedMessageLite<
                ActionInfo, ActionInfo.Builder> implements
            ActionInfoOrBuilder {
        public ActionInfo() {
            label_ = "";
            text_ = "";
        }
        public enum ActionType
                implements com.google.protobuf.Internal.EnumLite {
            UNKNOWN_ACTION_TYPE(0),
            ACTION_PHONE_CALL(1),
            ACTION_TEXT(2),
            ACTION_EMAIL(3),
            ACTION_CALL(4),
            ACTION_CHAT(5),
            ACTION_VIDEO_CALL(6),
            ACTION_NAVIGATE(7),
            ACTION_SEARCH(8),
            ACTION_WEBPAGE(9),
            ACTION_OSRP(10),
            ACTION_SM(11),
            ACTION_AOG(12),
            ;

            public static final int UNKNOWN_ACTION_TYPE_VALUE = 0;
            public static final int ACTION_PHONE_CALL_VALUE = 1;
            public static final int ACTION_TEXT_VALUE = 2;
            public static final int ACTION_EMAIL_VALUE = 3;
            public static final int ACTION_CALL_VALUE = 4;
            public static final int ACTION_CHAT_VALUE = 5;
            public static final int ACTION_VIDEO_CALL_VALUE = 6;
            public static final int ACTION_NAVIGATE_VALUE = 7;
            public static final int ACTION_SEARCH_VALUE = 8;
            public static final int ACTION_WEBPAGE_VALUE = 9;
            public static final int ACTION_OSRP_VALUE = 10;
            public static final int ACTION_SM_VALUE = 11;
            public static final int ACTION_AOG_VALUE = 12;


            @java.lang.Override
            public int getNumber() {
              return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static ActionType valueOf(int value) {
              return forNumber(value);
            }

            public static ActionType forNumber(int value) {
              switch (value) {
                case 0: return UNKNOWN_ACTION_TYPE;
                case 1: return ACTION_PHONE_CALL;
                case 2: return ACTION_TEXT;
                case 3: return ACTION_EMAIL;
                case 4: return ACTION_CALL;
                case 5: return ACTION_CHAT;
                case 6: return ACTION_VIDEO_CALL;
                case 7: return ACTION_NAVIGATE;
                case 8: return ACTION_SEARCH;
                case 9: return ACTION_WEBPAGE;
                case 10: return ACTION_OSRP;
                case 11: return ACTION_SM;
                case 12: return ACTION_AOG;
                default: return null;
              }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<ActionType>
                internalGetValueMap() {
              return internalValueMap;
            }
            public static final com.google.protobuf.Internal.EnumLiteMap<
                ActionType> internalValueMap =
                  new com.google.protobuf.Internal.EnumLiteMap<ActionType>() {
                    @java.lang.Override
                    public ActionType findValueByNumber(int number) {
                      return ActionType.forNumber(number);
                    }
                  };

            public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
              return ActionTypeVerifier.INSTANCE;
            }

            public static final class ActionTypeVerifier implements
                 com.google.protobuf.Internal.EnumVerifier {
               public static final com.google.protobuf.Internal.EnumVerifier
                   INSTANCE = new ActionTypeVerifier();

               @java.lang.Override
               public boolean isInRange(int number) {
                 return ActionType.forNumber(number) != null;
               }
             }

            public final int value;

            private ActionType(int value) {
              this.value = value;
            }
          }


        public int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        public int type_;
        public boolean hasType() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType getType() {
          org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType result = org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType.forNumber(type_);
          return result == null ? org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType.UNKNOWN_ACTION_TYPE : result;
        }
        private void setType(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType value) {
          type_ = value.getNumber();
          bitField0_ |= 0x00000001;
        }
        private void clearType() {
          bitField0_ = (bitField0_ & ~0x00000001);
          type_ = 0;
        }

        public static final int LABEL_FIELD_NUMBER = 2;
        public java.lang.String label_;
        public boolean hasLabel() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        public java.lang.String getLabel() {
          return label_;
        }
        public com.google.protobuf.ByteString
            getLabelBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(label_);
        }
        public final void setLabel(
            java.lang.String value) {
          value.getClass();
          bitField0_ |= 0x00000002;
          label_ = value;
        }
        public final void clearLabel() {
          bitField0_ = (bitField0_ & ~0x00000002);
          label_ = getDefaultInstance().getLabel();
        }
        public final void setLabelBytes(
            com.google.protobuf.ByteString value) {
          label_ = value.toStringUtf8();
          bitField0_ |= 0x00000002;
        }

        public static final int PRIORITY_FIELD_NUMBER = 4;
        public int priority_;
        public boolean hasPriority() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        public int getPriority() {
          return priority_;
        }
        public final void setPriority(int value) {
          bitField0_ |= 0x00000008;
          priority_ = value;
        }
        private void clearPriority() {
          bitField0_ = (bitField0_ & ~0x00000008);
          priority_ = 0;
        }

        public static final int TEXT_FIELD_NUMBER = 6;
        public java.lang.String text_;
        public boolean hasText() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        public java.lang.String getText() {
          return text_;
        }
        public com.google.protobuf.ByteString
            getTextBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(text_);
        }
        private void setText(
            java.lang.String value) {
          value.getClass();
          bitField0_ |= 0x00000004;
          text_ = value;
        }
        private void clearText() {
          bitField0_ = (bitField0_ & ~0x00000004);
          text_ = getDefaultInstance().getText();
        }
        private void setTextBytes(
            com.google.protobuf.ByteString value) {
          text_ = value.toStringUtf8();
          bitField0_ |= 0x00000004;
        }

        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo prototype) {
          return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo, Builder> implements
            org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfoOrBuilder {
          public Builder() {
            super(DEFAULT_INSTANCE);
          }


          @java.lang.Override
          public boolean hasType() {
            return instance.hasType();
          }
          @java.lang.Override
          public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType getType() {
            return instance.getType();
          }
          public Builder setType(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
          }
          public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
          }

          @java.lang.Override
          public boolean hasLabel() {
            return instance.hasLabel();
          }
          @java.lang.Override
          public java.lang.String getLabel() {
            return instance.getLabel();
          }
          @java.lang.Override
          public com.google.protobuf.ByteString
              getLabelBytes() {
            return instance.getLabelBytes();
          }
          public Builder setLabel(
              java.lang.String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
          }
          public Builder clearLabel() {
            copyOnWrite();
            instance.clearLabel();
            return this;
          }
          public Builder setLabelBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLabelBytes(value);
            return this;
          }

          @java.lang.Override
          public boolean hasPriority() {
            return instance.hasPriority();
          }
          @java.lang.Override
          public int getPriority() {
            return instance.getPriority();
          }
          public Builder setPriority(int value) {
            copyOnWrite();
            instance.setPriority(value);
            return this;
          }
          public Builder clearPriority() {
            copyOnWrite();
            instance.clearPriority();
            return this;
          }

          @java.lang.Override
          public boolean hasText() {
            return instance.hasText();
          }
          @java.lang.Override
          public java.lang.String getText() {
            return instance.getText();
          }
          @java.lang.Override
          public com.google.protobuf.ByteString
              getTextBytes() {
            return instance.getTextBytes();
          }
          public Builder setText(
              java.lang.String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
          }
          public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
          }
          public Builder setTextBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
          }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "type_", org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.ActionType.internalGetVerifier(), "label_", "priority_", "text_"};
            java.lang.String info =
                "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0004\u1004\u0003\u0006\u1008\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> parser = PARSER;
              if (parser == null) {
                synchronized (org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo>(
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


        public static final org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo DEFAULT_INSTANCE;
        static {
          ActionInfo defaultInstance = new ActionInfo();
          DEFAULT_INSTANCE = defaultInstance;
          com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              ActionInfo.class, defaultInstance);
        }

        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> PARSER;

        public static com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

    public interface ChromeSearchboxStatsOrBuilder extends MessageLiteOrBuilder {

        boolean hasQuery();
        java.lang.String getQuery();
        com.google.protobuf.ByteString
            getQueryBytes();

        java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo>
            getSuggestionsList();
        org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo getSuggestions(int index);
        int getSuggestionsCount();

        @java.lang.Deprecated boolean hasLabel();
        @java.lang.Deprecated java.lang.String getLabel();
        @java.lang.Deprecated com.google.protobuf.ByteString
            getLabelBytes();

        boolean hasSelectedSuggestion();
        org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo getSelectedSuggestion();

        java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2>
            getExperimentStatsList();
        org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 getExperimentStats(int index);
        int getExperimentStatsCount();

        boolean hasFlag();
        boolean getFlag();

        java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo>
            getGroupsList();
        org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo getGroups(int index);
        int getGroupsCount();

        java.util.List<java.lang.Long> getLongValuesList();
        int getLongValuesCount();
        long getLongValues(int index);

        boolean hasIntValue();
        int getIntValue();
    }
    public  static final class ChromeSearchboxStats extends
            com.google.protobuf.GeneratedMessageLite<
                ChromeSearchboxStats, ChromeSearchboxStats.Builder> implements
            ChromeSearchboxStatsOrBuilder {
        public ChromeSearchboxStats() {
            query_ = "";
            suggestions_ = emptyProtobufList();
            label_ = "";
            experimentStats_ = emptyProtobufList();
            groups_ = emptyProtobufList();
            longValues_ = emptyLongList();
        }
        public interface SuggestionInfoOrBuilder extends MessageLiteOrBuilder {

            boolean hasType();
            int getType();

            boolean hasIndex();
            int getIndex();

            java.util.List<java.lang.Integer> getIntValuesList();
            int getIntValuesCount();
            int getIntValues(int index);

            boolean hasSubtype();
            int getSubtype();

            java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo>
                getActionsList();
            org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo getActions(int index);
            int getActionsCount();
        }
        public  static final class SuggestionInfo extends
                com.google.protobuf.GeneratedMessageLite<
                    SuggestionInfo, SuggestionInfo.Builder> implements
                SuggestionInfoOrBuilder {
            public SuggestionInfo() {
                index_ = -1;
                intValues_ = emptyIntList();
                subtype_ = -1;
                actions_ = emptyProtobufList();
            }
            public int bitField0_;
            public static final int TYPE_FIELD_NUMBER = 2;
            public int type_;
            public boolean hasType() {
              return ((bitField0_ & 0x00000002) != 0);
            }
            public int getType() {
              return type_;
            }
            private void setType(int value) {
              bitField0_ |= 0x00000002;
              type_ = value;
            }
            private void clearType() {
              bitField0_ = (bitField0_ & ~0x00000002);
              type_ = 0;
            }

            public static final int INDEX_FIELD_NUMBER = 3;
            public int index_;
            public boolean hasIndex() {
              return ((bitField0_ & 0x00000001) != 0);
            }
            public int getIndex() {
              return index_;
            }
            public final void setIndex(int value) {
              bitField0_ |= 0x00000001;
              index_ = value;
            }
            public final void clearIndex() {
              bitField0_ = (bitField0_ & ~0x00000001);
              index_ = -1;
            }

            public static final int INT_VALUES_FIELD_NUMBER = 1;
            public com.google.protobuf.Internal.IntList intValues_;
            @java.lang.Override
            public java.util.List<java.lang.Integer>
                getIntValuesList() {
              return intValues_;
            }
            public int getIntValuesCount() {
              return intValues_.size();
            }
            public int getIntValues(int index) {
              return intValues_.getInt(index);
            }
            public final void ensureIntValuesIsMutable() {
              com.google.protobuf.Internal.IntList tmp = intValues_;
              if (!tmp.isModifiable()) {
                intValues_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
              }
            }
            public final void setIntValues(
                int index, int value) {
              ensureIntValuesIsMutable();
              intValues_.setInt(index, value);
            }
            public final void addIntValues(int value) {
              ensureIntValuesIsMutable();
              intValues_.addInt(value);
            }
            public final void addAllIntValues(
                java.lang.Iterable<? extends java.lang.Integer> values) {
              ensureIntValuesIsMutable();
              com.google.protobuf.AbstractMessageLite.addAll(
                  values, intValues_);
            }
            public final void clearIntValues() {
              intValues_ = emptyIntList();
            }

            public static final int SUBTYPE_FIELD_NUMBER = 7;
            public int subtype_;
            public boolean hasSubtype() {
              return ((bitField0_ & 0x00000004) != 0);
            }
            public int getSubtype() {
              return subtype_;
            }
            public final void setSubtype(int value) {
              bitField0_ |= 0x00000004;
              subtype_ = value;
            }
            public final void clearSubtype() {
              bitField0_ = (bitField0_ & ~0x00000004);
              subtype_ = -1;
            }

            public static final int ACTIONS_FIELD_NUMBER = 8;
            public com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> actions_;
            @java.lang.Override
            public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> getActionsList() {
              return actions_;
            }
            public java.util.List<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfoOrBuilder>
                getActionsOrBuilderList() {
              return actions_;
            }
            @java.lang.Override
            public int getActionsCount() {
              return actions_.size();
            }
            @java.lang.Override
            public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo getActions(int index) {
              return actions_.get(index);
            }
            public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfoOrBuilder getActionsOrBuilder(
                int index) {
              return actions_.get(index);
            }
            public final void ensureActionsIsMutable() {
              com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> tmp = actions_;
              if (!tmp.isModifiable()) {
                actions_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
               }
            }

            public final void setActions(
                int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo value) {
              value.getClass();
              ensureActionsIsMutable();
              actions_.set(index, value);
            }
            public final void addActions(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo value) {
              value.getClass();
              ensureActionsIsMutable();
              actions_.add(value);
            }
            public final void addActions(
                int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo value) {
              value.getClass();
              ensureActionsIsMutable();
              actions_.add(index, value);
            }
            public final void addAllActions(
                java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> values) {
              ensureActionsIsMutable();
              com.google.protobuf.AbstractMessageLite.addAll(
                  values, actions_);
            }
            public final void clearActions() {
              actions_ = emptyProtobufList();
            }
            public final void removeActions(int index) {
              ensureActionsIsMutable();
              actions_.remove(index);
            }

            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
              return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo prototype) {
              return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                  org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo, Builder> implements
                org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfoOrBuilder {
              public Builder() {
                super(DEFAULT_INSTANCE);
              }


              @java.lang.Override
              public boolean hasType() {
                return instance.hasType();
              }
              @java.lang.Override
              public int getType() {
                return instance.getType();
              }
              public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
              }
              public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
              }

              @java.lang.Override
              public boolean hasIndex() {
                return instance.hasIndex();
              }
              @java.lang.Override
              public int getIndex() {
                return instance.getIndex();
              }
              public Builder setIndex(int value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
              }
              public Builder clearIndex() {
                copyOnWrite();
                instance.clearIndex();
                return this;
              }

              @java.lang.Override
              public java.util.List<java.lang.Integer>
                  getIntValuesList() {
                return java.util.Collections.unmodifiableList(
                    instance.getIntValuesList());
              }
              @java.lang.Override
              public int getIntValuesCount() {
                return instance.getIntValuesCount();
              }
              @java.lang.Override
              public int getIntValues(int index) {
                return instance.getIntValues(index);
              }
              public Builder setIntValues(
                  int index, int value) {
                copyOnWrite();
                instance.setIntValues(index, value);
                return this;
              }
              public Builder addIntValues(int value) {
                copyOnWrite();
                instance.addIntValues(value);
                return this;
              }
              public Builder addAllIntValues(
                  java.lang.Iterable<? extends java.lang.Integer> values) {
                copyOnWrite();
                instance.addAllIntValues(values);
                return this;
              }
              public Builder clearIntValues() {
                copyOnWrite();
                instance.clearIntValues();
                return this;
              }

              @java.lang.Override
              public boolean hasSubtype() {
                return instance.hasSubtype();
              }
              @java.lang.Override
              public int getSubtype() {
                return instance.getSubtype();
              }
              public Builder setSubtype(int value) {
                copyOnWrite();
                instance.setSubtype(value);
                return this;
              }
              public Builder clearSubtype() {
                copyOnWrite();
                instance.clearSubtype();
                return this;
              }

              @java.lang.Override
              public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> getActionsList() {
                return java.util.Collections.unmodifiableList(
                    instance.getActionsList());
              }
              @java.lang.Override
              public int getActionsCount() {
                return instance.getActionsCount();
              }
              @java.lang.Override
              public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo getActions(int index) {
                return instance.getActions(index);
              }
              public Builder setActions(
                  int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo value) {
                copyOnWrite();
                instance.setActions(index, value);
                return this;
              }
              public Builder setActions(
                  int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setActions(index,
                    builderForValue.build());
                return this;
              }
              public Builder addActions(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo value) {
                copyOnWrite();
                instance.addActions(value);
                return this;
              }
              public Builder addActions(
                  int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo value) {
                copyOnWrite();
                instance.addActions(index, value);
                return this;
              }
              public Builder addActions(
                  org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addActions(builderForValue.build());
                return this;
              }
              public Builder addActions(
                  int index,
                  org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addActions(index,
                    builderForValue.build());
                return this;
              }
              public Builder addAllActions(
                  java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo> values) {
                copyOnWrite();
                instance.addAllActions(values);
                return this;
              }
              public Builder clearActions() {
                copyOnWrite();
                instance.clearActions();
                return this;
              }
              public Builder removeActions(int index) {
                copyOnWrite();
                instance.removeActions(index);
                return this;
              }
            }
            @java.lang.Override
            @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
            public final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
              switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                  return new org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo();
                }
                case NEW_BUILDER: {
                  return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0_", "intValues_", "type_", "index_", "subtype_", "actions_", org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ActionInfo.class};
                java.lang.String info =
                    "\u0001\u0005\u0000\u0001\u0001\u0008\u0005\u0000\u0002\u0000\u0001\u0016\u0002\u1004\u0001\u0003\u1004\u0000\u0007\u1004\u0002\u0008\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
              }
                case GET_DEFAULT_INSTANCE: {
                  return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                  com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> parser = PARSER;
                  if (parser == null) {
                    synchronized (org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.class) {
                      parser = PARSER;
                      if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo>(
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
            public static final org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo DEFAULT_INSTANCE;
            static {
              SuggestionInfo defaultInstance = new SuggestionInfo();
              DEFAULT_INSTANCE = defaultInstance;
              com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                  SuggestionInfo.class, defaultInstance);
            }

            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo getDefaultInstance() {
              return DEFAULT_INSTANCE;
            }

            public static volatile com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> PARSER;

            public static com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> parser() {
              return DEFAULT_INSTANCE.getParserForType();
            }
          }

        public interface ExperimentStatsV2OrBuilder extends MessageLiteOrBuilder {

            boolean hasId();
            int getId();

            boolean hasName();
            java.lang.String getName();
            com.google.protobuf.ByteString
                getNameBytes();

            boolean hasValue();
            int getValue();
        }
        public  static final class ExperimentStatsV2 extends
                com.google.protobuf.GeneratedMessageLite<
                    ExperimentStatsV2, ExperimentStatsV2.Builder> implements
                ExperimentStatsV2OrBuilder {
            public ExperimentStatsV2() {
                name_ = "";
            }
            public int bitField0_;
            public static final int ID_FIELD_NUMBER = 2;
            public int id_;
            public boolean hasId() {
              return ((bitField0_ & 0x00000001) != 0);
            }
            public int getId() {
              return id_;
            }
            public final void setId(int value) {
              bitField0_ |= 0x00000001;
              id_ = value;
            }
            public final void clearId() {
              bitField0_ = (bitField0_ & ~0x00000001);
              id_ = 0;
            }

            public static final int NAME_FIELD_NUMBER = 3;
            public java.lang.String name_;
            public boolean hasName() {
              return ((bitField0_ & 0x00000002) != 0);
            }
            public java.lang.String getName() {
              return name_;
            }
            public com.google.protobuf.ByteString
                getNameBytes() {
              return com.google.protobuf.ByteString.copyFromUtf8(name_);
            }
            private void setName(
                java.lang.String value) {
              value.getClass();
              bitField0_ |= 0x00000002;
              name_ = value;
            }
            private void clearName() {
              bitField0_ = (bitField0_ & ~0x00000002);
              name_ = getDefaultInstance().getName();
            }
            private void setNameBytes(
                com.google.protobuf.ByteString value) {
              name_ = value.toStringUtf8();
              bitField0_ |= 0x00000002;
            }

            public static final int VALUE_FIELD_NUMBER = 4;
            public int value_;
            public boolean hasValue() {
              return ((bitField0_ & 0x00000004) != 0);
            }
            public int getValue() {
              return value_;
            }
            public final void setValue(int value) {
              bitField0_ |= 0x00000004;
              value_ = value;
            }
            public final void clearValue() {
              bitField0_ = (bitField0_ & ~0x00000004);
              value_ = 0;
            }

            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(java.io.InputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
              return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 prototype) {
              return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                  org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2, Builder> implements
                org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2OrBuilder {
              public Builder() {
                super(DEFAULT_INSTANCE);
              }


              @java.lang.Override
              public boolean hasId() {
                return instance.hasId();
              }
              @java.lang.Override
              public int getId() {
                return instance.getId();
              }
              public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
              }
              public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
              }

              @java.lang.Override
              public boolean hasName() {
                return instance.hasName();
              }
              @java.lang.Override
              public java.lang.String getName() {
                return instance.getName();
              }
              @java.lang.Override
              public com.google.protobuf.ByteString
                  getNameBytes() {
                return instance.getNameBytes();
              }
              public Builder setName(
                  java.lang.String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
              }
              public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
              }
              public Builder setNameBytes(
                  com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
              }

              @java.lang.Override
              public boolean hasValue() {
                return instance.hasValue();
              }
              @java.lang.Override
              public int getValue() {
                return instance.getValue();
              }
              public Builder setValue(int value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
              }
              public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
              }
            }
            @java.lang.Override
            @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
            public final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
              switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                  return new org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2();
                }
                case NEW_BUILDER: {
                  return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0_", "id_", "name_", "value_"};
                java.lang.String info =
                    "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1004\u0000\u0003\u1008\u0001\u0004\u1004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
              }
                case GET_DEFAULT_INSTANCE: {
                  return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                  com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> parser = PARSER;
                  if (parser == null) {
                    synchronized (org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2.class) {
                      parser = PARSER;
                      if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2>(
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
            public static final org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 DEFAULT_INSTANCE;
            static {
              ExperimentStatsV2 defaultInstance = new ExperimentStatsV2();
              DEFAULT_INSTANCE = defaultInstance;
              com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                  ExperimentStatsV2.class, defaultInstance);
            }

            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 getDefaultInstance() {
              return DEFAULT_INSTANCE;
            }

            public static volatile com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> PARSER;

            public static com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> parser() {
              return DEFAULT_INSTANCE.getParserForType();
            }
          }

        public interface GroupInfoOrBuilder extends MessageLiteOrBuilder {

            boolean hasId();
            int getId();

            boolean hasCount();
            int getCount();

            boolean hasScore();
            int getScore();
        }
        public  static final class GroupInfo extends
                com.google.protobuf.GeneratedMessageLite<
                    GroupInfo, GroupInfo.Builder> implements
                GroupInfoOrBuilder {
            public GroupInfo() {
            }
            public int bitField0_;
            public static final int ID_FIELD_NUMBER = 1;
            public int id_;
            public boolean hasId() {
              return ((bitField0_ & 0x00000001) != 0);
            }
            public int getId() {
              return id_;
            }
            public final void setId(int value) {
              bitField0_ |= 0x00000001;
              id_ = value;
            }
            public final void clearId() {
              bitField0_ = (bitField0_ & ~0x00000001);
              id_ = 0;
            }

            public static final int COUNT_FIELD_NUMBER = 2;
            public int count_;
            public boolean hasCount() {
              return ((bitField0_ & 0x00000002) != 0);
            }
            public int getCount() {
              return count_;
            }
            public final void setCount(int value) {
              bitField0_ |= 0x00000002;
              count_ = value;
            }
            private void clearCount() {
              bitField0_ = (bitField0_ & ~0x00000002);
              count_ = 0;
            }

            public static final int SCORE_FIELD_NUMBER = 3;
            public int score_;
            public boolean hasScore() {
              return ((bitField0_ & 0x00000004) != 0);
            }
            public int getScore() {
              return score_;
            }
            private void setScore(int value) {
              bitField0_ |= 0x00000004;
              score_ = value;
            }
            private void clearScore() {
              bitField0_ = (bitField0_ & ~0x00000004);
              score_ = 0;
            }

            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input);
            }
            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              return com.google.protobuf.GeneratedMessageLite.parseFrom(
                  DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
              return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo prototype) {
              return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                  org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo, Builder> implements
                org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfoOrBuilder {
              public Builder() {
                super(DEFAULT_INSTANCE);
              }


              @java.lang.Override
              public boolean hasId() {
                return instance.hasId();
              }
              @java.lang.Override
              public int getId() {
                return instance.getId();
              }
              public Builder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
              }
              public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
              }

              @java.lang.Override
              public boolean hasCount() {
                return instance.hasCount();
              }
              @java.lang.Override
              public int getCount() {
                return instance.getCount();
              }
              public Builder setCount(int value) {
                copyOnWrite();
                instance.setCount(value);
                return this;
              }
              public Builder clearCount() {
                copyOnWrite();
                instance.clearCount();
                return this;
              }

              @java.lang.Override
              public boolean hasScore() {
                return instance.hasScore();
              }
              @java.lang.Override
              public int getScore() {
                return instance.getScore();
              }
              public Builder setScore(int value) {
                copyOnWrite();
                instance.setScore(value);
                return this;
              }
              public Builder clearScore() {
                copyOnWrite();
                instance.clearScore();
                return this;
              }
            }
            @java.lang.Override
            @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
            public final java.lang.Object dynamicMethod(
                MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
              switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                  return new org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo();
                }
                case NEW_BUILDER: {
                  return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0_", "id_", "count_", "score_"};
                java.lang.String info =
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
              }
                case GET_DEFAULT_INSTANCE: {
                  return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                  com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> parser = PARSER;
                  if (parser == null) {
                    synchronized (org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo.class) {
                      parser = PARSER;
                      if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo>(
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
            public static final org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo DEFAULT_INSTANCE;
            static {
              GroupInfo defaultInstance = new GroupInfo();
              DEFAULT_INSTANCE = defaultInstance;
              com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                  GroupInfo.class, defaultInstance);
            }

            public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo getDefaultInstance() {
              return DEFAULT_INSTANCE;
            }

            public static volatile com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> PARSER;

            public static com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> parser() {
              return DEFAULT_INSTANCE.getParserForType();
            }
          }

        public int bitField0_;
        public static final int QUERY_FIELD_NUMBER = 2;
        public java.lang.String query_;
        public boolean hasQuery() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public java.lang.String getQuery() {
          return query_;
        }
        public com.google.protobuf.ByteString
            getQueryBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(query_);
        }
        public final void setQuery(
            java.lang.String value) {
          value.getClass();
          bitField0_ |= 0x00000001;
          query_ = value;
        }
        public final void clearQuery() {
          bitField0_ = (bitField0_ & ~0x00000001);
          query_ = getDefaultInstance().getQuery();
        }
        public final void setQueryBytes(
            com.google.protobuf.ByteString value) {
          query_ = value.toStringUtf8();
          bitField0_ |= 0x00000001;
        }

        public static final int SUGGESTIONS_FIELD_NUMBER = 5;
        public com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> suggestions_;
        @java.lang.Override
        public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> getSuggestionsList() {
          return suggestions_;
        }
        public java.util.List<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfoOrBuilder>
            getSuggestionsOrBuilderList() {
          return suggestions_;
        }
        @java.lang.Override
        public int getSuggestionsCount() {
          return suggestions_.size();
        }
        @java.lang.Override
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo getSuggestions(int index) {
          return suggestions_.get(index);
        }
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfoOrBuilder getSuggestionsOrBuilder(
            int index) {
          return suggestions_.get(index);
        }
        public final void ensureSuggestionsIsMutable() {
          com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> tmp = suggestions_;
          if (!tmp.isModifiable()) {
            suggestions_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
           }
        }

        public final void setSuggestions(
            int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
          value.getClass();
          ensureSuggestionsIsMutable();
          suggestions_.set(index, value);
        }
        public final void addSuggestions(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
          value.getClass();
          ensureSuggestionsIsMutable();
          suggestions_.add(value);
        }
        public final void addSuggestions(
            int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
          value.getClass();
          ensureSuggestionsIsMutable();
          suggestions_.add(index, value);
        }
        public final void addAllSuggestions(
            java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> values) {
          ensureSuggestionsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
              values, suggestions_);
        }
        public final void clearSuggestions() {
          suggestions_ = emptyProtobufList();
        }
        public final void removeSuggestions(int index) {
          ensureSuggestionsIsMutable();
          suggestions_.remove(index);
        }

        public static final int LABEL_FIELD_NUMBER = 6;
        public java.lang.String label_;
        @java.lang.Deprecated
        @java.lang.Override
        public boolean hasLabel() {
          return ((bitField0_ & 0x00000010) != 0);
        }
        @java.lang.Deprecated
        @java.lang.Override
        public java.lang.String getLabel() {
          return label_;
        }
        @java.lang.Deprecated
        @java.lang.Override
        public com.google.protobuf.ByteString
            getLabelBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(label_);
        }
        @java.lang.Deprecated
        public final void setLabel(
            java.lang.String value) {
          value.getClass();
          bitField0_ |= 0x00000010;
          label_ = value;
        }
        @java.lang.Deprecated
        public final void clearLabel() {
          bitField0_ = (bitField0_ & ~0x00000010);
          label_ = getDefaultInstance().getLabel();
        }
        @java.lang.Deprecated
        public final void setLabelBytes(
            com.google.protobuf.ByteString value) {
          label_ = value.toStringUtf8();
          bitField0_ |= 0x00000010;
        }

        public static final int SELECTED_SUGGESTION_FIELD_NUMBER = 26;
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo selectedSuggestion_;
        @java.lang.Override
        public boolean hasSelectedSuggestion() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        @java.lang.Override
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo getSelectedSuggestion() {
          return selectedSuggestion_ == null ? org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.getDefaultInstance() : selectedSuggestion_;
        }
        public final void setSelectedSuggestion(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
          value.getClass();
          selectedSuggestion_ = value;
          bitField0_ |= 0x00000002;
        }
        public final void mergeSelectedSuggestion(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
          value.getClass();
          if (selectedSuggestion_ != null &&
              selectedSuggestion_ != org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.getDefaultInstance()) {
            selectedSuggestion_ =
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.newBuilder(selectedSuggestion_).mergeFrom(value).buildPartial();
          } else {
            selectedSuggestion_ = value;
          }
          bitField0_ |= 0x00000002;
        }
        public final void clearSelectedSuggestion() {
          selectedSuggestion_ = null;
          bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int EXPERIMENT_STATS_FIELD_NUMBER = 60;
        public com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> experimentStats_;
        @java.lang.Override
        public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> getExperimentStatsList() {
          return experimentStats_;
        }
        public java.util.List<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2OrBuilder>
            getExperimentStatsOrBuilderList() {
          return experimentStats_;
        }
        @java.lang.Override
        public int getExperimentStatsCount() {
          return experimentStats_.size();
        }
        @java.lang.Override
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 getExperimentStats(int index) {
          return experimentStats_.get(index);
        }
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2OrBuilder getExperimentStatsOrBuilder(
            int index) {
          return experimentStats_.get(index);
        }
        public final void ensureExperimentStatsIsMutable() {
          com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> tmp = experimentStats_;
          if (!tmp.isModifiable()) {
            experimentStats_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
           }
        }

        public final void setExperimentStats(
            int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 value) {
          value.getClass();
          ensureExperimentStatsIsMutable();
          experimentStats_.set(index, value);
        }
        public final void addExperimentStats(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 value) {
          value.getClass();
          ensureExperimentStatsIsMutable();
          experimentStats_.add(value);
        }
        public final void addExperimentStats(
            int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 value) {
          value.getClass();
          ensureExperimentStatsIsMutable();
          experimentStats_.add(index, value);
        }
        public final void addAllExperimentStats(
            java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> values) {
          ensureExperimentStatsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
              values, experimentStats_);
        }
        public final void clearExperimentStats() {
          experimentStats_ = emptyProtobufList();
        }
        public final void removeExperimentStats(int index) {
          ensureExperimentStatsIsMutable();
          experimentStats_.remove(index);
        }

        public static final int FLAG_FIELD_NUMBER = 94;
        public boolean flag_;
        public boolean hasFlag() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        public boolean getFlag() {
          return flag_;
        }
        public final void setFlag(boolean value) {
          bitField0_ |= 0x00000004;
          flag_ = value;
        }
        public final void clearFlag() {
          bitField0_ = (bitField0_ & ~0x00000004);
          flag_ = false;
        }

        public static final int GROUPS_FIELD_NUMBER = 103;
        public com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> groups_;
        @java.lang.Override
        public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> getGroupsList() {
          return groups_;
        }
        public java.util.List<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfoOrBuilder>
            getGroupsOrBuilderList() {
          return groups_;
        }
        @java.lang.Override
        public int getGroupsCount() {
          return groups_.size();
        }
        @java.lang.Override
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo getGroups(int index) {
          return groups_.get(index);
        }
        public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfoOrBuilder getGroupsOrBuilder(
            int index) {
          return groups_.get(index);
        }
        public final void ensureGroupsIsMutable() {
          com.google.protobuf.Internal.ProtobufList<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> tmp = groups_;
          if (!tmp.isModifiable()) {
            groups_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
           }
        }

        public final void setGroups(
            int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo value) {
          value.getClass();
          ensureGroupsIsMutable();
          groups_.set(index, value);
        }
        public final void addGroups(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo value) {
          value.getClass();
          ensureGroupsIsMutable();
          groups_.add(value);
        }
        public final void addGroups(
            int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo value) {
          value.getClass();
          ensureGroupsIsMutable();
          groups_.add(index, value);
        }
        public final void addAllGroups(
            java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> values) {
          ensureGroupsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
              values, groups_);
        }
        public final void clearGroups() {
          groups_ = emptyProtobufList();
        }
        public final void removeGroups(int index) {
          ensureGroupsIsMutable();
          groups_.remove(index);
        }

        public static final int LONG_VALUES_FIELD_NUMBER = 37;
        public com.google.protobuf.Internal.LongList longValues_;
        @java.lang.Override
        public java.util.List<java.lang.Long>
            getLongValuesList() {
          return longValues_;
        }
        @java.lang.Override
        public int getLongValuesCount() {
          return longValues_.size();
        }
        @java.lang.Override
        public long getLongValues(int index) {
          return longValues_.getLong(index);
        }
        public final void ensureLongValuesIsMutable() {
          com.google.protobuf.Internal.LongList tmp = longValues_;
          if (!tmp.isModifiable()) {
            longValues_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
          }
        }
        public final void setLongValues(
            int index, long value) {
          ensureLongValuesIsMutable();
          longValues_.setLong(index, value);
        }
        public final void addLongValues(long value) {
          ensureLongValuesIsMutable();
          longValues_.addLong(value);
        }
        public final void addAllLongValues(
            java.lang.Iterable<? extends java.lang.Long> values) {
          ensureLongValuesIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
              values, longValues_);
        }
        public final void clearLongValues() {
          longValues_ = emptyLongList();
        }

        public static final int INT_VALUE_FIELD_NUMBER = 38;
        public int intValue_;
        public boolean hasIntValue() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        public int getIntValue() {
          return intValue_;
        }
        public final void setIntValue(int value) {
          bitField0_ |= 0x00000008;
          intValue_ = value;
        }
        public final void clearIntValue() {
          bitField0_ = (bitField0_ & ~0x00000008);
          intValue_ = 0;
        }

        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats prototype) {
          return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats, Builder> implements
            org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStatsOrBuilder {
          public Builder() {
            super(DEFAULT_INSTANCE);
          }


          @java.lang.Override
          public boolean hasQuery() {
            return instance.hasQuery();
          }
          @java.lang.Override
          public java.lang.String getQuery() {
            return instance.getQuery();
          }
          @java.lang.Override
          public com.google.protobuf.ByteString
              getQueryBytes() {
            return instance.getQueryBytes();
          }
          public Builder setQuery(
              java.lang.String value) {
            copyOnWrite();
            instance.setQuery(value);
            return this;
          }
          public Builder clearQuery() {
            copyOnWrite();
            instance.clearQuery();
            return this;
          }
          public Builder setQueryBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setQueryBytes(value);
            return this;
          }

          @java.lang.Override
          public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> getSuggestionsList() {
            return java.util.Collections.unmodifiableList(
                instance.getSuggestionsList());
          }
          @java.lang.Override
          public int getSuggestionsCount() {
            return instance.getSuggestionsCount();
          }
          @java.lang.Override
          public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo getSuggestions(int index) {
            return instance.getSuggestions(index);
          }
          public Builder setSuggestions(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
            copyOnWrite();
            instance.setSuggestions(index, value);
            return this;
          }
          public Builder setSuggestions(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setSuggestions(index,
                builderForValue.build());
            return this;
          }
          public Builder addSuggestions(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
            copyOnWrite();
            instance.addSuggestions(value);
            return this;
          }
          public Builder addSuggestions(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
            copyOnWrite();
            instance.addSuggestions(index, value);
            return this;
          }
          public Builder addSuggestions(
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addSuggestions(builderForValue.build());
            return this;
          }
          public Builder addSuggestions(
              int index,
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addSuggestions(index,
                builderForValue.build());
            return this;
          }
          public Builder addAllSuggestions(
              java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo> values) {
            copyOnWrite();
            instance.addAllSuggestions(values);
            return this;
          }
          public Builder clearSuggestions() {
            copyOnWrite();
            instance.clearSuggestions();
            return this;
          }
          public Builder removeSuggestions(int index) {
            copyOnWrite();
            instance.removeSuggestions(index);
            return this;
          }

          @java.lang.Deprecated
          @java.lang.Override
          public boolean hasLabel() {
            return instance.hasLabel();
          }
          @java.lang.Deprecated
          @java.lang.Override
          public java.lang.String getLabel() {
            return instance.getLabel();
          }
          @java.lang.Deprecated
          @java.lang.Override
          public com.google.protobuf.ByteString
              getLabelBytes() {
            return instance.getLabelBytes();
          }
          @java.lang.Deprecated
          public Builder setLabel(
              java.lang.String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
          }
          @java.lang.Deprecated
          public Builder clearLabel() {
            copyOnWrite();
            instance.clearLabel();
            return this;
          }
          @java.lang.Deprecated
          public Builder setLabelBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLabelBytes(value);
            return this;
          }

          @java.lang.Override
          public boolean hasSelectedSuggestion() {
            return instance.hasSelectedSuggestion();
          }
          @java.lang.Override
          public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo getSelectedSuggestion() {
            return instance.getSelectedSuggestion();
          }
          public Builder setSelectedSuggestion(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
            copyOnWrite();
            instance.setSelectedSuggestion(value);
            return this;
          }
          public Builder setSelectedSuggestion(
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setSelectedSuggestion(builderForValue.build());
            return this;
          }
          public Builder mergeSelectedSuggestion(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo value) {
            copyOnWrite();
            instance.mergeSelectedSuggestion(value);
            return this;
          }
          public Builder clearSelectedSuggestion() {
            copyOnWrite();
            instance.clearSelectedSuggestion();
            return this;
          }

          @java.lang.Override
          public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> getExperimentStatsList() {
            return java.util.Collections.unmodifiableList(
                instance.getExperimentStatsList());
          }
          @java.lang.Override
          public int getExperimentStatsCount() {
            return instance.getExperimentStatsCount();
          }
          @java.lang.Override
          public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 getExperimentStats(int index) {
            return instance.getExperimentStats(index);
          }
          public Builder setExperimentStats(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 value) {
            copyOnWrite();
            instance.setExperimentStats(index, value);
            return this;
          }
          public Builder setExperimentStats(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2.Builder builderForValue) {
            copyOnWrite();
            instance.setExperimentStats(index,
                builderForValue.build());
            return this;
          }
          public Builder addExperimentStats(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 value) {
            copyOnWrite();
            instance.addExperimentStats(value);
            return this;
          }
          public Builder addExperimentStats(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2 value) {
            copyOnWrite();
            instance.addExperimentStats(index, value);
            return this;
          }
          public Builder addExperimentStats(
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2.Builder builderForValue) {
            copyOnWrite();
            instance.addExperimentStats(builderForValue.build());
            return this;
          }
          public Builder addExperimentStats(
              int index,
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2.Builder builderForValue) {
            copyOnWrite();
            instance.addExperimentStats(index,
                builderForValue.build());
            return this;
          }
          public Builder addAllExperimentStats(
              java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2> values) {
            copyOnWrite();
            instance.addAllExperimentStats(values);
            return this;
          }
          public Builder clearExperimentStats() {
            copyOnWrite();
            instance.clearExperimentStats();
            return this;
          }
          public Builder removeExperimentStats(int index) {
            copyOnWrite();
            instance.removeExperimentStats(index);
            return this;
          }

          @java.lang.Override
          public boolean hasFlag() {
            return instance.hasFlag();
          }
          @java.lang.Override
          public boolean getFlag() {
            return instance.getFlag();
          }
          public Builder setFlag(boolean value) {
            copyOnWrite();
            instance.setFlag(value);
            return this;
          }
          public Builder clearFlag() {
            copyOnWrite();
            instance.clearFlag();
            return this;
          }

          @java.lang.Override
          public java.util.List<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> getGroupsList() {
            return java.util.Collections.unmodifiableList(
                instance.getGroupsList());
          }
          @java.lang.Override
          public int getGroupsCount() {
            return instance.getGroupsCount();
          }
          @java.lang.Override
          public org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo getGroups(int index) {
            return instance.getGroups(index);
          }
          public Builder setGroups(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo value) {
            copyOnWrite();
            instance.setGroups(index, value);
            return this;
          }
          public Builder setGroups(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setGroups(index,
                builderForValue.build());
            return this;
          }
          public Builder addGroups(org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo value) {
            copyOnWrite();
            instance.addGroups(value);
            return this;
          }
          public Builder addGroups(
              int index, org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo value) {
            copyOnWrite();
            instance.addGroups(index, value);
            return this;
          }
          public Builder addGroups(
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addGroups(builderForValue.build());
            return this;
          }
          public Builder addGroups(
              int index,
              org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addGroups(index,
                builderForValue.build());
            return this;
          }
          public Builder addAllGroups(
              java.lang.Iterable<? extends org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo> values) {
            copyOnWrite();
            instance.addAllGroups(values);
            return this;
          }
          public Builder clearGroups() {
            copyOnWrite();
            instance.clearGroups();
            return this;
          }
          public Builder removeGroups(int index) {
            copyOnWrite();
            instance.removeGroups(index);
            return this;
          }

          @java.lang.Override
          public java.util.List<java.lang.Long>
              getLongValuesList() {
            return java.util.Collections.unmodifiableList(
                instance.getLongValuesList());
          }
          @java.lang.Override
          public int getLongValuesCount() {
            return instance.getLongValuesCount();
          }
          @java.lang.Override
          public long getLongValues(int index) {
            return instance.getLongValues(index);
          }
          public Builder setLongValues(
              int index, long value) {
            copyOnWrite();
            instance.setLongValues(index, value);
            return this;
          }
          public Builder addLongValues(long value) {
            copyOnWrite();
            instance.addLongValues(value);
            return this;
          }
          public Builder addAllLongValues(
              java.lang.Iterable<? extends java.lang.Long> values) {
            copyOnWrite();
            instance.addAllLongValues(values);
            return this;
          }
          public Builder clearLongValues() {
            copyOnWrite();
            instance.clearLongValues();
            return this;
          }

          @java.lang.Override
          public boolean hasIntValue() {
            return instance.hasIntValue();
          }
          @java.lang.Override
          public int getIntValue() {
            return instance.getIntValue();
          }
          public Builder setIntValue(int value) {
            copyOnWrite();
            instance.setIntValue(value);
            return this;
          }
          public Builder clearIntValue() {
            copyOnWrite();
            instance.clearIntValue();
            return this;
          }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "query_", "suggestions_", org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.SuggestionInfo.class, "label_", "selectedSuggestion_", "longValues_", "intValue_", "experimentStats_", org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.ExperimentStatsV2.class, "flag_", "groups_", org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.GroupInfo.class};
            java.lang.String info =
                "\u0001\u0009\u0000\u0001\u0002g\u0009\u0000\u0004\u0000\u0002\u1008\u0000\u0005\u001b\u0006\u1008\u0004\u001a\u1009\u0001%\u0014&\u1004\u0003<\u001b^\u1007\u0002g\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats> parser = PARSER;
              if (parser == null) {
                synchronized (org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats>(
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


        public static final org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats DEFAULT_INSTANCE;
        static {
          ChromeSearchboxStats defaultInstance = new ChromeSearchboxStats();
          DEFAULT_INSTANCE = defaultInstance;
          com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
              ChromeSearchboxStats.class, defaultInstance);
        }

        public static org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats> PARSER;

        public static com.google.protobuf.Parser<org.chromium.components.omnibox.metrics.ChromeSearchboxStatsProto.ChromeSearchboxStats> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }
}
