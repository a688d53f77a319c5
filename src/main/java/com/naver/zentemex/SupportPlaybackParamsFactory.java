/*
 * Extends the default playback parameters with values from Gpop. These depend on whether the
 * active network is Wi-Fi, on the configured service id and on the content id. Dolby Vision media
 * also gets its own seek parameters.
 */
package com.naver.zentemex;

import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.player.PlaybackParams;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.SeekParams;
import com.naver.zentemex.utils.NetworkTransport;
import com.naver.zentemex.utils.NetworkUtils;

import org.jetbrains.annotations.NotNull;

public final class SupportPlaybackParamsFactory extends DefaultPlaybackParamsFactory {
    @Override
    @NotNull
    public PlaybackParams create(@NotNull Media media) {
        PlaybackParams paybackParams = super.create(media);

        String contentId = media.getMediaMeta().getContentId();
        // A missing content id is passed as an empty string, and any transport other than WIFI,
        // including none, counts as not Wi-Fi.
        Gpop.INSTANCE.updatePlaybackParams(paybackParams, NetworkUtils.getActiveNetworkTransport(ZenteMex.Companion.getConfig().getApplication()) == NetworkTransport.WIFI,
                ZenteMex.Companion.getConfig().getServiceId(), contentId == null ? "" : contentId);

        // Dolby Vision 콘텐츠에는 별도의 SeekParams를 적용.
        if (media.getMediaDimension().getHdrType() == HdrType.DOLBY_VISION) {
            paybackParams.setSeekParams(SeekParams.create());
        }
        return paybackParams;
    }
}
