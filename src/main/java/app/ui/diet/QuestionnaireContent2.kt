/*
 * Stores every argument of one c0.d1_2.a0 call and repeats that call on invoke with the given
 * composer. The second argument must be a Number or the cast throws.
 */
package app.ui.diet

import com.oblevia.govegan.data.model.QuestionnaireAnswers
import androidx.compose.ui.Modifier

/** Recomposes the questionnaire content with the arguments it was first called with. */
class QuestionnaireContentRecompose(
    @JvmField val onAnswersChanged: Function1<Any?, Any?>,
    @JvmField val onSkip: Function0<Any?>,
    @JvmField val step: Int,
    @JvmField val answers: QuestionnaireAnswers,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val onToggle: Function1<Any?, Any?>,
    @JvmField val onInput: Function1<Any?, Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as k0.j_2
        (o1 as Number).toInt()
        // The stored changed is ORed with 1 before k_2.c1, so 4 becomes 5.
        c0.d1_2.a0(
            onAnswersChanged,
            onSkip,
            step,
            answers,
            onSelect,
            onToggle,
            onInput,
            modifier,
            composer,
            kotlin.jvm.internal.k_2.c1(changed or 1),
        )
        return Unit
    }
}
