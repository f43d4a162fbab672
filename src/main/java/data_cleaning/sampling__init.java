/*
 * Loads the data-cleaning.sampling namespace into the Clojure runtime when this class is
 * initialized. The static block first fills the const fields through __init0. It then pushes
 * namespace and class-loader bindings, runs load, and pops those bindings in a finally block. load
 * switches to the namespace, runs its loading function and registers the namespace unless it is
 * clojure.core. It then binds four vars (get-file-name, get-columns, read-and-filter and
 * clean-and-transform) to function objects, attaching each var's metadata map before its value.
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

public class sampling__init {
  /**
   * Holds the clojure.core in-ns var; load calls its root function with const__1 to make
   * data-cleaning.sampling the current namespace.
   */
  public static Var const__0;
  /**
   * const__1 and const__2 are namespace symbols that load compares to decide whether the
   * registration transaction runs.
   */
  public static AFn const__1;
  public static AFn const__2;
  /**
   * const__3, const__14, const__18 and const__22 are the vars being defined, and each pairs with
   * the metadata map held in const__13, const__17, const__21 and const__25 respectively.
   */
  public static Var const__3;
  public static AFn const__13;
  public static Var const__14;
  public static AFn const__17;
  public static Var const__18;
  public static AFn const__21;
  public static Var const__22;
  public static AFn const__25;

  /**
   * Must run before load, because load dereferences every field set here; RT.var finds or creates
   * each named var, so the vars exist before they hold a value.
   */
  public static void __init0() {
    const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
    const__1 = ((AFn)(Symbol.intern(null, "data-cleaning.sampling")));
    const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
    const__3 = ((Var)(RT.var("data-cleaning.sampling", "get-file-name")));
    // get-file-name is marked :private, so :refer cannot bring it into other namespaces; its
    // arglist records one parameter, path, and :line, :column and :file point at its source
    // definition.
    const__13 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "doc"), "Returns file name from the specified path.\n      path: Path to the file.\n   returns: File name with extension.", RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/sampling.clj"));
    const__14 = ((Var)(RT.var("data-cleaning.sampling", "get-columns")));
    const__17 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "map-properties"))})), RT.keyword(null, "doc"), "Returns a number of map columns.\n      map-properties: Map properties.\n   returns: A number of map columns.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/sampling.clj"));
    const__18 = ((Var)(RT.var("data-cleaning.sampling", "read-and-filter")));
    // read-and-filter takes two arguments, path then map-properties, in the order its arglist
    // tuple records.
    const__21 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "map-properties"))})), RT.keyword(null, "doc"), "Reads and filters a map.\n      path: Path to the map file.\n      map-properties: Map properties.\n   returns: Original and filtered maps.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/sampling.clj"));
    const__22 = ((Var)(RT.var("data-cleaning.sampling", "clean-and-transform")));
    // This is the only map of the four without :private, so clean-and-transform is the one var
    // that the :refer :all in its doc example brings in.
    const__25 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "map-properties"), Symbol.intern(null, "settings"))})), RT.keyword(null, "doc"), "Cleans .asc files content. Applies transformation to the cleaned cell values,\n   if specified.\n\n      map-properties: Preamble data with n/a positions.\n      settings: Settings object.\n\n   Excludes cells from every map if\n        - a cell value is not defined,\n        - any value in the cell Moore neighbourhood is not defined,\n        - a cell belongs to the map-matrix border.\n\n   Land use map should contain 0-1 cell values, where 0 is a non-urban land\n   (e.g., vegetation, wetlands, agricultural land and water) and 1 is an urban land\n   (e.g., all artificial surfaces).\n\n   Every cell value in the land use map is substituted with the number of cells with\n   urban land use in the cell Moore neighbourhood.\n\n\n   Additionally, returns a set of the 9 .asc maps content for each of the cell in the\n   Moore neighbourhood.\n\n\n   If specified, transforms cell values with ln function or rescaling to the [0,1] range\n   from an original map.\n   Rescaling to the [0,1] range is done using the following transformation:\n        x'=(x-x_min)/(x_max-x_min),\n   where x is an original value. The minimum and maximum values (x_min, x_max respectively)\n   are taken from the original cell values.\n\n   Logarithmic transformation should be specified with 'log' attribute\n   in the settings file.\n   Rescaling to [0,1] transformation should be specified with 'unit-rescaling' attribute\n   in the settings file.\n\n   returns: A hash-map of cleaned .asc files content with the original file names.\n            Keys include :land-use-matrix, :neighbour-matrices, :var-matrices categories.\n\n   ## Usage\n\n      (require '[data-cleaning.sampling :refer :all])\n\n      (clean-and-transform {:na-cells {0 [0]}\n                            :declared-size [5 4]}\n                           {:land-use \"land_use.asc\"\n                            :other {\"self.asc\" :identity\n                                    \"unit.asc\" :unit-rescaling\n                                    \"log.asc\" :log}})\n  ", RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/sampling.clj"));
  }
  static {
    __init0();
    // Binds the current namespace and this class's loader for the thread, so the definitions in
    // load land in the right place; the finally below pops them even when load throws, which keeps
    // the thread's bindings balanced.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.sampling__init").getClassLoader());
    try{
    load();
    } finally {
    Var.popThreadBindings();
    }
  }

  
  public static void load() {
    try {
    ((IFn)(const__0.getRawRoot())).invoke(const__1);
    ((IFn)((new sampling$loading__5569__auto____418()))).invoke();
    // Symbols are equal only when both namespace and name match, and data-cleaning.sampling never
    // equals clojure.core, so this transaction runs on every load.
    if(!((const__1.equals(const__2)))) {
      LockingTransaction.runInTransaction(((Callable)((new sampling$fn__523()))));
    }
    {
      Var __v = (const__3);
      // setMeta replaces the var's whole metadata map, so the doc, arglists and :private flag come
      // only from const__13, and they are in place before the root value is bound.
      __v.setMeta(((IPersistentMap)(const__13)));
      __v.bindRoot((new sampling$get_file_name()));
    }
    {
      Var __v = (const__14);
      __v.setMeta(((IPersistentMap)(const__17)));
      __v.bindRoot((new sampling$get_columns()));
    }
    {
      Var __v = (const__18);
      __v.setMeta(((IPersistentMap)(const__21)));
      __v.bindRoot((new sampling$read_and_filter()));
    }
    {
      Var __v = (const__22);
      __v.setMeta(((IPersistentMap)(const__25)));
      __v.bindRoot((new sampling$clean_and_transform()));
    }
    } catch (Throwable undeclared$) {
      // The throw only satisfies Java's flow checks, because rethrow$ throws itself, so the
      // original throwable, checked or not, propagates unwrapped.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable unchecked, so load() declares no exceptions.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so no ClassCastException can occur here, and Java's
    // exception checking treats the throw as unchecked.
    throw (T) thrown;
  }
}
