/*
 * Two-argument function that, when invoked with a composer and an int, calls one of three
 * composable display functions with arguments captured at construction. The kind selects among an
 * icon with a label and click action (0), a surface (1), or a snackbar (any other value). The int
 * argument is unboxed but its value is not used; the stored mode byte supplies the flags instead.
 * Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskDispatcher2 implements Function2 {
    public final Object first;
    public final Object second;
    public final Lambda third;
    public final byte kind;
    public final byte mode;

    /**
     * The flags argument is not stored; mode is narrowed to a byte.
     */
    public TaskDispatcher2(Object object, Object object2, Lambda lambda, int flags, int mode, byte kind) {
        this.kind = kind;
        first = object;
        second = object2;
        third = lambda;
        this.mode = (byte) mode;
    }

    /**
     * Shortcut for kind 0 that stores the icon, label and action in the three slots and keeps the
     * dispatcher value as mode.
     */
    public TaskDispatcher2(IconBitmapInfo iconBitmapInfo, String label, Action action, int dispatcher) {
        kind = 0;
        first = iconBitmapInfo;
        second = label;
        third = action;
        mode = (byte) dispatcher;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Lambda third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    IconBitmapInfo icon = (IconBitmapInfo) first;
                    String label = (String) second;
                    Action onClick = (Action) third;
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();

                    // Forces bit 0 on before the value goes through CoroutineUtils.flag: mode 4
                    // becomes 5, and mode 5 stays 5.
                    final int changed = this.mode | 1;
                    ComposeIcons.showIconWithLabel(icon, label, onClick, composer, CoroutineUtils.flag(changed));
                    return unit;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) first;
                    SurfaceStyle style = (SurfaceStyle) second;
                    Function1 content = (Function1) third;
                    ComposerHandle composer = (ComposerHandle) o;
                    ((Integer) o2).intValue();
                    // The surface and snackbar calls pass the fixed values 1 and 7 through
                    // CoroutineUtils.flag and give mode as the final argument instead.
                    ComposeSurfaces.show(modifier, style, content, composer, CoroutineUtils.flag(1), this.mode);
                    return unit;
                }
            default:
                {
                    SnackbarState state = (SnackbarState) first;
                    Modifier2 modifier = (Modifier2) second;
                    ComposeFunction content = (ComposeFunction) third;
                    ComposerHandle composer = (ComposerHandle) o;
                    ((Integer) o2).intValue();
                    ComposeSnackbars.show(state, modifier, content, composer, CoroutineUtils.flag(7), this.mode);
                    return unit;
                }
        }
    }
}
