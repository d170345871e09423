/*
 * Runs one action on a StateController when call is invoked, picked by the kind byte: kinds 0 to
 * 11 each have a branch, and every other value takes the default. The branches launch a
 * ControllerTask in the controller's scope, invalidate or request an update of the node, clear
 * focus, cancel the active session, or select SelectionMode.Selection on the dispatcher. The
 * return value depends on the branch: Boolean.TRUE, Unit, null, StateResult.INSTANCE or the root
 * label string.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction implements Action {
    public final byte kind;
    public final StateController controller;

    public StateAction(StateController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        SelectionMode selection = SelectionMode.Selection;
        Unit unit =
                Unit.INSTANCE;
        StateController controller = this.controller;
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 6 and 10 launch a ControllerTask with codes 1, 2 and 0 respectively
                    // and report TRUE at once, without waiting for the task.
                    CoroutineLauncher.launch(controller.getScope(), null, null, new ControllerTask(controller, null, (byte) 1), 3);
                    return Boolean.TRUE;
                }
            case 1:
                // Kind 1 refreshes localState and the dispatcher's enabled flag, then keeps at
                // most one job. It launches one when enabled and none exists, and cancels and
                // clears the job when disabled.
                controller.localState = (LocalState) CompositionLocals.currentValueOf(controller, Locals.LOCAL_STATE);
                controller.dispatcher.enabled = controller.isEnabled();
                if (controller.isEnabled() && controller.job == null) {
                    controller.job = CoroutineLauncher.launch(controller.getScope(), null, null, new ControllerTask(controller, null, (byte) 4), 3);
                } else if (!controller.isEnabled()) {
                    TaskHandle job = controller.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    controller.job = null;
                }
                return unit;
            case 2:
                NodeUtils.invalidate(controller);
                return unit;
            case 3:
                NodeUtils.invalidate(controller);
                return unit;
            // Kinds 4 and 5 both request an update and differ only in returning null versus
            // StateResult.INSTANCE.
            case 4:
                NodeUpdates.requestUpdate(controller);
                return null;
            case 5:
                NodeUpdates.requestUpdate(controller);
                return StateResult.INSTANCE;
            case 6:
                {
                    CoroutineLauncher.launch(controller.getScope(), null, null, new ControllerTask(controller, null, (byte) 2), 3);
                    return Boolean.TRUE;
                }
            case 7:
                return controller.metadata.source.getRoot().label.toString();
            case 8:
                // When disabled, kind 8 clears focus only if focus is active; when enabled, it
                // cancels the session obtained from getSession.
                if (!controller.isEnabled()) {
                    FocusState focus = controller.focus;
                    if (focus.active) {
                        FocusNode.clearFocus(focus.node);
                    }
                } else {
                    ((ActiveSession) controller.getSession()).cancel();
                }
                return Boolean.TRUE;
            case 9:
                // Kind 9 repeats kind 8's disabled-focus step but never cancels a session, then
                // selects on the dispatcher.
                if (!controller.isEnabled()) {
                    FocusState focus = controller.focus;
                    if (focus.active) {
                        FocusNode.clearFocus(focus.node);
                    }
                }
                controller.dispatcher.select(selection);
                return Boolean.TRUE;
            case 10:
                {
                    CoroutineLauncher.launch(controller.getScope(), null, null, new ControllerTask(controller, null, (byte) 0), 3);
                    return Boolean.TRUE;
                }
            case 11:
                // Kind 11 cancels an existing session; without one, it handles all focus events.
                if (controller.session != null) {
                    ((ActiveSession) controller.getSession()).cancel();
                } else {
                    controller.handleAllFocusEvents(true);
                }
                return unit;
            default:
                controller.dispatcher.select(selection);
                return unit;
        }
    }
}
