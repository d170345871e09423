/*
 * BaseComponent subclass whose constructor rejects a null owner and does not keep it.
 */
package unnamed;

public final class NullCheckedSubclass extends BaseComponent {
   public NullCheckedSubclass(OwnerRef owner) {
      super();
      owner.getClass();
   }
}
