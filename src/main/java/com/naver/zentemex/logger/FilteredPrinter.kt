package com.naver.zentemex.logger

/** Passes a log on to [printer] only when [filter] accepts its priority and tag. */
class FilteredPrinter(
    private val printer: Logger.Printer,
    private val filter: (priority: Int, tag: String) -> Boolean
) : Logger.Printer {
    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (filter(priority, tag)) printer.println(priority, tag, message, throwable)
    }
}
