package unnamed;

/**
 * Kind 0 recomposes ComposeIcons.showAvatar, kind 2 showPlaceholder. Kind 1 is the placeholder's
 * surface content: it captures nothing, as showPlaceholder's initial ("A") is a constant, so it
 * shows that initial.
 */
public final class ProfileLambdas implements Lambda2 {
    public final int changed;
    public final byte kind;

    public ProfileLambdas(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    public ProfileLambdas(byte kind) {
        this(0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposerImpl impl = (ComposerImpl) composer;
        switch (kind) {
            case 0:
                ComposeIcons.showAvatar(changed | 1, impl);
                break;
            case 1:
                TextViews.text("A", null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 1, 0, ((ThemeValues) impl.consume(ThemeLocals.localTheme)).typography.titleStyle, impl, 6, 0, 0);
                break;
            default:
                ComposeIcons.showPlaceholder(changed | 1, impl);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
