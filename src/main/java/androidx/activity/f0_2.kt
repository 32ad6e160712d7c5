package androidx.activity

/** The first commit's (R8) name for [OnBackPressedDispatcher]. */
typealias f0_2 = OnBackPressedDispatcher
