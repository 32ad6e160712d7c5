package diet

import app.telreTo.compose.TelreToLoadCoroutine
import app.telreTo.compose.TelreToViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reload that platform/DispatchLambda.kt launches once the diet was created: the created week
 * is loaded and logged (app.telreTo.compose.TelreToLoadCoroutine). [completion] is the compiled
 * form's continuation slot, passed as null.
 */
class DietLoadTask(val viewModel: TelreToViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TelreToLoadCoroutine(viewModel)
}
