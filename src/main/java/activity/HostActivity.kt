package activity

/** The first commit's name for the activity an IntentFactory starts from: any [android.app.Activity]. */
typealias HostActivity = android.app.Activity
