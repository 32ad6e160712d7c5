/*
 * Each shared instance answers invoke with a fixed result chosen by index. The results are Unit,
 * the result of c0.d1_2.F1(false), a goBack on WebPages.webView when it is non-null, a new
 * main-looper Handler created on every call, or one of two label strings.
 */
package app.ui.diet

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

class NavigationLambda(val index: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (index) {
            0 -> return Unit
            1 -> return c0.d1_2.F1(false)
            2 -> {
                WebPages.webView?.goBack()
                return Unit
            }
            3 -> return Handler(Looper.getMainLooper())
            4 -> return "| remove parameters from stack"
            else -> return "| clear parameter stack"
        }
    }

    companion object {
        val noOpAction = NavigationLambda(0)
        val falseProvider = NavigationLambda(1)
        val goBackAction = NavigationLambda(2)
        val mainHandlerProvider = NavigationLambda(3)
        val removeParamsLabel = NavigationLambda(4)
        val removeParamsDefault = NavigationLambda(5)
    }
}
