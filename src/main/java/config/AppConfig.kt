package config

/** The remote config, as the main screen reads it. */
typealias AppConfig = app.remoteconfig.RemoteConfigRepository
