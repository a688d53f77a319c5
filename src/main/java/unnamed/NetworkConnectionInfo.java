/*
 * Immutable value pairing a network type with a mobile subtype, either of which may be null.
 * Equality, hashing and the string form are all based on both fields.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkConnectionInfoBase {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkConnectionInfoBase) {
            NetworkConnectionInfoBase other = (NetworkConnectionInfoBase) obj;
            NetworkType type = this.networkType;
            // A null field matches only a null field on the other object.
            if (type != null ? type.equals(((NetworkConnectionInfo) other).networkType) : ((NetworkConnectionInfo) other).networkType == null) {
                MobileSubtype subtype = this.mobileSubtype;
                if (subtype != null ? subtype.equals(((NetworkConnectionInfo) other).mobileSubtype) : ((NetworkConnectionInfo) other).mobileSubtype == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType type = this.networkType;
        int hashCode = type == null ? 0 : type.hashCode();
        MobileSubtype subtype = this.mobileSubtype;
        // Mixes both hashes with the constant 1000003. For example, with both fields null the
        // result is 1000003 * 1000003 in wrapping int arithmetic. Equal field pairs always give
        // equal hashes.
        return ((hashCode ^ 1000003) * 1000003) ^ (subtype != null ? subtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
