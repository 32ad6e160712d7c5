/*
 * Implements Map by forwarding every operation to the delegate field of DelegateHolder, reached by
 * casting this. A subclass that is not a DelegateHolder would fail with ClassCastException on the
 * first call. The entrySet, keySet and values views are the delegate's own views, so changes made
 * through them change the delegate. equals checks identity first and otherwise defers to the
 * delegate, while hashCode and toString also come from the delegate, so the wrapper compares and
 * prints like the map it wraps.
 */
package collect;

import delegates.DelegateHolder;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMap implements Map {
    public final String delegateToString() {
        // toString routes through here, so the printed form is exactly the delegate's.
        return ((DelegateHolder) this).delegate.toString();
    }

    public final void clear() {
        ((DelegateHolder) this).delegate.clear();
    }

    public final boolean containsKey(Object obj) {
        return ((DelegateHolder) this).delegate.containsKey(obj);
    }

    public final boolean containsValue(Object obj) {
        return ((DelegateHolder) this).delegate.containsValue(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return ((DelegateHolder) this).delegate.entrySet();
    }

    public final boolean equals(Object obj) {
        // Identity is checked first; otherwise another map is compared by the delegate's contents,
        // so a wrapper equals any map holding the same entries.
        return obj == this || ((DelegateHolder) this).delegate.equals(obj);
    }

    public final Object get(Object obj) {
        return ((DelegateHolder) this).delegate.get(obj);
    }

    public final int hashCode() {
        return ((DelegateHolder) this).delegate.hashCode();
    }

    public final boolean isEmpty() {
        return ((DelegateHolder) this).delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return ((DelegateHolder) this).delegate.keySet();
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Returns the delegate's previous value for the key, or null if there was none.
        return ((DelegateHolder) this).delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        ((DelegateHolder) this).delegate.putAll(map);
    }

    public final Object remove(Object obj) {
        return ((DelegateHolder) this).delegate.remove(obj);
    }

    public final int size() {
        return ((DelegateHolder) this).delegate.size();
    }

    public final String toString() {
        return delegateToString();
    }

    @Override // java.util.Map
    public final Collection values() {
        return ((DelegateHolder) this).delegate.values();
    }
}
