/*
 * Bundles many unrelated helpers into one class whose role is chosen by the kind tag and whose
 * three untyped slots, first, second and third, hold different objects for each role. Each
 * constructor fills the slots for one role, and each method casts the slots to the types that role
 * stored, so a method called on an instance built for another role fails with a
 * ClassCastException. Roles include paging load-state tracking, a message deframer front end,
 * SystemIdInfo database access, view-model lookup, layout measuring, image request options,
 * reflective method calls, builders that check required fields, and location lookup.
 */
package app.support

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.fragment.app.u1_2
import androidx.fragment.app.z0_2
import androidx.fragment.app.z_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.l_2
import androidx.lifecycle.p_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.w_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.y0_2
import androidx.lifecycle.y_2

import cancellation.CancelListener
import checks.Preconditions
import constraints.Widget
import constraints.WidgetContainer
import drawing.ScratchState
import executors.ExecutorHost
import executors.MainThreadExecutor
import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras
import factories.ViewModelFactory
import flowinternal.Sentinels
import flows.MutableStateFlowImpl
import flows.ReadonlyStateFlow
import fonts.ResolveResult
import imagebitmap.HardwareBitmapService
import imageloader.ImageLoaderImpl
import imagerequest.ImageRequest
import imagerequest.Options
import imagesize.Dimension
import imagesize.Size
import imageutil.BitmapConfigs
import imageutil.HardwareBlocklist
import imageutil.ImmutableHardwareBitmapService
import imageutil.LimitedFdHardwareBitmapService
import imageutil.RequestSizing
import imageutil.SystemCallbacks
import inputcontent.ContentInfoSource
import measure.Measure
import measure.Measurer
import messaging.InitializingMessageProducer
import modelkeys.ModelKeys
import paging.AccessorState
import paging.CombinedStates
import paging.ErrorState
import paging.LoadState
import paging.LoadStateSet
import paging.LoadType
import paging.LoadingState
import paging.NotLoadingState
import room.CopyOpenHelper
import room.Database
import room.InsertionAdapter
import room.RoomQuery
import room.SharedStatement
import rpc.AppThreadDeframerListener
import rpc.BufferCloser
import rpc.CloseableMessageProducer
import rpc.DeframeTask
import rpc.Deframer
import rpc.DeframerCloseTask
import rpc.DeframerListener
import rpc.MessageDeframer
import rpc.ReadableBuffer
import rpc.SquelchingDeframerListener
import rpcapi.AttributeMap
import rpcapi.CallStatus
import rpcapi.Decompressor
import rpcapi.SharedUtils
import savedstate.HandleAttacher
import scheduling.ConfigValue
import serial.SerialExecutor
import snapshot.State
import solver.SolverRow
import solver.SolverVariable
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import taskexec.TaskExecutor
import tasks.IndexedTask
import transport.TransportState
import transportapi.Priority
import transportcontext.TransportContextValue
import workdb.SystemIdInfo
import workdb.SystemIdInfoDeleteStatement
import workdb.SystemIdInfoInsertAdapter

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock

/**
 * Implements several unrelated interfaces so one instance can be passed wherever any of them is
 * expected; only the methods that match the kind it was built for work.
 */
@Suppress("UNCHECKED_CAST")
class TaggedHolder : ContentInfoSource, CancelListener, ExecutorHost, OpenHelperFactory, TaskExecutor, Deframer {

    // Selects which of the merged roles this instance plays.
    @JvmField
    var kind: Int = 0

    /**
     * Primary slot whose type depends on kind, e.g. the listener list for kind 12, the Database
     * for kind 16 or the SerialExecutor for kind 17.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, e.g. a Handler for kinds 9 and 17, the mutable state flow for kind 12 or the
     * insertion adapter for kind 16.
     */
    @JvmField
    var second: Any? = null

    /**
     * Tertiary slot, e.g. the MessageDeframer for kind 25, the hardware bitmap service for kind 18
     * or the default extras for kind 10.
     */
    @JvmField
    var third: Any? = null

    /**
     * Builds the roles that take no arguments; any kind not listed falls to the else branch, which
     * allocates a list, a ScratchState and a 64-float buffer.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                first = ReentrantLock()
                second = kotlin.jvm.internal.k_2.g(LoadStateSet.IDLE)
                third = AccessorState()
            }
            12 -> {
                // Kind 12 backs updateCombinedState: listeners in first, the mutable flow in
                // second and a read-only view of that same flow in third, so readers of third see
                // every update written through second.
                first = CopyOnWriteArrayList<(CombinedStates) -> Unit>()
                val stateFlow = kotlin.jvm.internal.k_2.g(null)
                second = stateFlow
                third = ReadonlyStateFlow(stateFlow)
            }
            13 -> {
                // Kind 13 is the per-type load-state holder used by setState, get and
                // toLoadStates; all three slots start as the same INCOMPLETE state.
                val incomplete = NotLoadingState.INCOMPLETE
                first = incomplete
                second = incomplete
                third = incomplete
            }
            15 -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
            19 -> {}
            20 -> {}
            21 -> {}
            // Only the second slot is set; first and third stay null.
            23 -> second = AttributeMap.EMPTY
            24 -> {
                first = Collections.emptyList<Any>()
                second = AttributeMap.EMPTY
            }
            else -> {
                first = ArrayList<Any>()
                second = ScratchState()
                third = FloatArray(64)
            }
        }
    }

    /**
     * Kind 1 keeps the context and location manager used by getLastKnownLocation; third holds a
     * fresh TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 1
        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * Kind 9 backs postDispatch; the no-argument Handler binds to the calling thread's looper, so
     * this must be constructed on a thread that has one.
     */
    constructor(provider: w_2) {
        kind = 9
        first = y_2(provider)
        second = Handler()
    }

    /**
     * Without explicit extras, view-model creation falls back to EmptyExtras.INSTANCE.
     */
    constructor(store: b1_2, factory: ViewModelFactory) : this(store, factory, EmptyExtras.INSTANCE)

    constructor(store: b1_2, factory: ViewModelFactory, flags: Int) : this(store, factory)

    /**
     * Kind 10 backs both get(modelClass) overloads: the store, the factory, and the extras that
     * are copied into every creation call.
     */
    constructor(store: b1_2, factory: ViewModelFactory, defaultExtras: Extras) {
        kind = 10
        first = store
        second = factory
        third = defaultExtras
    }

    /**
     * Uses the owner's store; the owner's default creation extras are used only when it is also an
     * l_2, otherwise empty extras.
     */
    constructor(owner: c1_2, factory: ViewModelFactory) : this(
        owner.viewModelStore,
        factory,
        if (owner is l_2) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    )

    /**
     * Kind 4 is one link of the chain walked by isStale: the observed state, the next link (null
     * at the tail), and the state's value as it was at construction.
     */
    constructor(resolveResult: ResolveResult, next: TaggedHolder?) {
        kind = 4
        first = resolveResult
        second = next
        third = resolveResult.value
    }

    constructor(unused: Any?) : this(21)

    /**
     * Kind 8 serves onCancel: the animator to end and the operation named in the verbose log line.
     */
    constructor(owner: Any?, animator: Animator, operation: u1_2) {
        kind = 8
        third = owner
        first = animator
        second = operation
    }

    /**
     * Stores the three slots as given under any kind; for the reflective lookup the slots are the
     * required return type (null accepts any), the method name and the parameter types.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 17: a SerialExecutor over the given service for background work, plus a main-looper
     * Handler and a MainThreadExecutor built around this instance.
     */
    constructor(service: ExecutorService) {
        kind = 17
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(this, 1)
        first = SerialExecutor(service)
    }

    constructor(row: SolverRow, secondaryRow: SolverRow) {
        kind = 5
        third = row
        second = secondaryRow
    }

    /**
     * Kind 18 feeds buildOptions; third is picked once by SDK level: below 26 or on a blocklisted
     * device ImmutableHardwareBitmapService(false), on 26 or 27 LimitedFdHardwareBitmapService, on
     * 28 and above ImmutableHardwareBitmapService(true).
     */
    constructor(imageLoader: ImageLoaderImpl, callbacks: SystemCallbacks) {
        kind = 18
        first = imageLoader
        second = callbacks
        val sdk = Build.VERSION.SDK_INT
        val blocked = HardwareBlocklist.IS_BLOCKED
        third = if (sdk >= 26 && !blocked) {
            if (sdk != 26 && sdk != 27) ImmutableHardwareBitmapService(true) else LimitedFdHardwareBitmapService()
        } else {
            ImmutableHardwareBitmapService(false)
        }
    }

    /**
     * Kind 6 drives measureWidget, updateHierarchy and solveLinearSystem: first collects children
     * that have behaviour 3, second is one Measure reused for every widget, third is the container
     * that gets laid out.
     */
    constructor(container: WidgetContainer) {
        kind = 6
        first = ArrayList<Widget>()
        second = Measure()
        third = container
    }

    /**
     * Kind 16 handles SystemIdInfo rows; the insert adapter and delete statement are created once,
     * bound to this database, and reused by every call.
     */
    constructor(db: Database) {
        kind = 16
        first = db
        second = SystemIdInfoInsertAdapter(this, db, 2)
        third = SystemIdInfoDeleteStatement(this, db, 2)
    }

    constructor(status: CallStatus, config: Any?) : this(status, config, 0)

    /**
     * Kind 22; status is checked for null before any slot is written, while config may be null.
     */
    constructor(status: CallStatus, config: Any?, flags: Int) {
        kind = 22
        Preconditions.checkNotNull(status, "status")
        first = status
        second = config
        third = null
    }

    /**
     * Kind 25 routes every deframer call through listeners: the squelching listener in first
     * forwards to an app-thread listener, which is also installed on the deframer so delivered
     * messages take the same path.
     */
    constructor(listener: TransportState, transportExecutor: TransportState, deframer: MessageDeframer) {
        kind = 25
        val squelchingListener = SquelchingDeframerListener(listener)
        first = squelchingListener
        val appListener = AppThreadDeframerListener(squelchingListener, transportExecutor)
        second = appListener
        deframer.listener = appListener
        third = deframer
    }

    /**
     * Calls the looked-up method when the target's class has it and does nothing otherwise; a
     * RuntimeException thrown by the method propagates unchanged, any other exception is wrapped
     * in an AssertionError.
     */
    fun invokeOptional(args: Array<Any?>, target: Any) {
        try {
            val method = findMethod(target.javaClass)
            if (method != null) {
                try {
                    method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                }
            }
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }

    /**
     * Same as invoke, but unwraps InvocationTargetException: a RuntimeException from the target
     * propagates as is, anything else becomes the cause of an AssertionError.
     */
    fun invokeWithoutCheckedException(args: Array<Any?>, target: Any): Any? {
        try {
            return invoke(args, target)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }

    // True when the resolved value changed here or anywhere further down the chain.
    fun isStale(): Boolean {
        // Compares by identity with the value captured at construction; in a three-link chain,
        // replacing the object in any link's state makes the head stale, and recursion stops at
        // the first stale link or at the null tail.
        if ((first as State<*>).value === third) {
            val next = second as TaggedHolder?
            if (next == null || !next.isStale()) {
                return false
            }
        }
        return true
    }

    /**
     * Copies the widget's current behaviours and size into the shared Measure, lets the measurer
     * fill the measured fields, writes them back to the widget, and returns whether the measurer
     * asked for a solver pass.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val measure = second as Measure
        val behaviors = widget.dimensionBehaviors
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        // An axis with behaviour 3, a positive ratio and resolved default 4 is measured with
        // behaviour 1 instead; e.g. behaviours [3, 2], ratio 1.5 and defaults [4, 0] give
        // horizontal 1 and leave vertical at 2.
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.resolvedMatchConstraintDefault
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        widget.hasBaseline = measure.measuredBaseline > 0
        // Reset so the reused Measure carries no strategy into the next call.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Keeps the requested bitmap config only if there are no transformations or the config is in
     * VALID_CONFIGS, and, for HARDWARE on SDK 26 and up, only if the request allows hardware and
     * the service accepts this size; otherwise ARGB_8888 is used.
     */
    fun buildOptions(request: ImageRequest, size: Size): Options {
        val configAllowed: Boolean
        if (request.transformations.isEmpty() || request.bitmapConfig in BitmapConfigs.VALID_CONFIGS) {
            val bitmapConfig = request.bitmapConfig
            configAllowed = !(Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.HARDWARE) ||
                (request.allowHardware && (third as HardwareBitmapService).allowHardwareMainThread(size))
        } else {
            configAllowed = false
        }
        val config = if (configAllowed) request.bitmapConfig else Bitmap.Config.ARGB_8888
        // While the callbacks report offline, the request's network cache policy is replaced by 4.
        val networkCachePolicy = if ((second as SystemCallbacks).isOnline) request.networkCachePolicy else 4
        // RGB565 is allowed only with no transformations and when the chosen config is not
        // ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        val undefined = Dimension.UNDEFINED
        // If either side of the size is UNDEFINED, the request's scale is replaced by 2; e.g. a
        // width of 100 with an UNDEFINED height gives 2.
        val scale = if (size.width != undefined && size.height != undefined) request.scale else 2
        return Options(
            request.context, config, request.colorSpace, size, scale, RequestSizing.allowInexactSize(request),
            allowRgb565, request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags,
            request.parameters, request.memoryCachePolicy, request.diskCachePolicy, networkCachePolicy
        )
    }

    /**
     * Any previous dispatch object is run synchronously before the new one is created; the new one
     * is kept in third and posted to the front of the handler's queue.
     */
    fun postDispatch(event: p_2) {
        val pending = third as x0_2?
        pending?.run()
        val dispatch = x0_2(first as y_2, event)
        third = dispatch
        (second as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Reuses the shared delete statement: binds the id (null binds SQL NULL), runs it in a
     * transaction, and the finally block both ends the transaction and releases the statement,
     * even if execution throws.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        (first as Database).assertNotSuspendingTransaction()
        val statement = (third as SharedStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (first as Database).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
            (third as SharedStatement).release(statement)
        }
    }

    /**
     * Refresh goes to first, prepend to second and append to third, the same mapping setState and
     * get use for ordinals 0, 1 and 2.
     */
    fun setStates(states: LoadStateSet) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    /**
     * Ordinal 0 writes first, 1 writes second, 2 writes third; any other ordinal throws.
     */
    fun setState(type: LoadType, state: LoadState) {
        when (type.ordinal) {
            0 -> first = state
            1 -> second = state
            2 -> third = state
            else -> throw z_2(0)
        }
    }

    /**
     * Null is rejected before storing; build reports backendName as missing only while first is
     * still null.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        third = priority
    }

    /**
     * Reads the slots back in refresh, prepend, append order; a slot holding a non-LoadState makes
     * the cast throw.
     */
    fun toLoadStates(): LoadStateSet {
        return LoadStateSet(first as LoadState, second as LoadState, third as LoadState)
    }

    /**
     * Sets the new size while both minimums are 0, then restores the old minimums clamped at 0
     * (e.g. -5 becomes 0), and lays out the container from third with the given pass.
     */
    fun solveLinearSystem(layout: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        layout.minWidth = if (minWidth < 0) 0 else minWidth
        layout.minHeight = if (minHeight < 0) 0 else minHeight
        val container = third as WidgetContainer
        container.pass = pass
        container.layout()
    }

    /**
     * Rebuilds the list in first from scratch with the children that have behaviour 3 on either
     * axis, then marks the dependency graph for a rebuild.
     */
    fun updateHierarchy(layout: WidgetContainer) {
        (first as ArrayList<Widget>).clear()
        val size = layout.children.size
        for (i in 0 until size) {
            val child = layout.children[i] as Widget
            val behaviors = child.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (first as ArrayList<Widget>).add(child)
            }
        }
        layout.dependencyGraph.needsRebuild = true
    }

    /**
     * Ends the animator in first; the verbose log line is written only when z0_2.J(2) returns
     * true.
     */
    override fun onCancel() {
        (first as Animator).end()
        if (z0_2.J(2)) {
            Log.v("FragmentManager", "Animator from operation $second has been canceled.")
        }
    }

    /**
     * Wraps the count in an IndexedTask and hands it to the first listener as a producer, so the
     * request reaches the deframer through the listener chain rather than by a direct call.
     */
    override fun request(count: Int) {
        (first as DeframerListener).messagesAvailable(InitializingMessageProducer(this, IndexedTask(count, 2, this)))
    }

    /**
     * Applied to the deframer directly, not through the listener chain.
     */
    override fun setMaxInboundMessageSize(size: Int) {
        (third as MessageDeframer).maxInboundMessageSize = size
    }

    /**
     * Stops delivery on the deframer at once, then queues a close task through the listeners;
     * closeWhenComplete queues a close task too, but without setting stopDelivery first.
     */
    override fun close() {
        (third as MessageDeframer).stopDelivery = true
        (first as DeframerListener).messagesAvailable(InitializingMessageProducer(this, DeframerCloseTask(this, 1)))
    }

    override fun setDecompressor(decompressor: Decompressor) {
        (third as MessageDeframer).setDecompressor(decompressor)
    }

    /**
     * In the content-info role, first holds the content URI, second the description and third the
     * link URI.
     */
    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Gets the inner helper from the factory in third and wraps it in a CopyOpenHelper, passing
     * the name from first, the file from second and the callback's version.
     */
    override fun create(config: OpenHelperConfig): OpenHelper {
        return CopyOpenHelper(
            config.context, first as String?, second as File?, config.callback.version,
            (third as OpenHelperFactory).create(config)
        )
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun closeWhenComplete() {
        (first as DeframerListener).messagesAvailable(InitializingMessageProducer(this, DeframerCloseTask(this, 0)))
    }

    /**
     * Collects every missing required field before throwing, e.g. both unset gives "Missing
     * required properties: backendName priority"; the byte array in second may stay null.
     */
    fun build(): TransportContextValue {
        var missing = if (first as String? == null) " backendName" else ""
        if (third as Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContextValue(first as String, second as ByteArray?, third as Priority)
    }

    /**
     * Delta, maxAllowedDelay and flags are all required; missing names are appended in that order,
     * so one exception lists all of them.
     */
    fun buildConfigValue(): ConfigValue {
        var missing = if (first as Long? == null) " delta" else ""
        if (second as Long? == null) {
            missing = missing + " maxAllowedDelay"
        }
        if (third as Set<*>? == null) {
            missing = missing + " flags"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ConfigValue(first as Long, second as Long, third as Set<*>)
    }

    /**
     * Each buffer is paired with a BufferCloser and routed through the listener chain like the
     * other deframer calls.
     */
    override fun deframe(data: ReadableBuffer) {
        (first as DeframerListener).messagesAvailable(
            CloseableMessageProducer(this, DeframeTask(1, this, data), BufferCloser(data))
        )
    }

    /**
     * Lock-free update: applies transform to the current value and retries with compareAndSet
     * until no other writer changed the flow between the read and the write; if transform returns
     * an equal value, nothing is written and no listener runs.
     */
    fun updateCombinedState(transform: (CombinedStates?) -> CombinedStates?) {
        val stateFlow = second as MutableStateFlowImpl<Any?>
        var newState: CombinedStates?
        do {
            var expected = stateFlow.value
            val previous = expected as CombinedStates?
            newState = transform(previous)
            if (previous == newState) {
                return
            }
            // The flow stores null as a sentinel value.
            var replacement: Any? = Sentinels.NULL
            // Both sides are translated: an empty flow is compared as the sentinel, and a null
            // result is stored as the sentinel.
            if (expected == null) {
                expected = replacement
            }
            if (newState != null) {
                replacement = newState
            }
        } while (!stateFlow.compareAndSet(expected, replacement))
        // Listeners run once, after the successful swap, on the calling thread, and only for a
        // non-null state; the copy-on-write list lets listeners be added or removed while it is
        // iterated.
        if (newState != null) {
            for (listener in first as CopyOnWriteArrayList<(CombinedStates) -> Unit>) {
                listener(newState)
            }
        }
    }

    fun executeOnBackgroundThread(runnable: Runnable) {
        (first as SerialExecutor).execute(runnable)
    }

    /**
     * The default key is a fixed prefix plus the canonical name, so each class gets one slot in
     * the store; local and anonymous classes have no canonical name and are rejected.
     */
    fun <T : y0_2> get(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * Returns the stored model if it is an instance of the class; otherwise creates one through
     * the factory with the key added to a copy of the default extras, stores it, and calls b() on
     * any model it replaced.
     */
    fun <T : y0_2> get(modelClass: Class<T>, key: String): T {
        val store = first as b1_2
        val existing = store.a[key] as y0_2?
        if (modelClass.isInstance(existing)) {
            val factory = second as a1_2
            // For a v0_2 factory whose d is set, the cached model is passed to HandleAttacher
            // together with e and d before it is returned.
            val requeryFactory = factory as? v0_2
            if (requeryFactory != null) {
                val model = existing!!
                val lifecycle = requeryFactory.d
                if (lifecycle != null) {
                    val registry = requeryFactory.e!!
                    HandleAttacher.attachHandleIfNeeded(model, registry, lifecycle)
                }
            }
            return existing as T
        }
        val extras = MutableExtras(third as Extras)
        extras.map.put(ModelKeys.VIEW_MODEL_KEY, key)
        // If the factory's e is not implemented, the AbstractMethodError is caught and
        // c(modelClass) is used instead.
        val viewModel: y0_2 = try {
            (second as a1_2).e(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (second as a1_2).c(modelClass)
        }
        val previous = (first as b1_2).a.put(key, viewModel) as y0_2?
        previous?.b()
        return viewModel as T
    }

    /**
     * Uses the same ordinal mapping as setState and returns null when that slot holds null.
     */
    fun get(loadType: LoadType): LoadState? {
        val state: Any?
        when (loadType.ordinal) {
            0 -> state = first
            1 -> state = second
            2 -> state = third
            else -> throw z_2(0)
        }
        return state as LoadState?
    }

    /**
     * For kind 5, prints the nine strength values of the variable in first, then the variable
     * itself; a null first prints "[ ] null". Every other kind uses the default text.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val variable = first as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = s + (first as SolverVariable).strengthVector[i] + " "
                    }
                }
                return s + "] " + first
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns null when the provider is disabled, and also when the lookup throws, e.g. a
     * SecurityException without location permission; the exception is only logged.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * A null name always gives null; otherwise the public method is accepted only when the
     * required return type is null or can be assigned from the method's return type.
     */
    fun findMethod(cls: Class<*>): Method? {
        val name = second as String?
        if (name != null) {
            val method = findPublicMethod(cls, name, third as Array<Class<*>>?) ?: return null
            val returnType = first as Class<*>?
            if (returnType == null || returnType.isAssignableFrom(method.returnType)) {
                return method
            }
        }
        return null
    }

    /**
     * Binds the id (null as SQL NULL), queries, and reads only the first row, so no match gives
     * null; the cursor is closed and the query released in finally even if reading fails.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query = RoomQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (first as Database).assertNotSuspendingTransaction()
        val cursor: Cursor = (first as Database).query(query)
        val info: SystemIdInfo?
        try {
            val workSpecIdColumn = SharedUtils.getColumnIndexOrThrow("work_spec_id", cursor)
            val systemIdColumn = SharedUtils.getColumnIndexOrThrow("system_id", cursor)
            if (cursor.moveToFirst()) {
                val id = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                info = SystemIdInfo(id, systemId)
            } else {
                info = null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    /**
     * The insert commits only if it returns normally; the finally block ends the transaction
     * either way.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        (first as Database).assertNotSuspendingTransaction()
        (first as Database).beginTransaction()
        try {
            (second as InsertionAdapter<SystemIdInfo>).insert(info)
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
        }
    }

    /**
     * Unlike invokeOptional, a missing method raises an AssertionError naming the method and the
     * target, and IllegalAccessException becomes an AssertionError; InvocationTargetException is
     * left to the caller.
     */
    fun invoke(args: Array<Any?>, target: Any): Any? {
        val method = findMethod(target.javaClass)
            ?: throw AssertionError("Method " + second + " not supported for object " + target)
        try {
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: " + method)
            error.initCause(e)
            throw error
        }
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Merges source and remote states per load type: refresh passes the source refresh as its
         * own source state, while prepend and append pass their own; each previous combined state
         * defaults to INCOMPLETE.
         */
        @JvmStatic
        fun combineStates(
            holder: TaggedHolder,
            previous: CombinedStates?,
            source: LoadStateSet,
            remote: LoadStateSet?
        ): CombinedStates {
            val previousRefresh = previous?.refresh ?: NotLoadingState.INCOMPLETE
            val sourceRefresh = source.refresh
            val refresh = computeHelperState(previousRefresh, sourceRefresh, sourceRefresh, remote?.refresh)
            val previousPrepend = previous?.prepend ?: NotLoadingState.INCOMPLETE
            val prepend = computeHelperState(previousPrepend, sourceRefresh, source.prepend, remote?.prepend)
            val previousAppend = previous?.append ?: NotLoadingState.INCOMPLETE
            val append = computeHelperState(previousAppend, sourceRefresh, source.append, remote?.append)
            return CombinedStates(refresh, prepend, append, source, remote)
        }

        /**
         * With no remote state, the source state wins. Otherwise the remote state is used unless
         * the previous state was an ErrorState; e.g. previous error, source refresh loading and
         * remote not loading keeps the error, while a loading remote, or both not loading,
         * replaces it.
         */
        @JvmStatic
        fun computeHelperState(
            previous: LoadState,
            sourceRefresh: LoadState,
            sourceState: LoadState,
            remoteState: LoadState?
        ): LoadState {
            if (remoteState == null) {
                return sourceState
            }
            return if (previous !is ErrorState ||
                (sourceRefresh is NotLoadingState && remoteState is NotLoadingState) ||
                remoteState is LoadingState
            ) remoteState else previous
        }

        // Walks up to the nearest public class and returns the method only if it is public.
        @JvmStatic
        fun findPublicMethod(cls: Class<*>?, name: String, parameterTypes: Array<Class<*>>?): Method? {
            // Non-public classes are skipped by recursing into the superclass; a missing method,
            // or reaching the top without a public class, gives null.
            if (cls == null) {
                return null
            }
            val method = try {
                if ((cls.modifiers and Modifier.PUBLIC) == 0) {
                    return findPublicMethod(cls.superclass, name, parameterTypes)
                }
                cls.getMethod(name, *(parameterTypes ?: emptyArray()))
            } catch (e: NoSuchMethodException) {
                return null
            }
            if ((method.modifiers and Modifier.PUBLIC) == 0) {
                return null
            }
            return method
        }
    }
}
