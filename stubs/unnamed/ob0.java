// Stands in for a library interface TaggedPolicy also implements; none of its members is called here.
package unnamed;

public interface ob0 {
}
