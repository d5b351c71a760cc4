/*
 * Gathers the app's top-level Compose screens and UI helpers as static members of one companion
 * object: the blank start screen, the back-stack destination host, the paywall, the main and
 * search screens, and helpers for permission messages, theme labels and packed sizes.
 * PurchaseScreen drives the paywall: it runs the view model's navigation events on the app
 * navigator, observes the view model's state, and hands user actions, the back key and dialog
 * results to the view model through remembered dispatchers. PurchaseContent crossfades from a
 * spinner to the loaded paywall, over which a purchase overlay crossfades in turn; Paywall needs
 * the hosting Activity, found by unwrapping the composition's context.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.dialog.model.DialogResult
import app.dialog.ui.DialogHost
import app.host.R
import app.navigation.impl.rememberAppNavigator
import app.onboarding.model.BackAction
import app.onboarding.model.ContinueAction
import app.onboarding.model.DismissAction
import app.onboarding.model.LoadedPurchaseState
import app.onboarding.model.NavigationEffect
import app.onboarding.model.PrivacyAction
import app.onboarding.model.PurchaseAction
import app.onboarding.model.PurchaseOverlay
import app.onboarding.model.PurchaseState
import app.onboarding.model.TermsAction
import app.onboarding.ui.ComposableSingletons
import app.onboarding.ui.EventDispatcher
import app.onboarding.ui.LifecycleFlowCollector
import app.onboarding.ui.NavigationEffectCollector
import app.onboarding.ui.PurchaseViewModel
import app.onboarding.ui.StateKeyMapper
import app.ui.button.ButtonComposableCache
import compose.navigation.NavEntry
import functions.RouteContent
import kotlinx.coroutines.CoroutineScope
import navigation.DestinationScreen

/** The app's screens and UI helpers; open, as app/state extends it. */
open class UiUtilsKt {
    /**
     * Every member is JvmStatic, so other code calls it on the class without needing an instance.
     */
    companion object {
        /** The blank start screen, shown until the app moves on to its first screen. */
        @JvmStatic
        @Composable
        fun RestartableContainer() {
            // Draws nothing but the theme's background across the whole screen.
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
        }

        /** Shows a destination in the scope of its back stack entry. */
        @JvmStatic
        @Composable
        fun ObserveLoadState(
            scope: AnimatedContentScope,
            destination: NavEntry,
            navController: NavHostController,
            entry: NavBackStackEntry,
            dependencies: RouteContent
        ) {
            // Built once per back stack entry: recompositions of the same entry reuse the
            // DestinationScreen, and a new entry gets a new one.
            val screen = remember(entry) { DestinationScreen(destination, entry, navController, scope, dependencies) }
            // The current composer and 0 changed bits are passed explicitly, because the
            // destination's navigate takes them as arguments.
            destination.navigate(screen, currentComposer, 0)
        }

        /** The scope of a view model, cancelled when it is cleared. */
        @JvmStatic
        fun getOrCreateViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

        /**
         * The paywall: the product of the placement's SKU with Continue, the legal links and a way out;
         * a progress indicator until the product has loaded; over it, the overlay of a running purchase.
         */
        @OptIn(ExperimentalAnimationApi::class)
        @JvmStatic
        @Composable
        fun PurchaseContent(state: PurchaseState, onAction: (PurchaseAction) -> Unit) {
            // The crossfade runs only when the key StateKeyMapper derives from the state changes,
            // not on every new state value that has the same key.
            @Suppress("UNCHECKED_CAST")
            updateTransition(state, "paywall").Crossfade(contentKey = StateKeyMapper.STATE_CLASS_KEY as (PurchaseState) -> Any?) {
                Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                    // Any state that is not a LoadedPurchaseState counts as still loading and
                    // shows the centred spinner.
                    if (it is LoadedPurchaseState) {
                        Paywall(it, onAction)
                        // The overlay is drawn after the paywall in the same Box, so it lies above
                        // it; a null overlay draws nothing.
                        it.overlay?.let { overlay ->
                            @Suppress("UNCHECKED_CAST")
                            updateTransition(overlay, "overlay").Crossfade(
                                contentKey = StateKeyMapper.OVERLAY_KEY as (PurchaseOverlay) -> Any?,
                                content = ComposableSingletons.overlayLambda.composable<@Composable (PurchaseOverlay) -> Unit>(),
                            )
                        }
                    } else {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                }
            }
        }

        @Composable
        private fun Paywall(state: LoadedPurchaseState, onAction: (PurchaseAction) -> Unit) {
            // ContinueAction carries the hosting Activity, taken from the local context.
            val activity = LocalContext.current.activity()
            // This is the selected item of the loaded state; its name and one-time offer price
            // fill the two texts below.
            val product = state.selectedPurchaseItem.sku
            Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                IconButton(onClick = { onAction(DismissAction) }, modifier = Modifier.align(Alignment.End)) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.paywall_close))
                }
                // This spacer and the one after the price split the free height equally, which
                // centres the name and price between the close button and Continue.
                Spacer(Modifier.weight(1f))
                Text(product.name, style = MaterialTheme.typography.headlineSmall)
                // Without a one-time offer the price text is empty rather than null.
                Text(product.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty(), style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.weight(1f))
                // The button's content is a shared composable from ButtonComposableCache, cast to
                // a RowScope lambda.
                Button(
                    onClick = { onAction(ContinueAction(activity)) },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    content = ButtonComposableCache.iconContent.composable<@Composable RowScope.() -> Unit>(),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = { onAction(TermsAction) }) { Text(stringResource(R.string.terms_of_use)) }
                    TextButton(onClick = { onAction(PrivacyAction) }) { Text(stringResource(R.string.privacy_policy)) }
                }
            }
        }

        /** What covers the paywall while a purchase runs, and once it is made; it takes the taps meanwhile. */
        @JvmStatic
        @Composable
        fun PurchaseOverlayContent(overlay: PurchaseOverlay) {
            // Draws a black scrim at 60% alpha. The clickable has no indication and an empty
            // handler, so it takes every tap without a ripple and the paywall below cannot be
            // used.
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f))
                    .clickable(MutableInteractionSource(), indication = null) {},
                contentAlignment = Alignment.Center,
            ) {
                // The when covers both overlay values: a spinner while the purchase runs, a white
                // check once it is made.
                when (overlay) {
                    PurchaseOverlay.PROGRESS -> CircularProgressIndicator()
                    PurchaseOverlay.PURCHASED -> Icon(Icons.Filled.CheckCircle, null, Modifier.size(72.dp), tint = Color.White)
                }
            }
        }

        /** The paywall screen: the view model's state, its effects run on the navigator, its dialogs and back. */
        @JvmStatic
        @Composable
        fun PurchaseScreen(viewModel: PurchaseViewModel, navController: NavController) {
            val navigator = rememberAppNavigator(navController)
            val uriHandler = LocalUriHandler.current
            val lifecycleOwner = LocalLifecycleOwner.current
            // The collection restarts when the view model or the navigator changes. Each
            // navigation event is run against the navigator and the uri handler, through the
            // lifecycle owner with STARTED as its state.
            LaunchedEffect(viewModel, navigator) {
                @Suppress("UNCHECKED_CAST")
                val runEffect = NavigationEffectCollector(navigator, uriHandler, null) as suspend (NavigationEffect) -> Unit
                LifecycleFlowCollector(viewModel.navigationEvents, lifecycleOwner, Lifecycle.State.STARTED, runEffect).collect()
            }
            // The screen recomposes on each new state value.
            val state by viewModel.state.collectAsState()
            @Suppress("UNCHECKED_CAST")
            val onAction = remember(viewModel) { EventDispatcher(viewModel, 1) as (PurchaseAction) -> Unit }
            // System back goes to the view model as BackAction instead of popping the stack here.
            BackHandler { onAction(BackAction) }
            PurchaseContent(state, onAction)
            @Suppress("UNCHECKED_CAST")
            DialogHost(navigator, remember(viewModel) { EventDispatcher(viewModel, 0) as (DialogResult) -> Unit })
        }

        /** Opens the page in the browser. */
        @JvmStatic
        fun openUriInBrowser(host: UriHandler, url: String) {
            host.openUri(url)
        }

        /** A composable lambda singleton as the function type it is (one object serves every arity). */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Any.composable(): T = this as T

        /**
         * Walks up the chain of ContextWrapper base contexts until it finds an Activity; a context
         * that is neither throws ClassCastException on the cast.
         */
        private tailrec fun Context.activity(): Activity = if (this is Activity) this else (this as ContextWrapper).baseContext.activity()

        /** The main screen, start style: it opens with the app. */
        @JvmStatic
        @Composable
        fun NavHostRoot(viewModel: app.screens.ScreenViewModel) {
            // Both main screen styles show the same MainScreen; the cast throws if the view model
            // is not a MainViewModel.
            app.permissions.MainScreen(viewModel as app.permissions.MainViewModel)
        }

        /** The main screen, default style. */
        @JvmStatic
        @Composable
        fun NavHostScreen(viewModel: app.screens.ScreenViewModel) {
            app.permissions.MainScreen(viewModel as app.permissions.MainViewModel)
        }

        /** The search screen. */
        @JvmStatic
        @Composable
        fun SearchScreen(navigator: app.nav.Navigator) {
            // BillingRoute draws the search destination, with the navigator as given.
            app.compose.support.BillingRoute(navigator)
        }

        /** The message that the [type] permissions were denied for good. */
        @JvmStatic
        fun getLabelResource(type: Any?): Int = when (type) {
            // Only LOCATION picks the location message; any other value, null included, gets the
            // bluetooth message.
            app.permissions.model.PermissionType.LOCATION -> app.host.R.string.permission_denied_location
            else -> app.host.R.string.permission_denied_bluetooth
        }

        /** The string resource that names the theme. */
        @JvmStatic
        fun getIconResource(mode: prefs.FinderAppTheme): Int = mode.label

        /** The Pro badge of a user who has Pro. */
        @JvmStatic
        @Composable
        fun StatusIcon(modifier: Modifier? = null) {
            // The image's description is the active-Pro string, so accessibility services announce
            // it.
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(app.host.R.drawable.ic_toolbar_pro),
                androidx.compose.ui.res.stringResource(app.host.R.string.settings_pro_active),
                modifier ?: Modifier,
            )
        }
    

        /** The size in pixels (two ints packed in a long) as a Size (two floats packed in a long). */
        @JvmStatic
        fun toPackedSize(size: Long): Long {
            // The high 32 bits hold the width in whole pixels, turned into a float and then into
            // its raw bit pattern. For example, size 0x0000006400000032 (100 by 50) gives width
            // bits 0x42C80000.
            val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
            // toInt keeps only the low 32 bits, the height: 50 becomes 50f, whose bits are
            // 0x42480000.
            val height = size.toInt().toFloat().toRawBits().toLong()
            // The mask drops the sign extension that toLong adds to a negative float's bits, which
            // would otherwise overwrite the width. The example yields 0x42C8000042480000.
            return (width shl 32) or (height and 0xFFFFFFFFL)
        }
    }
}
