/*
 * A single one-argument callback whose invoke switches on caseIndex and runs one of many unrelated
 * bodies. Each body casts the argument and the two captured objects to types fixed by that case.
 * Several cases forward to helpers that switch on the same index. handleDispatch sets up effects
 * and returns their disposal results, onError runs completion and cleanup handlers, drawContent
 * draws over node content, and onPointerEvent places a child with a layer block. All three fields
 * are final, so every change lands on the captured objects or the argument. A wrong pairing of
 * index and captured types fails with a ClassCastException at the first cast.
 */
package app.ui.compose;

import androidx.compose.runtime.State;
import recomposer.CompositionHandle;
import recomposer.CompositionHost;
import recomposer.CompositionImpl;
import recomposer.EffectResult;
import recomposer.EffectScope;
import recomposer.FrameAwaiter;
import recomposer.FrameClock;
import recomposer.MutableValue;
import recomposer.RecomposeRunner;
import recomposer.RecomposerState;
import recomposer.WaiterRegistry;
import app.ui.compose2.AppComposeUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import platform.ChoreographerClock;
import platform.ChoreographerHost;
import platform.CompositionWrapper;
import platform.ConfigurationCallbacks;
import platform.ContentLambda;
import platform.ViewTreeOwners;

import gestures.Action;
import gestures.ActionOwner;
import gestures.DeltaAccumulator;
import gestures.DeltaConsumer;
import gestures.ScrollLogic;

import collections.ReadSet;
import compat.ActivityCompatHelper;
import components.ComponentDefaults;
import components.InsetsConsumer;
import composable.ComposableLambda;
import drawscope.ContentDrawingScope;
import drawscope.DrawingScope;
import drawscope.FillStyle;
import drawscope.StrokeStyle;
import effects.DisposeAction;
import errors.ReifiedErrors;
import textfonts.DefaultFamily;
import textfonts.FontFamilyBase;
import textfonts.FontListAdapter;
import textfonts.FontRequest;
import textfonts.FontResolver;
import textfonts.FontResult;
import textfonts.FontWeightValue;
import textfonts.GenericFamily;
import textfonts.PlatformFontAdapter;
import textfonts.TypefaceCache;
import textfonts.TypefaceResult;
import functions.Callback1;
import functions.Callback2;
import futures.FutureCompleter;
import futures.FutureHandle;
import geometry.OffsetValue;
import graphics.ColorValue;
import graphics.GraphicsLayerNode;
import graphics.GraphicsPath;
import graphics.LayerModifierNode;
import graphics.PaintBrush;
import input.TouchHandler;
import input.TouchState;
import insets.CombinedInsets;
import insets.InsetsHolder;
import insets.InsetsListener;
import insets.InsetsValue;
import jobs.DeferredResult;
import jobs.WaiterContinuation;
import lambdas.LambdaBase;
import lambdas.ValueRef;
import layout.LayoutCoords;
import layout.PlaceableItem;
import layout.PlacementContext;
import androidx.compose.ui.Modifier;
import navcompose.DestinationHolder;
import navcompose.NoOpEffectResult;
import navigation.AnimationOptions;
import navigation.ControllerObserver;
import navigation.HostNavigationController;
import navigation.NavLambdas;
import navigation.NavigationController;
import navigation.NavigationDestination;
import navigation.NavigationGraph;
import navigation.NavigationOptions;
import navigation.NavigationOptionsBuilder;
import navigation.PopUpOptions;
import node.NodeDrawScope;
import permissions.PermissionResult;
import sequences.ItemSequence;
import sync.LockObject;
import tokens.SizeTokens;
import typefaces.PlatformTypefaces;
import kotlin.Unit;
import units.DensityScope;
import units.DpValue;
import util.CommonUtils;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewInsetsCompat;

/**
 * Single-argument lambda holding several bodies; caseIndex selects the one that runs.
 */
public final class DispatchLambda extends LambdaBase implements Callback1 {
    /**
     * Selects the body that runs. Indices with no case of their own in invoke, such as 2 or 7,
     * reach its default branch, which stores a measured width.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex; each case casts it, and capturedB, before use.
     */
    public final Object capturedA;
    public final Object capturedB;

    public DispatchLambda(Object capturedA, int caseIndex, Object capturedB) {
        // Passes arity 1 to the base, matching the single argument taken by invoke.
        super(1);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Reached from invoke cases 6, 17, 25 and 26; 26 takes the default branch here. Each branch
     * returns the effect's result object, which is a DisposeAction except for case 25.
     */
    public final EffectResult handleDispatch(EffectScope p) {
        switch (caseIndex) {
            case 6: {
                final InsetsHolder holder = (InsetsHolder) capturedA;
                final View view = (View) capturedB;
                int count = holder.accessCount;
                // Reference counting on the holder: only the call that finds the count at zero
                // installs the listener. Later calls just increment it, so three calls install
                // once and leave accessCount at 3.
                if (count == 0) {
                    Field field = ViewCompatHelper.cachedField;
                    InsetsListener listener = holder.insetsListener;
                    ViewInsetsCompat.setApplyInsetsListener(view, listener);
                    // A fresh insets pass is requested only for a view already in a window. A
                    // detached view still gets the listener registered for attach-state changes on
                    // the next line.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewCompatHelper.setInsetsCallback(view, listener);
                }
                holder.accessCount++;
                // Each call returns its own DisposeAction over the same holder and view.
                return new DisposeAction(holder, 4, view);
            }
            case 17: {
                final Context context = (Context) capturedA;
                // Registers on the application context rather than the given one, while the
                // returned DisposeAction keeps the given context and the callback.
                Context ctx = context.getApplicationContext();
                ConfigurationCallbacks callback = (ConfigurationCallbacks) capturedB;
                ctx.registerComponentCallbacks(callback);
                return new DisposeAction(context, 5, callback);
            }
            case 25: {
                final NavigationController controller = (HostNavigationController) capturedA;
                final LifecycleOwner owner = (LifecycleOwner) capturedB;
                // getClass() throws NullPointerException for a null controller before any observer
                // is moved.
                controller.getClass();
                AppComposeUtilsKt.checkParameterNotNull("owner", owner);
                // Re-binding the same owner changes nothing. Otherwise the observer is removed
                // from the previous lifecycle before the owner is replaced, so it is never left on
                // two lifecycles at once.
                if (!AppComposeUtilsKt.areEqualNullable(owner, controller.lifecycleOwner)) {
                    LifecycleOwner prev = controller.lifecycleOwner;
                    ControllerObserver recorder = controller.lifecycleObserver;
                    if (prev != null) {
                        Lifecycle prevLifecycle = prev.getLifecycle();
                        if (prevLifecycle != null) {
                            prevLifecycle.removeObserver(recorder);
                        }
                    }
                    controller.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(recorder);
                }
                return new NoOpEffectResult();
            }
            default: {
                final State state = (State) capturedA;
                final DestinationHolder anchor = (DestinationHolder) capturedB;
                // Case 26 and any other index reaching this helper wrap the captured state and
                // destination holder in a DisposeAction.
                return new DisposeAction(state, 7, anchor);
            }
        }
    }

    /**
     * Serves invoke cases 0 and 1. Both branches draw the node's own content first, so later
     * drawing appears above it.
     */
    public final void drawContent(final ContentDrawingScope drawScope) {
        switch (caseIndex) {
            case 0: {
                NodeDrawScope scope = (NodeDrawScope) drawScope;
                scope.drawContent();
                ReifiedErrors.throwUndefinedForReified(capturedA);
                throw null;
            }
            default: {
                NodeDrawScope scope = (NodeDrawScope) drawScope;
                scope.drawContent();
                // Draws the captured path with the captured brush over the content just drawn.
                DrawingScope.drawPathDefault(scope, (GraphicsPath) capturedA, (PaintBrush) capturedB, 0.0f, null, 60);
            }
        }
    }

    /**
     * Serves invoke cases 3, 10, 11, 12, 18, 19 and 27 (the default branch). error may be null,
     * which the default branch treats as normal completion.
     */
    public final void onError(final Throwable error) {
        switch (caseIndex) {
            case 3: {
                ((ActionOwner) capturedA).queue.removeAction((Action) capturedB);
                break;
            }
            case 10: {
                final FrameClock handler = (FrameClock) capturedA;
                // The list is changed only while holding the handler's lock. The awaiter reference
                // must have been filled before this runs, or throwUninitialized stops it.
                synchronized (handler.lock) {
                    List list = handler.awaiters;
                    ValueRef awaiter = (ValueRef) capturedB;
                    Object obj = awaiter.value;
                    if (obj == null) {
                        AppComposeUtilsKt.throwUninitialized("awaiter");
                        throw null;
                    }
                    list.remove((FrameAwaiter) obj);
                }
                break;
            }
            case 11: {
                final WaiterRegistry implementation = (WaiterRegistry) capturedA;
                synchronized (implementation.lock) {
                    implementation.waiters.remove((WaiterContinuation) capturedB);
                }
                break;
            }
            case 12: {
                final RecomposeRunner emitterImpl = (RecomposeRunner) capturedA;
                // Example: with a recorded cause ex and an IOException as error, the IOException
                // is added as suppressed to ex and ex becomes closeCause. With a
                // CancellationException as error, ex is stored unchanged. With ex null, closeCause
                // is null. The state is set to ShutDown in every case, inside the lock.
                Object obj = emitterImpl.stateLock;
                Throwable ex = (Throwable) capturedB;
                Throwable closeCause = null;
                synchronized (obj) {
                    if (ex != null) {
                        Throwable cause = error;
                        if (cause != null) {
                            // a cancellation is not attached to the recorded cause
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                CommonUtils.addSuppressed(ex, cause);
                            }
                        }
                        closeCause = ex;
                    }
                    emitterImpl.closeCause = closeCause;
                    emitterImpl.stateFlow.setValue(RecomposerState.ShutDown);
                }
                break;
            }
            case 18: {
                final ChoreographerClock choreographer = (ChoreographerClock) capturedA;
                final Choreographer.FrameCallback callback = (Choreographer.FrameCallback) capturedB;
                // Frame callbacks are removed from the clock's list only under its lock.
                synchronized (choreographer.lock) {
                    choreographer.callbacks.remove(callback);
                }
                break;
            }
            case 19: {
                ((ChoreographerHost) capturedA).choreographer.removeFrameCallback((Choreographer.FrameCallback) capturedB);
                break;
            }
            // Completes the captured future holder. A cancellation cancels the future, any other
            // error becomes its exception, and null error passes the deferred's completed value.
            // completed is set in all three paths. key, future and cancelSignal are cleared only
            // when the future accepts the outcome, that is when cancel, setException or set
            // returns true.
            default: {
                Object image = capturedA;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        FutureCompleter completer = (FutureCompleter) image;
                        completer.completed = true;
                        FutureHandle future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.key = null;
                            completer.future = null;
                            completer.cancelSignal = null;
                        }
                    } else {
                        FutureCompleter completer = (FutureCompleter) image;
                        completer.completed = true;
                        FutureHandle future = completer.future;
                        if (future != null && future.delegate.setException(error)) {
                            completer.key = null;
                            completer.future = null;
                            completer.cancelSignal = null;
                        }
                    }
                } else {
                    FutureCompleter completer = (FutureCompleter) image;
                    // The deferred's value is read before any field of the completer is changed.
                    Object result = ((DeferredResult) capturedB).getCompleted();
                    completer.completed = true;
                    FutureHandle future = completer.future;
                    if (future != null && future.delegate.set(result)) {
                        completer.key = null;
                        completer.future = null;
                        completer.cancelSignal = null;
                    }
                }
            }
        }
    }

    /**
     * Serves invoke cases 14 and 15. It places the captured child at offset 0,0, with the layer
     * block taken from a GraphicsLayerNode or a LayerModifierNode.
     */
    public final void onPointerEvent(final PlacementContext event) {
        switch (caseIndex) {
            case 14: {
                PlacementContext.placeWithLayerDefault(event, (PlaceableItem) capturedA, 0, 0, ((GraphicsLayerNode) capturedB).layerBlock, 4);
                break;
            }
            default: {
                PlacementContext.placeWithLayerDefault(event, (PlaceableItem) capturedA, 0, 0, ((LayerModifierNode) capturedB).layerBlock, 4);
            }
        }
    }

    /**
     * Dispatches on caseIndex. Cases that delegate return Unit, except 6, 17, 25 and 26, which
     * return handleDispatch's result, and 4 and 21, which return computed values.
     */
    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0: {
                drawContent((ContentDrawingScope) value);
                return Unit.INSTANCE;
            }
            case 1: {
                drawContent((ContentDrawingScope) value);
                return Unit.INSTANCE;
            }
            case 3: {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
            case 4: {
                long without = ((OffsetValue) value).packed;
                final ScrollLogic _this = (ScrollLogic) capturedA;
                final DeltaConsumer source = (DeltaConsumer) capturedB;
                // With reverseDirection set, the delta is negated on the way in and the consumed
                // amount on the way out. Example: (3,5) is dispatched as (-3,-5), and a consumed
                // (-1,-2) is returned as (1,2).
                final long withoutDirection = _this.reverseDirection ? OffsetValue.times(-1.0f, without) : without;
                long d = _this.dispatchScroll(source, withoutDirection, 2);
                return new OffsetValue(_this.reverseDirection ? OffsetValue.times(-1.0f, d) : d);
            }
            case 5: {
                ((Number) value).longValue();
                final DeltaAccumulator accumulator = (DeltaAccumulator) capturedA;
                final Callback1 callback = (Callback1) capturedB;
                float queued = accumulator.pendingDelta;
                // The pending delta is zeroed before the callback runs, so deltas queued during
                // the callback start from zero. Example: 12.5 is passed on and pendingDelta
                // becomes 0.
                accumulator.pendingDelta = 0.0f;
                callback.invoke(queued);
                return Unit.INSTANCE;
            }
            case 6: {
                return handleDispatch((EffectScope) value);
            }
            case 8: {
                final DrawingScope anchor = (DrawingScope) value;
                float textSize = anchor.toPx(ComponentDefaults.strokeWidth);
                Object colorState = capturedA;
                float borderWidth = SizeTokens.diameter;
                // The ring's radius is half the diameter in pixels minus half the stroke width,
                // which keeps the whole stroke inside the diameter. Example: a diameter of 40 px
                // and a stroke of 4 px give a radius of 18 px.
                float averageRadius = (anchor.toPx(borderWidth / 2));
                DrawingScope.drawCircleDefault(
                        anchor, (((ColorValue) ((State) colorState).getValue()).value),
                        averageRadius - (textSize / 2), 0L, new StrokeStyle(textSize, 0.0f, 0, 0, 30), 108
                );
                Object widthState = capturedB;
                // The filled circle is drawn only when the captured width is above zero. A zero or
                // negative width leaves just the ring.
                if (Float.compare(((DpValue) ((State) widthState).getValue()).value, 0) > 0) {
                    DrawingScope.drawCircleDefault(
                            anchor, (((ColorValue) ((State) colorState).getValue()).value),
                            anchor.toPx(((DpValue) ((State) widthState).getValue()).value) - (textSize / 2), 0L, FillStyle.DEFAULT,
                            108
                    );
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final InsetsValue source = (InsetsValue) value;
                final InsetsConsumer _this = (InsetsConsumer) capturedA;
                final InsetsValue initial = (InsetsValue) capturedB;
                // Each new inset value replaces the state with a fresh combination of the fixed
                // initial insets and that value.
                _this.insetsState.setValue(new CombinedInsets(initial, source));
                return Unit.INSTANCE;
            }
            case 10: {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
            case 11: {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
            case 12: {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
            case 13: {
                final Object item = value;
                final CompositionHandle emitter = (CompositionHandle) capturedA;
                ((CompositionImpl) emitter).recordWrite(item);
                final ReadSet flags = (ReadSet) capturedB;
                if (flags != null) {
                    flags.add(item);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                onPointerEvent((PlacementContext) value);
                return Unit.INSTANCE;
            }
            case 15: {
                onPointerEvent((PlacementContext) value);
                return Unit.INSTANCE;
            }
            case 16: {
                MotionEvent event = (MotionEvent) value;
                MotionEvent touchEvent = event;
                // Only ACTION_DOWN (masked value 0) records whether the handler consumed the
                // event, setting dispatchMode to 2 or 3. Every other action is forwarded and its
                // return value ignored. Both paths stop through throwUninitialized if onTouchEvent
                // was never set.
                switch (event.getActionMasked()) {
                    case 0: {
                        TouchState _this = (TouchState) capturedA;
                        Callback1 callback = ((TouchHandler) capturedB).onTouchEvent;
                        if (callback == null) {
                            AppComposeUtilsKt.throwUninitialized("onTouchEvent");
                            throw null;
                        }
                        final boolean consumed = ((Boolean) callback.invoke(touchEvent)).booleanValue();
                        _this.dispatchMode = consumed ? 2 : 3;
                        break;
                    }
                    default: {
                        Callback1 callback = ((TouchHandler) capturedB).onTouchEvent;
                        if (callback == null) {
                            AppComposeUtilsKt.throwUninitialized("onTouchEvent");
                            throw null;
                        }
                        callback.invoke(touchEvent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                return handleDispatch((EffectScope) value);
            }
            case 18: {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
            case 19: {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
            case 20: {
                final ViewTreeOwners owner = (ViewTreeOwners) value;
                final CompositionWrapper _this = (CompositionWrapper) capturedA;
                // A disposed wrapper ignores new owners. Otherwise the content is always stored as
                // lastContent first, so it is available whichever branch follows.
                if (!_this.disposed) {
                    CompositionWrapper wrapper = _this;
                    Lifecycle lifecycle = owner.lifecycleOwner.getLifecycle();
                    final Callback2 callback = wrapper.lastContent = (Callback2) capturedB;
                    // The first owner only gets the wrapper added as its lifecycle observer; the
                    // content is not set here. Later calls set the content at once, but only when
                    // the given owner's lifecycle is at least CREATED.
                    if (wrapper.addedLifecycle == null) {
                        wrapper.addedLifecycle = lifecycle;
                        lifecycle.addObserver(wrapper);
                    } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        CompositionHost scheduler = wrapper.original;
                        ContentLambda content = new ContentLambda(wrapper, callback, 1);
                        scheduler.setContent(new ComposableLambda(-2000640158, content, true));
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final Callback1 lambda = (Callback1) value;
                final FontResolver resolver = (FontResolver) capturedA;
                final FontListAdapter fontListAdapter = resolver.fontListAdapter;
                final FontRequest request = (FontRequest) capturedB;
                // These getClass() calls throw NullPointerException for a null adapter before any
                // font work starts.
                fontListAdapter.getClass();
                final FontFamilyBase requestedFamily = request.fontFamily;
                final PlatformFontAdapter platformAdapter = resolver.platformAdapter;
                platformAdapter.getClass();
                FontFamilyBase fontFamily = request.fontFamily;
                PlatformTypefaces typefaces = platformAdapter.typefaces;
                int fontStyle = request.fontStyle;
                FontWeightValue fontWeight = request.fontWeight;
                Object result = null;
                resolve: {
                    // A null family and the default family share this path. The platform variant
                    // decides which PlatformTypefaces factory builds the typeface without a family
                    // name.
                    if (fontFamily == null || fontFamily instanceof DefaultFamily) {
                        switch (typefaces.variant) {
                            case 0:
                                result = PlatformTypefaces.createDefault(null, fontWeight, fontStyle);
                                break;
                            default:
                                result = PlatformTypefaces.createWithWeight(null, fontWeight, fontStyle);
                                break;
                        }
                    } else {
                        // Families that are neither default nor generic leave the block with
                        // result still null, which ends in the IllegalStateException below.
                        if (!(fontFamily instanceof GenericFamily)) {
                            break resolve;
                        }
                        GenericFamily genericFamily = (GenericFamily) fontFamily;
                        switch (typefaces.variant) {
                            case 0:
                                result = PlatformTypefaces.createDefault("sans-serif", fontWeight, fontStyle);
                                break;
                            default: {
                                // picks a sans-serif variant by weight class
                                int weightClass = fontWeight.weight / 100;
                                String familyName;
                                if (weightClass >= 0 && weightClass < 2) {
                                    familyName = "sans-serif-thin";
                                } else if (2 <= weightClass && weightClass < 4) {
                                    familyName = "sans-serif-light";
                                } else if (weightClass != 4) {
                                    if (weightClass == 5) {
                                        familyName = "sans-serif-medium";
                                    } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                        familyName = "sans-serif-black";
                                    } else {
                                        familyName = "sans-serif";
                                    }
                                } else {
                                    familyName = "sans-serif";
                                }
                                if (familyName.length() != 0) {
                                    Typeface typeface = PlatformTypefaces.createWithWeight(familyName, fontWeight, fontStyle);
                                    // The named-family typeface is kept only when it differs from
                                    // both the default typeface in the same style and the
                                    // family-less weighted one. Otherwise the plain sans-serif
                                    // fallback below is used.
                                    if (!AppComposeUtilsKt.areEqualNullable(typeface, Typeface.create(Typeface.DEFAULT, CommonUtils.toTypefaceStyle(fontWeight, fontStyle)))
                                            && !AppComposeUtilsKt.areEqualNullable(typeface, PlatformTypefaces.createWithWeight(null, fontWeight, fontStyle))) {
                                        result = typeface;
                                    }
                                }
                                if (result == null) {
                                    result = PlatformTypefaces.createWithWeight("sans-serif", fontWeight, fontStyle);
                                }
                                break;
                            }
                        }
                    }
                    // Every typeface reached here, from either family path, is wrapped as
                    // cacheable.
                    result = new TypefaceResult(result, true);
                }
                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            }
            case 22: {
                final FontResult p = (FontResult) value;
                final TypefaceCache _this = (TypefaceCache) capturedA;
                final LockObject lock = _this.lock;
                final FontRequest request = (FontRequest) capturedB;
                // Under the cache lock, a cacheable result is stored for the request and any other
                // result removes that request's entry.
                synchronized (lock) {
                    TypefaceResult typefaceResult = (TypefaceResult) p;
                    if (typefaceResult.cacheable) {
                        _this.resultCache.put(request, typefaceResult);
                    } else {
                        _this.resultCache.remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ((node.HostLayoutNode) capturedA).setModifier(((Modifier) value).then((Modifier) capturedB));
                return Unit.INSTANCE;
            }
            case 24: {
                final NavigationOptionsBuilder builder = (NavigationOptionsBuilder) value;
                AppComposeUtilsKt.checkParameterNotNull("$this$navOptions", builder);
                NavLambdas animDefaults = NavLambdas.ANIM_DEFAULTS;
                AnimationOptions anim = new AnimationOptions();
                // Both animations start at -1 so that ANIM_DEFAULTS sets only the values it
                // chooses. The pop animations are set to -1 directly.
                anim.enter = -1;
                anim.exit = -1;
                animDefaults.invoke(anim);
                int enter = anim.enter;
                NavigationOptions options = builder.options;
                options.enterAnim = enter;
                options.exitAnim = anim.exit;
                options.popEnterAnim = -1;
                options.popExitAnim = -1;
                NavigationDestination graph = (NavigationDestination) capturedA;
                // For a destination that is not a graph, only the animations are set.
                if (graph instanceof NavigationGraph) {
                    int destinationCompanion = NavigationDestination.COMPANION;
                    ItemSequence hierarchy = androidx.lifecycle.i0_2.i(graph);
                    NavigationController controller = (NavigationController) capturedB;
                    Iterator iterator = hierarchy.iterator();
                    NavigationDestination destination;
                    NavigationDestination current;
                    // pops up to the start destination unless the current destination's parent is in the graph's hierarchy
                    do {
                        if (!iterator.hasNext()) {
                            int graphCompanion = NavigationGraph.COMPANION;
                            // Runs only when no entry of the sequence equals the current
                            // destination's parent. The pop-up target is the id of the controller
                            // graph's start entry, as given by g.
                            int startId = androidx.lifecycle.i0_2.g(controller.getGraph()).id;
                            NavLambdas popUpDefaults = NavLambdas.POP_UP_DEFAULTS;
                            builder.popUpToId = startId;
                            // Inclusive is reset to false first, then replaced by whatever
                            // POP_UP_DEFAULTS leaves in the fresh PopUpOptions.
                            builder.popUpToInclusive = false;
                            PopUpOptions popUp = new PopUpOptions();
                            popUpDefaults.invoke(popUp);
                            builder.popUpToInclusive = popUp.inclusive;
                            builder.popUpToSaveState = popUp.saveState;
                            break;
                        }
                        destination = (NavigationDestination) iterator.next();
                        // The current destination is read again on each step. With no current
                        // destination, each entry is compared against null.
                        current = controller.getCurrentDestination();
                    } while (!AppComposeUtilsKt.areEqualNullable(destination, current != null ? current.parent : null));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                return handleDispatch((EffectScope) value);
            }
            case 26: {
                return handleDispatch((EffectScope) value);
            }
            case 27: {
                onError((Throwable) value);
                return Unit.INSTANCE;
            }
            case 28: {
                final Map p = (Map) value;
                AppComposeUtilsKt.checkParameterNotNull("result", p);
                Log.v("QQWWEERR_BluetoothPermissions", "Permissions result " + p);
                Object result;
                // An empty result map starts as not granted, so it reports Denied.
                boolean allGranted = !p.isEmpty();
                for (final Object entry1 : p.entrySet()) {
                    if (!((Boolean) ((Map.Entry) entry1).getValue()).booleanValue()) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    result = PermissionResult.Granted.INSTANCE;
                } else {
                    // denied without a rationale to show counts as permanently denied
                    final Activity activity = (Activity) capturedB;
                    boolean hasDenied = false;
                    // Checks the denied entries and stops at the first one without a rationale.
                    for (final Object entry2 : p.entrySet()) {
                        if (!((Boolean) ((Map.Entry) entry2).getValue()).booleanValue()
                                && !ActivityCompatHelper.shouldShowRationale(activity, (String) ((Map.Entry) entry2).getKey())) {
                            // Example: with {A: true, B: false}, the result is Denied(true) if B
                            // needs no rationale and Denied(false) if it does.
                            hasDenied = true;
                            break;
                        }
                    }
                    result = new PermissionResult.Denied(hasDenied);
                }
                ((Callback1) capturedA).invoke(result);
                return Unit.INSTANCE;
            }
            default: {
                final LayoutCoords base = (LayoutCoords) value;
                AppComposeUtilsKt.checkParameterNotNull("it", base);
                MutableValue state = (MutableValue) capturedB;
                // The width comes from the upper 32 bits of the packed size and is converted by
                // the captured scope's toDp. Example: a size packed as 300L << 32 gives 300 before
                // conversion.
                float width = ((DensityScope) capturedA).toDp((int) (base.getSize() >> 32));
                state.setValue(new DpValue(width));
                return Unit.INSTANCE;
            }
        }
    }
}
