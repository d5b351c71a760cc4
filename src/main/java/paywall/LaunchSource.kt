package paywall

/** Where the user came to the main screen from. */
typealias LaunchSource = app.model.SourceValue
