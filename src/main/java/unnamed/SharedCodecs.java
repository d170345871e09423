/*
 * Static values created once when the class loads: a CodecHolder built from a SelectorFunction
 * factory, and a SerializerCache.
 */
package unnamed;

public abstract class SharedCodecs {
    public static final CodecHolder jsonCodec;
    public static final SerializerCache serializerCache;

    static {
        SelectorFunction factory = new SelectorFunction((byte) 29);
        jsonCodec = new CodecHolder(factory);

        serializerCache = new SerializerCache();
    }
}
