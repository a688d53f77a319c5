/*
 * Combines local and server paging results: both message lists are put into a new MessagePageMap,
 * local first, and the map's allMessages is returned with the constructor's size as the first
 * PagingResult argument.
 */
package com.naver.chatting.library.engine.message

internal class PagingResultMerger(private val size: Int) : (PagingResult, PagingResult) -> PagingResult {
    override fun invoke(localResult: PagingResult, serverResult: PagingResult): PagingResult {
        ChatMessagePager.logger.debug("initial getPage by size merged")
        val pageMap = MessagePageMap()
        pageMap.putAll(localResult.messages, false)
        pageMap.putAll(serverResult.messages, false)
        ChatMessagePager.logger.debug("ChatPageLifecycle getPage(pivotNo, size) - zip result")
        return PagingResult(size, pageMap.allMessages)
    }
}
