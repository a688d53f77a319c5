package unnamed;

/**
 * Raw resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class RawResourceIds {
    public static int passkey_birdge_interaction = R.raw.passkey_birdge_interaction;
}
