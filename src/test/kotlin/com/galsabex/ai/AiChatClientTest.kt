package com.galsabex.ai

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TokenUsage

@RunWith(RobolectricTestRunner::class)
class AiChatClientTest {
    @Test
    fun usageSummaryTruncatesSharesAndSurvivesZeroCounts() {
        val usage = TokenUsage()
        assertEquals(
            "turn requests=0 prompt=0 cached=0 (0% of prompt) image=0 thoughts=0 (0% of total) output=0 total=0",
            usage.toSummaryString()
        )
        usage.turnRequests = 2
        usage.promptTokens = 200
        usage.cachedTokens = 33
        usage.imageTokens = 12
        usage.thoughtsTokens = 50
        usage.outputTokens = 100
        usage.totalTokens = 299
        assertEquals(
            "turn requests=2 prompt=200 cached=33 (16% of prompt) image=12 thoughts=50 (16% of total) output=100 total=299",
            usage.toSummaryString()
        )
    }
}
