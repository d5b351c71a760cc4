/*
 * Performs one screen effect per call as a coroutine lambda. invoke calls create, which builds a
 * fresh handler holding the same dependencies and the effect in event, then runs invokeSuspend on
 * it with Unit. invokeSuspend matches the effect's type and carries out its Android side effect:
 * navigation, a permission request, settings or Bluetooth intents through the two launchers, an
 * in-app review request, vibration or haptic feedback, a dialog, a snackbar or an interstitial ad.
 * MainViewModel is shared by every handler: its lambdas go to the review listener and the
 * snackbar, and its adManager shows the ad.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import app.bluetooth.screen.DismissDialogEffect;
import app.bluetooth.screen.HideEffect;
import app.bluetooth.screen.NavigateBackEffect;
import app.bluetooth.screen.OpenSettingsEffect;
import app.bluetooth.screen.RequestBluetoothEnableEffect;
import app.bluetooth.screen.RequestPermissionEffect;
import app.bluetooth.screen.ScreenEffect;
import app.bluetooth.screen.ShowDialog;
import app.bluetooth.screen.ShowGrantBluetoothPermissionsSnackbar;
import app.bluetooth.screen.ShowInterstitialAdEffect;
import app.bluetooth.screen.Vibrate;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.logging.PlayLogger;
import app.navigation.ScreenHost;
import app.permission.PermissionRequester;
import app.permission.PermissionRequesterImpl;
import app.review.ReviewRequest;
import app.review.api.TaskResult;
import app.review.callbacks.ListenerCallback;
import app.review.client.ReviewManager;
import app.review.errors.ReviewErrorCodes;
import app.review.service.ConnectTask;
import app.review.service.ReviewService;
import app.snackbar.SnackbarHostController;
import app.startup.InitializationException;
import app.compose.support.AppHelpersKt;
import app.tasks.CompletionSource;
import com.google.android.gms.tasks.Task;
import app.ui.UiUtilsKt;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.ReviewListener;
import app.util.VibrationDuration;

public final class EffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The effect to perform. create sets it on the new instance before invokeSuspend reads it. An
     * instance built only through the constructor still holds null here; the cast then yields
     * null, no instanceof branch matches, and nothing happens.
     */
    public Object event;
    public final ActionHost actionHost;
    public final PermissionRequester permissionRequester;
    public final CoroutineLauncher settingsLauncher;
    public final CoroutineLauncher activityLauncher;
    public final Activity activity;
    public final SnackbarHostController snackbarHost;
    public final CoroutineScope viewModelScope;
    public final MainViewModel mainViewModel;

    public EffectHandler(ActionHost actionHost, PermissionRequester permissionRequester, CoroutineLauncher settingsLauncher, CoroutineLauncher activityLauncher, Activity activity, SnackbarHostController snackbarHost, CoroutineScope viewModelScope, MainViewModel mainViewModel, Continuation continuation) {
        // The arity 2 given to SuspendLambda matches the two arguments of invoke: the effect and
        // the continuation.
        super(2, continuation);
        this.actionHost = actionHost;
        this.permissionRequester = permissionRequester;
        this.settingsLauncher = settingsLauncher;
        this.activityLauncher = activityLauncher;
        this.activity = activity;
        this.snackbarHost = snackbarHost;
        this.viewModelScope = viewModelScope;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure is applied to the resume value before any work. The handler never
        // suspends, so invoke always passes Unit here.
        AppComposeUtilsKt.throwOnFailure(obj);
        ScreenEffect screenEffect = (ScreenEffect) this.event;
        if (screenEffect instanceof NavigateBackEffect) {
            ((ScreenHost) this.actionHost).navigator.navigateBack();
        } else if (screenEffect instanceof RequestPermissionEffect) {
            ((PermissionRequesterImpl) this.permissionRequester).request();
        } else if (screenEffect instanceof DismissDialogEffect) {
            // DismissDialogEffect is handled by opening the system location-source settings screen
            // through settingsLauncher.
            this.settingsLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        } else if (screenEffect instanceof OpenSettingsEffect) {
            AppHelpersKt.openAppSettings(this.activity);
        } else if (screenEffect instanceof HideEffect) {
            // HideEffect starts an in-app review request. The returned task is either already
            // failed or backed by the review service, and ReviewListener reacts when it completes.
            Activity activity = this.activity;
            MainViewModel mainViewModel = this.mainViewModel;
            DeviceEventLambda callback = new DeviceEventLambda(mainViewModel, 3);
            AppComposeUtilsKt.checkParameterNotNull("<this>", activity);
            Context applicationContext = activity.getApplicationContext();
            // The application context is used when present; the activity itself is used only if
            // getApplicationContext returns null.
            Context context = applicationContext == null ? activity : applicationContext;
            Object[] requestArgs = new Object[1];
            ReviewManager reviewManager = new ReviewManager(context);
            ReviewRequest reviewRequest = new ReviewRequest(reviewManager);
            ReviewManager manager = (ReviewManager) reviewRequest.manager;
            PlayLogger logger = ReviewManager.logger;
            requestArgs[0] = manager.packageName;
            // Logs the request at info level, with the manager's package name as the only format
            // argument.
            logger.info("requestInAppReview (%s)", requestArgs);
            Task task;
            // A null service takes the failure path. No connection is attempted, and the task is
            // built from a Status with code -1 instead of from the service.
            if (manager.service == null) {
                Object[] noArgs = new Object[0];
                // Level 6 is Log.ERROR, so this message is written only when error logging is
                // enabled for the PlayCore tag.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore",
                            PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                }
                Locale locale = Locale.getDefault();
                Object[] errorArgs = new Object[2];
                errorArgs[0] = -1;
                HashMap messages = ReviewErrorCodes.messages;
                Integer errorCode = -1;
                // When the messages table has no entry for -1, the detail is empty. Otherwise it
                // is that message followed by a reference suffix that includes the code's entry in
                // the names table.
                errorArgs[1] = !messages.containsKey(errorCode) ? ""
                        : (String) messages.get(errorCode)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) ReviewErrorCodes.names.get(errorCode) + ")";
                // With errorArgs {-1, detail}, this yields "Review Error(-1): " followed by the
                // detail, formatted in the default locale.
                String errorMessage = String.format(locale, "Review Error(%d): %s", errorArgs);
                Status status = new Status(-1, errorMessage);
                task = AppHelpersKt.failedTask(new TaskResult(status));
            } else {
                // The CompletionSource backs the task returned to the listener. requestTask wraps
                // the manager and this source and is handed to the connect task posted below.
                CompletionSource completionSource = new CompletionSource();
                ReviewService service = manager.service;
                ConnectTask requestTask = new ConnectTask(manager, completionSource, completionSource, 2);
                // The source is registered as pending, and its completion listener is attached,
                // inside one lock. Other code synchronizing on service.lock therefore sees both
                // steps together.
                synchronized (service.lock) {
                    service.pendingSources.add(completionSource);
                    completionSource.task.addOnCompleteListener(new ListenerCallback(service, completionSource, 1));
                }
                synchronized (service.lock) {
                    // getAndIncrement counts this request. A previous count above zero only adds a
                    // debug-level log line, and the connect task is posted either way. For
                    // example, the first request sees 0 and logs nothing, and the second sees 1
                    // and logs.
                    if (service.connectionCount.getAndIncrement() > 0) {
                        PlayLogger serviceLogger = service.logger;
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", PlayLogger.format(serviceLogger.tag, "Already connected to the service.", noArgs));
                        }
                    }
                }
                ConnectTask connectTask = new ConnectTask(service, completionSource, requestTask, 0);
                // The connect task is posted to the service's handler rather than run here, so
                // this method returns without waiting for the service.
                service.getHandler().post(connectTask);
                task = completionSource.task;
            }
            // The label is what the null check reports. Both branches above leave task set.
            AppComposeUtilsKt.checkExpressionNotNull("requestReviewFlow(...)", task);
            // The listener receives reviewRequest, the activity and a DeviceEventLambda bound to
            // the view model. It is attached the same way whether the task failed up front or
            // comes from the service.
            task.addOnCompleteListener(new ReviewListener(reviewRequest, activity, callback));
        } else if (screenEffect instanceof Vibrate) {
            Activity activity = this.activity;
            VibrationDuration duration = ((Vibrate) screenEffect).duration;
            AppComposeUtilsKt.checkParameterNotNull("<this>", activity);
            AppComposeUtilsKt.checkParameterNotNull("duration", duration);
            // API 29 and above uses the Vibrator service with a one-shot effect. Older versions
            // fall back to haptic feedback on the window's root view.
            if (Build.VERSION.SDK_INT >= 29) {
                Vibrator vibrator = activity.getSystemService(Vibrator.class);
                int ordinal = duration.ordinal();
                // Ordinal 0 vibrates for 200 ms and ordinal 1 for 1000 ms, both at the default
                // amplitude (-1) and with the same audio attributes.
                if (ordinal == 0) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200L, -1), new AudioAttributes.Builder().setContentType(4).setUsage(4).build());
                } else if (ordinal == 1) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000L, -1), new AudioAttributes.Builder().setContentType(4).setUsage(4).build());
                } else {
                    // Any other ordinal throws InitializationException, so a new VibrationDuration
                    // value must be handled in both API branches.
                    throw new InitializationException(0, 0);
                }
            } else {
                // Ordinal 0 maps to haptic constant 3 and ordinal 1 to 0. The chosen constant goes
                // to performHapticFeedback below.
                int ordinal2 = duration.ordinal();
                if (ordinal2 == 0) {
                    i = 3;
                } else if (ordinal2 == 1) {
                    i = 0;
                } else {
                    throw new InitializationException(0, 0);
                }
                activity.getWindow().getDecorView().getRootView().performHapticFeedback(i);
            }
        } else if (screenEffect instanceof ShowDialog) {
            ((ScreenHost) this.actionHost).showDialog(((ShowDialog) screenEffect).params);
        } else if (screenEffect instanceof ShowGrantBluetoothPermissionsSnackbar) {
            // The snackbar label comes from the effect's permission type.
            // DeviceActionLambda(mainViewModel, 0) is passed as the action, and the view model
            // scope is given to launchInScope.
            AppComposeUtilsKt.launchInScope(this.snackbarHost, this.activity, this.viewModelScope, UiUtilsKt.getLabelResource(((ShowGrantBluetoothPermissionsSnackbar) screenEffect).permissionType), new DeviceActionLambda(this.mainViewModel, 0));
        }
        // The Bluetooth-enable request goes through the activity launcher; its answer comes back as
        // OnEnableBluetoothResult. The interstitial shows on the activity.
        if (screenEffect instanceof RequestBluetoothEnableEffect) {
            this.activityLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        } else if (screenEffect instanceof ShowInterstitialAdEffect) {
            this.mainViewModel.adManager.showInterstitial(this.activity);
        }
        // No branch suspends, so invokeSuspend finishes in one pass and returns Unit, never
        // COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineScope viewModelScope = this.viewModelScope;
        MainViewModel mainViewModel = this.mainViewModel;
        EffectHandler effectHandler = new EffectHandler(this.actionHost, this.permissionRequester, this.settingsLauncher, this.activityLauncher, this.activity, this.snackbarHost, viewModelScope, mainViewModel, continuation);
        effectHandler.event = obj;
        return effectHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EffectHandler effectHandler = (EffectHandler) create((ScreenEffect) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored; invoke returns Unit regardless.
        effectHandler.invokeSuspend(unit);
        return unit;
    }
}
