// Stands in for TopAppBarDefaults.pinnedScrollBehavior (remembered): its nested-scroll connection; nothing scrolls here.
package unnamed;

public final class ScrollBehaviors {
    public static final class Behavior {
        public final Object connection = new Object();
    }

    public static Behavior rememberBehavior(ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new Behavior();
            composer.updateRememberedValue(remembered);
        }
        return (Behavior) remembered;
    }
}
