/*
 * Turns each ScanStep effect into one side effect on the Android UI: back navigation, a permission
 * request, opening location, Bluetooth or app settings, showing a labelled prompt whose action
 * re-dispatches to the view model, or navigating to a device's detail screen. invoke calls create
 * to get a fresh handler copy carrying the step in event, then runs invokeSuspend on that copy,
 * which branches on the step's type. Dependencies are shared by reference between copies; only
 * event differs. Steps matching no branch do nothing.
 */
package app.scan;

import app.device.Device;
import app.launch.Launcher;
import compose.navigation.Route;
import app.nav.NavigationHelper;
import app.nav.NavigatorImpl;
import app.nav.Navigator;
import app.nav.Router;
import app.permission.PermissionRequester;
import app.permission.PermissionRequesterImpl;
import app.scan.model.BluetoothStep;
import app.scan.model.DeviceStep;
import app.scan.model.IdleStep;
import app.scan.model.LocationStep;
import app.scan.model.PermissionCheckStep;
import app.scan.model.PermissionStateStep;
import app.scan.model.ScanStep;
import app.scan.model.ScanningStep;
import app.serialization.StringCodec;

import app.compose.support.AppHelpersKt;
import app.ui.compose2.AppComposeUtilsKt;
import app.datastore.ScanDeviceCodec;
import app.ui.UiUtilsKt;
import app.ui.DeviceTypeCodec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScanEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Launcher bluetoothLauncher;
    public final Context context;
    /**
     * Set by create on the new copy; invokeSuspend reads it as the ScanStep to act on.
     */
    public Object event;
    public final Launcher locationLauncher;
    public final Navigator navigator;
    public final PermissionRequester permissionRequester;
    public final Router router;
    public final CoroutineScope scope;
    public final ScanViewModel viewModel;

    public ScanEffectHandler(Navigator navigator, PermissionRequester permissionRequester, Launcher locationLauncher, Launcher bluetoothLauncher, Context context, Router router, CoroutineScope coroutineScope, ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.permissionRequester = permissionRequester;
        this.locationLauncher = locationLauncher;
        this.bluetoothLauncher = bluetoothLauncher;
        this.context = context;
        this.router = router;
        this.scope = coroutineScope;
        this.viewModel = scanViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each emitted step in its own handler, so overlapping calls
        // cannot overwrite one another's event.
        ScanEffectHandler scanEffectHandler = (ScanEffectHandler) create((ScanStep) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit at its end on every path, so its result is not needed here.
        scanEffectHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        ScanViewModel scanViewModel = this.viewModel;
        ScanEffectHandler scanEffectHandler = new ScanEffectHandler(this.navigator, this.permissionRequester, this.locationLauncher, this.bluetoothLauncher, this.context, this.router, coroutineScope, scanViewModel, continuation);
        scanEffectHandler.event = obj;
        return scanEffectHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposeUtilsKt.throwOnFailure(obj);
        ScanStep scanStep = (ScanStep) this.event;
        // The navigator and permission requester are cast to NavigatorImpl and
        // PermissionRequesterImpl, so other implementations would fail with ClassCastException on
        // those branches.
        if (scanStep instanceof ScanningStep) {
            ((NavigatorImpl) this.navigator).navController.popBackStack();
        } else if (scanStep instanceof IdleStep) {
            ((PermissionRequesterImpl) this.permissionRequester).request();
        } else if (scanStep instanceof LocationStep) {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            this.locationLauncher.launch(intent);
        } else if (scanStep instanceof BluetoothStep) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            this.bluetoothLauncher.launch(intent);
        } else if (scanStep instanceof PermissionCheckStep) {
            Context context = this.context;
            AppHelpersKt.openAppSettings(context);
        } else if (scanStep instanceof PermissionStateStep) {
            // The permission's label resource id goes along with an ActionSender built with 0, so
            // the prompt's action dispatches AppSettingsAction back to the view model.
            int i = UiUtilsKt.getLabelResource(((PermissionStateStep) scanStep).permission);
            ActionSender actionSender = new ActionSender(this.viewModel, 0);
            AppComposeUtilsKt.launchInScope(this.router, this.context, this.scope, i, actionSender);
        } else if (scanStep instanceof DeviceStep) {
            Device device = ((DeviceStep) scanStep).device;
            NavigatorImpl navigatorImpl = (NavigatorImpl) this.navigator;
            navigatorImpl.getClass();
            AppComposeUtilsKt.checkParameterNotNull("device", device);
            ScanDeviceCodec scanDeviceCodec = ScanDeviceCodec.INSTANCE;
            // The device is serialized to a string by the device type codec, then percent-escaped
            // with Uri.encode so characters such as '/' cannot split the route; a serialized value
            // containing 'a/b' becomes 'a%2Fb' after 'device_details_screen/'.
            String serialized = ((StringCodec) DeviceTypeCodec.INSTANCE.codec).encode(device);
            AppComposeUtilsKt.checkParameterNotNull("arg", serialized);
            String encoded = Uri.encode(serialized);
            AppComposeUtilsKt.checkNotNull(encoded);
            Route route = AppHelpersKt.createRoute("device_details_screen/".concat(encoded));
            NavigationHelper.navigate(navigatorImpl.navController, route);
        }
        return Unit.INSTANCE;
    }
}
