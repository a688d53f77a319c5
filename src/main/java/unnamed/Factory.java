/*
 * No-argument producer: each create call returns an Object.
 */
package unnamed;

public interface Factory {
	Object create();
}
