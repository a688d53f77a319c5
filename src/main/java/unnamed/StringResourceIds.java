package unnamed;

/**
 * String resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class StringResourceIds {
    public static int nid_network_retry = R.string.nid_network_retry;
    public static int nid_network_unavailable = R.string.nid_network_unavailable;
    public static int works_on_cancel = R.string.works_on_cancel;
    public static int works_on_channel_password_hint = R.string.works_on_channel_password_hint;
    public static int works_on_confirm = R.string.works_on_confirm;
    public static int works_on_join_channel = R.string.works_on_join_channel;
}
