package org.chromium.components.omnibox;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import unnamed.ConstructorMarker10;

public final class GroupsProto {
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
  public enum GroupId
      implements Internal.EnumLite {

    GROUP_INVALID(-1),

    GROUP_PREVIOUS_SEARCH_RELATED(10000),

    GROUP_PREVIOUS_SEARCH_RELATED_ENTITY_CHIPS(10001),

    GROUP_TRENDS(10002),

    GROUP_TRENDS_ENTITY_CHIPS(10003),

    GROUP_RELATED_QUERIES(10004),

    GROUP_VISITED_DOC_RELATED(10005),

    GROUP_MULTIMODAL(10006),

    GROUP_CONTEXTUAL_SEARCH(10007),

    GROUP_CONTEXTUAL_SEARCH_ACTION(10008),

    GROUP_POLARIS_RESERVED_MAX(19999),

    GROUP_MOBILE_SEARCH_READY_OMNIBOX(30000),

    GROUP_MOBILE_MOST_VISITED(30001),

    GROUP_MOBILE_CLIPBOARD(30002),

    GROUP_MOBILE_QUERY_TILES(30003),

    GROUP_MOBILE_RICH_ANSWER(30004),

    GROUP_MOBILE_OPEN_TABS(30005),

    GROUP_MOBILE_CROSS_DEVICE_TABS(30006),

    GROUP_MOBILE_BOOKMARKS(30007),

    GROUP_MOBILE_HISTORY(30008),

    GROUP_PERSONALIZED_ZERO_SUGGEST(40000),

    GROUP_MIA_RECOMMENDATIONS(45000),

    GROUP_PERSONALIZED_ZERO_SUGGEST_WITH_MIA(45001),

    GROUP_STARTER_PACK(50000),

    GROUP_SEARCH(50001),

    GROUP_OTHER_NAVS(50002),

    GROUP_DOCUMENT(50003),

    GROUP_HISTORY_CLUSTER(50004),

    GROUP_MOST_VISITED(50005),

    GROUP_RECENTLY_CLOSED_TABS(50006),

    GROUP_ZERO_SUGGEST_IN_PRODUCT_HELP(60000),

    GROUP_UNSCOPED_EXTENSION_1(70000),

    GROUP_UNSCOPED_EXTENSION_2(70001),
    ;

    public static final int GROUP_RECENTLY_CLOSED_TABS_NUMBER = 50006;
    public static final int GROUP_ZERO_SUGGEST_IN_PRODUCT_HELP_NUMBER = 60000;
    public static final int GROUP_UNSCOPED_EXTENSION_1_NUMBER = 70000;
    public static final int GROUP_UNSCOPED_EXTENSION_2_NUMBER = 70001;
    public static final int GROUP_MOBILE_SEARCH_READY_OMNIBOX_NUMBER = 30000;
    public static final int GROUP_MULTIMODAL_NUMBER = 10006;
    public static final int GROUP_CONTEXTUAL_SEARCH_NUMBER = 10007;
    public static final int GROUP_MOBILE_MOST_VISITED_NUMBER = 30001;
    public static final int GROUP_MOBILE_CLIPBOARD_NUMBER = 30002;
    public static final int GROUP_MOBILE_QUERY_TILES_NUMBER = 30003;
    public static final int GROUP_MOBILE_RICH_ANSWER_NUMBER = 30004;
    public static final int GROUP_MOBILE_OPEN_TABS_NUMBER = 30005;
    public static final int GROUP_MOBILE_CROSS_DEVICE_TABS_NUMBER = 30006;
    public static final int GROUP_INVALID_NUMBER = -1;
    public static final int GROUP_PREVIOUS_SEARCH_RELATED_ENTITY_CHIPS_NUMBER = 10001;
    public static final int GROUP_TRENDS_ENTITY_CHIPS_NUMBER = 10003;
    public static final int GROUP_MOBILE_BOOKMARKS_NUMBER = 30007;
    public static final int GROUP_PREVIOUS_SEARCH_RELATED_NUMBER = 10000;
    public static final int GROUP_TRENDS_NUMBER = 10002;
    public static final int GROUP_RELATED_QUERIES_NUMBER = 10004;
    public static final int GROUP_CONTEXTUAL_SEARCH_ACTION_NUMBER = 10008;
    public static final int GROUP_MOBILE_HISTORY_NUMBER = 30008;
    public static final int GROUP_PERSONALIZED_ZERO_SUGGEST_NUMBER = 40000;
    public static final int GROUP_VISITED_DOC_RELATED_NUMBER = 10005;
    public static final int GROUP_POLARIS_RESERVED_MAX_NUMBER = 19999;
    public static final int GROUP_MIA_RECOMMENDATIONS_NUMBER = 45000;
    public static final int GROUP_PERSONALIZED_ZERO_SUGGEST_WITH_MIA_NUMBER = 45001;
    public static final int GROUP_STARTER_PACK_NUMBER = 50000;
    public static final int GROUP_SEARCH_NUMBER = 50001;
    public static final int GROUP_OTHER_NAVS_NUMBER = 50002;
    public static final int GROUP_DOCUMENT_NUMBER = 50003;
    public static final int GROUP_HISTORY_CLUSTER_NUMBER = 50004;
    public static final int GROUP_MOST_VISITED_NUMBER = 50005;
    @Override
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static GroupId valueOf(int value) {
      return forNumber(value);
    }

    public static GroupId forNumber(int value) {
      switch (value) {
        case -1: return GROUP_INVALID;
        case 10000: return GROUP_PREVIOUS_SEARCH_RELATED;
        case 10001: return GROUP_PREVIOUS_SEARCH_RELATED_ENTITY_CHIPS;
        case 10002: return GROUP_TRENDS;
        case 10003: return GROUP_TRENDS_ENTITY_CHIPS;
        case 10004: return GROUP_RELATED_QUERIES;
        case 10005: return GROUP_VISITED_DOC_RELATED;
        case 10006: return GROUP_MULTIMODAL;
        case 10007: return GROUP_CONTEXTUAL_SEARCH;
        case 10008: return GROUP_CONTEXTUAL_SEARCH_ACTION;
        case 19999: return GROUP_POLARIS_RESERVED_MAX;
        case 30000: return GROUP_MOBILE_SEARCH_READY_OMNIBOX;
        case 30001: return GROUP_MOBILE_MOST_VISITED;
        case 30002: return GROUP_MOBILE_CLIPBOARD;
        case 30003: return GROUP_MOBILE_QUERY_TILES;
        case 30004: return GROUP_MOBILE_RICH_ANSWER;
        case 30005: return GROUP_MOBILE_OPEN_TABS;
        case 30006: return GROUP_MOBILE_CROSS_DEVICE_TABS;
        case 30007: return GROUP_MOBILE_BOOKMARKS;
        case 30008: return GROUP_MOBILE_HISTORY;
        case 40000: return GROUP_PERSONALIZED_ZERO_SUGGEST;
        case 45000: return GROUP_MIA_RECOMMENDATIONS;
        case 45001: return GROUP_PERSONALIZED_ZERO_SUGGEST_WITH_MIA;
        case 50000: return GROUP_STARTER_PACK;
        case 50001: return GROUP_SEARCH;
        case 50002: return GROUP_OTHER_NAVS;
        case 50003: return GROUP_DOCUMENT;
        case 50004: return GROUP_HISTORY_CLUSTER;
        case 50005: return GROUP_MOST_VISITED;
        case 50006: return GROUP_RECENTLY_CLOSED_TABS;
        case 60000: return GROUP_ZERO_SUGGEST_IN_PRODUCT_HELP;
        case 70000: return GROUP_UNSCOPED_EXTENSION_1;
        case 70001: return GROUP_UNSCOPED_EXTENSION_2;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<GroupId>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        GroupId> internalValueMap =
          new Internal.EnumLiteMap<GroupId>() {
            @Override
            public GroupId findValueByNumber(int number) {
              return GroupId.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return GroupIdVerifier.INSTANCE;
    }

    public static final class GroupIdVerifier implements 
         Internal.EnumVerifier { 
            public static final Internal.EnumVerifier INSTANCE = new GroupIdVerifier();
            @Override
            public boolean isInRange(int number) {
              return GroupId.forNumber(number) != null;
            }
          };

    public final int value;

    private GroupId(int value) {
      this.value = value;
    }
  }

  public enum GroupSection
      implements Internal.EnumLite {

    SECTION_DEFAULT(0),

    SECTION_MOBILE_VERBATIM(1),

    SECTION_MOBILE_CLIPBOARD(2),

    SECTION_MOBILE_MOST_VISITED(3),

    SECTION_PERSONALIZED_ZERO_SUGGEST(4),

    SECTION_REMOTE_ZPS_1(5),

    SECTION_REMOTE_ZPS_2(6),

    SECTION_REMOTE_ZPS_3(7),

    SECTION_REMOTE_ZPS_4(8),

    SECTION_REMOTE_ZPS_5(9),

    SECTION_REMOTE_ZPS_6(10),

    SECTION_REMOTE_ZPS_7(11),

    SECTION_REMOTE_ZPS_8(12),

    SECTION_REMOTE_ZPS_9(13),

    SECTION_REMOTE_ZPS_10(14),

    SECTION_MOBILE_QUERY_TILES(15),

    SECTION_MOBILE_RICH_ANSWER(16),

    SECTION_ZERO_SUGGEST_IN_PRODUCT_HELP(17),

    SECTION_STARTER_PACK(100),

    SECTION_SEARCH(101),

    SECTION_OTHER_NAVS(102),

    SECTION_DOCUMENT(103),

    SECTION_HISTORY_CLUSTER(104),

    SECTION_MOST_VISITED(105),

    SECTION_RECENTLY_CLOSED_TABS(106),

    SECTION_MOBILE_OPEN_TABS(200),

    SECTION_MOBILE_BOOKMARKS(201),

    SECTION_MOBILE_HISTORY(202),

    SECTION_UNSCOPED_EXTENSION_1(300),

    SECTION_UNSCOPED_EXTENSION_2(301),
    ;

    public static final int SECTION_REMOTE_ZPS_10_NUMBER = 14;
    public static final int SECTION_REMOTE_ZPS_6_NUMBER = 10;
    public static final int SECTION_REMOTE_ZPS_7_NUMBER = 11;
    public static final int SECTION_MOBILE_QUERY_TILES_NUMBER = 15;
    public static final int SECTION_MOBILE_RICH_ANSWER_NUMBER = 16;
    public static final int SECTION_ZERO_SUGGEST_IN_PRODUCT_HELP_NUMBER = 17;
    public static final int SECTION_STARTER_PACK_NUMBER = 100;
    public static final int SECTION_SEARCH_NUMBER = 101;
    public static final int SECTION_OTHER_NAVS_NUMBER = 102;
    public static final int SECTION_MOBILE_VERBATIM_NUMBER = 1;
    public static final int SECTION_MOBILE_MOST_VISITED_NUMBER = 3;
    public static final int SECTION_REMOTE_ZPS_1_NUMBER = 5;
    public static final int SECTION_REMOTE_ZPS_3_NUMBER = 7;
    public static final int SECTION_DOCUMENT_NUMBER = 103;
    public static final int SECTION_DEFAULT_NUMBER = 0;
    public static final int SECTION_MOBILE_CLIPBOARD_NUMBER = 2;
    public static final int SECTION_PERSONALIZED_ZERO_SUGGEST_NUMBER = 4;
    public static final int SECTION_REMOTE_ZPS_2_NUMBER = 6;
    public static final int SECTION_REMOTE_ZPS_4_NUMBER = 8;
    public static final int SECTION_REMOTE_ZPS_8_NUMBER = 12;
    public static final int SECTION_HISTORY_CLUSTER_NUMBER = 104;
    public static final int SECTION_MOST_VISITED_NUMBER = 105;
    public static final int SECTION_REMOTE_ZPS_5_NUMBER = 9;
    public static final int SECTION_REMOTE_ZPS_9_NUMBER = 13;
    public static final int SECTION_RECENTLY_CLOSED_TABS_NUMBER = 106;
    public static final int SECTION_MOBILE_OPEN_TABS_NUMBER = 200;
    public static final int SECTION_MOBILE_BOOKMARKS_NUMBER = 201;
    public static final int SECTION_MOBILE_HISTORY_NUMBER = 202;
    public static final int SECTION_UNSCOPED_EXTENSION_1_NUMBER = 300;
    public static final int SECTION_UNSCOPED_EXTENSION_2_NUMBER = 301;
    @Override
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static GroupSection valueOf(int value) {
      return forNumber(value);
    }

    public static GroupSection forNumber(int value) {
      switch (value) {
        case 0: return SECTION_DEFAULT;
        case 1: return SECTION_MOBILE_VERBATIM;
        case 2: return SECTION_MOBILE_CLIPBOARD;
        case 3: return SECTION_MOBILE_MOST_VISITED;
        case 4: return SECTION_PERSONALIZED_ZERO_SUGGEST;
        case 5: return SECTION_REMOTE_ZPS_1;
        case 6: return SECTION_REMOTE_ZPS_2;
        case 7: return SECTION_REMOTE_ZPS_3;
        case 8: return SECTION_REMOTE_ZPS_4;
        case 9: return SECTION_REMOTE_ZPS_5;
        case 10: return SECTION_REMOTE_ZPS_6;
        case 11: return SECTION_REMOTE_ZPS_7;
        case 12: return SECTION_REMOTE_ZPS_8;
        case 13: return SECTION_REMOTE_ZPS_9;
        case 14: return SECTION_REMOTE_ZPS_10;
        case 15: return SECTION_MOBILE_QUERY_TILES;
        case 16: return SECTION_MOBILE_RICH_ANSWER;
        case 17: return SECTION_ZERO_SUGGEST_IN_PRODUCT_HELP;
        case 100: return SECTION_STARTER_PACK;
        case 101: return SECTION_SEARCH;
        case 102: return SECTION_OTHER_NAVS;
        case 103: return SECTION_DOCUMENT;
        case 104: return SECTION_HISTORY_CLUSTER;
        case 105: return SECTION_MOST_VISITED;
        case 106: return SECTION_RECENTLY_CLOSED_TABS;
        case 200: return SECTION_MOBILE_OPEN_TABS;
        case 201: return SECTION_MOBILE_BOOKMARKS;
        case 202: return SECTION_MOBILE_HISTORY;
        case 300: return SECTION_UNSCOPED_EXTENSION_1;
        case 301: return SECTION_UNSCOPED_EXTENSION_2;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<GroupSection>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        GroupSection> internalValueMap =
          new Internal.EnumLiteMap<GroupSection>() {
            @Override
            public GroupSection findValueByNumber(int number) {
              return GroupSection.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return GroupSectionVerifier.INSTANCE;
    }

    public static final class GroupSectionVerifier implements 
         Internal.EnumVerifier { 
            public static final Internal.EnumVerifier INSTANCE = new GroupSectionVerifier();
            @Override
            public boolean isInRange(int number) {
              return GroupSection.forNumber(number) != null;
            }
          };

    public final int value;

    private GroupSection(int value) {
      this.value = value;
    }
  }

  public interface GroupsInfoOrBuilder extends MessageLiteOrBuilder {

    int getGroupConfigsCount();

    boolean containsGroupConfigs(int key);

    @Deprecated
    java.util.Map<Integer, GroupsProto.GroupConfig> getGroupConfigs();

    java.util.Map<Integer, GroupsProto.GroupConfig> getGroupConfigsMap();

    GroupsProto.GroupConfig getOrDefault(
        int key,
        GroupsProto.GroupConfig defaultValue);

    GroupsProto.GroupConfig containsGroupConfigsOrThrow(int key);
  }

  public static final class GroupsInfo extends
      GeneratedMessageLite<
          GroupsInfo, GroupsInfo.Builder> implements
      GroupsInfoOrBuilder {
    public static final int GROUP_CONFIGS_FIELD_NUMBER = 1;
    public static final class GroupConfigsDefaultEntryHolder {
      public static final com.google.protobuf.MapEntryLite<
          Integer, GroupsProto.GroupConfig> DEFAULT_ENTRY =
              com.google.protobuf.MapEntryLite
              .<Integer, GroupsProto.GroupConfig>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.INT32,
                  0,
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  GroupsProto.GroupConfig.getDefaultInstance());
    }
    public com.google.protobuf.MapFieldLite<
        Integer, GroupsProto.GroupConfig> groupConfigs_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    public final com.google.protobuf.MapFieldLite<Integer, GroupsProto.GroupConfig>
    internalGetGroupConfigs() {
      return groupConfigs_;
    }
    public final com.google.protobuf.MapFieldLite<Integer, GroupsProto.GroupConfig>
    internalGetMutableGroupConfigs() {
      if (!groupConfigs_.isMutable()) {
        groupConfigs_ = groupConfigs_.mutableCopy();
      }
      return groupConfigs_;
    }

    public final Map<Integer, GroupsProto.GroupConfig> getMutableGroupConfigsMap() {
      return internalGetMutableGroupConfigs();
    }

    // Entry point used by Builder to mutate the map of the message it wraps.
    public static Map<Integer, GroupsProto.GroupConfig> getMutableGroupConfigsMap(GroupsInfo info) {
      return info.getMutableGroupConfigsMap();
    }

    @Override

    public int getGroupConfigsCount() {
      return internalGetGroupConfigs().size();
    }

    @Override

    public boolean containsGroupConfigs(
        int key) {
      
      return internalGetGroupConfigs().containsKey(key);
    }
    @Override
    @Deprecated

    public java.util.Map<Integer, GroupsProto.GroupConfig> getGroupConfigs() {
      return getGroupConfigsMap();
    }

    @Override

    public java.util.Map<Integer, GroupsProto.GroupConfig> getGroupConfigsMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetGroupConfigs());
    }

    @Override

    public GroupsProto.GroupConfig getOrDefault(
        int key,
        GroupsProto.GroupConfig defaultValue) {
      
      java.util.Map<Integer, GroupsProto.GroupConfig> map =
          internalGetGroupConfigs();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override

    public GroupsProto.GroupConfig containsGroupConfigsOrThrow(
        int key) {
      
      java.util.Map<Integer, GroupsProto.GroupConfig> map =
          internalGetGroupConfigs();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public static GroupsProto.GroupsInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupsProto.GroupsInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupsProto.GroupsInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupsProto.GroupsInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupsProto.GroupsInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupsProto.GroupsInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupsProto.GroupsInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupsProto.GroupsInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupsProto.GroupsInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupsProto.GroupsInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupsProto.GroupsInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupsProto.GroupsInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupsProto.GroupsInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<
          GroupsProto.GroupsInfo, Builder> implements
        GroupsProto.GroupsInfoOrBuilder {
      public Builder(ConstructorMarker10 marker) {
        this();
      }

      public Builder() {
        super(GroupsInfo.defaultInstance());
      }

      @Override

      public int getGroupConfigsCount() {
        return super.instance.getGroupConfigsMap().size();
      }

      @Override

      public boolean containsGroupConfigs(
          int key) {
        
        return super.instance.getGroupConfigsMap()
            .containsKey(key);
      }
      @Override
      @Deprecated

      public java.util.Map<Integer, GroupsProto.GroupConfig> getGroupConfigs() {
        return getGroupConfigsMap();
      }

      @Override

      public java.util.Map<Integer, GroupsProto.GroupConfig> getGroupConfigsMap() {
        return java.util.Collections.unmodifiableMap(
            super.instance.getGroupConfigsMap());
      }

      @Override

      public GroupsProto.GroupConfig getOrDefault(
          int key,
          GroupsProto.GroupConfig defaultValue) {
        
        java.util.Map<Integer, GroupsProto.GroupConfig> map =
            super.instance.getGroupConfigsMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      @Override

      public GroupsProto.GroupConfig containsGroupConfigsOrThrow(
          int key) {
        
        java.util.Map<Integer, GroupsProto.GroupConfig> map =
            super.instance.getGroupConfigsMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearGroupConfigs() {
        copyOnWrite();
        GroupsInfo.getMutableGroupConfigsMap(super.instance).clear();
        return this;
      }

      public Builder removeGroupConfigs(
          int key) {
        
        copyOnWrite();
        GroupsInfo.getMutableGroupConfigsMap(super.instance)
            .remove(key);
        return this;
      }
      public Builder putGroupConfigs(
          int key,
          GroupsProto.GroupConfig value) {
        
        value.getClass();
          
        copyOnWrite();
        GroupsInfo.getMutableGroupConfigsMap(super.instance)
            .put(key, value);
        return this;
      }

      public Builder putAllGroupConfigs(
          java.util.Map<Integer, GroupsProto.GroupConfig> values) {
        copyOnWrite();
        GroupsInfo.getMutableGroupConfigsMap(super.instance).putAll(values);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GroupsInfo();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"groupConfigs_", GroupConfigsDefaultEntryHolder.DEFAULT_ENTRY};
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GroupsProto.GroupsInfo> parser = PARSER;
          if (parser == null) {
            synchronized (GroupsProto.GroupsInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GroupsProto.GroupsInfo>(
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

    public static final 
        GroupsInfo DEFAULT_INSTANCE =
        new GroupsInfo();

    static {
      GeneratedMessageLite.registerDefaultInstance(GroupsInfo.class, DEFAULT_INSTANCE);
    }

    // Used by Builder's constructor.
    public static GroupsProto.GroupsInfo defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static GroupsProto.GroupsInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<GroupsInfo> PARSER;

    public static com.google.protobuf.Parser<GroupsInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GroupConfigOrBuilder extends MessageLiteOrBuilder {

    boolean hasName();

    String getName();

    ByteString
        getNameBytes();

    boolean hasSide();

    GroupsProto.GroupConfig.SideType getSide();

    boolean hasRenderType();

    GroupsProto.GroupConfig.RenderType getRenderType();

    boolean hasVisibility();

    GroupsProto.GroupConfig.Visibility getVisibility();

    boolean hasPosition();

    int getPosition();

    boolean hasSection();

    GroupsProto.GroupSection getSection();
  }

  public static final class GroupConfig extends
      GeneratedMessageLite<
          GroupConfig, GroupConfig.Builder> implements
      GroupConfigOrBuilder {
    public enum SideType
        implements Internal.EnumLite {

      DEFAULT_PRIMARY(0),

      SECONDARY(1),
      ;

      public static final int DEFAULT_PRIMARY_NUMBER = 0;
      public static final int SECONDARY_NUMBER = 1;
      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static SideType valueOf(int value) {
        return forNumber(value);
      }

      public static SideType forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT_PRIMARY;
          case 1: return SECONDARY;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<SideType>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          SideType> internalValueMap =
            new Internal.EnumLiteMap<SideType>() {
              @Override
              public SideType findValueByNumber(int number) {
                return SideType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return SideTypeVerifier.INSTANCE;
      }

      public static final class SideTypeVerifier implements 
           Internal.EnumVerifier { 
              public static final Internal.EnumVerifier INSTANCE = new SideTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return SideType.forNumber(number) != null;
              }
            };

      public final int value;

      private SideType(int value) {
        this.value = value;
      }
    }

    public enum RenderType
        implements Internal.EnumLite {

      DEFAULT_VERTICAL(0),

      HORIZONTAL(1),

      GRID(2),
      ;

      public static final int DEFAULT_VERTICAL_NUMBER = 0;
      public static final int HORIZONTAL_NUMBER = 1;
      public static final int GRID_NUMBER = 2;
      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static RenderType valueOf(int value) {
        return forNumber(value);
      }

      public static RenderType forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT_VERTICAL;
          case 1: return HORIZONTAL;
          case 2: return GRID;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<RenderType>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          RenderType> internalValueMap =
            new Internal.EnumLiteMap<RenderType>() {
              @Override
              public RenderType findValueByNumber(int number) {
                return RenderType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return RenderTypeVerifier.INSTANCE;
      }

      public static final class RenderTypeVerifier implements 
           Internal.EnumVerifier { 
              public static final Internal.EnumVerifier INSTANCE = new RenderTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return RenderType.forNumber(number) != null;
              }
            };

      public final int value;

      private RenderType(int value) {
        this.value = value;
      }
    }

    public enum Visibility
        implements Internal.EnumLite {

      DEFAULT_VISIBLE(0),

      HIDDEN(1),
      ;

      public static final int DEFAULT_VISIBLE_NUMBER = 0;
      public static final int HIDDEN_NUMBER = 1;
      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static Visibility valueOf(int value) {
        return forNumber(value);
      }

      public static Visibility forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT_VISIBLE;
          case 1: return HIDDEN;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Visibility>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final Internal.EnumLiteMap<
          Visibility> internalValueMap =
            new Internal.EnumLiteMap<Visibility>() {
              @Override
              public Visibility findValueByNumber(int number) {
                return Visibility.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return VisibilityVerifier.INSTANCE;
      }

      public static final class VisibilityVerifier implements 
           Internal.EnumVerifier { 
              public static final Internal.EnumVerifier INSTANCE = new VisibilityVerifier();
              @Override
              public boolean isInRange(int number) {
                return Visibility.forNumber(number) != null;
              }
            };

      public final int value;

      private Visibility(int value) {
        this.value = value;
      }
    }

    public int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    public String name_ = "";

    @Override

    public boolean hasName() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override

    public String getName() {
      return name_;
    }

    @Override

    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    public final void setName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      name_ = value;
    }

    public final void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }

    public final void setNameBytes(
        ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int SIDE_FIELD_NUMBER = 2;
    public int side_;

    @Override

    public boolean hasSide() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override

    public GroupsProto.GroupConfig.SideType getSide() {
      SideType result = SideType.forNumber(side_);
      return result == null ? SideType.DEFAULT_PRIMARY : result;
    }

    public final void setSide(SideType value) {
      side_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }

    public final void clearSide() {
      bitField0_ = (bitField0_ & ~0x00000002);
      side_ = 0;
    }

    public static final int RENDER_TYPE_FIELD_NUMBER = 3;
    public int renderType_;

    @Override

    public boolean hasRenderType() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override

    public GroupsProto.GroupConfig.RenderType getRenderType() {
      RenderType result = RenderType.forNumber(renderType_);
      return result == null ? RenderType.DEFAULT_VERTICAL : result;
    }

    public final void setRenderType(RenderType value) {
      renderType_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }

    public final void clearRenderType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      renderType_ = 0;
    }

    public static final int VISIBILITY_FIELD_NUMBER = 4;
    public int visibility_;

    @Override

    public boolean hasVisibility() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override

    public GroupsProto.GroupConfig.Visibility getVisibility() {
      Visibility result = Visibility.forNumber(visibility_);
      return result == null ? Visibility.DEFAULT_VISIBLE : result;
    }

    public final void setVisibility(Visibility value) {
      visibility_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }

    private void clearVisibility() {
      bitField0_ = (bitField0_ & ~0x00000008);
      visibility_ = 0;
    }

    public static final int POSITION_FIELD_NUMBER = 5;
    public int position_;

    @Override

    public boolean hasPosition() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override

    public int getPosition() {
      return position_;
    }

    public final void setPosition(int value) {
      bitField0_ |= 0x00000010;
      position_ = value;
    }

    public final void clearPosition() {
      bitField0_ = (bitField0_ & ~0x00000010);
      position_ = 0;
    }

    public static final int SECTION_FIELD_NUMBER = 6;
    public int section_;

    @Override

    public boolean hasSection() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override

    public GroupsProto.GroupSection getSection() {
      GroupSection result = GroupSection.forNumber(section_);
      return result == null ? GroupSection.SECTION_DEFAULT : result;
    }

    public final void setSection(GroupSection value) {
      section_ = value.getNumber();
      bitField0_ |= 0x00000020;
    }

    public final void clearSection() {
      bitField0_ = (bitField0_ & ~0x00000020);
      section_ = 0;
    }

    // Static entry points used by Builder to mutate the message it wraps.
    public static void setSection(GroupConfig config, GroupSection section) {
      config.setSection(section);
    }

    public static void setSide(GroupConfig config, SideType type) {
      config.setSide(type);
    }

    public static void setVisibility(GroupConfig config, Visibility visibility) {
      config.setVisibility(visibility);
    }

    public static void setPosition(GroupConfig config, int value) {
      config.setPosition(value);
    }

    public static void clearName(GroupConfig config) {
      config.clearName();
    }

    public static void clearRenderType(GroupConfig config) {
      config.clearRenderType();
    }

    public static void clearSection(GroupConfig config) {
      config.clearSection();
    }

    public static void clearSide(GroupConfig config) {
      config.clearSide();
    }

    public static void clearVisibility(GroupConfig config) {
      config.clearVisibility();
    }

    public static void clearPosition(GroupConfig config) {
      config.clearPosition();
    }

    public static void setName(GroupConfig config, String value) {
      config.setName(value);
    }

    public static void setNameBytes(GroupConfig config, ByteString value) {
      config.setNameBytes(value);
    }

    public static void setRenderType(GroupConfig config, RenderType type) {
      config.setRenderType(type);
    }

    public static GroupsProto.GroupConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupsProto.GroupConfig parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupsProto.GroupConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupsProto.GroupConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupsProto.GroupConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupsProto.GroupConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupsProto.GroupConfig parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupsProto.GroupConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupsProto.GroupConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupsProto.GroupConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupsProto.GroupConfig parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupsProto.GroupConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupsProto.GroupConfig prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<
          GroupsProto.GroupConfig, Builder> implements
        GroupsProto.GroupConfigOrBuilder {
      public Builder(ConstructorMarker10 marker) {
        this();
      }

      public Builder() {
        super(GroupConfig.defaultInstance());
      }

      @Override

      public boolean hasName() {
        return super.instance.hasName();
      }

      @Override

      public String getName() {
        return super.instance.getName();
      }

      @Override

      public ByteString
          getNameBytes() {
        return super.instance.getNameBytes();
      }

      public Builder setName(
          String value) {
        copyOnWrite();
        GroupConfig.setName(super.instance, value);
        return this;
      }

      public Builder clearName() {
        copyOnWrite();
        GroupConfig.clearName(super.instance);
        return this;
      }

      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        GroupConfig.setNameBytes(super.instance, value);
        return this;
      }

      @Override

      public boolean hasSide() {
        return super.instance.hasSide();
      }

      @Override

      public GroupsProto.GroupConfig.SideType getSide() {
        return super.instance.getSide();
      }

      public Builder setSide(SideType value) {
        copyOnWrite();
        GroupConfig.setSide(super.instance, value);
        return this;
      }

      public Builder clearSide() {
        copyOnWrite();
        GroupConfig.clearSide(super.instance);
        return this;
      }

      @Override

      public boolean hasRenderType() {
        return super.instance.hasRenderType();
      }

      @Override

      public GroupsProto.GroupConfig.RenderType getRenderType() {
        return super.instance.getRenderType();
      }

      public Builder setRenderType(RenderType value) {
        copyOnWrite();
        GroupConfig.setRenderType(super.instance, value);
        return this;
      }

      public Builder clearRenderType() {
        copyOnWrite();
        GroupConfig.clearRenderType(super.instance);
        return this;
      }

      @Override

      public boolean hasVisibility() {
        return super.instance.hasVisibility();
      }

      @Override

      public GroupsProto.GroupConfig.Visibility getVisibility() {
        return super.instance.getVisibility();
      }

      public Builder setVisibility(Visibility value) {
        copyOnWrite();
        GroupConfig.setVisibility(super.instance, value);
        return this;
      }

      public Builder clearVisibility() {
        copyOnWrite();
        GroupConfig.clearVisibility(super.instance);
        return this;
      }

      @Override

      public boolean hasPosition() {
        return super.instance.hasPosition();
      }

      @Override

      public int getPosition() {
        return super.instance.getPosition();
      }

      public Builder setPosition(int value) {
        copyOnWrite();
        GroupConfig.setPosition(super.instance, value);
        return this;
      }

      public Builder clearPosition() {
        copyOnWrite();
        GroupConfig.clearPosition(super.instance);
        return this;
      }

      @Override

      public boolean hasSection() {
        return super.instance.hasSection();
      }

      @Override

      public GroupsProto.GroupSection getSection() {
        return super.instance.getSection();
      }

      public Builder setSection(GroupSection value) {
        copyOnWrite();
        GroupConfig.setSection(super.instance, value);
        return this;
      }

      public Builder clearSection() {
        copyOnWrite();
        GroupConfig.clearSection(super.instance);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GroupConfig();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField0_", "name_", "side_", GroupsProto.GroupConfig.SideType.internalGetVerifier(), "renderType_", GroupsProto.GroupConfig.RenderType.internalGetVerifier(), "visibility_", GroupsProto.GroupConfig.Visibility.internalGetVerifier(), "position_", "section_", GroupsProto.GroupSection.internalGetVerifier()};
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1004\u0004\u0006\u180c\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GroupsProto.GroupConfig> parser = PARSER;
          if (parser == null) {
            synchronized (GroupsProto.GroupConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GroupsProto.GroupConfig>(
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

    public static final 
        GroupConfig DEFAULT_INSTANCE =
        new GroupConfig();

    static {
      GeneratedMessageLite.registerDefaultInstance(GroupConfig.class, DEFAULT_INSTANCE);
    }

    // Used by Builder's constructor.
    public static GroupsProto.GroupConfig defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static GroupsProto.GroupConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<GroupConfig> PARSER;

    public static com.google.protobuf.Parser<GroupConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
