/*
 * Base for conference pager pages, whose onShown and onHidden hooks do nothing unless overridden.
 */
package com.naver.workson.content.conference.pager.pagerchild;

import com.naver.workson.content.conference.WhaleOnSessionInjectedFragment;

abstract public class WhaleOnConferencePagerChildFragment extends WhaleOnSessionInjectedFragment {

    public void onShown() {}

    public void onHidden() {}
}
