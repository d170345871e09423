package unnamed;

import io.ktor.client.plugins.HttpTimeoutConfig;

public final class ConstructorReference extends k5 implements gq1 {
   /**
    * Shared instance for the HttpTimeoutConfig constructor; a() builds a new HttpTimeoutConfig on
    * every call.
    */
   public static final ConstructorReference INSTANCE = new ConstructorReference(0, g60.g, HttpTimeoutConfig.class, "<init>", "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

   @Override
   public final Object a() {
      return new HttpTimeoutConfig(null, null, null);
   }

   public ConstructorReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
       super(arity, receiver, owner, name, signature, flags);
   }
}
