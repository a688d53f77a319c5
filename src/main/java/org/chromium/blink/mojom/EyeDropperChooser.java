/*
 * Declares the eye dropper chooser interface: choose reports through Choose_Response a success
 * flag and an int color, and MANAGER comes from EyeDropperChooser_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface EyeDropperChooser extends Interface  {


    public static final Interface.Manager<EyeDropperChooser, EyeDropperChooser.Proxy> MANAGER =
            EyeDropperChooser_Internal.manager;


    
    interface Choose_Response {

        
        void onResult(
        boolean success, 
        
        int color
        );

    }



    void choose(Choose_Response callback);

    interface Proxy extends EyeDropperChooser, Interface.Proxy {





    }
}
