/*
 * Parses JSON that maps each camera key to an object whose keys are frame index strings and whose
 * values are [x, y, width, height] pixel arrays. Each camera becomes an AutoCam holding one
 * TimedRectF per frame, with coordinates normalized to the video size and timestamps derived from
 * the frame rate. Frames are read in order from "0" until any camera lacks the current index. Any
 * exception produces an empty list.
 */
package com.naver.zentemex.multiview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AutoCamKt {

    @NotNull
    public static final List<AutoCam> parseAutoCams(@NotNull String json, int videoWidth, int videoHeight, int frameRate) {
        Object result;
        try {
            // At 30 fps this is 33333 µs, because the division truncates. A frameRate of 0 throws
            // ArithmeticException, which the catch below turns into an empty list.
            long frameIntervalUs = 1000000L / frameRate;
            List<AutoCam> autoCams = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                autoCams.add(new AutoCam(key));
            }

            long timeUs = 0L;
            int frameIndex = 0;

            // Read frame by frame until a camera has no rectangle for the current frame.
            while (true) {
                String frameKey = String.valueOf(frameIndex);
                // Frame 3 at 30 fps gives 99999 µs, which becomes 99 ms.
                long timeMs = timeUs / 1000L;
                Iterator<AutoCam> iterator = autoCams.iterator();
                int count = 0;
                while (iterator.hasNext()) {
                    AutoCam autoCam = iterator.next();
                    JSONArray rect = jsonObject.getJSONObject(autoCam.getKey()).optJSONArray(frameKey);
                    // Leaving the loop early keeps count below the number of cameras, which ends
                    // parsing. Cameras earlier in the list keep the rectangle they already
                    // received for this frame.
                    if (rect == null) {
                        break;
                    }

                    long x = rect.getLong(0);
                    long y = rect.getLong(1);
                    long width = rect.getLong(2);
                    long height = rect.getLong(3);
                    float widthScale = videoWidth;
                    // The rectangle is scaled to fractions of the video size. For x=480 and
                    // width=320 on a 1920-wide video, left is 0.25 and right is about 0.4167.
                    float left = x / widthScale;
                    float heightScale = videoHeight;
                    float top = y / heightScale;
                    autoCam.add(new TimedRectF(timeMs, left, top, left + width / widthScale, top + height / heightScale));
                    count++;
                }

                // JSON with no camera keys ends here on the first pass and returns an empty list.
                if (autoCams.isEmpty() || count != autoCams.size()) {
                    result = autoCams;
                    break;
                }

                ++frameIndex;
                timeUs += frameIntervalUs;
            }
        } catch (Throwable e) {
            result = e;
        }

        List emptyList = CollectionsKt.emptyList();
        // Malformed JSON, a camera value that is not an object, or an array shorter than 4 all
        // land here as a Throwable and give an empty list.
        return (List<AutoCam>) ((result instanceof Throwable) ? emptyList : result);
    }

    public static List parseAutoCamsDefaults(String json, int videoWidth, int videoHeight, int frameRate, int mask, Object marker) {
        // Bit 8 selects the default frame rate of 30.
        if ((mask & 8) != 0) {
            frameRate = 30;
        }

        return parseAutoCams(json, videoWidth, videoHeight, frameRate);
    }
}
