package app.support

/** The dialog builder of the profile screen's invitations (app/quariro/ProfileActionHandler.kt). */
typealias AppDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
