/*
 * Factory that builds an IDPLoginView for a given Context.
 */
package com.navercorp.nid.idp

import android.content.Context
import androidx.annotation.Keep

@Keep
interface IDPViewProvider {

    fun createView(context: Context): IDPLoginView
}
