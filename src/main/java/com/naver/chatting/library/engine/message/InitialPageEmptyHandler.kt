/*
 * Marks the pager's page loaded when an initial page comes back empty and no message lies between
 * the lower bound and latestNo.
 */
package com.naver.chatting.library.engine.message

/**
 * getPageBySize(...).doOnNext { result ->
 *     if (result.messages.isEmpty() && Math.max(pager.oldestNo, pager.minNo) >= pager.latestNo) {
 *         pager.markPageLoaded(result);
 *     }
 * }
 */
internal class InitialPageEmptyHandler(
    private val pager: ChatMessagePager,
) : Function1<PagingResult, Unit> {
    override fun invoke(result: PagingResult) {
        // With oldestNo 5, minNo 8 and latestNo 8, max is 8 and 8 >= 8, so an empty result is
        // marked loaded.
        if (result.getMessages().isEmpty() &&
                Math.max(pager.oldestNo, pager.minNo) >= pager.latestNo) {
            pager.markPageLoaded(result)
        }
    }
}
