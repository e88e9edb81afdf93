/*
 * Acts as one of three different objects depending on which constructor built it, because the five
 * fields change type per constructor. The no-argument form holds a dependency-injection
 * container's scope, instance and property registries plus an EmptyLogger. The AppDatabase form
 * holds the database and its always-address Room adapters, and the int form caches a package name
 * and signature hash for an open-ID lookup. Each method casts the fields to the types one
 * constructor stores, so it works only on an instance built that way. In container mode,
 * loadModules indexes module factories, eager factories and scope definitions, then can call
 * createEagerInstances, while createScope and getScope manage scopes by id.
 */
package app.util;

import org.koin.core.scope.Scope;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.welveno.map.db.daobase.AppDatabase;
import com.welveno.map.db.table.AlwaysAddressBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.registry.PropertyRegistry;

import collections.Lists;

import org.koin.core.definition.BeanDefinition;

import exception.ContainerException;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import feed.KsFeedAdAdapter;

import org.koin.core.registry.InstanceRegistry;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import org.koin.core.module.Module;

import openid.OpenIdProxy;
import openid.OpenIdService;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import org.koin.core.logger.EmptyLogger;

import splash.KsSplashHolder;

import state.StateAction;

public final class DependencyContainer {
    /**
     * ScopeRegistry in container mode, RoomDatabase in database mode, service proxy in open-ID
     * mode.
     */
    public Object scopeRegistry;
    /**
     * InstanceRegistry, the BeanInsertAdapter, or the cached package name, depending on
     * constructor.
     */
    public Object instanceRegistry;
    /**
     * PropertyRegistry, the always-address delete adapter, or the cached signature hash.
     */
    public Object propertyRegistry;
    public final Object extensions;
    public Object logger;

    /**
     * Open-ID mode: both caches start null, so the first fetchOpenId call fills them.
     */
    public DependencyContainer(int i) {
        scopeRegistry = null;
        instanceRegistry = null;
        propertyRegistry = null;
        extensions = new Object();
        logger = new StateAction(this, 0);
    }

    /**
     * Returns the identifier read from the remote service, or an empty string when the reply is
     * null or empty; remote failures surface as RemoteException or as the exception readException
     * rethrows.
     */
    public final String fetchOpenId(Context context) throws RemoteException {
        if (TextUtils.isEmpty((String) this.instanceRegistry)) {
            // Cached after the first call, so later calls skip the lookup.
            this.instanceRegistry = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) this.propertyRegistry)) {
            String packageName = (String) this.instanceRegistry;
            String signatureHash = null;
            Signature[] signatureArr;
            try {
                signatureArr = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatureArr = null;
            }
            // With no signatures or no SHA1 provider the hash stays null, and since null reads as
            // empty, the next call computes it again.
            if (signatureArr != null && signatureArr.length > 0) {
                byte[] signatureBytes = signatureArr[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(signatureBytes);
                        // SHA-1 of the signing certificate as lowercase hex
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing 256 forces a three-digit hex string so substring keeps two
                            // zero-padded digits: byte 0x0A gives 266, "10a", then "0a"; byte -1
                            // gives 511, "1ff", then "ff".
                            sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            this.propertyRegistry = signatureHash;
        }
        // Precondition: scopeRegistry must already hold an OpenIdProxy, because the int
        // constructor leaves it null.
        OpenIdService service = (OpenIdService) this.scopeRegistry;
        String str3 = (String) this.instanceRegistry;
        String str2 = (String) this.propertyRegistry;
        OpenIdProxy proxy = (OpenIdProxy) service;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String str;
        try {
            // Order matters because Parcel data is read back sequentially: the interface token,
            // the package name, the hash, then the fixed string.
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
            obtain.writeString(str3);
            obtain.writeString(str2);
            obtain.writeString("OUID");
            proxy.remote.transact(1, obtain, obtain2, 0);
            // readException throws any exception the service reported before the result string is
            // read.
            obtain2.readException();
            str = obtain2.readString();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Creates every registered eager singleton once and logs the elapsed time.
     */
    public final void createEagerInstances() {
        ((Logger) this.logger).debug("Create eager instances ...");
        long nanoTime = System.nanoTime();
        InstanceRegistry registry = (InstanceRegistry) this.instanceRegistry;
        Collection values = ((HashMap) registry.eagerInstances).values();
        // The factories are copied out before the map is cleared, so the loop works on a snapshot
        // and a second call finds nothing to create.
        SingleInstanceFactory[] factories = (SingleInstanceFactory[]) values.toArray(new SingleInstanceFactory[0]);
        Iterable iterable = Lists.listOf(Arrays.copyOf(factories, factories.length));
        ((HashMap) registry.eagerInstances).clear();
        DependencyContainer container = (DependencyContainer) registry.container;
        // A fresh InstanceRegistry built from the owning container's logger and root scope is
        // passed to each factory's get.
        InstanceRegistry context = new InstanceRegistry((Logger) container.logger, ((ScopeRegistry) container.scopeRegistry).rootScope);
        for (SingleInstanceFactory factory : (Iterable<SingleInstanceFactory>) iterable) {
            factory.get(context);
        }
        // Nanoseconds divided by 1E06 give milliseconds; for example, 2,500,000 ns logs as 2.5 ms.
        double doubleValue = Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();
        ((Logger) this.logger).debug("Created eager instances in " + doubleValue + " ms");
    }

    /**
     * Records the qualifier as a scope definition if it is new, links the new scope to the root
     * scope and registers it under id str; a non-null obj becomes the scope's source value.
     */
    public final Scope createScope(String str, Qualifier qualifier, Object obj) {
        try {
            ScopeRegistry registry = (ScopeRegistry) this.scopeRegistry;
            DependencyContainer container = registry.container;
            ((Logger) container.logger).debug("|- (+) Scope - id:'" + str + "' q:" + qualifier);
            HashSet definitions = registry.scopeDefinitions;
            if (!definitions.contains(qualifier)) {
                ((Logger) container.logger).debug("| Scope '" + qualifier + "' not defined. Creating it ...");
                definitions.add(qualifier);
            }
            ConcurrentHashMap scopes = registry.scopes;
            // Scope ids are unique: a second createScope with the same id throws
            // ContainerException and leaves the existing scope untouched.
            if (scopes.containsKey(str)) {
                throw new ContainerException(android.support.v4.media.a_2.q("Scope with id '", str, "' is already created"), 4);
            }
            Scope scope = new Scope(qualifier, str, false, container);
            if (obj != null) {
                ((Logger) container.logger).debug("|- Scope source set id:'" + str + "' -> " + obj);
                scope.sourceValue = obj;
            }
            Scope[] links = {registry.rootScope};
            if (scope.isRoot) {
                throw new IllegalStateException("Can't add scope link to a root scope".toString());
            }
            KsFeedAdAdapter.addAll(scope.linkedScopes, links);
            // The scope is registered only after linking succeeds, so a failure leaves no entry in
            // scopes.
            scopes.put(str, scope);
            return scope;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables propagate unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an empty string when the key is absent or maps to null, so callers never get null.
     */
    public final Object getConfigValue(String str) {
        Object obj = ((Map) ((PropertyRegistry) this.propertyRegistry).properties).get(str);
        if (obj == null) {
            obj = "";
        }
        return obj;
    }

    public final Scope getScope(String str) {
        ScopeRegistry registry = (ScopeRegistry) this.scopeRegistry;
        // Returns null when no scope with that id exists.
        return (Scope) registry.scopes.get(str);
    }

    /**
     * allowOverride decides whether an already-present key is replaced with a warning or rejected
     * with ContainerException, and createEager runs createEagerInstances after registration.
     */
    public final void loadModules(List list, boolean allowOverride, boolean createEager) {
        try {
            // A LinkedHashSet keeps first-seen order and holds each module once, so a module
            // listed twice is indexed once.
            LinkedHashSet set = new LinkedHashSet<>();
            KsSplashHolder.flatten(list, set);
            InstanceRegistry registry = (InstanceRegistry) this.instanceRegistry;
            for (Module module : (LinkedHashSet<Module>) set) {
                for (Map.Entry entry : (Set<Map.Entry>) module.mappings.entrySet()) {
                    String key = (String) entry.getKey();
                    InstanceFactory factory = (InstanceFactory) entry.getValue();
                    boolean containsKey = ((Map) registry.instances).containsKey(key);
                    BeanDefinition definition = factory.definition;
                    if (containsKey) {
                        if (!allowOverride) {
                            // The exception is thrown midway, so mappings already put from earlier
                            // modules and keys stay registered.
                            throw new ContainerException("Already existing definition for " + definition + " at " + key, 0);
                        }
                        Logger containerLogger = (Logger) ((DependencyContainer) registry.container).logger;
                        String msg = "(+) override index '" + key + "' -> '" + definition + "'";
                        containerLogger.log(Level.WARNING, msg);
                    }
                    ((Logger) ((DependencyContainer) registry.container).logger).debug("(+) index '" + key + "' -> '" + definition + "'");
                    ((Map) registry.instances).put(key, factory);
                }
                Iterator iterator = module.eagerInstances.iterator();
                while (iterator.hasNext()) {
                    // Eager factories are keyed by their definition's hash code, so two
                    // definitions with equal hash codes keep only the later factory.
                    InstanceFactory eager = (SingleInstanceFactory) iterator.next();
                    ((HashMap) registry.eagerInstances).put(eager.definition.hashCode(), eager);
                }
            }
            // Scope definitions are added in a second pass, after every module's instance
            // mappings.
            ScopeRegistry scopes = (ScopeRegistry) this.scopeRegistry;
            for (Module module : (LinkedHashSet<Module>) set) {
                scopes.scopeDefinitions.addAll(module.scopes);
            }
            // Eager creation runs last, once all mappings and scope definitions are in place.
            if (createEager) {
                createEagerInstances();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Database mode only: inserts through the always-address insert adapter inside one
     * transaction, so either all beans are written or none.
     */
    public final void insertBeans(AlwaysAddressBean... alwaysAddressBeanArr) {
        ((RoomDatabase) this.scopeRegistry).assertNotSuspendingTransaction();
        ((RoomDatabase) this.scopeRegistry).beginTransaction();
        // If insert throws, endTransaction runs without setTransactionSuccessful and the
        // transaction is rolled back.
        try {
            ((EntityInsertionAdapter) this.instanceRegistry).insert(alwaysAddressBeanArr);
            ((RoomDatabase) this.scopeRegistry).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.scopeRegistry).endTransaction();
        }
    }

    /**
     * Database mode: insert adapter, delete-by-id adapter, update adapter and the statement that
     * clears the always-address table, all on the same database.
     */
    public DependencyContainer(AppDatabase appDatabase) {
        this.scopeRegistry = appDatabase;
        this.instanceRegistry = new BeanInsertAdapter(this, appDatabase, 0);
        this.propertyRegistry = new BeanDeleteUpdateAdapter(this, appDatabase, 0);
        this.extensions = new BeanDeleteUpdateAdapter(this, appDatabase, 1);
        this.logger = new BeanDeleteStatement(this, appDatabase, 2);
    }

    /**
     * Each registry receives this container, which createScope and loadModules read back through
     * registry.container to reach the logger.
     */
    public DependencyContainer() {
        this.scopeRegistry = new ScopeRegistry(this);
        this.instanceRegistry = new InstanceRegistry(this);
        this.propertyRegistry = new PropertyRegistry(this, 24);
        this.extensions = new PropertyRegistry(this, 23);
        this.logger = new EmptyLogger();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is rethrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
