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
            // Loading the namespace here binds the vars before any method runs; any failure is
            // rethrown unchanged.
            Util.loadWithClass("/lu_preprocessing/core", core.class);
        } catch (Throwable t) {
            core.sneakyThrow(t);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret;
        Var eequalsVar = equalsVar;
        // The var is read on every call, so rebinding the function takes effect at once.
        Object eequals = eequalsVar.isBound() ? eequalsVar.get() : null;
        ret =
                (boolean)
                        (eequals != null
                                ? ((IFn) eequals).invoke(this, obj)
                                : super.equals(obj));
        return ret;
    }

    @Override
    public String toString() {
        String ret;
        Var ttoStringVar = toStringVar;
        Object ttoString = ttoStringVar.isBound() ? ttoStringVar.get() : null;
        ret =
                (String)
                        (ttoString != null
                                ? ((IFn) ttoString).invoke(this)
                                : super.toString());
        return ret;
    }

    @Override
    public int hashCode() {
        int ret;
        Var hhashCodeVar = hashCodeVar;
        Object hhashCode = hhashCodeVar.isBound() ? hhashCodeVar.get() : null;
        // The function must return a Number; a long hash is truncated to int.
        ret = hhashCode != null ? ((Number) ((IFn) hhashCode).invoke(this)).intValue() : super.hashCode();
        return ret;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object ret;
        Var cclone = cloneVar;
        Object target = cclone.isBound() ? cclone.get() : null;
        // Without a bound function this throws CloneNotSupportedException, since core does not
        // implement Cloneable.
        ret = target != null ? ((IFn) target).invoke(this) : super.clone();
        return ret;
    }

    public static void main(String[] args) {
        Object target;
        Var mmain = mainVar;
        target = mmain.isBound() ? mmain.get() : null;
        // Unlike the other methods, main has no fallback.
        if (target == null)
            throw new UnsupportedOperationException("lu-preprocessing.core/-main not defined");
        ((IFn) target).applyTo(RT.seq(args));
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable escapes without being declared;
     * this never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
