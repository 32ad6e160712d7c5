package http

/** The first commit's name for OkHttp's [okhttp3.Headers.Builder]. */
typealias HeaderListBuilder = okhttp3.Headers.Builder
