/*
 * The two states of a sliding panel: collapsed or expanded.
 */
package unnamed;

public enum SlidingPanelState {
   Collapsed,
   Expanded
}
