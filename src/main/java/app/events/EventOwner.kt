package app.events

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** Holds the measurement manager that the attribution calls go to. */
class EventOwner(val handler: MeasurementManager)
