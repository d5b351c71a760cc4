/*
 * Turns a receiver, an extra argument and an integer id into one Function1, and invoke switches on
 * the id to choose how both objects are cast and used. Ids 0 to 2 send a PermissionStatus, paired
 * with the PermissionKey argument, to a view model as an action. Id 4 applies a permission result
 * map to a ResultStore. Ids 3 and 5 to 8 set up DisposableEffect work. Id 9 removes a posted
 * runnable from a view, and any other id cancels a subscription. The receiver and argument must
 * have the types the chosen branch casts to, or that cast throws ClassCastException.
 */
package app.permissions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.i_2;
import androidx.lifecycle.LifecycleObserver;

import app.actions.PermissionResultAction;

import androidx.activity.result.ActivityResultLauncher;

import app.bluetooth.screen.OnBluetoothPermissionsStatusChanged;

import app.effects.DisposableAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.handlers.ViewHolder;

import app.lifecycle.LifecycleBinding;

import app.nav.TaskRunnable;

import app.permissions.model.PermissionKey;
import app.permissions.model.PermissionStatus;

import app.permissions.state.ResultEntry;
import app.permissions.state.ResultState;
import app.permissions.state.ResultStore;

import kotlin.Unit;

import app.scan.ScanViewModel;

import app.scan.actions.ScanPermissionChanged;

import app.sync.Subscription;

import app.ui.compose2.ComposeUtils;

import app.views.ViewBinder;
import app.views.ViewCallback;

import compose.recomposer.AnimatedFloat;
import compose.recomposer.DisposableResult;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Several one-argument callbacks in one class; {@code id} selects which one runs.
 */
public final class CallbackDispatcher extends Lambda implements Function1 {
	/**
	 * Fixed at construction; the same value picks the branch in invoke and again inside
	 * disposableEffect and onPermissionResult.
	 */
	public final int id;
	/**
	 * Type depends on id: a PermissionKey for ids 0 to 2, an ActivityResultLauncher for 3, the
	 * next Function1 for 4, a LifecycleObserver for 6, a ViewCallback for 7 and a Runnable for 9.
	 */
	public final Object argument;

	/**
	 * The object the callback acts on, such as a view model, ResultStore, ViewBinder, Lifecycle,
	 * LifecycleBinding, ViewHolder or Subscription.
	 */
	public final Object receiver;

	@Override
	public final Object invoke(Object obj) {
		switch (id) {
			case 0:
				onPermissionResult((PermissionStatus) obj);
				return Unit.INSTANCE;
			case 1:
				onPermissionResult((PermissionStatus) obj);
				return Unit.INSTANCE;
			case 2:
				onPermissionResult((PermissionStatus) obj);
				return Unit.INSTANCE;
			case 3:
				return disposableEffect((DisposableEffectScope) obj);
			case 4:
				Map map = (Map) obj;
				ComposeUtils.checkNotNullParameter("permissionsResult", map);
				ResultStore resultStore = (ResultStore) this.receiver;
				resultStore.getClass();
				// For each key, the store's entries are scanned in order for the first whose key
				// equals it. Keys with no entry, or with a null value in the map, are skipped;
				// otherwise the entry's state is set to toResult(). For example, {A=true, B=null}
				// updates only A's entry. The whole map is then passed to the Function1 argument,
				// even if nothing matched.
				for (String str : (Set<String>) map.keySet()) {
					Iterator it = ((Iterable) resultStore.entries).iterator();
					while (true) {
						if (!it.hasNext()) {
							// Resetting to null means a failed scan gives null rather than the
							// last entry checked.
							obj = null;
							break;
						}
						obj = it.next();
						if (ComposeUtils.areEqual(((ResultEntry) obj).key, str)) {
							break;
						}
					}
					ResultEntry resultEntry = (ResultEntry) obj;
					if (resultEntry != null && ((Boolean) map.get(str)) != null) {
						ResultState result = resultEntry.toResult();
						resultEntry.state.setValue(result);
					}
				}
				((Function1) this.argument).invoke(map);
				return Unit.INSTANCE;
			case 5:
				return disposableEffect((DisposableEffectScope) obj);
			case 6:
				return disposableEffect((DisposableEffectScope) obj);
			case 7:
				return disposableEffect((DisposableEffectScope) obj);
			case 8:
				return disposableEffect((DisposableEffectScope) obj);
			case 9:
				Throwable cause = (Throwable) obj;
				((ViewHolder) this.receiver).view.removeCallbacks((Runnable) this.argument);
				return Unit.INSTANCE;
			default:
				Throwable error = (Throwable) obj;
				((Subscription) this.receiver).cancel(this.argument);
				return Unit.INSTANCE;
		}
	}

	/**
	 * Parameters come in the order receiver, id, argument; super(1) declares the arity of one.
	 */
	public CallbackDispatcher(Object obj, int i, Object obj2) {
		super(1);
		this.id = i;
		this.receiver = obj;
		this.argument = obj2;
	}

	public final DisposableResult disposableEffect(DisposableEffectScope DisposableEffect) {
		int i = this.id;
		Object obj = this.argument;
		Object obj2 = this.receiver;
		switch (i) {
			case 3:
				ComposeUtils.checkNotNullParameter("$this$DisposableEffect", DisposableEffect);
				ResultStore resultStore = (ResultStore) obj2;
				// The launcher stays on the store while the effect is active. The returned runnable
				// is the disposal.
				resultStore.launcher = (ActivityResultLauncher) obj;
				return new TaskRunnable(6, resultStore);
			// Ids 4 and 8, and any id without its own case, attach an observer to the lifecycle of
			// the ViewBinder's owner. The DisposableAction that is returned holds the binder and
			// that observer.
			case 4:
			case 8:
			default:
				ComposeUtils.checkNotNullParameter("$this$DisposableEffect", DisposableEffect);
				ViewBinder viewBinder = (ViewBinder) obj2;
				i_2 binderObserver = new i_2(viewBinder, 4, (AnimatedFloat) obj);
				viewBinder.owner.getLifecycle().addObserver(binderObserver);
				return new DisposableAction(viewBinder, 10, binderObserver);
			case 5:
				ComposeUtils.checkNotNullParameter("$this$DisposableEffect", DisposableEffect);
				// Id 5 does no setup; it only returns a TaskRunnable built over the entry.
				ResultEntry resultEntry = (ResultEntry) obj2;
				resultEntry.getClass();
				return new TaskRunnable(7, resultEntry);
			case 6:
				ComposeUtils.checkNotNullParameter("$this$DisposableEffect", DisposableEffect);
				Lifecycle lifecycle = (Lifecycle) obj2;
				LifecycleObserver lifecycleObserver = (LifecycleObserver) obj;
				// The observer is added now, and a DisposableAction holding the same lifecycle and
				// observer is returned as the effect's result.
				lifecycle.addObserver(lifecycleObserver);
				return new DisposableAction(lifecycle, 8, lifecycleObserver);
			case 7:
				ComposeUtils.checkNotNullParameter("$this$DisposableEffect", DisposableEffect);
				ViewCallback viewCallback = (ViewCallback) obj;
				LifecycleBinding lifecycleBinding = (LifecycleBinding) obj2;
				// Same pattern as id 6, but the observer is built here and added to the binding's
				// own lifecycle.
				i_2 bindingObserver = new i_2(viewCallback, 3, lifecycleBinding);
				lifecycleBinding.lifecycle.addObserver(bindingObserver);
				return new DisposableAction(lifecycleBinding, 9, bindingObserver);
		}
	}

	public final void onPermissionResult(PermissionStatus permissionStatus) {
		int i = this.id;
		Object obj = this.argument;
		Object obj2 = this.receiver;
		// Ids 0 and 1 send different action types to two separate MainViewModel classes; id 2, and
		// any other id, goes to ScanViewModel.dispatch.
		switch (i) {
			case 0:
				ComposeUtils.checkNotNullParameter("permissionStatus", permissionStatus);
				((MainViewModel) obj2).onAction(new PermissionResultAction(permissionStatus, (PermissionKey) obj));
				return;
			case 1:
				ComposeUtils.checkNotNullParameter("permissionStatus", permissionStatus);
				((app.actions.MainViewModel) obj2).onAction(new OnBluetoothPermissionsStatusChanged(permissionStatus, (PermissionKey) obj));
				return;
			default:
				ComposeUtils.checkNotNullParameter("permissionStatus", permissionStatus);
				((ScanViewModel) obj2).dispatch(new ScanPermissionChanged(permissionStatus, (PermissionKey) obj));
				return;
		}
	}
}
