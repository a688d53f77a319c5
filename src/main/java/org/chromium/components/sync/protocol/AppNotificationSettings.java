package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

// Sync's AppNotificationSettings, written for AppSpecifics, which only holds, merges and copies it: no
// file gives its fields, so what it is given stays in its unknown fields and goes back on the wire.
public final class AppNotificationSettings
        extends GeneratedMessageLite<AppNotificationSettings, AppNotificationSettings.Builder> {
    public static volatile Parser<AppNotificationSettings> PARSER;
    public static final AppNotificationSettings DEFAULT_INSTANCE = new AppNotificationSettings();

    static {
        GeneratedMessageLite.registerDefaultInstance(AppNotificationSettings.class, DEFAULT_INSTANCE);
    }

    public static AppNotificationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(AppNotificationSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppNotificationSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppNotificationSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (AppNotificationSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppNotificationSettings, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
