/*
 * Shared animation presets and transition factories. The static spring specs are built once at
 * class load. observeVisibility is a composable that fires a callback when a visibility transition
 * ends hidden. The other methods wrap fade, scale and slide specs into enter or exit holders:
 * fades go in the first TransitionData slot, slides in the third and scales in the fourth. In each
 * $default mask, bit 1 replaces the spec argument with a freshly created spring, and bit 2, where
 * present, replaces the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationDefaults {
    public static final TransitionSpec curvePair;
    public static final AnimationSpec primarySpring;
    public static final AnimationSpec secondarySpring;
    public static final AnimationSpec packedSizeSpring;
    public static final AnimationSpec progressSpring;

    static {
        AnimationCurve forward = AnimationCurve.FORWARD;
        AnimationCurve backward = AnimationCurve.BACKWARD;
        curvePair = new TransitionSpec(forward, backward);
        // primarySpring and secondarySpring come from identical arguments but are separate
        // instances. The fade and scale factories build the same arguments again on each call
        // rather than reusing these.
        primarySpring = AnimationSpecFactory.create(0.0f, 400.0f, null, 5);
        secondarySpring = AnimationSpecFactory.create(0.0f, 400.0f, null, 5);
        // Both of these springs wrap the same constant, each in a different type, and pass mask 1
        // where the plain springs pass 5.
        packedSizeSpring = AnimationSpecFactory.create(0.0f, 400.0f, new PackedSize(4294967297L), 1);
        progressSpring = AnimationSpecFactory.create(0.0f, 400.0f, new ProgressState(4294967297L), 1);
    }

    /**
     * Content counts as visible while visibleState holds a non-null value. The callback fires on
     * any composition where the transition's current state equals the target while the content is
     * hidden. It also fires when the target differs from the one last recorded and the content is
     * hidden both now and at the previous composition. The two checks are independent, so one
     * composition can fire it twice.
     */
    public static final void observeVisibility(AnimatedVisibilityScope $this$observeVisibility, Action onAllAnimationsFinish, ComposerHandle composerHandle, int $changed) {
        int $dirty;
        ComposerImpl $composer = (ComposerImpl) composerHandle;
        $composer.startRestartGroup(-1186853286);
        // When the caller left bits 6 clear, the receiver is compared here, giving 4 if it changed
        // and 2 if not; bits 48 do the same for the callback with 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($this$observeVisibility) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onAllAnimationsFinish) ? 32 : 16;
        }
        // The second flag is false only when dirty masked with 19 equals 18. For example, dirty 18
        // (both arguments unchanged) gives false, while dirty 20 (receiver changed) gives true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            MutableState isVisible$delegate = $this$observeVisibility.visibleState;
            MutableState targetState$delegate = $this$observeVisibility.targetState;
            boolean contentVisible = isVisible$delegate.getValue() != null;
            boolean stateMatches = Intrinsics.areEqual($this$observeVisibility.transition.currentState(), targetState$delegate.getValue());
            if (stateMatches && !contentVisible) {
                onAllAnimationsFinish.execute();
            }
            // These two remembered slots are read in this fixed order on every run, which the
            // composer's positional storage needs. The first holds the visibility from the
            // previous composition and starts as the current one.
            Object it$iv = $composer.rememberedValue();
            EmptyValue empty = Composer.EMPTY;
            if (it$iv == empty) {
                it$iv = new boolean[]{contentVisible};
                $composer.updateRememberedValue(it$iv);
            }
            final boolean[] currentVisible = (boolean[]) it$iv;
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == empty) {
                it$iv2 = new Object[1];
                $composer.updateRememberedValue(it$iv2);
            }
            // Starts with a null entry, so the first composition counts as a target change unless
            // the target itself is null.
            final Object[] previousState = (Object[]) it$iv2;
            if (!Intrinsics.areEqual(previousState[0], targetState$delegate.getValue())) {
                if (!contentVisible && !currentVisible[0]) {
                    onAllAnimationsFinish.execute();
                }
                previousState[0] = targetState$delegate.getValue();
            }
            // Written last, so the next composition compares against this one's visibility.
            currentVisible[0] = contentVisible;
        } else {
            $composer.skipToGroupEnd();
        }
        // Registers a restart block with the same arguments so the runtime can re-run this
        // function alone when its scope is invalidated.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ObserveVisibilityUpdate($this$observeVisibility, onAllAnimationsFinish, $changed);
        }
    }

    /**
     * An omitted offset (bit 2) defaults to verticalBottom. verticalTop maps to
     * offsetCenterStart, verticalBottom to offsetCenterEnd, and anything else to offsetCenter.
     */
    public static EnterTransitionHolder slideIn(AnimationParams animationSpec, EasingSelector initialOffset, int $default) {
        AnimationParams animationSpec2;
        EasingSelector verticalBottom = TaggedPolicy.verticalBottom;
        if (($default & 1) != 0) {
            // Same arguments as progressSpring, but a new instance on each call.
            animationSpec2 = AnimationSpecFactory.create(0.0f, 400.0f, new ProgressState(4294967297L), 1);
        } else {
            animationSpec2 = animationSpec;
        }
        EasingSelector initialOffset2 = initialOffset;
        if (($default & 2) != 0) {
            initialOffset2 = verticalBottom;
        }
        return createSlideIn(animationSpec2, Intrinsics.areEqual(initialOffset2, TaggedPolicy.verticalTop) ? TaggedPolicy.offsetCenterStart : Intrinsics.areEqual(initialOffset2, verticalBottom) ? TaggedPolicy.offsetCenterEnd : TaggedPolicy.offsetCenter, new AnimationCurve(1, (byte) 26));
    }

    /**
     * The only populated part is the third slot: a SizeChange built from the offset curve, the
     * offset function, the spec and true.
     */
    public static final EnterTransitionHolder createSlideIn(AnimationParams animationSpec, EasingCurve initialOffset, Function1 targetOffset) {
        return new EnterTransitionHolder(new TransitionData(null, null, new SizeChange(initialOffset, targetOffset, animationSpec, true), null, null, 123));
    }

    /**
     * Fixes the offset to horizontalEnd, so the chain yields offsetBottomCenter unless
     * horizontalEnd also equals horizontalStart. Its offset function is the tag-27 curve.
     */
    public static EnterTransitionHolder defaultSlideIn() {
        AnimationSpec animationSpec = AnimationSpecFactory.create(0.0f, 400.0f, new ProgressState(4294967297L), 1);
        AlignmentKind initialOffset = TaggedPolicy.horizontalEnd;
        return createSlideIn(animationSpec, initialOffset.equals(TaggedPolicy.horizontalStart) ? TaggedPolicy.offsetTopCenter : initialOffset.equals(TaggedPolicy.horizontalEnd) ? TaggedPolicy.offsetBottomCenter : TaggedPolicy.offsetCenter, new AnimationCurve(1, (byte) 27));
    }

    public static EnterTransitionHolder fadeIn(AnimationParams animationSpec, int $default) {
        AnimationParams animationSpec2 = animationSpec;
        if (($default & 1) != 0) {
            animationSpec2 = AnimationSpecFactory.create(0.0f, 400.0f, null, 5);
        }
        return new EnterTransitionHolder(new TransitionData(new FadeSpec(0.0f, animationSpec2), null, null, null, null, 126));
    }

    public static ExitTransitionHolder fadeOut(AnimationParams animationSpec, int $default) {
        AnimationParams animationSpec2 = animationSpec;
        if (($default & 1) != 0) {
            animationSpec2 = AnimationSpecFactory.create(0.0f, 400.0f, null, 5);
        }
        AnimationParams animationSpec3 = animationSpec2;
        return new ExitTransitionHolder(new TransitionData(new FadeSpec(0.0f, animationSpec3), null, null, null, null, 126));
    }

    public static final EnterTransitionHolder scaleIn(float initialScale, long transformOrigin, AnimationParams animationSpec) {
        return new EnterTransitionHolder(new TransitionData(null, null, null, new ScaleSpec(initialScale, transformOrigin, animationSpec), null, 119));
    }

    /**
     * The scale is never taken from the caller: it is 0.92 when bit 2 is clear and 0 when bit 2 is
     * set. For example, mask 1 gives a new spring and 0.92, and mask 3 gives a new spring and 0.
     * The origin is always DefaultOffset.CENTER.
     */
    public static EnterTransitionHolder scaleInDefault(AnimationParams animationSpec, int $default) {
        AnimationParams animationSpec2;
        float initialScale = 0.92f;
        if (($default & 1) != 0) {
            animationSpec2 = AnimationSpecFactory.create(0.0f, 400.0f, null, 5);
        } else {
            animationSpec2 = animationSpec;
        }
        if (($default & 2) != 0) {
            initialScale = 0.0f;
        }
        long transformOrigin = DefaultOffset.CENTER;
        return scaleIn(initialScale, transformOrigin, animationSpec2);
    }

    /**
     * Exit counterpart of scaleIn, with scale 0 around DefaultOffset.CENTER.
     */
    public static ExitTransitionHolder scaleOut(AnimationParams animationSpec, int $default) {
        AnimationParams animationSpec2 = animationSpec;
        if (($default & 1) != 0) {
            animationSpec2 = AnimationSpecFactory.create(0.0f, 400.0f, null, 5);
        }
        AnimationParams animationSpec3 = animationSpec2;
        long transformOrigin = DefaultOffset.CENTER;
        return new ExitTransitionHolder(new TransitionData(null, null, null, new ScaleSpec(0.0f, transformOrigin, animationSpec3), null, 119));
    }

    /**
     * Uses the same mapping as slideIn: verticalTop gives offsetCenterStart, verticalBottom (also
     * the bit-2 default) gives offsetCenterEnd, and anything else gives offsetCenter. The offset
     * function is the tag-28 curve.
     */
    public static ExitTransitionHolder slideOut(AnimationParams animationSpec, EasingSelector targetOffset, int $default) {
        AnimationParams animationSpec2;
        EasingSelector verticalBottom = TaggedPolicy.verticalBottom;
        if (($default & 1) != 0) {
            animationSpec2 = AnimationSpecFactory.create(0.0f, 400.0f, new ProgressState(4294967297L), 1);
        } else {
            animationSpec2 = animationSpec;
        }
        if (($default & 2) != 0) {
            targetOffset = verticalBottom;
        }
        return createSlideOut(animationSpec2, Intrinsics.areEqual(targetOffset, TaggedPolicy.verticalTop) ? TaggedPolicy.offsetCenterStart : Intrinsics.areEqual(targetOffset, verticalBottom) ? TaggedPolicy.offsetCenterEnd : TaggedPolicy.offsetCenter, new AnimationCurve(1, (byte) 28));
    }

    /**
     * Same SizeChange layout as createSlideIn, wrapped as an exit.
     */
    public static final ExitTransitionHolder createSlideOut(AnimationParams animationSpec, EasingCurve targetOffset, Function1 initialOffset) {
        return new ExitTransitionHolder(new TransitionData(null, null, new SizeChange(targetOffset, initialOffset, animationSpec, true), null, null, 123));
    }

    /**
     * Makes the same offset choice as defaultSlideIn, but passes a ZeroDelay as the offset
     * function.
     */
    public static ExitTransitionHolder defaultSlideOut() {
        AnimationSpec animationSpec = AnimationSpecFactory.create(0.0f, 400.0f, new ProgressState(4294967297L), 1);
        AlignmentKind targetOffset = TaggedPolicy.horizontalEnd;
        return createSlideOut(animationSpec, targetOffset.equals(TaggedPolicy.horizontalStart) ? TaggedPolicy.offsetTopCenter : targetOffset.equals(TaggedPolicy.horizontalEnd) ? TaggedPolicy.offsetBottomCenter : TaggedPolicy.offsetCenter, new ZeroDelay(1, (byte) 1));
    }
}
