package app.ui.diet

/** The register screen's title bar (ActionComposable's kind 7): LabelContent, which draws it. */
typealias ChallengeNavRow = LabelContent
