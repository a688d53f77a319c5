/*
 * Exposes the default Config as an implicitly static constant.
 */
package unnamed;

public interface ConfigHolder
{
    Config defaults = Config.DEFAULT;
}
