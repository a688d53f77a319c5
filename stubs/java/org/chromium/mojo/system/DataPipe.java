// Stand-in for Chromium's org.chromium.mojo.system.DataPipe: the two handle types of a data pipe
// (only used as types by the bindings).
package org.chromium.mojo.system;

public interface DataPipe {
    interface ConsumerHandle extends Handle {}

    interface ProducerHandle extends Handle {}
}
