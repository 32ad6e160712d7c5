// Stand-in for the library factory that app/layout/ConfigLambda.kt kind 8 calls (R8 name q2.c_2.a());
// which library it was is not known, so it makes nothing.
package q2

object c_2 {
    fun a(): Any? = null
}
