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
}
