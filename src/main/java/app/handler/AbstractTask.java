/*
 * Empty abstract base that combines a main-thread coroutine dispatcher with the Delay capability.
 */
package app.handler;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractTask extends MainCoroutineDispatcher implements Delay {

}
