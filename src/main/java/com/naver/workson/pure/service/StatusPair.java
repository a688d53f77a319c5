/*
 * Holds a pair whose content depends on kind. Kind 1 from the int constructor holds two
 * FlagHolders, the first flagged true and the second false. Other kinds hold two strings that
 * start as "READY" and "", and matches compares them case-insensitively.
 */
package com.naver.workson.pure.service;

import unnamed.StringConcat;

public final class StatusPair {
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Sets kind 1 but leaves primary and secondary null.
     */
    public StatusPair(boolean marker) {
        this.kind = 1;
    }

    public boolean matches(String primary, String secondary) {
        return ((String) this.primary).equalsIgnoreCase(primary) && ((String) this.secondary).equalsIgnoreCase(secondary);
    }

    public void setPrimary(String primary) {
        this.primary = primary;
        this.secondary = "";
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Example: "READY" with "" prints READY, while "READY" with "x" prints READY:x;
                // any kind other than 0 uses Object.toString.
                return ((String) this.secondary).isEmpty() ? (String) this.primary : StringConcat.concat((String) this.primary, ":", (String) this.secondary);
            default:
                return super.toString();
        }
    }

    public StatusPair(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                FlagHolder first = new FlagHolder();
                this.primary = first;
                FlagHolder second = new FlagHolder();
                this.secondary = second;
                first.flag = true;
                second.flag = false;
                break;
            default:
                this.primary = "READY";
                this.secondary = "";
                break;
        }
    }
}
