package app.snackbar

import androidx.compose.material3.SnackbarHostState
import app.nav.Router

/** The device screen's snackbar host. */
class SnackbarHostController(snackbarHostState: SnackbarHostState) : Router(snackbarHostState)
