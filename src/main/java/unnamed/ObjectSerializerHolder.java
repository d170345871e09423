/*
 * Singleton whose serializer() returns ObjectSerializer.INSTANCE, the same serializer its
 * SerializableWith annotation names.
 */
package unnamed;

@SerializableWith(
   with = ObjectSerializer.class
)
public final class ObjectSerializerHolder extends SerializerBase {
   public static final ObjectSerializerHolder INSTANCE = new ObjectSerializerHolder();

   public final Serializer serializer() {
      return ObjectSerializer.INSTANCE;
   }
}
