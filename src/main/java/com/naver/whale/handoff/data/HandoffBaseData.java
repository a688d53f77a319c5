/*
 * Base type for handoff data, holding the shared type string.
 */
package com.naver.whale.handoff.data;

public abstract class HandoffBaseData {

    public String type;

    public String getType() {
        return type;
    }
}
