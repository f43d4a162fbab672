/*
 * Loads the data-cleaning.sample namespace. The static block fills the constants through __init0,
 * then runs load under pushed namespace and loader bindings that its finally block pops even on
 * failure. load switches into the namespace with in-ns and runs its loading and transaction
 * functions. It then binds the single public var get-neighbourhood-data to its function object,
 * with :arglists and :doc metadata.
 */
package data_cleaning;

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

public class sample__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
static{
	__init0();
		// Binds the current namespace and this class's loader for the duration of load, so the
		// in-ns call acts on thread-local state.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.sample__init").getClassLoader());
	try{
		load();
	}
		finally
		{
			Var.popThreadBindings();
		}
}

public static void load(){
try {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		new sample$loading__5569__auto____405().invoke();
		// data-cleaning.sample never equals clojure.core, so the transaction step runs on every
		// load.
		if (!((Symbol)(const__1)).equals(((Symbol)(const__2)))) {
			LockingTransaction.runInTransaction(new sample$fn__407());
		}
		Var var=const__3;
		var.setMeta((IPersistentMap) const__12);
		var.bindRoot(new sample$get_neighbourhood_data());
	}
 catch(Throwable $ex$) {
	// rethrow throws the original Throwable unchanged, even when it is checked.
	throw rethrow($ex$);
}
}

private static<T extends Throwable> RuntimeException rethrow(Throwable thrown)
throws T{
	throw (T)thrown;
}

public static void __init0(){
	const__0=(Var)(RT.var("clojure.core","in-ns"));
	const__1=(AFn)(Symbol.intern(null,"data-cleaning.sample"));
	const__2=(AFn)(Symbol.intern(null,"clojure.core"));
	const__3=(Var)(RT.var("data-cleaning.sample","get-neighbourhood-data"));
	// In the doc example nine neighbour matrices of nine values each produce four neighbourhood
	// keys, with frequencies 2, 4, 1 and 1.
	const__12=(AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"neighbour-matrices")))}))), RT.keyword(null, "doc"), "Returns frequency of different types of Moore neighbourhood.\n      neighbour-matrices: Matrices of neighbour (and self) land use type distribution.\n   returns: A hash map with Moore neighbourhood type as key and\n            and it's frequency.\n\n  ## Usage\n\n      (require '[data-cleaning.sample :refer :all])\n\n      (get-neighbourhood-data [[1 1 1 1 1 1 1 1 1]\n                               [0 0 0 0 1 0 0 0 0]\n                               [0 0 0 0 1 0 0 0 0]\n                               [0 0 0 0 0 0 0 0 0]\n                               [1 nil 0 0 1 0 0 0 1]\n                               [0 0 0 0 0 1 0 0 0]\n                               [0 0 0 0 1 1 0 0 0]\n                               [1 1 1 1 1 1 1 1 1]\n                               [0 0 0 0 0 0 0 0 0]])\n      => {[1 0 0 0 1 0 0 1 0] 2\n          [1 0 0 0 0 0 0 1 0] 4\n          [1 1 1 0 1 0 1 1 0] 1\n          [1 0 0 0 0 1 1 1 0] 1}\n  ", RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/sample.clj"));
}

}
