/*
 * Builder that passes the given message straight to MessageBuilderBase.
 */
package unnamed;

public final class GeneratedBuilder extends MessageBuilderBase {
    public GeneratedBuilder(MessageBase message) {
        super(message);
    }
}
