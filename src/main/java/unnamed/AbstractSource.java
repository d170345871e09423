/*
 * Abstract base implementing xj4 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSource implements xj4 {
}
