package unnamed

/** A field of an item's parameter form (TaskDispatcher 7-9), stored under [key] in the dialog's values. */
sealed class BlockConfig(@JvmField val key: String)

/** Options edited as a list, stored as a JSON array of strings. */
class ChoiceBlockConfig(key: String) : BlockConfig(key)

/** A Wi-Fi network, stored as its SSID. */
class WifiBlockConfig(key: String) : BlockConfig(key)

/** A variable name; names starting with "g:" are global variables. */
class VariableBlockConfig(key: String) : BlockConfig(key)
