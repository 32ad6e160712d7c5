package app.notifications

/** A local reminder as NotificationBroadcast shows it; [extras] become the tap intent's REDIRECT_* extras. */
data class NotificationPayload(val title: String, val message: String, val extras: Map<String, String>)
