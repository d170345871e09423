// Stands in for androidx.compose.runtime.ScopeUpdateScope: where a composable leaves its restart lambda.
package unnamed;

public class RestartScope {
    public Lambda2 updateBlock;
}
