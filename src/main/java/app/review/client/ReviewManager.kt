package app.review.client

import android.content.Context
import android.content.pm.PackageManager
import app.logging.PlayLogger
import app.review.service.ReviewService
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager

/**
 * The in-app review client: the library's review manager, or its FakeReviewManager on a device
 * without the Play Store (as under Robolectric), behind the service the request runs through.
 */
class ReviewManager(context: Context) {
    @JvmField
    val packageName: String = context.packageName

    @JvmField
    val manager: com.google.android.play.core.review.ReviewManager =
        if (hasPlayStore(context)) ReviewManagerFactory.create(context) else FakeReviewManager(context)

    @JvmField
    val service: ReviewService? = ReviewService(manager)

    companion object {
        @JvmField
        val logger = PlayLogger("ReviewService")

        private fun hasPlayStore(context: Context) = try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
