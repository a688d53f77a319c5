package unnamed;

/**
 * Kind of id that NeoIdManager.checkId asks about, sent as the idType parameter.
 */
public enum IdType {
    ID("id"),
    EMAIL("email");

    public final String value;

    IdType(String value) {
        this.value = value;
    }
}
