package app.review.api

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

/** The failure of a review request, with its status. */
class TaskResult(status: Status) : ApiException(status)
