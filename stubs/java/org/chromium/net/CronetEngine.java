package org.chromium.net;

/**
 * Stand-in for Chromium's Cronet network engine (org.chromium.net.CronetEngine), which is not held:
 * no engine is ever built here (see CronetUtil), so callers take their fallback HTTP stack.
 */
public abstract class CronetEngine {
}
