/*
 * Implements ContextInit and declares no fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback implements ContextInit
{
}
