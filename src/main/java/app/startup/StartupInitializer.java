/*
 * Creates the startup components named in app metadata, running each component's dependencies
 * before it. Each class's result is created once and then reused. discoverComponents selects
 * Initializer classes from the metadata and passes each to initializeComponent, which recurses
 * through dependencies. It tracks classes still being built to detect cycles and keeps a map of
 * finished results to skip repeats. getInstance supplies one shared instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import common.CoroutineBuilders;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Discovers components listed in metadata and initializes each one after its dependencies.
 */
public final class StartupInitializer {

    public static final Object lock = new Object();
    /**
     * volatile makes the instance written under the lock visible to threads that read it without
     * locking.
     */
    public static volatile StartupInitializer instance;
    public final Context applicationContext;
    public final HashSet<Class<?>> discoveredComponents;
    public final HashMap<Class<?>, Object> initializedComponents;

    public StartupInitializer(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    public static StartupInitializer getInstance(Context context) {

        // Double-checked locking: the unlocked read avoids taking the lock once the instance
        // exists, and the second check stops two threads from each creating one. Only the first
        // caller's context is used.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        // A metadata entry counts as a component only when its value equals this resource string;
        // the entry's key is taken as the class name.
        String componentsKey = applicationContext.getString(2131623969);

        if (metadata != null) {
            try {

                HashSet<Class<?>> toInitialize = new HashSet<>();

                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (componentsKey.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        // Classes that do not implement Initializer are skipped. An unknown class
                        // name aborts the scan with an InitializationException wrapping the
                        // ClassNotFoundException.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredComponents.add(clazz);
                        }
                    }
                }

                // discoveredComponents keeps growing across calls, so later calls revisit earlier
                // entries, which are then returned from the cache.
                for (Class<?> componentClass : discoveredComponents) {
                    initializeComponent(componentClass, toInitialize);
                }

            } catch (ClassNotFoundException exception) {
                throw new InitializationException(exception);
            }
        }
    }

    public final Object initializeComponent(Class<?> componentClass, HashSet<Class<?>> toInitialize) {
        if (CoroutineBuilders.isTracingEnabled()) {
            Trace.beginSection(componentClass.getSimpleName());
        }

        try {
            // Meeting a class that is still in toInitialize means a cycle. For example, if A needs
            // B and B needs A, A is added, then B, then B's dependency A is found, and B's catch
            // and then A's catch each wrap the IllegalStateException in an
            // InitializationException.
            if (toInitialize.contains(componentClass)) {
                StringBuilder errorMessageBuilder = new StringBuilder()
                        .append("Cannot initialize ")
                        .append(componentClass.getName())
                        .append(". Cycle detected.");
                throw new IllegalStateException(errorMessageBuilder.toString());
            }

            Object result;
            if (!initializedComponents.containsKey(componentClass)) {
                toInitialize.add(componentClass);
                try {
                    Initializer component = (Initializer) componentClass.getDeclaredConstructor().newInstance();

                    List<Class<?>> dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, toInitialize);
                            }
                        }
                    }

                    result = component.create(applicationContext);
                    // A class leaves the in-progress set only after create succeeds; its result is
                    // then cached.
                    toInitialize.remove(componentClass);
                    initializedComponents.put(componentClass, result);
                } catch (Throwable exception) {
                    throw new InitializationException(exception);
                }
            } else {
                result = initializedComponents.get(componentClass);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
