// Stands in for the animation spec an animated scroll is given (not read by the step lambda).
package unnamed;

public final class ScrollConfig {
}
