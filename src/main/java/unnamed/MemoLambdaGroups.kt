package unnamed

/**
 * The composable singletons ComposeIcons keeps as memoKeyF..S. No code of the first commit invokes
 * them or shows their bodies (only their kinds), so invoking one of those kinds reports that.
 */
abstract class UnseenLambdaGroup(@JvmField val kind: Byte) : Lambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any =
        throw UnsupportedOperationException("${javaClass.simpleName} kind $kind: its body is not in the first commit")
}

class ItemLambdaGroup(kind: Byte) : UnseenLambdaGroup(kind)

class LayoutLambdaGroup(kind: Byte) : UnseenLambdaGroup(kind)

class ContentLambdaGroup(kind: Byte) : UnseenLambdaGroup(kind)

class ExtraLambdaGroup(kind: Byte) : UnseenLambdaGroup(kind)

class FooterLambdaGroup(kind: Byte) : UnseenLambdaGroup(kind)

/** Kind 2 is showAvatar's fallback while its image is not loaded: the "A" placeholder. */
class AvatarLambdaGroup(kind: Byte) : UnseenLambdaGroup(kind) {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if (kind.toInt() != 2) return super.invoke(composer, changed)
        showPlaceholder(0, composer as Composer)
        return kotlin.Unit
    }
}
