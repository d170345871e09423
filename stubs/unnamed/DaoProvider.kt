// Stand-in for kotlin's SynchronizedLazyImpl under the name the Room-generated database uses.
package unnamed

class DaoProvider(initializer: () -> Any) : Lazy<Any> by lazy(initializer)
