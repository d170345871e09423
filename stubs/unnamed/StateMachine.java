// Stands in for the library suspend function that StateMachineContinuation resumes.
package unnamed;

public interface StateMachine {
    Object run(Object input, ContinuationBase continuation);
}
