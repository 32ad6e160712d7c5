/*
 * Holds four untyped slots whose meaning is set by the constructor that built the instance. Each
 * method casts the slots back to the types one constructor stored, so a method works only on an
 * instance from its matching constructor. Roles include an action-mode adapter with cached
 * wrappers, a database accessor, a dependency graph walked depth-first, a module loader, an
 * unbounded message queue and a one-shot shutdown latch. Slots a constructor does not set stay
 * null.
 */
package app.support3

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class CompositeHelper : j.b_2 {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    /**
     * Kinds 3, 7, 9 and 15 have fixed layouts; any other kind, such as 0, gets three n2.e_2(256,
     * 0) instances and a 32-element array of nulls.
     */
    constructor(kind: Int) {
        when (kind) {
            // Layout read by dfs: second maps each node to the list of nodes it depends on.
            3 -> {
                first = n2.e_2(10, 1)
                second = SimpleArrayMap<Any?, ArrayList<Any?>?>()
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            7 -> {
                first = ArrayMap<Any?, Any?>()
                second = SparseArray<Any?>()
                third = LongSparseArray<Any?>()
                fourth = ArrayMap<Any?, Any?>()
            }
            9 -> {
                first = null
                second = ArrayList<Any?>()
                third = null
                fourth = ""
            }
            // Layout read by loadModules, which casts first to jd.b_2, second to jd.a_2 and fourth
            // to fd.a_2. The first three receive this while fourth is still null.
            15 -> {
                first = jd.b_2(this)
                second = jd.a_2(this)
                third = s8.g_2(this)
                fourth = zc.a_2()
            }
            else -> {
                first = n2.e_2(256, 0)
                second = n2.e_2(256, 0)
                third = n2.e_2(256, 0)
                fourth = arrayOfNulls<n2.g_2>(32)
            }
        }
    }

    /**
     * Used by a through d: third caches mode wrappers and fourth caches menu wrappers, both built
     * with the stored context.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        second = context
        first = callback
        third = ArrayList<Any?>()
        fourth = SimpleArrayMap<Any?, Menu?>()
    }

    /**
     * Only the application context reaches the four j5 objects; the passed context itself is not
     * kept.
     */
    constructor(context: Context, taskExecutor: o5.a_2) {
        val applicationContext = context.applicationContext
        first = j5.a_2(applicationContext, taskExecutor)
        second = j5.b_2(applicationContext, taskExecutor)
        third = j5.f_2(applicationContext, taskExecutor)
        fourth = j5.g_2(applicationContext, taskExecutor)
    }

    constructor(typeface: Typeface, metadataList: x3.b_2) {
        fourth = typeface
        first = metadataList
        third = w3.b0_2(1024)
        // Length of the vector stored in field 6 of the list table
        val list: x3.c_2 = first as x3.b_2
        val listOffset = list.a(6)
        val length: Int
        // A zero result from a(6) gives length 0; otherwise the int at position is a relative
        // offset to the vector, whose first int is its length.
        if (listOffset != 0) {
            val position = listOffset + list.a
            val vectorStart = (list.d as ByteBuffer).getInt(position) + position
            length = (list.d as ByteBuffer).getInt(vectorStart)
        } else {
            length = 0
        }
        // Two chars per entry, the most Character.toChars writes for one code point; with length 3
        // the array has 6 chars and entry 2 starts at 4.
        second = CharArray(length * 2)
        val table: x3.c_2 = first as x3.b_2
        val tableOffset = table.a(6)
        val count: Int
        // Reads the same field 6 as above, so count equals length.
        if (tableOffset != 0) {
            val position = tableOffset + table.a
            val vectorStart = (table.d as ByteBuffer).getInt(position) + position
            count = (table.d as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val metadata = w3.e0_2(this, index)
            val item: x3.c_2 = metadata.c()
            val idOffset = item.a(4)
            Character.toChars(if (idOffset != 0) (item.d as ByteBuffer).getInt(idOffset + item.a) else 0, second as CharArray, index * 2)
            // An entry whose b() is 0 or less throws IllegalArgumentException before insertion,
            // which also keeps the end index b() - 1 from dropping below 0.
            require(metadata.b() > 0) { "invalid metadata codepoint length" }
            (third as w3.b0_2).a(metadata, 0, metadata.b() - 1)
        }
    }

    /**
     * first is the scope, second the consumer, third an unlimited channel and fourth the counter
     * offer checks.
     */
    constructor(scope: CoroutineScope, onComplete: r1.o0_2, consumeMessage: s3.q_2) {
        val onUndeliveredElement = m2.a_2.c
        first = scope
        second = consumeMessage
        third = Channel<s3.o_2>(Channel.UNLIMITED)
        fourth = AtomicInteger(0)
        // The completion handler is registered only when the scope's context holds a Job.
        val job = (first as CoroutineScope).coroutineContext[Job]
        if (job != null) {
            val handler = b.c_2(onComplete, this, onUndeliveredElement, 10)
            job.invokeOnCompletion(handler as (Throwable?) -> Unit)
        }
    }

    /**
     * All four slots stay null.
     */
    constructor(source: f0.p0_2)

    constructor(firstValue: Enum<*>, secondValue: Enum<*>, data: Any?) {
        first = firstValue
        second = ""
        third = secondValue
        fourth = data
    }

    /**
     * insert uses second, deleteByKey uses third and deleteAll uses fourth; the two l5.h_2 objects
     * differ only in their last argument, 0 or 1.
     */
    constructor(database: s4.p_2) {
        first = database
        second = l5.b_2(this, database, 4)
        third = l5.h_2(this, database, 0)
        fourth = l5.h_2(this, database, 1)
    }

    /**
     * gRPC load-balancer setup: third holds the provider found for the policy name, second what
     * that provider builds for helper.
     */
    constructor(factory: ua.s_2, helper: ua.a3_2) {
        fourth = factory
        first = helper
        val registry: sa.d1_2 = factory.a
        val policy: String = factory.b
        val provider: kotlin.jvm.internal.k_2? = registry.c(policy)
        third = provider
        // A policy with no provider ends construction with IllegalStateException before second is
        // set.
        if (provider == null) {
            throw IllegalStateException("Could not find policy '" + policy +
                    "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files.")
        }
        second = provider.I0(helper)
    }

    /**
     * Used by onShutdown: first is a private lock object, second the set checked for emptiness,
     * and third stays null until a status is recorded.
     */
    constructor(channel: ua.j3_2) {
        fourth = channel
        first = Any()
        second = HashSet<Any?>()
    }

    companion object {
        @JvmField
        var instance: CompositeHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: o5.a_2): CompositeHelper {
            if (instance == null) {
                instance = CompositeHelper(context, taskExecutor)
            }
            return instance!!
        }
    }

    /**
     * Each callback method passes the cached wrapper for mode, so the stored callback sees one
     * wrapper object per mode; the wrapper stays in third after this call.
     */
    override fun a(mode: j.c_2) {
        (first as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode))
    }

    override fun b(mode: j.c_2, item: MenuItem): Boolean {
        // item must be an e3.b_2, which is wrapped with the stored context before reaching the
        // callback.
        return (first as ActionMode.Callback).onActionItemClicked(getActionModeWrapper(mode), k.w_2(second as Context, item as e3.b_2))
    }

    override fun c(mode: j.c_2, menu: k.o_2): Boolean {
        return (first as ActionMode.Callback).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu))
    }

    override fun d(mode: j.c_2, menu: k.o_2): Boolean {
        return (first as ActionMode.Callback).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu))
    }

    fun deleteByKey(key: String?) {
        val db = first as s4.p_2
        db.b()
        val statement = (third as s4.s_2).a()
        // Parameter 1 is bound through e(1) for a null key and through k(1, key) otherwise, before
        // db.c() runs.
        if (key == null) {
            statement.e(1)
        } else {
            statement.k(1, key)
        }
        db.c()
        try {
            statement.n()
            db.h()
        } finally {
            // Runs even when n() or h() throws, handing the statement back to third through c; h()
            // is skipped on failure.
            db.f()
            (third as s4.s_2).c(statement)
        }
    }

    /**
     * Same sequence as deleteByKey without a parameter, using the statement held in fourth.
     */
    fun deleteAll() {
        val db = first as s4.p_2
        db.b()
        val statement = (fourth as s4.s_2).a()
        db.c()
        try {
            statement.n()
            db.h()
        } finally {
            db.f()
            (fourth as s4.s_2).c(statement)
        }
    }

    // Depth-first visit that appends a node after all of its dependencies
    fun dfs(node: Any?, result: ArrayList<Any?>, tmpMarked: HashSet<Any?>) {
        // Nodes already in result return at once, so a shared dependency is emitted once;
        // tmpMarked holds the current path, and meeting one of its nodes again means a cycle.
        // Example: with A to [B, C] and B to [C], dfs(A) appends C, B, A.
        if (result.contains(node)) {
            return
        }
        if (tmpMarked.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        tmpMarked.add(node)
        // A node with no entry in second is a leaf.
        val edges = (second as SimpleArrayMap<Any?, ArrayList<Any?>?>).getOrDefault(node, null)
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                dfs(edges[i], result, tmpMarked)
            }
        }
        tmpMarked.remove(node)
        result.add(node)
    }

    /**
     * Wrappers are matched by identity of their b field with mode; a miss builds one with the
     * stored context and caches it.
     */
    fun getActionModeWrapper(mode: j.c_2): j.h_2 {
        val wrappers = third as ArrayList<j.h_2?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = j.h_2(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    fun getMenuWrapper(menu: k.o_2): Menu {
        val menus = fourth as SimpleArrayMap<Any?, Menu?>
        var wrapper = menus.getOrDefault(menu, null)
        if (wrapper == null) {
            wrapper = k.f0_2(second as Context, menu)
            menus.put(menu, wrapper)
        }
        return wrapper
    }

    /**
     * h() runs only when second.e(entity) returns normally; db.f() runs in either case.
     */
    fun insert(entity: l5.g_2) {
        val db = first as s4.p_2
        db.b()
        db.c()
        try {
            (second as s4.b_2).e(entity)
            db.h()
        } finally {
            db.f()
        }
    }

    /**
     * Registers every module reachable through the included lists, then adds their scopes to first
     * once all mappings are in place.
     */
    fun loadModules(modules: List<gd.a_2>, allowOverride: Boolean) {
        var flattened: Set<gd.a_2> = emptySet()
        var stack = modules
        // The head is removed, its included modules go to the end, and the head joins an
        // insertion-ordered set that drops repeats; [A] with A including B and C yields A, B, C.
        while (stack.isNotEmpty()) {
            val head = stack.firstOrNull() ?: throw IllegalStateException("Flatten - No head element in list")
            stack = stack.subList(1, stack.size)
            val included = head.f
            if (included.isNotEmpty()) {
                stack = stack + included
            }
            flattened = flattened + head
        }
        val instanceRegistry = second as jd.a_2
        for (module in flattened) {
            for ((mapping, factory) in module.d) {
                val instances = instanceRegistry.b as MutableMap<Any?, Any?>
                val containsKey = instances.containsKey(mapping)
                val koin: CompositeHelper = instanceRegistry.a
                val definition = factory.a
                // When the mapping exists and allowOverride is false, na.d0_2.u0 runs first; if it
                // returns, the override is logged and the new factory still replaces the old one.
                if (containsKey) {
                    if (!allowOverride) {
                        na.d0_2.u0(factory, mapping)
                    }
                    val logger = koin.fourth as fd.a_2
                    val message = "Override Mapping '$mapping' with $definition"
                    logger.b(message, 2)
                }
                // The add message is built only when c(1) on the logger returns true.
                if ((koin.fourth as fd.a_2).c(1)) {
                    (koin.fourth as fd.a_2).a("add mapping '$mapping' for $definition")
                }
                // For a mapping shared by two modules, the later one in flattened order wins.
                instances[mapping] = factory
            }
            (instanceRegistry.c as HashSet<Any?>).addAll(module.c)
        }
        val scopeRegistry = first as jd.b_2
        for (module in flattened) {
            scopeRegistry.a.addAll(module.e)
        }
    }

    fun offer(message: s3.o_2) {
        // The channel is unlimited, so trySend fails only once it is closed; the close cause is
        // rethrown, or ClosedSendChannelException, and check turns any other failure into
        // IllegalStateException.
        val result = (third as Channel<s3.o_2>).trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(!result.isFailure)
        // Only the offer that finds the counter at 0 launches a consumer; three quick offers move
        // it 0, 1, 2, 3 and launch once.
        if ((fourth as AtomicInteger).getAndIncrement() == 0) {
            (first as CoroutineScope).launch(block = s3.l_2(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun onShutdown(status: sa.b2_2) {
        // synchronized is inline, so the return inside leaves onShutdown: only the first call
        // records its status.
        val empty = synchronized(first as Any) {
            if (third as sa.b2_2? != null) {
                return
            }
            third = status
            (second as Collection<*>).isEmpty()
        }
        // Called outside the lock, and only when second was empty as the status was recorded.
        if (empty) {
            (fourth as ua.j3_2).W.o(status)
        }
    }
}
