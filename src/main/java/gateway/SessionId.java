/*
 * Wraps an int session id as a value type: two SessionIds are equal exactly when their ids match,
 * and id 7 prints as SessionId(id=7).
 */
package gateway;

import kotlin.jvm.JvmInline;

@JvmInline
public final class SessionId {
    public final int id;

    @Override
    public final boolean equals(Object other) {
        return (other instanceof SessionId) && id == ((SessionId) other).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public final String toString() {
        return "SessionId(id=" + id + ")";
    }

    public SessionId(int id) {
        this.id = id;
    }
}
