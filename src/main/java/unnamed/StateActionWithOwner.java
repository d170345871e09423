package unnamed;

public final class StateActionWithOwner implements Action {
   public final byte kind;
   public final StateOwner owner;

   public StateActionWithOwner(StateOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      StateOwner owner = this.owner;
      int value;
      // Kind 0 reads owner.state.first and every other kind reads second; the int is returned
      // widened to float.
      switch(kind) {
         case 0:
            value = owner.state.first.getAsInt();
            break;
         default:
            value = owner.state.second.getAsInt();
            break;
      }

      return (float)value;
   }
}
