/*
 * Sets up the data-cleaning.map namespace when this class is loaded. The static block calls init,
 * which interns each Var and builds its metadata map and any constant root value into static
 * fields. It then pushes thread bindings and calls load, which switches to the namespace, runs the
 * setup callables and gives each Var its metadata and root, ending with function objects for the
 * three public Vars. init must run before load, because load reads only the fields that init
 * fills.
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
import java.util.regex.Pattern;

public class map__init {
    /**
     * Holds clojure.core/in-ns, whose root load invokes to create or enter the namespace before
     * any Var in it is bound.
     */
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var delimiterReVar;
    public static AFn delimiterReMeta;
    /**
     * Holds the compiled pattern from init until load makes it the root of delimiter-re, so every
     * reader of that Var shares this one Pattern instance.
     */
    public static Object delimiterRePattern;
    public static Var maskVar;
    public static AFn maskMeta;
    /**
     * Boxed Long root for mask, set in init and bound in load.
     */
    public static Object maskRoot;
    public static Var takeLastValueVar;
    public static AFn takeLastValueMeta;
    public static Var takeValueVar;
    public static AFn takeValueMeta;
    public static Var tryParseVar;
    public static AFn tryParseMeta;
    public static Var getIndexesVar;
    public static AFn getIndexesMeta;
    public static Var mapMatrixToPropsVar;
    public static AFn mapMatrixToPropsMeta;
    public static Var parseMapMatrixVar;
    public static AFn parseMapMatrixMeta;
    public static Var getMatrixVar;
    public static AFn getMatrixMeta;
    public static Var readPropertiesVar;
    public static AFn readPropertiesMeta;
    public static Var readMapVar;
    public static AFn readMapMeta;
    public static Var readPositionsVar;
    public static AFn readPositionsMeta;

    static {
        // init comes first: load dereferences the static fields, and any still null would fail
        // with a NullPointerException there.
        init();
        // Pushes thread bindings built around this class's loader; the finally block pops them, so
        // the push stays balanced even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.map__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the caught
        // throwable propagates as is, checked exceptions included; the RuntimeException return
        // type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Only creates or looks up Vars and builds values; nothing is bound here, so calling init
     * alone leaves every Var without the metadata and root that load gives it.
     */
    public static void init() {
        // RT.var interns the Var if it is absent, so this succeeds in any load order.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Compared with clojureCoreSymbol in load; with these two fixed names the check always
        // finds them different.
        namespaceSymbol = (AFn) Symbol.intern(null, "data-cleaning.map");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        
        delimiterReVar = (Var) RT.var("data-cleaning.map", "delimiter-re");
        // Each metadata map pairs :private true with the source position; load attaches it through
        // setMeta, so tools see the Var as private.
        delimiterReMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");
        // The pattern \s matches one whitespace character, so a run of spaces counts as several
        // delimiters unless the caller collapses them.
        delimiterRePattern = Pattern.compile("\\s");

        maskVar = (Var) RT.var("data-cleaning.map", "mask");
        maskMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");
        // Stored as a Long, not an Integer, matching how Clojure reads integer literals.
        maskRoot = 1L;

        takeLastValueVar = (Var) RT.var("data-cleaning.map", "take-last-value");
        // The arglists value is a list of tuples, one per arity; here there is a single arity
        // (raw-data line-index).
        takeLastValueMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "raw-data")), (Symbol.intern(null, "line-index")))})), RT.keyword(null, "doc"), "Returns a last value in the line.\n      raw-data: File content.\n      line-index: Line index.\n   returns: Last value in the line.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        takeValueVar = (Var) RT.var("data-cleaning.map", "take-value");
        // Two arities are declared: (raw-data line-index) and (raw-data line-index as-integer).
        takeValueMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "raw-data")), (Symbol.intern(null, "line-index"))), Tuple.create((Symbol.intern(null, "raw-data")), (Symbol.intern(null, "line-index")), (Symbol.intern(null, "as-integer")))})), RT.keyword(null, "doc"), "Returns a last value (as a number) in the line.\n      raw-data: File content.\n      line-index: Line index.\n      as-integer: A value indicating whether number should be parsed to integer type.\n   returns: Last value in the line as number (double or integer).", RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        tryParseVar = (Var) RT.var("data-cleaning.map", "try-to-parse-as-number");
        tryParseMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "raw-data")), (Symbol.intern(null, "line-index")))})), RT.keyword(null, "doc"), "Tries to parse a last value in the line as number.\n      raw-data: File content.\n      line-index: Line index.\n   returns: Last value in the line as number, if parsed successfully;\n            otherwise, last value in the line as string.", RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        getIndexesVar = (Var) RT.var("data-cleaning.map", "get-indexes");
        // Declares one arity (values value).
        getIndexesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "values")), (Symbol.intern(null, "value")))})), RT.keyword(null, "doc"), "Returns positions, at which the specified value occurs in the collection.\n      values: Collection of values.\n      value: Value to search for.\n   returns: Positions of the value in the collection.", RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        mapMatrixToPropsVar = (Var) RT.var("data-cleaning.map", "map-matrix-to-properties");
        mapMatrixToPropsMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "map-matrix")), (Symbol.intern(null, "na-value")))})), RT.keyword(null, "doc"), "Returns maps properties with information about\n        - number of elements in each row,\n        - positions of NA values per row.\n      map-matrix: Matrix with map values.\n      na-value: Value, which is assumed to be 'non-applicable' cell values.\n   returns: Map matrix properties.", RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        parseMapMatrixVar = (Var) RT.var("data-cleaning.map", "parse-map-matrix");
        // Two arities are declared: (lines) and (lines map-matrix).
        parseMapMatrixMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "lines"))), Tuple.create((Symbol.intern(null, "lines")), (Symbol.intern(null, "map-matrix")))})), RT.keyword(null, "doc"), "Recursively creates a list of map elements in the row-by-row order.\n      lines: Lines of map elements.\n      map-matrix: Accumulated list of map elements.\n   returns: List of map elements in the row-by-row order.", RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        getMatrixVar = (Var) RT.var("data-cleaning.map", "get-matrix");
        getMatrixMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "raw-data")))})), RT.keyword(null, "doc"), "Returns a map matrix from .asc file content.\n      raw-data: .asc file content.\n   returns: A map matrix.", RT.keyword(null, "line"), 112, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        // Unlike the nine Vars above, whose maps all carry :private true, this map has no :private
        // key, so read-properties is public; the same holds for read-map and read-positions.
        readPropertiesVar = (Var) RT.var("data-cleaning.map", "read-properties");
        readPropertiesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "map-path")))})), RT.keyword(null, "doc"), "Returns .asc preamble data from the file with information about\n        - map size (number of rows, number of columns) declared in .asc file,\n        - number of elements in each row,\n        - map resolution (cell size),\n        - left bottom corner coordinates,\n        - positions of NA values per row.\n      map-path: Path to the map file.\n   returns: .asc preamble data.\n\n  ## Usage\n\n      (require '[data-cleaning.map :refer :all])\n\n      ;; \"raster.asc\"\n\n      ;; ncols 5\n      ;; nrows 3\n      ;; xllcorner 1\n      ;; yllcorner 2\n      ;; cellsize 200\n      ;; NODATA_value -9999\n      ;; u 2 -9999 2\n      ;; 4 6 -9999 4\n      ;; 1\n      ;; -9999 -9999 3 -9999 -9999\n      ;; 1 2 3 4\n\n      (read-properties \"raster.asc\")\n      => {:declared-size [3 5]\n          :rows [4 4 1 5 4]\n          :cell-size) 200.0\n          :left-bottom-corner [1.0 2.0]\n          :na-cells {0 [2] 1 [2] 3 [0 1 3 4]}}\n  ", RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        readMapVar = (Var) RT.var("data-cleaning.map", "read-map");
        readMapMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "map-path")))})), RT.keyword(null, "doc"), "Returns a map matrix from the .asc file.\n      map-path: Path to the map file.\n   returns: List of map elements in the row-by-row order.\n\n  ## Usage\n\n      (require '[data-cleaning.map :refer :all])\n\n      ;; \"raster.asc\"\n\n      ;; ncols 5\n      ;; nrows 3\n      ;; xllcorner 1\n      ;; yllcorner 2\n      ;; cellsize 200\n      ;; NODATA_value -9999\n      ;; u 2 -9999 2\n      ;; 4 6 -9999 4\n      ;; 1\n      ;; -9999 -9999 3 -9999 -9999\n      ;; 1 2 3 4\n\n      (read-map \"raster.asc\")\n      => [\"u\" \"2\" \"-9999\" \"2\"\n          \"4\" \"6\" \"-9999\" \"4\"\n          \"1\"\n          \"-9999\" \"-9999\" \"3\" \"-9999\" \"-9999\"\n          \"1\" \"2\" \"3\" \"4\"]\n      ", RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");

        readPositionsVar = (Var) RT.var("data-cleaning.map", "read-positions");
        readPositionsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol.intern(null, "map-path")))})), RT.keyword(null, "doc"), "Returns positions for the masked cells from the .asc file.\n      map-path: Path to the map file.\n   returns: List of positions for masked cells.\n\n  ## Usage\n\n      (require '[data-cleaning.map :refer :all])\n\n      ;; \"mask.asc\"\n\n      ;; ncols 5\n      ;; nrows 3\n      ;; xllcorner 1\n      ;; yllcorner 2\n      ;; cellsize 200\n      ;; NODATA_value -9999\n      ;; u u -9999 u\n      ;; 1 u -9999 1\n      ;; u\n      ;; -9999 -9999 u -9999 -9999\n      ;; u u u 1.000\n\n      (read-positions \"mask.asc\")\n      => {1 [0 3] 4 [3]}\n  ", RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/map.clj");
    }

    /**
     * Each Var gets setMeta and then bindRoot; after a full run all twelve Vars of the namespace,
     * from delimiter-re to read-positions, are bound.
     */
    public static void load() {
        // Every throwable, checked ones included, is caught below and rethrown unchanged.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);

            ((IFn) new map$loading__5569__auto____77()).invoke();
            // With the names interned in init this is always true, so the transaction below always
            // runs.
            if (!((Symbol) namespaceSymbol).equals(clojureCoreSymbol)) {
                // runInTransaction runs the callable inside a Clojure STM transaction, which may
                // retry it on conflict, so the callable must tolerate running more than once.
                LockingTransaction.runInTransaction((Callable) new map$fn__79());
            }
            
            // A local alias of the static field, kept for each Var below.
            Var delimiterRe = delimiterReVar;
            delimiterRe.setMeta((IPersistentMap) delimiterReMeta);
            // Binds the Pattern object itself as the root, not a function.
            delimiterRe.bindRoot(delimiterRePattern);

            Var mask = maskVar;
            mask.setMeta((IPersistentMap) maskMeta);
            // mask's root is a plain value, 1L, not a function object.
            mask.bindRoot(maskRoot);

            Var takeLastValue = takeLastValueVar;
            takeLastValue.setMeta((IPersistentMap) takeLastValueMeta);
            // From here on each root is a new function object; rebinding the root replaces the
            // value for all callers that do not hold a thread binding.
            takeLastValue.bindRoot(new map$take_last_value());

            Var takeValue = takeValueVar;
            takeValue.setMeta((IPersistentMap) takeValueMeta);
            // One function object serves both declared arities of take-value.
            takeValue.bindRoot(new map$take_value());

            Var tryParse = tryParseVar;
            tryParse.setMeta((IPersistentMap) tryParseMeta);
            tryParse.bindRoot(new map$try_to_parse_as_number());

            Var getIndexes = getIndexesVar;
            getIndexes.setMeta((IPersistentMap) getIndexesMeta);
            getIndexes.bindRoot(new map$get_indexes());

            Var mapMatrixToProps = mapMatrixToPropsVar;
            mapMatrixToProps.setMeta((IPersistentMap) mapMatrixToPropsMeta);
            // Bound before parse-map-matrix and get-matrix, though bindRoot does not depend on
            // this order; callers only need the full load to have finished.
            mapMatrixToProps.bindRoot(new map$map_matrix_to_properties());

            Var parseMapMatrix = parseMapMatrixVar;
            parseMapMatrix.setMeta((IPersistentMap) parseMapMatrixMeta);
            // One function object serves both declared arities of parse-map-matrix.
            parseMapMatrix.bindRoot(new map$parse_map_matrix());

            Var getMatrix = getMatrixVar;
            getMatrix.setMeta((IPersistentMap) getMatrixMeta);
            getMatrix.bindRoot(new map$get_matrix());

            Var readProperties = readPropertiesVar;
            readProperties.setMeta((IPersistentMap) readPropertiesMeta);
            // First of the three public Vars; its metadata, unlike the private ones, has no
            // :private key.
            readProperties.bindRoot(new map$read_properties());

            Var readMap = readMapVar;
            readMap.setMeta((IPersistentMap) readMapMeta);
            readMap.bindRoot(new map$read_map());

            Var readPositions = readPositionsVar;
            readPositions.setMeta((IPersistentMap) readPositionsMeta);
            // Last binding; once it returns, the static block pops the thread bindings.
            readPositions.bindRoot(new map$read_positions());

        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs; it only marks the catch block as
            // ending.
            throw rethrow(thrown);
        }
    }
}
