/*
 * Mutable token counters that toSummaryString turns into one line, adding the cached share of
 * prompt tokens and the thoughts share of total tokens as whole percentages.
 */
package unnamed;

public final class TokenUsage {

    public int turnRequests;
    public int promptTokens;
    public int cachedTokens;
    public int outputTokens;
    public int imageTokens;
    public int thoughtsTokens;
    public int totalTokens;

    public final String toSummaryString() {
        int turnRequests = this.turnRequests;
        int promptTokens = this.promptTokens;
        int cachedTokens = this.cachedTokens;
        int thoughtsPercent = 0;
        int cachedPercent;
        // A zero prompt count gives 0% instead of dividing by zero; totalTokens is guarded the
        // same way below.
        if (promptTokens == 0) {
            cachedPercent = 0;
        } else {
            // Integer division truncates, e.g. 37 cached of 150 prompt gives 3700 / 150 = 24. The
            // product overflows int once cachedTokens exceeds about 21 million.
            cachedPercent = cachedTokens * 100 / promptTokens;
        }

        int imageTokens = this.imageTokens;
        int thoughtsTokens = this.thoughtsTokens;
        int totalTokens = this.totalTokens;
        if (totalTokens != 0) {
            thoughtsPercent = thoughtsTokens * 100 / totalTokens;
        }

        int outputTokens = this.outputTokens;
        // Builds a line of the form turn requests=… prompt=… cached=… (…% of prompt) image=…
        // thoughts=… (…% of total) output=… total=….
        StringBuilder builder = LongHashUtil.builderOf("turn requests=", turnRequests, " prompt=", promptTokens, " cached=");
        StringBuilders.appendPair(builder, cachedTokens, " (", cachedPercent, "% of prompt) image=");
        StringBuilders.appendPair(builder, imageTokens, " thoughts=", thoughtsTokens, " (");
        StringBuilders.appendPair(builder, thoughtsPercent, "% of total) output=", outputTokens, " total=");
        builder.append(totalTokens);
        return builder.toString();
    }

}
