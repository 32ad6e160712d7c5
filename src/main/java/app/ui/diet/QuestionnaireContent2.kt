package app.ui.diet

import com.oblevia.govegan.data.model.QuestionnaireAnswers

/** Recomposes the questionnaire content with the arguments it was first called with. */
class QuestionnaireContentRecompose(
    @JvmField val onAnswersChanged: qb.c_2,
    @JvmField val onSkip: qb.a_2,
    @JvmField val step: Int,
    @JvmField val answers: QuestionnaireAnswers,
    @JvmField val onSelect: qb.c_2,
    @JvmField val onToggle: qb.c_2,
    @JvmField val onInput: qb.c_2,
    @JvmField val modifier: w0.m_2,
    @JvmField val changed: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), qb.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as k0.j_2
        (o1 as Number).toInt()
        // The incoming change value in o1 is read and dropped. The saved changed mask is passed
        // instead, with its lowest bit forced on by `or 1`.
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
        return eb.m_2.a
    }
}
