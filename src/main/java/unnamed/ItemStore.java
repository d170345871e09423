/*
 * Declares operations over items and Node values, leaving storage, binding, writing and comparison
 * to implementations.
 */
package unnamed;

public interface ItemStore {
   void release(Object item);

   boolean contains(Object item);

   Node getHead();

   void bind(Object item, ItemBinder binder);

   void put(Object item, Object value);

   int sizeOf(Node node);

   void write(Object item, ItemSource source, ExtensionRegistryHolder registry);

   int countOf(Node node);

   boolean sameItem(Node first, Node second);
}
