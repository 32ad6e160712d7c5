package app.recipe

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * An event of the app-wide view model, seen through the [source] value that its code sets. The view
 * model is one instance for every screen, so a plain LiveData would replay its last value to each
 * screen opened later; here an observer gets only the values set after it started observing (a
 * screen that was stopped meanwhile gets the latest one when it starts again).
 */
class AppEvent<T>(private val source: LiveData<T>) : LiveData<T>() {

    /** How many values the source has had since the first observer came; -1 before that. */
    private var version = -1

    override fun getValue(): T? = source.value

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Registered before any screen's observer, so the count is up to date when they are told.
        if (version < 0) {
            version = 0
            source.observeForever { version++ }
        }
        val seen = version
        source.observe(owner, object : Observer<T> {
            private var told = seen

            override fun onChanged(value: T) {
                if (told == version) return
                told = version
                observer.onChanged(value)
            }
        })
    }
}
