/*
 * Owns a billing client and keeps its connection up. Setup starts on the io context at
 * construction, and SetupListener receives the result. A failure or a disconnect reaches
 * reconnectWithBackoff, which waits and then connects again. The retry delay and the
 * isReconnecting flag are shared with the extension functions in this package, which read and
 * reset them.
 */
package billing.connection

import android.content.Context
import app.di.ApplicationScope
import app.di.IoDispatcherHolder
import billing.client.BillingClientImpl
import billing.client.ClientConfigBuilder
import billing.listener.ListenerAdapter
import billing.listener.PurchasesListener
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BillingConnector(
    context: Context,
    internal val coroutineScope: ApplicationScope,
    internal val coroutineContext: IoDispatcherHolder,
    internal val reconnectChannel: (String) -> Unit,
    listener: PurchasesListener,
) {
    /**
     * Set true once setup succeeds and false when the service disconnects; isReconnectingFlow
     * exposes it read-only.
     */
    internal val isReconnecting: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val isReconnectingFlow: StateFlow<Boolean> = isReconnecting
    /**
     * The next retry wait in milliseconds; setupResult puts it back to 1000 after a successful
     * setup.
     */
    internal var retryDelayMillis = 1000L


    private val billingClient: BillingClientImpl =
        ListenerAdapter(purchasesListener = listener).let { billingListener ->
            ClientConfigBuilder()
                .apply {
                    enablePendingPurchases = true
                    enablePrepaidPlans = false
                }
                .let {
                    BillingClientImpl(clientConfig = it, appContext = context, billingListener = billingListener)
                }
        }

    private val setupListener = SetupListener(connector = this)

    /** The client that the billing manager queries and buys through. */
    val client: BillingClient
        get() = billingClient


    init {
        coroutineScope.launch(coroutineContext) {
            startConnection()
        }
    }

    // Waits, doubles the delay up to one minute, then tries to connect again.
    internal suspend fun reconnectWithBackoff() {
        delay(retryDelayMillis)
        // Starting from 1000, the waits run 1000, 2000, 4000 and so on up to 32000; the next
        // doubling, 64000, is capped to 60000.
        retryDelayMillis = minOf( 60000L, retryDelayMillis * 2)
        startConnection()
    }

    fun startConnection() {
        billingClient.startConnection(setupListener)
    }
}
