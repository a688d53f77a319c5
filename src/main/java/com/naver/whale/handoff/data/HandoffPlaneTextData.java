/*
 * Wraps plain text as handoff data whose type is set to "TEXT" on construction.
 */
package com.naver.whale.handoff.data;

public class HandoffPlaneTextData extends HandoffBaseData {

    public final String text;

    public HandoffPlaneTextData(String planeText) {
        this.type = "TEXT";
        this.text = planeText;
    }

    public String getText() {
        return text;
    }
}
