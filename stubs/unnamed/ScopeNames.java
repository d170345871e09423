// Stands in for the box, column and row layout scopes (BoxScope, ColumnScope, RowScope) and Function3 as the lowered scoped content lambdas implement it.
package unnamed;

import kotlin.jvm.functions.Function3;

interface BoxScope {
}

interface RowScope {
}
