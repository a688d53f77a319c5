/*
 * Holds one QoE log record as Gson-mapped fields with short JSON keys: five sections are required
 * and the rest default to null. print walks the sections in declaration order, skipping any that
 * are null, and prints events one by one inside an array block.
 */
package com.naver.zentemex.analytics.qoe

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonKey

data class LogData(
        @field:JsonField @field:JsonKey("li") var logInfo: LogInfo,
        @field:JsonField @field:JsonKey("ti") var transactionInfo: TransactionInfo,
        @field:JsonField @field:JsonKey("mi") var mediaInfo: MediaInfo,
        @field:JsonField @field:JsonKey("pi") var playerInfo: PlayerInfo,
        @field:JsonField @field:JsonKey("cli") var clientInfo: ClientInfo,
        @field:JsonField @field:JsonKey("ci") var customInfo: CustomInfo? = null,
        @field:JsonField @field:JsonKey("ui") var userInfo: UserInfo? = null,
        @field:JsonField @field:JsonKey("si") var screenInfo: ScreenInfo? = null,
        @field:JsonField @field:JsonKey("cai") var campaignInfo: CampaignInfo? = null,
        @field:JsonField @field:JsonKey("is") var initialStatus: Status? = null,
        @field:JsonField @field:JsonKey("ss") var snapshotStatus: Snapshot? = null,
        @field:JsonField @field:JsonKey("e") var eventList: List<Event>? = null
) {
    /**
     * The simple flag goes only to printObject; each section's print is called with its own
     * default.
     */
    fun print(simple: Boolean = false) = printObject("LogData", simple) {
        logInfo.print()
        transactionInfo.print()
        mediaInfo.print()
        playerInfo.print()
        clientInfo.print()
        // Safe calls skip absent optional sections, so a null section prints nothing.
        customInfo?.print()
        userInfo?.print()
        screenInfo?.print()
        campaignInfo?.print()
        initialStatus?.print()
        snapshotStatus?.print()
        // A null eventList prints no array block, while an empty list prints an empty one.
        eventList?.let { list ->
            printArray("eventList") {
                list.forEach {
                    // Events always print in simple mode, whatever flag this method received.
                    it.print(true)
                }
            }
        }
    }
}
