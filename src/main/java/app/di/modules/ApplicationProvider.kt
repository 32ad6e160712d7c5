package app.di.modules

import android.app.Application
import android.content.Context
import hd.a_2
import kd.b_2
import kotlin.jvm.internal.Lambda

/**
 * Definition that returns the captured [context], cast to [Application] for kind 0.
 */
public class ApplicationProvider(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Lambda<Any>(2), (b_2, a_2) -> Any {
    /**
     * Provides the application dependency (Application or Context).
     *
     * @param scope The scope requesting the dependency.
     * @param params Parameters for the definition.
     * @return The Application or Context instance based on kind.
     */
    override operator fun invoke(
        scope: b_2,
        params: a_2
    ): Any = when (kind) {
        // This throws ClassCastException if the captured context is not an Application. Kind 1
        // returns the context unchanged.
        KIND_APPLICATION -> context as Application
        else -> context
    }

    public companion object {
        private const val KIND_APPLICATION: Int = 0
    }
}
