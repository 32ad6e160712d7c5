// Stand-in for DataStore's internal single-process store (SingleProcessDataStore and its Final
// state), which platform/DispatchLambda.kt kind 7 updates when the store's scope completes.
package filestore

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class FileStore(val file: File) {
    val state = MutableStateFlow<Any?>(null)

    companion object {
        @JvmField val activeFiles: MutableSet<String> = mutableSetOf()
        @JvmField val activeFilesLock = Any()
    }
}

class FinalState(val finalException: Throwable)
