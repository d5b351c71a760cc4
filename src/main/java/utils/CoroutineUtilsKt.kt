/*
 * Offers two flat-argument bridges: one launches a coroutine, with a null context falling back to
 * EmptyCoroutineContext and a null start falling back to CoroutineStart.DEFAULT; the other checks
 * billing state.
 */
@file:JvmName("CoroutineUtilsKt")

package utils

import app.billing.ProductStateList
import app.billing.isPurchased as isPurchasedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** scope.launch(context, start, block); mask bits tell which arguments were left at their defaults. */
fun launchIn(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

/**
 * Calls the app.billing extension imported under the alias isPurchasedList, so this function does
 * not call itself.
 */
fun isPurchased(products: ProductStateList): Boolean = products.isPurchasedList()
