package org.chromium.components.metrics;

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
import java.util.List;

import unnamed.SyntheticAccessor;

public final class ExtensionInstallProtos {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class ExtensionInstallProto extends GeneratedMessageLite<ExtensionInstallProto, ExtensionInstallProto.Builder> implements ExtensionInstallProtoOrBuilder {
        public static volatile Parser<ExtensionInstallProto> PARSER;
        // Maps stored numbers to DisableReason, falling back to USER_ACTION for unknown values.
        public static final Internal.IntListAdapter.IntConverter<DisableReason> disableReasonConverter = new Internal.IntListAdapter.IntConverter<DisableReason>() {
            @Override
            public DisableReason convert(int from) {
                DisableReason result = DisableReason.forNumber(from);
                return result == null ? DisableReason.USER_ACTION : result;
            }
        };
        public static final ExtensionInstallProto DEFAULT_INSTANCE = new ExtensionInstallProto();
        public int bitField;
        public static final int TYPE_FIELD_NUMBER = 1;
        public int type;
        public static final int FROM_DEV_TOOLS_FIELD_NUMBER = 2;
        public boolean fromDevTools;
        public static final int INSTALL_LOCATION_FIELD_NUMBER = 3;
        public int installLocation;
        public static final int MANAGED_FIELD_NUMBER = 4;
        public boolean managed;
        public static final int PRIORITY_FIELD_NUMBER = 5;
        public int priority;
        public static final int INSTALLED_BY_DEFAULT_FIELD_NUMBER = 6;
        public boolean installedByDefault;
        public static final int ACTION_TYPE_FIELD_NUMBER = 7;
        public int actionType;
        public static final int HIDDEN_FIELD_NUMBER = 8;
        public boolean hidden;
        public static final int ENABLED_FIELD_NUMBER = 9;
        public boolean enabled;
        public static final int BACKGROUND_SCRIPT_TYPE_FIELD_NUMBER = 10;
        public int backgroundScriptType;
        public static final int FROM_WEB_STORE_FIELD_NUMBER = 11;
        public boolean fromWebStore;
        public static final int BLACKLIST_STATE_FIELD_NUMBER = 12;
        public int blacklistState;
        public static final int FROM_SYNC_FIELD_NUMBER = 13;
        public boolean fromSync;
        public static final int REQUIRES_UPDATE_FIELD_NUMBER = 14;
        public boolean requiresUpdate;
        public static final int MANDATORY_FIELD_NUMBER = 15;
        public boolean mandatory;
        public static final int ALLOWED_FIELD_NUMBER = 16;
        public boolean allowed;
        public static final int DISABLE_REASONS_FIELD_NUMBER = 17;
        public Internal.IntList disableReasons = GeneratedMessageLite.emptyIntList();

        public final void setType(Type value) {
            this.type = value.getNumber();
            this.bitField |= (1);
        }

        private void clearType() {
            this.bitField &= (~(1));
            this.type = 0;
        }

        public final void setFromDevTools(boolean value) {
            this.bitField |= (256);
            this.fromDevTools = value;
        }

        public final void clearFromDevTools() {
            this.bitField &= (~(256));
            this.fromDevTools = false;
        }

        public final void setInstallLocation(InstallLocation value) {
            this.installLocation = value.getNumber();
            this.bitField |= (2);
        }

        public final void clearInstallLocation() {
            this.bitField &= (~(2));
            this.installLocation = 0;
        }

        public final void setManaged(boolean value) {
            this.bitField |= (512);
            this.managed = value;
        }

        public final void clearManaged() {
            this.bitField &= (~(512));
            this.managed = false;
        }

        public final void setPriority(int value) {
            this.bitField |= (4);
            this.priority = value;
        }

        public final void clearPriority() {
            this.bitField &= (~(4));
            this.priority = 0;
        }

        public final void setInstalledByDefault(boolean value) {
            this.bitField |= (1024);
            this.installedByDefault = value;
        }

        public final void clearInstalledByDefault() {
            this.bitField &= (~(1024));
            this.installedByDefault = false;
        }

        public final void setActionType(ActionType value) {
            this.actionType = value.getNumber();
            this.bitField |= (8);
        }

        public final void clearActionType() {
            this.bitField &= (~(8));
            this.actionType = 0;
        }

        public final void setHidden(boolean value) {
            this.bitField |= (2048);
            this.hidden = value;
        }

        public final void clearHidden() {
            this.bitField &= (~(2048));
            this.hidden = false;
        }

        public final void setEnabled(boolean value) {
            this.bitField |= (16);
            this.enabled = value;
        }

        public final void clearEnabled() {
            this.bitField &= (~(16));
            this.enabled = false;
        }

        public final void setBackgroundScriptType(BackgroundScriptType value) {
            this.backgroundScriptType = value.getNumber();
            this.bitField |= (4096);
        }

        public final void clearBackgroundScriptType() {
            this.bitField &= (~(4096));
            this.backgroundScriptType = 0;
        }

        public final void setFromWebStore(boolean value) {
            this.bitField |= (32);
            this.fromWebStore = value;
        }

        public final void clearFromWebStore() {
            this.bitField &= (~(32));
            this.fromWebStore = false;
        }

        public final void setBlacklistState(BlacklistState value) {
            this.blacklistState = value.getNumber();
            this.bitField |= (8192);
        }

        public final void clearBlacklistState() {
            this.bitField &= (~(8192));
            this.blacklistState = 0;
        }

        public final void setFromSync(boolean value) {
            this.bitField |= (64);
            this.fromSync = value;
        }

        public final void clearFromSync() {
            this.bitField &= (~(64));
            this.fromSync = false;
        }

        public final void setRequiresUpdate(boolean value) {
            this.bitField |= (16384);
            this.requiresUpdate = value;
        }

        public final void clearRequiresUpdate() {
            this.bitField &= (~(16384));
            this.requiresUpdate = false;
        }

        public final void setMandatory(boolean value) {
            this.bitField |= (128);
            this.mandatory = value;
        }

        public final void clearMandatory() {
            this.bitField &= (~(128));
            this.mandatory = false;
        }

        public final void setAllowed(boolean value) {
            this.bitField |= (32768);
            this.allowed = value;
        }

        public final void clearAllowed() {
            this.bitField &= (~(32768));
            this.allowed = false;
        }

        public final void setDisableReasons(int index, DisableReason value) {
            value.getClass();
            this.ensureDisableReasonsIsMutable();
            this.disableReasons.setInt(index, value.getNumber());
        }

        public final void addDisableReasons(DisableReason value) {
            value.getClass();
            this.ensureDisableReasonsIsMutable();
            this.disableReasons.addInt(value.getNumber());
        }

        public final void addAllDisableReasons(Iterable<? extends DisableReason> values) {
            this.ensureDisableReasonsIsMutable();
            for (DisableReason value : values) {
                this.disableReasons.addInt(value.getNumber());
            }

        }

        public final void clearDisableReasons() {
            this.disableReasons = GeneratedMessageLite.emptyIntList();
        }

        public final void ensureDisableReasonsIsMutable() {
            Internal.IntList tmp = this.disableReasons;
            if (!tmp.isModifiable()) {
                this.disableReasons = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        // Static entry points through which the Builder mutates its message.
        public static void setType(ExtensionInstallProto proto, Type value) {
            proto.setType(value);
        }

        public static void clearType(ExtensionInstallProto proto) {
            proto.clearType();
        }

        public static void setFromDevTools(ExtensionInstallProto proto, boolean value) {
            proto.setFromDevTools(value);
        }

        public static void clearFromDevTools(ExtensionInstallProto proto) {
            proto.clearFromDevTools();
        }

        public static void setInstallLocation(ExtensionInstallProto proto, InstallLocation value) {
            proto.setInstallLocation(value);
        }

        public static void clearInstallLocation(ExtensionInstallProto proto) {
            proto.clearInstallLocation();
        }

        public static void setManaged(ExtensionInstallProto proto, boolean value) {
            proto.setManaged(value);
        }

        public static void clearManaged(ExtensionInstallProto proto) {
            proto.clearManaged();
        }

        public static void setPriority(ExtensionInstallProto proto, int value) {
            proto.setPriority(value);
        }

        public static void clearPriority(ExtensionInstallProto proto) {
            proto.clearPriority();
        }

        public static void setInstalledByDefault(ExtensionInstallProto proto, boolean value) {
            proto.setInstalledByDefault(value);
        }

        public static void clearInstalledByDefault(ExtensionInstallProto proto) {
            proto.clearInstalledByDefault();
        }

        public static void setActionType(ExtensionInstallProto proto, ActionType value) {
            proto.setActionType(value);
        }

        public static void clearActionType(ExtensionInstallProto proto) {
            proto.clearActionType();
        }

        public static void setHidden(ExtensionInstallProto proto, boolean value) {
            proto.setHidden(value);
        }

        public static void clearHidden(ExtensionInstallProto proto) {
            proto.clearHidden();
        }

        public static void setEnabled(ExtensionInstallProto proto, boolean value) {
            proto.setEnabled(value);
        }

        public static void clearEnabled(ExtensionInstallProto proto) {
            proto.clearEnabled();
        }

        public static void setBackgroundScriptType(ExtensionInstallProto proto, BackgroundScriptType value) {
            proto.setBackgroundScriptType(value);
        }

        public static void clearBackgroundScriptType(ExtensionInstallProto proto) {
            proto.clearBackgroundScriptType();
        }

        public static void setFromWebStore(ExtensionInstallProto proto, boolean value) {
            proto.setFromWebStore(value);
        }

        public static void clearFromWebStore(ExtensionInstallProto proto) {
            proto.clearFromWebStore();
        }

        public static void setBlacklistState(ExtensionInstallProto proto, BlacklistState value) {
            proto.setBlacklistState(value);
        }

        public static void clearBlacklistState(ExtensionInstallProto proto) {
            proto.clearBlacklistState();
        }

        public static void setFromSync(ExtensionInstallProto proto, boolean value) {
            proto.setFromSync(value);
        }

        public static void clearFromSync(ExtensionInstallProto proto) {
            proto.clearFromSync();
        }

        public static void setRequiresUpdate(ExtensionInstallProto proto, boolean value) {
            proto.setRequiresUpdate(value);
        }

        public static void clearRequiresUpdate(ExtensionInstallProto proto) {
            proto.clearRequiresUpdate();
        }

        public static void setMandatory(ExtensionInstallProto proto, boolean value) {
            proto.setMandatory(value);
        }

        public static void clearMandatory(ExtensionInstallProto proto) {
            proto.clearMandatory();
        }

        public static void setAllowed(ExtensionInstallProto proto, boolean value) {
            proto.setAllowed(value);
        }

        public static void clearAllowed(ExtensionInstallProto proto) {
            proto.clearAllowed();
        }

        public static void setDisableReasons(ExtensionInstallProto proto, int index, DisableReason value) {
            proto.setDisableReasons(index, value);
        }

        public static void addDisableReasons(ExtensionInstallProto proto, DisableReason value) {
            proto.addDisableReasons(value);
        }

        public static void addAllDisableReasons(ExtensionInstallProto proto, Iterable values) {
            proto.addAllDisableReasons(values);
        }

        public static void clearDisableReasons(ExtensionInstallProto proto) {
            proto.clearDisableReasons();
        }

        public static ExtensionInstallProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExtensionInstallProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExtensionInstallProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExtensionInstallProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExtensionInstallProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExtensionInstallProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExtensionInstallProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExtensionInstallProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExtensionInstallProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ExtensionInstallProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExtensionInstallProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExtensionInstallProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ExtensionInstallProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ExtensionInstallProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ExtensionInstallProto getDefaultInstanceCopy() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExtensionInstallProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public boolean hasType() {
            return (this.bitField & 1) != 0;
        }

        @Override
        public Type getType() {
            Type result = Type.forNumber(this.type);
            return result == null ? Type.UNKNOWN_TYPE : result;
        }

        @Override
        public boolean hasFromDevTools() {
            return (this.bitField & 256) != 0;
        }

        @Override
        public boolean getFromDevTools() {
            return this.fromDevTools;
        }

        @Override
        public boolean hasInstallLocation() {
            return (this.bitField & 2) != 0;
        }

        @Override
        public InstallLocation getInstallLocation() {
            InstallLocation result = InstallLocation.forNumber(this.installLocation);
            return result == null ? InstallLocation.UNKNOWN_LOCATION : result;
        }

        @Override
        public boolean hasManaged() {
            return (this.bitField & 512) != 0;
        }

        @Override
        public boolean getManaged() {
            return this.managed;
        }

        @Override
        public boolean hasPriority() {
            return (this.bitField & 4) != 0;
        }

        @Override
        public int getPriority() {
            return this.priority;
        }

        @Override
        public boolean hasInstalledByDefault() {
            return (this.bitField & 1024) != 0;
        }

        @Override
        public boolean getInstalledByDefault() {
            return this.installedByDefault;
        }

        @Override
        public boolean hasActionType() {
            return (this.bitField & 8) != 0;
        }

        @Override
        public ActionType getActionType() {
            ActionType result = ActionType.forNumber(this.actionType);
            return result == null ? ActionType.NO_ACTION : result;
        }

        @Override
        public boolean hasHidden() {
            return (this.bitField & 2048) != 0;
        }

        @Override
        public boolean getHidden() {
            return this.hidden;
        }

        @Override
        public boolean hasEnabled() {
            return (this.bitField & 16) != 0;
        }

        @Override
        public boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean hasBackgroundScriptType() {
            return (this.bitField & 4096) != 0;
        }

        @Override
        public BackgroundScriptType getBackgroundScriptType() {
            BackgroundScriptType result = BackgroundScriptType.forNumber(this.backgroundScriptType);
            return result == null ? BackgroundScriptType.NO_BACKGROUND_SCRIPT : result;
        }

        @Override
        public boolean hasFromWebStore() {
            return (this.bitField & 32) != 0;
        }

        @Override
        public boolean getFromWebStore() {
            return this.fromWebStore;
        }

        @Override
        public boolean hasBlacklistState() {
            return (this.bitField & 8192) != 0;
        }

        @Override
        public BlacklistState getBlacklistState() {
            BlacklistState result = BlacklistState.forNumber(this.blacklistState);
            return result == null ? BlacklistState.NOT_BLACKLISTED : result;
        }

        @Override
        public boolean hasFromSync() {
            return (this.bitField & 64) != 0;
        }

        @Override
        public boolean getFromSync() {
            return this.fromSync;
        }

        @Override
        public boolean hasRequiresUpdate() {
            return (this.bitField & 16384) != 0;
        }

        @Override
        public boolean getRequiresUpdate() {
            return this.requiresUpdate;
        }

        @Override
        public boolean hasMandatory() {
            return (this.bitField & 128) != 0;
        }

        @Override
        public boolean getMandatory() {
            return this.mandatory;
        }

        @Override
        public boolean hasAllowed() {
            return (this.bitField & 32768) != 0;
        }

        @Override
        public boolean getAllowed() {
            return this.allowed;
        }

        @Override
        public List<DisableReason> getDisableReasonsList() {
            return new Internal.IntListAdapter(this.disableReasons, disableReasonConverter);
        }

        @Override
        public int getDisableReasonsCount() {
            return this.disableReasons.size();
        }

        @Override
        public DisableReason getDisableReasons(int index) {
            DisableReason result = DisableReason.forNumber(this.disableReasons.getInt(index));
            return result == null ? DisableReason.USER_ACTION : result;
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Object result;
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                result = new ExtensionInstallProto();
                break;
            case NEW_BUILDER:
                result = new Builder();
                break;
            case BUILD_MESSAGE_INFO:
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1007\u0008\u0003\u180c\u0001\u0004\u1007\u0009\u0005\u1004\u0002\u0006\u1007\n\u0007\u180c\u0003\u0008\u1007\u000b\u0009\u1007\u0004\n\u180c\u000c\u000b\u1007\u0005\u000c\u180c\r\r\u1007\u0006\u000e\u1007\u000e\u000f\u1007\u0007\u0010\u1007\u000f\u0011\u081e", new Object[]{"bitField", "type", Type.internalGetVerifier(), "fromDevTools", "installLocation", InstallLocation.internalGetVerifier(), "managed", "priority", "installedByDefault", "actionType", ActionType.internalGetVerifier(), "hidden", "enabled", "backgroundScriptType", BackgroundScriptType.internalGetVerifier(), "fromWebStore", "blacklistState", BlacklistState.internalGetVerifier(), "fromSync", "requiresUpdate", "mandatory", "allowed", "disableReasons", DisableReason.internalGetVerifier()});
                break;
            case GET_DEFAULT_INSTANCE:
                result = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                Parser<ExtensionInstallProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionInstallProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ExtensionInstallProto>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            case GET_MEMOIZED_IS_INITIALIZED:
                result = (byte) 1;
                break;
            case SET_MEMOIZED_IS_INITIALIZED:
                result = null;
                break;
            default:
                throw new UnsupportedOperationException();
            }

            return result;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ExtensionInstallProto.class, DEFAULT_INSTANCE);
        }

        public enum DisableReason implements Internal.EnumLite {
            USER_ACTION(0),
            PERMISSIONS_INCREASE(1),
            RELOAD(2),
            UNSUPPORTED_REQUIREMENT(3),
            SIDELOAD_WIPEOUT(4),
            UNKNOWN_FROM_SYNC(5),
            NOT_VERIFIED(6),
            GREYLIST(7),
            CORRUPTED(8),
            REMOTE_INSTALL(9),
            EXTERNAL_EXTENSION(10),
            UPDATE_REQUIRED_BY_POLICY(11),
            CUSTODIAN_APPROVAL_REQUIRED(12),
            BLOCKED_BY_POLICY(13),
            REINSTALL(16),
            NOT_ALLOWLISTED(17),
            NOT_ASH_KEEPLISTED(18),
            PUBLISHED_IN_STORE_REQUIRED_BY_POLICY(19),
            UNSUPPORTED_MANIFEST_VERSION(20),
            UNSUPPORTED_DEVELOPER_EXTENSION(21),
            UNKNOWN(22),
            ;

            public static final int USER_ACTION_NUMBER = 0;
            public static final int PERMISSIONS_INCREASE_NUMBER = 1;
            public static final int RELOAD_NUMBER = 2;
            public static final int UNSUPPORTED_REQUIREMENT_NUMBER = 3;
            public static final int SIDELOAD_WIPEOUT_NUMBER = 4;
            public static final int UNKNOWN_FROM_SYNC_NUMBER = 5;
            public static final int NOT_VERIFIED_NUMBER = 6;
            public static final int GREYLIST_NUMBER = 7;
            public static final int CORRUPTED_NUMBER = 8;
            public static final int REMOTE_INSTALL_NUMBER = 9;
            public static final int EXTERNAL_EXTENSION_NUMBER = 10;
            public static final int UPDATE_REQUIRED_BY_POLICY_NUMBER = 11;
            public static final int CUSTODIAN_APPROVAL_REQUIRED_NUMBER = 12;
            public static final int BLOCKED_BY_POLICY_NUMBER = 13;
            public static final int REINSTALL_NUMBER = 16;
            public static final int NOT_ALLOWLISTED_NUMBER = 17;
            public static final int NOT_ASH_KEEPLISTED_NUMBER = 18;
            public static final int PUBLISHED_IN_STORE_REQUIRED_BY_POLICY_NUMBER = 19;
            public static final int UNSUPPORTED_MANIFEST_VERSION_NUMBER = 20;
            public static final int UNSUPPORTED_DEVELOPER_EXTENSION_NUMBER = 21;
            public static final int UNKNOWN_NUMBER = 22;
            public static final Internal.EnumLiteMap<DisableReason> internalValueMap;
            public final int number;

            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static DisableReason forNumberLegacy(int value) {
                return forNumber(value);
            }

            public static DisableReason forNumber(int value) {
                switch (value) {
                case 0:
                    return USER_ACTION;
                case 1:
                    return PERMISSIONS_INCREASE;
                case 2:
                    return RELOAD;
                case 3:
                    return UNSUPPORTED_REQUIREMENT;
                case 4:
                    return SIDELOAD_WIPEOUT;
                case 5:
                    return UNKNOWN_FROM_SYNC;
                case 6:
                    return NOT_VERIFIED;
                case 7:
                    return GREYLIST;
                case 8:
                    return CORRUPTED;
                case 9:
                    return REMOTE_INSTALL;
                case 10:
                    return EXTERNAL_EXTENSION;
                case 11:
                    return UPDATE_REQUIRED_BY_POLICY;
                case 12:
                    return CUSTODIAN_APPROVAL_REQUIRED;
                case 13:
                    return BLOCKED_BY_POLICY;
                case 16:
                    return REINSTALL;
                case 17:
                    return NOT_ALLOWLISTED;
                case 18:
                    return NOT_ASH_KEEPLISTED;
                case 19:
                    return PUBLISHED_IN_STORE_REQUIRED_BY_POLICY;
                case 20:
                    return UNSUPPORTED_MANIFEST_VERSION;
                case 21:
                    return UNSUPPORTED_DEVELOPER_EXTENSION;
                case 22:
                    return UNKNOWN;
                default:
                    return null;
                }
            }

            public static Internal.EnumLiteMap<DisableReason> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return DisableReasonVerifier.INSTANCE;
            }

            private DisableReason(int number) {
                this.number = number;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<DisableReason>() {
                    @Override
                    public DisableReason findValueByNumber(int number) {
                        return DisableReason.forNumber(number);
                    }
                };
            }

            public static final class DisableReasonVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new DisableReasonVerifier();

                public boolean isInRange(int number) {
                    return DisableReason.forNumber(number) != null;
                }
            }
        }

        public enum Type implements Internal.EnumLite {
            UNKNOWN_TYPE(0),
            EXTENSION(1),
            THEME(2),
            USER_SCRIPT(3),
            HOSTED_APP(4),
            LEGACY_PACKAGED_APP(5),
            PLATFORM_APP(6),
            SHARED_MODULE(7),
            LOGIN_SCREEN_EXTENSION(8),
            ;

            public static final int UNKNOWN_TYPE_NUMBER = 0;
            public static final int EXTENSION_NUMBER = 1;
            public static final int THEME_NUMBER = 2;
            public static final int USER_SCRIPT_NUMBER = 3;
            public static final int HOSTED_APP_NUMBER = 4;
            public static final int LEGACY_PACKAGED_APP_NUMBER = 5;
            public static final int PLATFORM_APP_NUMBER = 6;
            public static final int SHARED_MODULE_NUMBER = 7;
            public static final int LOGIN_SCREEN_EXTENSION_NUMBER = 8;
            public static final Internal.EnumLiteMap<Type> internalValueMap;
            public final int number;

            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static Type forNumberLegacy(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                switch (value) {
                case 0:
                    return UNKNOWN_TYPE;
                case 1:
                    return EXTENSION;
                case 2:
                    return THEME;
                case 3:
                    return USER_SCRIPT;
                case 4:
                    return HOSTED_APP;
                case 5:
                    return LEGACY_PACKAGED_APP;
                case 6:
                    return PLATFORM_APP;
                case 7:
                    return SHARED_MODULE;
                case 8:
                    return LOGIN_SCREEN_EXTENSION;
                default:
                    return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return TypeVerifier.INSTANCE;
            }

            private Type(int number) {
                this.number = number;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<Type>() {
                    @Override
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };
            }

            public static final class TypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

                public boolean isInRange(int number) {
                    return Type.forNumber(number) != null;
                }
            }
        }

        public enum InstallLocation implements Internal.EnumLite {
            UNKNOWN_LOCATION(0),
            INTERNAL(1),
            EXTERNAL_PREF(2),
            EXTERNAL_REGISTRY(3),
            UNPACKED(4),
            COMPONENT(5),
            EXTERNAL_PREF_DOWNLOAD(6),
            EXTERNAL_POLICY_DOWNLOAD(7),
            COMMAND_LINE(8),
            EXTERNAL_POLICY(9),
            EXTERNAL_COMPONENT(10),
            ;

            public static final int UNKNOWN_LOCATION_NUMBER = 0;
            public static final int INTERNAL_NUMBER = 1;
            public static final int EXTERNAL_PREF_NUMBER = 2;
            public static final int EXTERNAL_REGISTRY_NUMBER = 3;
            public static final int UNPACKED_NUMBER = 4;
            public static final int COMPONENT_NUMBER = 5;
            public static final int EXTERNAL_PREF_DOWNLOAD_NUMBER = 6;
            public static final int EXTERNAL_POLICY_DOWNLOAD_NUMBER = 7;
            public static final int COMMAND_LINE_NUMBER = 8;
            public static final int EXTERNAL_POLICY_NUMBER = 9;
            public static final int EXTERNAL_COMPONENT_NUMBER = 10;
            public static final Internal.EnumLiteMap<InstallLocation> internalValueMap;
            public final int number;

            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static InstallLocation forNumberLegacy(int value) {
                return forNumber(value);
            }

            public static InstallLocation forNumber(int value) {
                switch (value) {
                case 0:
                    return UNKNOWN_LOCATION;
                case 1:
                    return INTERNAL;
                case 2:
                    return EXTERNAL_PREF;
                case 3:
                    return EXTERNAL_REGISTRY;
                case 4:
                    return UNPACKED;
                case 5:
                    return COMPONENT;
                case 6:
                    return EXTERNAL_PREF_DOWNLOAD;
                case 7:
                    return EXTERNAL_POLICY_DOWNLOAD;
                case 8:
                    return COMMAND_LINE;
                case 9:
                    return EXTERNAL_POLICY;
                case 10:
                    return EXTERNAL_COMPONENT;
                default:
                    return null;
                }
            }

            public static Internal.EnumLiteMap<InstallLocation> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return InstallLocationVerifier.INSTANCE;
            }

            private InstallLocation(int number) {
                this.number = number;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<InstallLocation>() {
                    @Override
                    public InstallLocation findValueByNumber(int number) {
                        return InstallLocation.forNumber(number);
                    }
                };
            }

            public static final class InstallLocationVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new InstallLocationVerifier();

                public boolean isInRange(int number) {
                    return InstallLocation.forNumber(number) != null;
                }
            }
        }

        public enum BlacklistState implements Internal.EnumLite {
            NOT_BLACKLISTED(0),
            BLACKLISTED_MALWARE(1),
            BLACKLISTED_SECURITY_VULNERABILITY(2),
            BLACKLISTED_CWS_POLICY_VIOLATION(3),
            BLACKLISTED_POTENTIALLY_UNWANTED(4),
            BLACKLISTED_UNKNOWN(5),
            ;

            public static final int NOT_BLACKLISTED_NUMBER = 0;
            public static final int BLACKLISTED_MALWARE_NUMBER = 1;
            public static final int BLACKLISTED_SECURITY_VULNERABILITY_NUMBER = 2;
            public static final int BLACKLISTED_CWS_POLICY_VIOLATION_NUMBER = 3;
            public static final int BLACKLISTED_POTENTIALLY_UNWANTED_NUMBER = 4;
            public static final int BLACKLISTED_UNKNOWN_NUMBER = 5;
            public static final Internal.EnumLiteMap<BlacklistState> internalValueMap;
            public final int number;

            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static BlacklistState forNumberLegacy(int value) {
                return forNumber(value);
            }

            public static BlacklistState forNumber(int value) {
                switch (value) {
                case 0:
                    return NOT_BLACKLISTED;
                case 1:
                    return BLACKLISTED_MALWARE;
                case 2:
                    return BLACKLISTED_SECURITY_VULNERABILITY;
                case 3:
                    return BLACKLISTED_CWS_POLICY_VIOLATION;
                case 4:
                    return BLACKLISTED_POTENTIALLY_UNWANTED;
                case 5:
                    return BLACKLISTED_UNKNOWN;
                default:
                    return null;
                }
            }

            public static Internal.EnumLiteMap<BlacklistState> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return BlacklistStateVerifier.INSTANCE;
            }

            private BlacklistState(int number) {
                this.number = number;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<BlacklistState>() {
                    @Override
                    public BlacklistState findValueByNumber(int number) {
                        return BlacklistState.forNumber(number);
                    }
                };
            }

            public static final class BlacklistStateVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new BlacklistStateVerifier();

                public boolean isInRange(int number) {
                    return BlacklistState.forNumber(number) != null;
                }
            }
        }

        public enum ActionType implements Internal.EnumLite {
            NO_ACTION(0),
            BROWSER_ACTION(1),
            PAGE_ACTION(2),
            @Deprecated
            SYSTEM_INDICATOR(3),
            ACTION(4),
            ;

            public static final int NO_ACTION_NUMBER = 0;
            public static final int BROWSER_ACTION_NUMBER = 1;
            public static final int PAGE_ACTION_NUMBER = 2;
            @Deprecated
            public static final int SYSTEM_INDICATOR_NUMBER = 3;
            public static final int ACTION_NUMBER = 4;
            public static final Internal.EnumLiteMap<ActionType> internalValueMap;
            public final int number;

            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static ActionType forNumberLegacy(int value) {
                return forNumber(value);
            }

            public static ActionType forNumber(int value) {
                switch (value) {
                case 0:
                    return NO_ACTION;
                case 1:
                    return BROWSER_ACTION;
                case 2:
                    return PAGE_ACTION;
                case 3:
                    return SYSTEM_INDICATOR;
                case 4:
                    return ACTION;
                default:
                    return null;
                }
            }

            public static Internal.EnumLiteMap<ActionType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ActionTypeVerifier.INSTANCE;
            }

            private ActionType(int number) {
                this.number = number;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<ActionType>() {
                    @Override
                    public ActionType findValueByNumber(int number) {
                        return ActionType.forNumber(number);
                    }
                };
            }

            public static final class ActionTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new ActionTypeVerifier();

                public boolean isInRange(int number) {
                    return ActionType.forNumber(number) != null;
                }
            }
        }

        public enum BackgroundScriptType implements Internal.EnumLite {
            NO_BACKGROUND_SCRIPT(0),
            PERSISTENT_BACKGROUND_PAGE(1),
            EVENT_PAGE(2),
            SERVICE_WORKER(3),
            ;

            public static final int NO_BACKGROUND_SCRIPT_NUMBER = 0;
            public static final int PERSISTENT_BACKGROUND_PAGE_NUMBER = 1;
            public static final int EVENT_PAGE_NUMBER = 2;
            public static final int SERVICE_WORKER_NUMBER = 3;
            public static final Internal.EnumLiteMap<BackgroundScriptType> internalValueMap;
            public final int number;

            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static BackgroundScriptType forNumberLegacy(int value) {
                return forNumber(value);
            }

            public static BackgroundScriptType forNumber(int value) {
                switch (value) {
                case 0:
                    return NO_BACKGROUND_SCRIPT;
                case 1:
                    return PERSISTENT_BACKGROUND_PAGE;
                case 2:
                    return EVENT_PAGE;
                case 3:
                    return SERVICE_WORKER;
                default:
                    return null;
                }
            }

            public static Internal.EnumLiteMap<BackgroundScriptType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return BackgroundScriptTypeVerifier.INSTANCE;
            }

            private BackgroundScriptType(int number) {
                this.number = number;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<BackgroundScriptType>() {
                    @Override
                    public BackgroundScriptType findValueByNumber(int number) {
                        return BackgroundScriptType.forNumber(number);
                    }
                };
            }

            public static final class BackgroundScriptTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new BackgroundScriptTypeVerifier();

                public boolean isInRange(int number) {
                    return BackgroundScriptType.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ExtensionInstallProto, Builder> implements ExtensionInstallProtoOrBuilder {
            public Builder() {
                super(ExtensionInstallProto.getDefaultInstanceCopy());
            }

            @Override
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override
            public Type getType() {
                return this.instance.getType();
            }

            public Builder setType(Type value) {
                this.copyOnWrite();
                ExtensionInstallProto.setType(this.instance, value);
                return this;
            }

            public Builder clearType() {
                this.copyOnWrite();
                ExtensionInstallProto.clearType(this.instance);
                return this;
            }

            @Override
            public boolean hasFromDevTools() {
                return this.instance.hasFromDevTools();
            }

            @Override
            public boolean getFromDevTools() {
                return this.instance.getFromDevTools();
            }

            public Builder setFromDevTools(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setFromDevTools(this.instance, value);
                return this;
            }

            public Builder clearFromDevTools() {
                this.copyOnWrite();
                ExtensionInstallProto.clearFromDevTools(this.instance);
                return this;
            }

            @Override
            public boolean hasInstallLocation() {
                return this.instance.hasInstallLocation();
            }

            @Override
            public InstallLocation getInstallLocation() {
                return this.instance.getInstallLocation();
            }

            public Builder setInstallLocation(InstallLocation value) {
                this.copyOnWrite();
                ExtensionInstallProto.setInstallLocation(this.instance, value);
                return this;
            }

            public Builder clearInstallLocation() {
                this.copyOnWrite();
                ExtensionInstallProto.clearInstallLocation(this.instance);
                return this;
            }

            @Override
            public boolean hasManaged() {
                return this.instance.hasManaged();
            }

            @Override
            public boolean getManaged() {
                return this.instance.getManaged();
            }

            public Builder setManaged(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setManaged(this.instance, value);
                return this;
            }

            public Builder clearManaged() {
                this.copyOnWrite();
                ExtensionInstallProto.clearManaged(this.instance);
                return this;
            }

            @Override
            public boolean hasPriority() {
                return this.instance.hasPriority();
            }

            @Override
            public int getPriority() {
                return this.instance.getPriority();
            }

            public Builder setPriority(int value) {
                this.copyOnWrite();
                ExtensionInstallProto.setPriority(this.instance, value);
                return this;
            }

            public Builder clearPriority() {
                this.copyOnWrite();
                ExtensionInstallProto.clearPriority(this.instance);
                return this;
            }

            @Override
            public boolean hasInstalledByDefault() {
                return this.instance.hasInstalledByDefault();
            }

            @Override
            public boolean getInstalledByDefault() {
                return this.instance.getInstalledByDefault();
            }

            public Builder setInstalledByDefault(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setInstalledByDefault(this.instance, value);
                return this;
            }

            public Builder clearInstalledByDefault() {
                this.copyOnWrite();
                ExtensionInstallProto.clearInstalledByDefault(this.instance);
                return this;
            }

            @Override
            public boolean hasActionType() {
                return this.instance.hasActionType();
            }

            @Override
            public ActionType getActionType() {
                return this.instance.getActionType();
            }

            public Builder setActionType(ActionType value) {
                this.copyOnWrite();
                ExtensionInstallProto.setActionType(this.instance, value);
                return this;
            }

            public Builder clearActionType() {
                this.copyOnWrite();
                ExtensionInstallProto.clearActionType(this.instance);
                return this;
            }

            @Override
            public boolean hasHidden() {
                return this.instance.hasHidden();
            }

            @Override
            public boolean getHidden() {
                return this.instance.getHidden();
            }

            public Builder setHidden(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setHidden(this.instance, value);
                return this;
            }

            public Builder clearHidden() {
                this.copyOnWrite();
                ExtensionInstallProto.clearHidden(this.instance);
                return this;
            }

            @Override
            public boolean hasEnabled() {
                return this.instance.hasEnabled();
            }

            @Override
            public boolean getEnabled() {
                return this.instance.getEnabled();
            }

            public Builder setEnabled(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setEnabled(this.instance, value);
                return this;
            }

            public Builder clearEnabled() {
                this.copyOnWrite();
                ExtensionInstallProto.clearEnabled(this.instance);
                return this;
            }

            @Override
            public boolean hasBackgroundScriptType() {
                return this.instance.hasBackgroundScriptType();
            }

            @Override
            public BackgroundScriptType getBackgroundScriptType() {
                return this.instance.getBackgroundScriptType();
            }

            public Builder setBackgroundScriptType(BackgroundScriptType value) {
                this.copyOnWrite();
                ExtensionInstallProto.setBackgroundScriptType(this.instance, value);
                return this;
            }

            public Builder clearBackgroundScriptType() {
                this.copyOnWrite();
                ExtensionInstallProto.clearBackgroundScriptType(this.instance);
                return this;
            }

            @Override
            public boolean hasFromWebStore() {
                return this.instance.hasFromWebStore();
            }

            @Override
            public boolean getFromWebStore() {
                return this.instance.getFromWebStore();
            }

            public Builder setFromWebStore(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setFromWebStore(this.instance, value);
                return this;
            }

            public Builder clearFromWebStore() {
                this.copyOnWrite();
                ExtensionInstallProto.clearFromWebStore(this.instance);
                return this;
            }

            @Override
            public boolean hasBlacklistState() {
                return this.instance.hasBlacklistState();
            }

            @Override
            public BlacklistState getBlacklistState() {
                return this.instance.getBlacklistState();
            }

            public Builder setBlacklistState(BlacklistState value) {
                this.copyOnWrite();
                ExtensionInstallProto.setBlacklistState(this.instance, value);
                return this;
            }

            public Builder clearBlacklistState() {
                this.copyOnWrite();
                ExtensionInstallProto.clearBlacklistState(this.instance);
                return this;
            }

            @Override
            public boolean hasFromSync() {
                return this.instance.hasFromSync();
            }

            @Override
            public boolean getFromSync() {
                return this.instance.getFromSync();
            }

            public Builder setFromSync(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setFromSync(this.instance, value);
                return this;
            }

            public Builder clearFromSync() {
                this.copyOnWrite();
                ExtensionInstallProto.clearFromSync(this.instance);
                return this;
            }

            @Override
            public boolean hasRequiresUpdate() {
                return this.instance.hasRequiresUpdate();
            }

            @Override
            public boolean getRequiresUpdate() {
                return this.instance.getRequiresUpdate();
            }

            public Builder setRequiresUpdate(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setRequiresUpdate(this.instance, value);
                return this;
            }

            public Builder clearRequiresUpdate() {
                this.copyOnWrite();
                ExtensionInstallProto.clearRequiresUpdate(this.instance);
                return this;
            }

            @Override
            public boolean hasMandatory() {
                return this.instance.hasMandatory();
            }

            @Override
            public boolean getMandatory() {
                return this.instance.getMandatory();
            }

            public Builder setMandatory(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setMandatory(this.instance, value);
                return this;
            }

            public Builder clearMandatory() {
                this.copyOnWrite();
                ExtensionInstallProto.clearMandatory(this.instance);
                return this;
            }

            @Override
            public boolean hasAllowed() {
                return this.instance.hasAllowed();
            }

            @Override
            public boolean getAllowed() {
                return this.instance.getAllowed();
            }

            public Builder setAllowed(boolean value) {
                this.copyOnWrite();
                ExtensionInstallProto.setAllowed(this.instance, value);
                return this;
            }

            public Builder clearAllowed() {
                this.copyOnWrite();
                ExtensionInstallProto.clearAllowed(this.instance);
                return this;
            }

            @Override
            public List<DisableReason> getDisableReasonsList() {
                return this.instance.getDisableReasonsList();
            }

            @Override
            public int getDisableReasonsCount() {
                return this.instance.getDisableReasonsCount();
            }

            @Override
            public DisableReason getDisableReasons(int index) {
                return this.instance.getDisableReasons(index);
            }

            public Builder setDisableReasons(int index, DisableReason value) {
                this.copyOnWrite();
                ExtensionInstallProto.setDisableReasons(this.instance, index, value);
                return this;
            }

            public Builder addDisableReasons(DisableReason value) {
                this.copyOnWrite();
                ExtensionInstallProto.addDisableReasons(this.instance, value);
                return this;
            }

            public Builder addAllDisableReasons(Iterable<? extends DisableReason> values) {
                this.copyOnWrite();
                ExtensionInstallProto.addAllDisableReasons(this.instance, values);
                return this;
            }

            public Builder clearDisableReasons() {
                this.copyOnWrite();
                ExtensionInstallProto.clearDisableReasons(this.instance);
                return this;
            }

            public Builder(SyntheticAccessor accessor) {
                this();
            }
        }
    }

    public interface ExtensionInstallProtoOrBuilder extends MessageLiteOrBuilder {
        boolean hasType();

        ExtensionInstallProto.Type getType();

        boolean hasFromDevTools();

        boolean getFromDevTools();

        boolean hasInstallLocation();

        ExtensionInstallProto.InstallLocation getInstallLocation();

        boolean hasManaged();

        boolean getManaged();

        boolean hasPriority();

        int getPriority();

        boolean hasInstalledByDefault();

        boolean getInstalledByDefault();

        boolean hasActionType();

        ExtensionInstallProto.ActionType getActionType();

        boolean hasHidden();

        boolean getHidden();

        boolean hasEnabled();

        boolean getEnabled();

        boolean hasBackgroundScriptType();

        ExtensionInstallProto.BackgroundScriptType getBackgroundScriptType();

        boolean hasFromWebStore();

        boolean getFromWebStore();

        boolean hasBlacklistState();

        ExtensionInstallProto.BlacklistState getBlacklistState();

        boolean hasFromSync();

        boolean getFromSync();

        boolean hasRequiresUpdate();

        boolean getRequiresUpdate();

        boolean hasMandatory();

        boolean getMandatory();

        boolean hasAllowed();

        boolean getAllowed();

        List<ExtensionInstallProto.DisableReason> getDisableReasonsList();

        int getDisableReasonsCount();

        ExtensionInstallProto.DisableReason getDisableReasons(int index);
    }
}
