/*
 * Runs about two dozen unrelated suspend lambdas through one class, selected by kind: invoke calls
 * create to build a fresh instance holding the same captures (and either the invoke argument or
 * this instance's receiver), then calls invokeSuspend on it with Unit. invokeSuspend runs that
 * kind's body up to its suspension point, sets suspended, and returns COROUTINE_SUSPENDED; the
 * resumed continuation calls invokeSuspend again with the result, and the suspended flag sends it
 * to the second half. Fields are both inputs and spill slots: some kinds store locals in receiver
 * or firstCapture before suspending and read them back on resume. Kind 17 builds and sends a
 * streaming chat/completions request, with its error mapping kept in a separate method.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ScrollCaptureSession
import com.adsf.galsabex.R
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Several suspend lambdas folded into one class: [kind] picks the body that runs, [receiver] holds
 * the lambda's receiver (or spilled state while suspended) and the capture slots hold its captured values.
 */
class SuspendDispatch : SuspendBlock, TwoArgFunction {
    // True once the body has suspended at its single suspension point.
    @JvmField
    var suspended: Boolean = false

    /**
     * Fixed at construction and used as the selector in invoke, create and invokeSuspend. Values 0
     * to 23 have their own branches, and any other value takes the else branch, which create
     * rebuilds as 24.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because kind 7 writes its event reference here before suspending and reads it back
     * as the target for the received event on resume.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Read-only capture. Each kind casts it to its own type, so a value stored here must match the
     * type the given kind expects.
     */
    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by create for kinds that copy this instance's receiver into the new one. The first
     * super argument is 2, which matches the two-argument invoke.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: CoroutineContinuation?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.firstCapture = first
        this.secondCapture = second
        this.thirdCapture = third
    }

    /**
     * Used by create for kinds that take their receiver from the invoke argument; create assigns
     * it right after construction.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: CoroutineContinuation?,
        kind: Byte
    ) : super(2, continuation) {
        this.kind = kind
        this.firstCapture = first
        this.secondCapture = second
        this.thirdCapture = third
    }

    /**
     * Builds a kind 7 instance. firstCapture starts as null and is only filled by the loop, with
     * the event reference, just before it suspends.
     */
    constructor(ref: ValueRef?, node: DragGestureNode?, continuation: CoroutineContinuation?) : super(2, continuation) {
        this.kind = 7
        this.secondCapture = ref
        this.thirdCapture = node
    }

    // Builds the OpenAI-compatible chat/completions request from the conversation and streams the response.
    private fun streamChatCompletion(result: Any?): Any? {
        // These casts match what create passes for kind 17: EndpointConfig first, GenerateRequest
        // second, ErrorMessages third, and the receiver taken from the invoke argument.
        val client = thirdCapture as ErrorMessages
        val request = secondCapture as GenerateRequest
        val config = firstCapture as EndpointConfig
        val model = config.model
        val collector = receiver as FlowSink?
        val resumed = suspended
        val unit = UnitValue.INSTANCE
        // Either branch returns on success or suspension; the value of this if/else is only the
        // exception caught while sending or resuming, which falls through to the mapping below.
        val failure: Exception = if (!resumed) {
            // The first entry may only carry a success value; throwOnFailure rethrows if a failed
            // result was passed in.
            ResultChecks.throwOnFailure(result)
            val contents = request.contents
            val body = JsonBuilder()
            JsonBuilders.putString(body, "model", model)
            val enabled = true
            JsonElements.NULL
            // Requests a streamed response. JsonLiteralValue is given true, with false as its
            // second argument.
            body.put(JsonLiteralValue(enabled, false), "stream")
            val streamOptions = LinkedHashMap<String, JsonValue>()
            // Under the OpenAI-compatible protocol, include_usage asks the server to send token
            // usage in the stream as well.
            streamOptions.put("include_usage", JsonLiteralValue(enabled, false))
            body.put(JsonObjectValue(streamOptions), "stream_options")
            val messages = ListUtils.newBuilder()
            val systemInstruction = request.systemInstruction
            // All text parts of the system instruction are joined with newlines into a single
            // system message. Parts without text are dropped, and no system message is sent when
            // the instruction is null.
            if (systemInstruction != null) {
                val systemParts = systemInstruction.parts
                val systemTexts = ArrayList<String>()
                for (part in systemParts as Iterable<ContentPart>) {
                    val text = part.text
                    if (text != null) {
                        systemTexts.add(text)
                    }
                }
                messages.add(ChatMessages.message("system", systemTexts.joinToString("\n")))
            }
            val iterator = contents.iterator()
            val empty = emptyList<Any?>()
            // Tool call ids issued for the previous model turn, matched by position to the tool responses.
            var previousCallIds: List<*> = empty
            // The position of the current content in the conversation. It is folded into
            // synthesized tool-call ids, so ids from different model turns stay distinct.
            var index = 0
            while (iterator.hasNext()) {
                val element = iterator.next()
                val nextIndex = index + 1
                // Guards the index against integer overflow after Int.MAX_VALUE contents; the
                // throw after indexOverflow only satisfies the compiler.
                if (index < 0) {
                    ListUtils.indexOverflow()
                    throw NullPointerException()
                }
                // A content is sent in one of three shapes, checked in order: tool results if any
                // part has a functionResponse, an assistant message if the role is "model", and a
                // user message otherwise.
                val content = element as MessageContent
                val parts = content.parts
                val responses = ArrayList<FunctionResponse>()
                for (part in parts as Iterable<ContentPart>) {
                    val response = part.functionResponse
                    if (response != null) {
                        responses.add(response)
                    }
                }
                // Each function response becomes a separate "tool" message. Text or image parts in
                // the same content are not sent in this case.
                if (!responses.isEmpty()) {
                    val size = responses.size
                    var position = 0
                    var responseIndex = 0
                    while (position < size) {
                        val response = responses.get(position)
                        position++
                        val nextResponseIndex = responseIndex + 1
                        // Same overflow guard as for the content index, applied to the response
                        // position.
                        if (responseIndex < 0) {
                            ListUtils.indexOverflow()
                            throw NullPointerException()
                        }
                        val toolMessage = LinkedHashMap<String, JsonValue>()
                        JsonMaps.putPrimitive("tool", toolMessage, "role")
                        val callId: Any?
                        if (responseIndex >= 0 && responseIndex < previousCallIds.size) {
                            callId = previousCallIds.get(responseIndex)
                        } else {
                            // Used when the previous model turn issued fewer calls than there are
                            // responses, or when no model turn came before. The id is built from
                            // the current content index and the response position.
                            callId = IdStrings.concatIds(index, responseIndex, "call_", "_")
                        }
                        JsonMaps.putPrimitive(callId as String, toolMessage, "tool_call_id")
                        // The content field carries the string form of the response value, not a
                        // nested JSON object.
                        val responseText = JsonElements.primitive(response.response.toString())
                        toolMessage.put("content", responseText)
                        messages.add(JsonObjectValue(toolMessage))
                        responseIndex = nextResponseIndex
                    }
                } else if (EqualityUtil.areEqual(content.role, "model")) {
                    // Only function-call parts are gathered here; the assistant text is collected
                    // separately below.
                    val calls = ArrayList<FunctionCall>()
                    for (part in parts as Iterable<ContentPart>) {
                        val call = part.functionCall
                        if (call != null) {
                            calls.add(call)
                        }
                    }
                    // One id is made per call, in order. For a model turn at content index 3 with
                    // two calls, this gives "call_3_0" and "call_3_1". A tool content that
                    // follows, with two responses, reuses those ids by position.
                    val range = ListUtils.indices(calls)
                    val capacity = CollectionUtils.sizeOrDefault(range, 10)
                    val callIds = ArrayList<String>(capacity)
                    val rangeIterator = range.iterator()
                    while (rangeIterator.hasNext()) {
                        callIds.add("call_" + index + "_" + (rangeIterator as IntIterator).nextInt())
                    }
                    val assistant = JsonBuilder()
                    JsonBuilders.putString(assistant, "role", "assistant")
                    // Parts whose thought flag is true are excluded from the assistant text. A
                    // null flag does not equal true, so such parts are kept.
                    val visibleParts = ArrayList<ContentPart>()
                    for (part in parts as Iterable<ContentPart>) {
                        if (!EqualityUtil.areEqual(part.thought, true)) {
                            visibleParts.add(part)
                        }
                    }
                    val texts = ArrayList<String>()
                    val visibleCount = visibleParts.size
                    var visibleIndex = 0
                    while (visibleIndex < visibleCount) {
                        val part = visibleParts.get(visibleIndex)
                        visibleIndex++
                        val text = part.text
                        if (text != null) {
                            texts.add(text)
                        }
                    }
                    // The content is the newline-joined, trimmed text. A turn made only of
                    // function calls still sends "content" as an empty string.
                    JsonBuilders.putString(
                        assistant,
                        "content",
                        StringUtils.trim(texts.joinToString("\n")).toString()
                    )
                    if (!calls.isEmpty()) {
                        // The builder gets both lists. They have the same length, because callIds
                        // holds one entry per call.
                        JsonBuilders.putArray(assistant, "tool_calls", PairedLambda(calls, callIds, 20))
                    }
                    messages.add(assistant.build())
                    // Only a model turn replaces the remembered ids. A user content in between
                    // leaves them in place for a later tool content.
                    previousCallIds = callIds
                } else {
                    // Any role other than "model", for example "user" or a missing role, is sent
                    // as a user message.
                    val images = ArrayList<InlineData>()
                    for (part in parts as Iterable<ContentPart>) {
                        val image = part.inlineData
                        if (image != null) {
                            images.add(image)
                        }
                    }
                    val texts = ArrayList<String>()
                    for (part in parts as Iterable<ContentPart>) {
                        val text = part.text
                        if (text != null) {
                            texts.add(text)
                        }
                    }
                    val text = texts.joinToString("\n")
                    val message: JsonObjectValue
                    // Without images the content is a plain string. With images it becomes an
                    // array of typed parts, as the multimodal chat format expects.
                    if (images.isEmpty()) {
                        message = ChatMessages.message("user", text)
                    } else {
                        val userMessage = LinkedHashMap<String, JsonValue>()
                        JsonMaps.putPrimitive("user", userMessage, "role")
                        val items = ArrayList<JsonValue>()
                        // A blank text is left out, so an image-only message holds only image_url
                        // items.
                        if (!StringUtils.isBlank(text)) {
                            val textItem = LinkedHashMap<String, JsonValue>()
                            JsonMaps.putPrimitive("text", textItem, "type")
                            JsonMaps.putPrimitive(text, textItem, "text")
                            items.add(JsonObjectValue(textItem))
                        }
                        val imageCount = images.size
                        var imageIndex = 0
                        while (imageIndex < imageCount) {
                            val image = images.get(imageIndex)
                            imageIndex++
                            val imageItem = LinkedHashMap<String, JsonValue>()
                            JsonMaps.putPrimitive("image_url", imageItem, "type")
                            val urlMap = LinkedHashMap<String, JsonValue>()
                            // The inline data is put into a data URL as it stands. For example,
                            // mimeType "image/png" and data "QUJD" give
                            // "data:image/png;base64,QUJD".
                            val url = JsonElements.primitive("data:" + image.mimeType + ";base64," + image.data)
                            urlMap.put("url", url)
                            imageItem.put("image_url", JsonObjectValue(urlMap))
                            items.add(JsonObjectValue(imageItem))
                        }
                        userMessage.put("content", JsonArrayValue(items))
                        message = JsonObjectValue(userMessage)
                    }
                    messages.add(message)
                }
                index = nextIndex
            }
            val builtMessages = ListUtils.build(messages)
            body.put(JsonArrayValue(builtMessages), "messages")
            val declaredTools = request.tools
            // A request with null tools is treated as having none.
            val tools = if (declaredTools == null) empty else declaredTools
            val functions = ArrayList<Any?>()
            // Function declarations from every tool are flattened into one list, in tool order.
            for (tool in tools as Iterable<ToolDeclaration>) {
                functions.addAll(tool.functionDeclarations)
            }
            if (!functions.isEmpty()) {
                // The "tools" key is added only when at least one function is declared, so
                // requests without tools leave it out entirely.
                JsonBuilders.putArray(body, "tools", ListLambda(functions, 5))
            }
            // The body is serialized once to a string and sent as is. The body type below is set
            // to String to match.
            val payload = body.build().toString()
            Log.d(
                "OpenAiCompatibleClient",
                "chat/completions \u2192 model=" + model + ", " + contents.size + " contents"
            )
            val httpClient = client.serverHolder
            // A base ending in "/v1" or "/v1/" gives "/v1/chat/completions".
            val url = config.baseUrl.trimEnd('/') + "/chat/completions"
            val requestBuilder = RequestBuilder()
            val post = HttpVerb.POST
            requestBuilder.method = post
            RequestDefaults.INSTANCE
            UrlParsing.takeFrom(requestBuilder.url, url)
            val apiKey = config.apiKey
            if (apiKey != null) {
                // The bearer header is sent whenever a key is set, even an empty one. A null key
                // sends the request without authorization.
                RequestHeaders.header(requestBuilder, "Authorization", "Bearer " + apiKey)
            }
            ContentTypes.contentType(requestBuilder, MediaTypes.JSON)
            requestBuilder.body = payload
            // The body type pairs the class with a reflected type. If typeOf throws, the type
            // stays null and only the class is used.
            val bodyClass = Reflection.kotlinClass(String::class.java)
            var bodyType: KTypeRef? = null
            try {
                bodyType = Reflection.typeOf(String::class.java)
            } catch (ignored: Throwable) {
            }
            requestBuilder.setBodyType(TypeInfoValue(bodyClass, bodyType))
            val timeout = TimeoutConfig()
            // The overall request limit is effectively removed so a long stream is not cut off. A
            // gap of 180000 ms (3 minutes) between socket reads still ends it.
            timeout.setRequestTimeout(Long.MAX_VALUE)
            timeout.setSocketTimeout(180000L)
            requestBuilder.timeout(timeout)
            val statement = PreparedRequest(requestBuilder, httpClient)
            try {
                // The handler receives the endpoint config, the client and the flow sink, and
                // executes against the response. Its result is not used here.
                val handler = MultiStepCoroutine(config, client, collector, null)
                // Nothing from before the call is needed on resume, so the receiver slot is
                // cleared instead of holding the sink.
                this.receiver = null
                // Set before execute, because execute may resume this continuation at any time,
                // and the next invokeSuspend must take the resume branch.
                this.suspended = true
                val sent = statement.execute(handler, this)
                val marker = CoroutineMarkers.COROUTINE_SUSPENDED
                if (sent === marker) {
                    return marker
                }
                return unit
            } catch (ex: Exception) {
                ex
            }
        } else {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // A failed resume result is rethrown here and then caught as the failure to map.
                ResultChecks.throwOnFailure(result)
                return unit
            } catch (ex: Exception) {
                ex
            }
        }
        // ClientFailure and cancellation propagate unchanged, so callers see them as they are and
        // cancellation is not logged as a transport error.
        if (failure is ClientFailure || failure is CancellationException) {
            throw failure
        }
        Log.e("OpenAiCompatibleClient", "chat/completions transport failure (model=" + model + ")", failure)
        var thrown: Throwable = failure
        // I/O and transport errors become NetworkFailure, using the original message or "network
        // error" when there is none. Any other exception is logged and rethrown as it is.
        if (failure is IOException || failure is TransportException) {
            val message = failure.message
            val text = if (message == null) "network error" else message
            thrown = NetworkFailure(text)
        }
        throw thrown
    }

    /**
     * Each call builds a fresh instance through create and starts it with Unit, so this instance's
     * own suspended and receiver fields never change. The first argument becomes the new receiver
     * only for kinds whose create uses it.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            // Kind 0's result is ignored and suspension is reported anyway. Its body never returns
            // normally: after coroutineScope completes it reaches unreachable.
            0 -> {
                val scope = first as ActionScope?
                (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            2 -> {
                val scope = first as ValueScope?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            3 -> {
                val producer = first as ProducerHandle?
                return (create(second as CoroutineContinuation?, producer) as SuspendDispatch).invokeSuspend(unit)
            }
            4 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            5 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            6 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            7 -> {
                val callback = first as OneArgFunction?
                return (create(second as CoroutineContinuation?, callback) as SuspendDispatch).invokeSuspend(unit)
            }
            8 -> {
                val dragReceiver = first as DragReceiver?
                return (create(second as CoroutineContinuation?, dragReceiver) as SuspendDispatch).invokeSuspend(unit)
            }
            9 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            10 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            11 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            12 -> {
                val signal = first as SignalKind?
                return (create(second as CoroutineContinuation?, signal) as SuspendDispatch).invokeSuspend(unit)
            }
            13 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            14 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            15 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            16 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            17 -> {
                val sink = first as FlowSink?
                return (create(second as CoroutineContinuation?, sink) as SuspendDispatch).invokeSuspend(unit)
            }
            18 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            19 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            20 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            21 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            22 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            23 -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
            else -> {
                val scope = first as CoroutineScopeRef?
                return (create(second as CoroutineContinuation?, scope) as SuspendDispatch).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds the per-invocation copy. Kinds 0, 2, 3, 6, 7, 8, 9, 12, 14, 15, 17 and 18 set the
     * receiver to the value argument. The other kinds copy this.receiver and ignore value.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val third = this.thirdCapture
        val second = this.secondCapture
        when (kind.toInt()) {
            0 -> {
                val lambda = SuspendDispatch(
                    firstCapture as OneArgFunction?, second as HostController?, third as HostState?, continuation, 0
                )
                lambda.receiver = value
                return lambda
            }
            // Copies the target value held in receiver. The invoke argument is not used for this
            // kind.
            1 -> return SuspendDispatch(
                this.receiver, firstCapture as TransitionController?, second as MutableValue?, third as MutableValue?,
                continuation, 1
            )
            2 -> {
                val lambda = SuspendDispatch(
                    firstCapture as WidgetSession?, second as Context?, third as MutableValue?, continuation, 2
                )
                lambda.receiver = value
                return lambda
            }
            3 -> {
                val lambda = SuspendDispatch(
                    firstCapture as WidgetUpdater?, second as Context?, third as WidgetId?, continuation, 3
                )
                lambda.receiver = value
                return lambda
            }
            4 -> return SuspendDispatch(
                this.receiver as ScrollCaptureHandler?, firstCapture as ScrollCaptureSession?, second as Rect?,
                third as Consumer<*>?, continuation, 4
            )
            5 -> return SuspendDispatch(
                this.receiver as MutableValue?, firstCapture as MutableValue?, second as Context?,
                third as MutableValue?, continuation, 5
            )
            6 -> {
                val lambda = SuspendDispatch(
                    firstCapture as TwoArgFunction?, second as WorkScope?, third as BroadcastReceiver.PendingResult?,
                    continuation, 6
                )
                lambda.receiver = value
                return lambda
            }
            7 -> {
                // Kind 7 has its own constructor. firstCapture is not copied, because the loop
                // fills it before it is ever read.
                val lambda = SuspendDispatch(second as ValueRef?, third as DragGestureNode?, continuation)
                lambda.receiver = value
                return lambda
            }
            8 -> {
                // The nested SuspendDispatch is captured so kind 8 can call its invoke as an inner
                // lambda.
                val lambda = SuspendDispatch(
                    firstCapture as SuspendDispatch?, second as DraggableNode?, third as DragAxis?, continuation, 8
                )
                lambda.receiver = value
                return lambda
            }
            9 -> {
                val lambda = SuspendDispatch(
                    firstCapture as DraggableNode?, second as DragStopped?, third as DragAxis?, continuation, 9
                )
                lambda.receiver = value
                return lambda
            }
            10 -> return SuspendDispatch(
                this.receiver as SnackbarHost?, firstCapture as Context?, second as String?, third as NoArgFunction?,
                continuation, 10
            )
            11 -> return SuspendDispatch(
                this.receiver as FlowEngine?, firstCapture as String?, second as ImageRequest?, third as String?,
                continuation, 11
            )
            12 -> {
                // The third capture is passed without a cast, because it may hold the NoValue
                // sentinel that kind 12 checks for.
                val lambda = SuspendDispatch(
                    firstCapture as ChannelSink?, second as SendChannelHandle?, this.thirdCapture, continuation, 12
                )
                lambda.receiver = value
                return lambda
            }
            13 -> return SuspendDispatch(
                this.receiver as SnackbarHost?, firstCapture as Context?, second as DeletedItem?,
                third as ItemsViewModel?, continuation, 13
            )
            14 -> {
                val lambda = SuspendDispatch(
                    firstCapture as WidgetBroadcastHandler?, second as Context?, third as IntArray?, continuation, 14
                )
                lambda.receiver = value
                return lambda
            }
            15 -> {
                val lambda = SuspendDispatch(
                    firstCapture as Context?, second as SuspendAction?, third as ListenerTarget?, continuation, 15
                )
                lambda.receiver = value
                return lambda
            }
            16 -> return SuspendDispatch(
                this.receiver as DismissibleState?, firstCapture as OneArgFunction?, second as String?,
                third as MutableValue?, continuation, 16
            )
            17 -> {
                val lambda = SuspendDispatch(
                    firstCapture as EndpointConfig?, second as GenerateRequest?, third as ErrorMessages?,
                    continuation, 17
                )
                lambda.receiver = value
                return lambda
            }
            18 -> {
                val lambda = SuspendDispatch(
                    firstCapture as TransactionDatabase?, second as CancellableCont?, third as TaskLambda?,
                    continuation, 18
                )
                lambda.receiver = value
                return lambda
            }
            19 -> return SuspendDispatch(
                this.receiver as SelectionController?, firstCapture as ValueRef?, second as ValueRef?,
                third as LongValueRef?, continuation, 19
            )
            20 -> return SuspendDispatch(
                this.receiver as WidgetSession?, firstCapture as Context?, second as Throwable?,
                third as DeadlineScope?, continuation, 20
            )
            21 -> return SuspendDispatch(
                this.receiver as TextFieldNode?, firstCapture as FieldController?, second as PointerScope?,
                third as PointerConfig?, continuation, 21
            )
            22 -> return SuspendDispatch(
                this.receiver as MessageHandler?, firstCapture as String?, second as String?,
                third as BroadcastReceiver.PendingResult?, continuation, 22
            )
            23 -> return SuspendDispatch(
                this.receiver as DeadlineScope?, firstCapture as ClockSource?, second as CoroutineScopeRef?,
                third as TwoArgFunction?, continuation, 23
            )
            else -> return SuspendDispatch(
                this.receiver as ValueRef?, firstCapture as Recomposition?, second as LifecycleHolder?,
                third as LifecycleWatcher?, continuation, 24
            )
        }
    }

    /**
     * Runs the selected kind. A first entry (suspended false) checks the input and runs up to the
     * suspension point. A resume (suspended true) checks the result and finishes. Returns
     * COROUTINE_SUSPENDED when suspending, and otherwise the kind's result, usually Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val actionPerformed = SnackbarOutcome.ActionPerformed
        // Zero throughout, except in kind 14, where it is the loop index over the await nodes.
        // Kinds 2 and 5 compare against it as a constant 0.
        var position = 0
        var outcome: Any? = UnitValue.INSTANCE
        val marker: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
        val second = this.secondCapture
        val third = this.thirdCapture
        when (kind.toInt()) {
            0 -> {
                val resumed = suspended
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The action scope, the callback, the host controller and the host state all
                    // go to a ScopedLambda, which runs inside a new coroutine scope.
                    val scope = receiver as ActionScope?
                    val block = ScopedLambda(
                        scope, firstCapture as OneArgFunction?, second as HostController?, third as HostState?, null, 1
                    )
                    // Set before the call, because coroutineScope may resume this continuation
                    // before it returns.
                    suspended = true
                    if (CoroutineHelpers.coroutineScope(block, this) === marker) {
                        return marker
                    }
                }
                Failures.unreachable()
                return null
            }
            1 -> {
                val controller = firstCapture as TransitionController
                val resumed = suspended
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the controller already shows the target value, the body returns right
                    // away: no animation runs and the callback below is not invoked.
                    if (EqualityUtil.areEqual(receiver, controller.current.getValue())) {
                        return outcome
                    }
                    val target = firstCapture as TransitionController
                    val targetValue = receiver
                    val specState = second as MutableValue
                    AnimDefaults.INSTANCE
                    // The animation spec is read from its state when the animation starts, so
                    // later changes to that state do not affect a running animation.
                    val spec = specState.getValue() as AnimSpec?
                    suspended = true
                    // The trailing 12 is passed through to animateTo unchanged.
                    if (TransitionController.animateTo(target, targetValue, spec, null, null, this, 12) === marker) {
                        return marker
                    }
                }
                // The callback is read from its state after the animation ends, so the latest
                // callback gets the controller snapshot.
                val callbackState = third as MutableValue
                AnimDefaults.INSTANCE
                val callback = callbackState.getValue() as OneArgFunction?
                if (callback != null) {
                    callback.invoke(controller.snapshot())
                }
                return outcome
            }
            2 -> {
                val context = second as Context
                val session = firstCapture as WidgetSession
                val resumed = suspended
                val scope: ValueScope
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as ValueScope
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as ValueScope
                    // State is loaded only when none is held yet and the widget has a state
                    // definition. In every other case, loaded stays null and glanceState is left
                    // unchanged below.
                    if (session.glanceState.getValue() == null) {
                        val definition = session.widget.stateDefinition()
                        if (definition != null) {
                            val store = WidgetStateStore.INSTANCE
                            val key = session.key
                            // The scope is kept in the receiver slot so the resume branch can read
                            // it back.
                            receiver = scope
                            suspended = true
                            loaded = store.loadState(context, definition, key, this)
                            if (loaded === marker) {
                                return marker
                            }
                        } else {
                            loaded = null
                        }
                    } else {
                        loaded = null
                    }
                }
                val sizeState = third as MutableValue
                val current = SnapshotRegistry.current()
                val mutable: MutableStateSnapshot?
                if (current is MutableStateSnapshot) {
                    mutable = current
                } else {
                    mutable = null
                }
                if (mutable != null) {
                    val nested = mutable.takeNested(null, null)
                    if (nested != null) {
                        try {
                            // The nested snapshot becomes current for the writes below. previous
                            // is restored in finally, even when a write throws.
                            val previous = nested.makeCurrent()
                            try {
                                val widgetId = session.widgetId
                                val options = session.options
                                val appWidgetId = widgetId.appWidgetId
                                // Negative ids below -1 are placeholders, not real app widgets.
                                if ((if (Int.MIN_VALUE <= appWidgetId && appWidgetId < -1) 1 else position) == 0) {
                                    // "appwidget" is the service name of AppWidgetManager.
                                    val manager = context.getSystemService("appwidget") as AppWidgetManager
                                    val displayMetrics = context.resources.displayMetrics
                                    val info = manager.getAppWidgetInfo(widgetId.appWidgetId)
                                    val size: Long
                                    // A missing provider info gives a packed size of 0.
                                    if (info == null) {
                                        size = 0L
                                    } else {
                                        // Resize mode bit 1 is horizontal and bit 2 is vertical.
                                        // The smaller of the minimum and the resize minimum is
                                        // used only when that axis can resize. Example: minWidth
                                        // 250, minResizeWidth 180, horizontal resize, density 2.0
                                        // gives 180 / 2.0 = 90 dp.
                                        val minWidth = Math.min(
                                            info.minWidth,
                                            if ((1 and info.resizeMode) != 0) info.minResizeWidth else Int.MAX_VALUE
                                        )
                                        val minHeight = Math.min(
                                            info.minHeight,
                                            if ((info.resizeMode and 2) != 0) info.minResizeHeight else Int.MAX_VALUE
                                        )
                                        val density = displayMetrics.density
                                        size = DpSizes.pack(minWidth / density, minHeight / density)
                                    }
                                    sizeState.setValue(DpSizeValue(size))
                                    // Widget options are fetched only when none are stored yet, so
                                    // options already set are kept.
                                    if ((options.getValue() as Bundle?) == null) {
                                        options.setValue(manager.getAppWidgetOptions(widgetId.appWidgetId))
                                    }
                                }
                                if (loaded != null) {
                                    session.glanceState.setValue(loaded)
                                }
                                // Set last, after size, options and state are written in the same
                                // nested snapshot, so they all become visible together when it is
                                // applied.
                                scope.setValue(true)
                            } finally {
                                StateSnapshot.restoreCurrent(previous)
                            }
                            // The changes are applied only if the body finished without throwing.
                            // check() raises if the apply failed, and the snapshot is disposed in
                            // every case.
                            nested.apply().check()
                        } finally {
                            nested.dispose()
                        }
                        return outcome
                    }
                }
                Failures.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
                return null
            }
            3 -> {
                val resumed = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = receiver as ProducerHandle?
                    val reference = AtomicReference<Any?>(null)
                    val referenceContext = ReferenceContext(reference, producer)
                    val work = WidgetLambda(
                        firstCapture as WidgetUpdater?, second as Context?, third as WidgetId?, null, 9
                    )
                    suspended = true
                    // The widget update runs inside withContext with that element. Completion
                    // resumes this continuation, and the branch then returns Unit.
                    if (CoroutineBuilders.withContext(referenceContext, work, this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            4 -> {
                val resumed = suspended
                val captured: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    captured = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = receiver as ScrollCaptureHandler
                    val session = firstCapture as ScrollCaptureSession?
                    val rect = second as Rect
                    // The platform Rect is copied into an IntRectValue edge by edge, in left, top,
                    // right, bottom order.
                    val bounds = IntRectValue(rect.left, rect.top, rect.right, rect.bottom)
                    suspended = true
                    captured = handler.captureImage(session, bounds, this)
                    if (captured === marker) {
                        return marker
                    }
                }
                // The captured bounds may be null. They are converted back to a platform Rect and
                // handed to the consumer.
                val bounds = captured as IntRectValue?
                (third as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return outcome
            }
            5 -> {
                val statusFlag = firstCapture as MutableValue
                val resumed = suspended
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uri = (receiver as MutableValue).getValue() as Uri?
                    if (uri == null) {
                        return outcome
                    }
                    // The flag is cleared before the load begins; it is written again when the
                    // load finishes.
                    statusFlag.setValue(false)
                    Dispatching.DEFAULT
                    val io = IoDispatcher.INSTANCE
                    // The document is loaded on the IO dispatcher. The Dispatching.DEFAULT
                    // reference just above has no effect on the result.
                    val load = UriLambda(second as Context?, uri, null, 9)
                    suspended = true
                    loaded = CoroutineBuilders.withContext(io, load, this)
                    if (loaded === marker) {
                        return marker
                    }
                }
                val document = loaded as LoadedDocument?
                (third as MutableValue).setValue(document)
                // position is 0, so the flag becomes true when no document was loaded and false
                // when one was, meaning true marks a failed load.
                statusFlag.setValue(if (document == null) true else position != 0)
                return outcome
            }
            6 -> {
                val pendingResult = third as BroadcastReceiver.PendingResult
                val scope = second as WorkScope?
                val resumed = suspended
                val blockFailure: Throwable?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Failures from the block are caught, not thrown, so the cleanup below runs
                    // before anything propagates.
                    blockFailure = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (ex: Throwable) {
                        ex
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val receiverScope = receiver as CoroutineScopeRef?
                    blockFailure = try {
                        val block = firstCapture as TwoArgFunction
                        suspended = true
                        // The block runs with the receiver scope. Its result is used only to check
                        // for suspension.
                        if (block.invoke(receiverScope, this) === marker) {
                            return marker
                        }
                        null
                    } catch (ex: Throwable) {
                        ex
                    }
                }
                // Cancellation is rethrown, any other failure is only logged.
                var pending: Throwable? = null
                // A CancellationException is thrown and caught at once into pending, so it
                // survives the scope cancel. Any other failure is only logged.
                if (blockFailure != null) {
                    try {
                        if (blockFailure is CancellationException) {
                            throw blockFailure
                        }
                        Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", blockFailure)
                    } catch (ex: Throwable) {
                        pending = ex
                    }
                }
                var failure: Throwable? = null
                try {
                    // The work scope is cancelled first; a cancellation kept from the block is
                    // rethrown afterwards. If cancel itself throws, that exception replaces the
                    // pending one.
                    CoroutineHelpers.cancel(scope, null)
                    val rethrown = pending
                    if (rethrown != null) {
                        throw rethrown
                    }
                } catch (ex: Throwable) {
                    failure = ex
                }
                try {
                    // finish runs whether the block succeeded, failed or was cancelled, so the
                    // broadcast is always released. An IllegalStateException from finish is
                    // logged, not thrown.
                    pendingResult.finish()
                } catch (ex: IllegalStateException) {
                    Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", ex)
                }
                // Only a failure from the cancel step, or a rethrown cancellation, reaches the
                // caller; the finish step above has already run.
                if (failure != null) {
                    throw failure
                }
                return outcome
            }
            7 -> {
                val eventRef = second as ValueRef
                val resumed = suspended
                val onDelta: OneArgFunction
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the event reference saved in firstCapture receives the event that
                    // came from the channel.
                    val target = firstCapture as ValueRef
                    onDelta = receiver as OneArgFunction
                    ResultChecks.throwOnFailure(result)
                    target.element = result as DragEvent?
                } else {
                    ResultChecks.throwOnFailure(result)
                    onDelta = receiver as OneArgFunction
                }
                // Forwards drag deltas until the gesture stops or is cancelled.
                while (true) {
                    // The loop reads the newest event each time around. The first event is placed
                    // in the reference by whoever created this lambda.
                    val event = eventRef.element
                    if (event is DragStopped || event is DragCancelled) {
                        break
                    }
                    val delta: DragDelta?
                    if (event is DragDelta) {
                        delta = event
                    } else {
                        delta = null
                    }
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    // The channel is read again on every pass, so a channel that became null stops
                    // further receiving, and the event reference is set to null.
                    val channel = (third as DragGestureNode).eventChannel
                    val next: DragEvent?
                    if (channel != null) {
                        // The delta callback and the event reference are saved in the instance
                        // before suspending, because the resume branch reads them back from
                        // receiver and firstCapture.
                        receiver = onDelta
                        firstCapture = eventRef
                        suspended = true
                        val received = channel.receive(this)
                        if (received === marker) {
                            outcome = marker
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    eventRef.element = next
                }
                return outcome
            }
            8 -> {
                val resumed = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dragReceiver = receiver as DragReceiver?
                    val inner = firstCapture as SuspendDispatch
                    val node = second as DraggableNode?
                    val axis = third as DragAxis?
                    val action = DragLambda(dragReceiver, node, axis, 17)
                    suspended = true
                    // The inner lambda's invoke creates its own copy, so the captured inner
                    // instance is never changed by this call.
                    if (inner.invoke(action, this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            9 -> {
                val resumed = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScopeRef?
                    val node = firstCapture as DraggableNode
                    val onStopped = node.onDragStopped
                    val velocity = (second as DragStopped).velocity
                    // The velocity is flipped when the node reverses direction. Example: velocity
                    // (3, -5) with reverseDirection gives (-3, 5).
                    val adjusted = VelocityMath.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val axis = third as DragAxis?
                    DragDefaults.INSTANCE
                    // A vertical axis takes the y component and any other axis, including null,
                    // takes x. In the example above, vertical gives 5 and horizontal gives -3.
                    val speed = if (axis == DragAxis.Vertical) VelocityMath.y(adjusted) else VelocityMath.x(adjusted)
                    // The speed is boxed because onDragStopped takes its arguments as Any.
                    val boxedSpeed: Any = speed
                    suspended = true
                    if (onStopped.invoke(scope, boxedSpeed, this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            10 -> {
                val context = firstCapture as Context
                val resumed = suspended
                val choice: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    choice = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = receiver as SnackbarHost?
                    val message = context.getString(R.string.snackbar_deleted, second as String?)
                    val action = context.getString(R.string.action_undo)
                    suspended = true
                    choice = SnackbarHost.showSnackbar(host, message, action, this, 4)
                    if (choice === marker) {
                        return marker
                    }
                }
                // Only an explicit press on the action runs the undo callback. A dismissed or
                // timed-out snackbar does nothing.
                if ((choice as SnackbarOutcome?) == actionPerformed) {
                    (third as NoArgFunction).invoke()
                }
                return outcome
            }
            11 -> {
                val tag = second as ImageRequest
                val resumed = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val recorder = receiver as FlowEngine
                    val eventName = firstCapture as String?
                    val tagId = third as String?
                    val tagAttributes = Collections.singletonMap("tag_id", tagId)
                    val timestamp = System.currentTimeMillis()
                    // 4 and 8 is 0, so the tag attribute map is always the one used.
                    val attributes: Map<*, *> = if ((4 and 8) != 0) EmptyEntries.INSTANCE else tagAttributes
                    // Adds a "type" entry with the NFC_TAG trigger name and a "timestamp" entry
                    // with the current milliseconds as a decimal string. For example,
                    // 1700000000000 becomes "1700000000000".
                    val pairs = arrayOfNulls<KeyValue>(2)
                    val type = TriggerType.NFC_TAG.name
                    pairs[0] = KeyValue("type", type)
                    val time = timestamp.toString()
                    pairs[1] = KeyValue("timestamp", time)
                    // The base attributes come first, then "type" and "timestamp". The merged map
                    // holds tag_id, type and timestamp.
                    val merged = MapBuilders.plus(attributes, MapBuilders.mapOf(pairs))
                    val tagKey = tag.id
                    suspended = true
                    // The event name must not be null: the !! throws NullPointerException when the
                    // lambda runs.
                    val run: suspend () -> Any? = { recorder.runTrigger(eventName!!, merged as Map<String, String>, tagKey, null) }
                    // The trigger starts without interception, with this instance as its
                    // completion, so a resume returns here through the resume branch.
                    if (run.startCoroutineUninterceptedOrReturn(this) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            12 -> {
                val channel = second as SendChannelHandle
                val signal = receiver as SignalKind
                val resumed = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        return outcome
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The ordinal picks the action. 0 sends through the sink and suspends. 1 does
                    // nothing. 2 offers the third capture to the channel. Any other ordinal ends
                    // in noWhenBranchMatched.
                    val ordinal = signal.ordinal
                    if (ordinal == 0) {
                        val sink = firstCapture as ChannelSink
                        // Nothing is needed after the send, so the signal is not kept in the
                        // receiver slot.
                        receiver = null
                        suspended = true
                        if (sink.sendTo(channel, this) === marker) {
                            outcome = marker
                        }
                        return outcome
                    }
                    if (ordinal == 1) {
                        return outcome
                    }
                    if (ordinal == 2) {
                        // When the third capture holds the NoValue sentinel, the channel is closed
                        // as failed and NullPointerException is thrown; otherwise the value is
                        // offered.
                        if (third === NoValue.INSTANCE) {
                            channel.failClosed()
                            throw NullPointerException()
                        }
                        channel.offer(third)
                        return outcome
                    }
                    Failures.noWhenBranchMatched()
                }
                return null
            }
            13 -> {
                val item = second as DeletedItem
                val context = firstCapture as Context
                val resumed = suspended
                val choice: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    choice = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = receiver as SnackbarHost?
                    val message = context.getString(R.string.snackbar_deleted, item.name)
                    val action = context.getString(R.string.action_undo)
                    suspended = true
                    choice = SnackbarHost.showSnackbar(host, message, action, this, 4)
                    if (choice === marker) {
                        return marker
                    }
                }
                // On undo, restoring the item is launched in the view model's scope and not
                // awaited, so this body returns without waiting for the restore.
                if ((choice as SnackbarOutcome?) == actionPerformed) {
                    val viewModel = third as ItemsViewModel?
                    CoroutineBuilders.launch(
                        ViewModelScopes.scopeOf(viewModel), null, null, TaskLambda(viewModel, item, null, 3), 3
                    )
                }
                return outcome
            }
            14 -> {
                val context = second as Context?
                val handler = firstCapture as WidgetBroadcastHandler
                val resumed = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScopeRef?
                    WidgetBroadcastHandler.CODE
                    // The handler is prepared with the scope and context before any update starts.
                    handler.prepare(scope, context)
                    val ids = third as IntArray
                    val jobs = ArrayList<DeferredResult>(ids.size)
                    // One async update starts per widget id, in the same scope, so they run in
                    // parallel with one another.
                    for (widgetId in ids) {
                        jobs.add(CoroutineBuilders.async(scope, null, UpdateLambda(handler, context, widgetId, null, 3), 3))
                    }
                    suspended = true
                    // Waits for every started update, as awaitAll does.
                    val awaited: Any?
                    if (jobs.isEmpty()) {
                        // With no ids there is nothing to wait for. The result is an empty list,
                        // not a suspension, and the body returns Unit.
                        awaited = emptyList<Any?>()
                    } else {
                        val deferreds = jobs.toTypedArray()
                        val awaitState = AwaitAllState(deferreds)
                        // A cancellable continuation wraps the intercepted form of this one, and
                        // every completion node resumes it.
                        val continuation = CancellableCont(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val count = deferreds.size
                        val nodes = arrayOfNulls<AwaitNode>(count)
                        for (nodeIndex in 0 until count) {
                            val deferred = deferreds[nodeIndex]
                            (deferred as JobImpl).start()
                            val node = AwaitNode(awaitState, continuation)
                            node.handle = JobHandlers.invokeOnCompletion(deferred, true, node)
                            nodes[nodeIndex] = node
                        }
                        val disposer = DisposeAll(nodes)
                        while (position < count) {
                            val node = nodes[position]
                            // The shared disposer is stored into every node only after all nodes
                            // are registered, so a node that completes early never sees a partly
                            // filled array.
                            UnsafeAccess.UNSAFE.putObjectVolatile(node, AwaitNode.DISPOSER_OFFSET, disposer)
                            position++
                        }
                        // If the continuation already finished while the nodes were being
                        // registered, the handlers are disposed now; otherwise that happens on
                        // cancellation.
                        if (continuation.state() !is PendingState) {
                            disposer.disposeAll()
                        } else {
                            continuation.invokeOnCancellation(disposer)
                        }
                        awaited = continuation.getResult()
                    }
                    if (awaited === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            15 -> {
                val context = firstCapture as Context
                val resumed = suspended
                val listener: BroadcastListener
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    listener = receiver as BroadcastListener
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (ex: Throwable) {
                        // Whatever happens, the receiver is unregistered: on a failed resume, on a
                        // failure before suspension, and after success.
                        context.unregisterReceiver(listener)
                        throw ex
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as CoroutineScopeRef?
                    listener = BroadcastListener(ListenerCallback(scope, third as ListenerTarget?, 0))
                    context.registerReceiver(listener, BroadcastListener.FILTER)
                    value = try {
                        // checkInitial runs right after registration, before the action starts.
                        listener.checkInitial(context)
                        val action = second as SuspendAction
                        // The listener is saved so the resume branch can unregister it.
                        receiver = listener
                        suspended = true
                        action.invoke(this)
                    } catch (ex: Throwable) {
                        context.unregisterReceiver(listener)
                        throw ex
                    }
                    if (value === marker) {
                        return marker
                    }
                }
                context.unregisterReceiver(listener)
                // Unlike most kinds, this one returns the action's own result and not Unit.
                return value
            }
            16 -> {
                val resumed = suspended
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = receiver as DismissibleState
                    suspended = true
                    // The string callback runs only after dismiss has finished. The visibility
                    // flag is cleared first.
                    if (state.dismiss(this) === marker) {
                        return marker
                    }
                }
                (third as MutableValue).setValue(false)
                (firstCapture as OneArgFunction).invoke(second as String?)
                return outcome
            }
            // All of kind 17's work, including its suspension point and error mapping, is in
            // streamChatCompletion.
            17 -> return streamChatCompletion(result)
            18 -> {
                val resumed = suspended
                val continuation: CoroutineContinuation
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The outer continuation saved in receiver before suspending is read back
                    // here.
                    continuation = receiver as CoroutineContinuation
                    // A failure from the block is rethrown here, so the outer continuation is
                    // resumed only with a success value.
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs the block on the caller's dispatcher, tagged with the transaction context.
                    val interceptor = (receiver as CoroutineScopeRef).context().get(ContextKeys.INTERCEPTOR)
                    val dispatcher = interceptor as DispatcherElement
                    val database = firstCapture as TransactionDatabase
                    val transaction = TransactionElement(dispatcher)
                    // The dispatcher comes from the receiver scope's context. It is combined with
                    // a TransactionElement, and then with a ThreadLocalMarker carrying the
                    // database's transaction id.
                    val combined = ContextMath.plus(dispatcher as ContextElementBase, transaction)
                    val transactionId = database.transactionId
                    val transactionContext = combined.plus(ThreadLocalMarker(combined, transactionId))
                    continuation = second as CancellableCont
                    val block = third as TaskLambda?
                    receiver = continuation
                    suspended = true
                    value = CoroutineBuilders.withContext(transactionContext, block, this)
                    if (value === marker) {
                        return marker
                    }
                }
                // The block's value is handed to the outer continuation, and this lambda itself
                // finishes with Unit.
                continuation.resume(value)
                return outcome
            }
            19 -> {
                val rangeRef = second as ValueRef
                val textRef = firstCapture as ValueRef
                val idRef = third as LongValueRef
                val controller = receiver as SelectionController
                val registrar = controller.registrar
                val resumed = suspended
                val range: TextRangeValue?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    range = result as TextRangeValue?
                } else {
                    ResultChecks.throwOnFailure(result)
                    val resolver = controller.wordResolver
                    // Without a word resolver there is no range, and the body returns Unit without
                    // changing the selection.
                    if (resolver == null) {
                        range = null
                    } else {
                        val text = textRef.element as CharSequence?
                        val packed = (rangeRef.element as TextRangeValue).packed
                        suspended = true
                        val resolved = resolver.resolve(text, packed, this)
                        if (resolved === marker) {
                            return marker
                        }
                        range = resolved as TextRangeValue?
                    }
                }
                if (range != null) {
                    val packed = range.packed
                    // Nothing changes when the resolved range equals the current one.
                    if (!TextRangeValue.equalsRange(packed, rangeRef.element)) {
                        val selectable = registrar.selectables.get(idRef.element) as SelectableItem?
                        if (selectable != null && selectable.text() === textRef.element) {
                            val layout = selectable.layout.value() as TextLayout?
                            if (layout != null) {
                                // The packed range holds the start offset in the high and the end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startAnchor = SelectionAnchor(TextDirections.directionAt(layout, start), start, idRef.element)
                                val end = (packed and 0xffffffffL).toInt()
                                val selectableId = idRef.element
                                val selection = SelectionRange(
                                    startAnchor,
                                    SelectionAnchor(TextDirections.directionAt(layout, end), end, selectableId),
                                    false
                                )
                                LongMaps.EMPTY
                                // The new sub-selection map holds only this selectable's entry, so
                                // it replaces the earlier sub-selections.
                                val updates = LongKeyedMap()
                                updates.set(selectableId, selection)
                                registrar.subselections.setValue(updates)
                                controller.onSelectionChange.invoke(selection)
                                // The pending value is cleared only after the selection is
                                // applied. Any early exit above leaves it as it was.
                                controller.pending = null
                            }
                        }
                    }
                }
                return outcome
            }
            20 -> {
                val error = second as Throwable?
                val resumed = suspended
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = receiver as WidgetSession
                    val context = firstCapture as Context?
                    suspended = true
                    // The session handles the error first. Only after it finishes is the deadline
                    // scope cancelled, with a cancellation that wraps the same error as its cause.
                    if (session.handleError(context, error, this) === marker) {
                        return marker
                    }
                }
                CoroutineHelpers.cancel(
                    third as DeadlineScope?, Cancellation.create("Error in composition effect coroutine", error)
                )
                return outcome
            }
            21 -> {
                val resumed = suspended
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = receiver as TextFieldNode
                    val state = node.stateHolder
                    val controller = firstCapture as FieldController?
                    val pointer = second as PointerScope?
                    val config = third as PointerConfig?
                    val nodeAction = NodeLambda(node, 11)
                    suspended = true
                    val controllerAction = ControllerLambda(state, controller, null)
                    val gestureAction = GestureLambda(config, controller, nodeAction, 15)
                    GestureDefaults.INSTANCE
                    val wrapper = PointerScopeWrapper(pointer)
                    var value = CoroutineHelpers.coroutineScope(
                        ScopedLambda(pointer, controllerAction, gestureAction, wrapper, null), this
                    )
                    if (value !== marker) {
                        value = outcome
                    }
                    if (value !== marker) {
                        value = outcome
                    }
                    if (value !== marker) {
                        value = outcome
                    }
                    // The repeated checks collapse to one result: outcome becomes
                    // COROUTINE_SUSPENDED when coroutineScope suspended, and stays Unit otherwise.
                    if ((if (value !== marker) outcome else value) === marker) {
                        outcome = marker
                    }
                }
                return outcome
            }
            22 -> {
                val pendingResult = third as BroadcastReceiver.PendingResult
                val resumed = suspended
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (ex: Throwable) {
                        // finish runs on every exit: a failed resume, a failure before suspension,
                        // and normal completion.
                        pendingResult.finish()
                        throw ex
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val handler = receiver as MessageHandler
                        val action = firstCapture as String?
                        val payload = second as String?
                        suspended = true
                        // The action and payload strings go to the handler along with this
                        // continuation.
                        if (handler.handle(action, payload, this) === marker) {
                            return marker
                        }
                    } catch (ex: Throwable) {
                        pendingResult.finish()
                        throw ex
                    }
                }
                pendingResult.finish()
                return outcome
            }
            23 -> {
                val deadlineScope = receiver as DeadlineScope
                val resumed = suspended
                // The first entry and every resume both run the same loop. After each delay, the
                // deadline is checked again.
                if (!resumed || resumed) {
                    ResultChecks.throwOnFailure(result)
                    // Keeps waiting until the deadline passes, then cancels the scope with a timeout.
                    var waited: Any?
                    do {
                        // The deadline is read fresh on each pass, so if it was extended during a
                        // delay, waiting goes on.
                        val deadline = deadlineScope.deadline.get()
                        val deadlineMillis = (deadline as Number).toLong()
                        if (deadlineMillis <= System.currentTimeMillis()) {
                            // Once the deadline passes, the second scope is cancelled with a
                            // timeout. The timeout's code is taken from the block's hashCode.
                            CoroutineHelpers.cancel(
                                second as CoroutineScopeRef?,
                                TimeoutCancellation("Timed out of executing block.", (third as TwoArgFunction).hashCode())
                            )
                            return outcome
                        }
                        // Waits for the time left before the deadline. If delay returns without
                        // suspending, the loop checks the deadline again right away.
                        val remaining = deadlineScope.remaining()
                        suspended = true
                        waited = Delays.delay(Delays.toDuration(remaining), this)
                        if (waited !== marker) {
                            waited = outcome
                        }
                    } while (waited !== marker)
                    return marker
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                val watcher = third as LifecycleWatcher?
                val owner = second as LifecycleHolder
                val recomposition = firstCapture as Recomposition
                val resumed = suspended
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (ex: Throwable) {
                        // The lifecycle observer is removed on every exit: a failed resume, a
                        // failure before suspension, and normal completion.
                        owner.getLifecycle().removeObserver(watcher)
                        throw ex
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When a context holder is present, its context is set to the job taken from
                    // the recomposition's effect context.
                    val holder = (receiver as ValueRef).element as ContextHolder?
                    if (holder != null) {
                        holder.context = CoroutineHelpers.jobOf(recomposition.effectContext)
                    }
                    try {
                        suspended = true
                        // Suspends until the recomposition reports completion.
                        if (recomposition.awaitCompletion(this) === marker) {
                            return marker
                        }
                    } catch (ex: Throwable) {
                        owner.getLifecycle().removeObserver(watcher)
                        throw ex
                    }
                }
                owner.getLifecycle().removeObserver(watcher)
                return outcome
            }
        }
    }
}
