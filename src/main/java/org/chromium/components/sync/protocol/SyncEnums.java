package org.chromium.components.sync.protocol;

public final class SyncEnums extends com.google.protobuf.   GeneratedMessageLite<
    org.chromium.components.sync.protocol.SyncEnums, org.chromium.components.sync.protocol.SyncEnums.Builder> implements
    org.chromium.components.sync.protocol.SyncEnumsOrBuilder  {

  public  enum SendTabReceivingType
      implements com.google.protobuf.Internal.EnumLite {
    SEND_TAB_RECEIVING_TYPE_CHROME_OR_UNSPECIFIED   (0),
    SEND_TAB_RECEIVING_TYPE_CHROME_AND_PUSH_NOTIFICATION   (1),
    ;

    public static final int SEND_TAB_RECEIVING_TYPE_CHROME_OR_UNSPECIFIED_VALUE = 0;
    public static final int SEND_TAB_RECEIVING_TYPE_CHROME_AND_PUSH_NOTIFICATION_VALUE = 1;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SendTabReceivingType valueOf(int value) {
      return forNumber(value);
    }

    public static SendTabReceivingType forNumber(int value) {
      switch (value) {
        case 0: return SEND_TAB_RECEIVING_TYPE_CHROME_OR_UNSPECIFIED;
        case 1: return SEND_TAB_RECEIVING_TYPE_CHROME_AND_PUSH_NOTIFICATION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SendTabReceivingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        SendTabReceivingType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SendTabReceivingType>() {
            public SendTabReceivingType findValueByNumber(int number) {
              return SendTabReceivingType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SendTabReceivingTypeVerifier.INSTANCE;
    }

    public static final class SendTabReceivingTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new SendTabReceivingTypeVerifier();
            public boolean isInRange(int value) {
              return SendTabReceivingType.forNumber(value) != null;
            }
          };

    public final int value;

    private SendTabReceivingType(int value) {
      this.value = value;
    }
  }

  public  enum GetUpdatesOrigin
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_ORIGIN   (0),
    PERIODIC   (4),
    NEWLY_SUPPORTED_DATATYPE   (7),
    MIGRATION   (8),
    NEW_CLIENT   (9),
    RECONFIGURATION   (10),
    GU_TRIGGER   (12),
    PROGRAMMATIC   (14),
    ;

    public static final int UNKNOWN_ORIGIN_VALUE = 0;
    public static final int PERIODIC_VALUE = 4;
    public static final int NEWLY_SUPPORTED_DATATYPE_VALUE = 7;
    public static final int MIGRATION_VALUE = 8;
    public static final int NEW_CLIENT_VALUE = 9;
    public static final int RECONFIGURATION_VALUE = 10;
    public static final int GU_TRIGGER_VALUE = 12;
    public static final int PROGRAMMATIC_VALUE = 14;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GetUpdatesOrigin valueOf(int value) {
      return forNumber(value);
    }

    public static GetUpdatesOrigin forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ORIGIN;
        case 4: return PERIODIC;
        case 7: return NEWLY_SUPPORTED_DATATYPE;
        case 8: return MIGRATION;
        case 9: return NEW_CLIENT;
        case 10: return RECONFIGURATION;
        case 12: return GU_TRIGGER;
        case 14: return PROGRAMMATIC;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GetUpdatesOrigin>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        GetUpdatesOrigin> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GetUpdatesOrigin>() {
            public GetUpdatesOrigin findValueByNumber(int number) {
              return GetUpdatesOrigin.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return GetUpdatesOriginVerifier.INSTANCE;
    }

    public static final class GetUpdatesOriginVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new GetUpdatesOriginVerifier();
            public boolean isInRange(int value) {
              return GetUpdatesOrigin.forNumber(value) != null;
            }
          };

    public final int value;

    private GetUpdatesOrigin(int value) {
      this.value = value;
    }
  }

  public  enum PasswordState
      implements com.google.protobuf.Internal.EnumLite {
    PASSWORD_STATE_UNKNOWN   (0),
    NO_PASSWORD_FIELD   (1),
    HAS_PASSWORD_FIELD   (2),
    ;

    public static final int PASSWORD_STATE_UNKNOWN_VALUE = 0;
    public static final int NO_PASSWORD_FIELD_VALUE = 1;
    public static final int HAS_PASSWORD_FIELD_VALUE = 2;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PasswordState valueOf(int value) {
      return forNumber(value);
    }

    public static PasswordState forNumber(int value) {
      switch (value) {
        case 0: return PASSWORD_STATE_UNKNOWN;
        case 1: return NO_PASSWORD_FIELD;
        case 2: return HAS_PASSWORD_FIELD;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PasswordState>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        PasswordState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PasswordState>() {
            public PasswordState findValueByNumber(int number) {
              return PasswordState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PasswordStateVerifier.INSTANCE;
    }

    public static final class PasswordStateVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new PasswordStateVerifier();
            public boolean isInRange(int value) {
              return PasswordState.forNumber(value) != null;
            }
          };

    public final int value;

    private PasswordState(int value) {
      this.value = value;
    }
  }

  public  enum BrowserType
      implements com.google.protobuf.Internal.EnumLite {
    BROWSER_TYPE_UNKNOWN   (0),
    TYPE_TABBED   (1),
    TYPE_POPUP   (2),
    TYPE_CUSTOM_TAB   (3),
    TYPE_AUTH_TAB   (4),
    TYPE_MOBILE   (30),
    ;

    public static final int BROWSER_TYPE_UNKNOWN_VALUE = 0;
    public static final int TYPE_TABBED_VALUE = 1;
    public static final int TYPE_POPUP_VALUE = 2;
    public static final int TYPE_CUSTOM_TAB_VALUE = 3;
    public static final int TYPE_AUTH_TAB_VALUE = 4;
    public static final int TYPE_MOBILE_VALUE = 30;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BrowserType valueOf(int value) {
      return forNumber(value);
    }

    public static BrowserType forNumber(int value) {
      switch (value) {
        case 0: return BROWSER_TYPE_UNKNOWN;
        case 1: return TYPE_TABBED;
        case 2: return TYPE_POPUP;
        case 3: return TYPE_CUSTOM_TAB;
        case 4: return TYPE_AUTH_TAB;
        case 30: return TYPE_MOBILE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<BrowserType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        BrowserType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<BrowserType>() {
            public BrowserType findValueByNumber(int number) {
              return BrowserType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return BrowserTypeVerifier.INSTANCE;
    }

    public static final class BrowserTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new BrowserTypeVerifier();
            public boolean isInRange(int value) {
              return BrowserType.forNumber(value) != null;
            }
          };

    public final int value;

    private BrowserType(int value) {
      this.value = value;
    }
  }

  public  enum DeviceFormFactor
      implements com.google.protobuf.Internal.EnumLite {
    DEVICE_FORM_FACTOR_UNSPECIFIED   (0),
    DEVICE_FORM_FACTOR_DESKTOP   (1),
    DEVICE_FORM_FACTOR_PHONE   (2),
    DEVICE_FORM_FACTOR_TABLET   (3),
    DEVICE_FORM_FACTOR_AUTOMOTIVE   (4),
    DEVICE_FORM_FACTOR_WEARABLE   (5),
    DEVICE_FORM_FACTOR_TV   (6),
    ;

    public static final int DEVICE_FORM_FACTOR_UNSPECIFIED_VALUE = 0;
    public static final int DEVICE_FORM_FACTOR_DESKTOP_VALUE = 1;
    public static final int DEVICE_FORM_FACTOR_PHONE_VALUE = 2;
    public static final int DEVICE_FORM_FACTOR_TABLET_VALUE = 3;
    public static final int DEVICE_FORM_FACTOR_AUTOMOTIVE_VALUE = 4;
    public static final int DEVICE_FORM_FACTOR_WEARABLE_VALUE = 5;
    public static final int DEVICE_FORM_FACTOR_TV_VALUE = 6;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceFormFactor valueOf(int value) {
      return forNumber(value);
    }

    public static DeviceFormFactor forNumber(int value) {
      switch (value) {
        case 0: return DEVICE_FORM_FACTOR_UNSPECIFIED;
        case 1: return DEVICE_FORM_FACTOR_DESKTOP;
        case 2: return DEVICE_FORM_FACTOR_PHONE;
        case 3: return DEVICE_FORM_FACTOR_TABLET;
        case 4: return DEVICE_FORM_FACTOR_AUTOMOTIVE;
        case 5: return DEVICE_FORM_FACTOR_WEARABLE;
        case 6: return DEVICE_FORM_FACTOR_TV;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DeviceFormFactor>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        DeviceFormFactor> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DeviceFormFactor>() {
            public DeviceFormFactor findValueByNumber(int number) {
              return DeviceFormFactor.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DeviceFormFactorVerifier.INSTANCE;
    }

    public static final class DeviceFormFactorVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new DeviceFormFactorVerifier();
            public boolean isInRange(int value) {
              return DeviceFormFactor.forNumber(value) != null;
            }
          };

    public final int value;

    private DeviceFormFactor(int value) {
      this.value = value;
    }
  }

  public  enum OsType
      implements com.google.protobuf.Internal.EnumLite {
    OS_TYPE_UNSPECIFIED   (0),
    OS_TYPE_WINDOWS   (1),
    OS_TYPE_MAC   (2),
    OS_TYPE_LINUX   (3),
    OS_TYPE_CHROME_OS_ASH   (4),
    OS_TYPE_ANDROID   (5),
    OS_TYPE_IOS   (6),
    OS_TYPE_CHROME_OS_LACROS   (7),
    OS_TYPE_FUCHSIA   (8),
    ;

    public static final int OS_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int OS_TYPE_WINDOWS_VALUE = 1;
    public static final int OS_TYPE_MAC_VALUE = 2;
    public static final int OS_TYPE_LINUX_VALUE = 3;
    public static final int OS_TYPE_CHROME_OS_ASH_VALUE = 4;
    public static final int OS_TYPE_ANDROID_VALUE = 5;
    public static final int OS_TYPE_IOS_VALUE = 6;
    public static final int OS_TYPE_CHROME_OS_LACROS_VALUE = 7;
    public static final int OS_TYPE_FUCHSIA_VALUE = 8;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OsType valueOf(int value) {
      return forNumber(value);
    }

    public static OsType forNumber(int value) {
      switch (value) {
        case 0: return OS_TYPE_UNSPECIFIED;
        case 1: return OS_TYPE_WINDOWS;
        case 2: return OS_TYPE_MAC;
        case 3: return OS_TYPE_LINUX;
        case 4: return OS_TYPE_CHROME_OS_ASH;
        case 5: return OS_TYPE_ANDROID;
        case 6: return OS_TYPE_IOS;
        case 7: return OS_TYPE_CHROME_OS_LACROS;
        case 8: return OS_TYPE_FUCHSIA;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<OsType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        OsType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OsType>() {
            public OsType findValueByNumber(int number) {
              return OsType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return OsTypeVerifier.INSTANCE;
    }

    public static final class OsTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new OsTypeVerifier();
            public boolean isInRange(int value) {
              return OsType.forNumber(value) != null;
            }
          };

    public final int value;

    private OsType(int value) {
      this.value = value;
    }
  }

  public  enum DeviceExtraType
      implements com.google.protobuf.Internal.EnumLite {
    EXTRA_TYPE_UNSET   (0),
    EXTRA_TYPE_ANDROID   (1),
    EXTRA_TYPE_IOS   (2),
    EXTRA_TYPE_OTHER   (3),
    EXTRA_TYPE_WIN   (4),
    EXTRA_TYPE_MAC   (5),
    EXTRA_TYPE_LINUX   (6),
    EXTRA_TYPE_WHALEOS   (7),
    ;

    public static final int EXTRA_TYPE_UNSET_VALUE = 0;
    public static final int EXTRA_TYPE_ANDROID_VALUE = 1;
    public static final int EXTRA_TYPE_IOS_VALUE = 2;
    public static final int EXTRA_TYPE_OTHER_VALUE = 3;
    public static final int EXTRA_TYPE_WIN_VALUE = 4;
    public static final int EXTRA_TYPE_MAC_VALUE = 5;
    public static final int EXTRA_TYPE_LINUX_VALUE = 6;
    public static final int EXTRA_TYPE_WHALEOS_VALUE = 7;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceExtraType valueOf(int value) {
      return forNumber(value);
    }

    public static DeviceExtraType forNumber(int value) {
      switch (value) {
        case 0: return EXTRA_TYPE_UNSET;
        case 1: return EXTRA_TYPE_ANDROID;
        case 2: return EXTRA_TYPE_IOS;
        case 3: return EXTRA_TYPE_OTHER;
        case 4: return EXTRA_TYPE_WIN;
        case 5: return EXTRA_TYPE_MAC;
        case 6: return EXTRA_TYPE_LINUX;
        case 7: return EXTRA_TYPE_WHALEOS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DeviceExtraType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        DeviceExtraType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DeviceExtraType>() {
            public DeviceExtraType findValueByNumber(int number) {
              return DeviceExtraType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DeviceExtraTypeVerifier.INSTANCE;
    }

    public static final class DeviceExtraTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new DeviceExtraTypeVerifier();
            public boolean isInRange(int value) {
              return DeviceExtraType.forNumber(value) != null;
            }
          };

    public final int value;

    private DeviceExtraType(int value) {
      this.value = value;
    }
  }

  public  enum DeviceType
      implements com.google.protobuf.Internal.EnumLite {
    @java.lang.Deprecated TYPE_UNSET   (0),
    @java.lang.Deprecated TYPE_WIN   (1),
    @java.lang.Deprecated TYPE_MAC   (2),
    @java.lang.Deprecated TYPE_LINUX   (3),
    @java.lang.Deprecated TYPE_CROS   (4),
    @java.lang.Deprecated TYPE_OTHER   (5),
    @java.lang.Deprecated TYPE_PHONE   (6),
    @java.lang.Deprecated TYPE_TABLET   (7),
    ;

    @java.lang.Deprecated public static final int TYPE_UNSET_VALUE = 0;
    @java.lang.Deprecated public static final int TYPE_WIN_VALUE = 1;
    @java.lang.Deprecated public static final int TYPE_MAC_VALUE = 2;
    @java.lang.Deprecated public static final int TYPE_LINUX_VALUE = 3;
    @java.lang.Deprecated public static final int TYPE_CROS_VALUE = 4;
    @java.lang.Deprecated public static final int TYPE_OTHER_VALUE = 5;
    @java.lang.Deprecated public static final int TYPE_PHONE_VALUE = 6;
    @java.lang.Deprecated public static final int TYPE_TABLET_VALUE = 7;


    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceType valueOf(int value) {
      return forNumber(value);
    }

    public static DeviceType forNumber(int value) {
      switch (value) {
        case 0: return TYPE_UNSET;
        case 1: return TYPE_WIN;
        case 2: return TYPE_MAC;
        case 3: return TYPE_LINUX;
        case 4: return TYPE_CROS;
        case 5: return TYPE_OTHER;
        case 6: return TYPE_PHONE;
        case 7: return TYPE_TABLET;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        DeviceType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DeviceType>() {
            public DeviceType findValueByNumber(int number) {
              return DeviceType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DeviceTypeVerifier.INSTANCE;
    }

    public static final class DeviceTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new DeviceTypeVerifier();
            public boolean isInRange(int value) {
              return DeviceType.forNumber(value) != null;
            }
          };

    public final int value;

    private DeviceType(int value) {
      this.value = value;
    }
  }

  public  enum Action
      implements com.google.protobuf.Internal.EnumLite {
    UPGRADE_CLIENT   (0),
    UNKNOWN_ACTION   (5),
    SIGNOUT   (100),
    SIGNOUT_AND_REMOVE_LOCAL_DATA   (101),
    ;

    public static final int UPGRADE_CLIENT_VALUE = 0;
    public static final int UNKNOWN_ACTION_VALUE = 5;
    public static final int SIGNOUT_VALUE = 100;
    public static final int SIGNOUT_AND_REMOVE_LOCAL_DATA_VALUE = 101;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Action valueOf(int value) {
      return forNumber(value);
    }

    public static Action forNumber(int value) {
      switch (value) {
        case 0: return UPGRADE_CLIENT;
        case 5: return UNKNOWN_ACTION;
        case 100: return SIGNOUT;
        case 101: return SIGNOUT_AND_REMOVE_LOCAL_DATA;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Action>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        Action> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Action>() {
            public Action findValueByNumber(int number) {
              return Action.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ActionVerifier.INSTANCE;
    }

    public static final class ActionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new ActionVerifier();
            public boolean isInRange(int value) {
              return Action.forNumber(value) != null;
            }
          };

    public final int value;

    private Action(int value) {
      this.value = value;
    }
  }

  public  enum ErrorType
      implements com.google.protobuf.Internal.EnumLite {
    SUCCESS   (0),
    NOT_MY_BIRTHDAY   (2),
    THROTTLED   (3),
    TRANSIENT_ERROR   (8),
    MIGRATION_DONE   (9),
    DISABLED_BY_ADMIN   (10),
    PARTIAL_FAILURE   (12),
    CLIENT_DATA_OBSOLETE   (13),
    ENCRYPTION_OBSOLETE   (14),
    DISABLED_FROM_CONSOLE   (50),
    UNKNOWN   (100),
    ;

    public static final int SUCCESS_VALUE = 0;
    public static final int NOT_MY_BIRTHDAY_VALUE = 2;
    public static final int THROTTLED_VALUE = 3;
    public static final int TRANSIENT_ERROR_VALUE = 8;
    public static final int MIGRATION_DONE_VALUE = 9;
    public static final int DISABLED_BY_ADMIN_VALUE = 10;
    public static final int PARTIAL_FAILURE_VALUE = 12;
    public static final int CLIENT_DATA_OBSOLETE_VALUE = 13;
    public static final int ENCRYPTION_OBSOLETE_VALUE = 14;
    public static final int DISABLED_FROM_CONSOLE_VALUE = 50;
    public static final int UNKNOWN_VALUE = 100;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ErrorType valueOf(int value) {
      return forNumber(value);
    }

    public static ErrorType forNumber(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 2: return NOT_MY_BIRTHDAY;
        case 3: return THROTTLED;
        case 8: return TRANSIENT_ERROR;
        case 9: return MIGRATION_DONE;
        case 10: return DISABLED_BY_ADMIN;
        case 12: return PARTIAL_FAILURE;
        case 13: return CLIENT_DATA_OBSOLETE;
        case 14: return ENCRYPTION_OBSOLETE;
        case 50: return DISABLED_FROM_CONSOLE;
        case 100: return UNKNOWN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ErrorType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        ErrorType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ErrorType>() {
            public ErrorType findValueByNumber(int number) {
              return ErrorType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ErrorTypeVerifier.INSTANCE;
    }

    public static final class ErrorTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new ErrorTypeVerifier();
            public boolean isInRange(int value) {
              return ErrorType.forNumber(value) != null;
            }
          };

    public final int value;

    private ErrorType(int value) {
      this.value = value;
    }
  }

  public  enum PageTransitionRedirectType
      implements com.google.protobuf.Internal.EnumLite {
    CLIENT_REDIRECT   (1),
    SERVER_REDIRECT   (2),
    ;

    public static final int CLIENT_REDIRECT_VALUE = 1;
    public static final int SERVER_REDIRECT_VALUE = 2;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PageTransitionRedirectType valueOf(int value) {
      return forNumber(value);
    }

    public static PageTransitionRedirectType forNumber(int value) {
      switch (value) {
        case 1: return CLIENT_REDIRECT;
        case 2: return SERVER_REDIRECT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PageTransitionRedirectType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        PageTransitionRedirectType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PageTransitionRedirectType>() {
            public PageTransitionRedirectType findValueByNumber(int number) {
              return PageTransitionRedirectType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PageTransitionRedirectTypeVerifier.INSTANCE;
    }

    public static final class PageTransitionRedirectTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new PageTransitionRedirectTypeVerifier();
            public boolean isInRange(int value) {
              return PageTransitionRedirectType.forNumber(value) != null;
            }
          };

    public final int value;

    private PageTransitionRedirectType(int value) {
      this.value = value;
    }
  }

  public  enum PageTransition
      implements com.google.protobuf.Internal.EnumLite {
    LINK   (0),
    TYPED   (1),
    AUTO_BOOKMARK   (2),
    AUTO_SUBFRAME   (3),
    MANUAL_SUBFRAME   (4),
    GENERATED   (5),
    AUTO_TOPLEVEL   (6),
    FORM_SUBMIT   (7),
    RELOAD   (8),
    KEYWORD   (9),
    KEYWORD_GENERATED   (10),
    ;

    public static final int LINK_VALUE = 0;
    public static final int TYPED_VALUE = 1;
    public static final int GENERATED_VALUE = 5;
    public static final int KEYWORD_VALUE = 9;
    public static final int AUTO_BOOKMARK_VALUE = 2;
    public static final int AUTO_SUBFRAME_VALUE = 3;
    public static final int MANUAL_SUBFRAME_VALUE = 4;
    public static final int AUTO_TOPLEVEL_VALUE = 6;
    public static final int KEYWORD_GENERATED_VALUE = 10;
    public static final int FORM_SUBMIT_VALUE = 7;
    public static final int RELOAD_VALUE = 8;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PageTransition valueOf(int value) {
      return forNumber(value);
    }

    public static PageTransition forNumber(int value) {
      switch (value) {
        case 0: return LINK;
        case 1: return TYPED;
        case 5: return GENERATED;
        case 9: return KEYWORD;
        case 2: return AUTO_BOOKMARK;
        case 3: return AUTO_SUBFRAME;
        case 4: return MANUAL_SUBFRAME;
        case 6: return AUTO_TOPLEVEL;
        case 10: return KEYWORD_GENERATED;
        case 7: return FORM_SUBMIT;
        case 8: return RELOAD;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PageTransition>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        PageTransition> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PageTransition>() {
            public PageTransition findValueByNumber(int number) {
              return PageTransition.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PageTransitionVerifier.INSTANCE;
    }

    public static final class PageTransitionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new PageTransitionVerifier();
            public boolean isInRange(int value) {
              return PageTransition.forNumber(value) != null;
            }
          };

    public final int value;

    private PageTransition(int value) {
      this.value = value;
    }
  }

  public  enum SingletonDebugEventType
      implements com.google.protobuf.Internal.EnumLite {
    CONNECTION_STATUS_CHANGE   (1),
    UPDATED_TOKEN   (2),
    PASSPHRASE_REQUIRED   (3),
    PASSPHRASE_ACCEPTED   (4),
    INITIALIZATION_COMPLETE   (5),
    STOP_SYNCING_PERMANENTLY   (6),
    ACTIONABLE_ERROR   (8),
    ENCRYPTED_TYPES_CHANGED   (9),
    PASSPHRASE_TYPE_CHANGED   (10),
    DEPRECATED_KEYSTORE_TOKEN_UPDATED   (11),
    CONFIGURE_COMPLETE   (12),
    DEPRECATED_BOOTSTRAP_TOKEN_UPDATED   (13),
    TRUSTED_VAULT_KEY_REQUIRED   (14),
    TRUSTED_VAULT_KEY_ACCEPTED   (15),
    ;

    public static final int CONNECTION_STATUS_CHANGE_VALUE = 1;
    public static final int UPDATED_TOKEN_VALUE = 2;
    public static final int PASSPHRASE_REQUIRED_VALUE = 3;
    public static final int PASSPHRASE_ACCEPTED_VALUE = 4;
    public static final int INITIALIZATION_COMPLETE_VALUE = 5;
    public static final int STOP_SYNCING_PERMANENTLY_VALUE = 6;
    public static final int ACTIONABLE_ERROR_VALUE = 8;
    public static final int ENCRYPTED_TYPES_CHANGED_VALUE = 9;
    public static final int PASSPHRASE_TYPE_CHANGED_VALUE = 10;
    public static final int DEPRECATED_KEYSTORE_TOKEN_UPDATED_VALUE = 11;
    public static final int CONFIGURE_COMPLETE_VALUE = 12;
    public static final int DEPRECATED_BOOTSTRAP_TOKEN_UPDATED_VALUE = 13;
    public static final int TRUSTED_VAULT_KEY_REQUIRED_VALUE = 14;
    public static final int TRUSTED_VAULT_KEY_ACCEPTED_VALUE = 15;

    public int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SingletonDebugEventType valueOf(int value) {
      return forNumber(value);
    }

    public static SingletonDebugEventType forNumber(int value) {
      switch (value) {
        case 1: return CONNECTION_STATUS_CHANGE;
        case 2: return UPDATED_TOKEN;
        case 3: return PASSPHRASE_REQUIRED;
        case 4: return PASSPHRASE_ACCEPTED;
        case 5: return INITIALIZATION_COMPLETE;
        case 6: return STOP_SYNCING_PERMANENTLY;
        case 8: return ACTIONABLE_ERROR;
        case 9: return ENCRYPTED_TYPES_CHANGED;
        case 10: return PASSPHRASE_TYPE_CHANGED;
        case 11: return DEPRECATED_KEYSTORE_TOKEN_UPDATED;
        case 12: return CONFIGURE_COMPLETE;
        case 13: return DEPRECATED_BOOTSTRAP_TOKEN_UPDATED;
        case 14: return TRUSTED_VAULT_KEY_REQUIRED;
        case 15: return TRUSTED_VAULT_KEY_ACCEPTED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SingletonDebugEventType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        SingletonDebugEventType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SingletonDebugEventType>() {
            public SingletonDebugEventType findValueByNumber(int number) {
              return SingletonDebugEventType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SingletonDebugEventTypeVerifier.INSTANCE;
    }

    public static final class SingletonDebugEventTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new SingletonDebugEventTypeVerifier();
            public boolean isInRange(int value) {
              return SingletonDebugEventType.forNumber(value) != null;
            }
          };

    public final int value;

    private SingletonDebugEventType(int value) {
      this.value = value;
    }
  }


  public static SyncEnums parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SyncEnums parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncEnums parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SyncEnums parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncEnums parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SyncEnums parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncEnums parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SyncEnums parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncEnums parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncEnums parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncEnums parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SyncEnums parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.chromium.components.sync.protocol.SyncEnums prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.components.sync.protocol.SyncEnums, Builder>
      implements
      org.chromium.components.sync.protocol.SyncEnumsOrBuilder {
    public Builder() {
      super(SyncEnums.accessDefaultInstance());
    }
  }
  @java.lang.Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new org.chromium.components.sync.protocol.SyncEnums();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // The message has no fields, so the info holds no field entries.
        Object[] objects = null;
        String info =
            "\u0001\u0000";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.SyncEnums> parser = PARSER;
        if (parser == null) {
          synchronized (org.chromium.components.sync.protocol.SyncEnums.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<org.chromium.components.sync.protocol.SyncEnums>(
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


  public static final org.chromium.components.sync.protocol.SyncEnums DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new org.chromium.components.sync.protocol.SyncEnums();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      org.chromium.components.sync.protocol.SyncEnums.class, DEFAULT_INSTANCE);
  }

  public static org.chromium.components.sync.protocol.SyncEnums getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Hands the default instance to the builder's constructor.
  public static org.chromium.components.sync.protocol.SyncEnums accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<SyncEnums> PARSER;

  public static com.google.protobuf.Parser<org.chromium.components.sync.protocol.SyncEnums> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
