/*
 * Sends an HTTP request described by string parameters and passes the response body to
 * storeResponse. execute checks the url and method, parses the header lines and rejects a global
 * response variable before any network call. It then builds the request on the shared client.
 * readBody caps the body at 256 KiB. Cancellation is rethrown, and any other exception becomes an
 * ActionFailure naming the method and url.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray
import kotlin.coroutines.cancellation.CancellationException

/**
 * The "HTTP request" action.
 *
 * Fields all arrive as plain Strings; we validate the method, parse the headers (one `Name: value`
 * per line), and ship the request through the shared [HttpClient]. The response is read as a
 * bounded string.
 */
class HttpRequestHandler(
    private val httpClient: HttpClient,
) : DeviceAction {

    override val type: ActionType
        get() = ActionType.HTTP_REQUEST

    override suspend fun execute(
        x: ActionRequest,
        variables: MutableMap<String, String>,
    ): ActionResult {
        val params = x.args
        // A missing or blank url fails at once, before any request is built.
        val requestUrl = params["url"]?.takeIf { !it.isBlank() }
            ?: return ActionFailure(Messages.message("url_none"))
        // A missing or blank method defaults to GET and is upper-cased, so "post" matches "POST";
        // a name absent from methodByName, such as "HEAD", fails.
        val method = params["method"]?.takeIf { it.isNotBlank() }?.uppercase() ?: "GET"
        val m = methodByName[method]
            ?: return ActionFailure(Messages.message("http_bad_method", method))

        val headerText = params["headers"] ?: ""
        val headers = ArrayList<Pair<String, String>>()
        // Every non-empty trimmed line must have a colon after at least one character, so ": x" or
        // "X-Token" fails the whole action. The split is at the first colon, so "Authorization:
        // Bearer a:b" keeps "Bearer a:b" as the value.
        for (line in headerText.lines()) {
            val l = line.trim()
            if (l.isEmpty()) continue
            val colon = l.indexOf(':')
            if (colon <= 0) return ActionFailure(Messages.message("http_bad_header", l))
            headers += l.substring(0, colon).trim() to l.substring(colon + 1).trim()
        }

        val body = params["body"]?.takeIf { it.isNotBlank() }
        val jsonPath = params["json_path"]?.trim() ?: ""
        val responseVar = params["response_var"]?.trim()?.takeIf { it.isNotBlank() }
        // the response may only be stored in a local variable
        if (responseVar != null && responseVar.startsWith("g:")) {
            return ActionFailure(Messages.message("http_global_response", responseVar))
        }

        return try {
            httpClient.prepareRequest {
                url(requestUrl)
                this.method = m
                for ((name, value) in headers) {
                    header(name, value)
                }
                // A body given with GET or DELETE is not sent.
                if (body != null && m in methodsWithBody) {
                    setBody(body)
                    // The check ignores case, so a caller's "content-type" header overrides the
                    // JSON default.
                    if (headers.none { it.first.equals("Content-Type", ignoreCase = true) }) {
                        contentType(ContentType.Application.Json)
                    }
                }
            }.execute { response ->
                storeResponse(readBody(response), variables, responseVar, jsonPath, requestUrl)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a failed
            // request.
            throw e
        } catch (e: Exception) {
            ActionFailure(Messages.message("http_failed", method, requestUrl, e.message), cause = e)
        }
    }

    suspend fun readBody(response: HttpResponse): Result<String> {
        // one byte past the 256 KiB limit, so an oversized body can be told apart
        val packet = response.bodyAsChannel().readRemaining(262145L)
        val bytes = packet.readByteArray()
        // A 300,000-byte body reads 262,145 bytes and fails; exactly 262,144 bytes passes.
        if (bytes.size > 262144) {
            return Result.failure(IllegalArgumentException(Messages.message("http_too_large", 256)))
        }
        // The body is decoded as UTF-8 whatever charset the response declares.
        return Result.success(String(bytes, Charsets.UTF_8))
    }

    companion object {
        val methodByName = mapOf<String, HttpMethod>(
            "GET" to HttpMethod.Get,
            "POST" to HttpMethod.Post,
            "PUT" to HttpMethod.Put,
            "DELETE" to HttpMethod.Delete,
            "PATCH" to HttpMethod.Patch,
        )

        val methodsWithBody = setOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch)
    }
}
