/*
 * Raw ArrayList subclass with no members of its own; it only gives the list a type.
 */
package com.naver.workson.widget;

import java.util.ArrayList;

public final class DrawableStrokeList extends ArrayList {
}
