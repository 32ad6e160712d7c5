package app.support

/** The first commit's name for appcompat's [androidx.appcompat.app.AlertDialog.Builder]. */
typealias DialogBuilder = androidx.appcompat.app.AlertDialog.Builder
