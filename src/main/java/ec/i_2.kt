package ec

/** The first commit's name for a kotlinx.coroutines flow that the ad screen's composables take (StateFlow or Flow). */
typealias i_2 = kotlinx.coroutines.flow.Flow<*>
