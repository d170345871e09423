// Stands in for androidx.compose.runtime.changelist.Operations.OpIterator: an operation's object and int arguments by index.
package unnamed;

public interface OperationArgs {
    Object get(int index);

    int getInt(int index);
}
