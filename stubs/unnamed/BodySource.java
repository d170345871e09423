// Stands in for Ktor's ByteReadChannel as SuspendActionRunner 8 asks it: empty when closed with nothing left to read.
package unnamed;

public interface BodySource {
    boolean isEmpty();
}
