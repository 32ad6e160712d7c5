package k4

/** The first commit's (R8) name of CallbackHandler's lambda group (kind 8: the web page's WebView factory). */
typealias b_2 = app.callbacks.CallbackHandler
