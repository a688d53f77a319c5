package com.naver.workson.widget;

import java.util.ArrayList;

/**
 * Raw list type for member wrappers; its elements are not typed.
 */
public final class MemberWrapperList extends ArrayList {
}
