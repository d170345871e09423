// Stands in for androidx.compose.runtime.State under the name the lowered lambdas read a state through.
package unnamed;

public interface StateReader extends ValueState {
}
