package executor

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import java.util.concurrent.Executor

/**
 * The first commit's name for transport-runtime's SafeLoggingExecutor, built as
 * `ExecutorWrapper(Executors.newSingleThreadExecutor(), 2)` (2 is R8's merged-class id). Its
 * constructor is package-private; the library's public ExecutionModule factory builds the same
 * executor (a SafeLoggingExecutor over a new single-thread executor), so [executor] is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ExecutorWrapper(executor: Executor, kind: Int): Executor = ExecutionModule_ExecutorFactory.executor()
