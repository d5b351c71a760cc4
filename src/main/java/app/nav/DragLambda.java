/*
 * Packs many small one-argument callbacks into one class. The constructor stores three untyped
 * objects and a kind, and invoke switches on kind to cast those objects and run one behavior.
 * Kinds 0, 1, 8 and 14 build disposable effects through createEffect. Kinds 5 to 7 place measured
 * children through applyDrag. Kinds 12, 16 and any unlisted kind handle a failure through
 * handleError. The remaining kinds are handled inline: layer properties, transform origin, scroll
 * steps, drop-target search, view drawing, back-stack navigation and listing state. The stored
 * objects must match the kind they were built for, because a mismatch only shows up as a
 * ClassCastException when invoked.
 */
package app.nav;

import actor.SimpleActor;

import ads.BannerAd;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.LifecycleOwner;

import animation.ContentScopeImpl;
import animation.DisposeAction;
import animation.EnterSpec;
import animation.ExitSpec;
import animation.ScaleSpec;
import animation.VisibilityPhase;

import app.startup.InitializationException;

import app.ui.compose2.AppComposeUtilsKt;

import arrange.InsetNode;
import arrange.LineHelper;
import arrange.LineItemData;
import arrange.LineResult;
import arrange.ShiftNode;

import androidx.activity.OnBackPressedDispatcher;

import base.ObjectChecks;

import channels.BoundedChannel;
import channels.BufferedQueue;
import channels.PollFailure;
import channels.QueueMarkers;

import compose.recomposer.AnimatedFloat;
import compose.recomposer.EffectHandle;
import compose.recomposer.EffectScope;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import dragdrop.DropEvent;
import dragdrop.DropNode;
import dragdrop.DropTargetNode;

import draw.DrawArea;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graph.UiHelpers;

import graphics.CanvasBridge;
import graphics.DrawCanvas;
import graphics.LayerProperties;
import graphics.LayerScope;
import graphics.Origin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import jobs.TaskJob;

import lang.BooleanBox;
import kotlin.jvm.internal.Lambda;
import lang.ObjectBox;

import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasuredItem;
import layout.Placer;

import listing.ListingContent;
import listing.ListingState;

import measure.Dimens;

import navcompose.EntryRegistry;

import navgraph.BackStackEntry;
import navgraph.Controller;
import navgraph.Destination;
import navgraph.NavigateOptions;
import navgraph.NavigatorStateHolder;
import navgraph.RouteNavigator;

import nodes.NodeOwner;
import nodes.NodeUtils;
import nodes.TraversableNode;
import nodes.TraversalDecision;

import platform.ComposeHostView;
import platform.DragDropManager;

import saveable.RegistryEntry;
import saveable.SaveableHolder;

import scrolling.ScrollFollowNode;
import scrolling.ScrollerScope;

import snapshot.StateList;

import support.Launcher;

import units.DensityScope;
import androidx.compose.ui.unit.LayoutDirection;

import viewinterop.ViewHolderLayout;

public final class DragLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke and in the helper methods. Values 0 to 16 have their own cases,
     * and any other value falls to invoke's default, which treats the argument as a Throwable.
     */
    public final int kind;

    /**
     * super(1) declares an arity of one for the Lambda base. The three objects are kept untyped
     * and cast only when a matching kind runs.
     */
    public DragLambda(Object obj, Object obj2, Object obj3, int kind) {
        super(1);
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 5 places one item at a fixed offset, kind 6 places one item inside insets, and every
     * other kind reaching here lays out one line of items from a LineHelper.
     */
    public final void applyDrag(Placer placer) {
        switch (this.kind) {
            case 5:
                ShiftNode shiftNode = (ShiftNode) this.first;
                // rtlAware decides between placeRelative and place. Both receive the node's x and
                // y converted to whole pixels by the measure context.
                if (shiftNode.rtlAware) {
                    MeasuredItem item = (MeasuredItem) this.second;
                    DensityScope density = (MeasureContext) this.third;
                    Placer.placeRelative(placer, item, density.roundToPx(shiftNode.x), density.roundToPx(shiftNode.y));
                    return;
                }
                MeasuredItem item2 = (MeasuredItem) this.second;
                DensityScope density2 = (MeasureContext) this.third;
                Placer.place(placer, item2, density2.roundToPx(shiftNode.x), density2.roundToPx(shiftNode.y));
                return;
            case 6:
                MeasuredItem paddedItem = (MeasuredItem) this.first;
                MeasureContext measureContext = (MeasureContext) this.second;
                InsetNode insetNode = (InsetNode) this.third;
                // Offsets the padded item by the start-side padding for the current layout
                // direction and by the top padding, both converted to pixels.
                Placer.place(placer, paddedItem, measureContext.roundToPx(insetNode.insets.leftPadding(measureContext.getLayoutDirection())), measureContext.roundToPx(insetNode.insets.topPadding()));
                return;
            default:
                LineHelper helper = (LineHelper) this.first;
                LineResult result = (LineResult) this.second;
                LayoutDirection layoutDirection = ((MeasureContext) this.third).getLayoutDirection();
                // Dereferences helper, so a null helper fails here with a NullPointerException
                // before any item is placed.
                helper.getClass();
                // Visits only the items belonging to this line, the half-open range from
                // startIndex to endIndex.
                for (int index = result.startIndex; index < result.endIndex; index++) {
                    MeasuredItem lineItem = helper.placeables[index];
                    AppComposeUtilsKt.checkNotNullValue(lineItem);
                    Object parentData = ((MeasurableItem) helper.measurables.get(index)).parentData();
                    // Per-item parent data may override the helper-wide cross alignment. Parent
                    // data of another type, or a null crossAlignment, falls back to
                    // helper.crossAlignment.
                    LineItemData itemData = parentData instanceof LineItemData ? (LineItemData) parentData : null;
                    com.google.android.gms.internal.play_billing.J_2 alignment;
                    if (itemData == null || (alignment = itemData.crossAlignment) == null) {
                        alignment = helper.crossAlignment;
                    }
                    // Orientation 1 puts the main axis on x and the cross axis on y.
                    int orientation = helper.orientation;
                    // The item's size on the cross axis is its height in orientation 1 and its
                    // width otherwise.
                    int crossSize = orientation == 1 ? lineItem.height : lineItem.width;
                    // The first argument is the free cross space left by this item, for example a
                    // line cross size of 40 and an item height of 30 give 10. In orientation 1 the
                    // direction passed is fixed to Ltr; otherwise the layout's own direction is
                    // used.
                    int crossOffset = alignment.m(result.crossAxisSize - crossSize, orientation == 1 ? LayoutDirection.Ltr : layoutDirection);
                    int startIndex = result.startIndex;
                    // mainAxisPositions holds one entry per item of this line, indexed from the
                    // line start. Item 7 in a line starting at 5 reads positions[2].
                    int[] positions = result.mainAxisPositions;
                    if (orientation == 1) {
                        Placer.place(placer, lineItem, positions[index - startIndex], crossOffset);
                    } else {
                        // Any other orientation swaps the axes: the cross offset goes on x and the
                        // main position on y.
                        Placer.place(placer, lineItem, crossOffset, positions[index - startIndex]);
                    }
                }
                return;
        }
    }

    /**
     * Each branch registers or adds something when the effect starts and returns a handle that
     * takes it back on dispose. Kind 14 uses the default branch.
     */
    public final EffectHandle createEffect(EffectScope scope) {
        switch (this.kind) {
            case 0:
                AppComposeUtilsKt.checkParameterNotNull("$this$DisposableEffect", scope);
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                BackCallback backCallback = (BackCallback) this.third;
                // The returned TaskRunnable of kind 1 cancels every token in the callback's
                // cancellables when disposed, which detaches the registration made here.
                dispatcher.addCallback(lifecycleOwner, backCallback);
                return new TaskRunnable(1, backCallback);
            case 1:
                StateList stateList = (StateList) this.first;
                ContentScopeImpl scopeImpl = (ContentScopeImpl) this.third;
                // Nothing is registered at effect start for this kind. The list, key and scope are
                // only handed to the DisposeAction for use on dispose.
                return new DisposeAction(stateList, this.second, scopeImpl, 0);
            case 8:
                SaveableHolder holder = (SaveableHolder) this.first;
                // A key may hold only one live registry entry at a time. Registering it again
                // before disposal throws IllegalArgumentException naming the key.
                if (!holder.registries.containsKey(this.second)) {
                    // Any saved state kept under the key is discarded once a live entry is
                    // registered for it.
                    holder.savedStates.remove(this.second);
                    Map registries = holder.registries;
                    RegistryEntry registryEntry = (RegistryEntry) this.third;
                    registries.put(this.second, registryEntry);
                    return new DisposeAction(registryEntry, holder, this.second);
                }
                throw new IllegalArgumentException(("Key " + this.second + " was used multiple times ").toString());
            default:
                StateList entries = (StateList) this.first;
                BackStackEntry backStackEntry = (BackStackEntry) this.second;
                // The entry joins the state list as soon as the effect starts. Its registry, the
                // entry and the list go to the DisposeAction for later teardown.
                entries.add(backStackEntry);
                EntryRegistry entryRegistry = (EntryRegistry) this.third;
                return new DisposeAction(entryRegistry, backStackEntry, entries);
        }
    }

    /**
     * Kind 12 closes an actor's queue, kind 16 reports one undelivered channel element, and other
     * kinds report one undelivered element held in second.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 12:
                ((Function1) this.first).invoke(th);
                SimpleActor simpleActor = (SimpleActor) this.second;
                ((BufferedQueue) simpleActor.queue).close(th);
                // Hand every element still queued to the callback together with the cause.
                Unit delivered;
                // The loop ends at the first poll that yields null or a PollFailure, both treated
                // as empty. For example, two queued elements cause two calls to the function in
                // third, and the third poll ends the loop.
                do {
                    Object pending = ((BufferedQueue) simpleActor.queue).poll();
                    if (pending instanceof PollFailure) {
                        pending = null;
                    }
                    if (pending == null) {
                        delivered = null;
                    } else {
                        ((Function2) this.third).invoke(pending, th);
                        delivered = Unit.INSTANCE;
                    }
                } while (delivered != null);
                return;
            case 16:
                // An element equal to the CLOSED marker is skipped. Otherwise the channel's
                // onUndelivered handler runs for the element, and any exception catchUndelivered
                // returns is reported against the context in third.
                if (this.first != QueueMarkers.CLOSED) {
                    Function1 onUndelivered = ((BoundedChannel) this.second).onUndelivered;
                    ObjectChecks.check(this.third);
                    InitializationException undelivered = Launcher.catchUndelivered(onUndelivered, this.first, null);
                    if (undelivered != null) {
                        AppComposeUtilsKt.handleCoroutineException((CoroutineContext) this.third, undelivered);
                    }
                }
                return;
            default:
                // Works the same way as kind 16, but the handler sits in first and the element in
                // second, with no CLOSED check.
                Function1 callback = (Function1) this.first;
                CoroutineContext context = (CoroutineContext) this.third;
                InitializationException exception = Launcher.catchUndelivered(callback, this.second, null);
                if (exception != null) {
                    AppComposeUtilsKt.handleCoroutineException(context, exception);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return createEffect((EffectScope) obj);
            case 1:
                return createEffect((EffectScope) obj);
            case 2:
                LayerProperties layerProperties = (LayerProperties) obj;
                AnimatedFloat alphaState = (AnimatedFloat) this.first;
                // A missing animation state means no animation: alpha and scale default to 1 and
                // the origin to center.
                float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f;
                LayerScope layerScope = (LayerScope) layerProperties;
                layerScope.setAlpha(alpha);
                AnimatedFloat scaleState = (AnimatedFloat) this.second;
                layerScope.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                // One scale value drives both axes, so the layer always scales uniformly.
                layerScope.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f);
                AnimatedFloat originState = (AnimatedFloat) this.third;
                layerScope.setOrigin(originState != null ? ((Origin) originState.getValue()).packed : Origin.CENTER);
                return unit;
            case 3:
                // Ordinal 0 prefers the enter spec's scale origin and then the exit spec's.
                // Ordinal 1 uses the captured origin in first. Ordinal 2 prefers the exit origin
                // and then the enter origin. Any other ordinal throws.
                int ordinal = ((VisibilityPhase) obj).ordinal();
                Origin origin = null;
                if (ordinal == 0) {
                    ScaleSpec enterScale = ((EnterSpec) this.second).data.scale;
                    if (enterScale != null) {
                        origin = new Origin(enterScale.origin);
                    } else {
                        ScaleSpec exitScale = ((ExitSpec) this.third).data.scale;
                        if (exitScale != null) {
                            origin = new Origin(exitScale.origin);
                        }
                    }
                } else if (ordinal == 1) {
                    origin = (Origin) this.first;
                } else if (ordinal == 2) {
                    ScaleSpec exitScale2 = ((ExitSpec) this.third).data.scale;
                    if (exitScale2 != null) {
                        origin = new Origin(exitScale2.origin);
                    } else {
                        ScaleSpec enterScale2 = ((EnterSpec) this.second).data.scale;
                        if (enterScale2 != null) {
                            origin = new Origin(enterScale2.origin);
                        }
                    }
                } else {
                    throw new InitializationException(0, 0);
                }
                // Falls back to center when no branch produced an origin, including a null origin
                // in first.
                return new Origin(origin != null ? origin.packed : Origin.CENTER);
            case 4:
                float floatValue = ((Number) obj).floatValue();
                // The delta is flipped by direction before scrollBy and the result flipped back,
                // so consumed keeps the caller's sign. With reverseDirection false and a value of
                // 10, scrollBy(-10) returning -6 gives consumed 6.
                float direction = ((ScrollFollowNode) this.first).reverseDirection ? 1.0f : -1.0f;
                float consumed = ((ScrollerScope) this.second).scrollBy(direction * floatValue) * direction;
                // Any partial consumption, such as 6 of 10, cancels the job in third, which ends
                // the scroll animation.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    TaskJob job = (TaskJob) this.third;
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
                    // Throwable.initCause may be called only once, so fixing the cause as null
                    // here stops a cause from being attached later.
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return unit;
            case 5:
                applyDrag((Placer) obj);
                return unit;
            case 6:
                applyDrag((Placer) obj);
                return unit;
            case 7:
                applyDrag((Placer) obj);
                return unit;
            case 8:
                return createEffect((EffectScope) obj);
            case 9:
                // Each visited drop node is asked whether it accepts the event. Accepting nodes
                // are added to the drag-and-drop manager's targets, and the box ORs the answers,
                // so it stays true once any node accepted. Every node returns TRUE.
                DropNode dropNode = (DropNode) obj;
                BooleanBox accepted = (BooleanBox) this.first;
                boolean previous = accepted.value;
                boolean accepts = dropNode.acceptTransfer((DropEvent) this.second);
                DropNode rootNode = (DropNode) this.third;
                if (accepts) {
                    ((DragDropManager) ((ComposeHostView) NodeUtils.requireOwner(rootNode)).getDragAndDropManager()).targets.add(dropNode);
                }
                accepted.value = previous | accepts;
                return Boolean.TRUE;
            case 10:
                // Looks for a DropTargetNode that is already among the manager's targets and whose
                // hit test contains the event's x and y. The first match is stored in the box in
                // first, and traversal stops there.
                TraversableNode traversableNode = (TraversableNode) obj;
                if (traversableNode instanceof DropTargetNode) {
                    DropTargetNode targetNode = (DropTargetNode) traversableNode;
                    if (((DragDropManager) ((ComposeHostView) NodeUtils.requireOwner((DropNode) this.second)).getDragAndDropManager()).targets.contains(targetNode)) {
                        DropEvent dropEvent = (DropEvent) this.third;
                        if (UiHelpers.hitTest(targetNode, Dimens.offset(dropEvent.event.getX(), dropEvent.event.getY()))) {
                            ((ObjectBox) this.first).value = traversableNode;
                            return TraversalDecision.CancelTraversal;
                        }
                    }
                }
                return TraversalDecision.ContinueTraversal;
            case 11:
                // Draws the held view into the current draw canvas, with the drawing flag true
                // only around the draw step.
                DrawArea drawArea = (DrawArea) obj;
                ViewHolderLayout holderLayout = (ViewHolderLayout) this.first;
                node.HostLayoutNode layoutNode = (node.HostLayoutNode) this.second;
                View view = (ViewHolderLayout) this.third;
                DrawCanvas drawCanvas = drawArea.context().canvas();
                // When the held view's visibility is 8, nothing is drawn and the flag is left as
                // it was.
                if (holderLayout.getView().getVisibility() != 8) {
                    holderLayout.drawing = true;
                    NodeOwner owner = layoutNode.owner;
                    ComposeHostView hostView = null;
                    if (owner instanceof ComposeHostView) {
                        hostView = (ComposeHostView) owner;
                    }
                    // If the layout node's owner is not a ComposeHostView, nothing is drawn, but
                    // the flag is still set and then cleared.
                    if (hostView != null) {
                        Canvas canvas = CanvasBridge.toNative(drawCanvas);
                        // Dereferences the views handler, so a null handler throws before drawing.
                        hostView.getAndroidViewsHandler$ui_release().getClass();
                        view.draw(canvas);
                    }
                    holderLayout.drawing = false;
                }
                return unit;
            case 12:
                handleError((Throwable) obj);
                return unit;
            case 13:
                // Asks the navigator in first to navigate to the entry's destination with its
                // arguments and the options in second, and returns an entry for the result or
                // null.
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                AppComposeUtilsKt.checkParameterNotNull("backStackEntry", backStackEntry);
                Destination destination = backStackEntry.destination;
                // The instanceof test also screens out a null destination, which leads to the null
                // return.
                if (!(destination instanceof Destination)) {
                    destination = null;
                }
                if (destination != null) {
                    RouteNavigator navigator = (RouteNavigator) this.first;
                    Bundle arguments = backStackEntry.arguments();
                    NavigateOptions options = (NavigateOptions) this.second;
                    ObjectChecks.check(this.third);
                    Destination newDestination = navigator.navigate(destination, arguments, options);
                    if (newDestination != null) {
                        // When the navigator returns the same destination, the existing entry is
                        // reused unchanged and no new entry is built.
                        if (AppComposeUtilsKt.areEqualNullable(newDestination, destination)) {
                            return backStackEntry;
                        }
                        NavigatorStateHolder stateHolder = navigator.state();
                        // A new entry is built for a different destination. Its arguments come
                        // from withDefaultArgs on the old entry's arguments, combined with the
                        // controller's context, host lifecycle state and view model.
                        Bundle newArguments = newDestination.withDefaultArgs(backStackEntry.arguments());
                        int flags = BackStackEntry.DEFAULT_FLAGS;
                        Controller controller = stateHolder.controller;
                        return i0_2.e(controller.context, newDestination, newArguments, controller.hostLifecycleState(), controller.viewModel);
                    }
                }
                return null;
            case 14:
                return createEffect((EffectScope) obj);
            case 15:
                ListingState listingState = (ListingState) obj;
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", listingState);
                // The previous listing state is only null-checked; the new content is built
                // entirely from the banner and the two lists.
                return new ListingContent((BannerAd) this.first, (List) this.second, (List) this.third);
            case 16:
                handleError((Throwable) obj);
                return unit;
            default:
                // Reached by any kind above 16 and by negative kinds, which the default branch of
                // handleError serves.
                handleError((Throwable) obj);
                return unit;
        }
    }

    /**
     * Together with second and third, this field holds whatever the current kind casts it to.
     * There is no fixed meaning across kinds.
     */
    public final Object first;
    public final Object second;
    public final Object third;
}
