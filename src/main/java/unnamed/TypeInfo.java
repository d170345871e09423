/*
 * Pairs a type key with an optional value. Equality, hash code and text all use the value and fall
 * back to the type only when the value is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class TypeInfo {
    public final TypeKey type;
    public final TypeValue value;

    public TypeInfo(TypeKey typeKey, TypeValue typeValue) {
        this.type = typeKey;
        this.value = typeValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeInfo)) {
            return false;
        }
        TypeValue typeValue = this.value;
        // Two instances with null values compare by type. If either value is non-null the values
        // decide, so a null value never equals a non-null one, and the types are then ignored.
        return (typeValue == null && ((TypeInfo) obj).value == null) ? this.type.equals(((TypeInfo) obj).type) : Intrinsics.areEqual(typeValue, ((TypeInfo) obj).value);
    }

    @Override
    public final int hashCode() {
        TypeValue typeValue = this.value;
        // This matches equals: a non-null value hashes alone, and with a null value the type's
        // hash is used.
        return typeValue != null ? typeValue.hashCode() : ((KClass) this.type).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeInfo(");
        Object obj = this.value;
        if (obj == null) {
            obj = this.type;
        }
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
