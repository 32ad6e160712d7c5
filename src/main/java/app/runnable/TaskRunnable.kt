/*
 * Runs one of several small jobs, chosen in run by the integer taskType, so a single Runnable type
 * can be posted to handlers, executors and synchronization contexts. The three untyped fields
 * context, value and argument mean something different for each type and are cast only inside the
 * branch that uses them. The jobs include handing a result to a consumer, running a Callable and
 * posting its result back through a Handler as a type 1 task, and moving work through futures and
 * completers. Others register constrained work specs, state listeners or pickers, and open a
 * transport connection for type 16. The default branch runs an outlier-ejection sweep over
 * endpoint trackers.
 */
package app.runnable

import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.l_2
import androidx.fragment.app.m_2
import androidx.fragment.app.u1_2
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import buffer.BufferedInput
import callbacks.ResultConsumer
import channel.Closer
import channel.Group
import channel.Picker
import channel.Starter
import channel.StateListener
import channel.UriUtil
import checks.Checks
import common.CommonKeys
import concurrent.PendingFuture
import constraints.Tracker
import execution.Listener
import execution.Tracker2
import execution.Worker
import futures.Completer
import http2.ErrorCode
import http2.FrameReader
import http2.FrameVariant
import model.WorkSpec
import outlier.Config
import outlier.Item
import outlier.Monitor
import rpc.AttributesBuilder
import rpc.Callback
import rpc.Connection2
import rpc.Level
import rpc.Picker2
import rpc.Request
import rpc.ScheduledRunnable
import rpc.SecurityLevel
import rpc.Sink
import rpc.SslInfo
import rpc.State
import rpc.StatusException
import rpc.SyncContext
import rpc.TimeSource
import security.SecurityKeys
import streams.Streams
import app.support.TaggedHolder
import support.TaggedItem
import transport.ClientFrameHandler
import transport.Connection
import transport.Connector
import transport.EmptySource
import transport.TlsUpgrader
import views.Holder
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Nothing is checked when the object is built, so a taskType paired with the wrong field types
 * fails with a ClassCastException at the first cast in run, not at construction.
 */
class TaskRunnable(val context: Any?, val value: Any?, val argument: Any?, val taskType: Int): Runnable{

    /**
     * Takes value first and context third, then passes them to the primary constructor in its
     * order, so TaskRunnable(v, "id", c, 5) is the same as TaskRunnable(c, v, "id", 5); argument
     * is typed String here, as the work branches that cast it to String expect.
     */
    constructor(value: Any?, argument: String?, context: Any?, taskType: Int) : this(context, value, argument, taskType)

    // Waits for the latch, opens the (optionally proxied and TLS-upgraded) socket and installs the frame handler.
    private fun establishConnection() {
        // Blocks until another thread counts the latch down; an interrupt restores the thread's
        // interrupt flag and connecting goes on rather than stopping.
        try {
            (value as CountDownLatch).await()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        // Starts as a buffered empty source so the finally block always has something to wrap in a
        // FrameReader, even when no socket is ever opened.
        var source: BufferedInput = Streams.buffer(EmptySource())
        val connection = context as Connection
        var session: SSLSession? = null
        var openedSocket: Socket? = null
        try {
            var socket: Socket
            // A null proxied address means a direct socket to the connection's own address and
            // port; otherwise the socket is built through the proxy with its credentials.
            val proxiedAddress = connection.proxiedAddress
            if (proxiedAddress == null) {
                socket = connection.socketFactory.createSocket(connection.address.address, connection.address.port)
            } else {
                // Only an InetSocketAddress proxy is accepted; any other type throws a
                // StatusException, which the first catch turns into a shutdown with an internal
                // error.
                if (proxiedAddress.proxyAddress !is InetSocketAddress) {
                    val status = Connection2.INTERNAL.withDescription(
                        "Unsupported SocketAddress implementation " + proxiedAddress.proxyAddress.javaClass
                    )
                    throw StatusException(status)
                }
                socket = Connection.createProxySocket(
                    connection,
                    proxiedAddress.targetAddress,
                    proxiedAddress.proxyAddress as InetSocketAddress,
                    proxiedAddress.username,
                    proxiedAddress.password
                )
            }
            // Records the socket to close if a later step throws; it is updated again after the
            // TLS upgrade, so the SSL wrapper is the one closed.
            openedSocket = socket
            if (connection.sslSocketFactory != null) {
                val factory: SSLSocketFactory = connection.sslSocketFactory
                val verifier: HostnameVerifier? = connection.hostnameVerifier
                val authority: String? = connection.authority
                // The authority is parsed as a URI only to get a host name for the TLS handshake;
                // when the URI has no host, the raw authority string is passed instead.
                val uri: URI = UriUtil.authorityToUri(authority)
                val sslSocket: SSLSocket = TlsUpgrader.upgrade(
                    factory, verifier, socket,
                    if (uri.host != null) uri.host else authority,
                    connection.overriddenPort(), connection.connectionSpec
                )
                socket = sslSocket
                openedSocket = socket
                // session stays null on plain connections, and that null later selects both the
                // SSL_SESSION attribute and the NONE security level.
                session = sslSocket.session
            }
            // Disables Nagle's algorithm so small frames are sent at once and not held back to be
            // merged.
            socket.tcpNoDelay = true
            source = Streams.buffer(Streams.source(socket))
            (argument as Connector).connect(Streams.sink(socket), socket)
            // Copies the existing attributes and adds the endpoint addresses and security details;
            // for example a plain socket stores a null session and SecurityLevel.NONE, while a TLS
            // socket stores its session and PRIVACY_AND_INTEGRITY.
            val builder = AttributesBuilder(connection.attributes)
            builder.set(CommonKeys.REMOTE_ADDRESS, socket.remoteSocketAddress)
            builder.set(CommonKeys.LOCAL_ADDRESS, socket.localSocketAddress)
            builder.set(CommonKeys.SSL_SESSION, session)
            builder.set(
                SecurityKeys.SECURITY_LEVEL,
                if (session == null) SecurityLevel.NONE else SecurityLevel.PRIVACY_AND_INTEGRITY
            )
            connection.attributes = builder.build()
        } catch (e: StatusException) {
            // A StatusException leads to a shutdown with INTERNAL_ERROR and its status; this path
            // does not close openedSocket.
            connection.shutdownWithError(0, ErrorCode.INTERNAL_ERROR, e.status)
            return
        } catch (e: Exception) {
            try {
                // Errors while closing are swallowed so that the original exception is still what
                // onException reports.
                openedSocket?.close()
            } catch (ignored: Exception) {
            }
            connection.onException(e)
            return
        } finally {
            // the frame handler is installed on every path, also when connecting failed
            connection.variant as FrameVariant
            // Because this runs in finally, it also runs after the early returns above; on those
            // paths the FrameReader wraps the empty source created at the start, not a socket
            // stream.
            connection.clientFrameHandler = ClientFrameHandler(connection, FrameReader(source))
        }
        // The SslInfo is built while holding the connection's lock, and only when a TLS session
        // exists.
        synchronized(connection.lock) {
            if (session != null) {
                // created but not kept
                SslInfo(session)
            }
        }
    }

    override fun run() {
        // Each branch assumes its own field types; an unmatched taskType falls into the else
        // branch, which treats context as a Monitor.
        when (taskType) {
            0-> {
                // The holder's callback may be null, in which case the typeface is dropped and
                // nothing else happens.
                val holder = value as TaggedHolder
                val typeface = argument as Typeface?
                (holder.callback as kotlin.jvm.internal.k_2?)?.N0(typeface)
            }
            // argument is passed as is, null included, so the consumer must accept a null result.
            1 -> {
                (value as ResultConsumer).accept(argument)
            }
            2 -> {
                // t stays null when the Callable throws, so the consumer still gets called, with
                // null, and cannot tell a failure from a null result.
                var t: Any? = null
                try {
                    t = (value as Callable<*>).call()
                } catch (e: Exception) {
                    /* ignore */
                }
                (context as Handler).post(TaskRunnable(this, argument as ResultConsumer?, t, 1))
            }

            3 -> {
                // The call on m_2 happens only when the operation is found in the list and
                // removed, so a second run for the same operation does nothing.
                val operation = argument as u1_2?
                (value as MutableList<u1_2?>).apply{
                    if(contains(operation)) {
                        remove(operation)
                        context as m_2
                        m_2.j(operation)
                    }
                }

            }
            4 -> {
                (value as l_2).a()
                // The message is logged only when verbose logging (level 2) is turned on for
                // FragmentManager.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager", "Transition for operation " + argument + "has completed")
                }
            }
            5 -> {
                // isDone starts as true, so an interrupt or a failed future still reports the work
                // as done, and the listener is always called with argument as the id.
                var isDone = true
                try {
                    isDone = (context as PendingFuture).get() as Boolean
                } catch (e: InterruptedException) {
                    // Defaults to isDone = true
                } catch (e: ExecutionException) {
                }
                (value as Listener).onExecuted(argument as String?, isDone)
            }
            6 -> {
                // The worker is started only after the value future completes; any Throwable,
                // whether from that future or from startWork, is passed to the completer as its
                // exception.
                try {
                    (value as PendingFuture).get()
                    Logger.get().g(Worker.TAG, String.format("Starting work for %s", (context as Worker).spec.workerName))
                    (context as Worker).future = (context as Worker).delegate.startWork()
                    (argument as Completer).setFuture((context as Worker).future)
                } catch (exception: Throwable) {
                    (argument as Completer).setException(exception)
                }
            }
            7 -> {
                try {
                    // A null result is only logged as a failure and does not change the worker's
                    // result; cancellation, interruption and execution errors are logged too, and
                    // onWorkFinished in finally runs after every outcome.
                    val result: androidx.work.o_2? = (value as Completer).get() as androidx.work.o_2?
                    if (result == null) {
                        Logger.get().j(
                            Worker.TAG,
                            String.format("%s returned a null result. Treating it as a failure.", (context as Worker).spec.workerName)
                        )
                    } else {
                        Logger.get().g(
                            Worker.TAG,
                            String.format("%s returned a %s result.", (context as Worker).spec.workerName, result)
                        )
                        (context as Worker).result = result
                    }
                } catch (exception: CancellationException) {
                    Logger.get().m(
                        Worker.TAG,
                        String.format("%s was cancelled", argument as String?),
                        exception
                    )
                } catch (exception: InterruptedException) {
                    Logger.get().j(
                        Worker.TAG,
                        String.format(
                            "%s failed because it threw an exception/error",
                            argument as String?
                        ),
                        exception
                    )
                } catch (exception: ExecutionException) {
                    Logger.get().j(
                        Worker.TAG,
                        String.format(
                            "%s failed because it threw an exception/error",
                            argument as String?
                        ),
                        exception
                    )
                } finally {
                    (context as Worker).onWorkFinished()
                }
            }
            8 -> {
                // Specs that are missing or have no constraints are ignored; otherwise the spec is
                // stored under its id, added to the tracked collection, and the whole collection
                // is passed to the controller, all under the tracker's lock.
                val workSpec: WorkSpec? = (value as WorkDatabase).n().getWorkSpec(argument as String?)
                if (workSpec == null || !workSpec.hasConstraints()) {
                    return
                }
                synchronized((context as Tracker).lock) {
                    (context as Tracker).workSpecs[argument as String?] = workSpec
                    (context as Tracker).trackedSpecs.add(workSpec)
                    (context as Tracker).controller.update((context as Tracker).trackedSpecs)
                }
            }
            9 -> {
                (value as Tracker2).processor.process(argument as String?, context as TaggedItem?)
            }

            // The cast runs only for a non-null view; a null argument skips the block entirely.
            10->
            {
                (argument as View?)?.let{
                   context as Holder
                }
            }
            // Runs the scheduled runnable through the synchronization context; toString gives this
            // type its own label.
            11 -> {
                (context as SyncContext).execute(value as ScheduledRunnable?)
            }
            // Passes the request and callback unchanged to the starter's delegate.
            12 -> {
                (context as Starter).delegate.start(value as Request?, argument as Callback?)
            }
            // Passes the connection and callback unchanged to the closer's listener.
            13 ->{
                (context as Closer).listener.onClose(value as Connection2?, argument as Callback?)
            }
            14 -> {
                // All three inputs are checked for null before anything else runs, so a missing
                // one fails before any listener is created or added.
                val group = context as Group
                val stateManager = group.stateManager
                val callback = value as Runnable?
                val executor: Executor = group.executor
                val source = argument as State?
                Checks.checkNotNull(callback, "callback")
                Checks.checkNotNull(executor, "executor")
                Checks.checkNotNull(source, "source")
                val listener = StateListener(callback, executor)
                // The comparison is by identity: if the state has already moved away from source,
                // the callback runs at once on the executor; otherwise the listener is queued
                // until the state changes.
                if (stateManager.state as State? !== source) {
                    executor.execute(callback)
                } else {
                    (stateManager.listeners as ArrayList<StateListener>).add(listener)
                }
            }
            15 -> {
                (context as Picker).channel.apply {
                    // Updates from a helper that is no longer the channel's active one are
                    // ignored, so late results from a replaced helper have no effect.
                    if(context === activeHelper){
                        currentPicker = value as Picker2?
                        pickerTracker.update(value)
                        // For SHUTDOWN the picker is still stored and tracked, but the state
                        // manager's state is left as it is and nothing is logged.
                        if (argument as State? != State.SHUTDOWN) {
                            logger.log(Level.INFO, "Entering {0} state with picker: {1}", argument, value)
                            stateManager.setState(argument)
                        }
                    }
                }
            }
            16 ->{
                establishConnection()
            }

            else -> {
                (context as Monitor).apply{
                    detectionTimeNanos = (timeProvider as TimeSource).now()
                    trackerMap.trackers.values.forEach{ g->
                        g.inactiveCounter.reset()
                        var temp = g.inactiveCounter;
                        g.inactiveCounter = g.activeCounter;
                        g.activeCounter = temp
                    }
                }
                val config: Config = value as Config
                val sink: Sink? = argument as Sink?
                val actionList: List<Item> =
                    listOfNotNull(
                        config.successRateEjection?.let {
                                Item(config, sink, 1)
                        },
                        config.failurePercentageEjection?.let {
                                Item(config, sink, 0)
                        }
                    )
                for (action in actionList) {
                    (context as Monitor).apply {
                        val endpointStatsByCluster = trackerMap
                        val ejectionTimeNanos = detectionTimeNanos

                        val parameters = action.config

                        when (action.type) {
                            0 -> {
                                // Only trackers that reached the required request volume are
                                // considered, and the pass is skipped unless at least minimumHosts
                                // of them qualify and the list is not empty.
                                val gaugeList =
                                    Monitor.trackersWithVolume(
                                        endpointStatsByCluster,
                                        parameters.failurePercentageEjection.requestVolume
                                    )
                                val settings = parameters.failurePercentageEjection
                                if (gaugeList.size >= settings.minimumHosts && gaugeList.size != 0) {
                                    for (endpointGauge in gaugeList) {
                                        // Stops ejecting once the ejected share reaches the cap;
                                        // with 10 trackers, 2 ejected and a 20 percent cap, 2 *
                                        // 100.0 / 10 = 20.0 >= 20 ends the loop.
                                        if (endpointStatsByCluster.ejectedCount() * 100.0 /
                                            endpointStatsByCluster.trackers.size >=
                                            parameters.maxEjectionPercent.toInt()
                                        ) {
                                            break
                                        }
                                        if (endpointGauge.requestVolume() >= settings.requestVolume.toInt()) {
                                            // threshold is a whole percentage: 85 gives 0.85, so a
                                            // tracker with 90 failures out of 100 requests (0.9)
                                            // is treated as an outlier.
                                            val requiredFailureRate = settings.threshold.toInt() / 100.0
                                            if ((endpointGauge.inactiveCounter.failureCount as AtomicLong).get().toDouble() /
                                                endpointGauge.requestVolume() > requiredFailureRate
                                            ) {
                                                action.logger.log(
                                                    Level.DEBUG,
                                                    "FailurePercentage algorithm detected outlier: {0}, failureRate={1}",
                                                    endpointGauge,
                                                    (endpointGauge.inactiveCounter.failureCount as AtomicLong).get().toDouble() /
                                                            endpointGauge.requestVolume()
                                                )
                                                // nextInt(100) returns 0 to 99, so an enforcement
                                                // percentage of 100 always ejects, 0 never does, and
                                                // 30 ejects in about 30 percent of cases.
                                                if (Random().nextInt(100) < settings.enforcementPercentage.toInt()) {
                                                    endpointGauge.eject(ejectionTimeNanos)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                val gaugeList =
                                    Monitor.trackersWithVolume(
                                        endpointStatsByCluster,
                                        parameters.successRateEjection.requestVolume
                                    )
                                // Mean and population variance (divided by n, not n - 1) are
                                // computed over the qualifying trackers' success rates.
                                if (gaugeList.size >= parameters.successRateEjection.minimumHosts && !gaugeList.isEmpty()) {
                                    val successRateList: MutableList<Double> = ArrayList()
                                    for (endpointGauge in gaugeList) {
                                        successRateList.add(endpointGauge.successRate())
                                    }
                                    var totalSuccessRate = 0.0
                                    for (successRate in successRateList) {
                                        totalSuccessRate += successRate
                                    }
                                    val meanSuccessRate =
                                        totalSuccessRate / successRateList.size
                                    var successRateVariance = 0.0
                                    for (successRate in successRateList) {
                                        val sub = successRate - meanSuccessRate
                                        successRateVariance += sub * sub
                                    }
                                    successRateVariance /= successRateList.size.toDouble()
                                    val successRateStdev = sqrt(successRateVariance)
                                    // threshold is read in thousandths of a standard deviation:
                                    // threshold 1900, mean 0.95 and stdev 0.02 give 0.95 - 1.9 *
                                    // 0.02 = 0.912, and a tracker below that is treated as an
                                    // outlier.
                                    val requiredSuccessRate =
                                        meanSuccessRate -
                                                parameters.successRateEjection.threshold.toInt() / 1000f * successRateStdev
                                    for (endpointGauge in gaugeList) {
                                        if (endpointStatsByCluster.ejectedCount() * 100.0 /
                                            endpointStatsByCluster.trackers.size >=
                                            parameters.maxEjectionPercent.toInt()
                                        ) {
                                            break
                                        }
                                        // The same cap check as the failure pass runs before each
                                        // tracker, so ejections made by the earlier algorithm in
                                        // this sweep count toward the cap.
                                        val successRate: Double = endpointGauge.successRate()
                                        if (successRate < requiredSuccessRate) {
                                            action.logger.log(
                                                Level.DEBUG,
                                                "SuccessRate algorithm detected outlier: {0}. "
                                                        + "Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}",
                                                endpointGauge, successRate, meanSuccessRate,
                                                successRateStdev, requiredSuccessRate
                                            )
                                            // Ejection is again random, this time using the
                                            // success-rate enforcement percentage.
                                            if (Random().nextInt(100) < parameters.successRateEjection.enforcementPercentage.toInt()) {
                                                endpointGauge.eject(ejectionTimeNanos)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                (context as Monitor).apply {
                    val endpointStatsByCluster = trackerMap
                    val ejectionTimeNanos = detectionTimeNanos
                    // Runs after both algorithms: a tracker that is not ejected has its multiplier
                    // lowered by one, never below zero, so repeated ejections lengthen the backoff
                    // only while they keep happening.
                    for (bucketStats in endpointStatsByCluster.trackers.values) {
                        if (!bucketStats.isEjected()) {
                            bucketStats.ejectionMultiplier =
                                if (bucketStats.ejectionMultiplier == 0) 0 else bucketStats.ejectionMultiplier - 1
                        }

                        if (bucketStats.isEjected()) {
                            // Backoff is base times multiplier, capped at the larger of base and
                            // max; with a base of 30s and a max of 300s, a multiplier of 3 gives
                            // 90s and a multiplier of 20 gives 300s.
                            val backoffNanos: Long =
                                (min(
                                    bucketStats.config.baseEjectionTimeNanos *
                                            bucketStats.ejectionMultiplier,
                                    max(
                                        bucketStats.config.baseEjectionTimeNanos,
                                        bucketStats.config.maxEjectionTimeNanos
                                    )
                                ))
                            // Uneject only once the sweep time is strictly later than the ejection
                            // time plus the backoff; a tracker ejected in this same sweep has a
                            // backoff of at least zero, so it stays ejected.
                            if (ejectionTimeNanos > bucketStats.ejectedAtNanos + backoffNanos) {
                                bucketStats.uneject()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For type 11 the text is argument's own toString plus a suffix naming the synchronization
     * context; every other type uses the default Object text.
     */
    override fun toString(): String {
        when (taskType) {
            11 ->{
                return (argument as Runnable).toString()+"(scheduled in SynchronizationContext)"
            }
            else->
            return super.toString()
        }
    }
}
