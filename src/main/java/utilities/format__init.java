/*
 * Registers the utilities.format namespace when the class is initialized. The static block runs
 * __init0 to fill the fields with the in-ns Var, the two namespace symbols, the double-to-str Var
 * and its metadata. It then pushes namespace and loader bindings around a call to load and pops
 * them afterwards. load switches to the namespace, runs its loading function and transaction, then
 * gives double-to-str its metadata and binds its root to a new function object.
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

public class format__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;

public static void load() {
   try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)(new format$loading__5569__auto____328())).invoke();
      // True for every namespace other than clojure.core, so the transaction runs here.
      if(!((Symbol)const__1).equals(const__2)) {
         LockingTransaction.runInTransaction((Callable)new format$fn__335());
      }

      Var doubleToStrVar = const__3;
      doubleToStrVar.setMeta((IPersistentMap)const__12);
      // The root is bound after setMeta, so the Var already carries its arglists and doc when its
      // function becomes callable.
      doubleToStrVar.bindRoot(new format$double_to_str());
   } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
   }
}

public static void __init0() {
   AFn valueSymbol = (AFn)Symbol.intern((String)null, "value");
   AFn digitsSymbol = (AFn)Symbol.intern((String)null, "digits");
   const__0 = (Var)RT.var("clojure.core", "in-ns");
   const__1 = (AFn)Symbol.intern((String)null, "utilities.format");
   const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
   const__3 = (Var)RT.var("utilities.format", "double-to-str");
   // One [value digits] vector means a single two-argument arity; with no :private key, the Var
   // stays public.
   const__12 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(valueSymbol, digitsSymbol)})), RT.keyword((String)null, "doc"), "Formats a string from the floating-point number.\n\n   Arguments: value\n              digits\n\n   [value] is converted to string with the number of decimal places equal to [digits].\n\n   Formatting is independent from locale with point used as decimal separator.\n\n   Returns string in the floating-point format: [+-]([0-9]*[.])?[0-9]+\n\n   ## Usage\n\n       (require '[utilities.format :refer :all])\n\n       (double-to-str 1.9 4)\n       => \"1.9000\"\n\n       (double-to-str -45.688 2)\n       => \"-45.69\"\n\n       (double-to-str +45.688 2)\n       => \"45.69\"\n  ", RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/format.clj"));
}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
   // The erased cast throws the original throwable unchanged, checked or not.
   throw (T)thrown;
}

static {
   __init0();
   clojure.lang.Compiler.pushNSandLoader(RT.classForName("utilities.format__init").getClassLoader());

   try {
      load();
   } finally {
      // The bindings from pushNSandLoader are removed even if load fails, restoring the caller's
      // namespace.
      Var.popThreadBindings();
   }

}
}
