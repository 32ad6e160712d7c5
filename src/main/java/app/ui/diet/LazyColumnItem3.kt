package app.ui.diet

/** LazyColumnContent2's last item, the reset instructions: ChallengeInfoItem's mode 2 (its (modifier, flags) constructor). */
typealias LazyColumnItem3 = ChallengeInfoItem
