/*
 * Contract for a message schema: create, check initialization, freeze, compute size, merge from
 * input, copy, hash, compare fields and write a message.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    Object newInstance();

    int computeSize(ProtoMessage message);

    void mergeFrom(Object message, Writer input, ExtensionRegistry extensionRegistry) throws IOException;

    void copyInto(ProtoMessage source, ProtoMessage target);

    int computeHash(Hasher strategy);

    boolean equalsFields(ProtoMessage first, ProtoMessage second);

    void writeTo(Object message, Binder output);
}
