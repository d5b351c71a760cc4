package R6

/** The payload that app.ui.compose.IndexedPayload pairs with an index. */
class f0_2
