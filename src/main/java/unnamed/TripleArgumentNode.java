package unnamed;

public final class TripleArgumentNode extends jj3 {
   public static final TripleArgumentNode INSTANCE = new TripleArgumentNode(3, 0, 2);

   public TripleArgumentNode(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void a(tc0 args, ds target, wk4 writer, lz3 listener, kj3 context) {
      target.n(args.b(0), args.b(1), args.b(2));
   }
}
