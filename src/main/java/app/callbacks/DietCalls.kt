package app.callbacks

import com.oblevia.govegan.data.model.TelreToDay

/** Whether the diet day is the one shown (TelreToDay.isSelected), as CallbackHandler kind 4 sets it. */
internal var TelreToDay.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }
