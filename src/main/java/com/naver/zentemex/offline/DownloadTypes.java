/*
 * Chooses how a MediaStream is downloaded. A recognized protection system decides first: NCG gives
 * NCG and SECURE_VOD gives SHLS. Otherwise the stream protocol decides. fromProtocol throws for SS
 * and UNKNOWN, so getDownloadType throws for those protocols unless a protection system has
 * already decided.
 */
package com.naver.zentemex.offline;

import com.naver.zentemex.ContentProtection;
import com.naver.zentemex.MediaStream;
import com.naver.zentemex.MediaStreamProtocol;
import com.naver.zentemex.ProtectionSystem;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadTypes {

    @NotNull
    public static final DownloadType getDownloadType(@NotNull MediaStream mediaStream) {
        // A null list, an empty list or one with no NCG or SECURE_VOD entry all fall back to the
        // protocol.
        List<ContentProtection> protections = mediaStream.getContentProtections();
        DownloadType downloadType = null;

        if (protections != null) {
            downloadType = fromProtections(protections);
        }

        return downloadType != null ? downloadType : fromProtocol(mediaStream.getProtocol());
    }

    @NotNull
    public static final DownloadType fromProtocol(@NotNull MediaStreamProtocol protocol) {
        DownloadType type;
        // DASH maps to DASH, HLS to HLS, and FILE and PD both map to PROGRESSIVE.
        switch (protocol) {
            case HLS:
                type = DownloadType.HLS;
                break;
            case DASH:
                type = DownloadType.DASH;
                break;
            case SS:
            case UNKNOWN:
                // Gives a message such as "MediaStreamProtocol.SS".
                throw new UnsupportedOperationException("MediaStreamProtocol." + protocol);
            case FILE:
            case PD:
                type = DownloadType.PROGRESSIVE;
                break;
            default:

            // Reached for any protocol constant not listed above.
            throw new NoWhenBranchMatchedException();
        }

        return type;
    }

    @Nullable
    public static final DownloadType fromProtections(@NotNull Collection<ContentProtection> protections) {
        if (protections.isEmpty()) {
            return null;
        }

        // The first matching entry in iteration order wins, so [SECURE_VOD, NCG] gives SHLS.
        // Entries with other systems are skipped.
        for (ContentProtection protection : protections) {
            ProtectionSystem system = protection.getProtectionSystem();
            if (system == ProtectionSystem.NCG) {
                return DownloadType.NCG;
            }
            if (system == ProtectionSystem.SECURE_VOD) {
                return DownloadType.SHLS;
            }
        }

        return null;
    }

}
