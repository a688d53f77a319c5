/*
 * A named String-to-Object HashMap type with no behaviour of its own.
 */
package com.naver.workson.pure.service;

import java.util.HashMap;

public final class ParamMap extends HashMap<String, Object> {}
