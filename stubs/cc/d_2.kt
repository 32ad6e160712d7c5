// Stand-in for kotlinx-coroutines-android's internal HandlerContext (R8 name cc.d_2), whose handler (c)
// app/callbacks/CallbackHandler.kt kind 15 removes a callback from.
package cc

class d_2(val c: android.os.Handler)
