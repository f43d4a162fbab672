/*
 * Java entry class for the lu-preprocessing.core namespace. Initializing the class loads the
 * namespace. The Object overrides and main look up their Var on every call, so rebinding a
 * function takes effect without reloading the class.
 */
package lu_preprocessing;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Each method delegates to the matching "-"-prefixed function of the namespace when it is bound.
public class core {
    private static final Var mainVar = Var.internPrivate("lu-preprocessing.core", "-main");
    private static final Var equalsVar = Var.internPrivate("lu-preprocessing.core", "-equals");
    private static final Var toStringVar =
            Var.internPrivate("lu-preprocessing.core", "-toString");
    private static final Var hashCodeVar =
            Var.internPrivate("lu-preprocessing.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("lu-preprocessing.core", "-clone");

    static {
        try {
            // Loads the namespace from the classpath relative to this class, so the Vars above are
            // bound before any method reads them.
            Util.loadWithClass("/lu_preprocessing/core", core.class);
        } catch (Throwable t) {
            // Rethrows the failure unchanged rather than wrapping it, so class initialization
            // fails with the namespace's own error.
            core.sneakyThrow(t);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // When the Var is unbound, equality falls back to Object identity.
        Object equalsFn = equalsVar.isBound() ? equalsVar.get() : null;
        return (boolean) (equalsFn != null
                ? ((IFn) equalsFn).invoke(this, obj)
                : super.equals(obj));
    }

    @Override
    public String toString() {
        Object toStringFn = toStringVar.isBound() ? toStringVar.get() : null;
        return (String) (toStringFn != null
                ? ((IFn) toStringFn).invoke(this)
                : super.toString());
    }

    @Override
    public int hashCode() {
        Object hashCodeFn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // Any Number result is narrowed with intValue, so a Long of 4294967301 yields 5.
        return hashCodeFn != null ? ((Number) ((IFn) hashCodeFn).invoke(this)).intValue() : super.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object target = cloneVar.isBound() ? cloneVar.get() : null;
        return target != null ? ((IFn) target).invoke(this) : super.clone();
    }

    public static void main(String[] args) {
        Object target = mainVar.isBound() ? mainVar.get() : null;
        // Unlike the Object methods, main has no fallback. The argument strings are spread, so
        // -main receives each one as a separate argument.
        if (target == null)
            throw new UnsupportedOperationException("lu-preprocessing.core/-main not defined");
        ((IFn) target).applyTo(RT.seq(args));
    }

    /**
     * T is inferred at the call site as an unchecked type, which lets a checked Throwable escape
     * without a throws clause. The return type lets callers write throw, but a value is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
