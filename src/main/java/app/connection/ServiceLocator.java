/*
 * Holds the shared WakeLockManager, fetched once when an instance is constructed.
 */
package app.connection;

public final class ServiceLocator {
    public static ServiceLocator instance;
    public final WakeLockManager wakeLockManager = WakeLockManager.getInstance();
}
