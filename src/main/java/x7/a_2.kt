package x7

/** The first commit's (R8) name of the theme's colours: [a] is the light background. */
object a_2 {
    @JvmField
    val a: Long = theme.greyBackground.value.toLong()
}
