/*
 * Implements one Kotlin Function1 whose behavior is fixed at construction by the kind byte. invoke
 * switches on kind, casts the three captured objects hostArg, stateArg and extraArg to the types
 * that branch expects, and applies them to the argument it receives. Each typed constructor fixes
 * one kind, while the generic constructor lets a caller pick any kind; objects of the wrong type
 * show up as a ClassCastException only when invoke runs. The branches build list and navigation
 * content, handle HTTP responses, scrolling, selection painting, menus, drag and drop, focus
 * search, and flow and chat edits. Any Throwable inside invoke, checked ones included, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * All fields are final and set once by a constructor, so one instance can be invoked many times.
 * The return value depends on the branch: Unit for most, a disposer for the effect branches, an
 * HTTP response, a traversal result, a Boolean, or a rewritten flow entry.
 */
public final class DispatchingFunction implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value falls to the default branch, which updates a chat message.
     */
    public final byte kind;
    /**
     * First captured object. Its runtime type depends on kind, for example a RequestContext for
     * kind 4 or the FloatRef holding the last seen value for kind 12.
     */
    public final Object hostArg;
    /**
     * Second captured object. The message constructor stores the string here and the link
     * constructor stores the ClickHandler here, so the field order does not always follow the
     * constructor's parameter order.
     */
    public final Object stateArg;
    /**
     * Third captured object. Many branches use it as the state to update last, such as the edit
     * state that the flow-edit branches set to null once the edit is applied.
     */
    public final Object extraArg;

    /**
     * Builds the kind 10 function. It forwards a scroll delta to the animation's resumer and
     * cancels the job when the delta is not fully consumed.
     */
    public DispatchingFunction(ScrollableState host, ScrollConfig config, kotlinx.coroutines.Job state, ScrollAnimation extra) {
        this.kind = (byte) 10;
        this.hostArg = host;
        this.stateArg = state;
        this.extraArg = extra;
    }

    /**
     * Builds the kind 4 function. It turns a connected HttpURLConnection into a response carrying
     * the ResponseKey.
     */
    public DispatchingFunction(RequestContext host, RequestDefaultsHolder state, ResponseBuilder builder, ResponseKey extra) {
        this.kind = (byte) 4;
        this.hostArg = host;
        this.stateArg = state;
        this.extraArg = extra;
    }

    /**
     * Builds the kind 12 fling step. hostArg and extraArg are the last-value and velocity holders
     * that each step overwrites, so any code holding the same refs sees the latest values.
     */
    public DispatchingFunction(Ref.FloatRef host, FloatDecayAnimation state, Ref.FloatRef extra, ScrollTracker tracker) {
        this.kind = (byte) 12;
        this.hostArg = host;
        this.stateArg = state;
        this.extraArg = extra;
    }

    /**
     * Builds the kind 13 menu filler. The Context goes into extraArg and the handler into
     * stateArg, which is the placement that case 13 reads.
     */
    public DispatchingFunction(LinkContainer host, Context context, ClickHandler state) {
        this.kind = (byte) 13;
        this.hostArg = host;
        this.extraArg = context;
        this.stateArg = state;
    }

    /**
     * Generic form for the remaining kinds. The caller must pass objects whose runtime types match
     * the casts of the chosen case, or invoke throws ClassCastException.
     */
    public DispatchingFunction(Object host, Object state, Object extra, byte stateT) {
        this.kind = stateT;
        this.hostArg = host;
        this.stateArg = state;
        this.extraArg = extra;
    }

    /**
     * Builds kind 9. The action label goes into stateArg and the scope into hostArg, matching the
     * reads in case 9.
     */
    public DispatchingFunction(String message, CoroutineScope host, ChatCallbacks state) {
        this.kind = (byte) 9;
        this.stateArg = message;
        this.hostArg = host;
        this.extraArg = state;
    }

    /**
     * Builds kind 18. It captures the screen state, event and config that case 18 passes to the
     * click handler.
     */
    public DispatchingFunction(boolean logVisible, String identifier, String label, String kind, FlowScreenState host, FlowEvent state, ConfigHolder2 extra) {
        this.kind = (byte) 18;
        this.hostArg = host;
        this.stateArg = state;
        this.extraArg = extra;
    }

    /**
     * target is the value the caller applies the function to, and its expected type differs per
     * branch: a list scope, a Boolean, an HttpURLConnection, a Float, a Map and so on. No branch
     * falls through to the next; each one returns or throws.
     */
    @Override
    public final Object invoke(Object target) {
        // The catch also covers checked exceptions that Function1.invoke cannot declare, such as
        // the IOException getResponseCode may throw in case 4.
        try {
            switch (kind) {
                // Adds four entries to the list scope in this order: content built from the
                // session and text, content built from the context, then two fixed items.
                case 0:
                    ChatSession chatSession = (ChatSession) hostArg;
                    String chatText = (String) stateArg;
                    Context context = (Context) extraArg;
                    ComposeScope composeScope = (ComposeScope) target;
                    // Fails fast with a NullPointerException when target is null.
                    composeScope.getClass();
                    ContentLambda chatContent = new ContentLambda(-825188649, true, new ChatContentBuilder(chatSession, chatText, (byte) 0));
                    ComposeScope.addItem(composeScope, null, chatContent, 3);
                    ContentLambda contextContent = new ContentLambda(-1027322112, true, new ContextContentBuilder(context, (byte) 0));
                    ComposeScope.addItem(composeScope, null, contextContent, 3);
                    ComposeScope.addItem(composeScope, null, ChatListItems.introItem, 3);
                    ComposeScope.addItem(composeScope, null, ChatListItems.trailingItem, 3);
                    return Unit.INSTANCE;
                case 1:
                    // Registers an observer that forwards lifecycle events to onLifecycleEvent. It
                    // then returns an EffectDisposer holding the action, the owner and that exact
                    // observer instance.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) hostArg;
                    Function1 onLifecycleEvent = (Function1) stateArg;
                    Action action = (Action) extraArg;
                    EffectScope effectScope = (EffectScope) target;
                    LifecycleCallbackObserver lifecycleObserver = new LifecycleCallbackObserver(onLifecycleEvent, (byte) 0);
                    lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                    return new EffectDisposer(action, lifecycleOwner, lifecycleObserver, (byte) 0);
                case 2:
                    // Acts only when the Boolean argument is true. The current settings text is
                    // copied into spokenText before speak is called.
                    SpeechController speechController = (SpeechController) hostArg;
                    StateReader settingsReader = (BooleanState) stateArg;
                    BooleanState spokenText = (BooleanState) extraArg;
                    if (((Boolean) target).booleanValue()) {
                        spokenText.setValue(((SettingsState) settingsReader.getValue()).content.text);
                        speechController.speak();
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Appends three section contents built from the same state, title and
                    // callback. They differ only in the selector bytes 1, 2 and 3, and go straight
                    // into the builder's items list in that order.
                    ChatAppState chatAppState = (ChatAppState) hostArg;
                    String sectionTitle = (String) stateArg;
                    Function1 sectionCallback = (Function1) extraArg;
                    ComposeBuilder composeBuilder = (ComposeBuilder) target;
                    composeBuilder.getClass();
                    ContentLambda firstSection = new ContentLambda(-1786350370, true, new ChatSectionContent(chatAppState, sectionTitle, sectionCallback, (byte) 1));
                    composeBuilder.items.add(firstSection);
                    ContentLambda secondSection = new ContentLambda(-2128211819, true, new ChatSectionContent(chatAppState, sectionTitle, sectionCallback, (byte) 2));
                    composeBuilder.items.add(secondSection);
                    ContentLambda thirdSection = new ContentLambda(1790922006, true, new ChatSectionContent(chatAppState, sectionTitle, sectionCallback, (byte) 3));
                    composeBuilder.items.add(thirdSection);
                    return Unit.INSTANCE;
                case 4:
                    // Builds a response from the connection: status, then body, then normalized
                    // headers. getResponseCode can throw IOException, which reaches the outer
                    // catch.
                    RequestContext requestContext = (RequestContext) hostArg;
                    RequestDefaultsHolder requestDefaultsHolder = (RequestDefaultsHolder) stateArg;
                    ResponseKey responseKey = (ResponseKey) extraArg;
                    HttpURLConnection httpURLConnection = (HttpURLConnection) target;
                    BodySource body;
                    BufferedInputStream bufferedInputStream;
                    httpURLConnection.getClass();
                    int responseCode = httpURLConnection.getResponseCode();
                    String responseMessage = httpURLConnection.getResponseMessage();
                    // Prefers the server's reason phrase. With no phrase it looks up a known
                    // status by code, and if that also fails, the next check makes a placeholder
                    // that keeps the code. Example: code 418 with a null message and no table
                    // entry gives "Unknown Status Code" with 418.
                    HttpStatus httpStatus = responseMessage != null ? new HttpStatus(responseMessage, responseCode) : (HttpStatus) HttpStatus.BY_CODE.get(responseCode);
                    if (httpStatus == null) {
                        httpStatus = new HttpStatus("Unknown Status Code", responseCode);
                    }
                    requestContext.getClass();
                    HttpStatus noContent = HttpStatus.NO_CONTENT;
                    // These statuses never carry a body.
                    if (CollectionsKt.listOf(new Integer[]{Integer.valueOf(noContent.code), Integer.valueOf(HttpStatus.NOT_MODIFIED.code)}).contains(Integer.valueOf(responseCode))) {
                        BodySource.Companion.getClass();
                        body = EmptyBodySource.EMPTY;
                    } else {
                        // getInputStream throws IOException for HTTP error statuses, so the catch
                        // falls back to getErrorStream. Both paths reuse a stream that is already
                        // buffered and otherwise wrap it in an 8192-byte BufferedInputStream.
                        try {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            if (inputStream != null) {
                                if (inputStream instanceof BufferedInputStream) {
                                    bufferedInputStream = (BufferedInputStream) inputStream;
                                } else {
                                    bufferedInputStream = new BufferedInputStream(inputStream, 8192);
                                }
                            } else {
                                bufferedInputStream = null;
                            }
                        } catch (IOException unused) {
                            InputStream errorStream = httpURLConnection.getErrorStream();
                            if (errorStream != null) {
                                if (errorStream instanceof BufferedInputStream) {
                                    bufferedInputStream = (BufferedInputStream) errorStream;
                                } else {
                                    bufferedInputStream = new BufferedInputStream(errorStream, 8192);
                                }
                            } else {
                                bufferedInputStream = null;
                            }
                        }
                        // When both paths yield no stream, the body becomes the empty source, so
                        // body is never null when the response is built.
                        if (bufferedInputStream != null) {
                            StreamHelper.Companion.getClass();
                            int bufferSize = BufferSizes.bufferSize;
                            body = new StreamBodySource(new BufferedStreamReader(bufferedInputStream), requestContext);
                        } else {
                            BodySource.Companion.getClass();
                            body = EmptyBodySource.EMPTY;
                        }
                    }
                    // Header names are lowercased with the default locale. The status line arrives
                    // under a null key and maps to the empty string, which the blank filter below
                    // drops. Names that differ only in case collapse into one key, and the later
                    // entry wins.
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    headerFields.getClass();
                    LinkedHashMap<String, List<String>> lowerCaseHeaders = new LinkedHashMap<>(MapSizing.capacityFor(headerFields.size()));
                    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                        String headerName = entry.getKey();
                        lowerCaseHeaders.put(headerName != null ? headerName.toLowerCase(Locale.getDefault()) : "", entry.getValue());
                    }
                    // Second pass keeps only non-blank names, preserving the connection's header
                    // order.
                    LinkedHashMap<String, List<String>> headers = new LinkedHashMap<>();
                    for (Map.Entry<String, List<String>> headerEntry : lowerCaseHeaders.entrySet()) {
                        if (!StringUtils.isBlank((CharSequence) headerEntry.getKey())) {
                            headers.put(headerEntry.getKey(), headerEntry.getValue());
                        }
                    }
                    ResponseHeaders responseHeaders = new ResponseHeaders(true, headers);
                    // The response is built only when the request config has no value under
                    // RequestScopeKey.KEY. Otherwise the branch calls ErrorReporter.report and
                    // returns null.
                    RequestConfig requestConfig = (RequestConfig) requestDefaultsHolder.context;
                    HttpResponse2 httpResponse = null;
                    if (requestConfig.get(RequestScopeKey.KEY) == null) {
                        httpResponse = new HttpResponse2(httpStatus, responseKey, responseHeaders, EmptyExtras.EMPTY, body, requestContext);
                    } else {
                        ErrorReporter.report();
                    }
                    return httpResponse;
                case 5:
                    // One step of an animation that drives a scroll position. delta is how far the
                    // animated value moved since the last step, the position is asked to move by
                    // that much, and consumed is how far it actually moved.
                    Ref.FloatRef lastValueRef = (Ref.FloatRef) hostArg;
                    ScrollPositionState positionState = (ScrollPositionState) stateArg;
                    Ref.FloatRef velocityRef = (Ref.FloatRef) extraArg;
                    ScrollScope scrollScope = (ScrollScope) target;
                    float currentValue = ((Number) scrollScope.valueHolder.getValue()).floatValue();
                    float lastValue = lastValueRef.element;
                    float delta = currentValue - lastValue;
                    float previousPosition = positionState.position.getFloatValue();
                    positionState.scrollTo(previousPosition + delta);
                    float consumed = Math.abs(previousPosition - positionState.position.getFloatValue());
                    // The current value and velocity are stored after scrolling, so the next step
                    // measures its delta from here.
                    lastValueRef.element = ((Number) scrollScope.valueHolder.getValue()).floatValue();
                    velocityRef.element = ((Number) scrollScope.limit()).floatValue();
                    // Stops the animation when the movement that was not consumed exceeds 0.5.
                    // Example: delta 10 with consumed 4 gives 6, which stops it; delta 10 with
                    // consumed 9.8 gives 0.2, which keeps it running.
                    if (Math.abs(Math.abs(delta) - consumed) > 0.5f) {
                        scrollScope.stop();
                    }
                    return Unit.INSTANCE;
                case 6:
                    // Declares the navigation graph. It registers fixed routes, a run log route
                    // with logId, a flow route with flowId and an optional focus argument, and an
                    // AI chat route with an optional flowId. Each route's content is a
                    // RouteContent on the same host with its own selector byte.
                    NavHostHolder navHostHolder = (NavHostHolder) hostArg;
                    TransitionFactory enterTransition = (TransitionFactory) stateArg;
                    TransitionFactory exitTransition = (TransitionFactory) extraArg;
                    NavBuilder navBuilder = (NavBuilder) target;
                    navBuilder.getClass();
                    String homeRoute = HomeRoute.INSTANCE.route;
                    RouteContent routeContent = new RouteContent(navHostHolder, (byte) 7);
                    NavGraphBuilder.composable(navBuilder, homeRoute, null, null, null, new ContentLambda(-1639309370, true, routeContent), 254);
                    String flowsRoute = FlowsRoute.INSTANCE.route;
                    RouteContent routeContent2 = new RouteContent(navHostHolder, (byte) 0);
                    NavGraphBuilder.composable(navBuilder, flowsRoute, null, null, null, new ContentLambda(787765551, true, routeContent2), 254);
                    RouteContent routeContent3 = new RouteContent(navHostHolder, (byte) 1);
                    NavGraphBuilder.composable(navBuilder, "runs/{logId}", null, null, null, new ContentLambda(1072901454, true, routeContent3), 254);
                    String logsRoute = LogsRoute.INSTANCE.route;
                    RouteContent routeContent4 = new RouteContent(navHostHolder, (byte) 2);
                    NavGraphBuilder.composable(navBuilder, logsRoute, null, null, null, new ContentLambda(1358037357, true, routeContent4), 254);
                    // Builds the focus argument. The default type is assigned and read back with a
                    // null fallback, and the argument is nullable and optional, so a flow route
                    // without ?focus still matches.
                    ArgumentBuilder argumentBuilder = (ArgumentBuilder) new BuilderFactory((byte) 15).builder;
                    ArgType defaultType = ArgTypes.defaultType;
                    argumentBuilder.type = defaultType;
                    argumentBuilder.nullable = true;
                    argumentBuilder.optional = true;
                    ArgType argType = argumentBuilder.type;
                    if (argType == null) {
                        argType = defaultType;
                    }
                    NamedArg focusArg = new NamedArg("focus", new NavArgument(argType, argumentBuilder.nullable, argumentBuilder.optional));
                    RouteContent routeContent5 = new RouteContent(navHostHolder, (byte) 3);
                    NavGraphBuilder.composable(navBuilder, "flows/{flowId}?focus={focus}", CollectionsKt.listOf(focusArg), null, null, new ContentLambda(1643173260, true, routeContent5), 252);
                    RouteContent routeContent6 = new RouteContent(navHostHolder, (byte) 4);
                    NavGraphBuilder.composable(navBuilder, "about", null, null, null, new ContentLambda(1928309163, true, routeContent6), 254);
                    RouteContent routeContent7 = new RouteContent(navHostHolder, (byte) 5);
                    NavGraphBuilder.composable(navBuilder, "global_variables", null, null, null, new ContentLambda(-2081522230, true, routeContent7), 254);
                    RouteContent routeContent8 = new RouteContent(navHostHolder, (byte) 6);
                    NavGraphBuilder.composable(navBuilder, "ai_settings", null, null, null, new ContentLambda(-1796386327, true, routeContent8), 254);
                    // Builds the flowId argument the same way. The AI chat route is the one
                    // registration here that also passes the argsLambda and DeepLinkBuilder made
                    // from the two TransitionFactory objects.
                    ArgumentBuilder argumentBuilder2 = (ArgumentBuilder) new BuilderFactory((byte) 15).builder;
                    argumentBuilder2.type = defaultType;
                    argumentBuilder2.nullable = true;
                    argumentBuilder2.optional = true;
                    ArgType argType2 = argumentBuilder2.type;
                    if (argType2 == null) {
                        argType2 = defaultType;
                    }
                    List flowIdArgs = CollectionsKt.listOf(new NamedArg("flowId", new NavArgument(argType2, argumentBuilder2.nullable, argumentBuilder2.optional)));
                    ArgsLambda argsLambda = new ArgsLambda(enterTransition, exitTransition, (byte) 4);
                    DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(enterTransition, (byte) 0);
                    RouteContent routeContent9 = new RouteContent(navHostHolder, (byte) 8);
                    NavGraphBuilder.composable(navBuilder, "ai_chat?flowId={flowId}", flowIdArgs, argsLambda, deepLinkBuilder, new ContentLambda(-1511250424, true, routeContent9), 180);
                    return Unit.INSTANCE;
                case 7:
                    // Stores the new settings value. The text state is always updated, but
                    // onTextChange runs only when the text differs from the text held before this
                    // call.
                    Function1 onTextChange = (Function1) hostArg;
                    BooleanState valueState = (BooleanState) stateArg;
                    BooleanState textState = (BooleanState) extraArg;
                    SettingsState newValue = (SettingsState) target;
                    valueState.setValue(newValue);
                    // The comparison has to come before textState is overwritten; afterwards the
                    // two texts would always be equal.
                    boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), newValue.content.text);
                    SettingsValue newContent = newValue.content;
                    textState.setValue(newContent.text);
                    if (!unchanged) {
                        onTextChange.invoke(newContent.text);
                    }
                    return Unit.INSTANCE;
                case 8:
                    // Launches a coroutine in the captured scope with the source holder, busy
                    // state and callbacks. invoke returns at once without waiting for it.
                    CoroutineScope launchScope = (CoroutineScope) hostArg;
                    BooleanState busyState = (BooleanState) stateArg;
                    ChatCallbacks chatCallbacks = (ChatCallbacks) extraArg;
                    SourceHolder sourceHolder = (SourceHolder) target;
                    CoroutineBuilders.launch(launchScope, null, null, new LaunchedBlock(sourceHolder, busyState, chatCallbacks, null, (byte) 10), 3);
                    return Unit.INSTANCE;
                case 9:
                    // Sets a click-action semantics entry labelled with actionText, whose callback
                    // is built from the scope and the chat callbacks.
                    String actionText = (String) stateArg;
                    CoroutineScope clickScope = (CoroutineScope) hostArg;
                    ChatCallbacks clickCallbacks = (ChatCallbacks) extraArg;
                    DrawScope2 semantics = (DrawScope2) target;
                    ClickCallback clickCallback = new ClickCallback(clickScope, clickCallbacks, (byte) 17);
                    DelegatedProperty[] delegatedProperties = DrawScopeUtils.delegatedProperties;
                    semantics.set(DrawMode.CLICK_ACTION, new DrawAction(actionText, clickCallback));
                    return Unit.INSTANCE;
                case 10:
                    // Puts the requested Float delta into the scroll state's direction, dispatches
                    // it through the animation's resumer, and converts the consumed amount back.
                    // When less was consumed than requested, the job is cancelled with a message
                    // showing both numbers, such as "(3.0 < 8.0)".
                    ScrollableState scrollableState = (ScrollableState) hostArg;
                    kotlinx.coroutines.Job scrollConsumer = (kotlinx.coroutines.Job) stateArg;
                    ScrollAnimation scrollAnimation = (ScrollAnimation) extraArg;
                    float requested = ((Float) target).floatValue();
                    // With sameDirection false the sign flips on the way in and again on the way
                    // out, so consumedDelta is compared with requested in the caller's own sign.
                    float direction = scrollableState.sameDirection ? 1.0f : -1.0f;
                    float directedDelta = direction * requested;
                    Resumer resumer = scrollableState.resumer;
                    long offset = resumer.reverseIfNeeded(resumer.toOffset(directedDelta));
                    Resumer animationResumer = scrollAnimation.resumer;
                    float consumedDelta = resumer.toFloat(resumer.reverseIfNeeded(animationResumer.dispatch(animationResumer.scope, offset, 1))) * direction;
                    if (Math.abs(consumedDelta) < Math.abs(requested)) {
                        scrollConsumer.cancel(ExceptionsKt.CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < " + requested + ")", null));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 11:
                    // Paints a selection highlight and then the text. The three ranges are tried
                    // in priority order and at most one is drawn. The start-handle range uses the
                    // highlight color; otherwise the end-handle range uses the text color at 20%
                    // of its alpha; otherwise the field's own selection uses the highlight color.
                    SelectionContainer selectionContainer = (SelectionContainer) hostArg;
                    SettingsState fieldValue = (SettingsState) stateArg;
                    TextMeasurer textMeasurer = (TextMeasurer) extraArg;
                    DrawContext drawContext = (DrawContext) target;
                    SelectionInfo layoutResult = selectionContainer.getLayoutResult();
                    // Without a layout result nothing is painted, not even the text.
                    if (layoutResult != null) {
                        SelectionPainter canvas = drawContext.getContext().getCanvas();
                        long startRange = ((TextSelection) selectionContainer.startHandle.getValue()).packed;
                        long endRange = ((TextSelection) selectionContainer.endHandle.getValue()).packed;
                        LayoutInfo layoutInfo = layoutResult.layout;
                        PaintHolder paintHolder = selectionContainer.paint;
                        long highlightColor = selectionContainer.highlightColor;
                        if (!TextSelection.isCollapsed(startRange)) {
                            paintHolder.setColor(highlightColor);
                            // Offsets pass through transformOffset before drawing, and a range
                            // whose two mapped ends are equal draws no highlight.
                            int rangeStart = textMeasurer.transformOffset(TextSelection.start(startRange));
                            int rangeEnd = textMeasurer.transformOffset(TextSelection.end(startRange));
                            if (rangeStart != rangeEnd) {
                                canvas.drawPath(layoutInfo.getPathForRange(rangeStart, rangeEnd), paintHolder);
                            }
                        } else if (!TextSelection.isCollapsed(endRange)) {
                            long styleColor = layoutInfo.input.style.getColor();
                            ColorValue styleColorValue = new ColorValue(styleColor);
                            ColorValue textColor = null;
                            // 16 marks an unspecified color.
                            if (styleColor != 16L) {
                                textColor = styleColorValue;
                            }
                            // Falls back to ColorValue.DEFAULT when the style color is the
                            // unspecified value.
                            long baseColor = textColor != null ? textColor.value : ColorValue.DEFAULT;
                            paintHolder.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor));
                            int rangeStart2 = textMeasurer.transformOffset(TextSelection.start(endRange));
                            int rangeEnd2 = textMeasurer.transformOffset(TextSelection.end(endRange));
                            if (rangeStart2 != rangeEnd2) {
                                canvas.drawPath(layoutInfo.getPathForRange(rangeStart2, rangeEnd2), paintHolder);
                            }
                        } else if (!TextSelection.isCollapsed(fieldValue.selection)) {
                            paintHolder.setColor(highlightColor);
                            long selection = fieldValue.selection;
                            int rangeStart3 = textMeasurer.transformOffset(TextSelection.start(selection));
                            int rangeEnd3 = textMeasurer.transformOffset(TextSelection.end(selection));
                            if (rangeStart3 != rangeEnd3) {
                                canvas.drawPath(layoutInfo.getPathForRange(rangeStart3, rangeEnd3), paintHolder);
                            }
                        }
                        TextPainter.paint(canvas, layoutInfo);
                    }
                    return Unit.INSTANCE;
                case 12:
                    // Fling step. delta is the value change since the last step and decay returns
                    // how much of it was applied. A gap over 0.5 stops the animation: delta 12
                    // with decay 12 continues, while delta 12 with decay 5 gives 7 and stops.
                    Ref.FloatRef lastValueRef2 = (Ref.FloatRef) hostArg;
                    FloatDecayAnimation floatDecayAnimation = (FloatDecayAnimation) stateArg;
                    Ref.FloatRef velocityRef2 = (Ref.FloatRef) extraArg;
                    ScrollScope scrollScope2 = (ScrollScope) target;
                    float currentValue2 = ((Number) scrollScope2.valueHolder.getValue()).floatValue();
                    float lastValue2 = lastValueRef2.element;
                    float delta2 = currentValue2 - lastValue2;
                    float decay = floatDecayAnimation.decay(currentValue2 - lastValue2);
                    lastValueRef2.element = ((Number) scrollScope2.valueHolder.getValue()).floatValue();
                    velocityRef2.element = ((Number) scrollScope2.limit()).floatValue();
                    if (Math.abs(delta2 - decay) > 0.5f) {
                        scrollScope2.stop();
                    }
                    return Unit.INSTANCE;
                case 13:
                    // Fills a menu from the container's items in list order. Text items become
                    // entries with their own click callback, plus an icon only when iconId is
                    // nonzero. Action items are added only when a Context is present, dividers
                    // become menu dividers, and other item types are skipped.
                    LinkContainer linkContainer = (LinkContainer) hostArg;
                    Context linkContext = (Context) extraArg;
                    ClickHandler clickHandler = (ClickHandler) stateArg;
                    ClickableItemBuilder clickableItemBuilder = (ClickableItemBuilder) target;
                    List links = linkContainer.items;
                    int linkCount = links.size();
                    for (int linkIndex = 0; linkIndex < linkCount; linkIndex++) {
                        LinkItem linkItem = (LinkItem) links.get(linkIndex);
                        if (linkItem instanceof LinkTextItem) {
                            LinkTextItem linkTextItem = (LinkTextItem) linkItem;
                            LinkAction linkAction = new LinkAction(linkTextItem, (byte) 12);
                            ContentLambda linkIcon = null;
                            if (linkTextItem.iconId != 0) {
                                LinkIconBuilder linkIconBuilder = new LinkIconBuilder(linkTextItem, (byte) 1);
                                linkIcon = new ContentLambda(-1930700965, true, linkIconBuilder);
                            }
                            ClickableItemBuilder.addItem(clickableItemBuilder, linkAction, linkIcon, new ClickCallback(linkTextItem, clickHandler, (byte) 28), 6);
                        } else if (linkItem instanceof LinkActionItem) {
                            LinkActionItem linkActionItem = (LinkActionItem) linkItem;
                            if (linkContext != null) {
                                int actionIndex = linkActionItem.actionIndex;
                                TextClassification textClassification = linkActionItem.classification;
                                Drawable drawable = linkActionItem.icon;
                                // A negative actionIndex takes the label from the
                                // TextClassification itself and clicks through LinkContext.
                                // Otherwise the RemoteAction at that index is used, and an index
                                // at or beyond the size of the actions list makes get throw.
                                if (actionIndex < 0) {
                                    ActionLabel actionLabel = new ActionLabel(textClassification, (byte) 13);
                                    ContentLambda actionIcon = null;
                                    if (drawable != null) {
                                        IconLambda iconLambda = new IconLambda(drawable, (byte) 0);
                                        actionIcon = new ContentLambda(-1123224187, true, iconLambda);
                                    }
                                    ClickableItemBuilder.addItem(clickableItemBuilder, actionLabel, actionIcon, new LinkContext(linkContext, textClassification, (byte) 9), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    ActionLabel remoteActionLabel = new ActionLabel(remoteAction, (byte) 14);
                                    ContentLambda remoteActionIcon = null;
                                    if (drawable != null) {
                                        IconLambda remoteIconLambda = new IconLambda(drawable, (byte) 1);
                                        remoteActionIcon = new ContentLambda(1106162332, true, remoteIconLambda);
                                    }
                                    ClickableItemBuilder.addItem(clickableItemBuilder, remoteActionLabel, remoteActionIcon, new RemoteActionHandler(remoteAction, (byte) 18), 6);
                                }
                            }
                        } else if (linkItem instanceof DividerItem) {
                            clickableItemBuilder.items.add(MenuDivider.INSTANCE);
                        }
                    }
                    return Unit.INSTANCE;
                case 14:
                    // Adds the item to the holder when the effect starts. It returns a disposer
                    // built from the owner, the same item and the holder.
                    ListHolder listHolder = (ListHolder) hostArg;
                    Item item = (Item) stateArg;
                    Owner owner = (Owner) extraArg;
                    EffectScope effectScope2 = (EffectScope) target;
                    listHolder.add(item);
                    return new EffectDisposer(owner, item, listHolder, (byte) 2);
                case 15:
                    // Visitor run when a drag-and-drop session starts. A detached target is
                    // skipped together with its subtree. An attached target asks its eventFactory
                    // for an event and stores it as activeEvent, and a target that gets one
                    // registers with the owner's drag manager. dragState ends true if any target
                    // accepted.
                    DragContext dragContext = (DragContext) hostArg;
                    DragTarget dragTarget = (DragTarget) stateArg;
                    Ref.BooleanRef dragState = (Ref.BooleanRef) extraArg;
                    DragTarget candidateTarget = (DragTarget) target;
                    if (!candidateTarget.isAttached) {
                        return TraversalResult.SkipSubtreeAndContinueTraversal;
                    }
                    DragAndDropEvent dragAndDropEvent = null;
                    if (candidateTarget.activeEvent != null) {
                        // A leftover activeEvent is reported, but the traversal still overwrites
                        // it below.
                        DragLog.report("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 eventFactory = candidateTarget.eventFactory;
                    if (eventFactory != null) {
                        dragAndDropEvent = (DragAndDropEvent) eventFactory.invoke(dragContext);
                    }
                    candidateTarget.activeEvent = dragAndDropEvent;
                    boolean interested = dragAndDropEvent != null;
                    if (interested) {
                        ((DragAndDropManagerImpl) ((AndroidOwner) NodeUtils.requireOwner(dragTarget)).getDragAndDropManager()).targets.add(candidateTarget);
                    }
                    dragState.element = dragState.element || interested;
                    return TraversalResult.ContinueTraversal;
                case 16:
                    // Places content shifted by the scroll offset. In a lookahead pass the offset
                    // is the target value's position within the bounds; otherwise it is the
                    // current offset. A NaN offset throws, carrying the pass kind, direction,
                    // bounds and target.
                    ReverseLayoutHolder reverseLayoutHolder = (ScrollStateHolder) hostArg;
                    ScrollModifierState scrollModifierState = (ScrollModifierState) stateArg;
                    ScrollableContext scrollableContext = (ScrollableContext) extraArg;
                    ScrollDelta scrollDelta = (ScrollDelta) target;
                    boolean lookahead = reverseLayoutHolder.isLookaheadPass();
                    ScrollerState scrollerState = scrollModifierState.scroller;
                    float scrollOffset = lookahead ? scrollerState.getBounds().positionOf(scrollModifierState.scroller.targetValue.getValue()) : scrollerState.offset.getFloatValue();
                    boolean lookahead2 = reverseLayoutHolder.isLookaheadPass();
                    if (Float.isNaN(scrollOffset)) {
                        boolean reversed = scrollModifierState.reversed;
                        ScrollBounds bounds = scrollModifierState.scroller.getBounds();
                        Object targetValue = scrollModifierState.scroller.targetValue.getValue();
                        throw new IllegalScrollException(lookahead2, reversed, bounds, targetValue);
                    }
                    // A horizontal scroll in a right-to-left layout negates x, and y is nonzero
                    // only for vertical scrolling. Example: offset 40.4, horizontal and RTL, gives
                    // place(-40, 0).
                    float directionSign = NodeUtils.requireLayoutNode(scrollModifierState).layoutDirection == LayoutDirection.Rtl && scrollModifierState.orientation == Orientation.Horizontal ? -1.0f : 1.0f;
                    Orientation scrollOrientation = scrollModifierState.orientation;
                    float deltaX = scrollOrientation == Orientation.Horizontal ? directionSign * scrollOffset : 0.0f;
                    float deltaY = scrollOrientation != Orientation.Vertical ? 0.0f : scrollOffset;
                    // inPlacement is true only for the duration of the place call.
                    scrollDelta.inPlacement = true;
                    ScrollDelta.place(scrollDelta, scrollableContext, MathKt.roundToInt(deltaX), MathKt.roundToInt(deltaY));
                    scrollDelta.inPlacement = false;
                    return Unit.INSTANCE;
                case 17:
                    // Reverses the packed two-axis distance when the model is reversed, then reads
                    // one axis as float bits: the low 32 bits for vertical, the high 32 bits
                    // otherwise. The value goes to a plain callback when scopeHolder.type is 0,
                    // and to the suspend handler's send for any other type.
                    ScopeHolder scopeHolder = (ScopeHolder) hostArg;
                    ScrollModel scrollModel = (ScrollModel) stateArg;
                    Orientation axis = (Orientation) extraArg;
                    long distance = ((ScrollDistance) target).packed;
                    long scaled = scrollModel.reverse ? Event.scale(-1.0f, distance) : Event.scale(1.0f, distance);
                    AxisConfig axisConfig = ScrollAxisConstants.DEFAULT;
                    float axisValue = Float.intBitsToFloat((int) (axis == Orientation.Vertical ? 0xffffffffL & scaled : scaled >> 32));
                    switch (scopeHolder.type) {
                        case 0:
                            ((Callback1) scopeHolder.target).callback.invoke(Float.valueOf(axisValue));
                            return Unit.INSTANCE;
                        default:
                            ((SuspendHandler) scopeHolder.target).send(axisValue, null);
                            return Unit.INSTANCE;
                    }
                case 18:
                    // Sets the semantics role to 6 and an onClick built from the screen state,
                    // event and config.
                    FlowScreenState flowScreenState = (FlowScreenState) hostArg;
                    FlowEvent flowEvent = (FlowEvent) stateArg;
                    ConfigHolder2 configHolder2 = (ConfigHolder2) extraArg;
                    DrawScope2 flowSemantics = (DrawScope2) target;
                    DrawScopeUtils.setRole(flowSemantics, 6);
                    DrawScopeUtils.setOnClick(flowSemantics, new FlowRenderer(flowScreenState, flowEvent, configHolder2));
                    return Unit.INSTANCE;
                case 19:
                    // Stores the edited text under its key, then sets the edit state to null.
                    StateMap stateMap = (StateMap) hostArg;
                    String mapKey = (String) stateArg;
                    BooleanState editState = (BooleanState) extraArg;
                    String newText = (String) target;
                    newText.getClass();
                    stateMap.put(mapKey, newText);
                    editState.setValue(null);
                    return Unit.INSTANCE;
                case 20:
                    // Writes all three values under their three keys, then sets the edit state to
                    // null.
                    StateMap stateMap2 = (StateMap) hostArg;
                    HeaderKeys headerKeys = (HeaderKeys) stateArg;
                    BooleanState editState2 = (BooleanState) extraArg;
                    HeaderValues headerValues = (HeaderValues) target;
                    headerValues.getClass();
                    stateMap2.put(headerKeys.firstKey, headerValues.first);
                    stateMap2.put(headerKeys.secondKey, headerValues.second);
                    stateMap2.put(headerKeys.thirdKey, headerValues.third);
                    editState2.setValue(null);
                    return Unit.INSTANCE;
                case 21:
                    StateMap stateMap3 = (StateMap) hostArg;
                    KeyHolder keyHolder = (KeyHolder) stateArg;
                    BooleanState editState3 = (BooleanState) extraArg;
                    // The Float is truncated toward zero before it is stored, so 3.9f becomes "3"
                    // and -2.7f becomes "-2". Unlike the sibling edit branches, the edit state
                    // receives that text instead of null.
                    String intText = String.valueOf((int) ((Float) target).floatValue());
                    stateMap3.put(((ValueKey) keyHolder).key, intText);
                    editState3.setValue(intText);
                    return Unit.INSTANCE;
                case 22:
                    // Copies the rule with the new parameter map, pushes the copy through
                    // transformStateAndNotify, then sets the edit state to null.
                    FlowScreenViewModel flowScreenViewModel = (FlowScreenViewModel) hostArg;
                    ImageRequest ruleEntry = (ImageRequest) stateArg;
                    BooleanState editState4 = (BooleanState) extraArg;
                    Map ruleParams = (Map) target;
                    ruleParams.getClass();
                    ImageRequest updatedRule = ImageRequest.copy(ruleEntry, null, ruleParams, 3);
                    flowScreenViewModel.transformStateAndNotify(new RuleUpdate(flowScreenViewModel, updatedRule));
                    editState4.setValue(null);
                    return Unit.INSTANCE;
                case 23:
                    FlowScreenViewModel flowScreenViewModel2 = (FlowScreenViewModel) hostArg;
                    WifiRule wifiRule = (WifiRule) stateArg;
                    BooleanState editState5 = (BooleanState) extraArg;
                    Map wifiParams = (Map) target;
                    wifiParams.getClass();
                    // The _negate entry is read as a flag, and only the exact string "true" sets
                    // it; "TRUE" or a missing key leaves it false. MapUtils.without receives that
                    // key and the map to produce the stored parameters.
                    WifiRule updatedWifiRule = WifiRule.copy(wifiRule, null, MapUtils.without("_negate", wifiParams), Intrinsics.areEqual(wifiParams.get("_negate"), "true"), 3);
                    flowScreenViewModel2.transformStateAndNotify(new RuleUpdateNegate(updatedWifiRule, (byte) 0));
                    editState5.setValue(null);
                    return Unit.INSTANCE;
                case 24:
                    FlowScreenViewModel flowScreenViewModel3 = (FlowScreenViewModel) hostArg;
                    // Same pattern as the rule edits: copy the action with the new parameters,
                    // notify, then set the edit state to null.
                    ActionRequest actionRequest = (ActionRequest) stateArg;
                    BooleanState editState6 = (BooleanState) extraArg;
                    Map actionParams = (Map) target;
                    actionParams.getClass();
                    ActionRequest updatedAction = ActionRequest.copy(actionRequest, null, actionParams, 0, 27);
                    flowScreenViewModel3.transformStateAndNotify(new ActionUpdate(updatedAction, (byte) 1));
                    editState6.setValue(null);
                    return Unit.INSTANCE;
                case 25:
                    FlowScreenViewModel flowScreenViewModel4 = (FlowScreenViewModel) hostArg;
                    NamedValue namedValue = (NamedValue) stateArg;
                    BooleanState editState7 = (BooleanState) extraArg;
                    NamedValue newNamedValue = (NamedValue) target;
                    newNamedValue.getClass();
                    // A blank old name such as "  " is passed as null.
                    String valueName = namedValue.name;
                    if (StringUtils.isBlank(valueName)) {
                        valueName = null;
                    }
                    flowScreenViewModel4.transformStateAndNotify(new NamedValueUpdate(newNamedValue, valueName, (byte) 27));
                    editState7.setValue(null);
                    return Unit.INSTANCE;
                case 26:
                    // Rewrites a menu block in a flow's action list to match a new option list.
                    // Actions are sorted, the block starts at the action whose id equals
                    // menuActionId, and its end is found by nesting depth. The rebuilt block is
                    // the updated menu action, then a case action plus the matching old case body
                    // for each option, then the original end action. Afterwards every action is
                    // renumbered from 0.
                    Iterable options = (List) hostArg;
                    String menuTitle = (String) stateArg;
                    String menuActionId = (String) extraArg;
                    FlowEntry flowEntry = (FlowEntry) target;
                    kotlin.text.Regex tagHolder = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX;
                    flowEntry.getClass();
                    List sortedActions = CollectionUtils.sortedWith(flowEntry.actions, new ComparatorLambda((byte) 17));
                    ArrayList actions = new ArrayList(sortedActions);
                    int actionCount = actions.size();
                    int startIndex = 0;
                    int scanIndex = 0;
                    // Linear search for the menu's index. startIndex becomes -1 when no id
                    // matches, and the entry is then returned unchanged.
                    while (true) {
                        if (scanIndex >= actionCount) {
                            startIndex = -1;
                            break;
                        }
                        Object scanned = actions.get(scanIndex);
                        scanIndex++;
                        if (Intrinsics.areEqual(((ActionRequest) scanned).id, menuActionId)) {
                            break;
                        }
                        startIndex++;
                    }
                    if (startIndex != -1) {
                        // Find the end marker that closes the menu block.
                        int actionCount2 = actions.size();
                        int endIndex = startIndex;
                        int depth = 0;
                        while (true) {
                            if (endIndex >= actionCount2) {
                                endIndex = -1;
                                break;
                            }
                            // Ordinal 30 raises depth and ordinal 32 lowers it. When the menu
                            // action has ordinal 30, the scan counts it first, so its matching 32
                            // brings depth back to 0. Example: ordinals 30, 31, 30, 32, 31, 32 end
                            // at index 5.
                            int ordinal = ((ActionRequest) actions.get(endIndex)).type.ordinal();
                            if (ordinal != 30) {
                                if (ordinal == 32 && --depth == 0) {
                                    break;
                                }
                            } else {
                                depth++;
                            }
                            endIndex++;
                        }
                        // Without a closing action the flow entry is returned as it was.
                        if (endIndex == -1) {
                            return flowEntry;
                        }
                        // Collects the ordinal-31 actions that sit directly inside this block
                        // (nesting 1) and skips those inside nested blocks. For the example above
                        // this gives [1, 4].
                        ArrayList caseIndices = new ArrayList();
                        int afterEnd = endIndex + 1;
                        int nesting = 0;
                        for (int blockIndex = startIndex; blockIndex < afterEnd; blockIndex++) {
                            switch (((ActionRequest) actions.get(blockIndex)).type.ordinal()) {
                                case 30:
                                    nesting++;
                                    break;
                                case 31:
                                    if (nesting == 1) {
                                        caseIndices.add(Integer.valueOf(blockIndex));
                                    }
                                    break;
                                case 32:
                                    nesting--;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Each case body runs from just after its case up to the next case, and
                        // the last body runs up to endIndex; bodies are copied later as
                        // subList(first, last + 1). With cases [1, 4] and end 5 the bodies are
                        // indices 2 to 3 and an empty range.
                        ArrayList caseRanges = new ArrayList(CollectionUtils.sizeOrDefault(caseIndices, 10));
                        int caseCount = caseIndices.size();
                        int rangeIndex = 0;
                        int casePosition = 0;
                        while (casePosition < caseCount) {
                            Object caseIndex = caseIndices.get(casePosition);
                            casePosition++;
                            int nextRange = rangeIndex + 1;
                            if (rangeIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            caseRanges.add(RangeUtils.until(((Number) caseIndex).intValue() + 1, nextRange < caseIndices.size() ? ((Number) caseIndices.get(nextRange)).intValue() : endIndex));
                            rangeIndex = nextRange;
                        }
                        // The menu action's parameters are replaced by exactly two entries: the
                        // title and the options encoded as a JSON array of strings, for example
                        // ["Yes","No"].
                        HeaderPair[] pairs = new HeaderPair[2];
                        Json jsonCodec = Json.Default;
                        jsonCodec.getClass();
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        String optionsJson = jsonCodec.encodeToString(new ArrayListSerializer(stringSerializer), options);
                        ActionRequest menuAction = (ActionRequest) actions.get(startIndex);
                        pairs[0] = new HeaderPair("title", menuTitle);
                        pairs[1] = new HeaderPair("options", optionsJson);
                        ActionRequest updatedMenu = ActionRequest.copy(menuAction, null, MapUtils.toMap(pairs), 0, 27);
                        ArrayList caseActions = new ArrayList();
                        // Options are matched to old cases by position. Option i reuses the id of
                        // the i-th old case and copies its body, and options beyond the old case
                        // count get a fresh id and no body. Old cases beyond the option count are
                        // not copied, nor are their bodies.
                        int optionIndex = 0;
                        for (Object option : options) {
                            int nextOption = optionIndex + 1;
                            if (optionIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String optionText = (String) option;
                            String caseId = optionIndex < caseIndices.size()
                                    ? ((ActionRequest) actions.get(((Number) caseIndices.get(optionIndex)).intValue())).id : IdGenerator.newId();
                            Map optionParams = Collections.singletonMap("option", optionText);
                            caseActions.add(new ActionRequest(caseId, ActionType.MENU_CASE, optionParams, 0, true));
                            if (optionIndex < caseRanges.size()) {
                                CollectionsKt.addAll(caseActions, actions.subList(((IndexRange) caseRanges.get(optionIndex)).first, ((IndexRange) caseRanges.get(optionIndex)).last + 1));
                            }
                            optionIndex = nextOption;
                        }
                        // Actions before the menu and after its end action are kept as they are.
                        // afterMenu is empty when the end action is the last one.
                        List beforeMenu = actions.subList(0, startIndex);
                        ActionRequest endAction = (ActionRequest) actions.get(endIndex);
                        List afterMenu = afterEnd < actions.size() ? actions.subList(afterEnd, actions.size()) : CollectionsKt.emptyList();
                        ArrayList merged = CollectionUtils.plusAll(CollectionUtils.plusElement(CollectionUtils.plusAll(CollectionUtils.plusElement(beforeMenu, updatedMenu), caseActions), endAction), afterMenu);
                        // The order stored in each action is rewritten to its position in the
                        // merged list, starting at 0.
                        ArrayList reindexed = new ArrayList(CollectionUtils.sizeOrDefault(merged, 10));
                        int mergedCount = merged.size();
                        int order = 0;
                        int mergedPosition = 0;
                        while (mergedPosition < mergedCount) {
                            Object mergedAction = merged.get(mergedPosition);
                            mergedPosition++;
                            int nextOrder = order + 1;
                            if (order < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            reindexed.add(ActionRequest.copy((ActionRequest) mergedAction, null, null, order, 23));
                            order = nextOrder;
                        }
                        return FlowEntry.copy(flowEntry, null, null, null, null, null, 0L, 0L, null, null, null, reindexed, null, 49151);
                    }
                    return flowEntry;
                case 27:
                    // Focus search predicate. The starting node itself never counts, reaching the
                    // search root is reported and yields null, and any other node is judged by
                    // isTarget.
                    FocusNode focusNode = (FocusNode) hostArg;
                    FocusSearchContext focusSearchContext = (FocusSearchContext) stateArg;
                    Function1 isTarget = (Function1) extraArg;
                    FocusNode candidateNode = (FocusNode) target;
                    if (Intrinsics.areEqual(candidateNode, focusNode)) {
                        return Boolean.FALSE;
                    }
                    if (Intrinsics.areEqual(candidateNode, focusSearchContext.root)) {
                        CoroutineErrors.reportError("Focus search landed at the root.");
                        return null;
                    }
                    return Boolean.valueOf(((Boolean) isTarget.invoke(candidateNode)).booleanValue());
                case 28:
                    // Builds the chat message list: a header first, an empty-state item only when
                    // there are no messages, then one item per message, with keys and content
                    // types from the factories.
                    StateReader messagesState = (BooleanState) hostArg;
                    BooleanState selectedState = (BooleanState) stateArg;
                    ChatScreenState chatScreenState = (ChatScreenState) extraArg;
                    ComposeScope messagesScope = (ComposeScope) target;
                    messagesScope.getClass();
                    ComposeScope.addItem(messagesScope, null, ChatItems.headerItem, 3);
                    if (((List) messagesState.getValue()).isEmpty()) {
                        ComposeScope.addItem(messagesScope, null, ChatItems.emptyItem, 3);
                    }
                    List messages = (List) messagesState.getValue();
                    ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 22);
                    int messageCount = messages.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(keyLambda, messages, (byte) 17);
                    ItemTypeFactory typeFactory = new ItemTypeFactory(messages, (byte) 11);
                    MessageItemContent itemContent = new MessageItemContent(messages, messagesState, selectedState, chatScreenState, (byte) 1);
                    messagesScope.addItems(messageCount, keyFactory, typeFactory, new ContentLambda(2039820996, true, itemContent));
                    return Unit.INSTANCE;
                default:
                    // Edits a chat message. A blank draft text is passed as null, and the update
                    // is launched in the view-model scope of the chat screen state. The edit state
                    // is set to null right after the launch, without waiting for the update.
                    ChatScreenState chatScreenState2 = (ChatScreenState) hostArg;
                    StringHolder draftHolder = (StringHolder) stateArg;
                    BooleanState editState8 = (BooleanState) extraArg;
                    StringHolder newHolder = (StringHolder) target;
                    newHolder.getClass();
                    String draftText = draftHolder.text;
                    String nonBlankText = StringUtils.isBlank(draftText) ? null : draftText;
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(chatScreenState2), null, null, new ChatMessageUpdate(chatScreenState2, newHolder, nonBlankText, null, (byte) 8), 3);
                    editState8.setValue(null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable is thrown unchanged. The declared return type only lets callers write
        // throw sneakyThrow(error); the method never returns.
        throw (T) thrown;
    }
}
