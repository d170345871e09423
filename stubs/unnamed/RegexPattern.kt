// Stand-in for kotlin.text.Regex, with matches handed out as RegexMatch.
package unnamed

class RegexPattern(pattern: String) {
    private val regex = Regex(pattern)

    @JvmField
    val pattern: java.util.regex.Pattern = regex.toPattern()

    fun replace(input: CharSequence, transform: (RegexMatch) -> CharSequence): String =
        regex.replace(input) { transform(RegexMatch(it)) }

    fun find(input: CharSequence): RegexMatch? = regex.find(input)?.let { RegexMatch(it) }

    fun findAll(input: CharSequence): Sequence<RegexMatch> = regex.findAll(input).map { RegexMatch(it) }

    fun matches(input: CharSequence): Boolean = regex.matches(input)
}

/** Stand-in for kotlin.text.MatchResult. */
class RegexMatch(private val match: MatchResult) {
    val value: String get() = match.value

    fun groupValues(): GroupValueList = GroupValueList(match.groupValues)
}

/** Stand-in for MatchResult.groupValues: group 0 is the whole match. */
class GroupValueList(values: List<String>) : List<String> by values
