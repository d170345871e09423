/*
 * Callback that receives a state value together with a boolean flag.
 */
package unnamed;

public interface StateListener {
   void onState(StateValue state, boolean flag);
}
