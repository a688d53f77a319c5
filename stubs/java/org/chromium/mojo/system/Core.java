// Stand-in for Chromium's org.chromium.mojo.system.Core: the Mojo system API. The bindings only pass
// it around; impl.CoreImpl is the in-process implementation.
package org.chromium.mojo.system;

public interface Core {
    /** Returns the two connected ends of a new message pipe. */
    MessagePipeHandle[] createMessagePipe();
}
