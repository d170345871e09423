// Stands in for Compose's MutatePriority under its obfuscated name.
package unnamed

enum class i63 { Default, UserInput, PreventUserInput }
