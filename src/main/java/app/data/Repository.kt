package app.data

import androidx.compose.material3.SnackbarHostState
import app.nav.Router

/** The main screen's snackbar host. */
class Repository(snackbarHostState: SnackbarHostState) : Router(snackbarHostState)
