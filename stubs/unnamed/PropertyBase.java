// Stands in for kotlin.jvm.internal.CallableReference: receiver, owner, name and signature of a reference, and its reflected form once computed.
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class PropertyBase implements ReflectedProperty {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public ReflectedProperty reflected;

    public PropertyBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    // The owner's Kotlin package (top level) or class, as CallableReference.getOwner gives it.
    public Object getOwner() {
        if (owner == null) return null;
        return isTopLevel ? Reflection.getOrCreateKotlinPackage(owner) : Reflection.getOrCreateKotlinClass(owner);
    }

    public abstract ReflectedProperty computeReflected();
}
