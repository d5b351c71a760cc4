package billingstate

// The search screen's state under the names its root (AppHelpersKt.kt) uses.

typealias BillingUiState = app.scan.model.ScanUiState
typealias PermissionListState = listing.ListingContent
