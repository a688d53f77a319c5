package com.navercorp.nid

/**
 * Values the login SDK shares between its parts. naverappPackageNameList: the packages of the
 * portal's own apps that share the login (AppUtil.isNaverApp); the code names one, the search app.
 */
object NidConstants {
    @JvmField
    val naverappPackageNameList: List<String> = listOf("com.nhn.android.search")
}
