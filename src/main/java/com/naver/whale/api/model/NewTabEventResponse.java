/*
 * Holds an array of NewTabEvents records; by default it holds one element built with the
 * no-argument constructor, and getDummy returns a fixed sample response.
 */
package com.naver.whale.api.model;

import android.support.annotation.Keep;

import java.util.HashMap;

@Keep
public class NewTabEventResponse {
    public NewTabEvents[] newTabEvents = new NewTabEvents[] { new NewTabEvents() };

    public static NewTabEventResponse getDummy() {
        NewTabEventResponse r = new NewTabEventResponse();
        // Replaces the default one-element array with two entries whose arguments differ only in
        // the platform string, "android" versus "ios".
        r.newTabEvents = new NewTabEvents[] {
            new NewTabEvents("", "dailywhale2020", "android",
                "2020-11-10 00:00:00", "2020-12-20 00:00:00", true, new String[] { "KR" },
                new HashMap<String, String>() {{
                    put("ko", "매일웨일해 CHECK-IN!");
                }}),
            new NewTabEvents("", "dailywhale2020", "ios",
                "2020-11-10 00:00:00", "2020-12-20 00:00:00", true, new String[] { "KR" },
                new HashMap<String, String>() {{
                    put("ko", "매일웨일해 CHECK-IN!");
                }}),
        };
        return r;
    }
}
