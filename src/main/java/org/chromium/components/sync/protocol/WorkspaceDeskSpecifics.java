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

import unnamed.BuilderSentinel;

public final class WorkspaceDeskSpecifics
        extends GeneratedMessageLite<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder>
        implements WorkspaceDeskSpecificsOrBuilder {

    public interface AppOrBuilder extends MessageLiteOrBuilder {

        boolean hasUrl();

        WindowState getWindowState();

        int getDisplayIndex();

        ByteString getAppIdBytes();

        LaunchContainer getLaunchContainer();

        WindowBound getWindowBound();

        WindowOpenDisposition getWindowOpenDisposition();

        ByteString getUrlBytes();

        int getDisplayOrder();

        boolean hasWindowBound();

        AppOneOf getAppOneOf();

        WindowState getRestoredWindowState();

        boolean hasAppId();

        String getAppId();

        boolean hasLaunchContainer();

        boolean hasWindowOpenDisposition();

        String getTitle();

        boolean hasRestoredWindowState();

        boolean hasDisplayOrder();

        boolean hasTitle();

        ByteString getAppIdBytesValue();

        boolean hasLaunchTime();

        int getLayoutIndex();

        boolean hasSortIndex();

        boolean hasWindowState();

        String getUrl();

        long getCreationTime();

        boolean hasDisplayIndex();

        boolean hasAppOneOf();
    }

    public interface DeskOrBuilder extends MessageLiteOrBuilder {
        List<App> getAppsList();

        App getApps(int index);

        int getAppsCount();
    }

    public static final int DESK_FIELD_NUMBER = 5;
    public static final int DEVICE_FORM_FACTOR_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int UPDATED_TIME_FIELD_NUMBER = 4;
    public static final int CORAL_TAB_APP_ENTITIES_FIELD_NUMBER = 9;
    public static volatile Parser<WorkspaceDeskSpecifics> PARSER;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int DESK_TYPE_FIELD_NUMBER = 6;
    public static final int CREATED_TIME_FIELD_NUMBER = 3;
    public static final int CLIENT_ID_FIELD_NUMBER = 7;
    public static final WorkspaceDeskSpecifics DEFAULT_INSTANCE = new WorkspaceDeskSpecifics();
    public long updatedTime_;
    public Desk desk_;
    public CoralTabAppEntities coralTabAppEntities_;
    public int deskType_;
    public int deviceFormFactor_;
    public int bitField0_;
    public long createdTime_;
    public String id_ = "";
    public String name_ = "";
    public String clientId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(WorkspaceDeskSpecifics.class, DEFAULT_INSTANCE);
    }

    // Static accessors through which the builder changes the message.
    public static void doMergeCoralTabAppEntities(WorkspaceDeskSpecifics specifics, CoralTabAppEntities entities) {
        specifics.mergeCoralTabAppEntities(entities);
    }

    private void setId(String value) {
        value.getClass();
        bitField0_ |= 1;
        id_ = value;
    }

    public static void doMergeDesk(WorkspaceDeskSpecifics specifics, Desk desk) {
        specifics.mergeDesk(desk);
    }

    private void setIdBytes(ByteString value) {
        id_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    public static void doSetClientId(WorkspaceDeskSpecifics specifics, String s) {
        specifics.setClientId(s);
    }

    public static void doSetClientIdBytes(WorkspaceDeskSpecifics specifics, ByteString string) {
        specifics.setClientIdBytes(string);
    }

    public static void doSetCoralTabAppEntities(WorkspaceDeskSpecifics specifics, CoralTabAppEntities entities) {
        specifics.setCoralTabAppEntities(entities);
    }

    public static void doSetCreatedTime(WorkspaceDeskSpecifics specifics, long l) {
        specifics.setCreatedTime(l);
    }

    public static void doSetDesk(WorkspaceDeskSpecifics specifics, Desk desk) {
        specifics.setDesk(desk);
    }

    public static void doSetDeskType(WorkspaceDeskSpecifics specifics, DeskType type) {
        specifics.setDeskType(type);
    }

    public static void doSetDeviceFormFactor(WorkspaceDeskSpecifics specifics, SyncEnums.DeviceFormFactor factor) {
        specifics.setDeviceFormFactor(factor);
    }

    public static void doSetName(WorkspaceDeskSpecifics specifics, String s) {
        specifics.setName(s);
    }

    public static void doSetNameBytes(WorkspaceDeskSpecifics specifics, ByteString string) {
        specifics.setNameBytes(string);
    }

    public static void doSetUpdatedTime(WorkspaceDeskSpecifics specifics, long l) {
        specifics.setUpdatedTime(l);
    }

    public static void doSetId(WorkspaceDeskSpecifics specifics, String s) {
        specifics.setId(s);
    }

    public static void doSetIdBytes(WorkspaceDeskSpecifics specifics, ByteString string) {
        specifics.setIdBytes(string);
    }

    public static WorkspaceDeskSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDeviceFormFactor() {
        bitField0_ &= ~0x80;
        deviceFormFactor_ = 0;
    }

    private void clearName() {
        bitField0_ &= ~2;
        name_ = getDefaultInstance().getName();
    }

    private void clearId() {
        bitField0_ &= ~1;
        id_ = getDefaultInstance().getId();
    }

    public static WorkspaceDeskSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WorkspaceDeskSpecifics.Builder newBuilder() {
        return (WorkspaceDeskSpecifics.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WorkspaceDeskSpecifics.Builder newBuilder(WorkspaceDeskSpecifics prototype) {
        return (WorkspaceDeskSpecifics.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WorkspaceDeskSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkspaceDeskSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkspaceDeskSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkspaceDeskSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkspaceDeskSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkspaceDeskSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkspaceDeskSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkspaceDeskSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkspaceDeskSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkspaceDeskSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkspaceDeskSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkspaceDeskSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<WorkspaceDeskSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void doClearClientId(WorkspaceDeskSpecifics specifics) {
        specifics.clearClientId();
    }

    public static void doClearCoralTabAppEntities(WorkspaceDeskSpecifics specifics) {
        specifics.clearCoralTabAppEntities();
    }

    public static void doClearCreatedTime(WorkspaceDeskSpecifics specifics) {
        specifics.clearCreatedTime();
    }

    public static void doClearDesk(WorkspaceDeskSpecifics specifics) {
        specifics.clearDesk();
    }

    public static void doClearDeskType(WorkspaceDeskSpecifics specifics) {
        specifics.clearDeskType();
    }

    public static void doClearDeviceFormFactor(WorkspaceDeskSpecifics specifics) {
        specifics.clearDeviceFormFactor();
    }

    private void setDeviceFormFactor(SyncEnums.DeviceFormFactor value) {
        deviceFormFactor_ = value.getNumber();
        bitField0_ |= 0x80;
    }

    public static void doClearName(WorkspaceDeskSpecifics specifics) {
        specifics.clearName();
    }

    private void setName(String value) {
        value.getClass();
        bitField0_ |= 2;
        name_ = value;
    }

    public static void doClearUpdatedTime(WorkspaceDeskSpecifics specifics) {
        specifics.clearUpdatedTime();
    }

    private void setNameBytes(ByteString value) {
        name_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    public static void doClearId(WorkspaceDeskSpecifics specifics) {
        specifics.clearId();
    }

    @Override
    public boolean hasCreatedTime() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasDeskType() {
        return (bitField0_ & 0x20) != 0;
    }

    @Override
    public long getUpdatedTime() {
        return updatedTime_;
    }

    @Override
    public CoralTabAppEntities getCoralTabAppEntities() {
        CoralTabAppEntities entities = coralTabAppEntities_;
        return entities == null ? CoralTabAppEntities.getDefaultInstance() : entities;
    }

    @Override
    public long getCreatedTime() {
        return createdTime_;
    }

    public final void clearClientId() {
        bitField0_ &= ~0x40;
        clientId_ = getDefaultInstance().getClientId();
    }

    @Override
    public boolean hasClientId() {
        return (bitField0_ & 0x40) != 0;
    }

    public final void clearCoralTabAppEntities() {
        coralTabAppEntities_ = null;
        bitField0_ &= ~0x100;
    }

    public final void clearCreatedTime() {
        bitField0_ &= ~4;
        createdTime_ = 0L;
    }

    public final void clearDesk() {
        desk_ = null;
        bitField0_ &= ~0x10;
    }

    @Override
    public Desk getDesk() {
        Desk desk = desk_;
        return desk == null ? Desk.getDefaultInstance() : desk;
    }

    public final void clearDeskType() {
        bitField0_ &= ~0x20;
        deskType_ = 0;
    }

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public boolean hasDesk() {
        return (bitField0_ & 0x10) != 0;
    }

    public final void clearUpdatedTime() {
        bitField0_ &= ~8;
        updatedTime_ = 0L;
    }

    public final void mergeCoralTabAppEntities(CoralTabAppEntities value) {
        value.getClass();
        CoralTabAppEntities entities = coralTabAppEntities_;
        if (entities != null && entities != CoralTabAppEntities.getDefaultInstance()) {
            coralTabAppEntities_ = CoralTabAppEntities.newBuilder(coralTabAppEntities_).mergeFrom(value).buildPartial();
        } else {
            coralTabAppEntities_ = value;
        }
        bitField0_ |= 0x100;
    }

    public final void mergeDesk(Desk value) {
        value.getClass();
        Desk desk = desk_;
        if (desk != null && desk != Desk.getDefaultInstance()) {
            desk_ = Desk.newBuilder(desk_).mergeFrom(value).buildPartial();
        } else {
            desk_ = value;
        }
        bitField0_ |= 0x10;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    @Override
    public boolean hasName() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    @Override
    public DeskType getDeskType() {
        DeskType type = DeskType.forNumber(deskType_);
        return type == null ? DeskType.UNKNOWN_TYPE : type;
    }

    @Override
    public boolean hasUpdatedTime() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public String getName() {
        return name_;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorkspaceDeskSpecifics();
            case NEW_BUILDER:
                return new WorkspaceDeskSpecifics.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006\u180c\u0005\u0007\u1008\u0006\u0008\u180c\u0007\u0009\u1009\u0008",
                        new Object[]{"bitField0_", "id_", "name_", "createdTime_", "updatedTime_", "desk_", "deskType_", DeskType.internalGetVerifier(), "clientId_", "deviceFormFactor_", SyncEnums.DeviceFormFactor.internalGetVerifier(), "coralTabAppEntities_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<WorkspaceDeskSpecifics> parser = PARSER;
                    if (parser == null) {
                        synchronized (WorkspaceDeskSpecifics.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    public String getClientId() {
        return clientId_;
    }

    public final void setClientId(String value) {
        value.getClass();
        bitField0_ |= 0x40;
        clientId_ = value;
    }

    @Override
    public boolean hasId() {
        return (bitField0_ & 1) != 0;
    }

    public final void setClientIdBytes(ByteString value) {
        clientId_ = value.toStringUtf8();
        bitField0_ |= 0x40;
    }

    public final void setCoralTabAppEntities(CoralTabAppEntities value) {
        value.getClass();
        coralTabAppEntities_ = value;
        bitField0_ |= 0x100;
    }

    @Override
    public ByteString getClientIdBytes() {
        return ByteString.copyFromUtf8(clientId_);
    }

    @Override
    public boolean hasCoralTabAppEntities() {
        return (bitField0_ & 0x100) != 0;
    }

    @Override
    public boolean hasDeviceFormFactor() {
        return (bitField0_ & 0x80) != 0;
    }

    public final void setCreatedTime(long value) {
        bitField0_ |= 4;
        createdTime_ = value;
    }

    public final void setDesk(Desk value) {
        value.getClass();
        desk_ = value;
        bitField0_ |= 0x10;
    }

    public final void setDeskType(DeskType value) {
        deskType_ = value.getNumber();
        bitField0_ |= 0x20;
    }

    @Override
    public SyncEnums.DeviceFormFactor getDeviceFormFactor() {
        SyncEnums.DeviceFormFactor factor = SyncEnums.DeviceFormFactor.forNumber(deviceFormFactor_);
        return factor == null ? SyncEnums.DeviceFormFactor.DEVICE_FORM_FACTOR_UNSPECIFIED : factor;
    }

    public final void setUpdatedTime(long value) {
        bitField0_ |= 8;
        updatedTime_ = value;
    }

    public static final class Desk extends GeneratedMessageLite<Desk, Desk.Builder> implements DeskOrBuilder {
        public static final int APPS_FIELD_NUMBER = 1;
        public static volatile Parser<Desk> PARSER;
        public static final Desk DEFAULT_INSTANCE = new Desk();
        public Internal.ProtobufList<App> apps_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Desk.class, DEFAULT_INSTANCE);
        }

        public static Desk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Desk.Builder newBuilder() {
            return (Desk.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Desk.Builder newBuilder(Desk prototype) {
            return (Desk.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Desk parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Desk parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Desk parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Desk parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Desk parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Desk parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Desk parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Desk parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Desk parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Desk parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Desk parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Desk parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Desk> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static accessors through which the builder changes the message.
        public static void doAddAllApps(Desk desk, Iterable iterable) {
            desk.addAllApps(iterable);
        }

        public static void doInsertApps(Desk desk, int i, App app) {
            desk.insertApps(i, app);
        }

        public static void doAddApps(Desk desk, App app) {
            desk.addApps(app);
        }

        public static void doClearApps(Desk desk) {
            desk.clearApps();
        }

        public static void doRemoveApps(Desk desk, int i) {
            desk.removeApps(i);
        }

        public static void doSetApps(Desk desk, int i, App app) {
            desk.setApps(i, app);
        }

        public static Desk defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final void addApps(App value) {
            value.getClass();
            ensureAppsIsMutable();
            apps_.add(value);
        }

        @Override
        public List<App> getAppsList() {
            return apps_;
        }

        public final void clearApps() {
            apps_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureAppsIsMutable() {
            Internal.ProtobufList<App> apps = this.apps_;
            if (!apps.isModifiable()) {
                this.apps_ = GeneratedMessageLite.mutableCopy(apps);
            }
        }

        @Override
        public App getApps(int index) {
            return apps_.get(index);
        }

        public AppOrBuilder getAppsOrBuilder(int index) {
            return apps_.get(index);
        }

        public List<? extends AppOrBuilder> getAppsOrBuilderList() {
            return apps_;
        }

        @Override
        public int getAppsCount() {
            return apps_.size();
        }

        public final void removeApps(int index) {
            ensureAppsIsMutable();
            apps_.remove(index);
        }

        public final void setApps(int index, App value) {
            value.getClass();
            ensureAppsIsMutable();
            apps_.set(index, value);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Desk();
                case NEW_BUILDER:
                    return new Desk.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[]{"apps_", App.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<Desk> parser = PARSER;
                        if (parser == null) {
                            synchronized (Desk.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public final void addAllApps(Iterable<? extends App> values) {
            ensureAppsIsMutable();
            AbstractMessageLite.addAll(values, apps_);
        }

        public final void insertApps(int index, App value) {
            value.getClass();
            ensureAppsIsMutable();
            apps_.add(index, value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Desk, Desk.Builder>
                implements DeskOrBuilder {
            public Builder(BuilderSentinel sentinel) {
                this();
            }

            @Override
            public List<App> getAppsList() {
                return Collections.unmodifiableList(((Desk) super.instance).getAppsList());
            }

            @Override
            public App getApps(int index) {
                return ((Desk) super.instance).getApps(index);
            }

            @Override
            public int getAppsCount() {
                return ((Desk) super.instance).getAppsCount();
            }

            public Desk.Builder addAllApps(Iterable<? extends App> values) {
                copyOnWrite();
                Desk.doAddAllApps((Desk) super.instance, values);
                return this;
            }

            public Desk.Builder insertApps(int index, App.Builder builderForValue) {
                copyOnWrite();
                Desk.doInsertApps((Desk) super.instance, index, builderForValue.build());
                return this;
            }

            public Desk.Builder insertApps(int index, App value) {
                copyOnWrite();
                Desk.doInsertApps((Desk) super.instance, index, value);
                return this;
            }

            public Desk.Builder addApps(App.Builder builderForValue) {
                copyOnWrite();
                Desk.doAddApps((Desk) super.instance, builderForValue.build());
                return this;
            }

            public Desk.Builder addApps(App value) {
                copyOnWrite();
                Desk.doAddApps((Desk) super.instance, value);
                return this;
            }

            public Desk.Builder clearApps() {
                copyOnWrite();
                Desk.doClearApps((Desk) super.instance);
                return this;
            }

            public Desk.Builder removeApps(int index) {
                copyOnWrite();
                Desk.doRemoveApps((Desk) super.instance, index);
                return this;
            }

            public Desk.Builder setApps(int index, App.Builder builderForValue) {
                copyOnWrite();
                Desk.doSetApps((Desk) super.instance, index, builderForValue.build());
                return this;
            }

            public Desk.Builder setApps(int index, App value) {
                copyOnWrite();
                Desk.doSetApps((Desk) super.instance, index, value);
                return this;
            }

            public Builder() {
                super(Desk.defaultInstance());
            }
        }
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

    public static final class Builder
            extends GeneratedMessageLite.Builder<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder>
            implements WorkspaceDeskSpecificsOrBuilder {
        public Builder(BuilderSentinel sentinel) {
            this();
        }

        @Override
        public boolean hasCoralTabAppEntities() {
            return instance.hasCoralTabAppEntities();
        }

        @Override
        public boolean hasDesk() {
            return instance.hasDesk();
        }

        @Override
        public long getLastModifiedTime() {
            return instance.getLastModifiedTime();
        }

        @Override
        public CoralTabAppEntities getCoralTabAppEntities() {
            return instance.getCoralTabAppEntities();
        }

        @Override
        public long getSequenceNumber() {
            return instance.getSequenceNumber();
        }

        @Override
        public boolean hasDeskType() {
            return instance.hasDeskType();
        }

        @Override
        public Desk getDesk() {
            return instance.getDesk();
        }

        @Override
        public String getLabel() {
            return instance.getLabel();
        }

        @Override
        public boolean hasDeviceFormFactor() {
            return instance.hasDeviceFormFactor();
        }

        @Override
        public ByteString getLabelBytes() {
            return instance.getLabelBytes();
        }

        public WorkspaceDeskSpecifics.Builder clearLabel() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearLabel(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearCoralTabAppEntities() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearCoralTabAppEntities(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearLastModifiedTime() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearLastModifiedTime(instance);
            return this;
        }

        @Override
        public boolean hasLabel() {
            return instance.hasLabel();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public WorkspaceDeskSpecifics.Builder clearDesk() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearDesk(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearDeskType() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearDeskType(instance);
            return this;
        }

        @Override
        public DeskType getDeskType() {
            return instance.getDeskType();
        }

        @Override
        public boolean hasLastModifiedTime() {
            return instance.hasLastModifiedTime();
        }

        public WorkspaceDeskSpecifics.Builder clearDeviceFormFactor() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearDeviceFormFactor(instance);
            return this;
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        public WorkspaceDeskSpecifics.Builder clearName() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearName(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearSequenceNumber() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearSequenceNumber(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder clearUuid() {
            copyOnWrite();
            WorkspaceDeskSpecifics.clearUuid(instance);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder mergeCoralTabAppEntities(CoralTabAppEntities value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.mergeCoralTabAppEntities(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder mergeDesk(Desk value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.mergeDesk(instance, value);
            return this;
        }

        @Override
        public String getUuid() {
            return instance.getUuid();
        }

        public WorkspaceDeskSpecifics.Builder setLabel(String value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setLabel(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setLabelBytes(ByteString value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setLabelBytes(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setCoralTabAppEntities(CoralTabAppEntities.Builder builderForValue) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setCoralTabAppEntities(instance, builderForValue.build());
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setCoralTabAppEntities(CoralTabAppEntities value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setCoralTabAppEntities(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setLastModifiedTime(long value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setLastModifiedTime(instance, value);
            return this;
        }

        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        public WorkspaceDeskSpecifics.Builder setDesk(Desk.Builder builderForValue) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDesk(instance, builderForValue.build());
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setDesk(Desk value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDesk(instance, value);
            return this;
        }

        @Override
        public ByteString getUuidBytes() {
            return instance.getUuidBytes();
        }

        @Override
        public boolean hasSequenceNumber() {
            return instance.hasSequenceNumber();
        }

        @Override
        public boolean hasUuid() {
            return instance.hasUuid();
        }

        public WorkspaceDeskSpecifics.Builder setDeskType(DeskType value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDeskType(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setDeviceFormFactor(SyncEnums.DeviceFormFactor value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setDeviceFormFactor(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setName(String value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setName(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setNameBytes(ByteString value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setNameBytes(instance, value);
            return this;
        }

        @Override
        public SyncEnums.DeviceFormFactor getDeviceFormFactor() {
            return instance.getDeviceFormFactor();
        }

        public WorkspaceDeskSpecifics.Builder setSequenceNumber(long value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setSequenceNumber(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setUuid(String value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setUuid(instance, value);
            return this;
        }

        public WorkspaceDeskSpecifics.Builder setUuidBytes(ByteString value) {
            copyOnWrite();
            WorkspaceDeskSpecifics.setUuidBytes(instance, value);
            return this;
        }

        public Builder() {
            super(WorkspaceDeskSpecifics.defaultInstance());
        }
    }

    public static final class CoralAppEntity extends GeneratedMessageLite<CoralAppEntity, CoralAppEntity.Builder>
            implements CoralAppEntityOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static volatile Parser<CoralAppEntity> PARSER;
        public static final int URL_FIELD_NUMBER = 1;
        public static final CoralAppEntity DEFAULT_INSTANCE = new CoralAppEntity();
        public int bitField0;
        public String url_ = "";
        public String appId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(CoralAppEntity.class, DEFAULT_INSTANCE);
        }

        public static CoralAppEntity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CoralAppEntity.Builder newBuilder() {
            return (CoralAppEntity.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CoralAppEntity.Builder newBuilder(CoralAppEntity prototype) {
            return (CoralAppEntity.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CoralAppEntity parseDelimitedFrom(InputStream input) throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralAppEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralAppEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(CodedInputStream input) throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralAppEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(InputStream input) throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralAppEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralAppEntity parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralAppEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoralAppEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (CoralAppEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CoralAppEntity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppId(String value) {
            value.getClass();
            bitField0 |= 2;
            appId_ = value;
        }

        private void setAppIdBytes(ByteString value) {
            appId_ = value.toStringUtf8();
            bitField0 |= 2;
        }

        private void setUrl(String value) {
            value.getClass();
            bitField0 |= 1;
            url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            url_ = value.toStringUtf8();
            bitField0 |= 1;
        }

        // Static entry points through which the builder mutates the message.
        public static void clearAppId(CoralAppEntity entity) {
            entity.clearAppId();
        }

        public static void clearUrl(CoralAppEntity entity) {
            entity.clearUrl();
        }

        public static void setAppId(CoralAppEntity entity, String s) {
            entity.setAppId(s);
        }

        public static void setAppIdBytes(CoralAppEntity entity, ByteString string) {
            entity.setAppIdBytes(string);
        }

        public static void setUrl(CoralAppEntity entity, String s) {
            entity.setUrl(s);
        }

        public static void setUrlBytes(CoralAppEntity entity, ByteString string) {
            entity.setUrlBytes(string);
        }

        public static CoralAppEntity defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearAppId() {
            bitField0 &= ~2;
            appId_ = getDefaultInstance().getAppId();
        }

        private void clearUrl() {
            bitField0 &= ~1;
            url_ = getDefaultInstance().getUrl();
        }

        @Override
        public boolean hasUrl() {
            return (bitField0 & 1) != 0;
        }

        @Override
        public boolean hasAppId() {
            return (bitField0 & 2) != 0;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        @Override
        public String getAppId() {
            return appId_;
        }

        @Override
        public ByteString getAppIdBytes() {
            return ByteString.copyFromUtf8(appId_);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CoralAppEntity();
                case NEW_BUILDER:
                    return new CoralAppEntity.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                            new Object[]{"bitField0", "url_", "appId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<CoralAppEntity> parser = PARSER;
                        if (parser == null) {
                            Parser<CoralAppEntity> localParser;
                            synchronized (CoralAppEntity.class) {
                                localParser = PARSER;
                                if (localParser == null) {
                                    localParser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<CoralAppEntity>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = localParser;
                                }
                            }
                            return localParser;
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
        public String getUrl() {
            return url_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CoralAppEntity, CoralAppEntity.Builder>
                implements CoralAppEntityOrBuilder {
            public Builder(BuilderSentinel sentinel) {
                this();
            }

            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            @Override
            public boolean hasAppId() {
                return instance.hasAppId();
            }

            @Override
            public ByteString getUrlBytes() {
                return instance.getUrlBytes();
            }

            @Override
            public String getAppId() {
                return instance.getAppId();
            }

            @Override
            public ByteString getAppIdBytes() {
                return instance.getAppIdBytes();
            }

            public CoralAppEntity.Builder clearAppId() {
                copyOnWrite();
                CoralAppEntity.clearAppId(instance);
                return this;
            }

            public CoralAppEntity.Builder clearUrl() {
                copyOnWrite();
                CoralAppEntity.clearUrl(instance);
                return this;
            }

            public CoralAppEntity.Builder setAppId(String value) {
                copyOnWrite();
                CoralAppEntity.setAppId(instance, value);
                return this;
            }

            public CoralAppEntity.Builder setAppIdBytes(ByteString value) {
                copyOnWrite();
                CoralAppEntity.setAppIdBytes(instance, value);
                return this;
            }

            public CoralAppEntity.Builder setUrl(String value) {
                copyOnWrite();
                CoralAppEntity.setUrl(instance, value);
                return this;
            }

            public CoralAppEntity.Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                CoralAppEntity.setUrlBytes(instance, value);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            public Builder() {
                super(CoralAppEntity.defaultInstance());
            }
        }
    }

    public interface CoralAppEntityOrBuilder extends MessageLiteOrBuilder {
        boolean hasUrl();

        boolean hasAppId();

        ByteString getUrlBytes();

        String getAppId();

        ByteString getAppIdBytes();

        String getUrl();
    }

    public static final class CoralTabEntity extends GeneratedMessageLite<CoralTabEntity,
        CoralTabEntity.Builder> implements CoralTabEntityOrBuilder {
        public static volatile Parser<CoralTabEntity> PARSER;
        public static final CoralTabEntity DEFAULT_INSTANCE = new CoralTabEntity();
        public int bitField0;
        public String title_ = "";
        public String url_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(CoralTabEntity.class, DEFAULT_INSTANCE);
        }

        public static final int TITLE_FIELD_NUMBER = 1;

        public final void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000001;
            this.title_ = value;
        }

        @Override
        public boolean hasTitle() {
            return ((bitField0 & 0x00000001) != 0);
        }

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public com.google.protobuf.ByteString getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        public final void setTitleBytes(
                com.google.protobuf.ByteString value) {
            title_ = value.toStringUtf8();
            bitField0 |= 0x00000001;
        }

        public final void clearTitle() {
            bitField0 = (bitField0 & ~0x00000001);
            title_ = getDefaultInstance().getTitle();
        }

        public static final int URL_FIELD_NUMBER = 2;

        @Override
        public boolean hasUrl() {
            return ((bitField0 & 0x00000002) != 0);
        }

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public com.google.protobuf.ByteString getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }

        public final void setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0 |= 0x00000002;
            this.url_ = value;
        }

        public final void setUrlBytes(
                com.google.protobuf.ByteString value) {
            url_ = value.toStringUtf8();
            bitField0 |= 0x00000002;
        }

        public final void clearUrl() {
            bitField0 = (bitField0 & ~0x00000002);
            url_ = getDefaultInstance().getUrl();
        }

        public static CoralTabEntity parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CoralTabEntity parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CoralTabEntity parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CoralTabEntity parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CoralTabEntity parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CoralTabEntity parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoralTabEntity parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CoralTabEntity parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CoralTabEntity parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoralTabEntity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CoralTabEntity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static CoralTabEntity.Builder newBuilder() {
            return (CoralTabEntity.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static CoralTabEntity.Builder newBuilder(CoralTabEntity prototype) {
            return (CoralTabEntity.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0", "title_", "url_"};
                    String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case NEW_MUTABLE_INSTANCE:
                    return new CoralTabEntity();

                case NEW_BUILDER:
                    return new Builder();

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (CoralTabEntity.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CoralTabEntity, CoralTabEntity.Builder> implements CoralTabEntityOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean hasUrl() {
                return ((WorkspaceDeskSpecifics.CoralTabEntity) this.instance).hasUrl();
            }
            @Override
            public String getUrl() {
                return ((WorkspaceDeskSpecifics.CoralTabEntity) this.instance).getUrl();
            }
            @Override
            @SuppressWarnings("deprecation")
            public com.google.protobuf.ByteString getUrlBytes() {
                return ((WorkspaceDeskSpecifics.CoralTabEntity) this.instance).getUrlBytes();
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((CoralTabEntity) this.instance).clearTitle();
                return this;
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean hasTitle() {
                return ((CoralTabEntity) this.instance).hasTitle();
            }
            @Override
            @SuppressWarnings("deprecation")
            public String getTitle() {
                return ((CoralTabEntity) this.instance).getTitle();
            }
            @Override
            @SuppressWarnings("deprecation")
            public com.google.protobuf.ByteString getTitleBytes() {
                return ((CoralTabEntity) this.instance).getTitleBytes();
            }

            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setTitleBytes(value);
                return this;
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((CoralTabEntity) this.instance).clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((CoralTabEntity) this.instance).setUrlBytes(value);
                return this;
            }
        }

    }

    public interface CoralTabEntityOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUrl();
        String getUrl();
        com.google.protobuf.ByteString
        getUrlBytes();

        boolean hasTitle();

        String getTitle();

        com.google.protobuf.ByteString
        getTitleBytes();
    }

    public static final class WindowBound extends
            GeneratedMessageLite<WindowBound,WindowBound.Builder> implements WindowBoundOrBuilder {

        public static volatile Parser<WindowBound> PARSER;
        public int bitField0;
        public int left_;
        public int top_;
        public int width_;
        public int height_;

        public static final int LEFT_FIELD_NUMBER = 1;

        @Override
        public boolean hasLeft() {
            return ((bitField0 & 0x00000001) != 0);
        }

        @Override
        public int getLeft() {
            return left_;
        }

        public final void setLeft(int value) {
            bitField0 |= 0x00000001;
            left_ = value;
        }

        public final void clearLeft() {
            bitField0 = (bitField0 & ~0x00000001);
            left_ = 0;
        }

        public static final int TOP_FIELD_NUMBER = 2;

        @Override
        public boolean hasTop() {
            return ((bitField0 & 0x00000002) != 0);
        }

        @Override
        public int getTop() {
            return top_;
        }

        public final void setTop(int value) {
            bitField0 |= 0x00000002;
            top_ = value;
        }

        public final void clearTop() {
            bitField0 = (bitField0 & ~0x00000002);
            top_ = 0;
        }

        public static final int WIDTH_FIELD_NUMBER = 3;

        @Override
        public boolean hasWidth() {
            return ((bitField0 & 0x00000004) != 0);
        }

        @Override
        public int getWidth() {
            return width_;
        }

        private void setWidth(int value) {
            bitField0 |= 0x00000004;
            width_ = value;
        }

        private void clearWidth() {
            bitField0 = (bitField0 & ~0x00000004);
            width_ = 0;
        }

        public static final int HEIGHT_FIELD_NUMBER = 4;

        @Override
        public boolean hasHeight() {
            return ((bitField0 & 0x00000008) != 0);
        }

        @Override
        public int getHeight() {
            return height_;
        }

        private void setHeight(int value) {
            bitField0 |= 0x00000008;
            height_ = value;
        }

        private void clearHeight() {
            bitField0 = (bitField0 & ~0x00000008);
            height_ = 0;
        }

        public static WindowBound parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static WindowBound parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static WindowBound parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static WindowBound parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static WindowBound parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static WindowBound parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static WindowBound parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static WindowBound parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static WindowBound parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static WindowBound parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static WindowBound parseFrom(java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static WindowBound parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<WindowBound> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static WindowBound.Builder newBuilder() {
            return (WindowBound.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static WindowBound.Builder newBuilder(WindowBound prototype) {
            return (WindowBound.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0", "left_", "top_", "width_", "height_"};
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case NEW_MUTABLE_INSTANCE:
                    return new WindowBound();

                case NEW_BUILDER:
                    return new WindowBound.Builder();

                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER: {
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (WindowBound.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static {
            WindowBound defaultInstance = new WindowBound();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(WindowBound.class, defaultInstance);
        }
        public static WindowBound getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final WindowBound DEFAULT_INSTANCE;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        WindowBound, WindowBound.Builder> implements WindowBoundOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasLeft() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasLeft();
            }
            @Override
            public int getLeft() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getLeft();
            }
            public Builder setLeft(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setLeft(value);
                return this;
            }

            public Builder clearLeft() {
                copyOnWrite();
                ((WindowBound) this.instance).clearLeft();
                return this;
            }
            @Override
            public boolean hasTop() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasTop();
            }
            @Override
            public int getTop() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getTop();
            }

            public Builder setTop(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setTop(value);
                return this;
            }

            public Builder clearTop() {
                copyOnWrite();
                ((WindowBound) this.instance).clearTop();
                return this;
            }
            @Override
            public boolean hasWidth() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasWidth();
            }
            @Override
            public int getWidth() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((WindowBound) this.instance).clearWidth();
                return this;
            }
            @Override
            public boolean hasHeight() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).hasHeight();
            }
            @Override
            public int getHeight() {
                return ((WorkspaceDeskSpecifics.WindowBound) this.instance).getHeight();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                ((WindowBound) this.instance).setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((WindowBound) this.instance).clearHeight();
                return this;
            }
        }
    }

        public interface WindowBoundOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {

        boolean hasTop();

        int getTop();

        boolean hasWidth();

        int getWidth();

        boolean hasHeight();

        int getHeight();

        int getLeft();

        boolean hasLeft();

    }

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

    public interface BrowserAppWindowOrBuilder extends MessageLiteOrBuilder {
        int getTabGroupsCount();

        List<BrowserAppWindow.BrowserAppTab> getTabsList();

        List<BrowserAppWindow.TabGroup> getTabGroupsList();

        int getId();

        boolean hasTabGroupIndex();

        boolean hasId();

        int getTabsCount();

        boolean hasIsFullscreen();

        BrowserAppWindow.TabGroup getTabGroup(int index);

        boolean getIsFullscreen();

        BrowserAppWindow.BrowserAppTab getTab(int index);

        int getTabGroupIndex();
    }

    public static final class ProgressiveWebApp
            extends GeneratedMessageLite<ProgressiveWebApp, ProgressiveWebApp.Builder>
            implements ProgressiveWebAppOrBuilder {
        public static volatile Parser<ProgressiveWebApp> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final ProgressiveWebApp DEFAULT_INSTANCE = new ProgressiveWebApp();
        public int hasBits;
        public String value = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ProgressiveWebApp.class, DEFAULT_INSTANCE);
        }

        public static ProgressiveWebApp parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProgressiveWebApp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProgressiveWebApp parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProgressiveWebApp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProgressiveWebApp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProgressiveWebApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProgressiveWebApp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ProgressiveWebApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(String value) {
            value.getClass();
            this.hasBits |= 1;
            this.value = value;
        }

        private void setValueBytes(ByteString value) {
            this.value = value.toStringUtf8();
            this.hasBits |= 1;
        }

        // Static forwarders used by the builder.
        public static void clearValueFor(ProgressiveWebApp app) {
            app.clearValue();
        }

        public static void setValueFor(ProgressiveWebApp app, String s) {
            app.setValue(s);
        }

        public static void setValueBytesFor(ProgressiveWebApp app, ByteString string) {
            app.setValueBytes(string);
        }

        public static ProgressiveWebApp builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearValue() {
            this.hasBits &= ~1;
            this.value = getDefaultInstance().getValue();
        }

        public static ProgressiveWebApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProgressiveWebApp.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ProgressiveWebApp.Builder newBuilder(ProgressiveWebApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ProgressiveWebApp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public boolean hasValue() {
            return (this.hasBits & 1) != 0;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProgressiveWebApp();
                case NEW_BUILDER:
                    return new ProgressiveWebApp.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                            new Object[]{"hasBits", "value"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ProgressiveWebApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProgressiveWebApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProgressiveWebApp>(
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

        public static final class Builder
                extends GeneratedMessageLite.Builder<ProgressiveWebApp, ProgressiveWebApp.Builder>
                implements ProgressiveWebAppOrBuilder {

            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            @Override
            public String getValue() {
                return instance.getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return instance.getValueBytes();
            }

            public ProgressiveWebApp.Builder clearValue() {
                copyOnWrite();
                ProgressiveWebApp.clearValueFor(instance);
                return this;
            }

            public ProgressiveWebApp.Builder setValue(String value) {
                copyOnWrite();
                ProgressiveWebApp.setValueFor(instance, value);
                return this;
            }

            public ProgressiveWebApp.Builder setValueBytes(ByteString value) {
                copyOnWrite();
                ProgressiveWebApp.setValueBytesFor(instance, value);
                return this;
            }

            public Builder() {
                super(ProgressiveWebApp.builderDefaultInstance());
            }
        }
    }

    public interface ProgressiveWebAppOrBuilder extends MessageLiteOrBuilder {
        boolean hasValue();

        String getValue();

        ByteString getValueBytes();
    }

    public static final class ChromeApp extends GeneratedMessageLite<ChromeApp, ChromeApp.Builder>
            implements ChromeAppOrBuilder {
        public static volatile Parser<ChromeApp> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final ChromeApp DEFAULT_INSTANCE = new ChromeApp();
        public int hasBits;
        public String value = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ChromeApp.class, DEFAULT_INSTANCE);
        }

        public static ChromeApp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeApp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeApp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeApp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeApp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeApp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeApp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeApp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeApp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeApp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ChromeApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(String value) {
            value.getClass();
            this.hasBits |= 1;
            this.value = value;
        }

        private void setValueBytes(ByteString value) {
            this.value = value.toStringUtf8();
            this.hasBits |= 1;
        }

        // Static forwarders used by the builder.
        public static void clearValueFor(ChromeApp app) {
            app.clearValue();
        }

        public static void setValueFor(ChromeApp app, String s) {
            app.setValue(s);
        }

        public static void setValueBytesFor(ChromeApp app, ByteString string) {
            app.setValueBytes(string);
        }

        public static ChromeApp builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearValue() {
            this.hasBits &= ~1;
            this.value = getDefaultInstance().getValue();
        }

        public static ChromeApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChromeApp.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ChromeApp.Builder newBuilder(ChromeApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ChromeApp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public boolean hasValue() {
            return (this.hasBits & 1) != 0;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChromeApp();
                case NEW_BUILDER:
                    return new ChromeApp.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                            new Object[]{"hasBits", "value"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ChromeApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChromeApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChromeApp>(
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

        public static final class Builder extends GeneratedMessageLite.Builder<ChromeApp, ChromeApp.Builder>
                implements ChromeAppOrBuilder {

            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            @Override
            public String getValue() {
                return instance.getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return instance.getValueBytes();
            }

            public ChromeApp.Builder clearValue() {
                copyOnWrite();
                ChromeApp.clearValueFor(instance);
                return this;
            }

            public ChromeApp.Builder setValue(String value) {
                copyOnWrite();
                ChromeApp.setValueFor(instance, value);
                return this;
            }

            public ChromeApp.Builder setValueBytes(ByteString value) {
                copyOnWrite();
                ChromeApp.setValueBytesFor(instance, value);
                return this;
            }

            public Builder() {
                super(ChromeApp.builderDefaultInstance());
            }
        }
    }

    public interface ChromeAppOrBuilder extends MessageLiteOrBuilder {
        boolean hasValue();

        String getValue();

        ByteString getValueBytes();
    }

    public static final class BrowserAppWindow extends GeneratedMessageLite<BrowserAppWindow, BrowserAppWindow.Builder>
            implements BrowserAppWindowOrBuilder {

        public interface BrowserAppTabOrBuilder extends MessageLiteOrBuilder {
            ByteString getUrlBytes();

            boolean hasUrl();

            String getTitle();

            String getUrl();

            boolean hasTitle();

            ByteString getTitleBytes();
        }

        public interface TabGroupOrBuilder extends MessageLiteOrBuilder {
            boolean hasColor();

            boolean hasFirstIndex();

            int getFirstIndex();

            boolean hasLastIndex();

            TabGroupColor getColor();

            String getTitle();

            boolean hasTitle();

            ByteString getTitleBytes();

            int getLastIndex();

            boolean hasIsCollapsed();

            boolean getIsCollapsed();
        }

        public static final int FOURTH_FIELD_NUMBER = 4;
        public static final int FIRST_FIELD_NUMBER = 1;
        public static final int SECOND_FIELD_NUMBER = 2;
        public static final int THIRD_FIELD_NUMBER = 3;
        public static final int FIFTH_FIELD_NUMBER = 5;
        public static volatile Parser<BrowserAppWindow> PARSER;
        public static final BrowserAppWindow DEFAULT_INSTANCE = new BrowserAppWindow();
        public int tabGroupIndex;
        public int hasBits;
        public int id;
        public boolean isFullscreen;
        public Internal.ProtobufList<BrowserAppTab> tabs = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<TabGroup> tabGroups = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(BrowserAppWindow.class, DEFAULT_INSTANCE);
        }

        // Static forwarders used by the builder.
        public static void clearTabGroupsFor(BrowserAppWindow window) {
            window.clearTabGroups();
        }

        public static void clearTabsFor(BrowserAppWindow window) {
            window.clearTabs();
        }

        public static void removeTabGroupFor(BrowserAppWindow window, int i) {
            window.removeTabGroup(i);
        }

        public static void removeTabFor(BrowserAppWindow window, int i) {
            window.removeTab(i);
        }

        public static void setIdFor(BrowserAppWindow window, int i) {
            window.setId(i);
        }

        public static void setTabGroupIndexFor(BrowserAppWindow window, int i) {
            window.setTabGroupIndex(i);
        }

        public static void setIsFullscreenFor(BrowserAppWindow window, boolean z) {
            window.setIsFullscreen(z);
        }

        public static void setTabGroupFor(BrowserAppWindow window, int i, TabGroup group) {
            window.setTabGroup(i, group);
        }

        public static void setTabFor(BrowserAppWindow window, int i, BrowserAppTab tab) {
            window.setTab(i, tab);
        }

        public static BrowserAppWindow builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BrowserAppWindow getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BrowserAppWindow.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static BrowserAppWindow.Builder newBuilder(BrowserAppWindow prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BrowserAppWindow parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BrowserAppWindow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BrowserAppWindow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BrowserAppWindow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BrowserAppWindow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BrowserAppWindow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BrowserAppWindow parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BrowserAppWindow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<BrowserAppWindow> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void addAllTabGroupsFor(BrowserAppWindow window, Iterable<? extends TabGroup> values) {
            window.addAllTabGroups(values);
        }

        public static void addAllTabsFor(BrowserAppWindow window, Iterable<? extends BrowserAppTab> values) {
            window.addAllTabs(values);
        }

        public static void addTabGroupFor(BrowserAppWindow window, int i, TabGroup group) {
            window.addTabGroup(i, group);
        }

        public static void addTabGroupFor(BrowserAppWindow window, TabGroup group) {
            window.addTabGroup(group);
        }

        public static void addTabFor(BrowserAppWindow window, int i, BrowserAppTab tab) {
            window.addTab(i, tab);
        }

        public static void addTabFor(BrowserAppWindow window, BrowserAppTab tab) {
            window.addTab(tab);
        }

        public static void clearIdFor(BrowserAppWindow window) {
            window.clearId();
        }

        public static void clearTabGroupIndexFor(BrowserAppWindow window) {
            window.clearTabGroupIndex();
        }

        public static void clearIsFullscreenFor(BrowserAppWindow window) {
            window.clearIsFullscreen();
        }

        @Override
        public int getTabGroupsCount() {
            return this.tabGroups.size();
        }

        @Override
        public List<BrowserAppTab> getTabsList() {
            return this.tabs;
        }

        public final void addAllTabGroups(Iterable<? extends TabGroup> values) {
            ensureTabGroupsIsMutable();
            AbstractMessageLite.addAll(values, this.tabGroups);
        }

        public final void addAllTabs(Iterable<? extends BrowserAppTab> values) {
            ensureTabsIsMutable();
            AbstractMessageLite.addAll(values, this.tabs);
        }

        public final void addTabGroup(int index, TabGroup value) {
            value.getClass();
            ensureTabGroupsIsMutable();
            this.tabGroups.add(index, value);
        }

        @Override
        public List<TabGroup> getTabGroupsList() {
            return this.tabGroups;
        }

        public final void addTabGroup(TabGroup value) {
            value.getClass();
            ensureTabGroupsIsMutable();
            this.tabGroups.add(value);
        }

        public final void addTab(int index, BrowserAppTab value) {
            value.getClass();
            ensureTabsIsMutable();
            this.tabs.add(index, value);
        }

        public final void addTab(BrowserAppTab value) {
            value.getClass();
            ensureTabsIsMutable();
            this.tabs.add(value);
        }

        public final void clearId() {
            this.hasBits &= ~1;
            this.id = 0;
        }

        public final void clearTabGroupIndex() {
            this.hasBits &= ~4;
            this.tabGroupIndex = 0;
        }

        public final void clearIsFullscreen() {
            this.hasBits &= ~2;
            this.isFullscreen = false;
        }

        @Override
        public int getId() {
            return this.id;
        }

        public final void clearTabGroups() {
            this.tabGroups = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearTabs() {
            this.tabs = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureTabGroupsIsMutable() {
            Internal.ProtobufList<TabGroup> list = this.tabGroups;
            if (!list.isModifiable()) {
                this.tabGroups = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public final void ensureTabsIsMutable() {
            Internal.ProtobufList<BrowserAppTab> list = this.tabs;
            if (!list.isModifiable()) {
                this.tabs = GeneratedMessageLite.mutableCopy(list);
            }
        }

        @Override
        public boolean hasTabGroupIndex() {
            return (this.hasBits & 4) != 0;
        }

        public TabGroupOrBuilder getTabGroupOrBuilder(int index) {
            return this.tabGroups.get(index);
        }

        public List<? extends TabGroupOrBuilder> getTabGroupOrBuilderList() {
            return this.tabGroups;
        }

        public BrowserAppTabOrBuilder getTabOrBuilder(int index) {
            return this.tabs.get(index);
        }
    }

    public static final class AppOneOf extends GeneratedMessageLite<AppOneOf, AppOneOf.Builder>
            implements AppOneOfOrBuilder {
        public static volatile Parser<AppOneOf> PARSER;
        public static final AppOneOf DEFAULT_INSTANCE = new AppOneOf();
        public Object value_;
        // Which app is set: 1 browser app window, 2 Chrome app, 3 progressive web app, 4 ARC app, 0 none.
        public int valueCase_ = 0;

        public enum AppCase {
            BROWSER_APP_WINDOW(1),
            CHROME_APP(2),
            PROGRESS_WEB_APP(3),
            ARC_APP(4),
            APP_NOT_SET(0);
            public final int value;
            private AppCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static AppCase valueOf(int value) {
                return forNumber(value);
            }

            public static AppCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return BROWSER_APP_WINDOW;
                    case 2:
                        return CHROME_APP;
                    case 3:
                        return PROGRESS_WEB_APP;
                    case 4:
                        return ARC_APP;
                    case 0:
                        return APP_NOT_SET;
                    default:
                        return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public AppCase getAppCase() {
            return AppCase.forNumber(valueCase_);
        }

        private void clearApp() {
            valueCase_ = 0;
            value_ = null;
        }

        public static final int BROWSER_APP_WINDOW_FIELD_NUMBER = 1;
        @Override
        public boolean hasBrowserAppWindow() {
            return valueCase_ == 1;
        }
        @Override
        public BrowserAppWindow getBrowserAppWindow() {
            if (valueCase_ == 1) {
                return (BrowserAppWindow) value_;
            }
            return BrowserAppWindow.defaultInstance();
        }
        public final void setBrowserAppWindow(BrowserAppWindow value) {
            value.getClass();
            value_ = value;
            valueCase_ = 1;
        }
        public final void mergeBrowserAppWindow(BrowserAppWindow value) {
            value.getClass();
            if (valueCase_ == 1
                    && value_ != BrowserAppWindow.defaultInstance()) {
                value_ = BrowserAppWindow.newBuilder(
                        (BrowserAppWindow) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 1;
        }
        public final void clearBrowserAppWindow() {
            if (valueCase_ == 1) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static final int CHROME_APP_FIELD_NUMBER = 2;
        @Override
        public boolean hasChromeApp() {
            return valueCase_ == 2;
        }
        @Override
        public ChromeApp getChromeApp() {
            if (valueCase_ == 2) {
                return (ChromeApp) value_;
            }
            return ChromeApp.defaultInstance();
        }
        public final void setChromeApp(ChromeApp value) {
            value.getClass();
            value_ = value;
            valueCase_ = 2;
        }
        public final void mergeChromeApp(ChromeApp value) {
            value.getClass();
            if (valueCase_ == 2
                    && value_ != ChromeApp.defaultInstance()) {
                value_ = ChromeApp.newBuilder(
                        (ChromeApp) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 2;
        }
        public final void clearChromeApp() {
            if (valueCase_ == 2) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static final int PROGRESS_WEB_APP_FIELD_NUMBER = 3;
        @Override
        public boolean hasProgressiveWebApp() {
            return valueCase_ == 3;
        }
        @Override
        public ProgressiveWebApp getProgressiveWebApp() {
            if (valueCase_ == 3) {
                return (ProgressiveWebApp) value_;
            }
            return ProgressiveWebApp.defaultInstance();
        }
        public final void setProgressiveWebApp(ProgressiveWebApp value) {
            value.getClass();
            value_ = value;
            valueCase_ = 3;
        }
        public final void mergeProgressiveWebApp(ProgressiveWebApp value) {
            value.getClass();
            if (valueCase_ == 3
                    && value_ != ProgressiveWebApp.defaultInstance()) {
                value_ = ProgressiveWebApp.newBuilder(
                        (ProgressiveWebApp) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 3;
        }
        public final void clearProgressiveWebApp() {
            if (valueCase_ == 3) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static final int ARC_APP_FIELD_NUMBER = 4;
        @Override
        public boolean hasArcApp() {
            return valueCase_ == 4;
        }
        @Override
        public ArcApp getArcApp() {
            if (valueCase_ == 4) {
                return (ArcApp) value_;
            }
            return ArcApp.getDefaultInstanceForMerge();
        }
        public final void setArcApp(ArcApp value) {
            value.getClass();
            value_ = value;
            valueCase_ = 4;
        }
        public final void mergeArcApp(ArcApp value) {
            value.getClass();
            if (valueCase_ == 4
                    && value_ != ArcApp.getDefaultInstanceForMerge()) {
                value_ = ArcApp.newBuilder(
                        (ArcApp) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 4;
        }
        public final void clearArcApp() {
            if (valueCase_ == 4) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static void setArcAppOf(AppOneOf message, ArcApp value) {
            message.setArcApp(value);
        }

        public static void setBrowserAppWindowOf(AppOneOf message, BrowserAppWindow value) {
            message.setBrowserAppWindow(value);
        }

        public static void setChromeAppOf(AppOneOf message, ChromeApp value) {
            message.setChromeApp(value);
        }

        public static void setProgressiveWebAppOf(AppOneOf message, ProgressiveWebApp value) {
            message.setProgressiveWebApp(value);
        }

        public static void clearAppOf(AppOneOf message) {
            message.clearApp();
        }

        public static void clearArcAppOf(AppOneOf message) {
            message.clearArcApp();
        }

        public static void clearBrowserAppWindowOf(AppOneOf message) {
            message.clearBrowserAppWindow();
        }

        public static void clearChromeAppOf(AppOneOf message) {
            message.clearChromeApp();
        }

        public static void clearProgressiveWebAppOf(AppOneOf message) {
            message.clearProgressiveWebApp();
        }

        public static void mergeArcAppOf(AppOneOf message, ArcApp value) {
            message.mergeArcApp(value);
        }

        public static void mergeBrowserAppWindowOf(AppOneOf message, BrowserAppWindow value) {
            message.mergeBrowserAppWindow(value);
        }

        public static void mergeChromeAppOf(AppOneOf message, ChromeApp value) {
            message.mergeChromeApp(value);
        }

        public static void mergeProgressiveWebAppOf(AppOneOf message, ProgressiveWebApp value) {
            message.mergeProgressiveWebApp(value);
        }

        public static AppOneOf defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static AppOneOf getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppOneOf> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AppOneOf parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppOneOf parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppOneOf parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppOneOf parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppOneOf parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppOneOf parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppOneOf parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AppOneOf parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppOneOf parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppOneOf parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppOneOf parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppOneOf parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppOneOf.Builder newBuilder() {
            return (AppOneOf.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static AppOneOf.Builder newBuilder(AppOneOf prototype) {
            return (AppOneOf.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppOneOf, AppOneOf.Builder> implements
                AppOneOfOrBuilder {
            public Builder(BuilderSentinel sentinel) {
                this();
            }

            public Builder() {
                super(AppOneOf.defaultInstanceForBuilder());
            }

            @Override
            public AppCase getAppCase() {
                return ((AppOneOf) super.instance).getAppCase();
            }

            public Builder clearApp() {  copyOnWrite();
                AppOneOf.clearAppOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasBrowserAppWindow() {
                return ((AppOneOf) super.instance).hasBrowserAppWindow();
            }
            @Override
            public BrowserAppWindow getBrowserAppWindow() {
                return ((AppOneOf) super.instance).getBrowserAppWindow();
            }
            public Builder setBrowserAppWindow(BrowserAppWindow value) {  copyOnWrite();
                AppOneOf.setBrowserAppWindowOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setBrowserAppWindow(BrowserAppWindow.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setBrowserAppWindowOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeBrowserAppWindow(BrowserAppWindow value) {  copyOnWrite();
                AppOneOf.mergeBrowserAppWindowOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearBrowserAppWindow() {  copyOnWrite();
                AppOneOf.clearBrowserAppWindowOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasChromeApp() {
                return ((AppOneOf) super.instance).hasChromeApp();
            }
            @Override
            public ChromeApp getChromeApp() {
                return ((AppOneOf) super.instance).getChromeApp();
            }
            public Builder setChromeApp(ChromeApp value) {  copyOnWrite();
                AppOneOf.setChromeAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setChromeApp(ChromeApp.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setChromeAppOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeChromeApp(ChromeApp value) {  copyOnWrite();
                AppOneOf.mergeChromeAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearChromeApp() {  copyOnWrite();
                AppOneOf.clearChromeAppOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasProgressiveWebApp() {
                return ((AppOneOf) super.instance).hasProgressiveWebApp();
            }
            @Override
            public ProgressiveWebApp getProgressiveWebApp() {
                return ((AppOneOf) super.instance).getProgressiveWebApp();
            }
            public Builder setProgressiveWebApp(ProgressiveWebApp value) {  copyOnWrite();
                AppOneOf.setProgressiveWebAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setProgressiveWebApp(ProgressiveWebApp.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setProgressiveWebAppOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeProgressiveWebApp(ProgressiveWebApp value) {  copyOnWrite();
                AppOneOf.mergeProgressiveWebAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearProgressiveWebApp() {  copyOnWrite();
                AppOneOf.clearProgressiveWebAppOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasArcApp() {
                return ((AppOneOf) super.instance).hasArcApp();
            }
            @Override
            public ArcApp getArcApp() {
                return ((AppOneOf) super.instance).getArcApp();
            }
            public Builder setArcApp(ArcApp value) {  copyOnWrite();
                AppOneOf.setArcAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setArcApp(ArcApp.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setArcAppOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeArcApp(ArcApp value) {  copyOnWrite();
                AppOneOf.mergeArcAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearArcApp() {  copyOnWrite();
                AppOneOf.clearArcAppOf((AppOneOf) super.instance);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"value_", "valueCase_", BrowserAppWindow.class, ChromeApp.class, ProgressiveWebApp.class, ArcApp.class};
                    String info =
                            "\u0001\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new AppOneOf();
                }
                case NEW_BUILDER: {
                    return new AppOneOf.Builder(null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AppOneOf> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppOneOf.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<AppOneOf>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    AppOneOf.class, DEFAULT_INSTANCE);
        }
    }

    public interface AppOneOfOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasBrowserAppWindow();
        BrowserAppWindow getBrowserAppWindow();

        boolean hasChromeApp();
        ChromeApp getChromeApp();

        boolean hasProgressiveWebApp();
        ProgressiveWebApp getProgressiveWebApp();

        boolean hasArcApp();
        ArcApp getArcApp();

        public AppOneOf.AppCase getAppCase();
    }

    public enum TabGroupColor
            implements Internal.EnumLite {
        /**
         * The argument is the wire number. Numbers must stay unique and never be reassigned, and
         * any new constant also needs a matching case in forNumber.
         */
        UNKNOWN_COLOR(0),
        GREY(1),
        BLUE(2),
        RED(3),
        YELLOW(4),
        GREEN(5),
        PINK(6),
        PURPLE(7),
        CYAN(8),
        ORANGE(9),;

        /**
         * <code>UNKNOWN_COLOR = 0;</code>
         */
        public static final int UNKNOWN_COLOR_NUMBER = 0;
        /**
         * <code>GREY = 1;</code>
         */
        public static final int GREY_NUMBER = 1;
        /**
         * <code>BLUE = 2;</code>
         */
        public static final int BLUE_NUMBER = 2;
        /**
         * <code>RED = 3;</code>
         */
        public static final int RED_NUMBER = 3;
        /**
         * <code>YELLOW = 4;</code>
         */
        public static final int YELLOW_NUMBER = 4;
        /**
         * <code>GREEN = 5;</code>
         */
        public static final int GREEN_NUMBER = 5;
        /**
         * <code>PINK = 6;</code>
         */
        public static final int PINK_NUMBER = 6;
        /**
         * <code>PURPLE = 7;</code>
         */
        public static final int PURPLE_NUMBER = 7;
        /**
         * <code>CYAN = 8;</code>
         */
        public static final int CYAN_NUMBER = 8;
        /**
         * <code>ORANGE = 9;</code>
         */
        public static final int ORANGE_NUMBER = 9;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TabGroupColor valueOf(int value) {
            // Alias of forNumber with the same result, including null for an unmapped number.
            return forNumber(value);
        }

        public static TabGroupColor forNumber(int value) {
            switch (value) {
            case 0:
                return UNKNOWN_COLOR;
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
                // Any number without a case, such as a value from a newer sender or a negative
                // int, yields null instead of throwing, so every caller must handle null.
                return null;
            }
        }

        /**
         * Returns the wire number given to the constructor, not ordinal(). The two happen to match
         * here, but only the number is part of the encoding.
         */
        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<TabGroupColor>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                TabGroupColor> internalValueMap =
                new Internal.EnumLiteMap<TabGroupColor>() {
                    @Override
                    public TabGroupColor findValueByNumber(int number) {
                        // The runtime looks up constants by wire number, so an unmapped number
                        // gives null here as well.
                        return TabGroupColor.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return TabGroupColorVerifier.verifier;
        }

        public static final class TabGroupColorVerifier implements Internal.EnumVerifier {
            /**
             * One shared stateless instance serves every check.
             */
            public static final Internal.EnumVerifier verifier = new TabGroupColorVerifier();

            @Override
            public boolean isInRange(int number) {
                // In range exactly when forNumber maps the number. Adding a constant to the list
                // without a switch case would make it fail this check.
                return TabGroupColor.forNumber(number) != null;
            }
        }

        /**
         * Fixed at construction and never reassigned.
         */
        public final int number;

        private TabGroupColor(int value) {
            this.number = value;
        }
    }

    /**
     * Each constant is paired with its wire number, 0 through 11. A number outside that range
     * decodes to null through forNumber.
     */
    public enum WindowOpenDisposition
            implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>CURRENT_TAB = 1;</code>
         */
        CURRENT_TAB(1),
        /**
         * <code>SINGLETON_TAB = 2;</code>
         */
        SINGLETON_TAB(2),
        /**
         * <code>NEW_FOREGROUND_TAB = 3;</code>
         */
        NEW_FOREGROUND_TAB(3),
        /**
         * <code>NEW_BACKGROUND_TAB = 4;</code>
         */
        NEW_BACKGROUND_TAB(4),
        /**
         * <code>NEW_POPUP = 5;</code>
         */
        NEW_POPUP(5),
        /**
         * <code>NEW_WINDOW = 6;</code>
         */
        NEW_WINDOW(6),
        /**
         * <code>SAVE_TO_DISK = 7;</code>
         */
        SAVE_TO_DISK(7),
        /**
         * <code>OFF_THE_RECORD = 8;</code>
         */
        OFF_THE_RECORD(8),
        /**
         * <code>IGNORE_ACTION = 9;</code>
         */
        IGNORE_ACTION(9),
        /**
         * <code>SWITCH_TO_TAB = 10;</code>
         */
        SWITCH_TO_TAB(10),

        /**
         * <code>NEW_PICTURE_IN_PICTURE = 11;</code>
         */
        NEW_PICTURE_IN_PICTURE(11),;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_NUMBER = 0;
        /**
         * <code>CURRENT_TAB = 1;</code>
         */
        public static final int CURRENT_TAB_NUMBER = 1;
        /**
         * <code>SINGLETON_TAB = 2;</code>
         */
        public static final int SINGLETON_TAB_NUMBER = 2;
        /**
         * <code>NEW_FOREGROUND_TAB = 3;</code>
         */
        public static final int NEW_FOREGROUND_TAB_NUMBER = 3;
        /**
         * <code>NEW_BACKGROUND_TAB = 4;</code>
         */
        public static final int NEW_BACKGROUND_TAB_NUMBER = 4;
        /**
         * <code>NEW_POPUP = 5;</code>
         */
        public static final int NEW_POPUP_NUMBER = 5;
        /**
         * <code>NEW_WINDOW = 6;</code>
         */
        public static final int NEW_WINDOW_NUMBER = 6;
        /**
         * <code>SAVE_TO_DISK = 7;</code>
         */
        public static final int SAVE_TO_DISK_NUMBER = 7;
        /**
         * <code>OFF_THE_RECORD = 8;</code>
         */
        public static final int OFF_THE_RECORD_NUMBER = 8;
        /**
         * <code>IGNORE_ACTION = 9;</code>
         */
        public static final int IGNORE_ACTION_NUMBER = 9;
        /**
         * <code>SWITCH_TO_TAB = 10;</code>
         */
        public static final int SWITCH_TO_TAB_NUMBER = 10;

        /**
         * <code>NEW_PICTURE_IN_PICTURE = 11;</code>
         */
        public static final int NEW_PICTURE_IN_PICTURE_NUMBER = 11;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static WindowOpenDisposition valueOf(int value) {
            // Alias of forNumber with the same result, including null for a number above 11 or
            // below 0.
            return forNumber(value);
        }

        public static WindowOpenDisposition forNumber(int value) {
            switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return CURRENT_TAB;
            case 2:
                return SINGLETON_TAB;
            case 3:
                return NEW_FOREGROUND_TAB;
            case 4:
                return NEW_BACKGROUND_TAB;
            case 5:
                return NEW_POPUP;
            case 6:
                return NEW_WINDOW;
            case 7:
                return SAVE_TO_DISK;
            case 8:
                return OFF_THE_RECORD;
            case 9:
                return IGNORE_ACTION;
            case 10:
                return SWITCH_TO_TAB;
            case 11:
                return NEW_PICTURE_IN_PICTURE;
            default:
                // Unmapped numbers return null rather than throwing, so callers must check before
                // use.
                return null;
            }
        }

        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<WindowOpenDisposition>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                WindowOpenDisposition> internalValueMap =
                new Internal.EnumLiteMap<WindowOpenDisposition>() {
                    @Override
                    public WindowOpenDisposition findValueByNumber(int number) {
                        return WindowOpenDisposition.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return WindowOpenDispositionVerifier.verifier;
        }

        public static final class WindowOpenDispositionVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new WindowOpenDispositionVerifier();

            @Override
            public boolean isInRange(int number) {
                // Delegates to forNumber, so the valid range is exactly the cases in that switch,
                // currently 0 through 11.
                return WindowOpenDisposition.forNumber(number) != null;
            }
        }

        public final int number;

        private WindowOpenDisposition(int value) {
            this.number = value;
        }
    }

    /**
     * The wire numbers run from 0 through 7. The lone trailing semicolon ends the constant list
     * before the members.
     */
    public enum WindowState
            implements Internal.EnumLite {
        UNKNOWN_WINDOW_STATE(0),
        NORMAL(1),
        MINIMIZED(2),
        MAXIMIZED(3),
        FULLSCREEN(4),
        PRIMARY_SNAPPED(5),
        SECONDARY_SNAPPED(6),
        FLOATED(7),
        ;

        /**
         * <code>UNKNOWN_WINDOW_STATE = 0;</code>
         */
        public static final int UNKNOWN_WINDOW_STATE_NUMBER = 0;
        /**
         * <code>NORMAL = 1;</code>
         */
        public static final int NORMAL_NUMBER = 1;
        /**
         * <code>MINIMIZED = 2;</code>
         */
        public static final int MINIMIZED_NUMBER = 2;
        /**
         * <code>MAXIMIZED = 3;</code>
         */
        public static final int MAXIMIZED_NUMBER = 3;
        /**
         * <code>FULLSCREEN = 4;</code>
         */
        public static final int FULLSCREEN_NUMBER = 4;
        /**
         * <code>PRIMARY_SNAPPED = 5;</code>
         */
        public static final int PRIMARY_SNAPPED_NUMBER = 5;
        /**
         * <code>SECONDARY_SNAPPED = 6;</code>
         */
        public static final int SECONDARY_SNAPPED_NUMBER = 6;
        /**
         * <code>FLOATED = 7;</code>
         */
        public static final int FLOATED_NUMBER = 7;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static WindowState valueOf(int value) {
            return forNumber(value);
        }

        public static WindowState forNumber(int value) {
            switch (value) {
            case 0:
                return UNKNOWN_WINDOW_STATE;
            case 1:
                return NORMAL;
            case 2:
                return MINIMIZED;
            case 3:
                return MAXIMIZED;
            case 4:
                return FULLSCREEN;
            case 5:
                return PRIMARY_SNAPPED;
            case 6:
                return SECONDARY_SNAPPED;
            case 7:
                return FLOATED;
            default:
                // Any number outside 0 through 7 maps to null, and callers must handle that.
                return null;
            }
        }

        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<WindowState>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                WindowState> internalValueMap =
                new Internal.EnumLiteMap<WindowState>() {
                    @Override
                    public WindowState findValueByNumber(int number) {
                        return WindowState.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return WindowStateVerifier.verifier;
        }

        public static final class WindowStateVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new WindowStateVerifier();

            @Override
            public boolean isInRange(int number) {
                // In range exactly when forNumber has a case for the number.
                return WindowState.forNumber(number) != null;
            }
        }

        public final int number;

        private WindowState(int value) {
            this.number = value;
        }
    }

    /**
     * The wire numbers are 0 through 4. A constant marked deprecated keeps its number so that
     * stored data using it still decodes.
     */
    public enum LaunchContainer
            implements Internal.EnumLite {
        LAUNCH_CONTAINER_UNSPECIFIED(0),
        LAUNCH_CONTAINER_WINDOW(1),

        /**
         * Number 2 stays mapped so that encoded values carrying it still resolve to a constant.
         * Removing it or giving 2 a new meaning would change how existing data reads.
         */
        LAUNCH_CONTAINER_PANEL_DEPRECATED(2),
        LAUNCH_CONTAINER_TAB(3),
        LAUNCH_CONTAINER_NONE(4),
        ;

        /**
         * <code>LAUNCH_CONTAINER_UNSPECIFIED = 0;</code>
         */
        public static final int LAUNCH_CONTAINER_UNSPECIFIED_NUMBER = 0;
        /**
         * <code>LAUNCH_CONTAINER_WINDOW = 1;</code>
         */
        public static final int LAUNCH_CONTAINER_WINDOW_NUMBER = 1;
        /**
         * <code>LAUNCH_CONTAINER_PANEL_DEPRECATED = 2;</code>
         */
        public static final int LAUNCH_CONTAINER_PANEL_DEPRECATED_NUMBER = 2;
        /**
         * <code>LAUNCH_CONTAINER_TAB = 3;</code>
         */
        public static final int LAUNCH_CONTAINER_TAB_NUMBER = 3;
        /**
         * <code>LAUNCH_CONTAINER_NONE = 4;</code>
         */
        public static final int LAUNCH_CONTAINER_NONE_NUMBER = 4;

        /**
         * Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LaunchContainer valueOf(int value) {
            return forNumber(value);
        }

        public static LaunchContainer forNumber(int value) {
            switch (value) {
            case 0:
                return LAUNCH_CONTAINER_UNSPECIFIED;
            case 1:
                return LAUNCH_CONTAINER_WINDOW;
            case 2:
                return LAUNCH_CONTAINER_PANEL_DEPRECATED;
            case 3:
                return LAUNCH_CONTAINER_TAB;
            case 4:
                return LAUNCH_CONTAINER_NONE;
            default:
                // Any number outside 0 through 4 maps to null, and callers must handle that.
                return null;
            }
        }

        public final int getNumber() {
            return number;
        }

        public static Internal.EnumLiteMap<LaunchContainer>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Internal.EnumLiteMap<
                LaunchContainer> internalValueMap =
                new Internal.EnumLiteMap<LaunchContainer>() {
                    @Override
                    public LaunchContainer findValueByNumber(int number) {
                        return LaunchContainer.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return LaunchContainerVerifier.verifier;
        }

        public static final class LaunchContainerVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier = new LaunchContainerVerifier();

            @Override
            public boolean isInRange(int number) {
                // In range exactly when forNumber maps the number, so deprecated number 2 still
                // counts as valid.
                return LaunchContainer.forNumber(number) != null;
            }
        }

        public final int number;

        private LaunchContainer(int value) {
            this.number = value;
        }
    }
}
