/*
 * Sets up the Clojure namespace data-cleaning.validation once, during class initialization. The
 * static block fills the constant fields through __init0, pushes namespace and class-loader thread
 * bindings, runs load, and pops the bindings in a finally block. load switches to the namespace
 * with in-ns and runs its loading function and a transaction step. It then gives nine vars their
 * metadata maps and function roots. Only validate-maps is left public; the other eight vars are
 * marked private in their metadata, and __init0 must fill the shared constant fields before load
 * reads them.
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
 * All state is static; the class does its work once, when the JVM initializes it.
 */
public class validation__init {
    /**
     * Var for clojure.core/in-ns, whose raw root load calls to make data-cleaning.validation the
     * current namespace.
     */
    public static Var const__0;
    /**
     * Symbol of this namespace, passed to in-ns and compared with const__2.
     */
    public static AFn const__1;
    /**
     * Symbol clojure.core; it never equals const__1, so the transaction branch in load always
     * runs.
     */
    public static AFn const__2;
    /**
     * From here on, each Var field is paired with the AFn metadata field after it, and load
     * applies the pairs in the order they are declared.
     */
    public static Var const__3;
    /**
     * apply-validation metadata: private, with one arity of three arguments, validate,
     * error-message and get-trace.
     */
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
    /**
     * validate-successively metadata, whose :arglists contains the & rest marker, so the var
     * reports one fixed argument followed by any number of validation-methods.
     */
    public static AFn const__37;
    public static Var const__38;
    public static AFn const__41;
    public static Var const__42;
    /**
     * The one metadata map without :private, which leaves validate-maps as the single public var
     * of the namespace.
     */
    public static AFn const__45;
    
    /**
     * Runs inside the thread bindings pushed by the static block; any Throwable escapes unchanged
     * through rethrow.
     */
    public static void load() {
        // in-ns creates data-cleaning.validation if it is absent and makes it current; the loading
        // function then runs with no arguments.
        try {
            ((IFn)validation__init.const__0.getRawRoot()).invoke(validation__init.const__1);
            ((IFn)new validation$loading__5569__auto____103()).invoke();
            // This branch is skipped only when the namespace is clojure.core; here
            // validation$fn__105 therefore always runs inside an STM transaction through
            // LockingTransaction.runInTransaction, which may retry it on conflict.
            if (!((Symbol)validation__init.const__1).equals(validation__init.const__2)) {
                LockingTransaction.runInTransaction((Callable)new validation$fn__105());
            }
            // Metadata is set before the root on every var, so each var carries its :private,
            // :arglists and :doc entries by the time it can be called.
            validation__init.const__3.setMeta((IPersistentMap)validation__init.const__13);
            // Each root is a new instance of the matching function class; calls made through the
            // var use whatever root it currently holds.
            validation__init.const__3.bindRoot(new validation$apply_validation());
            validation__init.const__14.setMeta((IPersistentMap)validation__init.const__17);
            validation__init.const__14.bindRoot(new validation$declared_map_size_valid_QMARK_());
            validation__init.const__18.setMeta((IPersistentMap)validation__init.const__21);
            validation__init.const__18.bindRoot(new validation$validate_declared_map_sizes());
            validation__init.const__22.setMeta((IPersistentMap)validation__init.const__25);
            validation__init.const__22.bindRoot(new validation$validate_equality());
            validation__init.const__26.setMeta((IPersistentMap)validation__init.const__29);
            validation__init.const__26.bindRoot(new validation$validate_general_properties());
            validation__init.const__30.setMeta((IPersistentMap)validation__init.const__33);
            validation__init.const__30.bindRoot(new validation$validate_na_values());
            validation__init.const__34.setMeta((IPersistentMap)validation__init.const__37);
            // Nothing in load calls these functions, so the binding order matters only to code
            // that reads one of these vars while load is still running.
            validation__init.const__34.bindRoot(new validation$validate_successively());
            validation__init.const__38.setMeta((IPersistentMap)validation__init.const__41);
            validation__init.const__38.bindRoot(new validation$validate_warnings());
            validation__init.const__42.setMeta((IPersistentMap)validation__init.const__45);
            // validate-maps is bound last; until this statement runs, its var has no root.
            validation__init.const__42.bindRoot(new validation$validate_maps());
        }
        catch (Throwable e) {
            // Rethrows the original Throwable itself; the RuntimeException return type only lets
            // the statement be written as a throw.
            throw rethrow(e);
        }
    }
    
    /**
     * Interns every var this namespace defines via RT.var, creating each one unbound if it does
     * not exist yet, and builds the symbols and metadata maps that load attaches.
     */
    public static void __init0() {
        validation__init.const__0 = (Var)RT.var("clojure.core", "in-ns");
        validation__init.const__1 = (AFn)Symbol.intern((String)null, "data-cleaning.validation");
        validation__init.const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        validation__init.const__3 = (Var)RT.var("data-cleaning.validation", "apply-validation");
        // RT.map takes alternating keys and values: here :private true, a single three-argument
        // arity, the :doc string, and the source line, column and file.
        validation__init.const__13 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "validate"), Symbol.intern((String)null, "error-message"), Symbol.intern((String)null, "get-trace"))})), RT.keyword((String)null, "doc"), "Applies a validation rule.\n      validate: Method to apply validation rule.\n      error-message: Validation error message.\n      get-trace: Method to get trace in case of validation failure.\n   returns: nil, if validation was passed successfully;\n            otherwise, validation message and trace.", RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__14 = (Var)RT.var("data-cleaning.validation", "declared-map-size-valid?");
        // declared-map-size-valid? takes one argument, map-properties, and is marked private.
        validation__init.const__17 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties"))})), RT.keyword((String)null, "doc"), "Indicates whether map structure is valid for the declared map size.\n      map-properties: Map properties.\n   returns: False, if number of rows doesn't equal declared one,\n            or number of columns in each rows doesn't equal declared one;\n            otherwise, true.", RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__18 = (Var)RT.var("data-cleaning.validation", "validate-declared-map-sizes");
        validation__init.const__21 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties-per-file"))})), RT.keyword((String)null, "doc"), "Validates whether declared map sizes are valid.\n      map-properties-per-file: Collection of .asc preamble data per file.\n   returns: Validation error, if declared map sizes are invalid;\n            otherwise, nil.", RT.keyword((String)null, "line"), 35, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__22 = (Var)RT.var("data-cleaning.validation", "validate-equality");
        // validate-equality has the widest fixed arity in this namespace, four arguments ending
        // with get-trace-record.
        validation__init.const__25 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties-per-file"), Symbol.intern((String)null, "property-keys"), Symbol.intern((String)null, "error-message"), Symbol.intern((String)null, "get-trace-record"))})), RT.keyword((String)null, "doc"), "Validates whether selected properties in the maps are identical.\n      map-properties-per-file: Collection of .asc preamble data per file.\n      property-keys: Keys of selected properties.\n      error-message: Validation error message.\n      get-trace-record: Method to get trace record for the map file.\n    returns: Vaildation error, if selected properties in the maps\n             are not identical;\n             otherwise, nil.", RT.keyword((String)null, "line"), 53, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__26 = (Var)RT.var("data-cleaning.validation", "validate-general-properties");
        validation__init.const__29 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties-per-file"))})), RT.keyword((String)null, "doc"), "Validates whether map general properties are identical.\n      map-properties-per-file: Collection of .asc preamble data per file.\n   returns: Validation error with general properties per file,\n            if they are not identical;\n            otherwise, nil.", RT.keyword((String)null, "line"), 79, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__30 = (Var)RT.var("data-cleaning.validation", "validate-na-values");
        validation__init.const__33 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties-per-file"))})), RT.keyword((String)null, "doc"), "Validates whether na value positions are identical in maps.\n      map-properties-per-file: Collection of .asc preamble data per file.\n   returns: Validation error with na value count,\n            if their positions are not identical;\n            otherwise, nil.", RT.keyword((String)null, "line"), 101, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__34 = (Var)RT.var("data-cleaning.validation", "validate-successively");
        // The arglist tuple places the symbol & between map-properties-per-file and
        // validation-methods, recording a variadic signature; for example, one properties map
        // followed by three validation methods fits it.
        validation__init.const__37 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties-per-file"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "validation-methods"))})), RT.keyword((String)null, "doc"), "Applies validation methods successively.\n   Interupts validation if some validation method was not passed.\n      map-properties-per-file: Collection of .asc preamble data per file.\n      validation-methods: Collection of validation methods.\n   returns: Validation error, if some validation method was not passed;\n            otherwise, nil.", RT.keyword((String)null, "line"), 117, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__38 = (Var)RT.var("data-cleaning.validation", "validate-warnings");
        // validate-warnings takes two arguments, the properties per file and an error value.
        validation__init.const__41 = (AFn)RT.map(RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties-per-file"), Symbol.intern((String)null, "error"))})), RT.keyword((String)null, "doc"), "Applies validation methods to get warnings.\n      map-properties-per-file: Collection of .asc preamble data per file.\n      error: Validation error.\n   returns: Empty list, if validation error was encountered\n            or no warnings were returned;\n            otherwise, validation warnings.", RT.keyword((String)null, "line"), 135, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
        validation__init.const__42 = (Var)RT.var("data-cleaning.validation", "validate-maps");
        // validate-maps metadata has :arglists, :doc and the source position but no :private key;
        // its :doc usage example is what doc prints for this var.
        validation__init.const__45 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "map-properties-per-file"))})), RT.keyword((String)null, "doc"), "Validates .asc preamble data.\n      map-properties-per-file: Collection of .asc preamble data per file.\n   returns: Validation errors, if maps are inconsistent.\n            Otherwise, nil.\n\n  ## Usage\n\n      (require '[data-cleaning.validation :refer :all])\n\n      (results (validate-maps {\"1.asc\"\n                               {:declared-size [1 1]\n                                :rows [1 1]\n                                :cell-size 1.0\n                                :left-bottom-corner [1.0 1.0]\n                                :na-cells {}}\n                               \"2.asc\"\n                               {:declared-size [1 1]\n                                :rows [1]\n                                :cell-size 1.0\n                                :left-bottom-corner [1.0 1.0]\n                                :na-cells {}}\n                               \"3.asc\"\n                               {:declared-size [3 2]\n                                :rows [2 1 2]\n                                :cell-size 1.0\n                                :left-bottom-corner [1.0 1.0]\n                                :na-cells {}}}))\n      (get results :error)\n      => {:message \"Declared number of rows and columns doesn't fit data.\"\n          :trace {\"1.asc\" {:rows 2 :columns [1 1]}\n                  \"3.asc\" {:rows 3 :columns [2 1 2]}}}\n  ", RT.keyword((String)null, "line"), 156, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "data_cleaning/validation.clj");
    }
    
    /**
     * Lets a checked Throwable such as IOException leave load without being wrapped or declared,
     * because the cast to the type parameter T is not checked at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
        throw (T)e;
    }
    
    static {
        // Fills the constant fields before load reads them.
        __init0();
        // Pushes thread bindings for the current namespace and for this class's class loader,
        // which load relies on while it runs.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.validation__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Runs even if load throws, so the bindings pushed above never remain on the thread.
            Var.popThreadBindings();
        }
    }
}
