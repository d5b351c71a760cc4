/*
 * Top-level functions with the config models' names and named parameters, so callers can build
 * each model by argument name. Each one passes its arguments on by position to the model's
 * constructor.
 */
package app.remoteconfig

import app.remoteconfig.model.AdsConfig
import app.remoteconfig.model.AnalyticsConfig
import app.remoteconfig.model.OnboardingConfig
import app.remoteconfig.model.PaywallEntryPointConfig
import app.remoteconfig.model.ProButtonType

// The config models under the argument names RemoteConfigRepository gives them.

fun PaywallEntryPointConfig(proButtonType: ProButtonType) = PaywallEntryPointConfig(proButtonType)

/**
 * Arguments are passed by position, so the order here must match the constructor's: a swap would
 * silently swap two flags.
 */
fun AnalyticsConfig(analyticsEnabled: Boolean, adAnalyticsEnabled: Boolean, billingAnalyticsEnabled: Boolean) =
    AnalyticsConfig(analyticsEnabled, adAnalyticsEnabled, billingAnalyticsEnabled)

/**
 * Five booleans in a row: the banner flags reach the constructor in exactly this order.
 */
fun AdsConfig(
    isMainBannerEnabled: Boolean,
    isSearchBannerEnabled: Boolean,
    isDeviceDetailsBannerEnabled: Boolean,
    isSettingsBannerEnabled: Boolean,
    isHowItWorksBannerEnabled: Boolean,
) = AdsConfig(isMainBannerEnabled, isSearchBannerEnabled, isDeviceDetailsBannerEnabled, isSettingsBannerEnabled, isHowItWorksBannerEnabled)

fun OnboardingConfig(isEnabled: Boolean) = OnboardingConfig(isEnabled)
