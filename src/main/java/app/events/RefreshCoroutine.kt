/*
 * Invoking returns whatever status the owner's handler reports for the measurement API.
 */
package app.events

class RefreshCoroutine(private val owner: EventOwner) {
    suspend operator fun invoke() = owner.handler.getMeasurementApiStatus()
}
