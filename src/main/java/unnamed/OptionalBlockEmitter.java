/*
 * Wraps a two-argument content function as a three-argument function that receives a scope, a
 * composer handle and an Integer flag word. Each variant casts the scope to its expected type and
 * does nothing else with it: BoxScope for 0, ColumnScope for 1 and 2, and RowScope otherwise.
 * Depending on shouldExecute, it then either calls the content with the composer and 0, or skips
 * to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalBlockEmitter implements ComposeFunction {
    public final byte variant;
    public final Function2 content;

    public OptionalBlockEmitter(Function2 function2, byte b2) {
        this.variant = b2;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.content;
        switch (this.variant) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                ComposerHandle composerHandle = (ComposerHandle) obj2;
                int intValue = (Integer) obj3;
                // changed is false only when bit 4 is set and bit 0 is clear. For example, flags
                // 16 give 16 & 17 = 16, so false, while flags 17 or 0 give true.
                boolean changed = (intValue & 17) != 16;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composerHandle;
                // The handle must be a ComposerImpl or the cast above throws. The content always
                // receives 0 as its flag argument, not the caller's flags.
                if (composerImpl.shouldExecute(i, changed)) {
                    function2.invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                ComposerHandle composerHandle2 = (ComposerHandle) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed2 = (intValue2 & 17) != 16;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composerHandle2;
                if (composerImpl2.shouldExecute(i2, changed2)) {
                    function2.invoke(composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                ComposerHandle composerHandle3 = (ComposerHandle) obj2;
                int intValue3 = (Integer) obj3;
                boolean changed3 = (intValue3 & 17) != 16;
                int i3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composerHandle3;
                if (composerImpl3.shouldExecute(i3, changed3)) {
                    function2.invoke(composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            default:
                // The default branch covers every variant other than 0, 1 and 2.
                RowScope rowScope = (RowScope) obj;
                ComposerHandle composerHandle4 = (ComposerHandle) obj2;
                int intValue4 = (Integer) obj3;
                boolean changed4 = (intValue4 & 17) != 16;
                int i4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composerHandle4;
                if (composerImpl4.shouldExecute(i4, changed4)) {
                    function2.invoke(composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
