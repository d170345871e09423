/*
 * Three constants, ordinals in order: StartToEnd, EndToStart, Settled.
 */
package unnamed;

public enum SwipeState {
    StartToEnd,
    EndToStart,
    Settled;
}
