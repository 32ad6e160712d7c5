/*
 * WebViewContent hands sc.l_2.a a k4.b_2 factory holding the url and client, plus an update
 * callback cached per url. While isLoading is true, it adds a box holding f0.r2_2.a.
 * WebPageScaffold builds a dirty mask from its four parameters, then either takes the skip path or
 * gives x7.b_2.a a WebPageContent. Both methods end by setting d on the non-null object impl.v()
 * returns to a new object built from their arguments.
 */
package app.ui.diet

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.Modifier

object WebPages {
    @JvmField
    var webView: WebView? = null

    @JvmField
    val contentView: List<*> = f6.a_2.V("site.example")

    /** Shows the web page and, while [isLoading] is set, a progress indicator above it. */
    @JvmStatic
    fun WebViewContent(
        url: String,
        customWebViewClient: WebViewClient,
        isLoading: Boolean,
        modifier: Modifier,
        composer: k0.j_2,
        changed: Int,
    ) {
        val impl = composer as k0.z_2
        impl.c0(862220178)
        val fillModifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
        )
        val factory = k4.b_2(8, customWebViewClient, url)
        // This call and the impl.t(false) after the block bracket the lookup. When the url is
        // unchanged and impl.E() holds an earlier value, that stored callback is reused.
        impl.b0(1157296644)
        val urlChanged = impl.f(url)
        var update = impl.E()
        // Recreate the update callback only when the url changes
        if (urlChanged || update === k0.i_2.a) {
            update = s.h1_2(url, 4)
            impl.o0(update)
        }
        impl.t(false)
        sc.l_2.a(0, 0, impl, fillModifier, factory, update as Function1<Any?, Any?>)
        if (isLoading) {
            val overlayModifier = androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(Modifier)),
                x7.a_2.a,
            )
            val alignment = sa.a2_2.e
            impl.b0(733328855)
            val boxPolicy = v.s_2.c(alignment, false, impl)
            impl.b0(-1323940314)
            val boxHash = impl.N
            val boxLocals = impl.o()
            val nodeConstructor = q1.g_2.b
            val boxContent = androidx.compose.ui.layout.a_2.n(overlayModifier)
            if (impl.a !is k0.c_2) {
                bc.z_2.W0()
            }
            impl.e0()
            if (impl.M) {
                impl.n(nodeConstructor)
            } else {
                impl.q0()
            }
            c0.d1_2.a2(impl, boxPolicy, q1.g_2.f)
            c0.d1_2.a2(impl, boxLocals, q1.g_2.e)
            val setHash = q1.g_2.i
            if (impl.M || impl.E() != boxHash) {
                impl.o0(boxHash); impl.apply(boxHash, setHash)
            }
            boxContent.invoke(k0.o2_2(impl), impl, 0); impl.b0(2058660585)
            f0.r2_2.a(null, 0L, 0.0f, 0L, 0, impl, 0, 31)
            impl.t(false); impl.t(true); impl.t(false); impl.t(false)
        }
        val scope = impl.v()
        if (scope != null) {
            // Captures the incoming changed value along with the four arguments.
            scope.d = f0.g0(url, customWebViewClient, isLoading, modifier, changed)
        }
    }

    @JvmStatic
    fun WebPageScaffold(
        onBackClick: Function0<Any?>,
        onPageVisited: Function1<Any?, Any?>,
        url: String,
        modifier: Modifier,
        composer: k0.j_2,
        changed: Int,
    ) {
        val impl = composer as k0.z_2
        impl.c0(-1596430069)
        var dirty: Int
        // Each parameter has its own slot in changed, and only a zero slot is checked. A check
        // adds 4 or 2, 32 or 16, 256 or 128, or 2048 or 1024, depending on impl.h or impl.f.
        if ((changed and 0xe) == 0) {
            dirty = (if (impl.h(onBackClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(onPageVisited)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.f(url)) 256 else 128)
        }
        val allDirty = if ((changed and 0x1c00) == 0) dirty or (if (impl.f(modifier)) 2048 else 1024) else dirty
        // With changed 0 and all checks false, allDirty is 2+16+128+1024 = 1170, which survives
        // the 0x16db mask, so impl.W() runs if impl.B() is true. With only the url check true,
        // allDirty is 1298 and the masked value is 1042, so the content is composed.
        if ((allDirty and 0x16db) == 1170 && impl.B()) {
            impl.W()
        } else {
            x7.b_2.a(
                false,
                kotlin.jvm.internal.k_2.B(
                    impl,
                    -132673660,
                    WebPageContent(modifier, allDirty, onPageVisited, onBackClick, url),
                ),
                impl,
                48,
                1,
            )
        }
        val scope = impl.v()
        if (scope != null) {
            // This WebPageContent gets the caller's changed rather than allDirty, and its
            // arguments in a different order.
            scope.d = WebPageContent(onBackClick, onPageVisited, url, modifier, changed)
        }
    }
}
