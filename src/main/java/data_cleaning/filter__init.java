/*
 * Loads the data-cleaning.filter Clojure namespace when this class is initialized. The static
 * block fills every public static field in __init0, pushes namespace and class-loader bindings,
 * calls load, and pops the bindings in a finally block. load switches into the namespace and runs
 * its loading step. It then gives each of nine Vars a metadata map and binds the Var's root to a
 * function object. The fields are shared between __init0 and load, so __init0 has to run first or
 * load would read null fields.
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
import java.util.concurrent.Callable;

public class filter__init {

/**
 * The clojure.core/in-ns Var; load calls its root function with const__1 to make
 * data-cleaning.filter the current namespace.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
/**
 * Each Var field is paired with the AFn field declared after it, which holds that Var's metadata:
 * const__3 with const__13, const__14 with const__17, and so on through const__42 with const__45.
 */
public static Var const__3;
public static AFn const__13;
public static Var const__14;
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
 * Var for mask-na-cells; its map const__41 has no :private entry, so this Var and const__42 are
 * the two left public here.
 */
public static Var const__38;
public static AFn const__41;
public static Var const__42;
public static AFn const__45;

static{
	__init0();
	// Binds the current namespace and this class's class loader on the calling thread for the
	// duration of load.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.filter__init").getClassLoader());
	try {
		load();
	} finally {
		// Sits in finally so the bindings pushed above are removed even when load throws;
		// otherwise they would stay on the calling thread.
		Var.popThreadBindings();
	}
}
public static void load() {
	try{
	((IFn) const__0.getRawRoot()).invoke(const__1);
	// Runs the namespace's loading function object once the namespace is current and before any
	// Var below gets its root.
	new filter$loading__5569__auto____420().invoke();
	// Compares the symbols by value; with the values __init0 assigns, data-cleaning.filter never
	// equals clojure.core, so the transaction below runs on each load.
	if(!(((Symbol)const__1).equals(const__2))){
		// runInTransaction executes the Callable inside a Clojure STM transaction, which may call
		// it more than once if the transaction retries.
		LockingTransaction.runInTransaction((Callable) new filter$fn__422());
	}
	// Each Var gets its metadata before its root, so doc, arglists and the :private flag are
	// already attached when the function becomes the Var's value.
	const__3.setMeta((IPersistentMap) const__13);
	// bindRoot sets the value seen by every thread that has no binding of its own for this Var.
	const__3.bindRoot(new filter$mask_in_a_row());
	const__14.setMeta((IPersistentMap) const__17);
	const__14.bindRoot(new filter$get_neighbour_positions());
	const__18.setMeta((IPersistentMap) const__21);
	const__18.bindRoot(new filter$mask_self_and_neighbours());
	const__22.setMeta((IPersistentMap) const__25);
	const__22.bindRoot(new filter$mask_na());
	const__26.setMeta((IPersistentMap) const__29);
	const__26.bindRoot(new filter$mask_row());
	const__30.setMeta((IPersistentMap) const__33);
	const__30.bindRoot(new filter$mask_first_and_last_elements());
	const__34.setMeta((IPersistentMap) const__37);
	const__34.bindRoot(new filter$mask_border());
	const__38.setMeta((IPersistentMap) const__41);
	const__38.bindRoot(new filter$mask_na_cells());
	const__42.setMeta((IPersistentMap) const__45);
	const__42.bindRoot(new filter$mask_only_na_cells());
	}
	catch (Throwable t) {
	  //error in load
	throw rethrow$(t);
	}
}
/**
 * Interns the Vars and builds their metadata maps; no root is bound here, that happens in load.
 */
public static void __init0(){
	// RT.var looks up the Var by namespace and name, interning it and its namespace if absent.
	const__0 = (Var) RT.var("clojure.core","in-ns");
	const__1 = (AFn) Symbol.intern(null,"data-cleaning.filter");
	const__2 = (AFn) Symbol.intern(null,"clojure.core");
	const__3 = (Var) RT.var("data-cleaning.filter","mask-in-a-row");
	// :line and :column record where the definition starts in data_cleaning/filter.clj; :arglists
	// is a list holding one vector, so the function has a single four-argument arity.
	const__13 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"number-of-columns"),Symbol.intern(null,"row"),Symbol.intern(null,"columns")) })), RT.keyword(null, "doc"), "Masks cells in the row.\n      map-vector: A vector of map cell values.\n      number-of-columns: A number of columns in the map.\n      row: A row number.\n      columns: A list of column numbers in the rows.\n   returns: Map with the selected masked cells in the row.", RT.keyword(null, "line"), Integer.valueOf(6), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__14 = (Var) RT.var("data-cleaning.filter","get-neighbour-positions");
	const__17 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"row"),Symbol.intern(null,"column"),Symbol.intern(null,"max-row"),Symbol.intern(null,"max-column")) })), RT.keyword(null, "doc"), "Returns neighbours posiitions for the selected cell.\n      row: A cell row number.\n      column: A cell column number.\n      max-row: A maximum row number in the map.\n      max-column: A maximum column number in the map.\n   returns: Neighbours row and column numbers.", RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__18 = (Var) RT.var("data-cleaning.filter","mask-self-and-neighbours");
	const__21 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"row"),Symbol.intern(null,"column"),Symbol.intern(null,"number-of-columns")) })), RT.keyword(null, "doc"), "Masks a cell and it's Moore neighbourhood.\n      map-vector: A vector of map cell values.\n      row: A row number.\n      column: A column number.\n      number-of-columns: A number of columns in the map.\n   returns: Map with the masked cell and it's Moore neighbourhood.", RT.keyword(null, "line"), Integer.valueOf(47), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__22 = (Var) RT.var("data-cleaning.filter","mask-na");
	const__25 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"number-of-columns"),Symbol.intern(null,"na-values")) })), RT.keyword(null, "doc"), "Masks cells with na-values and their Moore neighbourhood.\n      map-vector: A vector of map cell values.\n      number-of-columns: A number of columns in the map.\n      na-values: List of na values per map row.\n   returns: Map with masked na cells and their Moore neighbourhood.", RT.keyword(null, "line"), Integer.valueOf(72), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__26 = (Var) RT.var("data-cleaning.filter","mask-row");
	const__29 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"row"),Symbol.intern(null,"number-of-columns")) })), RT.keyword(null, "doc"), "Masks all cells in the selected row.\n      map-vector: A vector of map cell values.\n      row: A row number.\n      number-of-columns: A number of columns in the map.\n   returns: Map with the masked row.", RT.keyword(null, "line"), Integer.valueOf(93), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__30 = (Var) RT.var("data-cleaning.filter","mask-first-and-last-elements");
	const__33 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"rows"),Symbol.intern(null,"number-of-columns")) })), RT.keyword(null, "doc"), "Masks cells, which are the first and\n   last elements in the selected map rows.\n      map-vector: A vector of map cell values.\n      rows: List of map rows.\n      number-of-columns: A number of columns in the map.\n   returns: Map with masked first and last elements\n            in the selected rows.", RT.keyword(null, "line"), Integer.valueOf(107), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__34 = (Var) RT.var("data-cleaning.filter","mask-border");
	const__37 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"number-of-columns")) })), RT.keyword(null, "doc"), "Masks cells, which belong to the map border.\n      map-vector: A vector of map cell values.\n      number-of-columns: A number of columns in the map.\n   returns: Map with masked border values.", RT.keyword(null, "line"), Integer.valueOf(127), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__38 = (Var) RT.var("data-cleaning.filter","mask-na-cells");
	// No :private key, so mask-na-cells is public. In its doc example na-values {1 [1] 4 [3 4]}
	// names row 1 column 1 and row 4 columns 3 and 4; with 6 columns these are vector positions
	// 1*6+1=7, 4*6+3=27 and 4*6+4=28, exactly where the "na" strings sit.
	const__41 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"number-of-columns"),Symbol.intern(null,"na-values")) })), RT.keyword(null, "doc"), "Masks cells to nil values in case\n        - a cell value is not defined,\n        - or any value in the cell Moore neighbourhood is not defined,\n        - or a cell belongs to the map-matrix border.\n      map-vector: A vector of map cell values.\n      number-of-columns: A number of columns in the map.\n      na-values: List of na value positions per map row.\n   returns: A list of cell values.\n\n  ## Usage\n\n      (require '[data-cleaning.filter :refer :all])\n\n      (mask-na-cells [\"1\" \"2\" \"2\" \"3\" \"4\" \"1\"\n                      \"3\" \"na\" \"3\" \"5\" \"6\" \"7\"\n                      \"2\" \"8\" \"1\" \"2\" \"3\" \"1\"\n                      \"1\" \"3\" \"2\" \"8\" \"1\" \"1\"\n                      \"5\" \"4\" \"7\" \"na\" \"na\" \"1\"\n                      \"6\" \"5\" \"1\" \"1\" \"1\" \"1\"]\n                     6\n                     {1 [1] 4 [3 4]})\n      => [nil nil nil nil nil nil\n          nil nil nil \"5\" \"6\" nil\n          nil nil nil \"2\" \"3\" nil\n          nil \"3\" nil nil nil nil\n          nil \"4\" nil nil nil nil\n          nil nil nil nil nil nil]\n\n  ", RT.keyword(null, "line"), Integer.valueOf(144), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
	const__42 = (Var) RT.var("data-cleaning.filter","mask-only-na-cells");
	// Also public. In its example, 5 columns and {0 [1] 1 [0 1] 2 [3]} give positions 1, 5, 6 and
	// 2*5+3=13, the four entries returned as nil while every other value is kept.
	const__45 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"number-of-columns"),Symbol.intern(null,"na-values")) })), RT.keyword(null, "doc"), "Masks na cells to nil values.\n      map-vector: A vector of map cell values.\n      number-of-columns: A number of columns in the map.\n      na-values: List of na value positions per map row.\n   returns: A list of cell values.\n\n  ## Usage\n\n      (require '[data-cleaning.filter :refer :all])\n\n      (mask-only-na-cells [1 \"na\" 1 1 1\n                           \"na\" \"na\" 1 1 1\n                           1 1 1 \"na\" 1]\n                          5\n                          {0 [1] 1 [0 1] 2 [3]})\n      => [1 nil 1 1 1\n          nil nil 1 1 1\n          1 1 1 nil 1]\n  ", RT.keyword(null, "line"), Integer.valueOf(181), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/filter.clj");
}
/**
 * Rethrows any Throwable, checked or not, without wrapping: the cast to the type parameter is
 * unchecked, so the original object propagates unchanged. The RuntimeException return type only
 * lets callers write throw rethrow$(t); the method never returns normally.
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	throw (T) thrown;
}
}
