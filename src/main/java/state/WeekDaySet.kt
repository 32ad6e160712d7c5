package state

import androidx.compose.runtime.snapshots.SnapshotStateList

/** The observable list of days (or weekly tasks) a displayed week holds. */
typealias WeekDaySet<T> = SnapshotStateList<T>
