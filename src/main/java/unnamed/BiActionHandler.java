/*
 * Forwards a two-argument call to a layout routine. The first argument is cast to ComposerHandle,
 * and the stored flags, modifier and model are passed on together with a key from
 * CoroutineUtils.keyFor. Variant 0 passes the model as a LayoutModel to LayoutUtils.layout, and
 * every other variant passes it as a SpacerModel to SpacerKt.spacer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiActionHandler implements Function2 {
    public final byte variant;
    public final boolean firstFlag;
    public final Modifier2 modifier;
    public final boolean secondFlag;
    public final Object model;

    public BiActionHandler(boolean z, Modifier2 modifier2, boolean z2, Object obj, int i, byte b2) {
        this.variant = b2;
        this.firstFlag = z;
        this.modifier = modifier2;
        this.secondFlag = z2;
        this.model = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.model;
        switch (this.variant) {
            case 0:
                ComposerHandle composerHandle = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                int keyFor = CoroutineUtils.keyFor(49);
                LayoutUtils.layout(this.firstFlag, this.modifier, this.secondFlag, (LayoutModel) obj3, composerHandle, keyFor);
                return unit;
            default:
                ComposerHandle composerHandle2 = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                int keyFor2 = CoroutineUtils.keyFor(49);
                SpacerKt.spacer(this.firstFlag, this.modifier, this.secondFlag, (SpacerModel) obj3, composerHandle2, keyFor2);
                return unit;
        }
    }
}
