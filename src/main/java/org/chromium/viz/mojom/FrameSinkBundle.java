package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

/**
* Interface which allows multiple frame sinks to submit frames in a bundled form.
*/
public interface FrameSinkBundle
        extends Interface {


    /**
     * Manager pairing this interface with its Proxy type.
     */
    public static final Interface.Manager<FrameSinkBundle, FrameSinkBundle.Proxy> MANAGER = FrameSinkBundle_Internal.MANAGER;




    public interface Proxy extends FrameSinkBundle, Interface.Proxy {}



    void submitFrames(BundledFrameSubmission[] frames);




    void setSinkPriority(int id, int priority);




    /**
     * Sets the threads for the sink given by id, as an array of Thread structs.
     */
    void setThreadIds(int id, Thread[] ids);




    void setNeedsBeginFrames(int id, boolean needsBeginFrames);
}
