package measure

import android.content.Intent

/** An activity-result contract, as the copied registration code types it. */
abstract class Dimens {
    abstract fun parseResult(resultCode: Int, data: Intent?): Any?
}
