/*
 * A modifier node that creates and installs a delegate node, sends pointer events and cancellation
 * on to it, keeps the focus state from focus events, and reports four packed lengths derived from
 * the node's density.
 */
package unnamed;

public final class PaddingModifierNode extends DelegatingNodeBase implements
PointerInputNode, FocusEventNode, ModifierNodeRole {
   public final DelegateNode delegate;
   /**
    * Cached focused state, updated by {@link #onFocusEvent}.
    */
   public boolean focused;
   public NodeState state;

   public PaddingModifierNode(final NodeState state) {
      super();
      this.state = state;
      final DelegateNode delegate = ModifierFactory.create(new ProxyHandler(this, (byte)8));
      this.installDelegate(delegate);
      this.delegate = delegate;
   }

   @Override
   public final void onPointerEvent(final SubscriberList subscriberList, final PointerEventPass pass, final long bounds) {
      this.delegate.onPointerEvent(subscriberList, pass, bounds);
   }

   @Override
   public final void onFocusEvent(final SourceHolder sourceHolder) {
      this.focused = sourceHolder.isFocused();
   }

   @Override
   public final void onCancelPointerInput() {
      this.delegate.onCancelPointerInput();
   }

   @Override
   public final long getPadding() {
      final BoundsExpansionCompanion companion = BoundsExpansion.Companion;
      // The four values 10, 40, 10 and 40 are converted with toPx, so the first and third match,
      // the second and fourth match, and all of them scale with density.
      final ConfigHolder density = NodeUtils.requireDensity(this).density;
      companion.getClass();
      final int defaultValue = BoundsExpansionDefaults.defaultValue;
      return PaddingUtils.packLtrb(
      density.toPx(10.0F),
      density.toPx(40.0F),
      density.toPx(10.0F),
      density.toPx(40.0F));
   }
}
