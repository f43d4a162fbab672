/*
 * Defines the lu-preprocessing.stat namespace when the class initializes. After entering the
 * namespace and running its setup steps, it binds the private get-positions and reverse-map
 * functions and the public get-neighbours function, each with metadata giving its arglists,
 * docstring and source position. The vars are interned earlier by initConstants, so code already
 * holding one of these Var objects sees its root once load binds it. Thread bindings pushed before
 * load are popped in a finally block, and failures propagate unwrapped through rethrow.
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

public class stat__init {

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Each function var below has a metadata map and receives a fresh function object as its root in
 * load.
 */
public static Var getPositionsVar;
public static AFn getPositionsMeta;
public static Var reverseMapVar;
public static AFn reverseMapMeta;
public static Var getNeighboursVar;
public static AFn getNeighboursMeta;

static
{
	initConstants();
	// Required before load, because in-ns sets *ns* and that only works while *ns* is
	// thread-bound.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("lu_preprocessing.stat__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		// Pops the bindings even when load throws.
		Var.popThreadBindings();
    }
}

public static void load()
{
try{
	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	 ((IFn)new stat$loading__5569__auto____957()).invoke();
// With the initConstants values this compares lu-preprocessing.stat with clojure.core, so the
// transaction runs.
if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol)))
	 {
	 LockingTransaction.runInTransaction((Callable) new stat$fn__959());
	 }
{
Var v = getPositionsVar;
		v.setMeta((IPersistentMap) getPositionsMeta);
		// The private helpers are bound before get-neighbours, following their order in stat.clj
		// as given by the :line values 6, 20 and 38.
		v.bindRoot(new stat$get_positions());
}
{
Var v = reverseMapVar;
		v.setMeta((IPersistentMap) reverseMapMeta);
		v.bindRoot(new stat$reverse_map());
}
{
Var v = getNeighboursVar;
		v.setMeta((IPersistentMap) getNeighboursMeta);
		// setMeta above replaces the metadata, then bindRoot publishes the function to every
		// thread without its own binding.
		v.bindRoot(new stat$get_neighbours());
}
     }
    catch(Throwable e)
    {
        throw rethrow(e);
    }
}

public static void initConstants()
{
  inNsVar = (Var)RT.var("clojure.core","in-ns");
  nsSymbol = (AFn)Symbol.intern(null,"lu-preprocessing.stat");
  clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
getPositionsVar = (Var)RT.var("lu-preprocessing.stat","get-positions");
// Private, with one arity [rows]; its doc says it turns a row-to-columns map into row-column
// pairs.
getPositionsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"rows"))})), RT.keyword(null, "doc"), "Returns a list of positions.\n    rows: A hash-map with row keys and corresponding columns.\n   returns: A list of positions (row-column pairs).", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/stat.clj");
reverseMapVar = (Var)RT.var("lu-preprocessing.stat","reverse-map");
// Private, with one arity [source-map]; its doc says it turns a map keyed by value into one keyed
// by position.
reverseMapMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"source-map"))})), RT.keyword(null, "doc"), "Returns a reversed map with position keys.\n      source-map: A map with value keys.\n   returns: A reversed hash-map with position keys.", RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/stat.clj");
getNeighboursVar = (Var)RT.var("lu-preprocessing.stat","get-neighbours");
// Public. In the doc's example, group 4's only cell is at row 3, column 1, and no other group has
// a cell within one row and one column of it, so it maps to []. Group 1 at row 0, column 5 touches
// group 0's cells at row 0, column 4 and row 1, columns 4 and 5.
getNeighboursMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"values"))})), RT.keyword(null, "doc"), "Returns a list of neighbours for groupped cells.\n      values: A hash-map of group ids with their positions (by row).\n   returns: A hash-map with cell group identifiers and its neighbours.\n\n   ## Usage\n\n      (require '[lu-preprocessing.stat :refer :all])\n\n      (get-neighbours {0 {0 [0 1 2 4] 1 [4 5] 8 [5]}\n                       1 {0 [5]}\n                       2 {1 [0 1 2]}\n                       3 {1 [3] 7 [0 1 2 3 4] 8 [0 1 2 3 4]}\n                       4 {3 [1]}\n                       5 {5 [0 1 2 3 4 5] 6 [0 1 2 3 4 5] 7 [5]}\n                       6 {9 [0]}})\n      => {0 [1 2 3 5]\n          1 [0]\n          2 [0 3]\n          3 [0 2 5 6]\n          4 []\n          5 [0 3]\n          6 [3]}\n  ", RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/stat.clj");
}
// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    // Throws e as it is; the erased cast performs no runtime check.
    throw (T)e;
}

}
