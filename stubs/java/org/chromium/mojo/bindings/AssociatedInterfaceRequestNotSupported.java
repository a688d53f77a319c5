// Stand-in for Chromium's org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported: the Java
// bindings carry no associated interface requests; such fields always decode to null.
package org.chromium.mojo.bindings;

public class AssociatedInterfaceRequestNotSupported {}
