/*
 * Loads the Clojure namespace utilities.writer into the runtime when the class is initialized. The
 * static block first fills the symbol, var and metadata fields, then pushes namespace and
 * class-loader thread bindings and calls load. load switches to the namespace, runs its loading
 * function and, for any namespace other than clojure.core, runs a step inside a transaction. It
 * then gives the csv-file and txt-file vars their metadata and binds their root values to function
 * objects; the bindings pushed beforehand are popped whether or not loading fails.
 */
package utilities;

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

public class writer__init {
    public static Var IN_NS_VAR;
    public static AFn NS_SYMBOL;
    public static AFn CORE_SYMBOL;
    public static Var CSV_FILE_VAR;
    public static AFn CSV_FILE_META;
    public static Var TXT_FILE_VAR;
    public static AFn TXT_FILE_META;

    static {
        // Must run before load, which reads every static field and would otherwise see nulls.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("utilities.writer__init").getClassLoader());
        try {
            load();
        } finally {
            // In finally so the bindings pushed above are removed even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try
        {
            ((IFn)IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
            ((IFn)(new writer$loading__5569__auto____653())).invoke();

            // The two symbols here are utilities.writer and clojure.core, which never match, so
            // the transaction always runs.
            if(!((Symbol)NS_SYMBOL).equals(CORE_SYMBOL)) {
                LockingTransaction.runInTransaction((Callable)new writer$fn__716());
            }

            Var var = CSV_FILE_VAR;
            // Metadata goes on before the root is bound, so doc and arglists are already in place
            // when the function is attached.
            var.setMeta((IPersistentMap)CSV_FILE_META);
            var.bindRoot(new writer$csv_file());
            var = TXT_FILE_VAR;
            var.setMeta((IPersistentMap)TXT_FILE_META);
            var.bindRoot(new writer$txt_file());
        }
        catch(Throwable e) {
            // sneakyThrow never returns; the throw only tells the Java compiler that this path
            // ends here.
            throw sneakyThrow(e);
        }
    }

    public static void __init0() {
        // All lookups are done once here and cached in static fields for load.
        IN_NS_VAR = (Var)RT.var("clojure.core", "in-ns");
        NS_SYMBOL = (AFn)Symbol.intern((String)null, "utilities.writer");
        CORE_SYMBOL = (AFn)Symbol.intern((String)null, "clojure.core");
        CSV_FILE_VAR = (Var)RT.var("utilities.writer", "csv-file");
        CSV_FILE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "target-dir"), Symbol.intern((String)null, "file-name"), Symbol.intern((String)null, "data")) })), RT.keyword((String)null, "doc"), "Writes data to a csv file.\n\n   Arguments: target-dir\n              file-name\n              data\n\n   If [target-dir] does not exists, it is created before saving.\n\n   File content in [data] should be represented as a sequence of sequences of strings.\n   The data is stored by rows.\n\n   File is saved to [target-dir]-[file-name].\n   Returns an absolute path to the [target-dir].\n\n   ## Usage\n\n      (require '[utilities.writer :refer :all])\n\n      (csv-file \"folder\"\n                \"file.csv\"\n                [[\"header 1\" \"header 2\"]\n                 [\"row_1_col_1\" \"row_1_col_2\"]\n                 [\"row_2_col_1\" \"row_2_col_2\"]])\n  ", RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/writer.clj");
        TXT_FILE_VAR = (Var)RT.var("utilities.writer", "txt-file");
        TXT_FILE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "target-dir"), Symbol.intern((String)null, "file-name"), Symbol.intern((String)null, "lines")) })), RT.keyword((String)null, "doc"), "Writes data to a text file.\n\n   Arguments: target-dir\n              file-name\n              lines\n\n   If [target-dir] does not exists, it is created before saving.\n\n   File content in [lines] should be represented as a sequence of strings.\n\n   File is saved to [target-dir]-[file-name].\n   Returns an absolute path to the [target-dir].\n\n   ## Usage\n\n      (require '[utilities.writer :refer :all])\n\n      (txt-file \"folder\"\n                \"file.asc\"\n                [\"line 1\"\n                 \"line 2\"\n                 \"line 3\"])", RT.keyword((String)null, "line"), 47, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/writer.clj");
    }

    // Rethrows any throwable without declaring checked exceptions.
    static private final <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unwrapped.
        throw (T)t;
    }

}
