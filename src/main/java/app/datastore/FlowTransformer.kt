/*
 * Adapts each value for a downstream FlowCollector using the transform selected by transformIndex,
 * then forwards the result to delegate, drops it, or throws. Every branch first casts the value to
 * the type its index expects, so a value of the wrong type fails with ClassCastException. The
 * transforms unwrap stored state, turn sizes into constraints, filter booleans, summarise ad and
 * billing flags, collect paywall SKU ids, window and summarise Bluetooth signal samples, and
 * flatten maps. Indexes without a branch forward every non-null value unchanged.
 */
package app.datastore

import app.billing.ProductStateList as ProductState
import app.remoteconfig.model.AdsConfig
import app.remoteconfig.model.ConfigItem
import app.remoteconfig.model.PaywallConfig
import app.startup.InitializationException
import bluetooth.scan.model.DeviceReading
import bluetooth.scan.model.DeviceScan
import bluetooth.scan.model.Quality
import bluetooth.scan.model.SignalStrength
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformer(
    private val delegate: FlowCollector<Any?>,
    private val transformIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (transformIndex) {
            0 -> {
                // Only a loaded value reaches delegate; failed and closed states rethrow the
                // throwable they carry, and any other state throws.
                val item = value as ValueState
                when (item) {
                    is ValueFailure -> throw item.throwable
                    is ValueClosed -> throw item.throwable
                    is ValueLoaded -> delegate.emit(item.value)
                    is ValueUninitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                    else -> throw InitializationException()
                }
            }
            1 -> {
                val item = value as SizeValue
                // Unspecified maps straight to Constraints.Unspecified and skips the half-pixel
                // check below.
                val constraints: Constraints? = if (item == SizeValue.Unspecified) {
                    Constraints.Unspecified
                } else {
                    val maxSize = LayoutDefaults.maxSize

                    // Sizes below half a pixel in either direction produce no constraints
                    if (item.width >= 0.5f && item.height >= 0.5f) {
                        val width: Bound = if (!item.width.isInfinite() && !item.width.isNaN()) {
                            // roundToInt rounds halves upward, so a width of 12.5f becomes
                            // Fixed(13) and 12.4f becomes Fixed(12).
                            Fixed(item.width.roundFloatToInt())
                        } else {
                            // An infinite dimension becomes Unbounded instead of a fixed size.
                            Bounds.Unbounded
                        }
                        val height: Bound = if (!item.height.isInfinite() && !item.height.isNaN()) {
                            Fixed(item.height.roundFloatToInt())
                        } else {
                            Bounds.Unbounded
                        }
                        Constraints(width, height)
                    } else {
                        null
                    }
                }
                // A null result (a size under half a pixel) is dropped, so nothing is emitted for
                // that value.
                if (constraints != null) {
                    delegate.emit(constraints)
                }
            }
            2 -> {
                val item = value as Boolean
                // Only true is forwarded; false values are swallowed.
                if (item) {
                    delegate.emit(item)
                }
            }
            3 -> {
                val item = value as Boolean
                // The reverse of the true-only filter: only false is forwarded.
                if (!item) {
                    delegate.emit(item)
                }
            }
            4 -> {
                val item = value as AdsConfig
                // Emits true when at least one of the five banner flags is enabled.
                delegate.emit(item.mainBannerAdEnabled or item.searchBannerAdEnabled or item.deviceDetailsBannerAdEnabled or item.settingsBannerAdEnabled or item.howItWorksBannerAdEnabled)
            }
            5 -> {
                delegate.emit((value as ProductState).hasCachedProducts())
            }
            6 -> {
                // Every item must be a PaywallConfig or the branch throws; SKU ids are collected,
                // and toSet removes duplicates while keeping first-seen order.
                val item = value as List<ConfigItem>
                delegate.emit(item.map {
                    when (it) {
                        is PaywallConfig -> singletonListOf(it.skuId)
                        else -> throw InitializationException()
                    }
                }.flatten().toSet().toList())
            }
            7 -> {
                val item = value as Boolean
                if (item) {
                    delegate.emit(item)
                }
            }
            8 -> {
                val item = value as Boolean
                if (item) {
                    delegate.emit(item)
                }
            }
            9 -> {
                delegate.emit((value as Map<String, DeviceScan>).entries.map { entry ->
                    val scan = entry.value
                    // Samples up to 3.5 s old; samples aged 1000, 2000 and 3000 ms give two fresh
                    // samples, too few, so all three from this wider window are kept.
                    val wideSamples = scan.samples.filter { sample -> System.currentTimeMillis() - sample.time <= 3500L }
                    val freshSamples = scan.samples.filter { sample -> System.currentTimeMillis() - sample.time <= 2500L }
                    // Prefer the shorter window once it holds at least three samples
                    val cleanedSamples = if (freshSamples.size >= 3) freshSamples else wideSamples
                    scan.copy(samples = cleanedSamples)
                })
            }
            10 -> {
                delegate.emit((value as List<DeviceScan>).map { deviceScan ->
                    val sortedSamples = deviceScan.samples.sortedBy { it.rssi }
                    // Computed before the median so that a single in-range reading anywhere in the
                    // list triggers the shift.
                    val hasOptimal = sortedSamples.any { it.rssi in -20..30 }
                    val summarySr = if (sortedSamples.isNotEmpty()) {
                        // The median reading (an even count averages the middle two, truncated toward
                        // zero): -25, -20 and 10 give -20; -20 falls in range, so the result is -90.
                        val medianRssi = (sortedSamples[(sortedSamples.size - 1) / 2].rssi + sortedSamples[sortedSamples.size / 2].rssi) / 2
                        // Readings that touch the -20..30 range are shifted down by 70
                        val adjustedMedian = if (hasOptimal) medianRssi - 70 else medianRssi
                        SignalStrength(
                            adjustedMedian,
                            if (hasOptimal) Quality.GOLDEN_RANGE_ADJUSTED else Quality.RAW
                        )
                    } else {
                        // A device with no samples still yields a reading, with a null signal
                        // strength.
                        null
                    }
                    DeviceReading(
                        deviceAddress = deviceScan.deviceAddress,
                        deviceName = deviceScan.deviceName,
                        signalStrength = summarySr,
                        lastSeen = deviceScan.lastSeen
                    )
                })
            }
            11 -> {
                val map = value as Map<Any, Any?>
                // Keys are discarded and values are emitted as a list in the map's iteration
                // order.
                delegate.emit(map.values.toList())
            }
            else -> {
                // Unknown indexes pass values through, except nulls, which are dropped.
                if (value != null) delegate.emit(value)
            }
        }
    }
}

private fun Float.roundFloatToInt(): Int = roundToInt()

private fun <T> singletonListOf(value: T): List<T> = listOf(value)
