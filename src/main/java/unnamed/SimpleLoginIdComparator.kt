package unnamed

import com.navercorp.nid.login.domain.vo.NidSimpleLoginId

/**
 * Orders the simple-login sheet's ids: by 0, the newest token first; by 1, the logged-in id
 * first (the sheet sorts by 0, then by 1, so 1 decides and 0 orders the rest).
 */
class SimpleLoginIdComparator(private val by: Int) : Comparator<NidSimpleLoginId> {
    override fun compare(a: NidSimpleLoginId, b: NidSimpleLoginId): Int =
        if (by == 0) {
            b.tokenCreatedTimeStamp.compareTo(a.tokenCreatedTimeStamp)
        } else {
            b.isLoggedIn.compareTo(a.isLoggedIn)
        }
}
