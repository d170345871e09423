package unnamed

/**
 * Messages stored in logs and step reports are a key and its arguments, turned into text only
 * when shown (LogMessages.formatMessage), so a log reads in the language of the screen that
 * shows it.
 */
object Messages {
    private const val MARK = '\u0002'
    private const val SEP = '\u001F'

    @JvmStatic
    fun message(key: String, vararg args: Any?): String =
        buildString {
            append(MARK).append(key)
            for (arg in args) append(SEP).append(arg?.toString() ?: "")
        }

    /** Null when [text] is not a formatted message. */
    @JvmStatic
    fun parse(text: String): ParsedMessage? {
        if (text.isEmpty() || text[0] != MARK) return null
        val parts = text.substring(1).split(SEP)
        return ParsedMessage(parts[0], parts.drop(1))
    }

    /** Plain text of a message when it has no localized form: "key: arg, arg". */
    @JvmStatic
    fun raw(text: String): String {
        val parsed = parse(text) ?: return text
        return if (parsed.args.isEmpty()) parsed.key else parsed.key + ": " + parsed.args.joinToString(", ")
    }
}

data class ParsedMessage(@JvmField val key: String, @JvmField val args: List<String>)
