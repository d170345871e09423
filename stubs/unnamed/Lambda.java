// Stands in for kotlin.Function (the common supertype of lambdas of any arity) under the name merged lambdas hold it.
package unnamed;

public interface Lambda extends kotlin.Function<Object> {
}
