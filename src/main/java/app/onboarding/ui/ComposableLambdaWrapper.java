/*
 * Function2 taking a Composer and an int that re-runs one of nineteen composables. Each instance
 * captures two objects and a set of change flags. renderContent casts the two objects to the
 * parameter types of the composable chosen by $switching_field and calls it with the captured
 * flags. invoke only unpacks its two arguments and hands them to renderContent, so adding a case
 * means touching renderContent's switch alone.
 */
package app.onboarding.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.bluetooth.screen.DeviceScreensKt;
import app.ui.compose.ScreenContentLambda;

import androidx.navigation.NavHostController;

import app.bluetooth.screen.Loaded;
import app.bluetooth.screen.DeviceDetailScreen;
import app.bluetooth.screen.DeviceScreen;
import app.common.CallbackContent;
import app.common.screen.ScreenNavigator;
import app.onboarding.model.PurchaseState;
import app.compose.support.AppHelpersKt;
import kotlin.Unit;
import listing.ListingContent;
import compose.navigation.RouteInfo;
import app.routing.ui.RouteViewKt;
import app.settings.model.DefaultRowItem;
import app.settings.model.InfoRowItem;
import app.settings.model.ScaffoldConfig;
import app.settings.model.SectionHeaderItem;
import app.settings.model.SettingsRowItem;
import app.settings.navigation.SettingsNavigator;
import app.settings.screen.SettingsScreen;
import app.settings.ScreenComponentsKt;
import app.settings.ui.ScreenComposableSingletons;
import app.settings.SettingsViewModel;
import app.ui.UiUtilsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Restart lambda for composables; {@code $switching_field} selects the composable to re-invoke. */
public final class ComposableLambdaWrapper extends Lambda implements Function2 {
    /**
     * Second argument of the chosen composable; its type depends on the case, for example
     * Function1 in case 0, ScreenNavigator in case 1, Function3 in cases 12 and 13, and
     * NavHostController in case 17.
     */
    public final Object $state$delegate;
    /**
     * Case selector read by renderContent: 0 to 17 each pick one composable, and any other value
     * falls to the CallbackContent default.
     */
    public final int $switching_field;
    /**
     * First argument or receiver of the chosen composable; case 7 builds its wrapper with null
     * here and never reads it.
     */
    public final Object $this_run;
    /**
     * Flags captured when the wrapper was built; every case forwards these, not the flags
     * renderContent is called with.
     */
    public final int $$changed;

    /**
     * Parameter order differs from field order: both objects come first, then the flags, then the
     * selector. For example, (null, onEvent, changed, 7) builds a case-7 wrapper.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, int i, int i2) {
        super(2);
        this.$switching_field = i2;
        this.$this_run = obj;
        this.$state$delegate = obj2;
        this.$$changed = i;
    }

    /**
     * The captured objects must match the types the selected case expects; a mismatched pairing
     * fails with ClassCastException at the cast, before the composable runs.
     */
    public final void renderContent(Composer composer, int i) {
        // Each case is a single call, except case 7, which draws its content inline.
        switch (this.$switching_field) {
            case 0:
                // Each case reuses the flags captured at creation with bit 0 set. For example,
                // captured flags 6 become 7 before updateChangedFlags runs.
                UiUtilsKt.PurchaseContent((PurchaseState) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                ((DeviceScreen) this.$this_run).Content((ScreenNavigator) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 2:
                ((DeviceDetailScreen) this.$this_run).Content((ScreenNavigator) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 3:
                DeviceScreensKt.LoadedContent((Loaded) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 4:
                AppHelpersKt.PermissionList((ListingContent) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 5:
                ScreenComponentsKt.OverviewSection((SettingsRowItem) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 6:
                ScreenComponentsKt.ModeSection((InfoRowItem) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            // Case 7 reads only the captured second argument, treating it as the onEvent callback.
            case 7:
                Function1 onEvent = (Function1) this.$state$delegate;
                // Computed before the group opens so that the wrapper registered below captures
                // these same flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                float columnSectionDefault = ScreenComponentsKt.ColumnSectionDefault;
                Composer composerImpl = composer;
                // startRestartGroup and endRestartGroup must stay paired around the body; the
                // integer key marks this group's place in the composition.
                composerImpl.startRestartGroup(-1140398320);
                // The content slot is a composable lambda around ScreenContentLambda with variant
                // 7 and onEvent; the other slot is the shared
                // ScreenComposableSingletons.columnContent.
                ScreenComponentsKt.ColumnSection(ScreenComposableSingletons.columnContent, ComposableLambdaKt.composableLambda(composerImpl, 1082267865, true, new ScreenContentLambda(null, 7, onEvent)), composerImpl, 54);
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                // A non-null scope is given a fresh case-7 wrapper, so a restart re-enters
                // renderContent with the same onEvent and flags.
                if (scope != null) {
                    scope.updateScope(new ComposableLambdaWrapper((Object) null, (Object) onEvent, changed, 7));
                    return;
                }
                return;
            case 8:
                ScreenComponentsKt.PrimaryHeader((SectionHeaderItem) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 9:
                // Unlike its neighbours, case 9 pairs a SettingsViewModel with a SettingsNavigator
                // rather than a callback.
                ScreenComponentsKt.CollectWhileResumed((SettingsViewModel) this.$this_run, (SettingsNavigator) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 10:
                ScreenComponentsKt.SecondaryHeader((DefaultRowItem) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 11:
                ScreenComponentsKt.AppScaffold((ScaffoldConfig) this.$this_run, (Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 12:
                ScreenComponentsKt.TitledSection((String) this.$this_run, (Function3) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 13:
                // Same ColumnSection that case 7 calls inline, here with both slots taken from the
                // captured objects.
                ScreenComponentsKt.ColumnSection((Function2) this.$this_run, (Function3) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 14:
                // Both captured objects are Strings here.
                ScreenComponentsKt.TitledText((String) this.$this_run, (String) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 15:
                ScreenComponentsKt.ClickableTitledSection((String) this.$this_run, (Function0) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 16:
                ((SettingsScreen) this.$this_run).Content((ScreenNavigator) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 17:
                // The second object must be a NavHostController.
                RouteViewKt.RouteView((RouteInfo) this.$this_run, (NavHostController) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            // Any selector outside 0 to 17, negatives included, lands here and treats the objects
            // as a CallbackContent and a Function1.
            default:
                ((CallbackContent) this.$this_run).Content((Function1) this.$state$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unpacks the arguments the same way: obj must be a Composer and obj2 a
        // Number, whose int value becomes the flags argument.
        switch (this.$switching_field) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 6:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 7:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 8:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 9:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 10:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 11:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 12:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 13:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 14:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 15:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 16:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            case 17:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        // Always returns Unit, whichever case ran.
        return Unit.INSTANCE;
    }
}
