package app.model

/** Where the user came to the main screen from: the app's start or the onboarding. */
enum class SourceValue { SPLASH, ONBOARDING }
