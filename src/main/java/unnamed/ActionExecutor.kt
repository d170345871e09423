/*
 * Runs a rule's ordered action list as a small structured program. IF/ELSE/END_IF,
 * REPEAT/END_REPEAT and SHOW_MENU/MENU_CASE/END_MENU blocks are found by depth-counting scans over
 * the flat list, and every other step goes to the DeviceAction registered for its type.
 * executeRule builds one mutable variable map and passes it to executeSteps, which walks an index
 * range and recurses for block bodies. Template references in parameters are filled from that map
 * just before each handler runs, and outcomes are reported to a StepSink. A result other than
 * ActionSuccess unwinds every level and ends the run.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.yield

/**
 * executors supplies the handler for every non-structural step and for SHOW_MENU, looked up by
 * exact type. rateLimiter is consulted only for ordinary steps that declare a RateLimit.
 */
class ActionExecutor(
    val executors: LinkedHashMap<ActionType, DeviceAction>,
    val rateLimiter: RateLimiter
) {

    /**
     * Merges the three variable sources into one map, sorts the steps and runs the whole list with
     * a non-null context at depth 0, iteration 0. Globals land under a "g:" prefix and trigger
     * values under "trigger.", so {"mode":"eco"} as globals gives vars["g:mode"] = "eco". A rule
     * variable named with either prefix is overwritten by the matching global or trigger value,
     * because those are written later.
     */
    suspend fun executeRule(
        rule: FlowEntry,
        globals: Map<String, String>,
        triggerVars: Map<String, String>,
        onStepStart: (suspend (String) -> Unit)?,
        onSetGlobal: (suspend (String, String) -> Unit)?,
        sink: StepSink,
        verbose: Boolean
    ): ActionResult {
        // If two rule variables share a name, associateBy keeps the later one.
        val vars = rule.variables.associateBy({ it.name }, { it.value }).toMutableMap()
        for ((key, value) in globals) {
            vars["g:$key"] = value
        }
        for ((key, value) in triggerVars) {
            vars["trigger.$key"] = value
        }
        // sortedBy is stable, so steps with equal positions keep their list order; every index
        // used by the block scans refers to this sorted list.
        val steps = rule.actions.sortedBy { it.position }
        return executeSteps(
            steps, vars, 0, steps.size, globals.keys, onStepStart, onSetGlobal,
            ExecContext(verbose, sink), 0, 0, rule
        )
    }

    /**
     * Runs the half-open range [startIdx, endIdx). Block bodies recurse with depth + 1 and share
     * the same vars map, so assignments inside a branch stay visible after it. The first
     * result other than ActionSuccess is returned immediately, which stops every enclosing level.
     */
    suspend fun executeSteps(
        steps: List<ActionRequest>,
        vars: MutableMap<String, String>,
        startIdx: Int,
        endIdx: Int,
        globalKeys: Set<String>,
        onStepStart: (suspend (String) -> Unit)?,
        onSetGlobal: (suspend (String, String) -> Unit)?,
        ctx: ExecContext?,
        depth: Int,
        iteration: Int,
        rule: FlowEntry
    ): ActionResult {
        var idx = startIdx
        while (idx < endIdx) {
            val item = steps[idx]
            // Only this step is skipped. For a disabled IF, REPEAT or SHOW_MENU, the steps inside
            // its block are then reached one by one at this level, and its closing markers fall
            // through as no-ops.
            if (!item.enabled) {
                ctx?.sink?.emit(
                    StepReport(item.id, item.type, depth, iteration, StepStatus.SKIPPED, detail = "disabled")
                )
                idx++
                continue
            }
            // Fires for every enabled step, including ELSE, END_IF and other markers reached at
            // this level.
            onStepStart?.invoke(item.id)
            val mark = TimeSource.Monotonic.markNow()
            when (item.type) {
                ActionType.IF -> {
                    // A missing expression is passed to the evaluator as an empty string.
                    val conditionOk = evaluateCondition(item.args["expression"] ?: "", vars)
                    // Example: for [IF, A, ELSE, B, END_IF] at index 0, elseIdx is 2 and endIfIdx
                    // is 4. A true condition runs [1,2), which is A; a false one runs [3,4), which
                    // is B; either way idx becomes 5.
                    val elseIdx = findMatchingElse(idx, steps)
                    // With no closing END_IF this yields the list size, so the branch runs to the
                    // end of the list and the run ends after it.
                    val endIfIdx = findBlockEnd(idx, steps)
                    // The IF report is emitted before its branch runs, so its duration covers only
                    // the condition. Parameters are resolved here only for display.
                    if (ctx != null) {
                        ctx.sink.emit(
                            StepReport(
                                item.id, item.type, depth, iteration, StepStatus.SUCCESS,
                                detail = if (conditionOk) "if_true" else "if_false",
                                params = describeParams(ctx, resolveParams(item, vars)),
                                durationMs = mark.elapsedNow().inWholeMilliseconds
                            )
                        )
                    }
                    if (conditionOk) {
                        val branchEnd = if (elseIdx != -1) elseIdx else endIfIdx
                        val result = executeSteps(
                            steps, vars, idx + 1, branchEnd, globalKeys, onStepStart, onSetGlobal,
                            ctx, depth + 1, iteration, rule
                        )
                        if (result !is ActionSuccess) return result
                    } else if (elseIdx != -1) {
                        val result = executeSteps(
                            steps, vars, elseIdx + 1, endIfIdx, globalKeys, onStepStart, onSetGlobal,
                            ctx, depth + 1, iteration, rule
                        )
                        if (result !is ActionSuccess) return result
                    }
                    // Jumps past END_IF. When the block is unclosed this goes beyond the range and
                    // the loop ends.
                    idx = endIfIdx + 1
                }
                // Markers are reached here only when no enclosing opener consumed them, for
                // example after a disabled opener. They advance without emitting a report.
                ActionType.ELSE, ActionType.END_IF, ActionType.END_REPEAT,
                ActionType.MENU_CASE, ActionType.END_MENU -> {
                    idx++
                }
                ActionType.REPEAT -> {
                    // A missing or non-numeric count gives 1, a negative one gives 0, and "20000"
                    // is capped to 10000. With 0 the body never runs, but execution still jumps
                    // past END_REPEAT.
                    val count = (item.args["count"]?.toIntOrNull() ?: 1).coerceIn(0, MAX_REPEAT_COUNT)
                    val endRepeat = findRepeatEnd(idx, steps)
                    ctx?.sink?.emit(
                        StepReport(
                            item.id, item.type, depth, iteration, StepStatus.SUCCESS,
                            detail = "repeat:$count",
                            durationMs = mark.elapsedNow().inWholeMilliseconds
                        )
                    )
                    // The 0-based iteration number is passed down for reports inside the body.
                    // repeat is inline, so the return below leaves executeSteps itself.
                    repeat(count) { iter ->
                        // Let other coroutines run between iterations
                        yield()
                        val result = executeSteps(
                            steps, vars, idx + 1, endRepeat, globalKeys, onStepStart, onSetGlobal,
                            ctx, depth + 1, iter, rule
                        )
                        if (result !is ActionSuccess) return result
                    }
                    idx = endRepeat + 1
                }
                ActionType.SET_VARIABLE -> {
                    // variable_name takes precedence over name; if both are absent the step fails.
                    val name = item.args["variable_name"] ?: item.args["name"]
                        ?: return fail(ctx, item, depth, iteration, mark, Messages.message("set_var_no_name"))
                    val raw = item.args["value"] ?: ""
                    // The substituted text is the fallback value when the expression does not
                    // evaluate.
                    var value = ConditionEvaluator.TEMPLATE.replace(raw) { match ->
                        vars[match.groupValues()[1]] ?: ""
                    }
                    try {
                        // The raw template text, not the substituted value, is what gets
                        // evaluated; a non-null result replaces the substitution. Only
                        // ArithmeticException becomes a step failure; other exceptions propagate.
                        val evaluated = ConditionEvaluator.evaluateExpression(raw, vars)
                        if (evaluated != null) {
                            value = evaluated
                        }
                    } catch (e: ArithmeticException) {
                        return fail(
                            ctx, item, depth, iteration, mark,
                            Messages.message("set_var_eval", name, value, e.message), e
                        )
                    }
                    // The limit is in characters and is checked after evaluation.
                    if (value.length > MAX_VARIABLE_LENGTH) {
                        return fail(
                            ctx, item, depth, iteration, mark,
                            Messages.message("set_var_too_long", name, value.length, MAX_VARIABLE_LENGTH)
                        )
                    }
                    // Example: "g:mode" is accepted only if "mode" was among the globals passed to
                    // executeRule. The local map is updated so later templates see the new value,
                    // and onSetGlobal receives the bare name.
                    if (name.startsWith("g:")) {
                        val globalName = name.removePrefix("g:")
                        if (!globalKeys.contains(globalName)) {
                            return fail(ctx, item, depth, iteration, mark, GlobalVariables.undeclaredMessage(globalName))
                        }
                        vars[name] = value
                        onSetGlobal?.invoke(globalName, value)
                    } else {
                        vars[name] = value
                    }
                    // The assignment text appears in the report only in verbose mode.
                    if (ctx != null) {
                        ctx.sink.emit(
                            StepReport(
                                item.id, item.type, depth, iteration, StepStatus.SUCCESS,
                                params = if (ctx.verbose) "$name = $value" else null,
                                durationMs = mark.elapsedNow().inWholeMilliseconds
                            )
                        )
                    }
                    idx++
                }
                ActionType.SHOW_MENU -> {
                    val resolved = resolveParams(item, vars)
                    // Menus are looked up under SHOW_MENU directly and bypass the literal-only
                    // check and rate limiting. The handler receives the live vars map and can
                    // write to it.
                    val handler = executors[ActionType.SHOW_MENU]
                        ?: return fail(
                            ctx, item, depth, iteration, mark,
                            Messages.message("no_executor", ActionType.SHOW_MENU)
                        )
                    val outcome = try {
                        handler.execute(resolved, vars)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ActionFailure(Messages.message("action_threw", ActionType.SHOW_MENU, e.message), e)
                    }
                    if (outcome is ActionFailure) {
                        return fail(ctx, item, depth, iteration, mark, outcome.message, outcome.cause)
                    }
                    if (outcome is ActionSkipped) {
                        ctx?.sink?.emit(
                            StepReport(
                                item.id, item.type, depth, iteration, StepStatus.SKIPPED,
                                detail = outcome.reason ?: "menu_cancelled",
                                durationMs = mark.elapsedNow().inWholeMilliseconds
                            )
                        )
                        // A cancelled menu ends the whole run, not just this step. Enclosing
                        // levels pass the skip up because it is not ActionSuccess.
                        return ActionSkipped(null)
                    }
                    // Option chosen by the menu handler, read back from the variables
                    val choice = vars["__menu_choice__"] ?: ""
                    // An unclosed menu ends at the list size, so everything after SHOW_MENU
                    // belongs to it.
                    val menuEnd = findGroupEnd(idx, steps)
                    // The search starts at the SHOW_MENU, so its own cases sit at depth 1 and
                    // cases of nested menus are ignored. Options match by exact string, and the
                    // first match wins.
                    val optionIdx = findOptionIndex(idx, menuEnd, choice, steps)
                    ctx?.sink?.emit(
                        StepReport(
                            item.id, item.type, depth, iteration, StepStatus.SUCCESS,
                            detail = "menu:$choice",
                            durationMs = mark.elapsedNow().inWholeMilliseconds
                        )
                    )
                    // With no matching case nothing in the menu runs, and the step still counts as
                    // success.
                    if (optionIdx != -1) {
                        // Example: for [MENU, CASE a, X, CASE b, Y, END_MENU] with choice "b",
                        // menuEnd is 5 and optionIdx is 3. findNextOption(4, 5) returns 5, so only
                        // Y runs.
                        val optionEnd = findNextOption(optionIdx + 1, menuEnd, steps)
                        val result = executeSteps(
                            steps, vars, optionIdx + 1, optionEnd, globalKeys, onStepStart, onSetGlobal,
                            ctx, depth + 1, iteration, rule
                        )
                        if (result !is ActionSuccess) return result
                    }
                    idx = menuEnd + 1
                }
                else -> {
                    // The literal check runs before rate limiting, so a rejected step never takes
                    // a rate slot.
                    val literalError = checkLiteralOnly(item)
                    if (literalError != null) {
                        return fail(ctx, item, depth, iteration, mark, literalError)
                    }
                    val limit = RateLimit.fromItem(item)
                    // A rate-limited step is skipped without a duration, and the run continues
                    // with the next step.
                    if (limit != null && !rateLimiter.tryAcquire(rule, item, limit)) {
                        ctx?.sink?.emit(
                            StepReport(
                                item.id, item.type, depth, iteration, StepStatus.SKIPPED,
                                detail = "rate_limited:${limit.maxRuns}"
                            )
                        )
                        idx++
                        continue
                    }
                    val resolved = resolveParams(item, vars)
                    val handler = executors[item.type]
                        ?: return fail(ctx, item, depth, iteration, mark, Messages.message("no_executor", item.type))
                    val outcome = try {
                        handler.execute(resolved, vars)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ActionFailure(Messages.message("action_threw", item.type, e.message), e)
                    }
                    if (outcome is ActionFailure) {
                        // In verbose mode the failure report also lists the resolved parameters.
                        val params = if (ctx != null) describeParams(ctx, resolved) else null
                        return fail(ctx, item, depth, iteration, mark, outcome.message, outcome.cause, params)
                    }
                    if (ctx != null) {
                        ctx.sink.emit(
                            StepReport(
                                item.id, item.type, depth, iteration, StepStatus.SUCCESS,
                                params = describeParams(ctx, resolved),
                                durationMs = mark.elapsedNow().inWholeMilliseconds
                            )
                        )
                    }
                    idx++
                }
            }
        }
        // Reached only when every step in the range finished without an early return.
        return ActionSuccess
    }

    /**
     * Emits a FAIL report when a context exists, then returns the ActionFailure that callers pass
     * straight up.
     */
    suspend fun fail(
        ctx: ExecContext?,
        item: ActionRequest,
        depth: Int,
        iteration: Int,
        mark: TimeSource.Monotonic.ValueTimeMark,
        message: String,
        cause: Throwable? = null,
        params: String? = null
    ): ActionResult {
        if (ctx != null) {
            ctx.sink.emit(
                StepReport(
                    item.id, item.type, depth, iteration, StepStatus.FAIL, message,
                    params = params,
                    durationMs = mark.elapsedNow().inWholeMilliseconds
                )
            )
        }
        return ActionFailure(message, cause)
    }

    /** Non-blank parameters, one per line, only when the context is verbose. */
    fun describeParams(ctx: ExecContext, item: ActionRequest): String? {
        if (ctx.verbose) {
            val text = item.args.entries
                .filter { !it.value.isBlank() }
                .joinToString("\n") { "${it.key} = ${it.value}" }
            // Returns null rather than an empty string when no parameter is non-blank.
            if (text.isNotEmpty()) {
                return text
            }
        }
        return null
    }

    /**
     * Each template reference is replaced by the variable named in its first capture group, looked
     * up untrimmed; unknown names become empty. The original item is left unchanged, and a copy
     * carrying the resolved args is returned.
     */
    fun resolveParams(item: ActionRequest, vars: Map<String, String>): ActionRequest {
        val resolved = item.args.mapValues { (_, value) ->
            ConditionEvaluator.TEMPLATE.replace(value) { match ->
                vars[match.groupValues()[1]] ?: ""
            }
        }
        return item.copy(args = resolved)
    }

    /** Index of the ELSE belonging to the IF at [ifIdx], or -1 if the block has none. */
    fun findMatchingElse(ifIdx: Int, steps: List<ActionRequest>): Int {
        // The scan starts at the IF, so depth becomes 1 on the first step. Only an ELSE at depth 1
        // counts. Example: for [IF, IF, ELSE, END_IF, ELSE, END_IF] it skips the inner ELSE at 2
        // and returns 4.
        var depth = 0
        for (i in ifIdx until steps.size) {
            when (steps[i].type) {
                ActionType.IF -> depth++
                ActionType.ELSE -> if (depth == 1) return i
                ActionType.END_IF -> {
                    depth--
                    if (depth == 0) return -1
                }
                else -> {}
            }
        }
        return -1
    }

    /**
     * startIdx must point at the IF. ELSE is ignored here, and an unclosed block ends at the end
     * of the list.
     */
    fun findBlockEnd(startIdx: Int, steps: List<ActionRequest>): Int {
        var depth = 0
        for (i in startIdx until steps.size) {
            when (steps[i].type) {
                // Nested IFs raise the depth so their END_IFs do not close this block.
                ActionType.IF -> depth++
                ActionType.END_IF -> {
                    depth--
                    if (depth == 0) return i
                }
                else -> {}
            }
        }
        return steps.size
    }

    /**
     * An unclosed menu ends at the end of the list.
     */
    fun findGroupEnd(startIdx: Int, steps: List<ActionRequest>): Int {
        // startIdx must point at the SHOW_MENU so that depth reaches 1; nested menus are balanced
        // the same way as IF blocks.
        var depth = 0
        for (i in startIdx until steps.size) {
            when (steps[i].type) {
                ActionType.SHOW_MENU -> depth++
                ActionType.END_MENU -> {
                    depth--
                    if (depth == 0) return i
                }
                else -> {}
            }
        }
        return steps.size
    }

    /**
     * startIdx must point at the REPEAT. Nested REPEATs are balanced by depth, and an unclosed
     * loop ends at the list size.
     */
    fun findRepeatEnd(startIdx: Int, steps: List<ActionRequest>): Int {
        var depth = 0
        for (i in startIdx until steps.size) {
            when (steps[i].type) {
                ActionType.REPEAT -> depth++
                ActionType.END_REPEAT -> {
                    depth--
                    if (depth == 0) return i
                }
                else -> {}
            }
        }
        return steps.size
    }

    /**
     * Only SHOW_MENU and END_MENU change the depth. Starting at the menu itself puts this menu's
     * cases at depth 1.
     */
    fun findOptionIndex(startIdx: Int, endIdx: Int, value: String, steps: List<ActionRequest>): Int {
        var depth = 0
        for (i in startIdx until endIdx) {
            when (steps[i].type) {
                ActionType.SHOW_MENU -> depth++
                ActionType.MENU_CASE -> if (depth == 1 && steps[i].args["option"] == value) return i
                ActionType.END_MENU -> depth--
                else -> {}
            }
        }
        return -1
    }

    /**
     * Starts just after a case, so depth 0 means the same menu level. Without a later case, it
     * returns endIdx, the END_MENU index, so the last option runs up to it.
     */
    fun findNextOption(startIdx: Int, endIdx: Int, steps: List<ActionRequest>): Int {
        var depth = 0
        for (i in startIdx until endIdx) {
            when (steps[i].type) {
                ActionType.SHOW_MENU -> depth++
                ActionType.MENU_CASE -> if (depth == 0) return i
                ActionType.END_MENU -> depth--
                else -> {}
            }
        }
        return endIdx
    }

    /** Error message if a parameter that must be literal contains a template reference. */
    fun checkLiteralOnly(item: ActionRequest): String? {
        // Types with no literal-only parameter list always pass.
        val keys = LiteralParams.BY_TYPE[item.type] ?: return null
        for (key in keys) {
            val value = item.args[key] ?: ""
            // Any template reference in such a parameter is rejected, even one naming an unknown
            // variable. A missing key is read as empty and passes.
            val referenced = ConditionEvaluator.TEMPLATE.findAll(value)
                .map { it.groupValues()[1].trim() }
                .toSet()
            if (referenced.isNotEmpty()) {
                return Messages.message("literal_only", key)
            }
        }
        return null
    }

    companion object {
        /**
         * Upper bound for a REPEAT count; larger counts are clamped down to it.
         */
        private const val MAX_REPEAT_COUNT = 10000
        /**
         * Upper bound, in characters, for a value stored by SET_VARIABLE.
         */
        private const val MAX_VARIABLE_LENGTH = 1048576

        @JvmStatic
        fun evaluateCondition(expr: String, vars: Map<String, String>): Boolean =
            ConditionEvaluator.evaluateCondition(expr, vars)
    }
}
