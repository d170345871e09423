/*
 * Runs one of six suspending bodies, chosen by `kind`: wait on `DelayHelper` when a state flag is
 * true, fetch a Bluetooth profile proxy, animate an `AnimatedFloat` (two variants), update a
 * widget, or run a retry policy. `invoke` calls `create`, which builds a fresh instance of the
 * same kind from the `target`, `extra` and `source` inputs and the new completion, then starts it
 * through `invokeSuspend`. `invokeSuspend` uses `started` to tell the first entry from a
 * resumption. The first entry sets `started` before calling the suspending helper, so a later
 * resume only checks the result and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class ProfileProxyCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on first entry and set to true just before each suspending call, so that a resume
     * takes the branch that only rethrows a failure and returns.
     */
    @JvmField
    var started = false

    // Selects which of the merged coroutine bodies this instance runs.
    @JvmField
    val kind: Byte

    /**
     * Second input, cast per kind: `ScopeHolder` (0 and 4), `BluetoothAdapter` (1), `StateHolder2`
     * (2), `Context` (3) or `ModelHolder` (5).
     */
    @JvmField
    val extra: Any?

    @JvmField
    val source: Int

    /**
     * First input, cast per kind; kind 4 receives it from the value passed to `create`, not from a
     * constructor argument.
     */
    @JvmField
    var target: Any? = null

    /**
     * Takes `source` before `extra`; `create` uses it for kinds 0, 2 and 5.
     */
    constructor(target: Any?, source: Int, extra: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.source = source
        this.extra = extra
    }

    /**
     * Fixes `kind` to 4 and leaves `target` null until `create` assigns it.
     */
    constructor(source: Int, completion: Continuation<Any?>?, extra: ScopeHolder?) : super(2, completion) {
        this.kind = 4
        this.extra = extra
        this.source = source
    }

    /**
     * Takes `extra` before `source`; `create` uses it for kinds 1 and 3.
     */
    constructor(target: Any?, extra: Any?, source: Int, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.source = source
    }

    /**
     * Kind 4 casts its first argument to `SourceHolder` and the other kinds cast it to
     * `CoroutineScope`; only kind 4's `create` reads that value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0, 1, 2, 3 -> {
            (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ProfileProxyCoroutine).invokeSuspend(Result.success(Unit))
        }

        4 -> {
            (create(p1 as SourceHolder?, p2 as Continuation<*>) as ProfileProxyCoroutine).invokeSuspend(Result.success(Unit))
        }

        else -> {
            (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ProfileProxyCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each call returns a new instance with its own `started` flag, so the same lambda can be
     * invoked repeatedly without sharing resume state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> {
            val state = target as MutableState?
            val holder = extra as ScopeHolder?
            ProfileProxyCoroutine(state, source, holder, completion as Continuation<Any?>, 0)
        }

        1 -> {
            val profileHolder = target as BluetoothConnectionCondition?
            val adapter = extra as BluetoothAdapter?
            val coroutine = ProfileProxyCoroutine(profileHolder, adapter, source, completion as Continuation<Any?>, 1)
            coroutine
        }

        2 -> {
            val animated = target as AnimatedFloat?
            val holder = extra as StateHolder2?
            ProfileProxyCoroutine(animated, source, holder, completion as Continuation<Any?>, 2)
        }

        3 -> {
            val provider = target as WidgetReceiverBase?
            val context = extra as Context?
            ProfileProxyCoroutine(provider, context, source, completion as Continuation<Any?>, 3)
        }

        4 -> {
            val holder = extra as ScopeHolder?
            val coroutine = ProfileProxyCoroutine(source, completion as Continuation<Any?>, holder)
            // The receiver passed to `invoke` becomes the `SourceHolder` that `invokeSuspend`
            // later builds a `Request` from.
            coroutine.target = value
            coroutine
        }

        else -> {
            // Every kind above 4 lands here and produces a kind-5 instance.
            val animated = target as AnimatedFloat?
            val holder = extra as ModelHolder?
            ProfileProxyCoroutine(animated, source, holder, completion as Continuation<Any?>, 5)
        }
    }

    public override fun invokeSuspend(r: Result<Any?>): Any? = when (kind.toInt()) {
        0 -> {
            when (started) {
                true -> {
                    if (started) {
                        r.throwOnFailure()
                        Unit
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                else -> {
                    r.throwOnFailure()
                    // The body does anything only while the `MutableState` holds true; when it is
                    // false the coroutine completes at once with `Unit`.
                    if ((target as MutableState).value as Boolean) {
                        val holder = extra as ScopeHolder
                        started = true
                        if (DelayHelper.execute(source, holder, false, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    } else {
                        Unit
                    }
                }
            }
        }

        1 -> {
            when (started) {
                true -> {
                    if (started) {
                        r.throwOnFailure()
                        // Unlike the other kinds, this returns the resumed value, which is the
                        // proxy result delivered through the continuation.
                        r.getOrThrow()
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                else -> {
                    r.throwOnFailure()
                    val n = target as BluetoothConnectionCondition
                    val adapter = extra as BluetoothAdapter
                    started = true
                    // Wraps the intercepted continuation in a cancellable one with mode 1 and
                    // hands it to `ProfileListener` along with the adapter.
                    val cont = CancellableContinuation(1, intercepted())
                    cont.initCancellability()
                    val listener = ProfileListener(cont, adapter)
                    // `getProfileProxy` returns a Boolean; `runCatching` turns a thrown exception
                    // into a failure instead of letting it escape.
                    val createFailure = runCatching {
                        adapter.getProfileProxy(n.context, listener, source)
                    }

                    // When the call threw or returned false and the continuation is still
                    // `Pending`, it is resumed with an empty list, so the coroutine completes with
                    // that list.
                    if (!((if (createFailure.exceptionOrNull() != null) false else createFailure.getOrNull()) as Boolean) && cont.getState() is Pending) {
                        cont.resume(EmptyList.INSTANCE)
                    }
                    val getResult = cont.getResult()
                    if (getResult === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        getResult
                    }
                }
            }
        }

        2 -> {
            when (started) {
                true -> {
                    if (started) {
                        r.throwOnFailure()
                        Unit
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                else -> {
                    r.throwOnFailure()
                    val n = target as AnimatedFloat
                    val integer = source
                    // The spec from `StateHolder2` is cast to `ListenerSet` and passed with
                    // `source` as the animation target; the two nulls and 12 are passed unchanged.
                    val spec = (extra as StateHolder2).spec as ListenerSet
                    started = true
                    if (AnimatedFloat.animateTo(n, integer, spec, null, null, this, 12) === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
        }

        3 -> {
            when (started) {
                true -> {
                    if (started) {
                        r.throwOnFailure()
                        Unit
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                else -> {
                    r.throwOnFailure()
                    val widget = (target as WidgetReceiverBase).getWidget()
                    val context = extra as Context
                    started = true
                    if (GlanceWidgetBase.update(widget, context, source, this) === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
        }

        4 -> {
            when (started) {
                true -> {
                    if (started) {
                        r.throwOnFailure()
                        Unit
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                else -> {
                    r.throwOnFailure()
                    val n = target as SourceHolder
                    val inScope = extra as ScopeHolder
                    // Builds a `Request` from the `SourceHolder` and `ScopeHolder` with flag 0.
                    // The config comes from the current `UiState`, `source` serves as the maximum
                    // retry count, and 100 is a fixed further argument.
                    val request = Request(n, inScope, 0.toByte())
                    val config = (inScope.uiState.value as UiState).config
                    val maxRetry = source
                    started = true
                    if (RetryPolicy.retry(request, maxRetry, 100, config, this) === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
        }

        else -> {
            when (started) {
                true -> {
                    if (started) {
                        r.throwOnFailure()
                        Unit
                    } else {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                else -> {
                    r.throwOnFailure()
                    val n = target as AnimatedFloat
                    val integer = source
                    // Differs from kind 2 only in taking the spec from `ModelHolder` without a
                    // cast.
                    val spec = (extra as ModelHolder).spec
                    started = true
                    if (AnimatedFloat.animateTo(n, integer, spec, null, null, this, 12) === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
        }
    }
}
