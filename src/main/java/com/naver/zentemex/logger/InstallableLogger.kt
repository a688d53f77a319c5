package com.naver.zentemex.logger

/** A printer that stays out of [Logger] until it is installed, and logs under its own [tag]. */
class InstallableLogger(val tag: String) : Logger.Printer {
    private val printers = java.util.concurrent.CopyOnWriteArraySet<Logger.Printer>()

    fun install(printer: Logger.Printer) {
        if (printers.add(printer) && printers.size == 1) Logger.addPrinter(this)
    }

    fun uninstall(printer: Logger.Printer) {
        if (printers.remove(printer) && printers.isEmpty()) Logger.removePrinter(this)
    }

    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        printers.forEach { it.println(priority, this.tag, "[$tag] $message", throwable) }
    }
}
