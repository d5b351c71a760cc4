/*
 * Holds the screen's state and turns each ScreenEvent into work on the dispatcher from
 * dispatcherManager. onAction matches the event type and launches a dedicated coroutine in the
 * view model scope, handing it the event or the current Loaded state where needed. The initial
 * state is a NoneState named after the device read from the saved state, and construction at once
 * starts a coroutine that observes the session. scanDevices merges the ad manager's status with a
 * sampled stream of scanned devices, collects the result in the view model scope, and then starts
 * the Bluetooth scanner.
 */
package app.actions;

import androidx.lifecycle.SavedStateHandle;

import app.ads.AdManager;
import app.billing.SubscriptionManager;
import app.bluetooth.screen.ConfirmEvent;
import app.bluetooth.screen.DismissEvent;
import app.bluetooth.screen.Loaded;
import app.bluetooth.screen.LocationRetryEvent;
import app.bluetooth.screen.NoneState;
import app.bluetooth.screen.OnBluetoothPermissionsStatusChanged;
import app.bluetooth.screen.OnDialogResult;
import app.bluetooth.screen.OnEnableBluetoothResult;
import app.bluetooth.screen.OnEnableLocationResult;
import app.bluetooth.screen.OnLaunchInAppReviewResult;
import app.bluetooth.screen.PermissionRequestedEvent;
import app.bluetooth.screen.RetryEvent;
import app.bluetooth.screen.ScanStartedEvent;
import app.bluetooth.screen.ScanStoppedEvent;
import app.bluetooth.screen.ScreenEffect;
import app.bluetooth.screen.ScreenEvent;
import app.bluetooth.screen.ScreenState;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.di.DispatcherManager;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowMerge;
import app.flow.SampledFlow;
import app.network.NetworkChecker;
import app.permission.PermissionManager;
import app.device.Device;
import app.sessionprefs.SessionPrefsStore;
import app.ui.UiUtilsKt;
import app.ui.compose2.AppComposeUtilsKt;
import app.util.SampleOperator;
import bluetooth.scan.BluetoothScanner;
import viewmodel.state.StateViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class MainViewModel extends StateViewModel<ScreenEvent, ScreenState, ScreenEffect> {
    public static final int version = 0;
    public final SessionPrefsStore sessionPrefs;
    public final NetworkChecker networkChecker;
    public final PermissionManager permissionManager;
    public final DispatcherManager dispatcherManager;
    public final AdManager adManager;
    public final RateAppDialogAnalytics analyticsClient;
    public final BluetoothScanner btScanner;
    public final SubscriptionManager subscriptionManager;
    /**
     * Parsed from the same SavedStateHandle as the initial state, so it refers to the same device
     * whose name seeded NoneState.
     */
    public final DeviceDetailsInputParams stateHolder;

    @Inject
    public MainViewModel(SessionPrefsStore sessionPrefsStore, NetworkChecker networkChecker, PermissionManager permissionManager, DispatcherManager dispatcherManager, AdManager adManager, RateAppDialogAnalytics rateAppDialogAnalytics, BluetoothScanner bluetoothScanner, SubscriptionManager subscriptionManager, SavedStateHandle savedStateHandle) {
        // Java requires the super call first, so the initial state is built before any field
        // exists. The saved state is therefore parsed here for the name and parsed again below for
        // stateHolder.
        super(new NoneState(initialName(RemoteConfigProvider.fromSavedState(savedStateHandle).device)));
        // The null checks run only after the super call, for the same reason.
        AppComposeUtilsKt.checkParameterNotNull("sessionPrefs", sessionPrefsStore);
        AppComposeUtilsKt.checkParameterNotNull("networkChecker", networkChecker);
        AppComposeUtilsKt.checkParameterNotNull("permissionManager", permissionManager);
        AppComposeUtilsKt.checkParameterNotNull("dispatcherManager", dispatcherManager);
        AppComposeUtilsKt.checkParameterNotNull("adManager", adManager);
        AppComposeUtilsKt.checkParameterNotNull("analyticsClient", rateAppDialogAnalytics);
        AppComposeUtilsKt.checkParameterNotNull("btScanner", bluetoothScanner);
        AppComposeUtilsKt.checkParameterNotNull("subscriptionManager", subscriptionManager);
        AppComposeUtilsKt.checkParameterNotNull("savedStateHandle", savedStateHandle);
        this.sessionPrefs = sessionPrefsStore;
        this.networkChecker = networkChecker;
        this.permissionManager = permissionManager;
        this.dispatcherManager = dispatcherManager;
        this.adManager = adManager;
        this.analyticsClient = rateAppDialogAnalytics;
        this.btScanner = bluetoothScanner;
        this.subscriptionManager = subscriptionManager;
        this.stateHolder = RemoteConfigProvider.fromSavedState(savedStateHandle);
        // Session observation starts as soon as the view model is constructed, in the view model
        // scope on the manager's dispatcher, with no caller action needed.
        CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new ObserveSessionCoroutine(this, null), 2);
    }

    // Prefers the display name and falls back to the plain name when it is missing.
    private static String initialName(Device remoteConfigSettings) {
        String str = remoteConfigSettings.displayName;
        if (str == null) {
            str = remoteConfigSettings.name;
        }
        return str;
    }

    /**
     * Each event only launches a coroutine and returns at once, so none of the work runs on the
     * calling thread. An event type not matched here is ignored.
     */
    public final void onAction(ScreenEvent screenEvent) {
        AppComposeUtilsKt.checkParameterNotNull("action", screenEvent);
        if (screenEvent instanceof ScanStartedEvent) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new ScanStartedCoroutine(this, null), 2);
        } else if (screenEvent instanceof DismissEvent) {
            // The event-to-coroutine pairing is decided by this chain alone. DismissEvent runs
            // GrantBluetoothPermissionClickCoroutine, RetryEvent runs
            // EnableLocationClickCoroutine, and PermissionRequestedEvent runs
            // EnableBluetoothClickCoroutine.
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new GrantBluetoothPermissionClickCoroutine(this, null), 2);
        } else if (screenEvent instanceof RetryEvent) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new EnableLocationClickCoroutine(this, null), 2);
        } else if (screenEvent instanceof PermissionRequestedEvent) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new EnableBluetoothClickCoroutine(this, null), 2);
        } else if (screenEvent instanceof LocationRetryEvent) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new LocationRetryCoroutine(this, null), 2);
        } else if (screenEvent instanceof OnBluetoothPermissionsStatusChanged) {
            // Events that carry data are passed to their coroutine together with the view model;
            // the other events pass only this.
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new OnBluetoothPermissionsStatusChangedCoroutine((OnBluetoothPermissionsStatusChanged) screenEvent, this, null), 2);
        } else if (screenEvent instanceof OnEnableLocationResult) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new BluetoothSourceDetailsCoroutine(this, null), 2);
        } else if (screenEvent instanceof OnEnableBluetoothResult) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new SourceDetailsLogCoroutine((OnEnableBluetoothResult) screenEvent, this, null), 2);
        } else if (screenEvent instanceof OnDialogResult) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new RateAppResponseCoroutine((OnDialogResult) screenEvent, this, null), 2);
        } else if (screenEvent instanceof ConfirmEvent) {
            // ConfirmEvent is acted on only while the current state is Loaded. In any other state
            // it is dropped, and the coroutine works with the snapshot taken here.
            Object value = this.state.delegate.getValue();
            Loaded state = value instanceof Loaded ? (Loaded) value : null;
            if (state != null) {
                CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new LowAccuracyLabelClickCoroutine(this, state, null), 2);
            }
        } else if (screenEvent instanceof ScanStoppedEvent) {
            // ScanStoppedEvent also needs a Loaded state, whose firstLoadedTimestamp marks the
            // start of the elapsed time.
            Object value2 = this.state.delegate.getValue();
            Loaded state2 = value2 instanceof Loaded ? (Loaded) value2 : null;
            if (state2 != null) {
                // The elapsed scan time is passed on. For example, firstLoadedTimestamp 10000 and now
                // 70000 gives 60000 ms. It is measured against the wall clock, so a clock change
                // can skew it.
                long currentTimeMillis = System.currentTimeMillis();
                CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new RateAppFlowCoroutine(this, state2, currentTimeMillis - state2.firstLoadedTimestamp, null), 2);
            }
        } else if (screenEvent instanceof OnLaunchInAppReviewResult) {
            CoroutineLauncher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), this.dispatcherManager.dispatcher, null, new InAppReviewResultCoroutine((OnLaunchInAppReviewResult) screenEvent, this, null), 2);
        }
    }

    /**
     * The ad manager's status flow and the scanner's device flow are combined by
     * DeviceFlowCoroutine before collection.
     */
    public final void scanDevices() {
        Flow dataFlow = this.adManager.status.observe();
        BluetoothScanner btScanner = this.btScanner;
        Flow devices = btScanner.deviceFlow;
        AppComposeUtilsKt.checkParameterNotNull("<this>", devices);
        // Only the device side is buffered and then thinned by SampleOperator with the values 1200
        // and 800. The ad status flow enters the merge unchanged.
        Flow scannedDeviceFlow = AppComposeUtilsKt.bufferFlow(devices, -1);
        Flow merge = new FlowMerge(dataFlow, new SampledFlow(new SampleOperator(scannedDeviceFlow, null, 1200L, 800L)), new DeviceFlowCoroutine(this, null, 0));
        CoroutineScope orCreateViewModelScope = UiUtilsKt.getOrCreateViewModelScope(this);
        // Collection is tied to the view model scope and is set up before startScan is called.
        AppComposeUtilsKt.collectToSink(merge, orCreateViewModelScope);
        btScanner.startScan();
    }
}
