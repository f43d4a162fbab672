/*
 * Loads the data-cleaning.land-use-sample Clojure namespace when this class is initialized. The
 * static block fills the static fields in __init0, pushes namespace and class-loader bindings,
 * runs load, and pops the bindings in a finally block. load enters the namespace and runs its
 * loading step. It then sets metadata on each of eight Vars and binds a function object to its
 * root. Seven Vars carry :private true; clean, which takes a settings path, is the only public
 * one.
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

public class land_use_sample__init {

/**
 * The clojure.core/in-ns Var; load invokes its root with const__1 to make
 * data-cleaning.land-use-sample the current namespace.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
/**
 * Var fields pair with the metadata field declared after them: const__3 with const__13, const__14
 * with const__17, through const__38 with const__41.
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
 * Var for clean; const__41 is the only metadata map here without :private, making clean the
 * namespace's public function.
 */
public static Var const__38;
public static AFn const__41;

static{
	__init0();
	// Binds the current namespace and the loader of this class on the thread while load runs.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.land_use_sample__init").getClassLoader());
	try {
		load();
	} finally {
		// Pops in finally so a failing load does not leave the pushed bindings on the thread.
		Var.popThreadBindings();
	}
}
public static void load() {
	try{
	((IFn) const__0.getRawRoot()).invoke(const__1);
	new land_use_sample$loading__5569__auto____27().invoke();
	// With the symbols __init0 assigns, the names always differ, so the transaction runs on every
	// load.
	if(!(((Symbol)const__1).equals(const__2))){
		// The Callable runs inside a Clojure STM transaction and may be invoked again if the
		// transaction retries.
		LockingTransaction.runInTransaction((Callable) new land_use_sample$fn__549());
	}
	// Metadata goes on before the root is bound, so each function appears with its doc and
	// arglists already attached.
	const__3.setMeta((IPersistentMap) const__13);
	// bindRoot sets the value every thread sees unless it has its own binding of this Var.
	const__3.bindRoot(new land_use_sample$read_properties());
	const__14.setMeta((IPersistentMap) const__17);
	const__14.bindRoot(new land_use_sample$unite_na_in_row());
	const__18.setMeta((IPersistentMap) const__21);
	const__18.bindRoot(new land_use_sample$form_preamble_data());
	const__22.setMeta((IPersistentMap) const__25);
	const__22.bindRoot(new land_use_sample$get_mask_positions());
	const__26.setMeta((IPersistentMap) const__29);
	const__26.bindRoot(new land_use_sample$create_stat_file());
	const__30.setMeta((IPersistentMap) const__33);
	const__30.bindRoot(new land_use_sample$get_statistics());
	const__34.setMeta((IPersistentMap) const__37);
	const__34.bindRoot(new land_use_sample$get_maps());
	const__38.setMeta((IPersistentMap) const__41);
	const__38.bindRoot(new land_use_sample$clean());
	}
	catch (Throwable t) {
	  //error in load
	throw rethrow$(t);
	}
}
/**
 * Interns each Var and builds its metadata map; binding is left to load.
 */
public static void __init0(){
	// RT.var finds or interns the Var, creating the namespace if it does not exist.
	const__0 = (Var) RT.var("clojure.core","in-ns");
	const__1 = (AFn) Symbol.intern(null,"data-cleaning.land-use-sample");
	const__2 = (AFn) Symbol.intern(null,"clojure.core");
	const__3 = (Var) RT.var("data-cleaning.land-use-sample","read-properties");
	// :line and :column give the definition's start in data_cleaning/land_use_sample.clj;
	// read-properties has one arity taking a settings object.
	const__13 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"settings")) })), RT.keyword(null, "doc"), "Returns a collection of the raster file preambles.\n      settings: Settings object.\n   returns: Collection of the raster file preambles.", RT.keyword(null, "line"), Integer.valueOf(12), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
	const__14 = (Var) RT.var("data-cleaning.land-use-sample","unite-na-in-row");
	// unite-na-in-row takes three arguments; per its doc it merges na and mask positions for the
	// single row given.
	const__17 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-properties-list"),Symbol.intern(null,"mask-positions"),Symbol.intern(null,"row")) })), RT.keyword(null, "doc"), "Returns a union of na and mask value positions in the maps for the specified row.\n      map-properties-list: Collection of .asc preamble data per file.\n      mask-positions: Positions of mask values.\n      row: Row number.\n   returns: A union of na and mask value positions.", RT.keyword(null, "line"), Integer.valueOf(24), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
	const__18 = (Var) RT.var("data-cleaning.land-use-sample","form-preamble-data");
	const__21 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"map-properties-per-file"),Symbol.intern(null,"mask-positions")) })), RT.keyword(null, "doc"), "Returns an .asc preamble data with a union of na and mask value positions.\n      map-properties-per-file: Collection of .asc preamble data per file.\n      mask-positions: Positions of mask values.\n   returns: An .asc preamble data.", RT.keyword(null, "line"), Integer.valueOf(42), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
	const__22 = (Var) RT.var("data-cleaning.land-use-sample","get-mask-positions");
	const__25 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"settings")) })), RT.keyword(null, "doc"), "Returns a list of mask value positions.\n      settings: Settings object.\n   returns: A list of mask value positions.", RT.keyword(null, "line"), Integer.valueOf(73), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
	const__26 = (Var) RT.var("data-cleaning.land-use-sample","create-stat-file");
	// The first argument, get-content, is itself a function that produces the statistics file
	// content.
	const__29 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"get-content"),Symbol.intern(null,"file-key"),Symbol.intern(null,"land-use-name"),Symbol.intern(null,"neighbourhood-data")) })), RT.keyword(null, "doc"), "Returns a file name and content of the summary statistics file.\n      get-content: Method to get file content.\n      file-key: A key of file group.\n      land-use-name: Land use file name.\n      neighbourhood-data: Data about different types of Moore neighbourhood.\n   returns: A file name and content of the summary statistics file.", RT.keyword(null, "line"), Integer.valueOf(83), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
	const__30 = (Var) RT.var("data-cleaning.land-use-sample","get-statistics");
	const__33 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"neighbour-matrices"),Symbol.intern(null,"land-use-name")) })), RT.keyword(null, "doc"), "Returns a collection of the summary statistics files.\n      neighbour-matrices: Matrices with neighbour land-use types.\n      land-use-name: Land use file name.\n   returns: A hash-map of the summary statistics files.", RT.keyword(null, "line"), Integer.valueOf(103), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
	const__34 = (Var) RT.var("data-cleaning.land-use-sample","get-maps");
	const__37 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"matrices"),Symbol.intern(null,"map-properties")) })), RT.keyword(null, "doc"), "Returns a collection of the map raster files.\n      matrices: A hash map of map matrices and file names.\n      map-properties: .asc preamble data.\n   returns: A hash-map of map raster files.", RT.keyword(null, "line"), Integer.valueOf(121), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
	const__38 = (Var) RT.var("data-cleaning.land-use-sample","clean");
	// Public, no :private key. Per the doc, clean returns either a hash-map of outputs and
	// warnings or a list of errors. For unit rescaling with x_min 2 and x_max 10, a value 6
	// becomes (6-2)/(10-2)=0.5; x_min maps to 0 and x_max to 1.
	const__41 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null,"settings-path")) })), RT.keyword(null, "doc"), "Forms a sample of the cleaned .asc map files.\n\n      settings-path: A path to the xml settings file.\n\n\n  Steps include: 1) filtering of cells,\n                 2) transformation of the land use map\n                    by counting the number of cells with urban land use\n                    in the cell neighbourhood,\n                 3) transformation of other maps with log and rescaling to [0,1],\n                    if specified.\n\n  1) Excludes cells from every map if\n         - a cell value is not defined originally\n           (in any of the original maps specified),\n         - any value in the cell Moore neighbourhood is not defined originally\n           (in any of the original maps specified),\n         - a cell belongs to the map-matrix border,\n         - a cell is masked in the \"black-list\" file,\n         - any value in the cell Moore neighbourhood is masked in the \"black-list\" file.\n     \"Black-list\" file should mask cells with \"1\" in order to exclude these cells\n     from the resultant maps.\n\n  2) Original land use map should contain 0-1 cell values, where 0 is a non-urban land\n     (e.g., vegetation, wetlands, agricultural land and water) and 1 is an urban land\n     (e.g., all artificial surfaces).\n\n     Every cell value in the land use map is substituted with the number of cells with\n     urban land use in the cell Moore neighbourhood.\n\n  3) If specified, transforms cell values with ln function or rescaling to the [0,1] range.\n     Rescaling to the [0,1] range is done using the following transformation:\n        x'=(x-x_min)/(x_max-x_min),\n     where x is an original value. The minimum and maximum values (x_min, x_max respectively)\n     are taken from the original cell values.\n\n     Logarithmic transformation should be specified with 'log' attribute in the settings file.\n     Rescaling to [0,1] transformation should be specified with 'unit-rescaling' attribute\n     in the settings file.\n\n\n  In case of valid original maps,\n  returns a hash-map of\n     a) cleaned .asc files content with file names,\n     b) a sorted list of Moore neighbourhoods by their frequency in the land use map\n        (in csv and latex formats) with names [\"land-use.asc\"-neighbourhoods.csv] and\n        [\"land-use.asc\"-neighbourhoods.tex],\n     c) a list of validation warnings.\n\n  Otherwise, returns a list of validation errors.\n\n  ## Usage\n\n    (require '[data-cleaning.land-use-sample :refer :all])\n\n    (clean \"settings.xml\")\n\n  ", RT.keyword(null, "line"), Integer.valueOf(141), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "data_cleaning/land_use_sample.clj");
}
/**
 * Throws the given Throwable as is, checked or not, because the cast to T is unchecked; the return
 * type exists only so callers can write throw rethrow$(t).
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
	throw (T) thrown;
}
}
