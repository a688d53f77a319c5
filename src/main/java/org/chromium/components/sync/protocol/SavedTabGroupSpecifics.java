package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SavedTabGroupSpecifics
    extends GeneratedMessageLite<
        SavedTabGroupSpecifics, SavedTabGroupSpecifics.Builder>
    implements SavedTabGroupSpecificsOrBuilder {

  public enum EntityCase {
    GROUP(4),
    TAB(5),
    ENTITY_NOT_SET(0);
    public final int value;
    private EntityCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EntityCase valueOf(int value) {
      return forNumber(value);
    }

    public static EntityCase forNumber(int value) {
      switch (value) {
        case 4: return GROUP;
        case 5: return TAB;
        case 0: return ENTITY_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  public static final int GUID_FIELD_NUMBER = 1;
  public String guid_ = "";
  @java.lang.Override
  public boolean hasGuid() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public java.lang.String getGuid() {
    return guid_;
  }
  @java.lang.Override
  public ByteString getGuidBytes() {
    return ByteString.copyFromUtf8(guid_);
  }
  private void clearGuid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    guid_ = getDefaultInstance().getGuid();
  }
  private void setGuid(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    guid_ = value;
  }
  private void setGuidBytes(
      ByteString value) {
    guid_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int LAST_MODIFIED_FIELD_NUMBER = 2;
  public long lastModifiedTime_;
  @java.lang.Override
  public boolean hasLastModifiedTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public long getLastModifiedTime() {
    return lastModifiedTime_;
  }
  private void clearLastModifiedTime() {
    bitField0_ = (bitField0_ & ~0x00000002);
    lastModifiedTime_ = 0L;
  }
  private void setLastModifiedTime(long value) {
    bitField0_ |= 0x00000002;
    lastModifiedTime_ = value;
  }

  public static final int POSITION_FIELD_NUMBER = 3;
  public long position_;
  @java.lang.Override
  public boolean hasPosition() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public long getPosition() {
    return position_;
  }
  public final void clearPosition() {
    bitField0_ = (bitField0_ & ~0x00000004);
    position_ = 0L;
  }
  public final void setPosition(long value) {
    bitField0_ |= 0x00000004;
    position_ = value;
  }

  public static final int GROUP_FIELD_NUMBER = 4;
  @java.lang.Override
  public boolean hasGroup() {
    return entityCase_ == 4;
  }
  @java.lang.Override
  public SavedTabGroup getGroup() {
    if (entityCase_ == 4) {
       return (SavedTabGroup) entityValue;
    }
    return SavedTabGroup.getDefaultInstance();
  }
  public final void clearGroup() {
    if (entityCase_ == 4) {
      entityCase_ = 0;
      entityValue = null;
    }
  }
  public final void setGroup(SavedTabGroup value) {
    value.getClass();
    entityValue = value;
    entityCase_ = 4;
  }
  // Merges into the current group unless none or the default instance is set.
  public final void mergeGroup(SavedTabGroup value) {
    value.getClass();
    if (entityCase_ == 4
        && entityValue != SavedTabGroup.getDefaultInstance()) {
      entityValue = SavedTabGroup.newBuilder((SavedTabGroup) entityValue)
          .mergeFrom(value).buildPartial();
    } else {
      entityValue = value;
    }
    entityCase_ = 4;
  }

  public static final int TAB_FIELD_NUMBER = 5;
  @java.lang.Override
  public boolean hasTab() {
    return entityCase_ == 5;
  }
  @java.lang.Override
  public SavedTabGroupTab getTab() {
    if (entityCase_ == 5) {
       return (SavedTabGroupTab) entityValue;
    }
    return SavedTabGroupTab.getDefaultInstance();
  }
  private void clearTab() {
    if (entityCase_ == 5) {
      entityCase_ = 0;
      entityValue = null;
    }
  }
  public final void setTab(SavedTabGroupTab value) {
    value.getClass();
    entityValue = value;
    entityCase_ = 5;
  }
  // Merges into the current tab unless none or the default instance is set.
  public final void mergeTab(SavedTabGroupTab value) {
    value.getClass();
    if (entityCase_ == 5
        && entityValue != SavedTabGroupTab.getDefaultInstance()) {
      entityValue = SavedTabGroupTab.newBuilder((SavedTabGroupTab) entityValue)
          .mergeFrom(value).buildPartial();
    } else {
      entityValue = value;
    }
    entityCase_ = 5;
  }

  public static final int VERSION_FIELD_NUMBER = 6;
  public int version_;
  @java.lang.Override
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  private void clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000010);
    version_ = 0;
  }
  private void setVersion(int value) {
    bitField0_ |= 0x00000010;
    version_ = value;
  }

  public static final int ATTRIBUTION_METADATA_FIELD_NUMBER = 7;
  public AttributionMetadata attributionMetadata_;
  @java.lang.Override
  public boolean hasAttributionMetadata() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public AttributionMetadata getAttributionMetadata() {
    return attributionMetadata_ == null ? AttributionMetadata.getDefaultInstance() : attributionMetadata_;
  }
  public final void clearAttributionMetadata() {
    attributionMetadata_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }
  public final void setAttributionMetadata(AttributionMetadata value) {
    value.getClass();
    attributionMetadata_ = value;
    bitField0_ |= 0x00000008;
  }
  // Merges into the current metadata unless none or the default instance is set.
  public final void mergeAttributionMetadata(AttributionMetadata value) {
    value.getClass();
    if (attributionMetadata_ != null &&
        attributionMetadata_ != AttributionMetadata.getDefaultInstance()) {
      attributionMetadata_ =
        AttributionMetadata.newBuilder(attributionMetadata_).mergeFrom(value).buildPartial();
    } else {
      attributionMetadata_ = value;
    }
    bitField0_ |= 0x00000008;
  }

  // Presence bits: 0x1 guid, 0x2 last modified time, 0x4 position,
  // 0x8 attribution metadata, 0x10 version.
  public int bitField0_;
  // Set member of the entity oneof: 4 group, 5 tab, 0 none.
  public int entityCase_ = 0;
  public java.lang.Object entityValue;
  @java.lang.Override
  public EntityCase
  getEntityCase() {
    return EntityCase.forNumber(entityCase_);
  }

  private void clearEntity() {
    entityCase_ = 0;
    entityValue = null;
  }

  public static void accessClearAttributionMetadata(SavedTabGroupSpecifics specifics) {
    specifics.clearAttributionMetadata();
  }
  public static void accessClearLastModifiedTime(SavedTabGroupSpecifics specifics) {
    specifics.clearLastModifiedTime();
  }
  public static void accessClearEntity(SavedTabGroupSpecifics specifics) {
    specifics.clearEntity();
  }
  public static void accessClearGroup(SavedTabGroupSpecifics specifics) {
    specifics.clearGroup();
  }
  public static void accessClearGuid(SavedTabGroupSpecifics specifics) {
    specifics.clearGuid();
  }
  public static void accessClearTab(SavedTabGroupSpecifics specifics) {
    specifics.clearTab();
  }
  public static void accessClearPosition(SavedTabGroupSpecifics specifics) {
    specifics.clearPosition();
  }
  public static void accessClearVersion(SavedTabGroupSpecifics specifics) {
    specifics.clearVersion();
  }
  public static void accessMergeAttributionMetadata(
      SavedTabGroupSpecifics specifics, AttributionMetadata metadata) {
    specifics.mergeAttributionMetadata(metadata);
  }
  public static void accessMergeGroup(SavedTabGroupSpecifics specifics, SavedTabGroup group) {
    specifics.mergeGroup(group);
  }
  public static void accessMergeTab(SavedTabGroupSpecifics specifics, SavedTabGroupTab tab) {
    specifics.mergeTab(tab);
  }
  public static void accessSetAttributionMetadata(
      SavedTabGroupSpecifics specifics, AttributionMetadata metadata) {
    specifics.setAttributionMetadata(metadata);
  }
  public static void accessSetLastModifiedTime(SavedTabGroupSpecifics specifics, long l) {
    specifics.setLastModifiedTime(l);
  }
  public static void accessSetGroup(SavedTabGroupSpecifics specifics, SavedTabGroup group) {
    specifics.setGroup(group);
  }
  public static void accessSetGuid(SavedTabGroupSpecifics specifics, String s) {
    specifics.setGuid(s);
  }
  public static void accessSetGuidBytes(SavedTabGroupSpecifics specifics, ByteString string) {
    specifics.setGuidBytes(string);
  }
  public static void accessSetTab(SavedTabGroupSpecifics specifics, SavedTabGroupTab tab) {
    specifics.setTab(tab);
  }
  public static void accessSetPosition(SavedTabGroupSpecifics specifics, long l) {
    specifics.setPosition(l);
  }
  public static void accessSetVersion(SavedTabGroupSpecifics specifics, int i) {
    specifics.setVersion(i);
  }

  public static SavedTabGroupSpecifics parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SavedTabGroupSpecifics parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SavedTabGroupSpecifics parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SavedTabGroupSpecifics parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SavedTabGroupSpecifics parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SavedTabGroupSpecifics parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SavedTabGroupSpecifics parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SavedTabGroupSpecifics parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SavedTabGroupSpecifics parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SavedTabGroupSpecifics parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SavedTabGroupSpecifics parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SavedTabGroupSpecifics parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SavedTabGroupSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SavedTabGroupSpecifics, Builder>
      implements
      SavedTabGroupSpecificsOrBuilder {
    public Builder() {
      super(SavedTabGroupSpecifics.accessDefaultInstance());
    }


    @java.lang.Override
    public EntityCase
        getEntityCase() {
      return instance.getEntityCase();
    }

    public Builder clearAttributionMetadata() {
      copyOnWrite();
      accessClearAttributionMetadata(instance);
      return this;
    }


    @java.lang.Override
    public boolean hasGuid() {
      return instance.hasGuid();
    }
    @java.lang.Override
    public java.lang.String getGuid() {
      return instance.getGuid();
    }
    @java.lang.Override
    public ByteString getGuidBytes() {
      return instance.getGuidBytes();
    }
    public Builder clearLastModifiedTime() {
      copyOnWrite();
      accessClearLastModifiedTime(instance);
      return this;
    }
    public Builder setGuid(
        java.lang.String value) {
      copyOnWrite();
      accessSetGuid(instance, value);
      return this;
    }
    public Builder setGuidBytes(
        ByteString value) {
      copyOnWrite();
      accessSetGuidBytes(instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasLastModifiedTime() {
      return instance.hasLastModifiedTime();
    }
    @java.lang.Override
    public long getLastModifiedTime() {
      return instance.getLastModifiedTime();
    }
    public Builder clearEntity() {
      copyOnWrite();
      accessClearEntity(instance);
      return this;
    }
    public Builder setLastModifiedTime(long value) {
      copyOnWrite();
      accessSetLastModifiedTime(instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasPosition() {
      return instance.hasPosition();
    }
    @java.lang.Override
    public long getPosition() {
      return instance.getPosition();
    }
    public Builder clearGroup() {
      copyOnWrite();
      accessClearGroup(instance);
      return this;
    }
    public Builder setPosition(long value) {
      copyOnWrite();
      accessSetPosition(instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasGroup() {
      return instance.hasGroup();
    }
    @java.lang.Override
    public SavedTabGroup getGroup() {
      return instance.getGroup();
    }
    public Builder clearGuid() {
      copyOnWrite();
      accessClearGuid(instance);
      return this;
    }
    public Builder setGroup(SavedTabGroup value) {
      copyOnWrite();
      accessSetGroup(instance, value);
      return this;
    }
    public Builder setGroup(
        SavedTabGroup.Builder builderForValue) {
      copyOnWrite();
      accessSetGroup(instance, builderForValue.build());
      return this;
    }
    public Builder mergeGroup(SavedTabGroup value) {
      copyOnWrite();
      accessMergeGroup(instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasTab() {
      return instance.hasTab();
    }
    @java.lang.Override
    public SavedTabGroupTab getTab() {
      return instance.getTab();
    }
    public Builder clearTab() {
      copyOnWrite();
      accessClearTab(instance);
      return this;
    }
    public Builder setTab(SavedTabGroupTab value) {
      copyOnWrite();
      accessSetTab(instance, value);
      return this;
    }
    public Builder setTab(
        SavedTabGroupTab.Builder builderForValue) {
      copyOnWrite();
      accessSetTab(instance, builderForValue.build());
      return this;
    }
    public Builder mergeTab(SavedTabGroupTab value) {
      copyOnWrite();
      accessMergeTab(instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasVersion() {
      return instance.hasVersion();
    }
    @java.lang.Override
    public int getVersion() {
      return instance.getVersion();
    }
    public Builder clearPosition() {
      copyOnWrite();
      accessClearPosition(instance);
      return this;
    }
    public Builder setVersion(int value) {
      copyOnWrite();
      accessSetVersion(instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasAttributionMetadata() {
      return instance.hasAttributionMetadata();
    }
    @java.lang.Override
    public AttributionMetadata getAttributionMetadata() {
      return instance.getAttributionMetadata();
    }
    public Builder clearVersion() {
      copyOnWrite();
      accessClearVersion(instance);
      return this;
    }
    public Builder mergeAttributionMetadata(AttributionMetadata value) {
      copyOnWrite();
      accessMergeAttributionMetadata(instance, value);
      return this;
    }
    public Builder setAttributionMetadata(
        AttributionMetadata.Builder builderForValue) {
      copyOnWrite();
      accessSetAttributionMetadata(instance, builderForValue.build());
      return this;
    }
    public Builder setAttributionMetadata(AttributionMetadata value) {
      copyOnWrite();
      accessSetAttributionMetadata(instance, value);
      return this;
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new Object[]{"entityValue", "entityCase_", "bitField0_", "guid_", "lastModifiedTime_", "position_", SavedTabGroup.class, SavedTabGroupTab.class, "version_", "attributionMetadata_"};
        java.lang.String info = "\u0001\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004<\u0000\u0005<\u0000\u0006\u1004\u0004\u0007\u1009\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new SavedTabGroupSpecifics();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SavedTabGroupSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (SavedTabGroupSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SavedTabGroupSpecifics>(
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

  public static SavedTabGroupSpecifics accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final SavedTabGroupSpecifics DEFAULT_INSTANCE = new SavedTabGroupSpecifics();
  static {
    registerDefaultInstance(
      SavedTabGroupSpecifics.class, DEFAULT_INSTANCE);
  }

  public static SavedTabGroupSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<SavedTabGroupSpecifics> PARSER;

  public static Parser<SavedTabGroupSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
