package uitext

/** Text for the UI, resolved in composition. */
typealias UiText = distance.Text
