// Stand-in for Chromium's org.chromium.mojo.system.SharedBufferHandle (only used as a type here).
package org.chromium.mojo.system;

public interface SharedBufferHandle extends Handle {}
