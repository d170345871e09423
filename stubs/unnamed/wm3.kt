// Stands in for Compose's MutableIntState under its obfuscated name.
package unnamed

class wm3(var intValue: Int)
