/*
 * Collects Android and kotlinx.coroutines helpers in one singleton. It builds channels from
 * integer capacity and overflow codes, merges coroutine contexts, searches caller frames for an
 * UndispatchedCoroutine, computes image scales, rounds numbers and finds the current Application.
 * getApplication and setApplication share currentApplication. getApplication falls back to
 * reflection on android.app.ActivityThread and passes the result to setApplication, which
 * registers the lifecycle tracker and queues a task on a pooled executor. createCoroutineContext
 * builds on mergeContexts, runCoroutineBlock relies on CoreUtils.checkFunctionArity before it
 * calls its block, and getInstance lazily builds one shared z9.i_2 under a lock.
 */
package app.util

import android.app.ActivityManager
import android.app.Application
import android.text.TextUtils
import android.util.Log
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import m7.c0_2
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.UndispatchedMarker
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.internal.ScopeCoroutine
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

@JvmField
var packageKey: String? = null

object AppUtils {
    /**
     * Filled lazily by getInstance and returned from then on.
     */
    @JvmField
    var instance: z9.i_2? = null
    /**
     * Assigned only inside setApplication; getApplication returns it directly whenever it is
     * non-null.
     */
    @JvmField
    var currentApplication: Application? = null
    @JvmField
    var processName: String? = null

    // Overflow mode 1 is the default; capacity -2 takes the shared default capacity, -1 is conflated
    fun <E> createChannel(
        capacity: Int = 0,
        onBufferOverflow: Int = 1
    ): BufferedChannel<E> {
        var adjustedCapacity = capacity
        if (adjustedCapacity == -2) {
            if (onBufferOverflow == 1) {
                // With the default overflow code, -2 becomes Channel.Factory.b and then goes
                // through the when below like any explicit capacity.
                adjustedCapacity = kotlinx.coroutines.channels.Channel.Factory.b
            } else {
                // Any other overflow code with -2 returns at once, e.g. (-2, 3) gives
                // ConflatedBufferedChannel(1, 3, null).
                adjustedCapacity = 1
                return ConflatedBufferedChannel(adjustedCapacity, onBufferOverflow, null)
            }
        }
        return when (adjustedCapacity) {
            -1 -> {
                // -1 accepts only the default code and otherwise throws IllegalArgumentException;
                // with it the result is always ConflatedBufferedChannel(1, 2, null).
                if (onBufferOverflow != 1) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                ConflatedBufferedChannel(1, 2, null)
            }
            0 -> {
                // Zero capacity stays a BufferedChannel(0) only with code 1; any other code turns
                // it into a ConflatedBufferedChannel of capacity 1.
                if (onBufferOverflow == 1) {
                    BufferedChannel(0, null)
                } else {
                    ConflatedBufferedChannel(1, onBufferOverflow, null)
                }
            }
            // Int.MAX_VALUE ignores onBufferOverflow entirely.
            Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null)
            else -> {
                // Other capacities keep their size; a non-default code switches to
                // ConflatedBufferedChannel with that size and code.
                if (onBufferOverflow == 1) {
                    BufferedChannel(adjustedCapacity, null)
                } else {
                    ConflatedBufferedChannel(adjustedCapacity, onBufferOverflow, null)
                }
            }
        }
    }

    /**
     * Returns the factor that maps the original size onto the requested one, per the chosen Scale.
     */
    fun computeScale(
        originalWidth: Int,
        originalHeight: Int,
        requestedWidth: Int,
        requestedHeight: Int,
        scaleType: coil.size.Scale
    ): Double {
        // Division is done in Double, so a zero original dimension gives Infinity or NaN instead
        // of throwing.
        val widthScale = requestedWidth / originalWidth.toDouble()
        val heightScale = requestedHeight / originalHeight.toDouble()

        // Example: original 200x100, requested 100x100 gives ratios 0.5 and 1.0; ordinal 0 returns
        // 1.0 so both sides cover the request, ordinal 1 returns 0.5 so both sides fit inside it.
        return when (scaleType.ordinal) {
            0 -> max(widthScale, heightScale)
            1 -> min(widthScale, heightScale)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun createCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
        // Scope context and the given context are merged with applyIntercept true before the
        // dispatcher check.
        val combinedContext = mergeContexts(scope.coroutineContext, context, true)
        val defaultDispatcher = kotlinx.coroutines.Dispatchers.a
        // Dispatchers.a is added only when the merged context is not that object itself and holds
        // no ContinuationInterceptor, so an interceptor already present always wins.
        return if (combinedContext !== defaultDispatcher &&
            combinedContext[ContinuationInterceptor] == null
        ) {
            combinedContext + defaultDispatcher
        } else {
            combinedContext
        }
    }

    /**
     * Returns null unless the frame is a CoroutineStackFrame and the context carries an
     * UndispatchedMarker.a element.
     */
    fun findWaitingFrame(
        frame: Continuation<*>,
        context: CoroutineContext,
        result: Any?,
    ): UndispatchedCoroutine<*>? {
        if (frame !is CoroutineStackFrame) return null
        var currentFrame: CoroutineStackFrame? = frame
        if (context[UndispatchedMarker.a] == null) return null

        var waitingFrame: UndispatchedCoroutine<*>? = null
        // The walk moves to the caller before testing, so the starting frame itself is never
        // returned; it stops at the first DispatchedCoroutine or at the end of the chain.
        while (currentFrame != null && currentFrame !is DispatchedCoroutine<*>) {
            currentFrame = currentFrame.callerFrame
            if (currentFrame is UndispatchedCoroutine<*>) {
                waitingFrame = currentFrame
                break
            }
        }
        // Only the first UndispatchedCoroutine found receives Y(context, result); null is returned
        // when none was met.
        waitingFrame?.Y(context, result)
        return waitingFrame
    }

    fun foldContext(baseContext: CoroutineContext, plusContext: CoroutineContext): CoroutineContext {
        // An empty addition returns baseContext unchanged without folding; otherwise each element
        // of plusContext is folded into baseContext with u6.c.c.
        return if (plusContext === EmptyCoroutineContext) {
            baseContext
        } else {
            plusContext.fold(baseContext, u6.c.c)
        }
    }

    fun getApplication(): Application {
        val current = currentApplication
        if (current != null) {
            return current
        }
        var application: Application? = null
        // Reflection failures are only printed, leaving application null so the check after
        // setApplication throws NullPointerException.
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = com.blankj.utilcode.util.UtilsActivityLifecycleImpl.c()
            val reflected = activityThreadClass.getMethod("getApplication").invoke(activityThread)
            if (reflected != null) {
                application = reflected as Application
            }
        } catch (ThreadUtils: InvocationTargetException) {
            ThreadUtils.printStackTrace()
        } catch (ThreadUtils: NoSuchMethodException) {
            ThreadUtils.printStackTrace()
        } catch (ThreadUtils: IllegalAccessException) {
            ThreadUtils.printStackTrace()
        } catch (ThreadUtils: ClassNotFoundException) {
            ThreadUtils.printStackTrace()
        }
        setApplication(application)
        if (currentApplication == null) {
            throw NullPointerException("reflect failed.")
        }
        var name: String?
        try {
            // The process name is read first from /proc/<pid>/cmdline; a missing file or a null
            // first line is caught and leaves the name empty.
            val cmdlineFile = File("/proc/" + android.os.Process.myPid() + "/cmdline")
            val reader = BufferedReader(FileReader(cmdlineFile))
            name = reader.readLine().trim()
            reader.close()
        } catch (ThreadUtils: Exception) {
            ThreadUtils.printStackTrace()
            name = ""
        }
        if (TextUtils.isEmpty(name)) {
            // Second attempt: the running process list from ActivityManager, matched by pid. The
            // recursive getApplication returns the cached value since currentApplication is set by
            // now.
            name = run lookup@{
                try {
                    val activityManager = getApplication().getSystemService("activity") as ActivityManager?
                    if (activityManager != null) {
                        val processes = activityManager.runningAppProcesses
                        if (processes != null && processes.size != 0) {
                            val myPid = android.os.Process.myPid()
                            for (info in processes) {
                                if (info.pid == myPid) {
                                    val infoName = info.processName
                                    if (infoName != null) {
                                        return@lookup infoName
                                    }
                                }
                            }
                        }
                    }
                } catch (ThreadUtils: Exception) {
                }
                ""
            }
            // Last attempt reaches getProcessName reflectively through the mLoadedApk and
            // mActivityThread fields; any failure leaves the name empty.
            if (TextUtils.isEmpty(name)) {
                var reflectedName: String? = ""
                try {
                    val app = getApplication()
                    val loadedApkField = app.javaClass.getField("mLoadedApk")
                    loadedApkField.isAccessible = true
                    val loadedApk = loadedApkField.get(app)
                    val activityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
                    activityThreadField.isAccessible = true
                    val activityThread = activityThreadField.get(loadedApk)
                    reflectedName = activityThread.javaClass.getDeclaredMethod("getProcessName")
                        .invoke(activityThread) as String?
                } catch (ThreadUtils: Exception) {
                    ThreadUtils.printStackTrace()
                }
                name = reflectedName
            }
        }
        // The resolved name is used only in this log line.
        Log.i("Utils", "$name reflect app success.")
        return currentApplication!!
    }

    fun getInstance(): z9.i_2 {
        // Double-checked locking on the z9.i_2 class; the fields b, a, d, c and e are set before
        // the object is assigned to instance.
        if (instance == null) {
            synchronized(z9.i_2::class.java) {
                if (instance == null) {
                    val created = z9.i_2()
                    created.b = false
                    created.a = true
                    created.d = 0
                    created.c = y9.b(1)
                    created.e = aa.d()
                    instance = created
                }
            }
        }
        return instance!!
    }

    // Pads or cuts the package name to 24 characters
    fun getPackageKey(): String {
        var key = ""
        try {
            // Any Throwable from the lookup is passed to c0.a_2.e and the key stays empty before
            // padding.
            key = e1.a_2.g.getApplicationContext().getPackageName()
        } catch (ThreadUtils: Throwable) {
            c0.a_2.e(ThreadUtils)
        }
        // Example: a 5-character package name is followed by 19 zeros; a 30-character one loses
        // its last 6 characters.
        return (key + "0000000000000000000000000000").substring(0, 24)
    }

    fun mergeContexts(
        outerContext: CoroutineContext,
        innerContext: CoroutineContext,
        applyIntercept: Boolean,
    ): CoroutineContext {
        // Both contexts are folded to a Boolean with m7.w_2.c; when both give false, plain
        // addition is used, where inner elements replace outer ones with the same key.
        val hasInterceptor = outerContext.fold(false, m7.w_2.c)
        val innerHasInterceptor = innerContext.fold(false, m7.w_2.c)
        if (!hasInterceptor && !innerHasInterceptor) {
            return outerContext + innerContext
        }

        // The Ref lets the l7.i_2 fold operation read and replace the pending inner context while
        // the outer context is rebuilt from EmptyCoroutineContext.
        val analysis = Ref.ObjectRef<CoroutineContext>().apply { element = innerContext }
        val mergedContext = outerContext.fold<CoroutineContext>(
            EmptyCoroutineContext,
            l7.i_2(2, analysis, applyIntercept)
        )
        // When the inner fold gave true, what remains of the inner context is folded again with
        // m7.w_2.b before being appended.
        if (innerHasInterceptor) {
            analysis.element = (analysis.element as CoroutineContext).fold<CoroutineContext>(
                EmptyCoroutineContext,
                m7.w_2.b
            )
        }
        return mergedContext + (analysis.element as CoroutineContext)
    }


    fun roundDoubleToInt(value: Double): Int {
        // NaN throws IllegalArgumentException; out-of-range values clamp, e.g. 3e9 gives
        // Int.MAX_VALUE and -3e9 gives Int.MIN_VALUE.
        require(!value.isNaN()) { "Cannot round NaN value." }
        if (value > 2_147_483_647.0) return Int.MAX_VALUE
        if (value < -2_147_483_648.0) return Int.MIN_VALUE
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value).toInt()
    }

    fun roundFloatToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        // Math.round(Float) already returns an Int clamped to the Int range, so no explicit bounds
        // check is needed here.
        return Math.round(value)
    }

    fun runCoroutineBlock(
        completion: ScopeCoroutine<Any>,
        receiver: ScopeCoroutine<Any>,
        block: Function2<Any?, Any?, Any?>,
    ): Any? {
        val result = try {
            // The arity check sits inside the try, so a block of the wrong shape ends up wrapped
            // as CompletedExceptionally, not thrown from here.
            CoreUtils.checkFunctionArity(2, block)
            block(receiver, completion)
        } catch (ThreadUtils: Throwable) {
            CompletedExceptionally(ThreadUtils, false)
        }
        // A suspended block returns the marker before completion is touched.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        // completion.K takes the result; c0_2.f also maps to COROUTINE_SUSPENDED, a
        // CompletedExceptionally rethrows its a field, and anything else passes through c0_2.o.
        val returnedValue = completion.K(result)
        if (returnedValue === c0_2.f) {
            return COROUTINE_SUSPENDED
        }
        if (returnedValue is CompletedExceptionally) {
            throw returnedValue.a
        }
        return c0_2.o(returnedValue)
    }

    fun setApplication(application: Application?) {
        // A null application is logged and ignored, leaving any current one in place.
        if (application == null) {
            Log.e("Utils", "app is null.")
            return
        }
        val currentApp = currentApplication
        // On the first application the lifecycle tracker is registered and an x4.a_2 task is run
        // once on the pooled executor.
        if (currentApp == null) {
            currentApplication = application
            val lifecycleTracker = com.blankj.utilcode.util.UtilsActivityLifecycleImpl.g
            application.registerActivityLifecycleCallbacks(lifecycleTracker)
            val task = x4.a_2()
            val pools = x4.h_2.a
            val executor: ExecutorService
            // Reuse or create the executor registered under key -2, slot 5
            synchronized(pools) {
                val priorityMap = pools[-2]
                if (priorityMap == null) {
                    val newMap = ConcurrentHashMap<Int, ExecutorService>()
                    executor = com.blankj.utilcode.util.ThreadUtils.a()
                    newMap[5] = executor
                    pools[-2] = newMap
                } else {
                    val pooled = priorityMap[5]
                    if (pooled == null) {
                        executor = com.blankj.utilcode.util.ThreadUtils.a()
                        priorityMap[5] = executor
                    } else {
                        executor = pooled
                    }
                }
            }
            executor.execute(task)
            return
        }
        // Passing the same application again does nothing; a different one clears the tracker's a
        // collection and moves the callbacks from the old application to the new one.
        if (currentApp != application) {
            val oldApp = currentApplication
            val lifecycleTracker = com.blankj.utilcode.util.UtilsActivityLifecycleImpl.g
            lifecycleTracker.a.clear()
            oldApp?.unregisterActivityLifecycleCallbacks(lifecycleTracker)
            currentApplication = application
            application.registerActivityLifecycleCallbacks(lifecycleTracker)
        }
    }
}
