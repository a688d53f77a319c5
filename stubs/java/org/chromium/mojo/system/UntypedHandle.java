// Stand-in for Chromium's org.chromium.mojo.system.UntypedHandle: a handle of unknown kind.
package org.chromium.mojo.system;

public interface UntypedHandle extends Handle {}
