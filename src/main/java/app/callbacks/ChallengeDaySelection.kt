package app.callbacks

import com.oblevia.govegan.data.model.ChallengeDay

/** A challenge day's selected flag, under the name the week callback (kind 3) sets it by. */
internal var ChallengeDay.selected: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }
