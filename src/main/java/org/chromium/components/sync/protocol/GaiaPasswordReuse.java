package org.chromium.components.sync.protocol;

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

import unnamed.ConstructorMarker5;

public final class GaiaPasswordReuse extends GeneratedMessageLite<GaiaPasswordReuse, GaiaPasswordReuse.Builder> implements GaiaPasswordReuseOrBuilder {
    public static final GaiaPasswordReuse DEFAULT_INSTANCE;
    public static final int DETECTED_FIELD_NUMBER = 1;
    public static final int DIALOG_INTERACTION_FIELD_NUMBER = 3;
    public static final int LOOKUP_FIELD_NUMBER = 2;
    public static volatile Parser<GaiaPasswordReuse> PARSER;
    public int bitField;
    public PasswordReuseDetected passwordReuseDetected_;
    public PasswordReuseLookup passwordReuseLookup_;
    public PasswordReuseDialogInteraction passwordReuseDialogInteraction_;

    public static final class PasswordReuseDialogInteraction extends GeneratedMessageLite<PasswordReuseDialogInteraction, PasswordReuseDialogInteraction.Builder> implements PasswordReuseDialogInteractionOrBuilder {
        public static final PasswordReuseDialogInteraction DEFAULT_INSTANCE;
        public static final int INTERACTION_RESULT_FIELD_NUMBER = 1;
        public static volatile Parser<PasswordReuseDialogInteraction> PARSER;
        public int bitField;
        public int interactionResult_;

        public enum InteractionResult implements Internal.EnumLite {
            UNSPECIFIED(0),
            WARNING_ACTION_TAKEN(1),
            WARNING_ACTION_IGNORED(2),
            WARNING_UI_IGNORED(3),
            WARNING_ACTION_TAKEN_ON_SETTINGS(4);
            
            public static final int UNSPECIFIED_NUMBER = 0;
            public static final int WARNING_ACTION_IGNORED_NUMBER = 2;
            public static final int WARNING_ACTION_TAKEN_NUMBER = 1;
            public static final int WARNING_ACTION_TAKEN_ON_SETTINGS_NUMBER = 4;
            public static final int WARNING_UI_IGNORED_NUMBER = 3;
            public static final Internal.EnumLiteMap<InteractionResult> VALUE_MAP = new Internal.EnumLiteMap<InteractionResult>() {
                @Override
                public InteractionResult findValueByNumber(int number) {
                    return InteractionResult.forNumber(number);
                }
            };
            public final int value;

            private InteractionResult(int value) {
                this.value = value;
            }

            public static InteractionResult forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNSPECIFIED;
                    case 1:
                        return WARNING_ACTION_TAKEN;
                    case 2:
                        return WARNING_ACTION_IGNORED;
                    case 3:
                        return WARNING_UI_IGNORED;
                    case 4:
                        return WARNING_ACTION_TAKEN_ON_SETTINGS;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<InteractionResult> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return InteractionResultVerifier.INSTANCE;
            }

            @Deprecated
            public static InteractionResult valueOf(int value) {
                return forNumber(value);
            }

            public final int getNumber() {
                return this.value;
            }

            public static final class InteractionResultVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new InteractionResultVerifier();

                public boolean isInRange(int number) {
                    return InteractionResult.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PasswordReuseDialogInteraction, PasswordReuseDialogInteraction.Builder> implements PasswordReuseDialogInteractionOrBuilder {
            public Builder(ConstructorMarker5 marker) {
                this();
            }

            public Builder() {
                super(PasswordReuseDialogInteraction.getDefaultInstanceForBuilder());
            }

            public PasswordReuseDialogInteraction.Builder clearInteractionResult() {
                copyOnWrite();
                PasswordReuseDialogInteraction.accessClearInteractionResult(this.instance);
                return this;
            }

            public PasswordReuseDialogInteraction.Builder setInteractionResult(InteractionResult value) {
                copyOnWrite();
                PasswordReuseDialogInteraction.accessSetInteractionResult(this.instance, value);
                return this;
            }

            @Override
            public boolean hasInteractionResult() {
                return this.instance.hasInteractionResult();
            }

            @Override
            public InteractionResult getInteractionResult() {
                return this.instance.getInteractionResult();
            }
        }

        @Override
        public boolean hasInteractionResult() {
            return (this.bitField & 1) != 0;
        }

        @Override
        public InteractionResult getInteractionResult() {
            InteractionResult result = InteractionResult.forNumber(this.interactionResult_);
            return result == null ? InteractionResult.UNSPECIFIED : result;
        }

        public final void setInteractionResultInternal(InteractionResult value) {
            this.interactionResult_ = value.getNumber();
            this.bitField |= 1;
        }

        public final void clearInteractionResultInternal() {
            this.bitField &= -2;
            this.interactionResult_ = 0;
        }

        // Entry points the builder uses to change its wrapped message.
        public static void accessClearInteractionResult(PasswordReuseDialogInteraction interaction) {
            interaction.clearInteractionResultInternal();
        }

        public static void accessSetInteractionResult(PasswordReuseDialogInteraction interaction, InteractionResult result) {
            interaction.setInteractionResultInternal(result);
        }

        public static PasswordReuseDialogInteraction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseDialogInteraction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseDialogInteraction parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseDialogInteraction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseDialogInteraction parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseDialogInteraction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseDialogInteraction parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseDialogInteraction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PasswordReuseDialogInteraction parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseDialogInteraction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PasswordReuseDialogInteraction parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseDialogInteraction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PasswordReuseDialogInteraction prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[]{"bitField", "interactionResult_", InteractionResult.internalGetVerifier()});
                case NEW_MUTABLE_INSTANCE:
                    return new PasswordReuseDialogInteraction();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily create the parser once, double-checked under the class lock.
                    Parser<PasswordReuseDialogInteraction> cached = PARSER;
                    parser = cached;
                    if (cached == null) {
                        synchronized (PasswordReuseDialogInteraction.class) {
                            cached = PARSER;
                            parser = cached;
                            if (cached == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PasswordReuseDialogInteraction defaultInstance = new PasswordReuseDialogInteraction();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PasswordReuseDialogInteraction.class, defaultInstance);
        }

        public static PasswordReuseDialogInteraction getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static PasswordReuseDialogInteraction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PasswordReuseDialogInteraction> parser() {
            return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
        }
    }

    public interface PasswordReuseDetectedOrBuilder extends MessageLiteOrBuilder {
        PasswordReuseDetected.SafeBrowsingStatus getStatus();

        boolean hasStatus();
    }

    public static final class PasswordReuseDetected extends GeneratedMessageLite<PasswordReuseDetected, PasswordReuseDetected.Builder> implements PasswordReuseDetectedOrBuilder {
        public static final PasswordReuseDetected DEFAULT_INSTANCE;
        public static volatile Parser<PasswordReuseDetected> PARSER;
        public static final int STATUS_FIELD_NUMBER = 1;
        public int bitField;
        public SafeBrowsingStatus status_;

        public static final class SafeBrowsingStatus extends GeneratedMessageLite<SafeBrowsingStatus, SafeBrowsingStatus.Builder> implements SafeBrowsingStatusOrBuilder {
            public static final SafeBrowsingStatus DEFAULT_INSTANCE;
            public static final int ENABLED_FIELD_NUMBER = 1;
            public static volatile Parser<SafeBrowsingStatus> PARSER;
            public static final int REPORTING_POPULATION_FIELD_NUMBER = 2;
            public int bitField;
            public boolean enabled_;
            public int reportingPopulation_;

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SafeBrowsingStatus, SafeBrowsingStatus.Builder> implements SafeBrowsingStatusOrBuilder {
                public Builder(ConstructorMarker5 marker) {
                    this();
                }

                public Builder() {
                    super(SafeBrowsingStatus.getDefaultInstanceForBuilder());
                }

                @Override
                public boolean hasReportingPopulation() {
                    return this.instance.hasReportingPopulation();
                }

                @Override
                public boolean hasEnabled() {
                    return this.instance.hasEnabled();
                }

                @Override
                public ReportingPopulation getReportingPopulation() {
                    return this.instance.getReportingPopulation();
                }

                public SafeBrowsingStatus.Builder clearEnabled() {
                    copyOnWrite();
                    SafeBrowsingStatus.accessClearEnabled(this.instance);
                    return this;
                }

                public SafeBrowsingStatus.Builder clearReportingPopulation() {
                    copyOnWrite();
                    SafeBrowsingStatus.accessClearReportingPopulation(this.instance);
                    return this;
                }

                public SafeBrowsingStatus.Builder setEnabled(boolean value) {
                    copyOnWrite();
                    SafeBrowsingStatus.accessSetEnabled(this.instance, value);
                    return this;
                }

                public SafeBrowsingStatus.Builder setReportingPopulation(ReportingPopulation value) {
                    copyOnWrite();
                    SafeBrowsingStatus.accessSetReportingPopulation(this.instance, value);
                    return this;
                }

                @Override
                public boolean getEnabled() {
                    return this.instance.getEnabled();
                }
            }

            public enum ReportingPopulation implements Internal.EnumLite {
                REPORTING_POPULATION_UNSPECIFIED(0),
                NONE(1),
                EXTENDED_REPORTING(2),
                SCOUT(3),
                ENHANCED_PROTECTION(4);
                
                public static final int ENHANCED_PROTECTION_NUMBER = 4;
                public static final int EXTENDED_REPORTING_NUMBER = 2;
                public static final int NONE_NUMBER = 1;
                public static final int REPORTING_POPULATION_UNSPECIFIED_NUMBER = 0;
                public static final int SCOUT_NUMBER = 3;
                public static final Internal.EnumLiteMap<ReportingPopulation> VALUE_MAP = new Internal.EnumLiteMap<ReportingPopulation>() {
                    @Override
                    public ReportingPopulation findValueByNumber(int number) {
                        return ReportingPopulation.forNumber(number);
                    }
                };
                public final int value;

                private ReportingPopulation(int value) {
                    this.value = value;
                }

                public static ReportingPopulation forNumber(int value) {
                    switch (value) {
                        case 0:
                            return REPORTING_POPULATION_UNSPECIFIED;
                        case 1:
                            return NONE;
                        case 2:
                            return EXTENDED_REPORTING;
                        case 3:
                            return SCOUT;
                        case 4:
                            return ENHANCED_PROTECTION;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<ReportingPopulation> internalGetValueMap() {
                    return VALUE_MAP;
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return ReportingPopulationVerifier.INSTANCE;
                }

                @Deprecated
                public static ReportingPopulation valueOf(int value) {
                    return forNumber(value);
                }

                public final int getNumber() {
                    return this.value;
                }

                public static final class ReportingPopulationVerifier implements Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new ReportingPopulationVerifier();

                    public boolean isInRange(int number) {
                        return ReportingPopulation.forNumber(number) != null;
                    }
                }
            }

            @Override
            public boolean hasReportingPopulation() {
                return (this.bitField & 2) != 0;
            }

            @Override
            public ReportingPopulation getReportingPopulation() {
                ReportingPopulation result = ReportingPopulation.forNumber(this.reportingPopulation_);
                return result == null ? ReportingPopulation.REPORTING_POPULATION_UNSPECIFIED : result;
            }

            public final void setReportingPopulationInternal(ReportingPopulation value) {
                this.reportingPopulation_ = value.getNumber();
                this.bitField |= 2;
            }

            public final void clearReportingPopulationInternal() {
                this.bitField &= -3;
                this.reportingPopulation_ = 0;
            }

            @Override
            public boolean hasEnabled() {
                return (this.bitField & 1) != 0;
            }

            @Override
            public boolean getEnabled() {
                return this.enabled_;
            }

            private void setEnabledInternal(boolean value) {
                this.bitField |= 1;
                this.enabled_ = value;
            }

            private void clearEnabledInternal() {
                this.bitField &= -2;
                this.enabled_ = false;
            }

            // Entry points the builder uses to change its wrapped message.
            public static void accessClearEnabled(SafeBrowsingStatus status) {
                status.clearEnabledInternal();
            }

            public static void accessClearReportingPopulation(SafeBrowsingStatus status) {
                status.clearReportingPopulationInternal();
            }

            public static void accessSetEnabled(SafeBrowsingStatus status, boolean value) {
                status.setEnabledInternal(value);
            }

            public static void accessSetReportingPopulation(SafeBrowsingStatus status, ReportingPopulation population) {
                status.setReportingPopulationInternal(population);
            }

            public static SafeBrowsingStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SafeBrowsingStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SafeBrowsingStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SafeBrowsingStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SafeBrowsingStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SafeBrowsingStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SafeBrowsingStatus parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static SafeBrowsingStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static SafeBrowsingStatus parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static SafeBrowsingStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static SafeBrowsingStatus parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static SafeBrowsingStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(SafeBrowsingStatus prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                Parser parser;
                switch (method) {
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u180c\u0001", new Object[]{"bitField", "enabled_", "reportingPopulation_", ReportingPopulation.internalGetVerifier()});
                    case NEW_MUTABLE_INSTANCE:
                        return new SafeBrowsingStatus();
                    case NEW_BUILDER:
                        return new Builder(null);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Lazily create the parser once, double-checked under the class lock.
                        Parser<SafeBrowsingStatus> cached = PARSER;
                        parser = cached;
                        if (cached == null) {
                            synchronized (SafeBrowsingStatus.class) {
                                cached = PARSER;
                                parser = cached;
                                if (cached == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                SafeBrowsingStatus defaultInstance = new SafeBrowsingStatus();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(SafeBrowsingStatus.class, defaultInstance);
            }

            public static SafeBrowsingStatus getDefaultInstanceForBuilder() {
                return DEFAULT_INSTANCE;
            }

            public static SafeBrowsingStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<SafeBrowsingStatus> parser() {
                return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
            }
        }

        public interface SafeBrowsingStatusOrBuilder extends MessageLiteOrBuilder {
            boolean getEnabled();

            SafeBrowsingStatus.ReportingPopulation getReportingPopulation();

            boolean hasEnabled();

            boolean hasReportingPopulation();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PasswordReuseDetected, PasswordReuseDetected.Builder> implements PasswordReuseDetectedOrBuilder {
            public Builder(ConstructorMarker5 marker) {
                this();
            }

            public Builder() {
                super(PasswordReuseDetected.getDefaultInstanceForBuilder());
            }

            public PasswordReuseDetected.Builder clearStatus() {
                copyOnWrite();
                PasswordReuseDetected.accessClearStatus(this.instance);
                return this;
            }

            public PasswordReuseDetected.Builder mergeStatus(SafeBrowsingStatus value) {
                copyOnWrite();
                PasswordReuseDetected.accessMergeStatus(this.instance, value);
                return this;
            }

            public PasswordReuseDetected.Builder setStatus(SafeBrowsingStatus.Builder builderForValue) {
                copyOnWrite();
                PasswordReuseDetected.accessSetStatus(this.instance, builderForValue.build());
                return this;
            }

            public PasswordReuseDetected.Builder setStatus(SafeBrowsingStatus value) {
                copyOnWrite();
                PasswordReuseDetected.accessSetStatus(this.instance, value);
                return this;
            }

            @Override
            public SafeBrowsingStatus getStatus() {
                return this.instance.getStatus();
            }

            @Override
            public boolean hasStatus() {
                return this.instance.hasStatus();
            }
        }

        @Override
        public boolean hasStatus() {
            return (this.bitField & 1) != 0;
        }

        @Override
        public SafeBrowsingStatus getStatus() {
            return this.status_ == null ? SafeBrowsingStatus.getDefaultInstance() : this.status_;
        }

        public final void setStatusInternal(SafeBrowsingStatus value) {
            value.getClass();
            this.status_ = value;
            this.bitField |= 1;
        }

        private void clearStatusField() {
            this.status_ = null;
            this.bitField &= -2;
        }

        public final void mergeStatusInternal(SafeBrowsingStatus value) {
            value.getClass();
            if (this.status_ == null || this.status_ == SafeBrowsingStatus.getDefaultInstance()) {
                this.status_ = value;
            } else {
                this.status_ = SafeBrowsingStatus.newBuilder(this.status_).mergeFrom(value).buildPartial();
            }
            this.bitField |= 1;
        }

        // Entry points the builder uses to change its wrapped message.
        public static void accessClearStatus(PasswordReuseDetected detected) {
            detected.clearStatusField();
        }

        public static void accessMergeStatus(PasswordReuseDetected detected, SafeBrowsingStatus status) {
            detected.mergeStatusInternal(status);
        }

        public static void accessSetStatus(PasswordReuseDetected detected, SafeBrowsingStatus status) {
            detected.setStatusInternal(status);
        }

        public static PasswordReuseDetected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseDetected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseDetected parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseDetected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseDetected parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseDetected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseDetected parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseDetected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PasswordReuseDetected parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseDetected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PasswordReuseDetected parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseDetected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PasswordReuseDetected prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField", "status_"});
                case NEW_MUTABLE_INSTANCE:
                    return new PasswordReuseDetected();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily create the parser once, double-checked under the class lock.
                    Parser<PasswordReuseDetected> cached = PARSER;
                    parser = cached;
                    if (cached == null) {
                        synchronized (PasswordReuseDetected.class) {
                            cached = PARSER;
                            parser = cached;
                            if (cached == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PasswordReuseDetected defaultInstance = new PasswordReuseDetected();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PasswordReuseDetected.class, defaultInstance);
        }

        public static PasswordReuseDetected getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static PasswordReuseDetected getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PasswordReuseDetected> parser() {
            return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
        }
    }

    public static final class PasswordReuseLookup extends GeneratedMessageLite<PasswordReuseLookup, PasswordReuseLookup.Builder> implements PasswordReuseLookupOrBuilder {
        public static final PasswordReuseLookup DEFAULT_INSTANCE;
        public static volatile Parser<PasswordReuseLookup> PARSER;
        public static final int RESULT_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 3;
        public static final int VERDICT_FIELD_NUMBER = 2;
        public int bitField;
        public int result_;
        public int verdict_;
        public ByteString token_ = ByteString.EMPTY;

        public enum LookupResult implements Internal.EnumLite {
            UNSPECIFIED(0),
            ALLOWLIST_HIT(1),
            CACHE_HIT(2),
            REQUEST_SUCCESS(3),
            REQUEST_FAILURE(4),
            URL_UNSUPPORTED(5),
            ENTERPRISE_ALLOWLIST_HIT(6),
            TURNED_OFF_BY_POLICY(7);
            
            public static final int ALLOWLIST_HIT_NUMBER = 1;
            public static final int CACHE_HIT_NUMBER = 2;
            public static final int ENTERPRISE_ALLOWLIST_HIT_NUMBER = 6;
            public static final int REQUEST_FAILURE_NUMBER = 4;
            public static final int REQUEST_SUCCESS_NUMBER = 3;
            public static final int TURNED_OFF_BY_POLICY_NUMBER = 7;
            public static final int UNSPECIFIED_NUMBER = 0;
            public static final int URL_UNSUPPORTED_NUMBER = 5;
            public static final Internal.EnumLiteMap<LookupResult> VALUE_MAP = new Internal.EnumLiteMap<LookupResult>() {
                @Override
                public LookupResult findValueByNumber(int number) {
                    return LookupResult.forNumber(number);
                }
            };
            public final int value;

            private LookupResult(int value) {
                this.value = value;
            }

            public static LookupResult forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNSPECIFIED;
                    case 1:
                        return ALLOWLIST_HIT;
                    case 2:
                        return CACHE_HIT;
                    case 3:
                        return REQUEST_SUCCESS;
                    case 4:
                        return REQUEST_FAILURE;
                    case 5:
                        return URL_UNSUPPORTED;
                    case 6:
                        return ENTERPRISE_ALLOWLIST_HIT;
                    case 7:
                        return TURNED_OFF_BY_POLICY;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<LookupResult> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LookupResultVerifier.INSTANCE;
            }

            @Deprecated
            public static LookupResult valueOf(int value) {
                return forNumber(value);
            }

            public final int getNumber() {
                return this.value;
            }

            public static final class LookupResultVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new LookupResultVerifier();

                public boolean isInRange(int number) {
                    return LookupResult.forNumber(number) != null;
                }
            }
        }

        public enum ReputationVerdict implements Internal.EnumLite {
            VERDICT_UNSPECIFIED(0),
            SAFE(1),
            LOW_REPUTATION(2),
            PHISHING(3);
            
            public static final int LOW_REPUTATION_NUMBER = 2;
            public static final int PHISHING_NUMBER = 3;
            public static final int SAFE_NUMBER = 1;
            public static final int VERDICT_UNSPECIFIED_NUMBER = 0;
            public static final Internal.EnumLiteMap<ReputationVerdict> VALUE_MAP = new Internal.EnumLiteMap<ReputationVerdict>() {
                @Override
                public ReputationVerdict findValueByNumber(int number) {
                    return ReputationVerdict.forNumber(number);
                }
            };
            public final int value;

            private ReputationVerdict(int value) {
                this.value = value;
            }

            public static ReputationVerdict forNumber(int value) {
                switch (value) {
                    case 0:
                        return VERDICT_UNSPECIFIED;
                    case 1:
                        return SAFE;
                    case 2:
                        return LOW_REPUTATION;
                    case 3:
                        return PHISHING;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ReputationVerdict> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ReputationVerdictVerifier.INSTANCE;
            }

            @Deprecated
            public static ReputationVerdict valueOf(int value) {
                return forNumber(value);
            }

            public final int getNumber() {
                return this.value;
            }

            public static final class ReputationVerdictVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new ReputationVerdictVerifier();

                public boolean isInRange(int number) {
                    return ReputationVerdict.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PasswordReuseLookup, PasswordReuseLookup.Builder> implements PasswordReuseLookupOrBuilder {
            public Builder(ConstructorMarker5 marker) {
                this();
            }

            public Builder() {
                super(PasswordReuseLookup.getDefaultInstanceForBuilder());
            }

            @Override
            public boolean hasToken() {
                return this.instance.hasToken();
            }

            public PasswordReuseLookup.Builder clearResult() {
                copyOnWrite();
                PasswordReuseLookup.accessClearResult(this.instance);
                return this;
            }

            public PasswordReuseLookup.Builder clearVerdict() {
                copyOnWrite();
                PasswordReuseLookup.accessClearVerdict(this.instance);
                return this;
            }

            public PasswordReuseLookup.Builder clearToken() {
                copyOnWrite();
                PasswordReuseLookup.accessClearToken(this.instance);
                return this;
            }

            public PasswordReuseLookup.Builder setResult(LookupResult value) {
                copyOnWrite();
                PasswordReuseLookup.accessSetResult(this.instance, value);
                return this;
            }

            public PasswordReuseLookup.Builder setVerdict(ReputationVerdict value) {
                copyOnWrite();
                PasswordReuseLookup.accessSetVerdict(this.instance, value);
                return this;
            }

            @Override
            public boolean hasResult() {
                return this.instance.hasResult();
            }

            public PasswordReuseLookup.Builder setToken(ByteString value) {
                copyOnWrite();
                PasswordReuseLookup.accessSetToken(this.instance, value);
                return this;
            }

            @Override
            public ByteString getToken() {
                return this.instance.getToken();
            }

            @Override
            public ReputationVerdict getVerdict() {
                return this.instance.getVerdict();
            }

            @Override
            public boolean hasVerdict() {
                return this.instance.hasVerdict();
            }

            @Override
            public LookupResult getResult() {
                return this.instance.getResult();
            }
        }

        @Override
        public boolean hasResult() {
            return (this.bitField & 1) != 0;
        }

        @Override
        public LookupResult getResult() {
            LookupResult result = LookupResult.forNumber(this.result_);
            return result == null ? LookupResult.UNSPECIFIED : result;
        }

        public final void setResult(LookupResult value) {
            this.result_ = value.getNumber();
            this.bitField |= 1;
        }

        public final void clearResult() {
            this.bitField &= -2;
            this.result_ = 0;
        }

        @Override
        public boolean hasVerdict() {
            return (this.bitField & 2) != 0;
        }

        @Override
        public ReputationVerdict getVerdict() {
            ReputationVerdict result = ReputationVerdict.forNumber(this.verdict_);
            return result == null ? ReputationVerdict.VERDICT_UNSPECIFIED : result;
        }

        public final void setVerdict(ReputationVerdict value) {
            this.verdict_ = value.getNumber();
            this.bitField |= 2;
        }

        public final void clearVerdict() {
            this.bitField &= -3;
            this.verdict_ = 0;
        }

        @Override
        public boolean hasToken() {
            return (this.bitField & 4) != 0;
        }

        @Override
        public ByteString getToken() {
            return this.token_;
        }

        public final void setToken(ByteString value) {
            value.getClass();
            this.bitField |= 4;
            this.token_ = value;
        }

        public final void clearToken() {
            this.bitField &= -5;
            this.token_ = getDefaultInstance().getToken();
        }

        // Entry points the builder uses to change its wrapped message.
        public static void accessClearResult(PasswordReuseLookup lookup) {
            lookup.clearResult();
        }

        public static void accessClearVerdict(PasswordReuseLookup lookup) {
            lookup.clearVerdict();
        }

        public static void accessClearToken(PasswordReuseLookup lookup) {
            lookup.clearToken();
        }

        public static void accessSetResult(PasswordReuseLookup lookup, LookupResult result) {
            lookup.setResult(result);
        }

        public static void accessSetVerdict(PasswordReuseLookup lookup, ReputationVerdict verdict) {
            lookup.setVerdict(verdict);
        }

        public static void accessSetToken(PasswordReuseLookup lookup, ByteString token) {
            lookup.setToken(token);
        }

        public static PasswordReuseLookup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseLookup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseLookup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseLookup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseLookup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswordReuseLookup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswordReuseLookup parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseLookup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PasswordReuseLookup parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseLookup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PasswordReuseLookup parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswordReuseLookup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PasswordReuseLookup prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u100a\u0002", new Object[]{"bitField", "result_", LookupResult.internalGetVerifier(), "verdict_", ReputationVerdict.internalGetVerifier(), "token_"});
                case NEW_MUTABLE_INSTANCE:
                    return new PasswordReuseLookup();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily create the parser once, double-checked under the class lock.
                    Parser<PasswordReuseLookup> cached = PARSER;
                    parser = cached;
                    if (cached == null) {
                        synchronized (PasswordReuseLookup.class) {
                            cached = PARSER;
                            parser = cached;
                            if (cached == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PasswordReuseLookup defaultInstance = new PasswordReuseLookup();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PasswordReuseLookup.class, defaultInstance);
        }

        public static PasswordReuseLookup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PasswordReuseLookup getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PasswordReuseLookup> parser() {
            return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
        }
    }

    public interface PasswordReuseDialogInteractionOrBuilder extends MessageLiteOrBuilder {
        PasswordReuseDialogInteraction.InteractionResult getInteractionResult();

        boolean hasInteractionResult();
    }

    public interface PasswordReuseLookupOrBuilder extends MessageLiteOrBuilder {
        PasswordReuseLookup.LookupResult getResult();

        ByteString getToken();

        PasswordReuseLookup.ReputationVerdict getVerdict();

        boolean hasResult();

        boolean hasToken();

        boolean hasVerdict();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GaiaPasswordReuse, GaiaPasswordReuse.Builder> implements GaiaPasswordReuseOrBuilder {
        public Builder(ConstructorMarker5 marker) {
            this();
        }

        public Builder() {
            super(GaiaPasswordReuse.getDefaultInstanceForBuilder());
        }

        @Override
        public boolean hasDialogInteraction() {
            return this.instance.hasDialogInteraction();
        }

        @Override
        public PasswordReuseDialogInteraction getDialogInteraction() {
            return this.instance.getDialogInteraction();
        }

        public GaiaPasswordReuse.Builder setDialogInteraction(PasswordReuseDialogInteraction value) {
            copyOnWrite();
            GaiaPasswordReuse.accessSetDialogInteraction(this.instance, value);
            return this;
        }

        public GaiaPasswordReuse.Builder setDialogInteraction(PasswordReuseDialogInteraction.Builder builderForValue) {
            copyOnWrite();
            GaiaPasswordReuse.accessSetDialogInteraction(this.instance, builderForValue.build());
            return this;
        }

        public GaiaPasswordReuse.Builder mergeDialogInteraction(PasswordReuseDialogInteraction value) {
            copyOnWrite();
            GaiaPasswordReuse.accessMergeDialogInteraction(this.instance, value);
            return this;
        }

        public GaiaPasswordReuse.Builder clearDialogInteraction() {
            copyOnWrite();
            GaiaPasswordReuse.accessClearDialogInteraction(this.instance);
            return this;
        }

        @Override
        public boolean hasPasswordReuseDetected() {
            return this.instance.hasPasswordReuseDetected();
        }

        @Override
        public PasswordReuseDetected getPasswordReuseDetected() {
            return this.instance.getPasswordReuseDetected();
        }

        public GaiaPasswordReuse.Builder setPasswordReuseDetected(PasswordReuseDetected value) {
            copyOnWrite();
            GaiaPasswordReuse.accessSetPasswordReuseDetected(this.instance, value);
            return this;
        }

        public GaiaPasswordReuse.Builder setPasswordReuseDetected(PasswordReuseDetected.Builder builderForValue) {
            copyOnWrite();
            GaiaPasswordReuse.accessSetPasswordReuseDetected(this.instance, builderForValue.build());
            return this;
        }

        public GaiaPasswordReuse.Builder mergePasswordReuseDetected(PasswordReuseDetected value) {
            copyOnWrite();
            GaiaPasswordReuse.accessMergePasswordReuseDetected(this.instance, value);
            return this;
        }

        public GaiaPasswordReuse.Builder clearPasswordReuseDetected() {
            copyOnWrite();
            GaiaPasswordReuse.accessClearPasswordReuseDetected(this.instance);
            return this;
        }

        @Override
        public boolean hasPasswordReuseLookup() {
            return this.instance.hasPasswordReuseLookup();
        }

        @Override
        public PasswordReuseLookup getPasswordReuseLookup() {
            return this.instance.getPasswordReuseLookup();
        }

        public GaiaPasswordReuse.Builder setLookup(PasswordReuseLookup value) {
            copyOnWrite();
            GaiaPasswordReuse.accessSetPasswordReuseLookup(this.instance, value);
            return this;
        }

        public GaiaPasswordReuse.Builder setLookup(PasswordReuseLookup.Builder builderForValue) {
            copyOnWrite();
            GaiaPasswordReuse.accessSetPasswordReuseLookup(this.instance, builderForValue.build());
            return this;
        }

        public GaiaPasswordReuse.Builder mergeLookup(PasswordReuseLookup value) {
            copyOnWrite();
            GaiaPasswordReuse.accessMergePasswordReuseLookup(this.instance, value);
            return this;
        }

        public GaiaPasswordReuse.Builder clearLookup() {
            copyOnWrite();
            GaiaPasswordReuse.accessClearPasswordReuseLookup(this.instance);
            return this;
        }
    }

    @Override
    public boolean hasPasswordReuseDetected() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public PasswordReuseDetected getPasswordReuseDetected() {
        return this.passwordReuseDetected_ == null ? PasswordReuseDetected.getDefaultInstance() : this.passwordReuseDetected_;
    }

    public final void setPasswordReuseDetected(PasswordReuseDetected value) {
        value.getClass();
        this.passwordReuseDetected_ = value;
        this.bitField |= 1;
    }

    public final void clearPasswordReuseDetected() {
        this.passwordReuseDetected_ = null;
        this.bitField &= -2;
    }

    public final void mergePasswordReuseDetected(PasswordReuseDetected value) {
        value.getClass();
        if (this.passwordReuseDetected_ == null || this.passwordReuseDetected_ == PasswordReuseDetected.getDefaultInstance()) {
            this.passwordReuseDetected_ = value;
        } else {
            this.passwordReuseDetected_ = PasswordReuseDetected.newBuilder(this.passwordReuseDetected_).mergeFrom(value).buildPartial();
        }
        this.bitField |= 1;
    }

    @Override
    public boolean hasPasswordReuseLookup() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public PasswordReuseLookup getPasswordReuseLookup() {
        return this.passwordReuseLookup_ == null ? PasswordReuseLookup.getDefaultInstance() : this.passwordReuseLookup_;
    }

    public final void setPasswordReuseLookup(PasswordReuseLookup value) {
        value.getClass();
        this.passwordReuseLookup_ = value;
        this.bitField |= 2;
    }

    public final void clearPasswordReuseLookup() {
        this.passwordReuseLookup_ = null;
        this.bitField &= -3;
    }

    public final void mergePasswordReuseLookup(PasswordReuseLookup value) {
        value.getClass();
        if (this.passwordReuseLookup_ == null || this.passwordReuseLookup_ == PasswordReuseLookup.getDefaultInstance()) {
            this.passwordReuseLookup_ = value;
        } else {
            this.passwordReuseLookup_ = PasswordReuseLookup.newBuilder(this.passwordReuseLookup_).mergeFrom(value).buildPartial();
        }
        this.bitField |= 2;
    }

    @Override
    public boolean hasDialogInteraction() {
        return (this.bitField & 4) != 0;
    }

    @Override
    public PasswordReuseDialogInteraction getDialogInteraction() {
        return this.passwordReuseDialogInteraction_ == null ? PasswordReuseDialogInteraction.getDefaultInstance() : this.passwordReuseDialogInteraction_;
    }

    public final void setDialogInteraction(PasswordReuseDialogInteraction value) {
        value.getClass();
        this.passwordReuseDialogInteraction_ = value;
        this.bitField |= 4;
    }

    public final void clearDialogInteraction() {
        this.passwordReuseDialogInteraction_ = null;
        this.bitField &= -5;
    }

    public final void mergeDialogInteraction(PasswordReuseDialogInteraction value) {
        value.getClass();
        if (this.passwordReuseDialogInteraction_ == null || this.passwordReuseDialogInteraction_ == PasswordReuseDialogInteraction.getDefaultInstance()) {
            this.passwordReuseDialogInteraction_ = value;
        } else {
            this.passwordReuseDialogInteraction_ = PasswordReuseDialogInteraction.newBuilder(this.passwordReuseDialogInteraction_).mergeFrom(value).buildPartial();
        }
        this.bitField |= 4;
    }

    // Entry points the builder uses to change its wrapped message.
    public static void accessClearDialogInteraction(GaiaPasswordReuse reuse) {
        reuse.clearDialogInteraction();
    }

    public static void accessClearPasswordReuseDetected(GaiaPasswordReuse reuse) {
        reuse.clearPasswordReuseDetected();
    }

    public static void accessClearPasswordReuseLookup(GaiaPasswordReuse reuse) {
        reuse.clearPasswordReuseLookup();
    }

    public static void accessMergeDialogInteraction(GaiaPasswordReuse reuse, PasswordReuseDialogInteraction interaction) {
        reuse.mergeDialogInteraction(interaction);
    }

    public static void accessMergePasswordReuseDetected(GaiaPasswordReuse reuse, PasswordReuseDetected detected) {
        reuse.mergePasswordReuseDetected(detected);
    }

    public static void accessMergePasswordReuseLookup(GaiaPasswordReuse reuse, PasswordReuseLookup lookup) {
        reuse.mergePasswordReuseLookup(lookup);
    }

    public static void accessSetDialogInteraction(GaiaPasswordReuse reuse, PasswordReuseDialogInteraction interaction) {
        reuse.setDialogInteraction(interaction);
    }

    public static void accessSetPasswordReuseDetected(GaiaPasswordReuse reuse, PasswordReuseDetected detected) {
        reuse.setPasswordReuseDetected(detected);
    }

    public static void accessSetPasswordReuseLookup(GaiaPasswordReuse reuse, PasswordReuseLookup lookup) {
        reuse.setPasswordReuseLookup(lookup);
    }

    public static GaiaPasswordReuse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GaiaPasswordReuse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GaiaPasswordReuse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GaiaPasswordReuse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GaiaPasswordReuse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GaiaPasswordReuse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GaiaPasswordReuse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GaiaPasswordReuse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GaiaPasswordReuse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GaiaPasswordReuse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GaiaPasswordReuse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GaiaPasswordReuse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GaiaPasswordReuse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField", "passwordReuseDetected_", "passwordReuseLookup_", "passwordReuseDialogInteraction_"});
            case NEW_MUTABLE_INSTANCE:
                return new GaiaPasswordReuse();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser once, double-checked under the class lock.
                Parser<GaiaPasswordReuse> cached = PARSER;
                parser = cached;
                if (cached == null) {
                    synchronized (GaiaPasswordReuse.class) {
                        cached = PARSER;
                        parser = cached;
                        if (cached == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GaiaPasswordReuse defaultInstance = new GaiaPasswordReuse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GaiaPasswordReuse.class, defaultInstance);
    }

    public static GaiaPasswordReuse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static GaiaPasswordReuse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GaiaPasswordReuse> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }
}
