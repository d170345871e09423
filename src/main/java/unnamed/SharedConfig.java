/*
 * Holds one static v41, built at class load from an ns created with tag 14.
 */
package unnamed;

public abstract class SharedConfig {
   public static final v41 sharedPolicy;

   static {
      ns factory = new ns((byte)14);
      sharedPolicy = new v41(factory);
   }
}
