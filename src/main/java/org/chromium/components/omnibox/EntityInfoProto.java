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

import unnamed.ConstructorMarker;

public final class EntityInfoProto {
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) { }

  public interface EntityInfoOrBuilder extends MessageLiteOrBuilder {
    String getEntityId();

    ByteString getEntityIdBytes();

    String getEntityType();

    ByteString getEntityTypeBytes();

    String getDescription();

    ByteString getDescriptionBytes();

    String getName();

    ByteString getNameBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    List<ActionInfo> getActionsList();

    ActionInfo getActions(int index);

    int getActionsCount();

    String getUrl();

    ByteString getUrlBytes();

    String getAlternateName();

    ByteString getAlternateNameBytes();

    List<CategoryInfo.Category> getCategoriesList();

    CategoryInfo.Category getCategories(int index);

    int getCategoriesCount();

    boolean hasEntityId();

    boolean hasEntityType();

    boolean hasDescription();

    boolean hasName();

    boolean hasImageUrl();

    boolean hasUrl();

    boolean hasAlternateName();
  }

  public static final class EntityInfo extends GeneratedMessageLite<EntityInfo, EntityInfo.Builder>
      implements EntityInfoOrBuilder {
    public static final EntityInfo DEFAULT_INSTANCE = new EntityInfo();

    public int bitField0_;

    public static final int ENTITY_ID_FIELD_NUMBER = 1;

    public String entityId_;

    public static final int ENTITY_TYPE_FIELD_NUMBER = 2;

    public String entityType_;

    public static final int DESCRIPTION_FIELD_NUMBER = 6;

    public String description_;

    public static final int NAME_FIELD_NUMBER = 7;

    public String name_;

    public static final int IMAGE_URL_FIELD_NUMBER = 9;

    public String imageUrl_;

    public static final int ACTIONS_FIELD_NUMBER = 12;

    public Internal.ProtobufList<EntityInfoProto.ActionInfo> actions_;

    public static final int URL_FIELD_NUMBER = 10;

    public String url_;

    public static final int ALTERNATE_NAME_FIELD_NUMBER = 17;

    public String alternateName_;

    public static final int CATEGORIES_FIELD_NUMBER = 14;

    public Internal.IntList categories_;

    public static final Internal.IntListAdapter.IntConverter<EntityInfoProto.CategoryInfo.Category> categories_converter_ = new Internal.IntListAdapter.IntConverter<EntityInfoProto.CategoryInfo.Category>() {
        @Override
        public EntityInfoProto.CategoryInfo.Category convert(int number) {
          EntityInfoProto.CategoryInfo.Category result = EntityInfoProto.CategoryInfo.Category.forNumber(number);
          return (result == null) ? EntityInfoProto.CategoryInfo.Category.UNKNOWN : result;
        }
      };

    public EntityInfo() {
      this.entityId_ = "";
      this.entityType_ = "";
      this.description_ = "";
      this.name_ = "";
      this.imageUrl_ = "";
      this.actions_ = GeneratedMessageLite.emptyProtobufList();
      this.url_ = "";
      this.categories_ = GeneratedMessageLite.emptyIntList();
      this.alternateName_ = "";
    }

    @Override
    public boolean hasEntityId() {
      return ((this.bitField0_ & 0x1) != 0);
    }

    @Override
    public String getEntityId() {
      return this.entityId_;
    }

    @Override
    public ByteString getEntityIdBytes() {
      return ByteString.copyFromUtf8(this.entityId_);
    }

    public final void setEntityId(String value) {
      value.getClass();
      this.bitField0_ |= 0x1;
      this.entityId_ = value;
    }

    public final void clearEntityId() {
      this.bitField0_ &= 0xFFFFFFFE;
      this.entityId_ = getDefaultInstance().getEntityId();
    }

    public final void setEntityIdBytes(ByteString value) {
      this.entityId_ = value.toStringUtf8();
      this.bitField0_ |= 0x1;
    }

    @Override
    public boolean hasEntityType() {
      return ((this.bitField0_ & 0x2) != 0);
    }

    @Override
    public String getEntityType() {
      return this.entityType_;
    }

    @Override
    public ByteString getEntityTypeBytes() {
      return ByteString.copyFromUtf8(this.entityType_);
    }

    public final void setEntityType(String value) {
      value.getClass();
      this.bitField0_ |= 0x2;
      this.entityType_ = value;
    }

    private void clearEntityType() {
      this.bitField0_ &= 0xFFFFFFFD;
      this.entityType_ = getDefaultInstance().getEntityType();
    }

    public final void setEntityTypeBytes(ByteString value) {
      this.entityType_ = value.toStringUtf8();
      this.bitField0_ |= 0x2;
    }

    @Override
    public boolean hasDescription() {
      return ((this.bitField0_ & 0x4) != 0);
    }

    @Override
    public String getDescription() {
      return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
      value.getClass();
      this.bitField0_ |= 0x4;
      this.description_ = value;
    }

    private void clearDescription() {
      this.bitField0_ &= 0xFFFFFFFB;
      this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
      this.description_ = value.toStringUtf8();
      this.bitField0_ |= 0x4;
    }

    @Override
    public boolean hasName() {
      return ((this.bitField0_ & 0x8) != 0);
    }

    @Override
    public String getName() {
      return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
      value.getClass();
      this.bitField0_ |= 0x8;
      this.name_ = value;
    }

    private void clearName() {
      this.bitField0_ &= 0xFFFFFFF7;
      this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
      this.name_ = value.toStringUtf8();
      this.bitField0_ |= 0x8;
    }

    @Override
    public boolean hasImageUrl() {
      return ((this.bitField0_ & 0x10) != 0);
    }

    @Override
    public String getImageUrl() {
      return this.imageUrl_;
    }

    @Override
    public ByteString getImageUrlBytes() {
      return ByteString.copyFromUtf8(this.imageUrl_);
    }

    public final void setImageUrl(String value) {
      value.getClass();
      this.bitField0_ |= 0x10;
      this.imageUrl_ = value;
    }

    public final void clearImageUrl() {
      this.bitField0_ &= 0xFFFFFFEF;
      this.imageUrl_ = getDefaultInstance().getImageUrl();
    }

    public final void setImageUrlBytes(ByteString value) {
      this.imageUrl_ = value.toStringUtf8();
      this.bitField0_ |= 0x10;
    }

    @Override
    public List<EntityInfoProto.ActionInfo> getActionsList() {
      return this.actions_;
    }

    public List<? extends EntityInfoProto.ActionInfoOrBuilder> getActionsOrBuilderList() {
      return (List<? extends EntityInfoProto.ActionInfoOrBuilder>)this.actions_;
    }

    @Override
    public int getActionsCount() {
      return this.actions_.size();
    }

    @Override
    public EntityInfoProto.ActionInfo getActions(int index) {
      return this.actions_.get(index);
    }

    public EntityInfoProto.ActionInfoOrBuilder getActionsOrBuilder(int index) {
      return this.actions_.get(index);
    }

    public final void ensureActionsIsMutable() {
      Internal.ProtobufList<EntityInfoProto.ActionInfo> tmp = this.actions_;
      if (!tmp.isModifiable())
        this.actions_ = GeneratedMessageLite.mutableCopy(tmp);
    }

    public final void setActions(int index, EntityInfoProto.ActionInfo value) {
      value.getClass();
      ensureActionsIsMutable();
      this.actions_.set(index, value);
    }

    public final void addActions(EntityInfoProto.ActionInfo value) {
      value.getClass();
      ensureActionsIsMutable();
      this.actions_.add(value);
    }

    public final void addActions(int index, EntityInfoProto.ActionInfo value) {
      value.getClass();
      ensureActionsIsMutable();
      this.actions_.add(index, value);
    }

    public final void addAllActions(Iterable<? extends EntityInfoProto.ActionInfo> values) {
      ensureActionsIsMutable();
      AbstractMessageLite.addAll(values, (List)this.actions_);
    }

    public final void clearActions() {
      this.actions_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeActions(int index) {
      ensureActionsIsMutable();
      this.actions_.remove(index);
    }

    @Override
    public boolean hasUrl() {
      return ((this.bitField0_ & 0x20) != 0);
    }

    @Override
    public String getUrl() {
      return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(this.url_);
    }

    public final void setUrl(String value) {
      value.getClass();
      this.bitField0_ |= 0x20;
      this.url_ = value;
    }

    public final void clearUrl() {
      this.bitField0_ &= 0xFFFFFFDF;
      this.url_ = getDefaultInstance().getUrl();
    }

    public final void setUrlBytes(ByteString value) {
      this.url_ = value.toStringUtf8();
      this.bitField0_ |= 0x20;
    }

    @Override
    public boolean hasAlternateName() {
      return ((this.bitField0_ & 0x40) != 0);
    }

    @Override
    public String getAlternateName() {
      return this.alternateName_;
    }

    @Override
    public ByteString getAlternateNameBytes() {
      return ByteString.copyFromUtf8(this.alternateName_);
    }

    public final void setAlternateName(String value) {
      value.getClass();
      this.bitField0_ |= 0x40;
      this.alternateName_ = value;
    }

    public final void clearAlternateName() {
      this.bitField0_ &= 0xFFFFFFBF;
      this.alternateName_ = getDefaultInstance().getAlternateName();
    }

    public final void setAlternateNameBytes(ByteString value) {
      this.alternateName_ = value.toStringUtf8();
      this.bitField0_ |= 0x40;
    }

    @Override
    public List<EntityInfoProto.CategoryInfo.Category> getCategoriesList() {
      return (List<EntityInfoProto.CategoryInfo.Category>)new Internal.IntListAdapter(this.categories_, categories_converter_);
    }

    @Override
    public int getCategoriesCount() {
      return this.categories_.size();
    }

    @Override
    public EntityInfoProto.CategoryInfo.Category getCategories(int index) {
      EntityInfoProto.CategoryInfo.Category result = EntityInfoProto.CategoryInfo.Category.forNumber(this.categories_.getInt(index));
      return (result == null) ? EntityInfoProto.CategoryInfo.Category.UNKNOWN : result;
    }

    public final void setCategories(int index, EntityInfoProto.CategoryInfo.Category value) {
      value.getClass();
      ensureCategoriesIsMutable();
      this.categories_.setInt(index, value.getNumber());
    }

    public final void addCategories(EntityInfoProto.CategoryInfo.Category value) {
      value.getClass();
      ensureCategoriesIsMutable();
      this.categories_.addInt(value.getNumber());
    }

    public final void addAllCategories(Iterable<? extends EntityInfoProto.CategoryInfo.Category> values) {
      ensureCategoriesIsMutable();
      for (EntityInfoProto.CategoryInfo.Category value : values)
        this.categories_.addInt(value.getNumber());
    }

    public final void clearCategories() {
      this.categories_ = GeneratedMessageLite.emptyIntList();
    }

    public final void ensureCategoriesIsMutable() {
      Internal.IntList tmp = this.categories_;
      if (!tmp.isModifiable())
        this.categories_ = GeneratedMessageLite.mutableCopy(tmp);
    }

    // Static forwarders through which the builder mutates its instance.
    public static void clearEntityId(EntityInfo info) {
      info.clearEntityId();
    }

    public static void clearDescription(EntityInfo info) {
      info.clearDescription();
    }

    public static void clearName(EntityInfo info) {
      info.clearName();
    }

    public static void clearUrl(EntityInfo info) {
      info.clearUrl();
    }

    public static void clearAlternateName(EntityInfo info) {
      info.clearAlternateName();
    }

    public static void removeActions(EntityInfo info, int index) {
      info.removeActions(index);
    }

    public static void setActions(EntityInfo info, int index, ActionInfo value) {
      info.setActions(index, value);
    }

    public static void setEntityType(EntityInfo info, String value) {
      info.setEntityType(value);
    }

    public static void setEntityTypeBytes(EntityInfo info, ByteString value) {
      info.setEntityTypeBytes(value);
    }

    public static void setCategories(EntityInfo info, int index, CategoryInfo.Category value) {
      info.setCategories(index, value);
    }

    public static void setImageUrl(EntityInfo info, String value) {
      info.setImageUrl(value);
    }

    public static void setImageUrlBytes(EntityInfo info, ByteString value) {
      info.setImageUrlBytes(value);
    }

    public static void setEntityId(EntityInfo info, String value) {
      info.setEntityId(value);
    }

    public static void setEntityIdBytes(EntityInfo info, ByteString value) {
      info.setEntityIdBytes(value);
    }

    public static void setDescription(EntityInfo info, String value) {
      info.setDescription(value);
    }

    public static void setDescriptionBytes(EntityInfo info, ByteString value) {
      info.setDescriptionBytes(value);
    }

    public static void setName(EntityInfo info, String value) {
      info.setName(value);
    }

    public static void setNameBytes(EntityInfo info, ByteString value) {
      info.setNameBytes(value);
    }

    public static void setUrl(EntityInfo info, String value) {
      info.setUrl(value);
    }

    public static void setUrlBytes(EntityInfo info, ByteString value) {
      info.setUrlBytes(value);
    }

    public static void setAlternateName(EntityInfo info, String value) {
      info.setAlternateName(value);
    }

    public static void setAlternateNameBytes(EntityInfo info, ByteString value) {
      info.setAlternateNameBytes(value);
    }

    public static void addActions(EntityInfo info, int index, ActionInfo value) {
      info.addActions(index, value);
    }

    public static void addActions(EntityInfo info, ActionInfo value) {
      info.addActions(value);
    }

    public static void addAllActions(EntityInfo info, Iterable values) {
      info.addAllActions(values);
    }

    public static void addAllCategories(EntityInfo info, Iterable values) {
      info.addAllCategories(values);
    }

    public static void addCategories(EntityInfo info, CategoryInfo.Category value) {
      info.addCategories(value);
    }

    public static void clearActions(EntityInfo info) {
      info.clearActions();
    }

    public static void clearEntityType(EntityInfo info) {
      info.clearEntityType();
    }

    public static void clearCategories(EntityInfo info) {
      info.clearCategories();
    }

    public static void clearImageUrl(EntityInfo info) {
      info.clearImageUrl();
    }

    public static EntityInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntityInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.<EntityInfo>parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<EntityInfo>parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntityInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<EntityInfo>parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EntityInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EntityInfo, Builder> implements EntityInfoProto.EntityInfoOrBuilder {
      public Builder(ConstructorMarker marker) {
        this();
      }

      public Builder() {
        super(EntityInfoProto.EntityInfo.defaultInstanceForBuilder());
      }

      @Override
      public boolean hasEntityId() {
        return this.instance.hasEntityId();
      }

      @Override
      public String getEntityId() {
        return this.instance.getEntityId();
      }

      @Override
      public ByteString getEntityIdBytes() {
        return this.instance.getEntityIdBytes();
      }

      public Builder setEntityId(String value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setEntityId(this.instance, value);
        return this;
      }

      public Builder clearEntityId() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearEntityId(this.instance);
        return this;
      }

      public Builder setEntityIdBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setEntityIdBytes(this.instance, value);
        return this;
      }

      @Override
      public boolean hasEntityType() {
        return this.instance.hasEntityType();
      }

      @Override
      public String getEntityType() {
        return this.instance.getEntityType();
      }

      @Override
      public ByteString getEntityTypeBytes() {
        return this.instance.getEntityTypeBytes();
      }

      public Builder setEntityType(String value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setEntityType(this.instance, value);
        return this;
      }

      public Builder clearEntityType() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearEntityType(this.instance);
        return this;
      }

      public Builder setEntityTypeBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setEntityTypeBytes(this.instance, value);
        return this;
      }

      @Override
      public boolean hasDescription() {
        return this.instance.hasDescription();
      }

      @Override
      public String getDescription() {
        return this.instance.getDescription();
      }

      @Override
      public ByteString getDescriptionBytes() {
        return this.instance.getDescriptionBytes();
      }

      public Builder setDescription(String value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setDescription(this.instance, value);
        return this;
      }

      public Builder clearDescription() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearDescription(this.instance);
        return this;
      }

      public Builder setDescriptionBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setDescriptionBytes(this.instance, value);
        return this;
      }

      @Override
      public boolean hasName() {
        return this.instance.hasName();
      }

      @Override
      public String getName() {
        return this.instance.getName();
      }

      @Override
      public ByteString getNameBytes() {
        return this.instance.getNameBytes();
      }

      public Builder setName(String value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setName(this.instance, value);
        return this;
      }

      public Builder clearName() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearName(this.instance);
        return this;
      }

      public Builder setNameBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setNameBytes(this.instance, value);
        return this;
      }

      @Override
      public boolean hasImageUrl() {
        return this.instance.hasImageUrl();
      }

      @Override
      public String getImageUrl() {
        return this.instance.getImageUrl();
      }

      @Override
      public ByteString getImageUrlBytes() {
        return this.instance.getImageUrlBytes();
      }

      public Builder setImageUrl(String value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setImageUrl(this.instance, value);
        return this;
      }

      public Builder clearImageUrl() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearImageUrl(this.instance);
        return this;
      }

      public Builder setImageUrlBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setImageUrlBytes(this.instance, value);
        return this;
      }

      @Override
      public List<EntityInfoProto.ActionInfo> getActionsList() {
        return Collections.unmodifiableList(this.instance.getActionsList());
      }

      @Override
      public int getActionsCount() {
        return this.instance.getActionsCount();
      }

      @Override
      public EntityInfoProto.ActionInfo getActions(int index) {
        return this.instance.getActions(index);
      }

      public Builder setActions(int index, EntityInfoProto.ActionInfo value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setActions(this.instance, index, value);
        return this;
      }

      public Builder setActions(int index, EntityInfoProto.ActionInfo.Builder builderForValue) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setActions(this.instance, index, builderForValue.build());
        return this;
      }

      public Builder addActions(EntityInfoProto.ActionInfo value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.addActions(this.instance, value);
        return this;
      }

      public Builder addActions(int index, EntityInfoProto.ActionInfo value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.addActions(this.instance, index, value);
        return this;
      }

      public Builder addActions(EntityInfoProto.ActionInfo.Builder builderForValue) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.addActions(this.instance, builderForValue.build());
        return this;
      }

      public Builder addActions(int index, EntityInfoProto.ActionInfo.Builder builderForValue) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.addActions(this.instance, index, builderForValue.build());
        return this;
      }

      public Builder addAllActions(Iterable<? extends EntityInfoProto.ActionInfo> values) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.addAllActions(this.instance, values);
        return this;
      }

      public Builder clearActions() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearActions(this.instance);
        return this;
      }

      public Builder removeActions(int index) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.removeActions(this.instance, index);
        return this;
      }

      @Override
      public boolean hasUrl() {
        return this.instance.hasUrl();
      }

      @Override
      public String getUrl() {
        return this.instance.getUrl();
      }

      @Override
      public ByteString getUrlBytes() {
        return this.instance.getUrlBytes();
      }

      public Builder setUrl(String value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setUrl(this.instance, value);
        return this;
      }

      public Builder clearUrl() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearUrl(this.instance);
        return this;
      }

      public Builder setUrlBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setUrlBytes(this.instance, value);
        return this;
      }

      @Override
      public boolean hasAlternateName() {
        return this.instance.hasAlternateName();
      }

      @Override
      public String getAlternateName() {
        return this.instance.getAlternateName();
      }

      @Override
      public ByteString getAlternateNameBytes() {
        return this.instance.getAlternateNameBytes();
      }

      public Builder setAlternateName(String value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setAlternateName(this.instance, value);
        return this;
      }

      public Builder clearAlternateName() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearAlternateName(this.instance);
        return this;
      }

      public Builder setAlternateNameBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setAlternateNameBytes(this.instance, value);
        return this;
      }

      @Override
      public List<EntityInfoProto.CategoryInfo.Category> getCategoriesList() {
        return this.instance.getCategoriesList();
      }

      @Override
      public int getCategoriesCount() {
        return this.instance.getCategoriesCount();
      }

      @Override
      public EntityInfoProto.CategoryInfo.Category getCategories(int index) {
        return this.instance.getCategories(index);
      }

      public Builder setCategories(int index, EntityInfoProto.CategoryInfo.Category value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.setCategories(this.instance, index, value);
        return this;
      }

      public Builder addCategories(EntityInfoProto.CategoryInfo.Category value) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.addCategories(this.instance, value);
        return this;
      }

      public Builder addAllCategories(Iterable<? extends EntityInfoProto.CategoryInfo.Category> values) {
        copyOnWrite();
        EntityInfoProto.EntityInfo.addAllCategories(this.instance, values);
        return this;
      }

      public Builder clearCategories() {
        copyOnWrite();
        EntityInfoProto.EntityInfo.clearCategories(this.instance);
        return this;
      }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new EntityInfo();
        case NEW_BUILDER:
          return new Builder(null);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\u0011\u0009\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0006\u1008\u0002\u0007\u1008\u0003\u0009\u1008\u0004\n\u1008\u0005\u000c\u001b\u000e\u081e\u0011\u1008\u0006", new Object[]{"bitField0_", "entityId_", "entityType_", "description_", "name_", "imageUrl_", "url_", "actions_", EntityInfoProto.ActionInfo.class, "categories_", EntityInfoProto.CategoryInfo.Category.internalGetVerifier(), "alternateName_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<EntityInfo> parser = PARSER;
          if (parser == null)
            synchronized (EntityInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return parser;
              } 
            }  
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      } 
      throw new UnsupportedOperationException();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(EntityInfo.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<EntityInfo> PARSER;

    public static EntityInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder constructor.
    public static EntityInfo defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<EntityInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class CategoryInfo extends GeneratedMessageLite<CategoryInfo, CategoryInfo.Builder> implements CategoryInfoOrBuilder {
    public static final CategoryInfo DEFAULT_INSTANCE = new CategoryInfo();

    public static Parser<CategoryInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public CategoryInfo() {}

    public static CategoryInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder constructor.
    public static CategoryInfo defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CategoryInfo, Builder> implements EntityInfoProto.CategoryInfoOrBuilder {
      public Builder(ConstructorMarker marker) {
        this();
      }

      public Builder() {
        super(EntityInfoProto.CategoryInfo.defaultInstanceForBuilder());
      }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new CategoryInfo();
        case NEW_BUILDER:
          return new Builder(null);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<CategoryInfo> parser = PARSER;
          if (parser == null)
            synchronized (CategoryInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return parser;
              } 
            }  
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      } 
      throw new UnsupportedOperationException();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(CategoryInfo.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<CategoryInfo> PARSER;

    public static CategoryInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CategoryInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategoryInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CategoryInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategoryInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CategoryInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategoryInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CategoryInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CategoryInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.<CategoryInfo>parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CategoryInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<CategoryInfo>parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CategoryInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CategoryInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<CategoryInfo>parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CategoryInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public enum Category implements Internal.EnumLite {
      UNKNOWN(0),
      MUSIC(2),
      GAMES(4),
      PEOPLE(6),
      SPORTS(7),
      BOOKS(9),
      GEO(12),
      NATURAL_WORLD(13),
      FOOD(15),
      PRODUCTS(16),
      UNIVERSITIES(17),
      CARS_US(18),
      TV(19),
      MOVIES(20),
      CARS_MODEL_US(21),
      COMPANIES(23),
      PRODUCT_LINES(24),
      LOCAL_POI(25),
      LOCALITY(26),
      FICTIONAL_CHARACTERS(27);

      public static final int UNKNOWN_VALUE = 0;

      public static final int MUSIC_VALUE = 2;

      public static final int GAMES_VALUE = 4;

      public static final int PEOPLE_VALUE = 6;

      public static final int SPORTS_VALUE = 7;

      public static final int BOOKS_VALUE = 9;

      public static final int GEO_VALUE = 12;

      public static final int NATURAL_WORLD_VALUE = 13;

      public static final int FOOD_VALUE = 15;

      public static final int PRODUCTS_VALUE = 16;

      public static final int UNIVERSITIES_VALUE = 17;

      public static final int CARS_US_VALUE = 18;

      public static final int TV_VALUE = 19;

      public static final int MOVIES_VALUE = 20;

      public static final int CARS_MODEL_US_VALUE = 21;

      public static final int COMPANIES_VALUE = 23;

      public static final int PRODUCT_LINES_VALUE = 24;

      public static final int LOCAL_POI_VALUE = 25;

      public static final int LOCALITY_VALUE = 26;

      public static final int FICTIONAL_CHARACTERS_VALUE = 27;

      public static final Internal.EnumLiteMap<Category> internalValueMap = new Internal.EnumLiteMap<Category>() {
          @Override
          public EntityInfoProto.CategoryInfo.Category findValueByNumber(int number) {
            return EntityInfoProto.CategoryInfo.Category.forNumber(number);
          }
        };

      public final int getNumber() {
        return this.value;
      }

      @Deprecated
      public static Category valueOf(int value) {
        return forNumber(value);
      }

      public static Category[] allValues() {
        return new Category[] { UNKNOWN, MUSIC, GAMES, PEOPLE, SPORTS, BOOKS, GEO, NATURAL_WORLD, FOOD, PRODUCTS,
            UNIVERSITIES, CARS_US, TV, MOVIES, CARS_MODEL_US, COMPANIES, PRODUCT_LINES, LOCAL_POI, LOCALITY,
            FICTIONAL_CHARACTERS };
      }

      public static Category forNumber(int value) {
        switch (value) {
          case 0:
            return UNKNOWN;
          case 2:
            return MUSIC;
          case 4:
            return GAMES;
          case 6:
            return PEOPLE;
          case 7:
            return SPORTS;
          case 9:
            return BOOKS;
          case 12:
            return GEO;
          case 13:
            return NATURAL_WORLD;
          case 15:
            return FOOD;
          case 16:
            return PRODUCTS;
          case 17:
            return UNIVERSITIES;
          case 18:
            return CARS_US;
          case 19:
            return TV;
          case 20:
            return MOVIES;
          case 21:
            return CARS_MODEL_US;
          case 23:
            return COMPANIES;
          case 24:
            return PRODUCT_LINES;
          case 25:
            return LOCAL_POI;
          case 26:
            return LOCALITY;
          case 27:
            return FICTIONAL_CHARACTERS;
        } 
        return null;
      }

      public static Internal.EnumLiteMap<Category> internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return CategoryVerifier.INSTANCE;
      }

      private Category(int value) {
        this.value = value;
      }

      public static final class CategoryVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = (Internal.EnumVerifier)new CategoryVerifier();

        public boolean isInRange(int number) {
          return (EntityInfoProto.CategoryInfo.Category.forNumber(number) != null);
        }
      }

      public final int value;
    }
  }

  public static interface CategoryInfoOrBuilder extends MessageLiteOrBuilder {}

  public static final class ActionInfo extends GeneratedMessageLite<ActionInfo, ActionInfo.Builder> implements ActionInfoOrBuilder {
    public static final ActionInfo DEFAULT_INSTANCE = new ActionInfo();

    public int bitField0_;

    public static final int SEARCHBOX_ACTION_TYPE_FIELD_NUMBER = 4;

    public int searchboxActionType_;

    public static final int ACTION_TYPE_FIELD_NUMBER = 8;

    public int actionType_;

    public static final int EXTRA_DATA_FIELD_NUMBER = 9;

    public MapFieldLite<String, String> extraData_;

    public static final int LABEL_FIELD_NUMBER = 3;

    public String label_;

    public ActionInfo() {
      this.extraData_ = MapFieldLite.emptyMapField();
      this.label_ = "";
      this.actionType_ = 2;
    }

    @Override
    public boolean hasLabel() {
      return ((this.bitField0_ & 0x1) != 0);
    }

    @Override
    public String getLabel() {
      return this.label_;
    }

    @Override
    public ByteString getLabelBytes() {
      return ByteString.copyFromUtf8(this.label_);
    }

    public final void setLabel(String value) {
      value.getClass();
      this.bitField0_ |= 0x1;
      this.label_ = value;
    }

    public final void clearLabel() {
      this.bitField0_ &= 0xFFFFFFFE;
      this.label_ = getDefaultInstance().getLabel();
    }

    public final void setLabelBytes(ByteString value) {
      this.label_ = value.toStringUtf8();
      this.bitField0_ |= 0x1;
    }

    @Override
    public boolean hasSearchboxActionType() {
      return ((this.bitField0_ & 0x2) != 0);
    }

    @Override
    public ChromeSearchboxStatsProto.ActionInfo.ActionType getSearchboxActionType() {
      ChromeSearchboxStatsProto.ActionInfo.ActionType result = ChromeSearchboxStatsProto.ActionInfo.ActionType.forNumber(this.searchboxActionType_);
      return (result == null) ? ChromeSearchboxStatsProto.ActionInfo.ActionType.UNKNOWN_ACTION_TYPE : result;
    }

    public final void setSearchboxActionType(ChromeSearchboxStatsProto.ActionInfo.ActionType value) {
      this.searchboxActionType_ = value.getNumber();
      this.bitField0_ |= 0x2;
    }

    public final void clearSearchboxActionType() {
      this.bitField0_ &= 0xFFFFFFFD;
      this.searchboxActionType_ = 0;
    }

    @Override
    public boolean hasActionType() {
      return ((this.bitField0_ & 0x4) != 0);
    }

    @Override
    public ActionType getActionType() {
      ActionType result = ActionType.forNumber(this.actionType_);
      return (result == null) ? ActionType.DIRECTIONS : result;
    }

    public final void setActionType(ActionType value) {
      this.actionType_ = value.getNumber();
      this.bitField0_ |= 0x4;
    }

    private void clearActionType() {
      this.bitField0_ &= 0xFFFFFFFB;
      this.actionType_ = 2;
    }

    @Override
    public int getExtraDataCount() {
      return internalGetExtraData().size();
    }

    @Override
    public boolean containsExtraData(String key) {
      key.getClass();
      return internalGetExtraData().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getExtraData() {
      return getExtraDataMap();
    }

    @Override
    public Map<String, String> getExtraDataMap() {
      return Collections.unmodifiableMap(internalGetExtraData());
    }

    @Override
    public String getExtraDataOrDefault(String key, String defaultValue) {
      key.getClass();
      MapFieldLite<String, String> map = internalGetExtraData();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getExtraDataOrThrow(String key) {
      key.getClass();
      MapFieldLite<String, String> map = internalGetExtraData();
      if (map.containsKey(key))
        return map.get(key); 
      throw new IllegalArgumentException();
    }

    public final MapFieldLite<String, String> internalGetExtraData() {
      return this.extraData_;
    }

    public final MapFieldLite<String, String> internalGetMutableExtraData() {
      if (!this.extraData_.isMutable())
        this.extraData_ = this.extraData_.mutableCopy(); 
      return this.extraData_;
    }

    public final Map<String, String> getMutableExtraDataMap() {
      return internalGetMutableExtraData();
    }

    // Static forwarders through which the builder mutates its instance.
    public static void clearActionType(ActionInfo info) {
      info.clearActionType();
    }

    public static void clearLabel(ActionInfo info) {
      info.clearLabel();
    }

    public static void clearSearchboxActionType(ActionInfo info) {
      info.clearSearchboxActionType();
    }

    public static Map getMutableExtraDataMap(ActionInfo info) {
      return info.getMutableExtraDataMap();
    }

    public static void setActionType(ActionInfo info, ActionType value) {
      info.setActionType(value);
    }

    public static void setLabel(ActionInfo info, String value) {
      info.setLabel(value);
    }

    public static void setLabelBytes(ActionInfo info, ByteString value) {
      info.setLabelBytes(value);
    }

    public static void setSearchboxActionType(ActionInfo info, ChromeSearchboxStatsProto.ActionInfo.ActionType value) {
      info.setSearchboxActionType(value);
    }

    public static ActionInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.<ActionInfo>parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<ActionInfo>parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.<ActionInfo>parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActionInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionInfo, Builder> implements EntityInfoProto.ActionInfoOrBuilder {
      public Builder(ConstructorMarker marker) {
        this();
      }

      public Builder() {
        super(EntityInfoProto.ActionInfo.defaultInstanceForBuilder());
      }

      @Override
      public boolean hasLabel() {
        return this.instance.hasLabel();
      }

      @Override
      public String getLabel() {
        return this.instance.getLabel();
      }

      @Override
      public ByteString getLabelBytes() {
        return this.instance.getLabelBytes();
      }

      public Builder setLabel(String value) {
        copyOnWrite();
        EntityInfoProto.ActionInfo.setLabel(this.instance, value);
        return this;
      }

      public Builder clearLabel() {
        copyOnWrite();
        EntityInfoProto.ActionInfo.clearLabel(this.instance);
        return this;
      }

      public Builder setLabelBytes(ByteString value) {
        copyOnWrite();
        EntityInfoProto.ActionInfo.setLabelBytes(this.instance, value);
        return this;
      }

      @Override
      public boolean hasSearchboxActionType() {
        return this.instance.hasSearchboxActionType();
      }

      @Override
      public ChromeSearchboxStatsProto.ActionInfo.ActionType getSearchboxActionType() {
        return this.instance.getSearchboxActionType();
      }

      public Builder setSearchboxActionType(ChromeSearchboxStatsProto.ActionInfo.ActionType value) {
        copyOnWrite();
        EntityInfoProto.ActionInfo.setSearchboxActionType(this.instance, value);
        return this;
      }

      public Builder clearSearchboxActionType() {
        copyOnWrite();
        EntityInfoProto.ActionInfo.clearSearchboxActionType(this.instance);
        return this;
      }

      @Override
      public boolean hasActionType() {
        return this.instance.hasActionType();
      }

      @Override
      public EntityInfoProto.ActionInfo.ActionType getActionType() {
        return this.instance.getActionType();
      }

      public Builder setActionType(EntityInfoProto.ActionInfo.ActionType value) {
        copyOnWrite();
        EntityInfoProto.ActionInfo.setActionType(this.instance, value);
        return this;
      }

      public Builder clearActionType() {
        copyOnWrite();
        EntityInfoProto.ActionInfo.clearActionType(this.instance);
        return this;
      }

      @Override
      public int getExtraDataCount() {
        return this.instance.getExtraDataMap().size();
      }

      @Override
      public boolean containsExtraData(String key) {
        key.getClass();
        return this.instance.getExtraDataMap().containsKey(key);
      }

      @Override
      @Deprecated
      public Map<String, String> getExtraData() {
        return getExtraDataMap();
      }

      @Override
      public Map<String, String> getExtraDataMap() {
        return Collections.unmodifiableMap(this.instance.getExtraDataMap());
      }

      @Override
      public String getExtraDataOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = this.instance.getExtraDataMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      @Override
      public String getExtraDataOrThrow(String key) {
        key.getClass();
        Map<String, String> map = this.instance.getExtraDataMap();
        if (map.containsKey(key))
          return map.get(key); 
        throw new IllegalArgumentException();
      }

      public Builder clearExtraData() {
        copyOnWrite();
        EntityInfoProto.ActionInfo.getMutableExtraDataMap(this.instance).clear();
        return this;
      }

      public Builder removeExtraData(String key) {
        key.getClass();
        copyOnWrite();
        EntityInfoProto.ActionInfo.getMutableExtraDataMap(this.instance).remove(key);
        return this;
      }

      public Builder putExtraData(String key, String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        EntityInfoProto.ActionInfo.getMutableExtraDataMap(this.instance).put(key, value);
        return this;
      }

      public Builder putAllExtraData(Map<String, String> values) {
        copyOnWrite();
        EntityInfoProto.ActionInfo.getMutableExtraDataMap(this.instance).putAll(values);
        return this;
      }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ActionInfo();
        case NEW_BUILDER:
          return new Builder(null);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0003\u0009\u0004\u0001\u0000\u0000\u0003\u1008\u0000\u0004\u180c\u0001\u0008\u180c\u0002\u00092", new Object[]{"bitField0_", "label_", "searchboxActionType_", ChromeSearchboxStatsProto.ActionInfo.ActionType.internalGetVerifier(), "actionType_", ActionType.internalGetVerifier(), "extraData_", SearchParametersDefaultEntryHolder.defaultEntry});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ActionInfo> parser = PARSER;
          if (parser == null)
            synchronized (ActionInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return parser;
              } 
            }  
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      } 
      throw new UnsupportedOperationException();
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(ActionInfo.class, DEFAULT_INSTANCE);
    }

    public static final class SearchParametersDefaultEntryHolder {
      public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static volatile Parser<ActionInfo> PARSER;

    public static ActionInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder constructor.
    public static ActionInfo defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ActionInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public enum ActionType implements Internal.EnumLite {
      DIRECTIONS(2),
      CALL(3),
      REVIEWS(20);

      public static final int DIRECTIONS_VALUE = 2;

      public static final int CALL_VALUE = 3;

      public static final int REVIEWS_VALUE = 20;

      public static final Internal.EnumLiteMap<ActionType> internalValueMap = new Internal.EnumLiteMap<ActionType>() {
          @Override
          public EntityInfoProto.ActionInfo.ActionType findValueByNumber(int number) {
            return EntityInfoProto.ActionInfo.ActionType.forNumber(number);
          }
        };

      public final int getNumber() {
        return this.value;
      }

      @Deprecated
      public static ActionType valueOf(int value) {
        return forNumber(value);
      }

      public static ActionType[] allValues() {
        return new ActionType[] { DIRECTIONS, CALL, REVIEWS };
      }

      public static ActionType forNumber(int value) {
        switch (value) {
          case 2:
            return DIRECTIONS;
          case 3:
            return CALL;
          case 20:
            return REVIEWS;
        } 
        return null;
      }

      public static Internal.EnumLiteMap<ActionType> internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return ActionTypeVerifier.INSTANCE;
      }

      private ActionType(int value) {
        this.value = value;
      }

      public static final class ActionTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = (Internal.EnumVerifier)new ActionTypeVerifier();

        public boolean isInRange(int number) {
          return (EntityInfoProto.ActionInfo.ActionType.forNumber(number) != null);
        }
      }

      public final int value;
    }
  }

  public static interface ActionInfoOrBuilder extends MessageLiteOrBuilder {
    String getLabel();

    ByteString getLabelBytes();

    ChromeSearchboxStatsProto.ActionInfo.ActionType getSearchboxActionType();

    boolean hasActionType();

    ActionInfo.ActionType getActionType();

    int getExtraDataCount();

    boolean containsExtraData(String key);

    @Deprecated
    Map<String, String> getExtraData();

    Map<String, String> getExtraDataMap();

    String getExtraDataOrDefault(String key, String defaultValue);

    String getExtraDataOrThrow(String key);

    boolean hasLabel();

    boolean hasSearchboxActionType();
  }
}
