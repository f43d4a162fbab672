/*
 * Registers the utilities.floating-point-comparison namespace with the Clojure runtime when this
 * class is initialized. The static block first runs __init0, which fills the static fields with
 * interned Vars, symbols, metadata maps and the epsilon value. It then pushes namespace and loader
 * thread bindings and calls load. load switches to the namespace, runs its loading function and,
 * for any namespace but clojure.core, a transaction. It then gives each Var its metadata and binds
 * its root to a function object, or to a number for epsilon. load reads only fields that __init0
 * sets, so the two must run in that order.
 */
package utilities;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class floating_point_comparison__init {
/**
 * Interned clojure.core/in-ns; load calls its root function to make the namespace current.
 */
public static Var const__0;
/**
 * Namespace symbol passed to in-ns and compared with const__2 to decide whether the transaction
 * runs.
 */
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
/**
 * Metadata for epsilon, which marks it private.
 */
public static AFn const__10;
/**
 * Root value of epsilon, the boxed double 1.0E-8 set by __init0.
 */
public static Object const__11;
/**
 * From here each Var field is paired with the AFn field after it, which holds that Var's metadata
 * map.
 */
public static Var const__12;
public static AFn const__17;
public static Var const__18;
public static AFn const__21;
public static Var const__22;
public static AFn const__25;
public static Var const__26;
public static AFn const__29;
public static Var const__30;
public static AFn const__33;
public static Var const__34;
public static AFn const__37;

/**
 * Every field read here is null until __init0 runs, so calling load first fails with a
 * NullPointerException, rethrown through rethrow$.
 */
public static void load() {
   try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)(new floating_point_comparison$loading__5569__auto____157())).invoke();
      // The two symbols are interned from different names, so this comparison is false here and
      // the transaction always runs; only loading clojure.core itself would skip it.
      if(!((Symbol)const__1).equals(const__2)) {
         // runInTransaction runs the callable inside a Clojure STM transaction, retrying it on
         // conflict.
         LockingTransaction.runInTransaction((Callable)new floating_point_comparison$fn__318());
      }

      Var epsilonVar = const__3;
      // setMeta replaces the Var's whole metadata map, so the private flag, arglists and doc all
      // come from the maps built in __init0.
      epsilonVar.setMeta((IPersistentMap)const__10);
      // Unlike the six function Vars, epsilon's root is a plain number, not a function object.
      epsilonVar.bindRoot(const__11);
      Var relativeDiffVar = const__12;
      relativeDiffVar.setMeta((IPersistentMap)const__17);
      // bindRoot sets the value seen by every thread that has no thread binding for this Var; each
      // load creates a fresh function instance.
      relativeDiffVar.bindRoot(new floating_point_comparison$relative_diff());
      Var doubleEqVar = const__18;
      doubleEqVar.setMeta((IPersistentMap)const__21);
      doubleEqVar.bindRoot(new floating_point_comparison$double_EQ_());
      Var doubleLtVar = const__22;
      doubleLtVar.setMeta((IPersistentMap)const__25);
      doubleLtVar.bindRoot(new floating_point_comparison$double_LT_());
      Var doubleGtVar = const__26;
      doubleGtVar.setMeta((IPersistentMap)const__29);
      doubleGtVar.bindRoot(new floating_point_comparison$double_GT_());
      Var doubleLeVar = const__30;
      doubleLeVar.setMeta((IPersistentMap)const__33);
      doubleLeVar.bindRoot(new floating_point_comparison$double_LT__EQ_());
      Var doubleGeVar = const__34;
      doubleGeVar.setMeta((IPersistentMap)const__37);
      doubleGeVar.bindRoot(new floating_point_comparison$double_GT__EQ_());
   } catch (Throwable undeclared) {
      // Checked and unchecked failures both propagate unchanged; the throw only satisfies the
      // compiler, since rethrow$ never returns.
      throw rethrow$(undeclared);
   }
}

public static void __init0() {
   // x and y are interned once and shared by the [x y] arglist of all six function Vars.
   AFn xSymbol = (AFn)Symbol.intern((String)null, "x");
   AFn ySymbol = (AFn)Symbol.intern((String)null, "y");
   // RT.var interns the Var in the named namespace, creating the namespace if needed, so later
   // lookups get the same Var object.
   const__0 = (Var)RT.var("clojure.core", "in-ns");
   const__1 = (AFn)Symbol.intern((String)null, "utilities.floating-point-comparison");
   const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
   const__3 = (Var)RT.var("utilities.floating-point-comparison", "epsilon");
   // The keywords have no namespace part; :private true keeps epsilon out of what other namespaces
   // can refer to by name.
   const__10 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/floating_point_comparison.clj"));
   const__11 = 1.0E-8;
   const__12 = (Var)RT.var("utilities.floating-point-comparison", "relative-diff");
   // The arglists value is a list holding one vector built by Tuple.create, so relative-diff
   // declares a single two-argument arity; it is also marked private.
   const__17 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(xSymbol, ySymbol)})), RT.keyword((String)null, "doc"), "Returns difference between the first double number\n   and the second double number relative to their maximum.\n      x: Double number value.\n      y: Double number value.\n   returns: Difference between two double numbers relative to their maximum.", RT.keyword((String)null, "line"), 15, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/floating_point_comparison.clj"));
   const__18 = (Var)RT.var("utilities.floating-point-comparison", "double=");
   const__21 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(xSymbol, ySymbol)})), RT.keyword((String)null, "doc"), "Determines whether two double numbers (or vectors of double numbers) are equal.\n      x: A vector of double numbers or single value.\n      y: A vector of double numbers or single value.\n   returns: True if the specified double numbers (or vectors of double numbers) are equal.\n            Otherwise, false.", RT.keyword((String)null, "line"), 27, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/floating_point_comparison.clj"));
   const__22 = (Var)RT.var("utilities.floating-point-comparison", "double<");
   const__25 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(xSymbol, ySymbol)})), RT.keyword((String)null, "doc"), "Determines whether the first double argument is less than the second one.\n      x: Double number value.\n      y: Double number value.\n   returns: True if the first double number is less than the second one.\n            Otherwise, false.", RT.keyword((String)null, "line"), 49, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/floating_point_comparison.clj"));
   const__26 = (Var)RT.var("utilities.floating-point-comparison", "double>");
   const__29 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(xSymbol, ySymbol)})), RT.keyword((String)null, "doc"), "Determines whether the first double argument is greater than the second one.\n      x: Double number value.\n      y: Double number value.\n   returns: True if the first double number is greater than the second one.\n            Otherwise, false.", RT.keyword((String)null, "line"), 60, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/floating_point_comparison.clj"));
   const__30 = (Var)RT.var("utilities.floating-point-comparison", "double<=");
   const__33 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(xSymbol, ySymbol)})), RT.keyword((String)null, "doc"), "Determines whether the first double argument is less than or equal to the second one.\n      x: Double number value.\n      y: Double number value.\n   returns: True if the first double number is less than or\n            equal to the second one. Otherwise, false.", RT.keyword((String)null, "line"), 69, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/floating_point_comparison.clj"));
   const__34 = (Var)RT.var("utilities.floating-point-comparison", "double>=");
   const__37 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(xSymbol, ySymbol)})), RT.keyword((String)null, "doc"), "Determines whether the first double argument is greater than or equal to the second one.\n      x: Double number value.\n      y: Double number value.\n   returns: True if the first double number is greater than or\n            equal to the second one. Otherwise, false.", RT.keyword((String)null, "line"), 78, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/floating_point_comparison.clj"));
}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
   // The cast to T is erased at run time, so no ClassCastException occurs and the original
   // throwable, even a checked one, is thrown as-is.
   throw (T)thrown;
}

static {
   __init0();
   // pushNSandLoader pushes thread bindings, including the current namespace and a loader that
   // uses this class's class loader.
   clojure.lang.Compiler.pushNSandLoader(RT.classForName("utilities.floating_point_comparison__init").getClassLoader());

   try {
      load();
   } finally {
      // Popping in finally keeps the thread's binding stack balanced even when load throws, so the
      // namespace change made by in-ns does not outlive loading.
      Var.popThreadBindings();
   }

}
}
