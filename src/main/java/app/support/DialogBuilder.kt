package app.support

/** The first commit's name (in this package) for the platform's AlertDialog.Builder. */
typealias DialogBuilder = android.app.AlertDialog.Builder
