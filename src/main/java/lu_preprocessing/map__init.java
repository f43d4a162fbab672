/*
 * Defines the lu-preprocessing.map namespace when the class initializes. It enters the namespace,
 * runs its setup steps, then binds three vars in order: a private delimiter, a private
 * parse-positions function and the public parse function. The delimiter's root is a value built in
 * initConstants and shared, while the two functions get new objects during load. The static block
 * runs initConstants before load and pops the pushed bindings in a finally block.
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
import java.util.regex.Pattern;

public class map__init {

public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var delimiterVar;
public static AFn delimiterMeta;
/**
 * Holds a java.util.regex.Pattern built once and shared as the delimiter var's root; Pattern
 * instances are immutable and can be used by many threads at once.
 */
public static Object delimiterValue;
public static Var parsePositionsVar;
public static AFn parsePositionsMeta;
public static Var parseVar;
public static AFn parseMeta;

static
{
	initConstants();
	// Pushes the thread bindings that in-ns needs, with this class's loader as the loading loader.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("lu_preprocessing.map__init").getClassLoader());
	try
	{
		load();
	}
	finally
	{
		Var.popThreadBindings();
    }
}

public static void load()
{
try{
	((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
	 ((IFn)new map$loading__5569__auto____921()).invoke();
// With the initConstants values this is lu-preprocessing.map, not clojure.core, so the transaction
// runs.
if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol)))
	 {
	 LockingTransaction.runInTransaction((Callable) new map$fn__923());
	 }
{
Var v = delimiterVar;
		v.setMeta((IPersistentMap) delimiterMeta);
		// Unlike the other vars, the root here is data prepared earlier, not a new object.
		v.bindRoot(delimiterValue);
}
{
Var v = parsePositionsVar;
		v.setMeta((IPersistentMap) parsePositionsMeta);
		// Bound before parse, so parse-positions already has a root when parse is bound.
		v.bindRoot(new map$parse_positions());
}
{
Var v = parseVar;
		v.setMeta((IPersistentMap) parseMeta);
		v.bindRoot(new map$parse());
}
     }
    catch(Throwable e)
    {
        // Same object rethrown; a failure during static init makes the class unusable in this
        // loader.
        throw rethrow(e);
    }
}

public static void initConstants()
{
  inNsVar = (Var)RT.var("clojure.core","in-ns");
  nsSymbol = (AFn)Symbol.intern(null,"lu-preprocessing.map");
  clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
delimiterVar = (Var)RT.var("lu-preprocessing.map","delimiter");
delimiterMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/map.clj");
// The Java literal "\\s" is the regex \s, which matches exactly one whitespace character. When
// splitting on it, two adjacent spaces therefore give an empty token between them.
delimiterValue = Pattern.compile("\\s");
parsePositionsVar = (Var)RT.var("lu-preprocessing.map","parse-positions");
// The arglists hold one arity whose single parameter is the vector [values map-matrix na-value].
// The outer Tuple wraps the inner one, so callers pass one three-element argument that is
// destructured.
parsePositionsMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Tuple.create(Symbol.intern(null,"values"), Symbol.intern(null,"map-matrix"), Symbol.intern(null,"na-value")))})), RT.keyword(null, "doc"), "Parses value positions from the map matrix.\n      values: List of searched values.\n      map-matrix: A map matrix.\n      na-value: NA value.\n   returns: A hash-map of values and their by-row positions.", RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/map.clj");
parseVar = (Var)RT.var("lu-preprocessing.map","parse");
// Public. In the doc's example, value 1 maps to {0 [1 3], 2 [4], 3 [0 1]}, giving row then column
// indexes, and cells holding the NODATA value -9999 appear under no value.
parseMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null,"map-lines"))})), RT.keyword(null, "doc"), "Parses positions of cell values.\n   Cells should contain only integer values.\n      map-lines: A list of .asc file rows.\n   returns: A hash-map of cell values and their positions.\n\n   ## Usage\n\n      (require '[lu-preprocessing.map :refer :all])\n\n      (parse [\"ncols 5\"\n              \"nrows 5\"\n              \"xllcorner 1.0\"\n              \"yllcorner 2.0\"\n              \"cellsize 200.0\"\n              \"NODATA_value -9999\"\n              \"-9999 1 2 1 -9999\"\n              \"0 0 0 0 0\"\n              \"0 -9999 0 -9999 1\"\n              \"1 1 -9999 2 -9999\"\n              \"-9999 -9999 -9999 -9999 -9999\"])\n      => {0 {1 [0 1 2 3 4]\n             2 [0 2]}\n          1 {0 [1 3]\n             2 [4]\n             3 [0 1]}\n          2 {0 [2]\n             3 [3]}}\n  ", RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lu_preprocessing/map.clj");
}
// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T)e;
}

}
