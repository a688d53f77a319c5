package com.navercorp.nid.activity

/** Request codes of the login screens (the older SDK's ACTIVITYCODE_SIGNIN_INPUT). */
object NidActivityRequestCode {
    const val SIGN_IN = 400
}
