// Stands in for Compose's MutableState<Any?> under its obfuscated name.
package unnamed

class vm3(var value: Any?)
