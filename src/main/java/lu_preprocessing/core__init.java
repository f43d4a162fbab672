/*
 * Defines the lu-preprocessing.core namespace when the JVM initializes this class. It switches
 * into the namespace, runs its setup steps, then installs three vars: a private cli-args option
 * map, a private print-message function and the public -main entry point. initConstants fills the
 * public static fields with vars, symbols and metadata maps, and load reads them, so the static
 * block must call initConstants first; otherwise inNsVar is null and load fails at once. Any
 * throwable from load reaches the caller as the same object through rethrow, and the finally block
 * always removes the thread bindings pushed before loading.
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

public class core__init {

/**
 * Var for clojure.core/in-ns, looked up by initConstants; load calls its root function to make
 * this namespace current.
 */
public static Var inNsVar;
/**
 * Symbol naming this namespace, stored as AFn because Symbol extends AFn; load casts it back to
 * Symbol for the comparison with clojureCoreSymbol.
 */
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Each var below is paired with a metadata map, and cli-args also has a prepared root value; load
 * attaches the metadata before it binds the root.
 */
public static Var cliArgsVar;
public static AFn cliArgsMeta;
/**
 * Root value for cli-args, the map {:required [["settings-path" "Path to the file with
 * settings"]]}, a plain data value and not a function.
 */
public static AFn cliArgsRoot;
public static Var printMessageVar;
public static AFn printMessageMeta;
public static Var mainVar;
public static AFn mainMeta;

/**
 * Runs once per class loader, on first use of this class, so the namespace is defined exactly once
 * per loader.
 */
static
{
	initConstants();
	// in-ns changes *ns* with set!, which works only while *ns* has a thread binding; pushing the
	// namespace and loader bindings here makes that possible, with this class's own loader as the
	// loading loader.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("lu_preprocessing.core__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		// Sits in finally so each push above is matched by one pop even when load throws;
		// otherwise the namespace binding would stay on this thread.
		Var.popThreadBindings();
    }
}

/**
 * Performs the definition steps in a fixed order: enter the namespace, run the setup call, run the
 * transaction step, then set metadata and root for each var in turn.
 */
public static void load()
{
try{
	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	 ((IFn)new core$loading__5569__auto____25()).invoke();
// With the symbols set in initConstants this compares lu-preprocessing.core with clojure.core, so
// the test is true and the transaction runs.
if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol)))
	 {
	 // runInTransaction executes the callable inside an STM transaction; an exception from it
	 // propagates to the catch below.
	 LockingTransaction.runInTransaction((Callable) new core$fn__1045());
	 }
{
Var v = cliArgsVar;
		// setMeta replaces the var's whole metadata map, so :private, :doc and :arglists come only
		// from the map built in initConstants.
		v.setMeta((IPersistentMap) cliArgsMeta);
		// bindRoot sets the value seen by every thread that has no binding of its own.
		v.bindRoot(cliArgsRoot);
}
{
Var v = printMessageVar;
		v.setMeta((IPersistentMap) printMessageMeta);
		// A fresh function object becomes the root; invoking the var invokes this object.
		v.bindRoot(new core$print_message());
}
{
Var v = mainVar;
		v.setMeta((IPersistentMap) mainMeta);
		// Bound last, so -main gets its root only after cli-args and print-message are in place.
		v.bindRoot(new core$_main());
}
     }
    catch(Throwable e)
    {
        // Catches every Throwable, Errors included, and throws the same object again. When this
        // runs from the static block, a non-Error exception reaches the class's first user wrapped
        // in ExceptionInInitializerError.
        throw rethrow(e);
    }
}

/**
 * Only looks up and builds values and binds no roots. RT.var interns each var in the named
 * namespace and creates that namespace if it is absent, so the Var objects exist before load uses
 * them.
 */
public static void initConstants()
{
  inNsVar = (Var)RT.var("clojure.core","in-ns");
  nsSymbol = (AFn)Symbol.intern(null,"lu-preprocessing.core");
  clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
cliArgsVar = (Var)RT.var("lu-preprocessing.core","cli-args");
cliArgsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/core.clj");
// The outer Tuple.create yields a one-element vector that holds a two-element [name help] vector,
// so :required lists exactly one argument.
cliArgsRoot = (AFn)RT.map(RT.keyword(null, "required"), Tuple.create(Tuple.create("settings-path", "Path to the file with settings")));
printMessageVar = (Var)RT.var("lu-preprocessing.core","print-message");
// :arglists is a list with one vector [message], meaning a single arity with one parameter; :doc
// holds the function's docstring.
printMessageMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"message"))})), RT.keyword(null, "doc"), "Prints a multiline message.\n      message: Validation message.", RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/core.clj");
mainVar = (Var)RT.var("lu-preprocessing.core","-main");
// [& args] declares one variadic arity. With no :private key, -main is public. Its :doc describes
// the full preprocessing run, the output files and the settings.xml format.
mainMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"&"), Symbol.intern(null,"args"))})), RT.keyword(null, "doc"), "Creates a sample of the cleaned .asc map files.\n\n   Saves results into the bunch of .asc files\n   in the root execution directory.\n\n   Arguments: settings-path\n\n   Steps include: 1) filtering of cells,\n                  2) transformation of the land use map\n                     by counting the number of cells with urban land use\n                     in the cell Moore neighbourhood,\n                  3) transformation of other maps with log and rescaling to [0,1],\n                     if specified,\n                  4) creating a matrix of neighbouring regions.\n\n   1) Excludes cells from every map if\n         - a cell value is not defined originally\n           (in any of the original maps specified),\n         - any value in the cell Moore neighbourhood is not defined originally\n           (in any of the original maps specified),\n         - a cell belongs to the map-matrix border,\n         - a cell is masked in the \"black-list\" file,\n         - any value in the cell Moore neighbourhood is masked in the \"black-list\" file.\n      \"Black-list\" file should mask cells with \"1\" in order to exclude these cells\n      from the resultant maps.\n\n      \"Black-list\" file should be specified with 'mask' attribute in the settings file.\n\n   2) Original land use map should contain 0-1 cell values, where 0 is a non-urban land\n      (e.g., vegetation, wetlands, agricultural land and water) and 1 is an urban land\n      (e.g., all artificial surfaces).\n\n      Every cell value in the land use map is substituted with the number of cells with\n      urban land use in the cell Moore neighbourhood.\n\n      Land use map should be specified with 'land-use' attribute in the settings file.\n\n   3) If specified, transforms cell values with ln function or rescaling to the [0,1] range.\n      Rescaling to the [0,1] range is done using the following transformation:\n         x'=(x-x_min)/(x_max-x_min),\n      where x is an original value. The minimum and maximum values (x_min, x_max respectively)\n      are taken from the original cell values.\n\n      Logarithmic transformation should be specified with 'log' attribute in the settings file.\n      Rescaling to [0,1] transformation should be specified with 'unit-rescaling' attribute\n      in the settings file.\n\n   4) Two regions are assumed to be neighbours if any of their cells are neighbours\n      (in their Moore neighbourhoods).\n      First column of the output contains identifiers of subregions. Every cell value in the row\n      (except first cell) contains identifier of the neighbouring region.\n\n      Region map should be specified with 'region' attribute in the settings file.\n\n   In case of valid original maps,\n   saves to disk\n      a) cleaned .asc files,\n            output: lu-preprocessing/[\"land-use.asc\"]\n                    lu-preprocessing/[\"region.asc\"]\n                    lu-preprocessing/[\"map1.asc\"]\n                    lu-preprocessing/[\"map1.asc\"]\n                    ...\n\n      b) a sorted list of Moore neighbourhoods by their frequency in the land use map\n         (in csv and latex formats),\n            output: lu-preprocessing/[\"land-use.asc\"]-neighbourhoods.csv\n                    lu-preprocessing/[\"land-use.asc\"]-neighbourhoods.tex,\n\n      c) a csv file with neighbours matrix,\n            output: lu-preprocessing/[\"region.asc\"]-neighbours.csv\n\n   prints to terminal\n      d) a list of validation warnings.\n\n\n   Otherwise, prints to terminal a list of validation errors.\n\n   ## Usage\n\n        $ lein run \"settings.xml\"\n\n   ## Example settings.xml\n\n        <?xml version=\"1.0\"?>\n        <files>\n          <raster path = \"land-use.asc\"\n                  group = \"land-use\" />\n\n          <raster path = \"region.asc\"\n                  group = \"region\" />\n\n          <raster path = \"map1.asc\" />\n          <raster path = \"map2.asc\"\n                  transform = \"log\" />\n          <raster path = \"map3.asc\"\n                  transform = \"unit-rescaling\" />\n\n          <raster path = \"zoning.asc\"\n                  group = \"mask\" />\n\n        </files>\n  ", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/core.clj");
}
// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    // The cast to T is unchecked and erased, so e is thrown unchanged even when it is a checked
    // exception. The RuntimeException return type lets load write "throw rethrow(e)" without
    // declaring any checked exception.
    throw (T)e;
}

}
