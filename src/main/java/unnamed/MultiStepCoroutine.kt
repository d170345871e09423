/*
 * Runs one of six suspend blocks, chosen by `variant`, and keeps its working values in six untyped
 * slots (`first` to `sixth`) plus a `label` resume point. `invoke` casts the incoming argument for
 * the chosen variant and calls `create`. `create` builds a fresh instance from the captured slots
 * and puts the argument in a slot that depends on the variant. `invokeSuspend` then runs that
 * instance as a state machine: before each call that may return the suspension marker, it saves
 * its live locals into slots and sets `label`, so that a resume re-enters the right branch and
 * reloads them. The six blocks handle a clickable item's state, run a registry-backed action, run
 * a guarded mutation under a mutex, turn an HTTP image response into a cached or in-memory result,
 * stream a chat completion, and install composable content around a recomposition loop.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.util.concurrent.CancellationException

/**
 * `super(2, continuation)` makes this a two-argument lambda, so `invoke` receives the block's
 * argument together with the completion to resume.
 */
class MultiStepCoroutine : CoroutineLambda, TwoArgFunction {
	// Which of the merged suspend blocks this instance runs.
	@JvmField
	val variant: Byte

	// Resume point of the state machine.
	@JvmField
	var label: Byte = 0

	/**
	 * Holds the item (0), the registry argument (1), the mutex (2), the snapshot holder while
	 * writing the cache (3), the stream accumulator (4), or the caught error (5).
	 */
	@JvmField
	var first: Any? = null

	/**
	 * Holds the idle text (0), the ActionSource (1), the Scope argument and later the
	 * MutationState (2), the fetcher (3), the ChatRequest (4), or the Context (5).
	 */
	@JvmField
	var second: Any? = null

	/**
	 * Holds the sink (0), the Context (1), the block and later the guard (2), the HttpResult
	 * argument (3), the read channel (4), or the ContentHost (5).
	 */
	@JvmField
	var third: Any? = null

	/**
	 * Holds the dispatcher (0), the DeviceAction (1), the guard while waiting for the lock (2),
	 * the snapshot holder (3), the HttpResponse argument (4), or the ActionItem (5).
	 */
	@JvmField
	var fourth: Any? = null

	/**
	 * Holds the stopped text (0), the Bundle (1), the MutationGuard (2), the response holder (3),
	 * the ChatClient (4), or the RecompositionLoop (5); like `sixth`, it is fixed at construction.
	 */
	@JvmField
	val fifth: Any?

	@JvmField
	val sixth: Any?

	constructor(
		item: ClickableItem,
		sink: TextSink,
		dispatcher: Dispatcher,
		idleText: String,
		stoppedText: String,
		prefix: DerivedState,
		continuation: Resumable
	) : super(2, continuation) {
		// Variant 0 captures everything up front; its Scope argument is cast in `invoke` but never
		// stored.
		variant = 0
		first = item
		third = sink
		fourth = dispatcher
		second = idleText
		fifth = stoppedText
		sixth = prefix
	}

	/**
	 * `create` later stores the Scope argument in `second`, where `invokeSuspend` reads it to find
	 * the current job.
	 */
	constructor(guard: MutationGuard, block: TelegramCursor, continuation: Resumable) : super(2, continuation) {
		variant = 2
		fifth = guard
		sixth = block
	}

	/**
	 * `create` later stores the HttpResult argument in `third`.
	 */
	constructor(
		snapshotRef: Holder,
		fetcher: HttpImageFetcher,
		responseRef: Holder,
		request: FetchRequest,
		continuation: Resumable
	) : super(2, continuation) {
		variant = 3
		fourth = snapshotRef
		second = fetcher
		fifth = responseRef
		sixth = request
	}

	/**
	 * `create` later stores the HttpResponse argument in `fourth`.
	 */
	constructor(
		request: ChatRequest,
		client: ChatClient,
		collector: ResponseCollector,
		continuation: Resumable
	) : super(2, continuation) {
		variant = 4
		second = request
		fifth = client
		sixth = collector
	}

	/**
	 * Used for variants 1 and 5, with `kind` choosing which; for variant 1, `create` afterwards
	 * puts the registry argument in `first`.
	 */
	constructor(
		thirdValue: Any?,
		fourthValue: Any?,
		secondValue: Any?,
		fifthValue: Any?,
		sixthValue: Any?,
		continuation: Resumable,
		kind: Byte
	) : super(2, continuation) {
		variant = kind
		third = thirdValue
		fourth = fourthValue
		second = secondValue
		fifth = fifthValue
		sixth = sixthValue
	}

	/**
	 * The branches differ only in the cast applied to `value`, so an argument of the wrong type
	 * fails here with a ClassCastException before any work starts.
	 */
	override fun invoke(value: Any?, completion: Any?): Any? {
		val kind = variant.toInt()
		val unit = UnitValue.INSTANCE
		when (kind) {
			0 -> {
				val scope = value as Scope
				return (create(completion as Resumable, scope) as MultiStepCoroutine).invokeSuspend(unit)
			}
			1 -> {
				val registry = value as ActionRegistry
				return (create(completion as Resumable, registry) as MultiStepCoroutine).invokeSuspend(unit)
			}
			2 -> {
				val scope = value as Scope
				return (create(completion as Resumable, scope) as MultiStepCoroutine).invokeSuspend(unit)
			}
			3 -> {
				val response = value as HttpResult
				return (create(completion as Resumable, response) as MultiStepCoroutine).invokeSuspend(unit)
			}
			4 -> {
				val response = value as HttpResponse
				return (create(completion as Resumable, response) as MultiStepCoroutine).invokeSuspend(unit)
			}
			else -> {
				val scope = value as Scope
				return (create(completion as Resumable, scope) as MultiStepCoroutine).invokeSuspend(unit)
			}
		}
	}

	/**
	 * A new instance is built on each call, so every run gets its own `label` and mutable slots
	 * while the captured values are shared; variants 0 and 5 discard `value`.
	 */
	override fun create(continuation: Resumable, value: Any?): Resumable {
		val kind = variant.toInt()
		val sixth = this.sixth
		val fifth = this.fifth
		when (kind) {
			0 -> return MultiStepCoroutine(
				first as ClickableItem,
				third as TextSink,
				fourth as Dispatcher,
				second as String,
				fifth as String,
				sixth as DerivedState,
				continuation
			)
			1 -> {
				val copy = MultiStepCoroutine(
					third as Context,
					fourth as DeviceAction,
					second as ActionSource,
					fifth as Bundle,
					sixth as ActionStep,
					continuation,
					1.toByte()
				)
				copy.first = value
				return copy
			}
			2 -> {
				val copy = MultiStepCoroutine(fifth as MutationGuard, sixth as TelegramCursor, continuation)
				copy.second = value
				return copy
			}
			3 -> {
				val copy = MultiStepCoroutine(
					fourth as Holder,
					second as HttpImageFetcher,
					fifth as Holder,
					sixth as FetchRequest,
					continuation
				)
				copy.third = value
				return copy
			}
			4 -> {
				val copy = MultiStepCoroutine(second as ChatRequest, fifth as ChatClient, sixth as ResponseCollector, continuation)
				copy.fourth = value
				return copy
			}
			else -> return MultiStepCoroutine(
				third as ContentHost,
				fourth as ActionItem,
				second as Context,
				fifth as RecompositionLoop,
				sixth as ErrorSink,
				continuation,
				5.toByte()
			)
		}
	}

	/**
	 * Whenever a callee returns the marker, the marker is passed up and the callee later resumes
	 * this object with its result, re-entering here. Any label a branch does not know reports an
	 * illegal-state error and returns null.
	 */
	override fun invokeSuspend(result: Any?): Any? {
		val kind = variant.toInt()
		val unit = UnitValue.INSTANCE
		val suspended = SuspendMarker.COROUTINE_SUSPENDED
		when (kind) {
			0 -> {
				val dispatcher = fourth as Dispatcher
				val prefix: ValueHolder = sixth as DerivedState
				val sink = third as TextSink
				val item = first as ClickableItem
				val l = label.toInt()
				val reset = ResetState.INSTANCE
				// State 0 reads the item's state once. Listening emits only when its text is not
				// blank. Error always emits and then resets. Idle and stopped each dispatch their
				// own text, reset returns at once, and any other state fails.
				if (l == 0) {
					ResultChecks.checkResult(result)
					val state = item.read()
					if (state is KlickableListeningState) {
						val text = state.text
						if (!StringUtils.isBlank(text)) {
							// Only the ends are trimmed: prefix "Say" and text " hi " give "Say
							// hi " and then "Say  hi".
							sink.emit(StringUtils.trim(prefix.getValue() as String + " " + text).toString())
						}
						return unit
					}
					if (state is ClickableErrorState) {
						sink.emit(StringUtils.trim(prefix.getValue() as String + " " + state.text).toString())
						// Re-reads the state instead of reusing `state`, so a state that has since
						// become listening is not overwritten with reset.
						if (item.read() !is KlickableListeningState) {
							item.update(reset)
						}
						return unit
					}
					if (!Equality.areEqual(state, IdleState.INSTANCE)) {
						if (!Equality.areEqual(state, StoppedState.INSTANCE)) {
							if (Equality.areEqual(state, reset)) {
								return unit
							}
							CoroutineErrors.unexpected()
							return null
						}
						val text = fifth as String
						// Labels 1 and 2 differ only in which text was dispatched; both resume
						// into the same reset tail below.
						label = 2
						if (Dispatcher.dispatch(dispatcher, text, null, this, 14) === suspended) {
							return suspended
						}
					} else {
						val text = second as String
						label = 1
						if (Dispatcher.dispatch(dispatcher, text, null, this, 14) === suspended) {
							return suspended
						}
					}
				} else if (l == 1 || l == 2) {
					ResultChecks.checkResult(result)
				} else {
					CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				// This tail is reached after an idle or stopped dispatch completes, whether it
				// returned directly or resumed later.
				if (item.read() !is KlickableListeningState) {
					item.update(reset)
				}
				return unit
			}
			1 -> {
				// Asks the registry whether the action's key is present, opens a new ActionItem
				// when it is not, then runs the step with the registry entry stored under that
				// key.
				val owner = fourth as DeviceAction
				val id = owner.id
				val context = third as Context
				val l = label.toInt()
				val registry: ActionRegistry
				if (l == 0 || l == 1) {
					val checked: Any?
					if (l == 0) {
						ResultChecks.checkResult(result)
						registry = first as ActionRegistry
						val key = ClickableModifier.keyFor(id)
						// The registry is only a local here, so it is saved in `first` for state 1
						// to reload after `check` resumes.
						first = registry
						label = 1
						checked = registry.check(context, key, this)
						if (checked === suspended) {
							return suspended
						}
					} else {
						registry = first as ActionRegistry
						ResultChecks.checkResult(result)
						checked = result
					}
					// Only a false result from `check` leads to `open`; a true result skips
					// straight to running the step.
					if (!(checked as Boolean)) {
						val source = second as ActionSource
						val bundle = fifth as Bundle
						val item = ActionItem(source, owner, bundle, 248)
						first = registry
						label = 2
						if (registry.open(context, item, this) === suspended) {
							return suspended
						}
					}
				} else if (l == 2) {
					registry = first as ActionRegistry
					ResultChecks.checkResult(result)
				} else if (l == 3) {
					ResultChecks.checkResult(result)
					return unit
				} else {
					CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				// Looks the item up again by key instead of reusing the one given to `open`, so an
				// already registered item is used when `check` returned true; a missing entry
				// makes the cast fail.
				val key = ClickableModifier.keyFor(id)
				val item = registry.map.get(key) as ActionItem
				val step = sixth as ActionStep
				// Nothing after `run` needs the registry, so `first` is cleared; state 3 just
				// returns unit.
				first = null
				label = 3
				if (step.run(registry, item, this) !== suspended) {
					return unit
				}
				return suspended
			}
			2 -> {
				// Installs a new MutationState for the caller's job as `guard.current`, cancels
				// the mutation it replaced, locks the guard's mutex and runs the block. On every
				// exit it clears `current` if it still holds this mutation, then unlocks.
				var guard = fifth as MutationGuard
				val l = label.toInt()
				val mutation: MutationState
				val lock: MutexLock
				var outcome: Any? = null
				var failure: Throwable? = null
				if (l == 0 || l == 1) {
					val block: TelegramCursor
					if (l == 0) {
						ResultChecks.checkResult(result)
						val element = (second as Scope).getContext().get(JobElement.KEY)
						mutation = MutationState(element as TaskJob)
						val current = guard.current
						var previous: MutationState? = null
						// The inner loop retries the swap while `current` still holds the value
						// read; when another thread changes it first, the outer loop re-reads
						// `previous` and tries again.
						outer@ while (true) {
							previous = current.get() as MutationState?
							if (previous != null) {
								val priority = MutationPriority.Default
								if (priority.compareTo(priority) < 0) {
									throw CancellationException("Current mutation had a higher priority")
								}
							}
							do {
								if (current.compareAndSet(previous, mutation)) {
									break@outer
								}
							} while (current.get() === previous)
						}
						// A newer mutation interrupts the one it replaced.
						if (previous != null) {
							previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
						}
						val mutex = guard.mutex
						block = sixth as TelegramCursor
						// Everything needed after the lock is saved, because `lock` may suspend
						// and state 1 rebuilds the locals from these slots.
						second = mutation
						first = mutex
						third = block
						fourth = guard
						label = 1
						if (mutex.lock(this) === suspended) {
							return suspended
						}
						lock = mutex
					} else {
						guard = fourth as MutationGuard
						block = third as TelegramCursor
						lock = first as MutexLock
						mutation = second as MutationState
						ResultChecks.checkResult(result)
					}
					// The block runs as state 2. A thrown exception is kept in `failure`, so the
					// cleanup below still runs before it is rethrown.
					try {
						second = mutation
						first = lock
						third = guard
						fourth = null
						label = 2
						outcome = block.invoke(this)
					} catch (e: Throwable) {
						failure = e
					}
					// Suspends only when the block neither threw nor finished; a returned value
					// falls through to cleanup with `outcome` set.
					if (failure == null && outcome === suspended) {
						return suspended
					}
				} else if (l == 2) {
					guard = third as MutationGuard
					lock = first as MutexLock
					mutation = second as MutationState
					try {
						ResultChecks.checkResult(result)
						outcome = result
					} catch (e: Throwable) {
						failure = e
					}
				} else {
					CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				try {
					val current = guard.current
					// Clears `current` only while it still holds this mutation, so a newer
					// mutation that replaced it stays in place; the loop ends once the swap
					// succeeds or another value is present.
					while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
					}
				} catch (e: Throwable) {
					// The mutex is unlocked on all three exits: when the reset throws, when the
					// block failed, and on success.
					lock.unlock(null)
					throw e
				}
				if (failure != null) {
					lock.unlock(null)
					throw failure
				}
				lock.unlock(null)
				return outcome
			}
			3 -> {
				// Passes the network response to `writeToCache`. If a snapshot exists afterwards,
				// the result is served from it; otherwise the whole body is read into memory.
				val responseRef = fifth as Holder
				val snapshotRef = fourth as Holder
				val fetcher = second as HttpImageFetcher
				val response = third as HttpResult
				val l = label.toInt()
				val origin = DataOrigin.NETWORK
				val bytes: Any?
				if (l == 0 || l == 1) {
					val target: Holder
					val written: Any?
					if (l == 0) {
						ResultChecks.checkResult(result)
						val snapshot = snapshotRef.value as CacheSnapshot?
						val cached = responseRef.value as HttpResult?
						third = response
						first = snapshotRef
						label = 1
						// Receives the existing snapshot and the cached response together with the
						// new network response.
						written = fetcher.writeToCache(snapshot, cached, response, this)
						if (written === suspended) {
							return suspended
						}
						target = snapshotRef
					} else {
						target = first as Holder
						ResultChecks.checkResult(result)
						written = result
					}
					// `target` is the snapshot holder on both paths, because state 1 reloads it
					// from `first`; the stored value may be null.
					target.value = written
					val snapshot = snapshotRef.value
					if (snapshot != null) {
						// Once a snapshot is present, the network response is released and
						// `responseRef` gets a response built from the snapshot. That response's
						// content type and the URL decide the mime type.
						HttpImageFetcher.release(response)
						responseRef.value = fetcher.toResponse(snapshot as CacheSnapshot)
						val cachedSnapshot = snapshotRef.value
						val source = fetcher.toSource(cachedSnapshot as CacheSnapshot)
						val url = fetcher.url
						val cachedResponse = responseRef.value as HttpResult?
						val contentType = cachedResponse?.info?.contentType()
						val mimeType = HttpImageFetcher.mimeTypeFor(url, contentType)
						return FetchResult(source, mimeType, origin)
					}
					val body = response.body
					// Without a cache snapshot the body is required; a null body reports an
					// illegal-state error and returns null.
					if (body == null) {
						CoroutineErrors.illegalState("body == null")
						return null
					}
					third = response
					first = null
					label = 2
					bytes = BodyReader.readAll(body, this)
					if (bytes === suspended) {
						return suspended
					}
				} else if (l == 2) {
					ResultChecks.checkResult(result)
					bytes = result
				} else {
					CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				val buffer = bytes as ByteStore
				// An empty body yields null instead of a FetchResult. A body of one byte or more
				// is wrapped, with its mime type taken from the network response's content type.
				if (buffer.size > 0L) {
					val fileSystem = fetcher.fileSystem()
					val source = BufferSource(buffer, fileSystem, null)
					val mimeType = HttpImageFetcher.mimeTypeFor(fetcher.url, response.info.contentType())
					return FetchResult(source, mimeType, origin)
				}
				return null
			}
			4 -> {
				// Streams a chat completion. A non-2xx status reads the body text and throws an
				// exception chosen by the code. A 2xx status reads the body line by line, emits
				// text deltas at once, gathers tool-call fragments and usage, and emits them in
				// one final reply at end of stream.
				val collector = sixth as ResponseCollector
				val client = fifth as ChatClient
				val response = fourth as HttpResponse
				val l = label.toInt()
				val failed: Boolean
				var errorText: Any? = null
				// Both are set on every path that reaches the read loop; the failure path throws
				// before using them.
				lateinit var accumulator: StreamState
				lateinit var channel: ReadChannel
				var line: Any? = null
				var hasLine = false
				if (l == 0) {
					ResultChecks.checkResult(result)
					val code = response.status().code
					// Only 200 through 299 count as success: 204 streams, while 199 or 300 read
					// the error text.
					if (200 > code || code >= 300) {
						fourth = response
						label = 1
						errorText = ResponseReader.readText(response, CharsetHolder.DEFAULT, this)
						if (errorText === suspended) {
							return suspended
						}
						failed = true
					} else {
						accumulator = StreamState(16.toByte())
						fourth = response
						first = accumulator
						label = 2
						val opened = ResponseReader.bodyChannel(response, this)
						if (opened === suspended) {
							return suspended
						}
						channel = opened as ReadChannel
						failed = false
					}
				} else if (l == 1) {
					ResultChecks.checkResult(result)
					errorText = result
					failed = true
				} else if (l == 2) {
					accumulator = first as StreamState
					ResultChecks.checkResult(result)
					channel = result as ReadChannel
					failed = false
				} else if (l == 3) {
					channel = third as ReadChannel
					accumulator = first as StreamState
					ResultChecks.checkResult(result)
					line = result
					hasLine = true
					failed = false
				} else if (l == 4) {
					channel = third as ReadChannel
					accumulator = first as StreamState
					ResultChecks.checkResult(result)
					failed = false
				} else if (l == 5) {
					ResultChecks.checkResult(result)
					return unit
				} else {
					CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}

				if (failed) {
					val body = errorText as String
					Log.e(
						"OpenAiCompatibleClient",
						"chat/completions HTTP " + response.status().code + " (model=" + (second as ChatRequest).model + "): " + body
					)
					val code = response.status().code
					val retryAfter = response.headers().get("Retry-After")
					var parsed: Any?
					try {
						val node = client.json.decodeFromString(JsonNodeSerializer.INSTANCE, body) as JsonNode
						parsed = if (node is JsonObjectNode) node else null
					} catch (e: Throwable) {
						parsed = Failure(e)
					}
					val root = (if (parsed is Failure) null else parsed) as JsonObjectNode?
					val error = if (root != null) root.get("error") as JsonNode? else null
					var message: String? = null
					if (error != null) {
						message = ChatClient.errorMessage(error)
					}
					if (message == null) {
						message = StringJoin.join("HTTP ", code)
					}
					val errorObject = if (error is JsonObjectNode) error else null
					val codeNode = if (errorObject != null) errorObject.get("code") as JsonNode? else null
					val primitive = if (codeNode is JsonPrimitiveNode) codeNode else null
					// The error code is kept only when `error.code` is a primitive that is not
					// JSON null.
					val errorCode = if (primitive != null && primitive !is JsonNullNode) primitive.content() else null
					// 504 and other unlisted codes fall through to the generic
					// ChatRequestException.
					when (code) {
						401, 403 -> throw AuthenticationException(message)
						429 -> {
							// Retry-After is read as seconds: "1.5" becomes 1500 ms, and an absent
							// or non-numeric header gives null. The quota flag is set only for the
							// code "insufficient_quota".
							val delay = if (retryAfter != null) NumberParsing.toDoubleOrNull(retryAfter) else null
							val delayMillis: Long? = if (delay != null) (delay.toDouble() * 1000.0).toLong() else null
							val quotaExhausted = Equality.areEqual(errorCode, "insufficient_quota")
							throw RateLimitException(message, delayMillis, false, quotaExhausted)
						}
						500, 502, 503 -> throw ServerUnavailableException(message)
						404 -> throw ModelNotFoundException(message)
						else -> throw ChatRequestException(message)
					}
				}

				// `hasLine` is true only right after resuming in state 3, so the line that resumed
				// the loop is processed instead of a fresh one being read.
				while (true) {
					if (!hasLine) {
						fourth = response
						first = accumulator
						third = channel
						label = 3
						// A null line means the stream has ended.
						line = LineReader.readLine(channel, Int.MAX_VALUE, this)
						if (line === suspended) {
							return suspended
						}
					}
					hasLine = false
					val text = line as String?
					if (text == null) {
						// End of stream: emit the collected tool calls with the final usage.
						val calls = accumulator.toolCalls as ArrayList<ToolCallBuilder>
						// The gathered builders are sorted with OrderComparator before they become
						// function-call parts.
						val sorted = CollectionUtils.sortedWith(calls, OrderComparator(28.toByte()))
						val size = SizeUtils.sizeOrDefault(sorted, 10)
						val parts = ArrayList<Any?>(size)
						for (builder in sorted as Iterable<ToolCallBuilder>) {
							var decoded: Any?
							try {
								val format = JsonFormat.Default
								val raw = builder.arguments.toString()
								val node = format.decodeFromString(JsonNodeSerializer.INSTANCE, raw) as JsonNode
								decoded = if (node is JsonObjectNode) node else null
							} catch (e: Throwable) {
								decoded = Failure(e)
							}
							if (decoded is Failure) {
								decoded = null
							}
							var arguments = decoded as JsonObjectNode?
							val name = builder.name
							if (arguments == null) {
								arguments = JsonObjectNode(EmptyMap.INSTANCE)
							}
							val call = FunctionCall(arguments, name)
							parts.add(MessagePart(null, call, null, null, 45))
						}
						val content = Content("model", parts)
						val candidates = ListUtils.listOf(Candidate(content))
						ChatResponse(candidates, null, null)
						val usage = accumulator.usage as UsageMetadata?
						val reply = ChatResponse(candidates, null, usage)
						fourth = response
						first = null
						third = null
						label = 5
						if (collector.emit(reply, this) === suspended) {
							return suspended
						}
						return unit
					}

					var chunk: StreamChunk? = null
					// Only lines starting with "data:" are parsed; other lines are skipped. An
					// empty payload or "[DONE]" is skipped, and an unparseable payload is logged
					// with its first 120 characters and skipped.
					if (PrefixUtils.startsWith(text, "data:", false)) {
						val payload = StringUtils.trim(StringUtils.removePrefix(text, "data:")).toString()
						if (payload.length != 0 && payload != "[DONE]") {
							var parsed: Any?
							try {
								parsed = client.json.decodeFromString(StreamChunk.Companion.serializer() as Deserializer, payload) as StreamChunk?
							} catch (e: Throwable) {
								parsed = Failure(e)
							}
							if (ResultUtils.exceptionOrNull(parsed) != null) {
								Log.w("OpenAiCompatibleClient", "unparseable SSE payload skipped: " + StringUtils.take(payload, 120))
								parsed = null
							}
							chunk = parsed as StreamChunk?
						}
					}

					if (chunk != null) {
						val streamError = chunk.error
						// An error object inside the stream aborts it, using the parsed message or
						// "stream error".
						if (streamError != null) {
							val errorMessage = ChatClient.errorMessage(streamError)
							throw ChatRequestException(errorMessage ?: "stream error")
						}
						val usage = chunk.usage
						var toolDeltas: List<*> = EmptyList.INSTANCE
						// Completion tokens are reported without reasoning tokens: 50 completion
						// and 20 reasoning store 30 and 20. With no audio count, the still-empty
						// `toolDeltas` list is stored as details.
						if (usage != null) {
							val completionDetails = usage.completionDetails
							val promptDetails = usage.promptDetails
							val reasoning = completionDetails?.reasoningTokens ?: 0
							val prompt = usage.promptTokens
							val cached = promptDetails?.cachedTokens ?: 0
							val completion = usage.completionTokens - reasoning
							val total = usage.totalTokens
							val audio = promptDetails?.audioTokens
							val details = if (audio != null) ListUtils.listOf(TokenDetail(audio.toInt())) else null
							accumulator.usage = UsageMetadata(prompt, cached, completion, reasoning, total, details ?: toolDeltas)
						}
						// Only the first choice of each chunk is used.
						val choice = CollectionUtils.firstOrNull(chunk.choices) as StreamChoice?
						var reply: ChatResponse? = null
						if (choice != null) {
							val delta = choice.delta
							if (delta != null) {
								val deltaCalls = delta.toolCalls
								if (deltaCalls != null) {
									toolDeltas = deltaCalls
								}
								for (call in toolDeltas as List<ToolCallDelta>) {
									val calls = accumulator.toolCalls as ArrayList<ToolCallBuilder>
									// Find the latest builder with the same index.
									val iterator = calls.listIterator(calls.size)
									var found: ToolCallBuilder? = null
									while (iterator.hasPrevious()) {
										val candidate = iterator.previous()
										if (candidate.index == call.index) {
											found = candidate
											break
										}
									}
									val id = call.id
									val builder: ToolCallBuilder
									if (found != null && (id == null || found.id == null || id == found.id)) {
										builder = found
									} else {
										builder = ToolCallBuilder(call.id, call.index)
										calls.add(builder)
									}
									val function = call.function
									if (function != null) {
										val name = function.name
										if (name != null) {
											builder.name = builder.name + name
										}
									}
									if (function != null) {
										val arguments = function.arguments
										if (arguments != null) {
											builder.arguments.append(arguments)
										}
									}
								}
								val content = delta.content
								if (content != null) {
									// Non-empty text is sent right away as its own reply without
									// usage; tool-call fragments and empty text produce no reply
									// here.
									val textPart = if (content.length <= 0) null else content
									if (textPart != null) {
										val parts = ListUtils.listOf(MessagePart(textPart, null, null, null, 62))
										val modelContent = Content("model", parts)
										val candidates = ListUtils.listOf(Candidate(modelContent))
										reply = ChatResponse(candidates, null, null)
									}
								}
							}
						}
						if (reply != null) {
							// The loop state is saved before emitting, so state 4 can resume and
							// read the next line.
							fourth = response
							first = accumulator
							third = channel
							label = 4
							if (collector.emit(reply, this) === suspended) {
								return suspended
							}
						}
					}
				}
			}
			else -> {
				// Sets the host's content to a ComposableBlock that wraps a ContentRenderer, then
				// runs the recomposition loop. A cancellation returns unit quietly, while any
				// other error is passed to the renderer's `onError` and reported wrapped.
				val context = second as Context
				val renderer = fourth as ActionItem
				val l = label.toInt()
				lateinit var error: Throwable
				if (l == 0) {
					ResultChecks.checkResult(result)
					try {
						val host = third as ContentHost
						val content = ContentRenderer(context, renderer)
						host.setContent(ComposableBlock(-1784282257, true, content))
						val loop = fifth as RecompositionLoop
						label = 1
						if (loop.run(this) === suspended) {
							return suspended
						}
						return unit
					} catch (e: CancellationException) {
						return unit
					} catch (e: Throwable) {
						error = e
					}
				} else if (l == 1) {
					try {
						ResultChecks.checkResult(result)
						return unit
					} catch (e: CancellationException) {
						return unit
					} catch (e: Throwable) {
						error = e
					}
				} else if (l == 2) {
					val cause = first as Throwable
					ResultChecks.checkResult(result)
					ErrorReporting.report(sixth as ErrorSink, Errors.wrap("Error in recomposition coroutine", cause))
					return unit
				} else {
					CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				// The error is saved and the label set to 2 before `onError`; state 2 reloads it
				// from `first` and makes the same wrapped report as the line below.
				first = error
				label = 2
				renderer.onError(context, error)
				ErrorReporting.report(sixth as ErrorSink, Errors.wrap("Error in recomposition coroutine", error))
				return unit
			}
		}
	}
}
