/*
 * Passes URIs through the shared Gpop singleton's addPop, builds GpopOptions from a JSON
 * configuration, and holds a fixed list of app package names grouped under categories. The String
 * overload of addPop parses its text to a Uri and then follows the same path as the Uri overload.
 * The String overload of gpopOptionsOf parses its text into a JSONObject and hands it to the
 * JSONObject overload, which reads the connection URLs, SSL values, build date and the /optional/1
 * object. Both parsers log any failure under the GPOP tag and return null instead of throwing.
 */
package com.naver.zentemex.api;

import android.net.Uri;

import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.utils.Extensions;
import com.naver.zentemex.utils.JsonUtils;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class GpopKt {
    // Apps that interfere with playback, matched by package name.
    @NotNull
    static final List<Criminal> CRIMINALS = CollectionsKt.listOf(
        new Criminal("com.nll.screenrecorder", "screen_recorder", -1L),
        new Criminal("uk.org.invisibility.recordable", "screen_recorder", -1L),
        new Criminal("com.hecorat.screenrecorder", "screen_recorder", -1L),
        new Criminal("com.rivulus.screenrecording", "screen_recorder", -1L),
        new Criminal("com.blogspot.byterevapps.lollipopscreenrecorder", "screen_recorder", -1L),
        new Criminal("com.rsupport.mvagent", "screen_recorder", -1L),
        new Criminal("com.spectrl.rec", "screen_recorder", -1L),
        new Criminal("com.drivergenius.screenrecorder", "screen_recorder", -1L),
        new Criminal("us.screen.record", "screen_recorder", -1L),
        new Criminal("com.iscreenrecorder", "screen_recorder", -1L),
        new Criminal("com.nll.screenrecorder", "screen_recorder", -1L),
        new Criminal("com.mobzapp.recme", "screen_recorder", -1L),
        new Criminal("com.vj.screenrecord.easy", "screen_recorder", -1L),
        new Criminal("com.fantasticdroid.videoscreenrecorder", "screen_recorder", -1L),
        new Criminal("com.youshixiu.rectools", "screen_recorder", -1L),
        new Criminal("us.lollipop.screen.grabber", "screen_recorder", -1L),
        new Criminal("us.capturevideo.screenrecorder", "screen_recorder", -1L),
        new Criminal("com.devmobile.ScreenRecorderVideoForMobile", "screen_recorder", -1L),
        new Criminal("com.ayce", "screen_recorder", -1L),
        new Criminal("com.ayce.minecast", "screen_recorder", -1L),
        new Criminal("com.selfieu.screenrecordervideoformobile", "screen_recorder", -1L),
        new Criminal("tv.shou.android", "screen_recorder", -1L),
        new Criminal("com.kerby.screencast", "screen_recorder", -1L),
        new Criminal("app.akexorcist.screenrecorder", "screen_recorder", -1L),
        new Criminal("com.vyda.stream", "screen_recorder", -1L),
        new Criminal("com.makeez.oneshot", "screen_recorder", -1L),
        new Criminal("com.ms.screencast", "screen_recorder", -1L),
        new Criminal("com.ahranta.android.scrd.m", "screen_recorder", -1L),
        new Criminal("com.mobilescreen.recorder", "screen_recorder", -1L),
        new Criminal("com.rsupport.mobizen.cn", "screen_recorder", -1L),
        new Criminal("com.rsupport.mobizen.sec", "screen_recorder", -1L),
        new Criminal("com.rsupport.mvagent", "screen_recorder", -1L),
        new Criminal("com.bmwgroup.connected.bmw", "audio_focus", 1143L),
        new Criminal("org.android.kunulee.podsmaster", "media_button", -1L)
    );

    /**
     * Parses the text with Extensions.parseUri, runs it through Gpop.INSTANCE.addPop, and turns
     * the resulting Uri back into a string.
     */
    @NotNull
    public static final String addPop(@NotNull String $this$addPop) {
        return Gpop.INSTANCE.addPop(Extensions.parseUri($this$addPop)).toString();
    }

    /**
     * Hands the Uri straight to the singleton and returns its result unchanged.
     */
    @NotNull
    public static final Uri addPop(@NotNull Uri $this$addPop) {
        return Gpop.INSTANCE.addPop($this$addPop);
    }

    /**
     * options holds either the built GpopOptions (or null) or the Throwable caught while building
     * it, so a single variable carries both outcomes to the checks after the try block. The
     * Result.Companion assignments have no effect on the value that is returned.
     */
    @Nullable
    public static final GpopOptions gpopOptionsOf(@NotNull JSONObject $this$gpopOptionsOf) {
        Object options;
        Object result = null;
        Result.Companion companion;
        try {
            companion = Result.Companion;
            // Each lookup takes a slash-separated path into nested objects, for example
            // /connection/apis/fallback/url reads connection, then apis, then fallback, then url.
            // The strings are passed to the constructor as returned.
            String optionsUrl = JsonUtils.optStringValue($this$gpopOptionsOf, "/connection/apis/url");
            String optionsSsl = JsonUtils.optStringValue($this$gpopOptionsOf, "/connection/apis/ssl");
            String fallbackUrl = JsonUtils.optStringValue($this$gpopOptionsOf, "/connection/apis/fallback/url");
            String fallbackSsl = JsonUtils.optStringValue($this$gpopOptionsOf, "/connection/apis/fallback/ssl");
            Long buildDate = JsonUtils.optLong($this$gpopOptionsOf, "/buildDate");
            JSONObject optional1 = JsonUtils.optJsonObject($this$gpopOptionsOf, "/optional/1");
            OptionsV1 options2 = null;
            // OptionsV1 is parsed only when the /optional/1 object is present.
            if (optional1 != null) {
                options2 = OptionsV1.Companion.parse(optional1);
            }
            // Without a parsed OptionsV1 the whole result is null, even when the connection URLs
            // are present.
            if (options2 == null) {
                options = null;
            } else {
                long longValue;
                String str = optionsUrl;
                String str2 = optionsSsl;
                String str3 = fallbackUrl;
                String str4 = fallbackSsl;
                OptionsV1 optionsV1 = options2;
                // A missing build date becomes -1. For example, JSON without /buildDate gives a
                // GpopOptions whose last argument is -1.
                if (buildDate == null) {
                    longValue = -1;
                } else {
                    longValue = buildDate.longValue();
                }
                options = new GpopOptions(str, str2, str3, str4, optionsV1, longValue);
            }
        } catch (Throwable th) {
            companion = Result.Companion;
            options = th;
        }
        Throwable e = (options instanceof Throwable ? (Throwable) options : null);
        if (e != null) {
            Logger.e("GPOP", "Failed to parse GPOP!", e);
        }
        // A caught Throwable is never returned. The caller receives null for a parse failure and
        // also for a missing /optional/1.
        if (!(options instanceof Throwable)) {
            result = options;
        }
        return (GpopOptions) result;
    }

    /**
     * Malformed JSON text makes the JSONObject constructor throw, and that is caught here.
     * Failures inside the JSONObject overload are already caught and logged there, so they arrive
     * here as null, not as an exception.
     */
    @Nullable
    public static final GpopOptions gpopOptionsOf(@NotNull String $this$gpopOptionsOf) {
        Object options;
        Object obj = null;
        Result.Companion companion;
        try {
            companion = Result.Companion;
            options = gpopOptionsOf(new JSONObject($this$gpopOptionsOf));
        } catch (Throwable e) {
            companion = Result.Companion;
            options = e;
        }
        Throwable e2 = (options instanceof Throwable ? (Throwable) options : null);
        if (e2 != null) {
            Logger.e("GPOP", "Failed to parse GPOP!", e2);
        }
        if (!(options instanceof Throwable)) {
            obj = options;
        }
        return (GpopOptions) obj;
    }
}
