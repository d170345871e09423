// Stands in for the obfuscated library owner whose suspend function k SuspendCallContinuation resumes.
package unnamed;

public interface pi1 {
    Object k(Object input, jn0 continuation);
}
