package org.chromium.components.sync.protocol;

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

public final class WorkspaceDeskSpecifics extends
        GeneratedMessageLite<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder> implements
        WorkspaceDeskSpecificsOrBuilder {
    public Desk desk_;
    public int bitField0_;
    public String name_ = "";

    public interface CoralAppEntityOrBuilder extends MessageLiteOrBuilder {
        boolean hasAppId();

        boolean hasUrl();

        ByteString getAppIdBytes();

        String getAppId();

        ByteString getUrlBytes();

        String getUrl();
    }

    public interface CoralTabEntityOrBuilder extends MessageLiteOrBuilder {
        boolean hasTabId();

        ByteString getTabIdBytes();

        ByteString getTitleBytes();

        String getTabId();

        boolean hasTitle();

        String getTitle();
    }

    public interface CoralTabAppEntitiesOrBuilder extends MessageLiteOrBuilder {
        CoralAppEntity getAppEntities(int index);

        List<CoralTabEntity> getTabEntitiesList();

        int getAppEntitiesCount();

        List<CoralAppEntity> getAppEntitiesList();

        CoralTabEntity getTabEntities(int index);

        int getTabEntitiesCount();
    }

    public enum DeskType implements Internal.EnumLite {
        UNKNOWN_TYPE(0),
        TEMPLATE(1),
        SAVE_AND_RECALL(2),
        FLOATING_WORKSPACE(3);

        public static final int UNKNOWN_TYPE_VALUE = 0;
        public static final int TEMPLATE_VALUE = 1;
        public static final int SAVE_AND_RECALL_VALUE = 2;
        public static final int FLOATING_WORKSPACE_VALUE = 3;
        public static final Internal.EnumLiteMap<DeskType> internalValueMap =
                new Internal.EnumLiteMap<DeskType>() {
                    @Override
                    public DeskType findValueByNumber(int number) {
                        return DeskType.forNumber(number);
                    }
                };
        public final int value;

        DeskType(int value) {
            this.value = value;
        }

        public static DeskType forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            return null;
                        }
                        return FLOATING_WORKSPACE;
                    }
                    return SAVE_AND_RECALL;
                }
                return TEMPLATE;
            }
            return UNKNOWN_TYPE;
        }

        public static Internal.EnumLiteMap<DeskType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DeskTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static DeskType valueOf(int value) {
            return forNumber(value);
        }

        public final int getNumber() {
            return value;
        }

        public static final class DeskTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new DeskTypeVerifier();

            public boolean isInRange(int number) {
                return DeskType.forNumber(number) != null;
            }
        }
    }

    public static final class CoralTabAppEntities extends
            GeneratedMessageLite<CoralTabAppEntities, CoralTabAppEntities.Builder> implements
            CoralTabAppEntitiesOrBuilder {
        public static volatile Parser<CoralTabAppEntities> PARSER;
        public static final int TAB_ENTITIES_FIELD_NUMBER = 1;
        public static final int APP_ENTITIES_FIELD_NUMBER = 2;
        public static final CoralTabAppEntities DEFAULT_INSTANCE = new CoralTabAppEntities();
        public Internal.ProtobufList<CoralTabEntity> tabEntities_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<CoralAppEntity> appEntities_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(CoralTabAppEntities.class, DEFAULT_INSTANCE);
        }

        // Static forwarders through which the builder changes the message it wraps.
        public static void removeTabEntities(CoralTabAppEntities entities, int index) {
            entities.removeTabEntities(index);
        }

        public static void setAppEntities(CoralTabAppEntities entities, int index, CoralAppEntity entity) {
            entities.setAppEntities(index, entity);
        }

        public static void setTabEntities(CoralTabAppEntities entities, int index, CoralTabEntity entity) {
            entities.setTabEntities(index, entity);
        }

        public static CoralTabAppEntities defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CoralTabAppEntities getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CoralTabAppEntities prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CoralTabAppEntities parseDelimitedFrom(InputStream input) throws IOException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralTabAppEntities parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralTabAppEntities parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralTabAppEntities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralTabAppEntities parseFrom(CodedInputStream input) throws IOException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralTabAppEntities parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralTabAppEntities parseFrom(InputStream input) throws IOException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralTabAppEntities parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralTabAppEntities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralTabAppEntities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralTabAppEntities parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralTabAppEntities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralTabAppEntities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CoralTabAppEntities> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void addAllAppEntities(CoralTabAppEntities entities, Iterable iterable) {
            entities.addAllAppEntities(iterable);
        }

        public static void addAllTabEntities(CoralTabAppEntities entities, Iterable iterable) {
            entities.addAllTabEntities(iterable);
        }

        public static void addAppEntities(CoralTabAppEntities entities, int index, CoralAppEntity entity) {
            entities.addAppEntities(index, entity);
        }

        public static void addAppEntities(CoralTabAppEntities entities, CoralAppEntity entity) {
            entities.addAppEntities(entity);
        }

        public static void addTabEntities(CoralTabAppEntities entities, int index, CoralTabEntity entity) {
            entities.addTabEntities(index, entity);
        }

        public static void addTabEntities(CoralTabAppEntities entities, CoralTabEntity entity) {
            entities.addTabEntities(entity);
        }

        public static void clearAppEntities(CoralTabAppEntities entities) {
            entities.clearAppEntities();
        }

        public static void clearTabEntities(CoralTabAppEntities entities) {
            entities.clearTabEntities();
        }

        public static void removeAppEntities(CoralTabAppEntities entities, int index) {
            entities.removeAppEntities(index);
        }

        public final void addAllAppEntities(Iterable<? extends CoralAppEntity> values) {
            ensureAppEntitiesIsMutable();
            AbstractMessageLite.addAll(values, appEntities_);
        }

        public final void addAllTabEntities(Iterable<? extends CoralTabEntity> values) {
            ensureTabEntitiesIsMutable();
            AbstractMessageLite.addAll(values, tabEntities_);
        }

        public final void addAppEntities(int index, CoralAppEntity value) {
            value.getClass();
            ensureAppEntitiesIsMutable();
            appEntities_.add(index, value);
        }

        public final void addAppEntities(CoralAppEntity value) {
            value.getClass();
            ensureAppEntitiesIsMutable();
            appEntities_.add(value);
        }

        public final void addTabEntities(int index, CoralTabEntity value) {
            value.getClass();
            ensureTabEntitiesIsMutable();
            tabEntities_.add(index, value);
        }

        public final void addTabEntities(CoralTabEntity value) {
            value.getClass();
            ensureTabEntitiesIsMutable();
            tabEntities_.add(value);
        }

        public final void clearAppEntities() {
            appEntities_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearTabEntities() {
            tabEntities_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureAppEntitiesIsMutable() {
            Internal.ProtobufList<CoralAppEntity> tmp = appEntities_;
            if (!tmp.isModifiable()) {
                appEntities_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void ensureTabEntitiesIsMutable() {
            Internal.ProtobufList<CoralTabEntity> tmp = tabEntities_;
            if (!tmp.isModifiable()) {
                tabEntities_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public CoralAppEntityOrBuilder getAppEntitiesOrBuilder(int index) {
            return appEntities_.get(index);
        }

        public List<? extends CoralAppEntityOrBuilder> getAppEntitiesOrBuilderList() {
            return appEntities_;
        }

        public CoralTabEntityOrBuilder getTabEntitiesOrBuilder(int index) {
            return tabEntities_.get(index);
        }

        public List<? extends CoralTabEntityOrBuilder> getTabEntitiesOrBuilderList() {
            return tabEntities_;
        }

        @Override
        public CoralAppEntity getAppEntities(int index) {
            return appEntities_.get(index);
        }

        @Override
        public List<CoralTabEntity> getTabEntitiesList() {
            return tabEntities_;
        }

        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CoralTabAppEntities();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"tabEntities_", CoralTabEntity.class, "appEntities_", CoralAppEntity.class};
                    String info = "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b";
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<CoralTabAppEntities> parser = PARSER;
                    if (parser == null) {
                        synchronized (CoralTabAppEntities.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                    parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getAppEntitiesCount() {
            return appEntities_.size();
        }

        public final void removeAppEntities(int index) {
            ensureAppEntitiesIsMutable();
            appEntities_.remove(index);
        }

        public final void removeTabEntities(int index) {
            ensureTabEntitiesIsMutable();
            tabEntities_.remove(index);
        }

        @Override
        public List<CoralAppEntity> getAppEntitiesList() {
            return appEntities_;
        }

        @Override
        public CoralTabEntity getTabEntities(int index) {
            return tabEntities_.get(index);
        }

        public final void setAppEntities(int index, CoralAppEntity value) {
            value.getClass();
            ensureAppEntitiesIsMutable();
            appEntities_.set(index, value);
        }

        public final void setTabEntities(int index, CoralTabEntity value) {
            value.getClass();
            ensureTabEntitiesIsMutable();
            tabEntities_.set(index, value);
        }

        @Override
        public int getTabEntitiesCount() {
            return tabEntities_.size();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<CoralTabAppEntities, CoralTabAppEntities.Builder> implements
                CoralTabAppEntitiesOrBuilder {
            @Override
            public CoralAppEntity getAppEntities(int index) {
                return ((CoralTabAppEntities) super.instance).getAppEntities(index);
            }

            @Override
            public List<CoralTabEntity> getTabEntitiesList() {
                return Collections.unmodifiableList(
                    ((CoralTabAppEntities) super.instance).getTabEntitiesList());
            }

            public Builder addAllAppEntities(
                    Iterable<? extends CoralAppEntity> values) {
                copyOnWrite();
                CoralTabAppEntities.addAllAppEntities((CoralTabAppEntities) super.instance, values);
                return this;
            }

            public Builder addAllTabEntities(
                    Iterable<? extends CoralTabEntity> values) {
                copyOnWrite();
                CoralTabAppEntities.addAllTabEntities((CoralTabAppEntities) super.instance, values);
                return this;
            }

            public Builder addAppEntities(
                    int index, CoralAppEntity.Builder builderForValue) {
                copyOnWrite();
                CoralTabAppEntities.addAppEntities((CoralTabAppEntities) super.instance, index,
                    (CoralAppEntity) builderForValue.build());
                return this;
            }

            public Builder addAppEntities(
                    int index, CoralAppEntity value) {
                copyOnWrite();
                CoralTabAppEntities.addAppEntities((CoralTabAppEntities) super.instance, index, value);
                return this;
            }

            public Builder addAppEntities(CoralAppEntity.Builder builderForValue) {
                copyOnWrite();
                CoralTabAppEntities.addAppEntities((CoralTabAppEntities) super.instance,
                    (CoralAppEntity) builderForValue.build());
                return this;
            }

            public Builder addAppEntities(CoralAppEntity value) {
                copyOnWrite();
                CoralTabAppEntities.addAppEntities((CoralTabAppEntities) super.instance, value);
                return this;
            }

            @Override
            public int getAppEntitiesCount() {
                return ((CoralTabAppEntities) super.instance).getAppEntitiesCount();
            }

            public Builder addTabEntities(
                    int index, CoralTabEntity.Builder builderForValue) {
                copyOnWrite();
                CoralTabAppEntities.addTabEntities((CoralTabAppEntities) super.instance, index,
                    (CoralTabEntity) builderForValue.build());
                return this;
            }

            public Builder addTabEntities(
                    int index, CoralTabEntity value) {
                copyOnWrite();
                CoralTabAppEntities.addTabEntities((CoralTabAppEntities) super.instance, index, value);
                return this;
            }

            public Builder addTabEntities(CoralTabEntity.Builder builderForValue) {
                copyOnWrite();
                CoralTabAppEntities.addTabEntities((CoralTabAppEntities) super.instance,
                    (CoralTabEntity) builderForValue.build());
                return this;
            }

            @Override
            public List<CoralAppEntity> getAppEntitiesList() {
                return Collections.unmodifiableList(
                    ((CoralTabAppEntities) super.instance).getAppEntitiesList());
            }

            @Override
            public CoralTabEntity getTabEntities(int index) {
                return ((CoralTabAppEntities) super.instance).getTabEntities(index);
            }

            public Builder addTabEntities(CoralTabEntity value) {
                copyOnWrite();
                CoralTabAppEntities.addTabEntities((CoralTabAppEntities) super.instance, value);
                return this;
            }

            public Builder clearAppEntities() {
                copyOnWrite();
                CoralTabAppEntities.clearAppEntities((CoralTabAppEntities) super.instance);
                return this;
            }

            public Builder clearTabEntities() {
                copyOnWrite();
                CoralTabAppEntities.clearTabEntities((CoralTabAppEntities) super.instance);
                return this;
            }

            public Builder removeAppEntities(int index) {
                copyOnWrite();
                CoralTabAppEntities.removeAppEntities((CoralTabAppEntities) super.instance, index);
                return this;
            }

            public Builder removeTabEntities(int index) {
                copyOnWrite();
                CoralTabAppEntities.removeTabEntities((CoralTabAppEntities) super.instance, index);
                return this;
            }

            public Builder setAppEntities(
                    int index, CoralAppEntity.Builder builderForValue) {
                copyOnWrite();
                CoralTabAppEntities.setAppEntities((CoralTabAppEntities) super.instance, index,
                    (CoralAppEntity) builderForValue.build());
                return this;
            }

            public Builder setAppEntities(
                    int index, CoralAppEntity value) {
                copyOnWrite();
                CoralTabAppEntities.setAppEntities((CoralTabAppEntities) super.instance, index, value);
                return this;
            }

            public Builder setTabEntities(
                    int index, CoralTabEntity.Builder builderForValue) {
                copyOnWrite();
                CoralTabAppEntities.setTabEntities((CoralTabAppEntities) super.instance, index,
                    (CoralTabEntity) builderForValue.build());
                return this;
            }

            public Builder setTabEntities(
                    int index, CoralTabEntity value) {
                copyOnWrite();
                CoralTabAppEntities.setTabEntities((CoralTabAppEntities) super.instance, index, value);
                return this;
            }

            @Override
            public int getTabEntitiesCount() {
                return ((CoralTabAppEntities) super.instance).getTabEntitiesCount();
            }

            public Builder() {
                super(CoralTabAppEntities.defaultInstance());
            }
        }
    }
}
