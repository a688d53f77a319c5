package unnamed

/** The line that closes the search-engine page's list. */
object Divider
