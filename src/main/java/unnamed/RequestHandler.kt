/*
 * Holds two request-pipeline coroutine bodies, chosen by the kind fixed in each constructor. Kind
 * 0 gives the request builder a new execution job linked with the client's job, runs a block, and
 * finishes the job. A failure completes the job with that failure first. Kind 1 runs a
 * three-argument block with a scope built from the pipeline scope and the engine's coroutine
 * context, and returns the block's value. invoke builds a fresh handler per call and fills the
 * fields the body reads.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.lowered.CoroutineSingletons
import unnamed.lowered.SuspendLambda

public class RequestHandler : SuspendLambda, SuspendFunction3<Any?, Any?, Continuation<Unit>, Any?> {
    public var started: Boolean = false

    /**
     * The wrapped block: a one-argument block for kind 0, or a three-argument block for kind 1.
     */
    public var owner: FunctionBase? = null

    public val source: Any?

    public var result: Any? = null

    public var target: RequestBuilder? = null

    public val kind: Byte

    /**
     * Kind 0 keeps the listener holder as its source and gets its block and builder later, from
     * invoke.
     */
    public constructor(pb: ListenerHolder2, completion: Continuation<Unit>?) : super(3, completion) {
        this.kind = 0
        this.source = pb
    }

    /**
     * Kind 1 keeps the outer block and the engine. invoke copies both into every new handler.
     */
    public constructor(wq: SuspendFunction3<Any?, Any?, Continuation<Unit>, Any?>, s: HttpEngine, completion: Continuation<Unit>?) : super(3, completion) {
        this.kind = 1
        this.owner = wq
        this.source = s
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Unit>): Any? {
        if (this.kind.toInt() == 0) {
            val handler = RequestHandler(source as ListenerHolder2, p3)
            handler.target = p1 as RequestBuilder
            handler.owner = p2 as SuspendFunction1<Continuation<Unit>, Any?>
            return handler.invokeSuspend(Unit)
        }
        val handler = RequestHandler(this.owner as SuspendFunction3<Any?, Any?, Continuation<Unit>, Any?>, source as HttpEngine, p3)
        handler.result = p1 as PipelineScope
        handler.target = p2 as RequestBuilder
        return handler.invokeSuspend(Unit)
    }

    override fun invokeSuspend(param0: Any?): Any? {
        val state: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (kind.toInt() == 0) {
            val requestBuilder: RequestBuilder? = target
            val block = owner as SuspendFunction1<Continuation<Unit>, Any?>?
            val resumed: Boolean = started
            val job: RequestExecutionJob
            if (!resumed) {
                CoroutineUtils.throwOnFailure(param0)
                // The new job is built from the builder's current job.
                job = RequestExecutionJob(requestBuilder!!.job)
                val element = (source as ListenerHolder2).client.coroutineContext.get(CoroutineKeys.JOB)!!
                val parentJob = element as JobHandle
                val attributeKey = RequestAttributes.KEY
                // Each side gets a completion callback that refers to the other. The client job's
                // callback holds the request job, and the request job's callback holds the handle
                // from the first registration.
                val handle = parentJob.invokeOnCompletion(DisposeAction(job, 15))
                job.invokeOnCompletion(DisposeAction(handle, 16))
            } else {
                if (!resumed) {
                    CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                job = result as RequestExecutionJob
            }
            try {
                if (!resumed) {
                    // The builder's job is replaced before the block runs. The fields are cleared
                    // and the job is kept in result, so a resume can still finish it.
                    requestBuilder!!.job = job
                    target = null
                    owner = null
                    result = job
                    started = true
                    if (block!!.invoke(this) === state) {
                        return state
                    }
                } else {
                    CoroutineUtils.throwOnFailure(param0)
                }
            } catch (e: Throwable) {
                // A failure, on the first run or on resume, completes the job with that failure
                // and rethrows it. The finally block makes sure finish runs either way.
                try {
                    job.completeWith(FailureBase(e, false))
                    throw e
                } finally {
                    job.finish()
                }
            }
            job.finish()
            return Unit
        }

        val request = result as PipelineScope?
        val requestBuilder: RequestBuilder? = target
        if (started) {
            if (!started) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(param0)
            // Kind 1 returns the block's resumed value as its own result instead of Unit.
            return param0
        }
        CoroutineUtils.throwOnFailure(param0)
        val block = owner as SuspendFunction3<Any?, Any?, Continuation<Unit>, Any?>
        val scope = ContextualScope(request, (source as HttpEngine).coroutineContext)
        result = null
        target = null
        started = true
        // Whatever the block returns, the suspension marker included, is returned unchanged.
        return block.invoke(scope, requestBuilder, this)
    }
}
