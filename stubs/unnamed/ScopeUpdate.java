// Stands in for androidx.compose.runtime.ScopeUpdateScope under the name the flow screens use.
package unnamed;

public class ScopeUpdate extends RestartScope {
    public Lambda2 block;
    /** The restart block under AppUtils' letter name. */
    public Lambda2 d;
}
