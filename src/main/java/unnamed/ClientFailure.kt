package unnamed

/**
 * A failure the chat client reports as it is (the transport failures become [NetworkFailure]); the
 * chat shows the message that belongs to each kind.
 */
open class ClientFailure(message: String) : RuntimeException(message)

/** The request could not be sent or the stream broke off. */
class NetworkFailure(message: String) : ClientFailure(message)

/** HTTP 401 or 403: the key is missing or invalid. */
class AuthenticationException(message: String) : ClientFailure(message)

/**
 * HTTP 429. [retryAfterMillis] comes from Retry-After; [daily] marks a daily quota;
 * [quotaExhausted] marks a spent quota (OpenAI code insufficient_quota) rather than a rate limit.
 */
class RateLimitException(
    message: String,
    val retryAfterMillis: Long?,
    val daily: Boolean,
    val quotaExhausted: Boolean,
) : ClientFailure(message)

/** HTTP 500, 502 or 503. */
class ServerUnavailableException(message: String) : ClientFailure(message)

/** HTTP 404: the model (or the endpoint) does not exist. */
class ModelNotFoundException(message: String) : ClientFailure(message)

/** Any other error status, or an error carried inside the stream. */
class ChatRequestException(message: String) : ClientFailure(message)
