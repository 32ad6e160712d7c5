package app.recipe

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * An event of the app-wide view model, seen through the [source] value that its code sets. The view
 * model is one instance for every screen, so a plain LiveData would replay its last value to each
 * screen opened later; here an observer gets only the values set after it started observing. A
 * screen that starts again gets a value set while it was stopped only if no other screen took it
 * (a recipe picked on another screen is that screen's to open).
 */
class AppEvent<T>(private val source: LiveData<T>) : LiveData<T>() {

    /** How many values the source has had since the first observer came; -1 before that. */
    private var version = -1

    /** The last of those values that an observer was told. */
    private var toldVersion = 0

    override fun getValue(): T? = source.value

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Registered before any screen's observer, so the count is up to date when they are told.
        if (version < 0) {
            version = 0
            source.observeForever { version++ }
        }
        val wrapper = object : Observer<T>, DefaultLifecycleObserver {
            private var told = version

            // Added to the lifecycle before the source's observer, so this runs before a restart's replay.
            override fun onStart(owner: LifecycleOwner) {
                if (toldVersion == version) told = version
            }

            override fun onChanged(value: T) {
                if (told == version) return
                told = version
                toldVersion = version
                observer.onChanged(value)
            }
        }
        owner.lifecycle.addObserver(wrapper)
        source.observe(owner, wrapper)
    }
}
