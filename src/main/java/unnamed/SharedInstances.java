/*
 * Holds one shared DefaultEncoderConfig, created when this class is first initialized.
 */
package unnamed;

public abstract class SharedInstances {
  public static final DefaultEncoderConfig INSTANCE = new DefaultEncoderConfig();
}
