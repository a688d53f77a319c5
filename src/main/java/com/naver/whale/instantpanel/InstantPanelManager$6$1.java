/*
 * Builds the quick search main fragment for an instant panel, making a new instance on each build
 * call.
 */
package com.naver.whale.instantpanel;

import com.naver.whale.quicksearch.QuickSearchMainFragment;

import unnamed.BaseFragment2;
import unnamed.QuickSearchPanelFactory;

public class InstantPanelManager$6$1 extends InstantFragment.Builder {
	public InstantPanelManager$6$1(QuickSearchPanelFactory outer) {
	}

	@Override
	public BaseFragment2 build() {
		// The arguments are constants, so every call passes identical values.
		return QuickSearchMainFragment.newInstance(
				15, null, null, 0, null);
	}
}
