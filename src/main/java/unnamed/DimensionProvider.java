package unnamed;

public interface DimensionProvider {
   Object compose(final FloatDecayAnimation animation, final Float finalValue, final Float initialValue, final Function1 block, final AnimationContinuation continuation);
}
