// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name (a constructor or function reference).
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class k5 extends FunctionReferenceImpl {
    public k5(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
