/*
 * Holds one shared flag, active, created lazily through getInstance; running ResetTask clears that
 * flag on the shared instance.
 */
package app.connection;

public final class DebounceGuard {
    public static DebounceGuard instance;
    public boolean active = false;

    public static final class ResetTask implements Runnable {
        @Override
        public final void run() {
            getInstance().active = false;
        }
    }

    public static DebounceGuard getInstance() {
        if (instance == null) {
            instance = new DebounceGuard();
        }
        return instance;
    }
}
