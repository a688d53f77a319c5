/*
 * Maps the six omnibox input kinds to protobuf-lite wire numbers 0 to 5. The lookup map and the
 * verifier that the protobuf runtime uses both delegate to forNumber, as valueOf does, so an
 * unknown number gives null or false the same way everywhere.
 */
package org.chromium.components.metrics;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class OmniboxInputTypeProtos {

  public enum OmniboxInputType implements Internal.EnumLite {
    EMPTY(0),
    UNKNOWN(1),
    DEPRECATED_REQUESTED_URL(2),
    URL(3),
    QUERY(4),
    DEPRECATED_FORCED_QUERY(5),
    ;

    public static final int DEPRECATED_FORCED_QUERY_NUMBER = 5;
    public static final int DEPRECATED_REQUESTED_URL_NUMBER = 2;
    public static final int EMPTY_NUMBER = 0;
    public static final int QUERY_NUMBER = 4;
    public static final int UNKNOWN_NUMBER = 1;
    public static final int URL_NUMBER = 3;
    public final int number;

    private OmniboxInputType(int value) {
      this.number = value;
    }

    @Deprecated
    public static OmniboxInputType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Checks each known number in turn; any other value, such as 6 or -1, returns null instead of
     * throwing, so callers must handle null.
     */
    public static OmniboxInputType forNumber(int value) {
      if (value == 0) {
        return EMPTY;
      } else if (value == 1) {
        return UNKNOWN;
      } else if (value == 2) {
        return DEPRECATED_REQUESTED_URL;
      } else if (value == 3) {
        return URL;
      } else if (value == 4) {
        return QUERY;
      } else if (value != 5) {
        return null;
      } else {
        return DEPRECATED_FORCED_QUERY;
      }
    }

    public static Internal.EnumLiteMap<OmniboxInputType> internalGetValueMap() {
      return internalValueMap;
    }

    public static final class OmniboxInputTypeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new OmniboxInputTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        // Accepts exactly the numbers forNumber recognizes, so 5 passes and 6 fails.
        return OmniboxInputType.forNumber(number) != null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return OmniboxInputTypeVerifier.INSTANCE;
    }

    public final int getNumber() {
      return this.number;
    }

    /**
     * Number-to-constant lookup for the protobuf runtime; unknown numbers yield null via
     * forNumber.
     */
    public static final Internal.EnumLiteMap<OmniboxInputType> internalValueMap = new Internal.EnumLiteMap<OmniboxInputType>() {
      @Override
      public OmniboxInputType findValueByNumber(int value) {
        return OmniboxInputType.forNumber(value);
      }
    };
  }

  /**
   * Adds nothing to the registry, as no extensions are declared here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
