/*
 * Creates the two login modal fragments directly when their class name is requested, and leaves
 * every other class name to the default FragmentFactory.
 */
package com.navercorp.nid.login.ui.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.navercorp.nid.login.ui.modal.NidLoginModalView
import com.navercorp.nid.login.ui.modal.NidSimpleLoginModalView

class NidModalViewFactory : FragmentFactory() {
    override fun instantiate(loader: ClassLoader, className: String): Fragment {
        // The name is compared with Class.getName, so it must be the exact fully qualified name;
        // each match returns a new instance.
        return when (className) {
            NidLoginModalView::class.java.name -> NidLoginModalView()
            NidSimpleLoginModalView::class.java.name -> NidSimpleLoginModalView()
            else -> super.instantiate(loader, className)
        }
    }
}
