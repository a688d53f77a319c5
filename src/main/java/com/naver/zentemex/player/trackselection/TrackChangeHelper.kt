package com.naver.zentemex.player.trackselection

import com.naver.zentemex.logger.Logger
import androidx.media3.common.Format
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.naver.zentemex.player.exocompat.fromSupportTrackType
import com.naver.zentemex.player.exocompat.toSupportTrackType
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.TextTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.TrackBundle
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.player.quality.logTracks
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class TrackChangeHelper(
    private var requestedVideoTrack: VideoTrack? = null,
    private var requestedAudioTrack: AudioTrack? = null,
    private var trackSelector: DefaultTrackSelector? = null,
    private val dolbyVisionSupported: Boolean = false
) {
    private var exoTracks: Tracks? = null

    var cea608Enabled: Boolean = false
    var audioFallbackEnabled: Boolean = false

    private var lastVideoTrack: VideoTrack? = null
    private var lastAudioTrack: AudioTrack? = null

    /**
     * 트랙 선택 가능 여부.
     */
    private var prepared = false

    private var videoTracks: MutableList<VideoTrack> = CopyOnWriteArrayList()
    private var audioTracks: MutableList<AudioTrack> = CopyOnWriteArrayList()
    private val textTracks: MutableList<TextTrack> = CopyOnWriteArrayList()

    // key: 0 = video, 1 = audio, 2 = text
    val selectedTrackIds = mutableMapOf(
        0 to "none",
        1 to "none",
        2 to "none"
    )

    fun rebaseTracks() {
        //Rebase video track
        Logger.d(TAG, "rebaseTracks: lastVideoInfo=$lastVideoTrack, requestedVideoInfo=$requestedVideoTrack")
        requestedVideoTrack?.let { requestedVideoTrack ->
            if (lastVideoTrack != requestedVideoTrack) {
                // Requests with a zero resolution or zero bitrate are not replayed.
                if (requestedVideoTrack.resolution != 0 && requestedVideoTrack.bitrate != 0) {
                    changeVideoTrack(requestedVideoTrack)
                }
            }
        }

        //Rebase audio track
        requestedAudioTrack?.let { requestedAudioTrack ->
            if (lastAudioTrack != requestedAudioTrack) {
                Logger.d(TAG, "rebaseTracks: lastAudioTrackInfo=$lastAudioTrack, requestedAudioTrack=$requestedAudioTrack")
                // Adaptive audio requests are not replayed.
                if (!requestedAudioTrack.isAdaptive) {
                    changeAudioTrack(requestedAudioTrack)
                }
            }
        }
    }

    /**
     * 추가되는 적응형 트랙의 상태가 2 이면, 기존 트랙들 중 상태가 2 인 트랙을 1 로 바꾼다.
     */
    private fun normalizeSelectionFlags(trackType: Int, selected: Int) {

        //적응형 트랙의 상태가 2 가 아니면 기존값으로 유지
        if (selected != 2) {
            return
        }
        when (trackType) {
            0 -> {
                // The list is replaced rather than edited, because tracks are rebuilt through
                // toBuilder. Any state 2 becomes 1, so the adaptive entry added next is the only
                // one at 2. Example: states [2, 0] plus an adaptive 2 become [2, 1, 0] with the
                // adaptive entry first.
                videoTracks = videoTracks.map {
                    it.toBuilder()
                        .withState(if (it.state == 2) 1 else it.state)
                        .build() as VideoTrack
                }.let {
                    CopyOnWriteArrayList(it)
                }
            }
            1 -> {
                audioTracks = audioTracks.map { audioTrack ->
                    audioTrack.toBuilder()
                        .withState(if (audioTrack.state == 2) 1 else audioTrack.state)
                        .build() as AudioTrack
                }.let {
                    CopyOnWriteArrayList(it)
                }
            }
        }
    }

    /**
     * The requests are cleared too, so a later rebaseTracks has nothing to apply.
     */
    fun reset() {
        clearTracks()
        prepared = false
        trackSelector = null
        lastVideoTrack = null
        requestedVideoTrack = null
        lastAudioTrack = null
        requestedAudioTrack = null
        exoTracks = null
        selectedTrackIds.keys.forEach { selectedTrackIds[it] = "none" }
    }

    /**
     * 저장되어 있는 exoTracks 에 [UniqueId] 의 groupIndex 에 해당하는 그룹이 있는지 검사한다.
     *
     * @param uniqueId 검사할 고유 값.
     * @return 유효하면 `true`, 아니면 `false`.
     */
    private fun validateUniqueId(uniqueId: UniqueId?): Boolean {
        if (uniqueId == null) {
            Logger.w(TAG, "validateUniqueId: uniqueId is null")
            return false
        }
        val exoTracks = exoTracks
        if (exoTracks == null) {
            Logger.w(TAG, "validateUniqueId: exoTracks is null")
            return false
        }
        // getOrNull turns an out-of-range group into false. createTrackSelectionOverride indexes
        // the group directly and relies on this check having passed.
        if (exoTracks.groups.getOrNull(uniqueId.groupIndex) == null) {
            Logger.w(TAG, "validateUniqueId: no matched group index")
            return false
        }
        return true
    }

    private fun hasSelectedTrack(trackType: Int) = getTracksByType(trackType).any { it.isAdaptive }

    private fun createAdaptiveTrack(trackType: Int, groupIndex: Int, lastTrack: Track, requestedTrackId: String): Track? {
        //이미 적응형 트랙이 포함되어 있으면 적응형 트랙 생성하지 않음
        if (hasSelectedTrack(trackType)) {
            return null
        }

        // A trackIndex of -1 is what later makes createTrackSelectionOverride return null for this
        // entry.
        val selectedId = UniqueId(groupIndex, -1, "adaptive", trackType).toString()

        //요청이 없거나 요청했던 트랙과 동일하면 상태 2 로 처리
        val state = if (requestedTrackId == "none" || requestedTrackId == selectedId) {
            2
        } else {
            0
        }

        return when (trackType) {
            0 -> VideoTrack(
                selectedId,
                0,
                -1,
                -1,
                0.0f,
                state = state,
                adaptive = true,
                mimeType = lastTrack.mimeType,
                containerMimeType = lastTrack.containerMimeType
            )
            1 -> AudioTrack(
                selectedId,
                0,
                language = null,
                channelCount = 0,
                state = state,
                adaptive = true,
                mimeType = lastTrack.mimeType,
            )
            else -> null
        }
    }

    /**
     * [MediaSource] 파싱이 완료된 후 [Tracks] 를 사용하여, Video, Audio, Text Track 들을 구성 한다.
     *
     * @param exoTracks [MediaSource] 에서 추출한 트랙정보
     */
    internal fun buildTracks(exoTracks: Tracks) {

        exoTracks.groups.forEachIndexed { groupIndex, trackGroup ->
            val trackType = trackGroup.type.toSupportTrackType()
            if (trackGroup.isSupported) {
                (0 until trackGroup.length).forEach trackLoop@{ trackIndex ->
                    val isSupported = trackGroup.isTrackSupported(trackIndex)
                    val isSelected = trackGroup.isTrackSelected(trackIndex)
                    val format = trackGroup.getTrackFormat(trackIndex)

                    if (!isSupported) {
                        Logger.d(TAG, "buildTracks: format is not supported for this device. Format bitrate = ${format.bitrate} id = ${format.id}")
                        // Unsupported formats are left out entirely, while their indices stay in
                        // the ids of the other tracks.
                        return@trackLoop
                    }

                    // The id keeps this group and track index exactly as they appear in exoTracks,
                    // so a later override rebuilt from it points at the same format even after
                    // unsupported tracks are skipped.
                    val trackId = UniqueId(groupIndex, trackIndex, format.id, trackType).toString()

                    val requestedTrackId: String = selectedTrackIds[trackType] ?: "none"
                    // Detected selection comes in as 2 or 0. A stored request for this type
                    // overrides it.
                    val state = resolveSelectionFlags(trackId, requestedTrackId, if (isSelected) 2 else 0)

                    when (trackType) {
                        0 -> {
                            //트릭 플레이 트랙과 bitrate, width, height 가 모두 -1 인 트랙은 제외
                            if ((format.roleFlags and 0x4000) == 0x4000 || (format.bitrate == -1 && format.width == -1 && format.height == -1)) {
                                return@trackLoop
                            }

                            videoTracks.add(
                                VideoTrack(
                                    trackId,
                                    format.bitrate,
                                    format.width,
                                    format.height,
                                    format.frameRate,
                                    state = state,
                                    adaptive = false,
                                    mimeType = format.sampleMimeType,
                                    codecs = format.codecs,
                                    containerMimeType = format.containerMimeType
                                )
                            )
                        }
                        1 -> {
                            // An audio format needs a language, codecs or sample mime type to be
                            // listed. Without any of them it is kept only under
                            // audioFallbackEnabled.
                            if (format.language != null || format.codecs != null || format.sampleMimeType != null) {
                                audioTracks.add(
                                    AudioTrack(
                                        trackId,
                                        format.bitrate,
                                        resolveLanguage(format),
                                        format.label,
                                        format.channelCount,
                                        state,
                                        false,
                                        format.sampleMimeType,
                                        format.codecs,
                                        format.sampleRate,
                                        format.containerMimeType
                                    )
                                )
                            } else if (audioFallbackEnabled) {
                                // matches() needs the whole id to be digits/digits, so "1/2"
                                // passes and "a1/2" does not. The id is then used as the track's
                                // language.
                                if (format.id?.matches(FRACTION_PATTERN) == true) {
                                    audioTracks.add(
                                        AudioTrack(
                                            trackId,
                                            format.bitrate,
                                            format.id,
                                            format.label,
                                            format.channelCount,
                                            state,
                                            false,
                                            format.sampleMimeType,
                                            format.codecs,
                                            format.sampleRate,
                                            format.containerMimeType
                                        )
                                    )
                                }
                            }
                        }
                        2 -> {
                            // CEA-608 tracks are added only when cea608Enabled is set. They use
                            // the format id as the label and the raw language, which may be null.
                            if ("application/cea-608" == format.sampleMimeType) {
                                if (cea608Enabled) {
                                    textTracks.add(
                                        TextTrack(
                                            trackId, format.id, format.language, state
                                        )
                                    )
                                }
                            } else {
                                textTracks.add(
                                    TextTrack(trackId, format.label, resolveLanguage(format), state, format.containerMimeType)
                                )
                            }
                        }
                    }
                }
            }
        }

        //Adaptive Track 추가
        addAdaptiveTracks()
    }

    /**
     * Changes the audio track according to the provided [AudioTrack].
     *
     * @param audioTrack The desired [AudioTrack] to be selected.
     * @return Whether the operation succeeded.
     */
    fun changeAudioTrack(audioTrack: AudioTrack): Boolean {
        // Before tracks are built, the request is only stored and reported as success.
        // rebaseTracks applies it later because lastAudioTrack still differs.
        if (!prepared) {
            Logger.d(TAG, "changeAudioTrack: not prepared")
            requestedAudioTrack = audioTrack
            return true
        }

        if (audioTracks.isEmpty()) {
            Logger.d(TAG, "changeAudioTrack: audioTracks is empty")
            return false
        }

        // Both fields are set before selection is tried, so rebaseTracks will not replay this
        // request even if selectTrack fails.
        requestedAudioTrack = audioTrack
        lastAudioTrack = audioTrack

        audioTracks.findTrackById(audioTrack.id)?.let { matched ->
            return selectTrack(1, matched.id)
        }
        // The highest scoreMatch wins, and ties go to the nearest bitrate. Example: for 128000, a
        // 96000 track (gap 32000) beats a 192000 track (gap 64000). first() cannot throw because
        // the list was checked for empty above.
        val targetAudioTrack = audioTracks
            .sortedWith(
                compareByDescending<AudioTrack> { it.scoreMatch(audioTrack) }
                    .thenBy { abs(audioTrack.bitrate - it.bitrate) }
            ).first() // 근사치 트랙 선택

        return selectTrack(1, targetAudioTrack.id)
    }

    /**
     * Changes the text (subtitle) track according to the given [Track] id.
     *
     * @param id The id of the text track {null, text, cea608Label}.
     * @param byLabel if true search track by 608Label
     *
     * @return Whether the operation succeeded.
     */
    fun changeTextTrack(id: String?, byLabel: Boolean = false): Boolean {
        if (trackSelector == null) {
            Logger.d(TAG, "changeTrack: trackSelector is null")
            return false
        }

        // byLabel switches the search to the part after ":" in the extra id.
        getTracksByType(2).findTrackById(id, byLabel)?.let {
            return selectTrack(2, it.id)
        }
        return false
    }

    /**
     * Selects a track using the id [Track] of the selected trackIds and track type, or cancels track selection.
     *
     * @param trackType 0: video, 1: audio, 2: text
     * @param uniqueId  [UniqueId.toString].
     * @return Whether the operation succeeded.
     */
    internal fun selectTrack(trackType: Int, uniqueId: String): Boolean {
        Logger.d(TAG, "changeTrack: uniqueId = $uniqueId")

        val selector = trackSelector ?: run {
            Logger.d(TAG, "changeTrack: arguments are invalid (trackSelector = $trackSelector")
            return false
        }

        val id = UniqueId.parse(uniqueId)
        if (!validateUniqueId(id)) {
            return false
        }

        // The id is stored before the override is applied. The next buildTracks reads it back, so
        // the same track comes out with state 2 after the tracks are rebuilt.
        selectedTrackIds[trackType] = uniqueId
        applyParameters(trackType, createTrackSelectionOverride(id), selector.parameters.buildUpon())
        return true
    }

    /**
     * Changes the video track according to the provided [VideoTrack].
     *
     * @param videoTrack The desired [VideoTrack] to be selected.
     * @return Whether the operation succeeded.
     */
    fun changeVideoTrack(videoTrack: VideoTrack): Boolean {
        // Same deferral as audio: the request waits for rebaseTracks once updateTracks has set
        // prepared.
        if (!prepared) {
            Logger.d(TAG, "changeVideoTrack: not prepared")
            requestedVideoTrack = videoTrack
            return true
        }
        if (videoTracks.isEmpty()) {
            Logger.d(TAG, "changeVideoTrack: videoTracks is empty")
            return false
        }
        Logger.d(TAG, "changeVideoTrack: videoTracks $videoTrack")

        requestedVideoTrack = videoTrack
        lastVideoTrack = videoTrack

        videoTracks.findTrackById(videoTrack.id)?.let { selectedTrack ->
            return selectTrack(0, selectedTrack.id)
        }

        val bestFitTrack = videoTracks
            .sortedWith(
                compareByDescending<VideoTrack> {
                    it.scoreMatch(videoTrack)
                }.thenBy {
                    abs(videoTrack.bitrate - it.bitrate)
                }
            )
            .firstOrNull()
            ?: return false
        return selectTrack(0, bestFitTrack.id)
    }

    /**
     * 모든 트렉을 초기화 한다
     */
    private fun clearTracks() {
        videoTracks.clear()
        audioTracks.clear()
        textTracks.clear()
    }

    /**
     * TrackId 에 일치하는 [Track] 을 찾는다.
     *
     * @param id          검색할 고유 값. null 사용시 NONE 트랙을 찾는다.
     * @param byPublicId  true 면 extra id 의 delimiter 뒤 부분으로 비교한다.
     * @param delimiter
     * @param <T>         [Track] 을 상속받아 구현하 모든 클래스
     * @return id 와 일치하는 [Track].
     */
    private fun <T : Track> List<T>.findTrackById(id: String?, byPublicId: Boolean = false, delimiter: String = ":"): T? {
        val predicate: ((T) -> Boolean) = when (id) {
            // A null id looks for the none entry, the one whose trackIndex is -2.
            null -> {
                { track -> UniqueId.parse(track.id).trackIndex == -2 }
            }
            else -> {
                { track ->
                    var publicId = UniqueId.parse(track.id).extraId
                    if (byPublicId) {
                        // Compares only the text after the first delimiter, for example "608:CC1"
                        // gives "CC1". An id without the delimiter is compared whole.
                        publicId = publicId?.substringAfter(delimiter)
                    }

                    // Either the extra id or the full unique id string is accepted.
                    publicId == id || track.id == id
                }
            }
        }
        return firstOrNull(predicate)
    }

    /**
     * 요청된 트랙과 id 가 같거나, 요청이 없고 state 가 1 이면 2 를, 아니면 state 를 그대로 반환한다.
     *
     * @param uniqueId         [UniqueId.toString]
     * @param requestedTrackId [UniqueId.toString]
     * @param state            트랙 상태
     * @return state
     */
    private fun resolveSelectionFlags(uniqueId: String, requestedTrackId: String, state: Int): Int {
        // && binds tighter than ||, so a matching id gives 2 whatever the state. State 1 is
        // promoted only when nothing was requested.
        return if (uniqueId == requestedTrackId || requestedTrackId == "none" && state == 1) {
            2
        } else state
    }

    /**
     * The resolved language for the {@link Format}. {@code language}이 {@code null}이면 "und" 를 사용합니다.
     *
     * @param format The {@link Format}.
     * @return language
     */
    private fun resolveLanguage(format: Format): String {
        return format.language ?: "und"
    }

    private fun getTracksByType(trackType: Int): List<Track> {
        return when (trackType) {
            0 -> videoTracks
            1 -> audioTracks
            2 -> textTracks
            else -> emptyList()
        }
    }

    /**
     * Adaptive track 존재하지 않을 경우 추가한다.
     */
    private fun addAdaptiveTracks() {
        var groupIndex: Int
        var adaptive: Track?

        if (videoTracks.size > 1) {
            groupIndex = UniqueId.parse(videoTracks.last().id).groupIndex //VideoRenderGroupIndex
            adaptive = createAdaptiveTrack(0, groupIndex, videoTracks.last(), selectedTrackIds[0] ?: "none")
            if (adaptive is VideoTrack) {
                normalizeSelectionFlags(0, adaptive.state)
                videoTracks.add(0, adaptive)
            }
        }
        if (audioTracks.size > 1) {
            groupIndex = UniqueId.parse(audioTracks.last().id).groupIndex // audio rendererGroupIndex
            adaptive = createAdaptiveTrack(1, groupIndex, audioTracks.last(), selectedTrackIds[1] ?: "none")
            if (adaptive is AudioTrack) {
                normalizeSelectionFlags(1, adaptive.state)
                audioTracks.add(0, adaptive)
            }
        }
    }

    /**
     * track 정보를 토대로 [TrackSelectionOverride] 객체를 재생성 한다.
     *
     * @param id track에 구성되어 있는 [UniqueId] 객체
     * @return A new [TrackSelectionOverride] that overrides the specified {@link Tracks.Group} to
     * select only tracks at the given indices.
     */
    private fun createTrackSelectionOverride(id: UniqueId): TrackSelectionOverride? {
        val exoTracks = exoTracks ?: return null

        val groupIndex = id.groupIndex
        val trackType = id.trackIndex
        // Here trackIndex -1 marks the adaptive entry and -2 marks none. Neither names a real
        // format, so no override is built and only the per-type step in applyParameters takes
        // effect.
        return when (trackType) {
            -1 -> null // adaptive
            -2 -> null // none
            else -> TrackSelectionOverride(exoTracks.groups[groupIndex].mediaTrackGroup, trackType)
        }
    }

    /**
     * [UniqueId] 리스트를 사용하여, 단일 그룹의 트랙만 포함하는 [TrackSelectionOverride]를 생성한다.
     *
     * @param uniqueIds 단일 그룹의 트랙을 나타내는 [UniqueId] 의 리스트
     * @return A new [TrackSelectionOverride] that overrides the specified {@link Tracks.Group} to
     * select only tracks at the given indices.
     */
    internal fun createOverrideForIds(uniqueIds: List<UniqueId>): TrackSelectionOverride? {
        if (uniqueIds.isEmpty()) {
            return null
        }
        val exoTracks = exoTracks ?: return null
        // All ids are taken to share the group of the last one. That group is indexed without the
        // check validateUniqueId makes. Adaptive and none ids are dropped, and if none remain the
        // result is null.
        val groupIndex = uniqueIds.last().groupIndex
        return uniqueIds
            .filter { it.trackIndex != -1 && it.trackIndex != -2 }
            .map { it.trackIndex }
            .takeIf { it.isNotEmpty() }
            ?.let {
                val group = exoTracks.groups[groupIndex].mediaTrackGroup
                TrackSelectionOverride(group, it)
            }
    }

    /**
     * Override 객체를 사용하여 DefaultTrackSelector의 Parameters 빌드 하고 적용한다.
     *
     * @param trackType   0: video, 1: audio, 2: text
     * @param override    A separate `TrackSelectionOverride` for each track type.
     * @param paramsBuilder
     */
    private fun applyParameters(
        trackType: Int,
        override: TrackSelectionOverride?,
        paramsBuilder: DefaultTrackSelector.Parameters.Builder,
    ) {
        val selector = trackSelector ?: return
        // This step runs on every change for the type. For adaptive or none ids the override is
        // null and nothing else is set.
        paramsBuilder.clearOverridesOfType(trackType.fromSupportTrackType())
        if (override != null) {
            paramsBuilder.setOverrideForType(override)
        }
        selector.setParameters(paramsBuilder)
    }

    /**
     * [VideoTrack] 선택 후 DefaultTrackSelector.Parameters 에 적용 한다.
     * [VideoTrack.isAdaptive] 설정시 Adaptive 선택 처리.
     * Dolby Vision 트랙 출력 기기의 경우 돌비 비디오 스트림 우선 처리.
     *
     * @param videoTrack  - 선택한 [VideoTrack]
     * @param initTracks - true 면 적응형 비디오 트랙 id 를 선택된 id 로 저장
     */
    fun preferVideoMimeType(videoTrack: VideoTrack, initTracks: Boolean) {
        // Adaptive selection prefers Dolby Vision where the device supports it. Otherwise it
        // clears the mime preference, and a fixed track prefers its own mime type.
        val mimeType = if (videoTrack.isAdaptive && dolbyVisionSupported) {
            "video/dolby-vision"
        } else if (videoTrack.isAdaptive) {
            // adaptive인 경우, dolbyVision을 우선 설정한 상태를 해제한다.
            null
        } else {
            videoTrack.mimeType
        }
        Logger.d(TAG, "preferVideoMimeType: sampleMimeType=$mimeType")
        applyVideoMimeType(mimeType, initTracks)
    }

    /**
     * MediaSource 정보를 토대로 트랙 그룹들을 만들어 준다. Preferred Track State 에 매핑 하여 송출 한다.
     *
     * @param selector
     * @param exoTracks
     * @param callback 트랙 변경 콜백 리스너
     */
    fun updateTracks(
        selector: DefaultTrackSelector,
        exoTracks: Tracks,
        callback: ((TrackBundle) -> Unit)? = null,
    ) {
        // The selector and exoTracks are set before buildTracks, because building and selection
        // read them. prepared is set only after the lists are complete.
        clearTracks()
        this.trackSelector = selector
        this.exoTracks = exoTracks

        buildTracks(exoTracks)

        logTracks(videoTracks, TAG, " ", "VideoTracks")
        logTracks(audioTracks, TAG, " ", "AudioTracks")
        logTracks(textTracks, TAG, " ", "TextTracks")

        prepared = true
        // The bundle receives the current list instances. normalizeSelectionFlags may have
        // replaced the video or audio list during the build.
        callback?.invoke(TrackBundle(videoTracks, audioTracks, textTracks))
    }

    private fun applyVideoMimeType(sampleMimeType: String?, adaptive: Boolean = false) {
        trackSelector?.let {
            val parametersBuilder = it.buildUponParameters()
            parametersBuilder.setPreferredVideoMimeType(sampleMimeType)
            it.setParameters(parametersBuilder.build())
            // With initTracks, the adaptive id is recorded as the selected video id without
            // applying an override.
            if (adaptive) {
                videoTracks.firstOrNull { track -> track.isAdaptive }?.id?.let { adaptiveId ->
                    selectedTrackIds[0] = adaptiveId
                }
            }
        }
    }

    companion object {
        const val TAG = "TrackChangeHelper"

        private val FRACTION_PATTERN = Regex("\\d+/\\d+")
    }
}
