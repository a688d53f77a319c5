/*
 * Read-only holder for a user profile parsed from a reply: ID number, name parts, email, photo
 * URL, user type, the owning customer and space, and the user's org unit memberships. Fields are
 * package-private with no setters, so code outside this package can only read them. Every getter
 * returns the stored value unchanged, including null for anything never set.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

@Keep
public class WhaleSpaceProfile {
    Customer customer;
    String idNo;
    Name name;
    String orgUnitPath;
    String primaryEmail;
    Space space;
    String thumbnailPhotoUrl;
    List<UserOrgUnits> userOrgunits;
    String userType;

    public Customer getCustomer() {
        return customer;
    }

    public String getIdNo() {
        return idNo;
    }

    public Name getName() {
        return name;
    }

    public String getOrgUnitPath() {
        return orgUnitPath;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public Space getSpace() {
        return space;
    }

    public String getThumbnailPhotoUrl() {
        return thumbnailPhotoUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes is seen by every
     * later reader.
     */
    public List<UserOrgUnits> getUserOrgunits() {
        return userOrgunits;
    }

    public String getUserType() {
        return userType;
    }

    @Keep
    public static class Customer {
        String name;
        String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    @Keep
    public static class Name {
        String familyName;
        String fullName;
        String givenName;

        public String getFamilyName() {
            return familyName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGivenName() {
            return givenName;
        }
    }

    @Keep
    public static class Space {
        String code;
        String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    @Keep
    public static class UserOrgUnits {
        String id;
        /**
         * Marked nullable, unlike the other fields, so callers of getOrgunit must check for null
         * before reading the unit's name or path.
         */
        @Nullable OrgUnit orgunit;
        /**
         * Primitive, so it reads false when never set.
         */
        boolean isPrimary;

        public String getId() {
            return id;
        }

        public OrgUnit getOrgunit() {
            return orgunit;
        }

        public boolean isPrimary() {
            return isPrimary;
        }

        @Keep
        public static class OrgUnit {
            String id;
            String name;
            String orgUnitPath;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOrgUnitPath() {
                return orgUnitPath;
            }
        }
    }
}
