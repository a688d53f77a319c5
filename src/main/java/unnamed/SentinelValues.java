package unnamed;

public abstract class SentinelValues {

  /**
   * Always 0. The static block also forces SentinelDefaults to initialize.
   */
  public static final int UNSET;

  static {
    UNSET = 0;
    // Reading the instance makes sure its class is initialized.
    SentinelDefaults instance = SentinelDefaults.INSTANCE;
  }
}
