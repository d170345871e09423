/*
 * Keeps GlobalVariableAnalyzer.collectGlobals' progress between suspensions: the export, the
 * pending items, the keys already seen, the iterator and the current item. On resumption it stores
 * the result, sets the sign bit of labelBits and re-enters collectGlobals with itself as the only
 * argument.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ResultContinuation4 extends ContinuationBase {
    public FlowExport stateHolder;
    public List pendingItems;
    public Set seenKeys;
    public Iterator iterator;
    public ExportedVariable currentItem;
    public Object result;
    public int labelBits;
    public final GlobalVariableAnalyzer owner;

    public ResultContinuation4(GlobalVariableAnalyzer hasError, ContinuationBase $completion) {
        super($completion);
        this.owner = hasError;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collectGlobals(null, this);
    }
}
