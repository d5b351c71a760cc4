package app.review

/** One in-app review request, made through [manager] (an app.review.client.ReviewManager). */
class ReviewRequest(@JvmField val manager: Any)
