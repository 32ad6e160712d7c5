package http

/** The first commit's name for OkHttp's [okhttp3.Headers]. */
typealias HeaderList = okhttp3.Headers
