// Stand-in for Chromium's org.chromium.mojo.bindings.AssociatedInterfaceNotSupported: the Java
// bindings carry no associated interfaces; such fields always decode to null.
package org.chromium.mojo.bindings;

public class AssociatedInterfaceNotSupported {}
