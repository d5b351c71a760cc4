/*
 * Keeps one shared factory instance per kind of event. Each static field fixes an id, and
 * createEvent, reached through invoke, maps that id to an action. The action is a new EntryAction
 * tagged with an EntrySource, a new ShowDialogAction, or a shared singleton action. Ids 4 and 7
 * both give DismissAction, and id 11 or any id with no case gives BluetoothSettingsAction.
 */
package app.permissions;

import app.actions.PermissionAction;

import app.actions.BackAction;
import app.actions.BluetoothSettingsAction;
import app.actions.DismissAction;
import app.actions.EntryAction;
import app.actions.HomeAction;
import app.actions.LocationSettingsAction;
import app.actions.OpenSettingsAction;
import app.actions.ScanAction;
import app.actions.ShowDialogAction;

import app.billing.EntrySource;

import app.dialog.model.TextDialog;

import app.host.R;

import distance.ParameterizedText;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Each instance creates one {@link PermissionAction}, chosen by {@code id}.
 */
public final class EventFactory extends Lambda implements Function0 {
	public static final EventFactory appStart = new EventFactory(0);
	public static final EventFactory onboarding = new EventFactory(1);
	public static final EventFactory permissionDenied = new EventFactory(2);
	public static final EventFactory locationSettings = new EventFactory(3);
	public static final EventFactory defaultAction = new EventFactory(4);
	public static final EventFactory mainScreenButton = new EventFactory(5);
	public static final EventFactory paywall = new EventFactory(6);
	public static final EventFactory baseAction = new EventFactory(7);
	public static final EventFactory nestedAction = new EventFactory(8);
	public static final EventFactory lifecycleAction = new EventFactory(9);
	public static final EventFactory refreshAction = new EventFactory(10);
	public static final EventFactory fallbackAction = new EventFactory(11);
	/**
	 * Chosen at construction; the constructor is public, so ids other than those of the static
	 * fields can also be built.
	 */
	public final int id;

	public EventFactory(int i) {
		super(0);
		this.id = i;
	}

	/**
	 * Ids 0, 1, 5 and 6 build a new object on every call; the other ids return the same INSTANCE
	 * each time.
	 */
	public final PermissionAction createEvent() {
		switch (this.id) {
			case 0:
				return new EntryAction(EntrySource.APP_START);
			case 1:
				return new EntryAction(EntrySource.ONBOARDING);
			case 2:
				return OpenSettingsAction.INSTANCE;
			case 3:
				return ScanAction.INSTANCE;
			case 4:
				return DismissAction.INSTANCE;
			case 5:
				return new EntryAction(EntrySource.MAIN_SCREEN_BUTTON);
			case 6:
				// Builds a TextDialog from two string resources, passed as the second and fourth
				// arguments, wrapped in a new ShowDialogAction.
				return new ShowDialogAction(new TextDialog(1, (ParameterizedText) new ParameterizedText(R.string.premium_no_purchases_title), null, (ParameterizedText) new ParameterizedText(R.string.premium_no_purchases_off), null, 44));
			case 7:
				return DismissAction.INSTANCE;
			case 8:
				return HomeAction.INSTANCE;
			case 9:
				return BackAction.INSTANCE;
			case 10:
				return LocationSettingsAction.INSTANCE;
			default:
				return BluetoothSettingsAction.INSTANCE;
		}
	}

	@Override
	public final Object invoke() {
		return createEvent();
	}

	// The factories under the getter names PermissionCheckCoroutine calls.
	public static EventFactory getLocationSettings() {
		return locationSettings;
	}

	public static EventFactory getDefaultAction() {
		return defaultAction;
	}

	public static EventFactory getBaseAction() {
		return baseAction;
	}

	public static EventFactory getNestedAction() {
		return nestedAction;
	}

	public static EventFactory getRefreshAction() {
		return refreshAction;
	}

	public static EventFactory getFallbackAction() {
		return fallbackAction;
	}

	public static EventFactory getPermissionDenied() {
		return permissionDenied;
	}
}
