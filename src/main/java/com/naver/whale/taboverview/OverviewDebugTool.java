/*
 * Builds a fixed list of fake foreign sessions for debugging: three devices with one, two and
 * three tabs, each tab titled by the text before the first dot of its URL.
 */
package com.naver.whale.taboverview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OverviewDebugTool {
    public static final String NEW_TAB_URL = "chrome://newtab";
    public static final String[] SAMPLE_URLS = {
            "naver.com", "daum.net", "google.com", "youtube.com", "facebook.com", "wikipedia.org",
            "twitch.tv", NEW_TAB_URL,
    };

    public static class DummyDevice {
        public final int deviceType;
        public final int extraType;
        public final List<String> tabUrls = new ArrayList<>();

        public DummyDevice(int id, int type, String[] urls) {
            deviceType = id;
            extraType = type;
            tabUrls.addAll(Arrays.asList(urls));
        }

        public DummyDevice(int id, int type, int numTab) {
            deviceType = id;
            extraType = type;
            for (int i = 0; i < numTab; ++i) {
                // URLs cycle through SAMPLE_URLS by index modulo its length, so numTab 3 yields
                // naver.com, daum.net, google.com, and a ninth tab wraps back to naver.com.
                tabUrls.add(SAMPLE_URLS[i % SAMPLE_URLS.length]);
            }
        }
    }

    public static List<ForeignSessionData> createDummySessions() {
        final DummyDevice[] devices = new DummyDevice[] {
                new DummyDevice(1, 0, 1),
                new DummyDevice(2, 0, 2),
                new DummyDevice(3, 0, 3),
        };

        List<ForeignSessionData> sessions = new ArrayList<>(devices.length);

        for (int i = 0; i < devices.length; ++i) {
            DummyDevice device = devices[i];
            // Session tag and title come from the array index, giving tag0/title0 through
            // tag2/title2 for the three devices.
            ForeignSessionData s = new ForeignSessionData("tag" + i, device.deviceType,
                    device.extraType, "title" + i);
            for (String url : device.tabUrls) {
                // For example, naver.com gives the title naver.
                String extractedTitle = url.substring(0, url.indexOf("."));
                s.addTab(new ForeignSessionTabData(url, extractedTitle));
            }
            sessions.add(s);
        }

        return sessions;
    }
}
