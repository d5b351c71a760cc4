/*
 * Handles one PermissionAction per invocation: invoke makes a fresh handler that carries the
 * action and runs its body at once. The body tests the action's type in a fixed order and performs
 * a single effect. Navigation goes through route channels on the host, dialogs through the
 * navigation controller, system screens through the two launchers, and toasts through a coroutine
 * started in the held scope. An action type that matches no branch does nothing, and Unit is still
 * returned.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;

import app.actions.BackAction;
import app.actions.BluetoothSettingsAction;
import app.actions.DismissAction;
import app.actions.EntryAction;
import app.actions.HomeAction;
import app.actions.LocationSettingsAction;
import app.actions.OpenSettingsAction;
import app.actions.PermissionAction;
import app.actions.ScanAction;
import app.actions.ShowDialogAction;
import app.actions.ToastAction;

import app.billing.EntrySource;

import app.channels.ChannelUtil;

import app.compose.support.AppHelpersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.Repository;

import kotlin.jvm.functions.Function2;

import app.launcher.ActivityLauncher;

import app.navigation.NavigationController;
import app.navigation.host.NavigationHost;
import app.navigation.ref.NavigationRef;

import app.permissions.state.ResultStore;
import app.permissions.state.ResultStoreProvider;

import app.routes.RouteFactory;
import app.routes.back.BackRoute;
import app.routes.home.HomeRoute;
import app.routes.paywall.PaywallRoute;
import app.routes.scan.ScanRoute;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.ui.UiUtilsKt;

import app.ui.compose2.ComposeUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles each {@link PermissionAction} by navigating, launching settings or showing a dialog.
 */
public final class PermissionActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Cast to NavigationController for dialogs and to NavigationHost for routes, so it must be an
	 * instance of the type each branch needs.
	 */
	public final NavigationRef host;

	public final ResultStoreProvider state;

	/**
	 * Used only to open the location source settings screen.
	 */
	public final ActivityLauncher settingsLauncher;

	/**
	 * Used only to send the request that enables the Bluetooth adapter.
	 */
	public final ActivityLauncher bluetoothLauncher;

	public final CoroutineScope scope;

	public final Context context;

	public final Repository repository;

	public final MainViewModel viewModel;

	/**
	 * Set by create on the new instance and read once by invokeSuspend.
	 */
	public Object action;

	public PermissionActionHandler(NavigationRef navigationRef, ResultStoreProvider resultStoreProvider, ActivityLauncher activityLauncher, ActivityLauncher activityLauncher2, CoroutineScope coroutineScope, Context context, Repository repository, MainViewModel mainViewModel, Continuation continuation) {
		super(2, continuation);
		this.host = navigationRef;
		this.state = resultStoreProvider;
		this.settingsLauncher = activityLauncher;
		this.bluetoothLauncher = activityLauncher2;
		this.scope = coroutineScope;
		this.context = context;
		this.repository = repository;
		this.viewModel = mainViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		PermissionActionHandler permissionActionHandler = new PermissionActionHandler(this.host, this.state, this.settingsLauncher, this.bluetoothLauncher, this.scope, this.context, this.repository, this.viewModel, continuation);
		// Each action is stored on its own new handler, so calls that overlap don't share this
		// field.
		permissionActionHandler.action = obj;
		return permissionActionHandler;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		PermissionActionHandler permissionActionHandler = (PermissionActionHandler) create((PermissionAction) obj, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// The body never suspends, so its return value is dropped and Unit is returned straight
		// away.
		permissionActionHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ComposeUtils.throwOnFailure(obj);
		PermissionAction permissionAction = (PermissionAction) this.action;
		if (permissionAction instanceof ShowDialogAction) {
			((NavigationController) this.host).show(((ShowDialogAction) permissionAction).dialog);
		} else if (permissionAction instanceof DismissAction) {
			((ResultStore) this.state).clear();
		} else if (permissionAction instanceof LocationSettingsAction) {
			this.settingsLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
		} else if (permissionAction instanceof BluetoothSettingsAction) {
			this.bluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
		} else if (permissionAction instanceof ToastAction) {
			// The toast label comes from the ToastAction's value, and an ActionLambda built over
			// the view model with id 0 is passed along to launchInScope.
			ComposeUtils.launchInScope(this.scope, this.context, this.repository, UiUtilsKt.getLabelResource(((ToastAction) permissionAction).value), new ActionLambda(this.viewModel, 0));
		} else if (permissionAction instanceof BackAction) {
			ChannelUtil.send(((NavigationHost) this.host).channel, BackRoute.INSTANCE);
		} else if (permissionAction instanceof HomeAction) {
			ChannelUtil.send(((NavigationHost) this.host).channel, HomeRoute.INSTANCE);
		} else if (permissionAction instanceof EntryAction) {
			EntrySource entrySource = ((EntryAction) permissionAction).source;
			PaywallRoute paywallRoute = PaywallRoute.INSTANCE;
			NavigationController navigationController = (NavigationHost) this.host;
			RouteFactory.INSTANCE.getClass();
			String sourceName = entrySource.name();
			// The route is "paywall_screen/" followed by the enum constant's name; for example,
			// EntrySource.ONBOARDING gives "paywall_screen/ONBOARDING".
			ChannelUtil.send(navigationController.channel, AppHelpersKt.createRoute("paywall_screen/".concat(sourceName == null ? "%02null%03" : sourceName)));
		} else if (permissionAction instanceof OpenSettingsAction) {
			AppHelpersKt.openAppSettings(this.context);
		} else if (permissionAction instanceof ScanAction) {
			ChannelUtil.send(((NavigationHost) this.host).channel, ScanRoute.INSTANCE);
		}
		return Unit.INSTANCE;
	}
}
