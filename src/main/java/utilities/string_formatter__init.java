/*
 * Registers the utilities.string-formatter namespace when the class is initialized. __init0 fills
 * the fields with the in-ns Var, the namespace symbols, the to-numeric Var and its metadata. The
 * static block then calls load while namespace and loader bindings are pushed, popping them
 * afterwards. load makes the namespace current, runs its loading function and a transaction, then
 * sets to-numeric's metadata and binds its root to a new function object.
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

public class string_formatter__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;

public static void load() {
   try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)(new string_formatter$loading__5569__auto____330())).invoke();
      if(!((Symbol)const__1).equals(const__2)) {
         // The symbols differ, so this transaction runs when this namespace loads.
         LockingTransaction.runInTransaction((Callable)new string_formatter$fn__332());
      }

      Var toNumericVar = const__3;
      toNumericVar.setMeta((IPersistentMap)const__12);
      // bindRoot comes after setMeta, so arglists and doc are present once the function is bound.
      toNumericVar.bindRoot(new string_formatter$to_numeric());
   } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
   }
}

public static void __init0() {
   // Used only in the [value] arglist below.
   AFn valueSymbol = (AFn)Symbol.intern((String)null, "value");
   const__0 = (Var)RT.var("clojure.core", "in-ns");
   const__1 = (AFn)Symbol.intern((String)null, "utilities.string-formatter");
   const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
   const__3 = (Var)RT.var("utilities.string-formatter", "to-numeric");
   // One [value] vector declares a single one-argument arity; no :private key, so to-numeric is
   // public.
   const__12 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(valueSymbol)})), RT.keyword((String)null, "doc"), "Changes decimal separator in string numeric value to point.\n\n   Arguments: value\n\n   It is expected that [value] matches [+-]([0-9]*[decimal-separator])?[0-9]+\n   where decimal-separator can be any char except [0-9], + and -.\n\n   Returns numeric string with point as decimal separator, which matches [+-]([0-9]*[.])?[0-9]+\n\n   ## Usage\n\n      (require '[utilities.string-formatter :refer :all])\n\n      (to-numeric \"123,567\")\n      => \"123.567\"\n\n      (to-numeric \"-5,89\")\n      => \"5.89\"\n\n      (to-numeric \"1\")\n      => \"1\"\n\n      (to-numeric \",02\")\n      => \".02\"\n\n      (to-numeric \"+8,2\")\n      => \"+8.2\"\n\n      (to-numeric \"-1\")\n      => \"-1\"\n\n      (to-numeric \"5,\")\n      => \"5.\"\n\n      (to-numeric \"4;5\")\n      => \"4.5\"\n  ", RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/string_formatter.clj"));
}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
   // The erased cast passes the original throwable through, checked or not.
   throw (T)thrown;
}

static {
   __init0();
   clojure.lang.Compiler.pushNSandLoader(RT.classForName("utilities.string_formatter__init").getClassLoader());

   try {
      load();
   } finally {
      // Pops the bindings pushed by pushNSandLoader whether or not load succeeds.
      Var.popThreadBindings();
   }

}
}
