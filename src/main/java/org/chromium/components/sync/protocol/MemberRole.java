package org.chromium.components.sync.protocol;

import com.google.protobuf.Internal;

public enum MemberRole implements Internal.EnumLite {
    MEMBER_ROLE_UNSPECIFIED(0),
    MEMBER_ROLE_OWNER(1),
    MEMBER_ROLE_MEMBER(2),
    MEMBER_ROLE_INVITEE(3),
    MEMBER_ROLE_FORMER_MEMBER(4),
    ;

    public static final int UNSPECIFIED_NUMBER = 0;
    public static final int OWNER_NUMBER = 1;
    public static final int MEMBER_NUMBER = 2;
    public static final int INVITEE_NUMBER = 3;
    public static final int FORMER_MEMBER_NUMBER = 4;

    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MemberRole forNumberCompat(int value) {
        return forNumber(value);
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number, or null if no such value exists.
     */
    public static MemberRole forNumber(int value) {
        switch (value) {
            case 0: return MEMBER_ROLE_UNSPECIFIED;
            case 1: return MEMBER_ROLE_OWNER;
            case 2: return MEMBER_ROLE_MEMBER;
            case 3: return MEMBER_ROLE_INVITEE;
            case 4: return MEMBER_ROLE_FORMER_MEMBER;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<MemberRole> internalGetValueMap() {
        return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
            MemberRole> internalValueMap =
                    new Internal.EnumLiteMap<MemberRole>() {
                        @Override
                        public MemberRole findValueByNumber(int number) {
                            return MemberRole.forNumber(number);
                        }
                    };

    public static Internal.EnumVerifier
            internalVerifier() {
        return MemberRoleVerifier.INSTANCE;
    }

    public static final class MemberRoleVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new MemberRoleVerifier();

        @Override public boolean isInRange(int number) {
            return MemberRole.forNumber(number) != null;
        }
    };

    public final int value;

    private MemberRole(int value) {
        this.value = value;
    }
}
