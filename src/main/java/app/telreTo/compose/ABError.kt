package app.telreTo.compose

/** The error a diet-plan load reports to TelreToViewModel.selectDay; [short] is set when it failed. */
data class ABError(val short: String? = null)
