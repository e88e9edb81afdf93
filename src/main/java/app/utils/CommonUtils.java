/*
 * Static helpers used across the app: reading a system property by reflection, writing string
 * pairs to a private SharedPreferences file, building lists, showing, hiding and debouncing views,
 * finding a Koin scope, opening a target by a type code, and launching or blocking on coroutines.
 * The class has no fields of its own. The state it touches is global: GlobalContext.instance for
 * the Koin fallback, and AppHelper.instance and AdSdkInitializer.adConfig for opening apps. Each
 * coroutine helper first combines the scope or caller context with a given context, then builds
 * and starts a coroutine. runBlocking and withContextScope turn a failed result back into a thrown
 * exception through sneakyThrow.
 */
package app.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import ad.init.AdSdkInitializer;

import app.util.AppUtils;
import app.util.CoreUtils;
import app.util.DependencyContainer;

import kotlin.collections.builders.ListBuilder;

import click.DebounceClickListener;

import kotlin.collections.EmptyList;
import kotlin.collections.ArrayAsCollection;
import collections.KsNativeAdWrapper;

import com.welveno.android.ad.activity.AdWebViewActivity;

import org.koin.android.scope.AndroidScopeComponent;

import config.ChannelConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutinecontext.VideoInfoCallable;

import kotlinx.coroutines.LazyStandaloneCoroutine;
import coroutines.AtomicLaunchCoroutine;
import kotlinx.coroutines.BlockingCoroutine;
import kotlinx.coroutines.CompletionHandler;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CompletedExceptionally;
import coroutines.ContextPredicate;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.StandaloneCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.EventLoop;
import coroutines.KsSplashHolder;
import coroutines.LaunchCoroutine;
import kotlinx.coroutines.DispatchedCoroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.context.GlobalContext;

import app.util2.AppHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import org.koin.core.component.KoinComponent;

import org.koin.core.registry.ScopeRegistry;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.ScopeCoroutine;
import scope.ThreadContext;

import org.koin.core.scope.Scope;

/**
 * Abstract and made only of static members, so it works as a namespace and cannot be instantiated
 * directly.
 */
public abstract class CommonUtils {
    public static String getSystemProperty(String key) {
        String value = "";
        try {
            // SystemProperties is looked up by name and called through reflection. Its get method
            // is static, so the Class object passed to invoke as receiver is ignored.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            // An unset key yields the default passed as the second argument, and any reflection
            // failure leaves value at its initial assignment.
            value = (String) getMethod.invoke(systemPropertiesClass, key, "");
        } catch (Exception e) {
            // 忽略异常，返回空字符串
        }
        return value;
    }

    public static void saveToPreferences(Context context, String fileName, HashMap<String, String> keyValueMap) {
        // MODE_PRIVATE limits the file to this app's own user id.
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            // 遍历 HashMap 的键值对并存储到 SharedPreferences
            for (String key : keyValueMap.keySet()) {
                String value = keyValueMap.get(key);
                // A null value in the map reaches putString, and SharedPreferences treats a null
                // string as removing that key.
                editor.putString(key, value);
            }
            // commit writes synchronously on the calling thread, so all pairs land together before
            // the method returns.
            editor.commit();
        }
    }

    public static ArrayList arrayListOf(Object... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument list gives a new empty ArrayList. Otherwise the array is wrapped in
        // ArrayAsCollection and handed to the ArrayList copy constructor, which keeps the order.
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(elements, true));
    }

    public static StandaloneCoroutine launchJob(CoroutineScope coroutineScope, CoroutineDispatcher dispatcher, Function2 block, int mask) {
        VideoInfoCallable mainCoroutineContext = dispatcher;
        // Mask bit 1 replaces the dispatcher with EmptyCoroutineContext.INSTANCE. Mask bit 2 selects
        // start mode 1, and mode 0 is used otherwise. For example, mask 3 gives both.
        if ((mask & 1) != 0) {
            mainCoroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        int coroutineStart = (mask & 2) != 0 ? 1 : 0;
        // When mask bit 1 is set, the dispatcher argument has no effect at all, because it was
        // replaced above before being combined with the scope.
        VideoInfoCallable createCoroutineContext = AppUtils.createCoroutineContext(coroutineScope, mainCoroutineContext);
        StandaloneCoroutine job;
        if (coroutineStart == 2) {
            job = new LazyStandaloneCoroutine(createCoroutineContext, block);
        } else {
            job = new StandaloneCoroutine(createCoroutineContext, true);
        }
        // The job is passed both as the coroutine and as the receiver of block. The same job is
        // returned, so the caller holds the handle that was started.
        job.start(coroutineStart, job, block);
        return job;
    }

    public static ListBuilder markCompleted(ListBuilder bufferBuilder) {
        // Precondition: no pending item. Otherwise this throws IllegalStateException before
        // anything is flushed.
        if (bufferBuilder.pending != null) {
            throw new IllegalStateException();
        }
        bufferBuilder.flush();
        bufferBuilder.completed = true;
        // A builder left with count 0 is swapped for the shared ListBuilder.EMPTY, so callers must
        // not assume they get back the object they passed in.
        return bufferBuilder.count <= 0 ? ListBuilder.EMPTY : bufferBuilder;
    }

    public static final void checkParallelism(int parallelism) {
        // Zero and negative levels are rejected, and 1 is the smallest accepted value. For
        // example, 0 throws IllegalArgumentException with the value appended to the message.
        if (parallelism < 1) {
            String message = android.support.v4.media.a_2.g("Expected positive parallelism level, but got ", parallelism);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final Scope getKoinScope(ComponentCallbacks componentCallbacks) {
        Scope koinComponentScope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        // The checks run in this order, so an object that is both a AndroidScopeComponent and a KoinComponent
        // uses its own getScope. The global container is only a last resort and throws if it was
        // never set.
        if (componentCallbacks instanceof AndroidScopeComponent) {
            koinComponentScope = ((AndroidScopeComponent) componentCallbacks).getScope();
        } else if (componentCallbacks instanceof KoinComponent) {
            // A plain KoinComponent uses the main scope of the registry held in its owner's state.
            koinComponentScope = ((ScopeRegistry) ((KoinComponent) componentCallbacks).getOwner().state).mainScope;
        } else {
            DependencyContainer dependencyContainer = GlobalContext.instance;
            if (dependencyContainer == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            koinComponentScope = ((ScopeRegistry) dependencyContainer.state).mainScope;
        }
        return koinComponentScope;
    }

    public static int lastIndex(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1, and a list of three gives 2.
        return list.size() - 1;
    }

    public static final void hide(View view) {
        // GONE, so the view also gives up its layout space.
        view.setVisibility(View.GONE);
    }

    public static DisposableHandle subscribe(Job job, boolean flag, CompletionHandler channelCallback, int mask) {
        // Mask bit 1 forces the first flag to false whatever flag was passed, and mask bit 2 turns
        // the second flag on. For example, mask 2 with flag true gives (true, true), and mask 3
        // gives (false, true).
        boolean first = (mask & 1) != 0 ? false : flag;
        boolean second = (mask & 2) != 0;
        // The job must be a JobSupport, or the cast throws ClassCastException.
        return ((JobSupport) job).openChannel(first, second, channelCallback);
    }

    public static void openTarget(Context context, String type, String target) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Each case also checks equals because different strings can share a hash code. 49, 50 and
        // 51 are the hash codes of the one-character strings "1", "2" and "3".
        switch (type.hashCode()) {
            case 49:
                if (type.equals("1")) {
                    int initialState = AdWebViewActivity.INITIAL_STATE;
                    Intent intent = new Intent(context, AdWebViewActivity.class);
                    intent.putExtra("url", target);
                    context.startActivity(intent);
                    break;
                }
                break;
            case 50:
                if (type.equals("2")) {
                    // The shared AppHelper instance is created lazily the first time type "2" is
                    // seen.
                    if (AppHelper.instance == null) {
                        AppHelper.instance = new AppHelper();
                    }
                    AppHelper.instance.getClass();
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity, and that is what sends control to the
                        // market branches.
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(target);
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.addFlags(268435456);
                            context.startActivity(launchIntentForPackage);
                        } else {
                            AdSdkInitializer adSdkInitializer = AdSdkInitializer.INSTANCE;
                            String channelId = AdSdkInitializer.getChannelId();
                            // The channel id picks the market only when the ad config exists, is
                            // enabled, and the id is one of the five listed. Each listed id maps
                            // to exactly one market package.
                            HashSet hashSet = new HashSet();
                            hashSet.add("001");
                            hashSet.add("002");
                            hashSet.add("003");
                            hashSet.add("004");
                            hashSet.add("005");
                            ChannelConfig adConfig = AdSdkInitializer.adConfig;
                            if (adConfig != null && adConfig.enabled && hashSet.contains(channelId)) {
                                if ("001".equals(channelId)) {
                                    AppHelper.openMarketSafely(context, target, "com.oppo.market");
                                } else if ("002".equals(channelId)) {
                                    AppHelper.openMarketSafely(context, target, "com.bbk.appstore");
                                } else if ("003".equals(channelId)) {
                                    AppHelper.openMarketSafely(context, target, "com.xiaomi.market");
                                } else if ("004".equals(channelId)) {
                                    AppHelper.openMarketSafely(context, target, "com.huawei.appmarket");
                                } else if ("005".equals(channelId)) {
                                    AppHelper.openMarketSafely(context, target, "com.hihonor.appmarket");
                                }
                            } else {
                                // Without a usable channel, the upper-cased device brand picks the
                                // market through AppHelper.getMarketPackage. An empty brand only
                                // logs and shows a failure toast.
                                String upperCase = Build.BRAND.toUpperCase();
                                if (TextUtils.isEmpty(upperCase)) {
                                    Log.e("MarketUtils", "没有读取到手机厂商~~");
                                    Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", 0).show();
                                } else {
                                    String marketPackage = AppHelper.getMarketPackage(upperCase);
                                    // If no market matches the brand, two fallback stores are
                                    // tried in order, depending on whether they are installed.
                                    // When neither is installed, openMarketSafely still gets the
                                    // same marketPackage that failed the isEmpty check.
                                    if (!marketPackage.isEmpty()) {
                                        AppHelper.openMarketSafely(context, target, marketPackage);
                                    } else if (AppHelper.isPackageInstalled(context, "com.baidu.appsearch")) {
                                        AppHelper.openMarketSafely(context, target, "com.baidu.appsearch");
                                    } else if (AppHelper.isPackageInstalled(context, "com.tencent.android.qqdownloader")) {
                                        AppHelper.openMarketSafely(context, target, "com.tencent.android.qqdownloader");
                                    } else {
                                        AppHelper.openMarketSafely(context, target, marketPackage);
                                    }
                                }
                            }
                        }
                    } catch (ActivityNotFoundException unused) {
                        // Reached when no activity can handle the launch or market intent. The
                        // user sees the same short toast as on any other failure caught below.
                        Log.e("MarketUtils", "要跳转的应用市场不存在!");
                        Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", 0).show();
                    } catch (Exception e) {
                        Log.e("MarketUtils", "其他错误：" + e.getMessage());
                        Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", 0).show();
                    }
                    break;
                }
                break;
            case 51:
                if (type.equals("3")) {
                    String uri = "hap://app/".concat(target);
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(uri));
                    context.startActivity(intent2);
                    break;
                }
                break;
        }
    }

    public static LaunchCoroutine launchWithMode(CoroutineScope coroutineScope, CoroutineContext ksAdVideoListener, int coroutineStart, Function2 block, int mask) {
        VideoInfoCallable launchContext;
        // Mask bit 1 drops the given context in favour of EmptyCoroutineContext.INSTANCE before it
        // is combined with the scope.
        if ((mask & 1) != 0) {
            launchContext = EmptyCoroutineContext.INSTANCE;
        } else {
            launchContext = ksAdVideoListener;
        }
        // Unlike launchJob, the start mode comes from the caller, and mask bit 2 only overrides it
        // with 1. For example, mask 0 with mode 2 builds the AtomicLaunchCoroutine, while mask 2
        // with mode 2 becomes mode 1 and builds a plain LaunchCoroutine.
        if ((mask & 2) != 0) {
            coroutineStart = 1;
        }
        VideoInfoCallable createCoroutineContext = AppUtils.createCoroutineContext(coroutineScope, launchContext);
        LaunchCoroutine coroutine;
        if (coroutineStart == 2) {
            coroutine = new AtomicLaunchCoroutine(createCoroutineContext, block);
        } else {
            coroutine = new LaunchCoroutine(createCoroutineContext, true);
        }
        coroutine.start(coroutineStart, coroutine, block);
        return coroutine;
    }

    public static List listOfSingle(Object obj) {
        // The result is an immutable one-element list. obj may be null, because the not-null check
        // below applies to the list and not to the element.
        List singletonList = Collections.singletonList(obj);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    public static List listOfAll(Object... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // Every empty call returns the one shared EmptyList.INSTANCE. A non-empty array goes
        // through KsNativeAdWrapper.asList.
        return elements.length > 0 ? KsNativeAdWrapper.asList(elements) : EmptyList.INSTANCE;
    }

    public static ArrayList arrayListOfCopy(Object... elements) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        // Same body as arrayListOf: empty input gives a new empty ArrayList, otherwise the
        // elements are added in their given order.
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(elements, true));
    }

    public static void setDebouncedClick(final View view, final Function1 block) {
        final long defaultThreshold = 200L;
        // block runs only through DebounceClickListener with a threshold of 200, and any click
        // listener already set on the view is replaced.
        view.setOnClickListener(new DebounceClickListener(defaultThreshold, block));
    }

    /**
     * Runs block on the calling thread and blocks until it completes, then returns its result or
     * throws its failure.
     */
    public static Object runBlocking(Function2 block) {
        try {
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            Thread currentThread = Thread.currentThread();
            Key elementkey = Key.INSTANCE;
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            // The thread-local event loop is merged into an empty context, so the blocking
            // coroutine dispatches onto the loop owned by this thread.
            VideoInfoCallable createCoroutineContext = AppUtils.mergeContexts(context, eventLoop, true);
            DefaultScheduler scheduler = Dispatchers.Default;
            // Dispatchers.Default is added only when the merged context has no Key element
            // of its own and is not already the default scheduler.
            if (createCoroutineContext != scheduler && createCoroutineContext.get(elementkey) == null) {
                createCoroutineContext = createCoroutineContext.plus(scheduler);
            }
            BlockingCoroutine blockingCoroutine = new BlockingCoroutine(createCoroutineContext, currentThread, eventLoop);
            // Start mode 1 is fixed here, with the coroutine passed as its own receiver.
            blockingCoroutine.start(1, blockingCoroutine, block);
            EventLoop nextEventLoop = blockingCoroutine.eventLoop;
            // The use count is raised before waiting and lowered in the finally below, so every
            // exit from the wait, including the interrupt throw, leaves it balanced.
            if (nextEventLoop != null) {
                int useCountMode = EventLoop.useCountMode;
                nextEventLoop.incrementUseCount(false);
            }
            waitLoop:
            {
                try {
                    // The thread parks while the coroutine state is still a Incomplete.
                    // Without an event loop the park uses Long.MAX_VALUE and wakes only on unpark
                    // or interrupt.
                    while (!Thread.interrupted()) {
                        // processNextEvent runs queued work and returns how long the loop may wait
                        // before its next event, and that value becomes the park timeout.
                        long processNextEvent = nextEventLoop != null ? nextEventLoop.processNextEvent() : Long.MAX_VALUE;
                        if (!(blockingCoroutine.getState() instanceof Incomplete)) {
                            break waitLoop;
                        }
                        LockSupport.parkNanos(blockingCoroutine, processNextEvent);
                    }
                    // An interrupt cancels the coroutine with a new InterruptedException and then
                    // throws that same exception to the caller.
                    InterruptedException interruption = new InterruptedException();
                    blockingCoroutine.cancelCoroutine(interruption);
                    throw interruption;
                } finally {
                    if (nextEventLoop != null) {
                        int useCountMode = EventLoop.useCountMode;
                        nextEventLoop.decrementUseCount(false);
                    }
                }
            }
            // Once complete, the state is unwrapped. A CompletedExceptionally rethrows its cause,
            // and any other value is the block's result.
            Object unwrapState = KsSplashHolder.unwrapState(blockingCoroutine.getState());
            CompletedExceptionally completedExceptionally;
            if (unwrapState instanceof CompletedExceptionally) {
                completedExceptionally = (CompletedExceptionally) unwrapState;
            } else {
                completedExceptionally = null;
            }
            if (completedExceptionally != null) {
                throw completedExceptionally.cause;
            }
            return unwrapState;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable leave this method unchanged, without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIndexOverflow() {
        // Always throws and never returns.
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void show2(View view) {
        // Reverses hide, so the view is drawn and takes its layout space again.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Runs block under the caller's continuation context combined with context. It returns the
     * block's result, or COROUTINE_SUSPENDED when the block suspends on the dispatched path.
     */
    public static final Object withContextScope(Function2 block, VideoInfoCallable context, Continuation continuation) {
        try {
            Object result;
            VideoInfoCallable currentContext = continuation.getContext();
            VideoInfoCallable newContext;
            // Folding ContextPredicate over context chooses the merge. false gives a plain plus
            // onto the current context, and true gives AppUtils.mergeContexts with its flag false.
            if (!((Boolean) context.fold(Boolean.FALSE, ContextPredicate.INSTANCE)).booleanValue()) {
                newContext = currentContext.plus(context);
            } else {
                newContext = AppUtils.mergeContexts(currentContext, context, false);
            }
            // checkContext runs on the combined context before any path starts, and a failure
            // there leaves through the outer catch.
            KsVideoAdapter.checkContext(newContext);
            // There are three paths. An identical context runs the block in place. A different
            // Key element starts the block undispatched and may suspend. Otherwise only the
            // thread context is swapped.
            if (newContext == currentContext) {
                // ScopeCoroutine wraps the caller's continuation so block runs directly on the
                // current thread, with no dispatch or thread-context change.
                ScopeCoroutine scopedCoroutine = new ScopeCoroutine(continuation, newContext);
                result = AppUtils.runCoroutineBlock(scopedCoroutine, scopedCoroutine, block);
            } else {
                Key elementkey = Key.INSTANCE;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(newContext.get(elementkey), currentContext.get(elementkey))) {
                    DispatchedCoroutine suspendContinuation = new DispatchedCoroutine(continuation, newContext);
                    CoreUtils.startUndispatched(block, suspendContinuation, suspendContinuation);
                    AtomicIntegerFieldUpdater stateUpdater;
                    // 0 = not yet decided, 1 = suspended, 2 = already resumed
                    do {
                        stateUpdater = DispatchedCoroutine.stateUpdater;
                        // This read and the compareAndSet race with a resume from another thread.
                        // Winning the 0 to 1 swap returns COROUTINE_SUSPENDED, and losing the swap
                        // to a concurrent change goes round the loop again.
                        int state = stateUpdater.get(suspendContinuation);
                        if (state == 0) {
                            if (!stateUpdater.compareAndSet(suspendContinuation, 0, 1)) {
                                continue;
                            }
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        if (state == 2) {
                            // State 2 means the block already finished during the undispatched
                            // start, so its value is returned at once, or its cause is thrown if
                            // it failed.
                            result = KsSplashHolder.unwrapState(suspendContinuation.getState());
                            if (result instanceof CompletedExceptionally) {
                                throw ((CompletedExceptionally) result).cause;
                            }
                            break;
                        }
                        // Any other state, such as 1 from an earlier suspension, ends in
                        // IllegalStateException.
                        throw new IllegalStateException("Already suspended".toString());
                    } while (true != false);
                } else {
                    UndispatchedCoroutine switchCoroutine = new UndispatchedCoroutine(continuation, newContext);
                    VideoInfoCallable switchContext = switchCoroutine.context;
                    // The new context's thread elements are installed before the block runs. The
                    // previous state is restored on both normal return and throw, so the thread
                    // keeps its own context afterwards.
                    Object previousState = ThreadContext.updateThreadContext(switchContext, null);
                    try {
                        Object blockResult = AppUtils.runCoroutineBlock(switchCoroutine, switchCoroutine, block);
                        ThreadContext.restoreThreadContext(switchContext, previousState);
                        result = blockResult;
                    } catch (Throwable error) {
                        ThreadContext.restoreThreadContext(switchContext, previousState);
                        throw error;
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
