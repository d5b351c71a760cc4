package datastore

import app.datastore.FlowTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream flow, each value passed through FlowTransformer's mapping of the given kind. */
class IndexedFlowTransformer(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FlowTransformer(collector, kind))
    }
}
