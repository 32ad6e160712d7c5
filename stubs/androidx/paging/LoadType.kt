// Stand-in for androidx.paging (not served): the load types that app/layout/ConfigLambda.kt compares.
package androidx.paging

enum class LoadType { REFRESH, PREPEND, APPEND }
