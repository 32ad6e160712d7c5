package app.alignment

/** The first commit's renamed TextAlign box constructor (TextAlignment(5) = TextAlign.Start). */
fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign = i2.l_2(value)
