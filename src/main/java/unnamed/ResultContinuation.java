/*
 * Stores the value it is resumed with, sets the top bit of label, and calls
 * analyzer.assignUniqueId again with a null first argument and itself, returning whatever that
 * call returns.
 */
package unnamed;

public final class ResultContinuation extends jn0 {
    public int label;
    public final GlobalVariableAnalyzer analyzer;
    public Object result;
    public FlowExport flowExport;

    public ResultContinuation(GlobalVariableAnalyzer analyzer, jn0 completion) {
        super(completion);
        this.analyzer = analyzer;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        kotlin.text.Regex regex = GlobalVariableAnalyzer.GLOBAL_REFERENCE_REGEX;
        return this.analyzer.assignUniqueId(null, this);
    }
}
