// Stands in for the Ktor and kotlinx.coroutines pieces that the pipeline lambdas RequestHandler (a request's job tied to the client's, an engine's context around a block) and SendLambda name, handing on to Ktor and kotlinx.coroutines.
package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Lowered suspend lambdas: the continuation comes last and the result may be the suspended marker. */
typealias SuspendFunction1<P1, R> = Function1<P1, R>
typealias SuspendFunction3<P1, P2, P3, R> = Function3<P1, P2, P3, R>
typealias FunctionBase = Function<Any?>
typealias HttpEngine = HttpClientEngine
typealias PipelineScope = PipelineContext<*, *>
typealias JobHandle = Job

object CoroutineKeys {
    val JOB: CoroutineContext.Key<Job> = Job
}

object RequestAttributes {
    val KEY: AttributeKey<Job> = AttributeKey("ExecutionContext")
}

/** The execution job of one request: a supervisor child of the job the builder held. */
@OptIn(InternalCoroutinesApi::class)
class RequestExecutionJob(parent: Job) : CompletableJob by SupervisorJob(parent) {
    /** Completes with an outcome held as a value or a CompletedExceptionally. */
    fun completeWith(outcome: Any?): Boolean = if (outcome is FailureBase) completeExceptionally(outcome.cause) else complete()

    fun finish(): Boolean = complete()
}

/** The job a request runs in (its builder's executionContext, whose setter Ktor keeps internal). */
var HttpRequestBuilder.job: Job
    get() = executionContext
    set(value) {
        HttpRequestBuilder::class.java.getMethod("setExecutionContext\$ktor_client_core", Job::class.java).invoke(this, value)
    }

/** The completion handlers of the job tie: kind 15 ends the request job with the client's job, kind 16 lets go of that registration. */
class DisposeAction(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 16) {
            (target as DisposableHandle).dispose()
        } else if (cause != null) {
            (target as CompletableJob).cancel(kotlinx.coroutines.CancellationException("Engine failed", cause))
        } else {
            (target as CompletableJob).complete()
        }
    }
}

/** A pipeline context run in the engine's coroutine context. */
class ContextualScope(val scope: PipelineScope?, override val coroutineContext: CoroutineContext) : CoroutineScope

/** The node a SendLambda hands its wrapped request to; dispatch answers a value or the suspended marker. */
fun interface Dispatch {
    fun dispatch(action: Dispatchable, continuation: Continuation<Unit>): Any?
}

typealias NodeConfig = HttpClientEngine

/** A request wrapped with the engine it goes to (merged kind 6). */
class Dispatchable(val engine: NodeConfig, val request: HttpRequestBuilder?, val kind: Int)
