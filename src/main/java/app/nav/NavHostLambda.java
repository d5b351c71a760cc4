/*
 * Packs several one-argument callbacks into one class with five captured objects, choosing the
 * behavior by kind. Kind 0 registers an activity-result callback and returns a disposal holder.
 * Kind 1 hands back-stack entries to a controller. Kind 2 computes a screen transition and its
 * z-index. Kinds 3 and 4 build screen states. Kind 5 and any other kind build a navigation graph
 * through buildGraph. The captured objects must match the kind they were built for, or the casts
 * in invoke fail.
 */
package app.nav;

import activityresult.CallbackEntry;
import activityresult.RegistryLauncher;
import activityresult.ResultRecord;
import activityresult.ResultRegistry;

import ads.BannerAd;

import android.os.Bundle;

import animation.ContentScope;
import animation.ContentScopeImpl;
import animation.EnterSpec;
import animation.ExitSpec;
import animation.TransitionSpec;

import app.bluetooth.screen.Loaded;
import app.bluetooth.screen.ScreenState;

import app.ui.compose2.AppComposeUtilsKt;

import base.ObjectChecks;

import com.google.android.gms.internal.ads.oh;

import compose.navigation.RouteInfo;
import compose.navigation.ScreenContext;

import compose.recomposer.AnimatedFloat;
import compose.recomposer.EffectScope;

import kotlin.Unit;

import distance.DistanceOption;

import kotlin.jvm.functions.Function1;
import functions.ScreenContent;

import graph.UiHelpers;

import host.HostContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lang.BooleanBox;
import lang.IntBox;
import kotlin.jvm.internal.Lambda;

import mainscreen.MainScreenState;
import mainscreen.PrimaryInfo;
import mainscreen.SecondaryInfo;

import measure.Dimens;

import navcompose.ScreenNavigator;

import navgraph.BackStackEntry;
import navgraph.Controller;
import navgraph.GraphBuilder;
import navgraph.HostController;

import routing.RouteRequest;
import routing.RouteTarget;

import bluetooth.scan.model.DeviceReading;
import bluetooth.scan.model.SignalStrength;

import support.EmptyItems;

public final class NavHostLambda extends Lambda implements Function1 {
    public final int kind;

    public NavHostLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        super(1);
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 5 builds a RouteRequest from the host owner and the route info, then adds screens using
     * its target. Other kinds add screens using the RouteTarget already stored in fifth.
     */
    public final void buildGraph(GraphBuilder builder) {
        switch (this.kind) {
            case 5:
                AppComposeUtilsKt.checkParameterNotNull("$this$NavHost", builder);
                ScreenContext screenContext = (ScreenContext) this.first;
                RouteInfo routeInfo = (RouteInfo) this.second;
                HostController hostController = (HostController) this.third;
                ScreenContent screenContent = (ScreenContent) this.fourth;
                RouteRequest routeRequest = new RouteRequest(((HostContext) screenContext).owner, routeInfo);
                ((Function1) this.fifth).invoke(routeRequest);
                // The function in fifth runs on the request before its target is read, so anything
                // that function sets on the request is used.
                UiHelpers.addScreens(builder, screenContext, routeInfo, hostController, screenContent, new RouteTarget(routeRequest.target));
                return;
            default:
                AppComposeUtilsKt.checkParameterNotNull("$this$navigation", builder);
                UiHelpers.addScreens(builder, (ScreenContext) this.first, (RouteInfo) this.second, (HostController) this.third, (ScreenContent) this.fourth, (RouteTarget) this.fifth);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AppComposeUtilsKt.checkParameterNotNull("$this$DisposableEffect", (EffectScope) obj);
                LauncherHolder launcherHolder = (LauncherHolder) this.first;
                ResultRegistry registry = (ResultRegistry) this.second;
                String key = (String) this.third;
                Dimens contract = (Dimens) this.fourth;
                AnimatedFloat animatedFloat = (AnimatedFloat) this.fifth;
                oh callback = new oh(2, animatedFloat);
                // The key and its callback entry are stored before pending results are replayed,
                // so results that arrived before registration are delivered here. Already parsed
                // results go first, then raw records parsed with the contract.
                registry.registerKey(key);
                registry.keyToCallback.put(key, new CallbackEntry(callback, contract));
                HashMap hashMap = registry.parsedPendingResults;
                if (hashMap.containsKey(key)) {
                    Object obj2 = hashMap.get(key);
                    // Each pending result is removed before delivery, so it is delivered exactly
                    // once.
                    hashMap.remove(key);
                    callback.f(obj2);
                }
                Bundle bundle = registry.pendingResults;
                ResultRecord record = (ResultRecord) bundle.getParcelable(key);
                if (record != null) {
                    bundle.remove(key);
                    callback.f(contract.parseResult(record.resultCode, record.data));
                }
                // The launcher is assigned last. If this assignment never happens,
                // LauncherHolder.dispose throws instead of unregistering.
                launcherHolder.launcher = new RegistryLauncher(registry, key, contract, 1);
                // Disposal unregisters this launcher.
                return launcherHolder;
            case 1:
                // Hands the controller each entry together with the part of the list not handed
                // over yet. The IntBox keeps a cursor of the next unconsumed position, and the
                // BooleanBox records that at least one entry was seen.
                BackStackEntry entry = (BackStackEntry) obj;
                AppComposeUtilsKt.checkParameterNotNull("entry", entry);
                BooleanBox booleanBox = (BooleanBox) this.first;
                booleanBox.value = true;
                List list = (List) this.second;
                int indexOf = list.indexOf(entry);
                List entries = EmptyItems.INSTANCE;
                // For list [A, B, C, D] with the cursor at 0, entry C at index 2 gets [A, B, C]
                // and moves the cursor to 3, and a later D gets [D]. An entry missing from the
                // list gets an empty list and leaves the cursor unchanged.
                if (indexOf != -1) {
                    IntBox intBox = (IntBox) this.third;
                    int start = intBox.value;
                    // subList returns a view backed by the list, not a copy. Entries must arrive
                    // in list order, because an index before the cursor makes subList fail.
                    entries = list.subList(start, indexOf + 1);
                    intBox.value = indexOf + 1;
                }
                ((Controller) this.fourth).addEntry(entry.destination, (Bundle) this.fifth, entry, entries);
                return unit;
            case 2:
                ContentScope contentScope = (ContentScope) obj;
                List visibleEntries = (List) ((AnimatedFloat) this.fifth).getValue();
                ContentScopeImpl scopeImpl = (ContentScopeImpl) contentScope;
                // If the initial entry is no longer visible, no enter or exit animation is used
                // and the z-index is 0.
                boolean contains = visibleEntries.contains(scopeImpl.initialState());
                float zIndex = 0.0f;
                if (contains) {
                    Map map = (Map) this.first;
                    // Z-indexes are stored per entry id. An initial entry with no stored value
                    // starts at 0, and that 0 is recorded.
                    Float storedIndex = (Float) map.get(((BackStackEntry) scopeImpl.initialState()).id);
                    if (storedIndex != null) {
                        zIndex = storedIndex.floatValue();
                    } else {
                        map.put(((BackStackEntry) scopeImpl.initialState()).id, 0.0f);
                    }
                    if (!AppComposeUtilsKt.areEqualNullable(((BackStackEntry) scopeImpl.targetState()).id, ((BackStackEntry) scopeImpl.initialState()).id)) {
                        // A real change of entry moves the z-index by one: down on a pop and up
                        // otherwise. If the initial entry has 2, a push gives the target 3 and a
                        // pop gives it 1. The same id keeps 2.
                        zIndex = ((Boolean) ((ScreenNavigator) this.second).isPop.getValue()).booleanValue() ? zIndex - 1.0f : zIndex + 1.0f;
                    }
                    // Saving the target's value lets the next transition starting from this entry
                    // continue from it.
                    map.put(((BackStackEntry) scopeImpl.targetState()).id, Float.valueOf(zIndex));
                    EnterSpec enterSpec = (EnterSpec) ((Function1) this.third).invoke(scopeImpl);
                    ExitSpec exitSpec = (ExitSpec) ((Function1) this.fourth).invoke(scopeImpl);
                    return new TransitionSpec(enterSpec, exitSpec, zIndex, 8);
                }
                return new TransitionSpec(EnterSpec.NONE, ExitSpec.NONE, 0.0f, 12);
            case 3:
                ScreenState screenState = (ScreenState) obj;
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", screenState);
                String screenTitleText = screenState.getScreenTitleText();
                BannerAd bannerAd = (BannerAd) this.first;
                DeviceReading deviceScan = (DeviceReading) this.second;
                Float measuredValue = (Float) this.third;
                int percent = 0;
                // A null measured value leaves percent at 0.
                if (measuredValue != null) {
                    float floatValue = measuredValue.floatValue();
                    float rangeStart;
                    float rangeEnd;
                    int startPercent;
                    int endPercent;
                    // Piecewise-linear: below 2 -> 100..70, below 5 -> 70..30, up to 36 -> 30..0
                    if (floatValue < 2.0f) {
                        rangeStart = 0.0f;
                        rangeEnd = 2.0f;
                        startPercent = 100;
                        endPercent = 70;
                    } else if (floatValue < 5.0f) {
                        rangeStart = 2.0f;
                        rangeEnd = 5.0f;
                        startPercent = 70;
                        endPercent = 30;
                    } else {
                        rangeStart = 5.0f;
                        rangeEnd = 36.0f;
                        startPercent = 30;
                        endPercent = 0;
                    }
                    float min = Math.min(floatValue, 36.0f);
                    // Within a band, percent moves linearly from the band's start percent to its
                    // end percent, and the int cast drops the fraction. For 3.5 the fraction is
                    // (3.5 - 2) / 3 = 0.5, giving 0.5 * 40 + 30 = 50. For 4.0 the result is 43.33,
                    // cast to 43. Values above 36 are capped, so they give 0.
                    percent = (int) (((1.0f - ((min - rangeStart) / (rangeEnd - rangeStart))) * (startPercent - endPercent)) + endPercent);
                }
                DistanceOption distanceOption = (DistanceOption) this.fourth;
                SignalStrength reading = deviceScan.signalStrength;
                Loaded loaded = (Loaded) this.fifth;
                // When an earlier Loaded state exists, its found flag, first timestamp and first
                // signal strength carry over. Otherwise they start as false, the current time, and
                // the current reading's dbm, or -128 when there is no reading.
                boolean deviceAlreadyFound = loaded != null ? loaded.isDeviceAlreadyFound : false;
                long currentTimeMillis = loaded != null ? loaded.firstLoadedTimestamp : System.currentTimeMillis();
                int signalStrengthDbm;
                if (loaded != null) {
                    signalStrengthDbm = loaded.firstLoadedSignalStrengthDbm;
                } else {
                    SignalStrength currentReading = deviceScan.signalStrength;
                    signalStrengthDbm = currentReading != null ? currentReading.dbm : -128;
                }
                // reading is passed as it is and may be null.
                return new Loaded(screenTitleText, bannerAd, deviceScan, percent, distanceOption, reading, deviceAlreadyFound, currentTimeMillis, signalStrengthDbm);
            case 4:
                AppComposeUtilsKt.checkParameterNotNull("$this$setState", (MainScreenState) obj);
                Object utils = this.first;
                PrimaryInfo primaryInfo = (PrimaryInfo) this.second;
                SecondaryInfo secondaryInfo = (SecondaryInfo) this.third;
                // fourth is only checked and does not feed into the new state.
                ObjectChecks.check(this.fourth);
                BannerAd banner = (BannerAd) this.fifth;
                AppComposeUtilsKt.checkParameterNotNull("bannerAd", banner);
                return new MainScreenState(utils, primaryInfo, secondaryInfo, banner);
            case 5:
                buildGraph((GraphBuilder) obj);
                return unit;
            default:
                // Any kind other than 0 to 5 reaches here and takes the navigation branch of
                // buildGraph.
                buildGraph((GraphBuilder) obj);
                return unit;
        }
    }

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
}
