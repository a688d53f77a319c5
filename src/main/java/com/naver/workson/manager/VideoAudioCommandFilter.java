/*
 * Predicate that keeps either video or audio VideoAudioCommand items, chosen at construction, by
 * comparing each item's command type.
 */
package com.naver.workson.manager;

import java.util.function.Predicate;

public final class VideoAudioCommandFilter implements Predicate<WhaleOnConferenceManager.VideoAudioCommand> {

    // 0: 비디오 명령, 그 외: 오디오 명령
    public final int commandType;

    public VideoAudioCommandFilter(int commandType) {
        this.commandType = commandType;
    }

    @Override
    public final boolean test(WhaleOnConferenceManager.VideoAudioCommand videoAudioCommand) {
        switch (commandType) {
            case 0:
                return videoAudioCommand.commandType == WhaleOnConferenceManager.CommandType.VIDEO;
            // Any commandType other than 0, such as 1 or -1, selects audio commands.
            default:
                return videoAudioCommand.commandType == WhaleOnConferenceManager.CommandType.AUDIO;
        }
    }
}
