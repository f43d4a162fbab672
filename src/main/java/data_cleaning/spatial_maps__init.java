/*
 * Sets up the Clojure namespace data-cleaning.spatial-maps once, when the class is initialized.
 * The static block first fills the constant fields through __init0, then pushes namespace and
 * class-loader thread bindings, runs load, and pops those bindings in a finally block. load
 * switches to the namespace with in-ns and runs its loading function and a transaction step. It
 * then gives each of six vars a metadata map and a root value. __init0 and load share the static
 * constant fields, so __init0 must run before load reads them.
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

/**
 * Holds no instance state; every member is static, and all the work happens once, during class
 * initialization.
 */
public class spatial_maps__init {
    /**
     * Var for clojure.core/in-ns, looked up by name; load calls its raw root to make
     * data-cleaning.spatial-maps the current namespace.
     */
    public static Var const__0;
    /**
     * Symbol naming this namespace; it is passed to in-ns and compared against const__2 to decide
     * whether the transaction step in load runs.
     */
    public static AFn const__1;
    /**
     * Symbol clojure.core; const__1 names a different namespace, so the comparison in load always
     * takes the transaction branch.
     */
    public static AFn const__2;
    /**
     * Var urban-cell; load sets its root to the string "1" rather than to a numeric value.
     */
    public static Var const__3;
    /**
     * Metadata for urban-cell: :private true plus the source file, line and column, with no
     * :arglists or :doc entries.
     */
    public static AFn const__10;
    /**
     * Each remaining Var field is paired with the AFn metadata field after it; load applies the
     * metadata with setMeta before binding a function object as the root.
     */
    public static Var const__11;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    /**
     * The map in const__28 has no :private key, so form-binary-layers-for-neighbour-cells is
     * public, unlike the vars declared above it.
     */
    public static AFn const__28;
    public static Var const__29;
    /**
     * The map in const__32 also lacks :private, so transform is public as well.
     */
    public static AFn const__32;

    /**
     * Runs inside the thread bindings pushed by the static block; any Throwable, checked or not,
     * leaves through rethrow unchanged rather than wrapped.
     */
    public static void load() {
        // in-ns creates the namespace if it is absent and makes it current for the rest of
        // loading; the namespace's loading function then runs with no arguments.
        try {
            ((IFn)spatial_maps__init.const__0.getRawRoot()).invoke(spatial_maps__init.const__1);
            ((IFn)new spatial_maps$loading__5569__auto____449()).invoke();
            // This branch is skipped only when the namespace is clojure.core itself; here the
            // symbols always differ, so spatial_maps$fn__451 always runs inside an STM
            // transaction, which may retry it on conflict.
            if (!((Symbol)spatial_maps__init.const__1).equals(spatial_maps__init.const__2)) {
                LockingTransaction.runInTransaction((Callable)new spatial_maps$fn__451());
            }
            // On every var, setMeta precedes bindRoot, so the var already carries its :private,
            // :doc and :arglists entries by the time it holds a value.
            spatial_maps__init.const__3.setMeta((IPersistentMap)spatial_maps__init.const__10);
            // urban-cell gets the string "1" as its root, not a function object like the five vars
            // below.
            spatial_maps__init.const__3.bindRoot("1");
            spatial_maps__init.const__11.setMeta((IPersistentMap)spatial_maps__init.const__16);
            // Each function var gets a fresh instance of its function class as root; calls made
            // through the var use whatever root it holds at call time.
            spatial_maps__init.const__11.bindRoot(new spatial_maps$classify_as_binary());
            spatial_maps__init.const__17.setMeta((IPersistentMap)spatial_maps__init.const__20);
            spatial_maps__init.const__17.bindRoot(new spatial_maps$create_layer());
            spatial_maps__init.const__21.setMeta((IPersistentMap)spatial_maps__init.const__24);
            spatial_maps__init.const__21.bindRoot(new spatial_maps$to_double());
            spatial_maps__init.const__25.setMeta((IPersistentMap)spatial_maps__init.const__28);
            spatial_maps__init.const__25.bindRoot(new spatial_maps$form_binary_layers_for_neighbour_cells());
            spatial_maps__init.const__29.setMeta((IPersistentMap)spatial_maps__init.const__32);
            // transform is bound last; until this statement runs, its var has no root.
            spatial_maps__init.const__29.bindRoot(new spatial_maps$transform());
        }
        catch (Throwable e) {
            // Throws the original Throwable itself; the returned RuntimeException is never
            // produced and only lets the statement be written as a throw.
            throw rethrow(e);
        }
    }

    /**
     * Interns every var this namespace defines via RT.var, creating each unbound if absent, and
     * builds the symbols and metadata maps that load attaches to them.
     */
    public static void __init0() {
        spatial_maps__init.const__0 = (Var)RT.var("clojure.core", "in-ns");
        spatial_maps__init.const__1 = (AFn)Symbol.intern((String)null, "data-cleaning.spatial-maps");
        spatial_maps__init.const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        spatial_maps__init.const__3 = (Var)RT.var("data-cleaning.spatial-maps", "urban-cell");
        // RT.map takes alternating keys and values, so each keyword here must be followed directly
        // by its value: :private true, then the source line, column and file.
        spatial_maps__init.const__10 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/spatial_maps.clj");
        spatial_maps__init.const__11 = (Var)RT.var("data-cleaning.spatial-maps", "classify-as-binary");
        // classify-as-binary has one arity with one argument, cell-value; :arglists is a list
        // holding one tuple per arity, here a single one-element tuple.
        spatial_maps__init.const__16 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "cell-value"))})), RT.keyword((String)null, "doc"), "Perfoms binary classification.\n      cell-value: Cell value.\n   returns: 1, if cell value is of the urban type;\n            0, otherwiise.", RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/spatial_maps.clj");
        spatial_maps__init.const__17 = (Var)RT.var("data-cleaning.spatial-maps", "create-layer");
        // create-layer has one arity of two arguments, map-vector and get-relative-cell-value.
        spatial_maps__init.const__20 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-vector"), Symbol.intern((String)null, "get-relative-cell-value"))})), RT.keyword((String)null, "doc"), "Creates a binary layer with values\n   of the specified cell neighbour.\n      map-vector: A vector of map cell values.\n      get-relative-cell-value: Method to get a value of the neighbour cell.\n   returns: A binary layer with values of the cell neighbour.", RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/spatial_maps.clj");
        spatial_maps__init.const__21 = (Var)RT.var("data-cleaning.spatial-maps", "to-double");
        spatial_maps__init.const__24 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-vector"))})), RT.keyword((String)null, "doc"), "Converts map values to the double format.\n      map-vector: A vector of map cell values.\n   returns: A list of double cell values.", RT.keyword((String)null, "line"), 35, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/spatial_maps.clj");
        spatial_maps__init.const__25 = (Var)RT.var("data-cleaning.spatial-maps", "form-binary-layers-for-neighbour-cells");
        // form-binary-layers-for-neighbour-cells has one three-argument arity; its :doc string,
        // including the usage example, is what doc shows for the var.
        spatial_maps__init.const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-vector"), Symbol.intern((String)null, "origin"), Symbol.intern((String)null, "number-of-columns"))})), RT.keyword((String)null, "doc"), "Returns binary maps by the specified cell type\n   for type of cells in the Moore neighbourhood (8 maps).\n      map-vector: A vector of map cell values (filtered).\n      origin: A vector of original map cell values.\n      number-of-columns: A number of columns in the map.\n   returns: Collection of binary maps for types of each neighbour cell.\n\n  ## Usage\n\n      (require '[data-cleaning.spatial-maps :refer :all])\n\n      (land-use-map [nil nil nil nil nil nil \"1\" 2 nil nil nil \"1\" \"1\" nil nil\n                     nil \"1\" \"1\" nil nil nil 2 2 3 nil nil \"1\" nil \"1\" nil\n                     nil nil nil nil nil])\n      (origin [2 2 \"1\" \"1\" 2 \"1\" \"1\" 2 2 nil 2 \"1\" \"1\" \"1\" nil\n               3 \"1\" \"1\" \"1\" \"1\" 4 2 2 3 \"1\" 5 \"1\" 2 \"1\" \"1\"\n               \"1\" \"1\" \"1\" 2 3])\n\n      (form-binary-layers-for-neighbour-cells land-use-map\n                                              origin\n                                              5)\n      => [; left-upper-neighbour\n          [nil nil nil nil nil nil 0 0 nil nil nil 1 1 nil nil nil 0 1 nil nil\n           nil 0 1 1 nil nil 0 nil 0 nil nil nil nil nil nil]\n          ; center-upper-neighbour\n          [nil nil nil nil nil nil 0 1 nil nil nil 1 0 nil nil nil 1 1 nil nil\n           nil 1 1 1 nil nil 0 nil 0 nil nil nil nil nil nil]\n          ; right-upper-neighbour\n          [nil nil nil nil nil nil 1 1 nil nil nil 0 0 nil nil nil 1 1 nil nil\n           nil 1 1 1 nil nil 0 nil 1 nil nil nil nil nil nil]\n          ; left-middle-neighbour\n          [nil nil nil nil nil nil 1 1 nil nil nil 0 1 nil nil nil 0 1 nil nil\n           nil 0 0 0 nil nil 0 nil 0 nil nil nil nil nil nil]\n          ; center-middle-neighbour\n          [nil nil nil nil nil nil 1 0 nil nil nil 1 1 nil nil nil 1 1 nil nil\n           nil 0 0 0 nil nil 1 nil 1 nil nil nil nil nil nil]\n          ; right-middle-neighbour\n          [nil nil nil nil nil nil 0 0 nil nil nil 1 1 nil nil nil 1 1 nil nil\n           nil 0 0 1 nil nil 0 nil 1 nil nil nil nil nil nil]\n          ; left-lower-neighbour\n          [nil nil nil nil nil nil 0 1 nil nil nil 0 1 nil nil nil 0 0 nil nil\n           nil 0 1 0 nil nil 1 nil 1 nil nil nil nil nil nil]\n          ; center-lower-neighbour\n          [nil nil nil nil nil nil 1 1 nil nil nil 1 1 nil nil nil 0 0 nil nil\n           nil 1 0 1 nil nil 1 nil 0 nil nil nil nil nil nil]\n          ; right-lower-neighbour\n          [nil nil nil nil nil nil 1 1 nil nil nil 1 1 nil nil nil 0 0 nil nil\n           nil 0 1 1 nil nil 1 nil 0 nil nil nil nil nil nil]]\n  ", RT.keyword((String)null, "line"), 47, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/spatial_maps.clj");
        spatial_maps__init.const__29 = (Var)RT.var("data-cleaning.spatial-maps", "transform");
        // transform takes three arguments, cleaned-map, original-map and operation-id, and its
        // metadata again omits :private.
        spatial_maps__init.const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "cleaned-map"), Symbol.intern((String)null, "original-map"), Symbol.intern((String)null, "operation-id"))})), RT.keyword((String)null, "doc"), "Transforms cell values with the specified operation.\n\n   Supported operations:\n      - :log (x'=ln(x)),\n      - :unit-rescaling (x'=(x-x_min)/(x_max-x_min).\n\n   If operation-id is not known, original values are returned\n   (from the filtered map).\n\n      cleaned-map: A list of cell values in the already filtered map.\n      original-map: A list of original cell values.\n      operation-id: An identifier of transformation.\n\n   returns: A list of transformed values.\n\n   ## Usage\n\n      (require '[data-cleaning.spatial-maps :refer :all])\n\n      (transform [nil nil nil nil \"1\" \"2\"]\n                 [nil nil nil \"3\" \"1\" \"2\"]\n                 :unit-rescaling)\n      => [nil nil nil nil 0.0 0.5]\n\n      (transform [nil nil nil nil \"1\" \"2\"]\n                 [nil nil nil nil \"1\" \"2\"]\n                 :log)\n      => [nil nil nil nil 0.0 0.6931471805599453]\n\n      (transform [nil nil nil nil \"1\" \"2\"]\n                 [nil nil nil nil \"1\" \"2\"]\n                 :unknown)\n      => [nil nil nil nil \"1\" \"2\"]\n\n   ", RT.keyword((String)null, "line"), 122, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/spatial_maps.clj");
    }
    
    /**
     * Throws any Throwable without wrapping or declaring it: the cast to the type parameter T is
     * not checked at run time, so a checked exception such as IOException passes through as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
        throw (T)e;
    }
    
    static {
        // __init0 must run first so that load finds every constant field set.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's class loader,
        // which load relies on while it runs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.spatial_maps__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Pops the bindings pushed above even when load throws, keeping the thread's binding
            // stack balanced.
            Var.popThreadBindings();
        }
    }
}
