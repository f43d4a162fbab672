/*
 * Defines the lu-preprocessing.generator namespace when the class initializes. After switching
 * into the namespace and running its setup steps, it binds the public region-to-neighbours
 * function together with its argument list and docstring. initConstants must run before load
 * because load reads the static fields it fills. The bindings pushed before load are popped in a
 * finally block whether or not load succeeds.
 */
package lu_preprocessing;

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

public class generator__init {

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Interned in lu-preprocessing.generator by initConstants; it has no root until load binds one.
 */
public static Var regionToNeighboursVar;
public static AFn regionToNeighboursMeta;

static
{
	initConstants();
	// Uses this class's own loader and must come before load, because in-ns can only set a
	// thread-bound *ns*.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("lu_preprocessing.generator__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		// Pops the frame pushed above, also on failure.
		Var.popThreadBindings();
    }
}

public static void load()
{
try{
	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	 ((IFn)new generator$loading__5569__auto____919()).invoke();
// With the values from initConstants this compares lu-preprocessing.generator with clojure.core,
// so on the static path the transaction step runs.
if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol)))
	 {
	 LockingTransaction.runInTransaction((Callable) new generator$fn__1018());
	 }
{
Var v = regionToNeighboursVar;
		// Metadata is set first, then the root, so the docstring and arglists are attached before
		// any caller can get a value from the var.
		v.setMeta((IPersistentMap) regionToNeighboursMeta);
		// The new function object becomes the value for every thread that has no binding of its
		// own.
		v.bindRoot(new generator$region_to_neighbours());
}
     }
    catch(Throwable e)
    {
        // Passes on the original throwable unwrapped.
        throw rethrow(e);
    }
}

public static void initConstants()
{
  inNsVar = (Var)RT.var("clojure.core","in-ns");
  nsSymbol = (AFn)Symbol.intern(null,"lu-preprocessing.generator");
  clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
regionToNeighboursVar = (Var)RT.var("lu-preprocessing.generator","region-to-neighbours");
// One arity [file-name map-lines], and no :private key, so other namespaces can call it. In the
// doc's example, region 4 touches no other region and gets a row of empty strings, while region 3
// lists 0, 2, 5 and 6.
regionToNeighboursMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"file-name"), Symbol.intern(null,"map-lines"))})), RT.keyword(null, "doc"), "Forms a csv content with a list of neighbouring regions\n      file-name: File name of the region .asc map.\n      map-lines: A list of .asc file rows.\n   returns: A hash-map with a file name and csv content.\n\n   ## Usage\n\n      (require '[lu-preprocessing.generator :refer :all])\n\n      (region-to-neighbours \"region.asc\"\n                            [\"ncols 6\"\n                             \"nrows 10\"\n                             \"xllcorner 1.0\"\n                             \"yllcorner 2.0\"\n                             \"cellsize 200.0\"\n                             \"NODATA_value NA\"\n                             \"0 0 0 NA 0 1\"\n                             \"2 2 2 3 0 0\"\n                             \"NA NA NA NA NA NA\"\n                             \"NA 4 NA NA NA NA\"\n                             \"NA NA NA NA NA NA\"\n                             \"5 5 5 5 5 5\"\n                             \"5 5 5 5 5 5\"\n                             \"3 3 3 3 3 5\"\n                             \"3 3 3 3 3 0\"\n                             \"6 NA NA NA NA NA\"])\n      => {\"region-neighbours.csv\"\n          '([\"id\" \"n1\" \"n2\" \"n3\" \"n4\"]\n            [\"0\" \"1\" \"2\" \"3\" \"5\"]\n            [\"1\" \"0\" \"\" \"\" \"\"]\n            [\"2\" \"0\" \"3\" \"\" \"\"]\n            [\"3\" \"0\" \"2\" \"5\" \"6\"]\n            [\"4\" \"\" \"\" \"\" \"\"]\n            [\"5\" \"0\" \"3\" \"\" \"\"]\n            [\"6\" \"3\" \"\" \"\" \"\"])}\n  ", RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/generator.clj");
}
// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T)e;
}

}
