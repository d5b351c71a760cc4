/*
 * Hilt view model for the scan screen: it starts in InitialState, turns ScanAction inputs into
 * ScanStep effects or background coroutines, and feeds combined ad and device-scan results into
 * its state. The constructor launches SearchScreenStateUpdater on the injected dispatcher in the
 * view model's scope. dispatch later either sends an effect straight away or launches one handler
 * coroutine per action on that same dispatcher and scope. startScan wires the result flows before
 * asking the Bluetooth scanner to start.
 */
package app.scan;

import bluetooth.scan.BluetoothScanner;
import app.ui.compose2.AppComposeUtilsKt;
import app.launch.Launcher;
import app.permission.PermissionManager;
import app.scan.model.AppSettingsAction;
import app.scan.model.BluetoothEnableAction;
import app.scan.model.InitialState;
import app.scan.model.LocationEnableAction;
import app.scan.model.PermissionResultAction;
import app.scan.model.PermissionStateAction;
import app.scan.model.ScanAction;
import app.scan.model.ScanActionEvent;
import app.scan.model.ScanStep;
import app.scan.model.ScanUiState;
import app.scan.model.ScanNavigateAction;
import app.scan.model.SourcePermissionAction;
import app.scan.model.StartScanAction;
import app.ads.AdManager;
import app.ui.UiUtilsKt;
import app.di.DispatcherManager;
import app.lambda.ResolverLambda;
import viewmodel.state.StateViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class ScanViewModel extends StateViewModel<ScanAction, ScanUiState, ScanStep> {
    public final BluetoothScanner bluetoothScanner;
    public final AdManager adManager;
    public final AnalyticsTracker analyticsClient;
    public final DispatcherManager dispatcherManager;
    public final PermissionManager permissionManager;

    @Inject
    public ScanViewModel(DispatcherManager dispatcherManager,
                         PermissionManager permissionManager, BluetoothScanner btScanner,
                         AdManager adManager, AnalyticsTracker analyticsClient) {
        super(InitialState.INSTANCE);
        // Each injected dependency is checked for null before being stored, so a missing binding
        // fails here rather than at first use.
        AppComposeUtilsKt.checkParameterNotNull("dispatcherManager", dispatcherManager);
        AppComposeUtilsKt.checkParameterNotNull("permissionManager", permissionManager);
        AppComposeUtilsKt.checkParameterNotNull("btScanner", btScanner);
        AppComposeUtilsKt.checkParameterNotNull("adManager", adManager);
        AppComposeUtilsKt.checkParameterNotNull("analyticsClient", analyticsClient);
        this.dispatcherManager = dispatcherManager;
        this.permissionManager = permissionManager;
        this.bluetoothScanner = btScanner;
        this.adManager = adManager;
        this.analyticsClient = analyticsClient;
        // The state updater is launched from the constructor, so it is tied to the view model's
        // scope rather than to any dispatched action.
        CoroutineScope orCreateViewModelScope = UiUtilsKt.getOrCreateViewModelScope(this);
        SearchScreenStateUpdater updater = new SearchScreenStateUpdater(this, null);
        Launcher.launchCoroutine(orCreateViewModelScope, dispatcherManager.dispatcher, null, updater, 2);
    }

    /**
     * Action types are tested in order and the first match wins; an action matching none is
     * ignored. Each launching branch starts a new coroutine per call, so two quick dispatches of
     * one action start two handlers.
     */
    public final void dispatch(ScanAction action) {
        AppComposeUtilsKt.checkParameterNotNull("action", action);
        if (action instanceof StartScanAction) {
            // scanState is the StateProvider whose invoke yields ScanningStep, which
            // ScanEffectHandler answers by popping the back stack.
            sendEffect(StateProvider.scanState);
        } else if (action instanceof ScanActionEvent) {
            Launcher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new BluetoothPermissionClickHandler(this, null), 2);
        } else if (action instanceof LocationEnableAction) {
            Launcher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new LocationEnableClickHandler(this, null), 2);
        } else if (action instanceof BluetoothEnableAction) {
            Launcher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new BluetoothEnableClickHandler(this, null), 2);
        } else if (action instanceof AppSettingsAction) {
            Launcher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new AppSettingsClickHandler(this, null), 2);
        } else if (action instanceof SourcePermissionAction) {
            Launcher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new SourcePermissionLoader((SourcePermissionAction) action, this, null), 2);
        } else if (action instanceof PermissionStateAction) {
            Launcher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new PermissionStateHandler(this, null), 2);
        } else if (action instanceof PermissionResultAction) {
            Launcher.launchCoroutine(UiUtilsKt.getOrCreateViewModelScope(this), dispatcherManager.dispatcher, null, new LocationPermissionHandler((PermissionResultAction) action, this, null), 2);
        } else if (action instanceof ScanNavigateAction) {
            // The navigate action is passed into the effect, unlike the StateProvider effects,
            // which carry no data.
            sendEffect(new ResolverLambda(13, (ScanNavigateAction) action));
        }
    }

    /**
     * Each call launches another collection in the view model scope before calling
     * scanner.startScan(), so repeated calls add further collectors.
     */
    public final void startScan() {
        Flow adFlow = adManager.adLoader.flow();
        BluetoothScanner scanner = bluetoothScanner;
        Flow scanFlow = scanner.deviceFlow;
        ScanFlowCollector collector = new ScanFlowCollector(this, null, 1);
        // Combines the ad flow with the scan results and collects them in the view model's scope
        ScanFlowCollection combinedScanFlow = new ScanFlowCollection(adFlow, scanFlow, collector);
        AppComposeUtilsKt.collectToSink(AppComposeUtilsKt.checkContextNoJob(combinedScanFlow, this.dispatcherManager.dispatcher), UiUtilsKt.getOrCreateViewModelScope(this));
        scanner.startScan();
    }
}
