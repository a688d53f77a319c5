// Stand-in for Media3's HLS module (androidx.media3:media3-exoplayer-hls, not served by the registry the
// build reaches): the metadata entry of an HLS track (its rendition group and name, and the bitrates and
// groups of the variants that carry it).
package androidx.media3.exoplayer.hls;

import android.os.Parcel;
import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements Metadata.Entry {
    public static final class VariantInfo {
        public final int averageBitrate;
        public final int peakBitrate;
        @Nullable public final String videoGroupId;
        @Nullable public final String audioGroupId;
        @Nullable public final String subtitleGroupId;
        @Nullable public final String captionGroupId;

        public VariantInfo(int averageBitrate, int peakBitrate, @Nullable String videoGroupId,
                @Nullable String audioGroupId, @Nullable String subtitleGroupId, @Nullable String captionGroupId) {
            this.averageBitrate = averageBitrate;
            this.peakBitrate = peakBitrate;
            this.videoGroupId = videoGroupId;
            this.audioGroupId = audioGroupId;
            this.subtitleGroupId = subtitleGroupId;
            this.captionGroupId = captionGroupId;
        }
    }

    @Nullable public final String groupId;
    @Nullable public final String name;
    public final List<VariantInfo> variantInfos;

    public HlsTrackMetadataEntry(@Nullable String groupId, @Nullable String name, List<VariantInfo> variantInfos) {
        this.groupId = groupId;
        this.name = name;
        this.variantInfos = Collections.unmodifiableList(variantInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(name);
        dest.writeInt(variantInfos.size());
        for (VariantInfo info : variantInfos) {
            dest.writeInt(info.averageBitrate);
            dest.writeInt(info.peakBitrate);
            dest.writeString(info.videoGroupId);
            dest.writeString(info.audioGroupId);
            dest.writeString(info.subtitleGroupId);
            dest.writeString(info.captionGroupId);
        }
    }
}
