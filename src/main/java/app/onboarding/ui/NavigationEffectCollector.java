/*
 * Suspend lambda that carries out one NavigationEffect. NavigateBack pops the navigation back
 * stack, OpenUrl opens the address in a browser through the UriHandler, and ShowDialog asks the
 * navigator to show the dialog. invoke builds a fresh copy holding the effect through create and
 * runs it to completion at once.
 */
package app.onboarding.ui;

import androidx.compose.ui.platform.UriHandler;

import app.navigation.Navigator;
import app.navigation.impl.AppNavigator;
import app.onboarding.model.NavigateBack;
import app.onboarding.model.NavigationEffect;
import app.onboarding.model.OpenUrl;
import app.onboarding.model.ShowDialog;
import app.ui.UiUtilsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigationEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Navigator $navigator;
    public final UriHandler $host;
    /**
     * The effect to act on, set by create on the new instance before invokeSuspend reads it.
     */
    public Object value;

    public NavigationEffectCollector(Navigator navigator, UriHandler host, Continuation continuation) {
        super(2, continuation);
        this.$navigator = navigator;
        this.$host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationEffectCollector navigationEffectCollector = (NavigationEffectCollector) create((NavigationEffect) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns without suspending, so its return value is dropped and Unit is
        // returned directly.
        navigationEffectCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationEffectCollector navigationEffectCollector = new NavigationEffectCollector(this.$navigator, this.$host, continuation);
        navigationEffectCollector.value = obj;
        return navigationEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so this does
        // not trigger on that path.
        ResultKt.throwOnFailure(obj);
        NavigationEffect effect = (NavigationEffect) this.value;
        boolean z = effect instanceof NavigateBack;
        // The navigator must be an AppNavigator at run time, since both branches that use it cast
        // to that class.
        Navigator navigator = this.$navigator;
        if (z) {
            ((AppNavigator) navigator).navController.popBackStack();
        } else if (effect instanceof OpenUrl) {
            UiUtilsKt.openUriInBrowser(this.$host, ((OpenUrl) effect).url);
        } else if (effect instanceof ShowDialog) {
            ((AppNavigator) navigator).showDialog(((ShowDialog) effect).dialog);
        }
        // Effects of any other type, and a null effect, fall through with no action.
        return Unit.INSTANCE;
    }
}
