// Stand-in for Coil's internal DiskLruCache, whose journal-error flag platform/DispatchLambda.kt
// kind 11 sets.
package cache

class DiskCache {
    @JvmField var hasIoError = false
}
