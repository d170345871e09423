/*
 * Two enum constants, Selector and InnerCircle, in that order.
 */
package unnamed;

public enum gi2 {
    Selector,
    InnerCircle
}
