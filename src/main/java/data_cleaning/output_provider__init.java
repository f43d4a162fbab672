/*
 * Loads the data-cleaning.output-provider namespace into the Clojure runtime. The static block
 * first fills every static constant field through __init0, then runs load under thread bindings
 * that are popped afterwards. load switches into the namespace, runs its loading and transaction
 * functions, then gives each of sixteen vars its metadata map and root value: two strings and
 * fourteen function objects. load reads every constant, so __init0 has to run before it, as the
 * static block arranges.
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

public class output_provider__init {
/**
 * Holds clojure.core/in-ns, which load invokes to make data-cleaning.output-provider the current
 * namespace.
 */
public static Var const__0;
/**
 * Symbol naming this namespace; load passes it to in-ns and compares it with const__2.
 */
public static AFn const__1;
/**
 * Symbol for clojure.core; the transaction step in load is skipped only when const__1 equals this.
 */
public static AFn const__2;
/**
 * Each Var field from here names one namespace var and is paired with the AFn field after it,
 * which holds that var's metadata map; load applies the pairs in declaration order.
 */
public static Var const__3;
public static AFn const__10;
public static Var const__11;
public static AFn const__13;
public static Var const__14;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
public static AFn const__27;
public static Var const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;
public static Var const__48;
public static AFn const__51;
public static Var const__52;
public static AFn const__55;
public static Var const__56;
public static AFn const__59;
public static Var const__60;
public static AFn const__63;
public static Var const__64;
public static AFn const__67;
public static Var const__68;
public static AFn const__71;
static{
	// Fills the constants first, because load dereferences every one of them and would hit null
	// fields otherwise.
	__init0();
		// Pushes thread bindings for the current namespace and this class's loader, so that the
		// in-ns call and var definitions during load act on thread-local state.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.output_provider__init").getClassLoader());
	try{
		load();
	}
		finally
		{
			// Runs even when load throws, so the bindings pushed above never leak into the rest of
			// the loading thread.
			Var.popThreadBindings();
		}
}

/**
 * Defines the namespace at runtime. Any Throwable from the steps below, checked or not, reaches
 * the caller unchanged through rethrow instead of being wrapped.
 */
public static void load(){
try {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		// Runs the namespace's loading function object once, before the transaction step and
		// before any var is bound.
		new output_provider$loading__5569__auto____155().invoke();
		// The two symbols here are data-cleaning.output-provider and clojure.core, which differ,
		// so the transaction step runs on every load.
		if (!((Symbol)(const__1)).equals(((Symbol)(const__2)))) {
			// runInTransaction runs the function inside a Clojure STM transaction, which may retry
			// the function body if another transaction conflicts with it.
			LockingTransaction.runInTransaction(new output_provider$fn__338());
		}
		// na-value, marked private by its metadata, is bound to the string "-9999"; in the
		// map-to-raster-file doc example each nil cell is written as -9999 and the preamble ends
		// with "NODATA_value -9999".
		Var var=const__3;
		var.setMeta((IPersistentMap) const__10);
		var.bindRoot("-9999");
		// delimeter, private, is bound to a single space; the doc example rows such as "1 -9999 2
		// -9999" show four values separated by it.
		var=const__11;
		var.setMeta((IPersistentMap) const__13);
		var.bindRoot(" ");
		// Per the arglists metadata, into-many-impl has the two arities (items) and (coll items),
		// while into-many, bound next, takes variadic items.
		var=const__14;
		var.setMeta((IPersistentMap) const__19);
		var.bindRoot(new output_provider$into_many_impl());
		var=const__20;
		var.setMeta((IPersistentMap) const__23);
		var.bindRoot(new output_provider$into_many());
		// The three raster helpers are private. to-raster-grid takes accumulated lines, the flat
		// map vector and a column count. In the doc example twelve cells with :declared-size [3 4]
		// give ncols 4 and nrows 3, so 12 / 4 = 3 grid lines follow the six preamble lines.
		var=const__24;
		var.setMeta((IPersistentMap) const__27);
		var.bindRoot(new output_provider$to_raster_preamble());
		var=const__28;
		var.setMeta((IPersistentMap) const__31);
		var.bindRoot(new output_provider$to_raster_line());
		var=const__32;
		var.setMeta((IPersistentMap) const__35);
		var.bindRoot(new output_provider$to_raster_grid());
		// convert-to-message takes (message type). The public error and warning converters bound
		// further down produce lists that, per their doc examples, start with "Error: " or
		// "Warning: " followed by one " file name:" line per trace entry.
		var=const__36;
		var.setMeta((IPersistentMap) const__39);
		var.bindRoot(new output_provider$convert_to_message());
		var=const__40;
		var.setMeta((IPersistentMap) const__43);
		var.bindRoot(new output_provider$to_cell_plot());
		// traverse takes (statistics convert) and applies convert to each node of the statistics
		// map. to-percent, bound next, takes (total-frequency value).
		var=const__44;
		var.setMeta((IPersistentMap) const__47);
		var.bindRoot(new output_provider$traverse());
		// This is the last var whose metadata marks it private. The five bound after it have no
		// :private entry and form the namespace's public functions.
		var=const__48;
		var.setMeta((IPersistentMap) const__51);
		var.bindRoot(new output_provider$to_percent());
		var=const__52;
		var.setMeta((IPersistentMap) const__55);
		// map-to-raster-file takes (map-vector map-properties) and produces the preamble lines
		// followed by the grid lines.
		var.bindRoot(new output_provider$map_to_raster_file());
		var=const__56;
		var.setMeta((IPersistentMap) const__59);
		var.bindRoot(new output_provider$convert_to_error_message());
		var=const__60;
		var.setMeta((IPersistentMap) const__63);
		var.bindRoot(new output_provider$convert_to_warning_message());
		var=const__64;
		var.setMeta((IPersistentMap) const__67);
		// In the stat-to-csv doc example the frequencies 3, 2, 2 and 1 become ranks "1", "2-3",
		// "2-3" and "4". The two tied entries share positions 2 and 3, so the entry after them is
		// ranked 4.
		var.bindRoot(new output_provider$stat_to_csv());
		var=const__68;
		var.setMeta((IPersistentMap) const__71);
		// stat-to-latex-tabular is the last binding. In its doc example the nine values of one
		// neighbourhood become three rows of three squares, black for 1 and lightgray for 0.
		var.bindRoot(new output_provider$stat_to_latex_tabular());
	}
 catch(Throwable $ex$) {
	// Passes the caught Throwable to rethrow, which throws it as is. The throw keyword here only
	// satisfies the compiler, because rethrow never returns normally.
	throw rethrow($ex$);
}
}

/**
 * T is inferred as RuntimeException at the call site and the cast to T is erased, so any
 * Throwable, including a checked exception, leaves without a throws clause on load. The
 * RuntimeException return type only lets callers write "throw rethrow(...)".
 */
private static<T extends Throwable> RuntimeException rethrow(Throwable thrown)
throws T{
	throw (T)thrown;
}

/**
 * Only builds values: it interns each var by namespace and name with RT.var, interns symbols and
 * builds metadata maps, but binds no var roots. load therefore has to run after it.
 */
public static void __init0(){
	const__0=(Var)(RT.var("clojure.core","in-ns"));
	const__1=(AFn)(Symbol.intern(null,"data-cleaning.output-provider"));
	const__2=(AFn)(Symbol.intern(null,"clojure.core"));
	const__3=(Var)(RT.var("data-cleaning.output-provider","na-value"));
	// Each metadata map records the source line, column 1 and the file. This first map also sets
	// :private true; the function vars below add :arglists and :doc.
	const__10=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__11=(Var)(RT.var("data-cleaning.output-provider","delimeter"));
	const__13=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__14=(Var)(RT.var("data-cleaning.output-provider","into-many-impl"));
	// Arglists are a list with one tuple of symbols per arity. Here there are two tuples, matching
	// into-many-impl's (items) and (coll items) forms.
	const__19=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"items"))),
	(Tuple.create(Symbol.intern(null,"coll"),Symbol.intern(null,"items")))}))), RT.keyword(null, "doc"), "Recursive implementation of method\n   to successively conjoin collections.\n      coll: Accumulated result.\n      items: Collections object.\n   returns: Successively conjoined collections.", RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__20=(Var)(RT.var("data-cleaning.output-provider","into-many"));
	// The "&" symbol in this arglist marks items as a variadic rest parameter.
	const__23=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"&"),Symbol.intern(null,"items")))}))), RT.keyword(null, "doc"), "Returns successively conjoined collections.\n      items: Collections object.\n   returns: Successively conjoined collections.", RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__24=(Var)(RT.var("data-cleaning.output-provider","to-raster-preamble"));
	const__27=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"map-properties")))}))), RT.keyword(null, "doc"), "Returns a collection of lines for the raster preamble data.\n      map-properties: .asc preamble data.\n   returns: Collection of lines for the raster preamble data.", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__28=(Var)(RT.var("data-cleaning.output-provider","to-raster-line"));
	const__31=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"items")))}))), RT.keyword(null, "doc"), "Returns a line in the raster grid.\n      items: Collection of values in the map row.\n   returns: A line in the raster grid.", RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__32=(Var)(RT.var("data-cleaning.output-provider","to-raster-grid"));
	const__35=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"lines"),
	Symbol.intern(null,"map-vector"),
	Symbol.intern(null,"number-of-columns")))}))), RT.keyword(null, "doc"), "Returns a collection of lines for the raster grid.\n      lines: Accumulated lines.\n      map-vector: A vector of map cell values.\n      number-of-columns: A number of columns in the map.\n   returns: A collection of lines for the raster grid.", RT.keyword(null, "line"), 71, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__36=(Var)(RT.var("data-cleaning.output-provider","convert-to-message"));
	const__39=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"message"),Symbol.intern(null,"type")))}))), RT.keyword(null, "doc"), "Returns a list of strings with validation message and trace.\n      message: Validation message.\n      type: Validation message type.\n   returns: A list of strings with validation message and trace.", RT.keyword(null, "line"), 89, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__40=(Var)(RT.var("data-cleaning.output-provider","to-cell-plot"));
	const__43=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"cells")))}))), RT.keyword(null, "doc"), "Returns a tabular cell content for the specified neighbourhood.\n      cells: A vector of values in the neighbourhood.\n   returns: A tabular cell content with the neighbourhood.", RT.keyword(null, "line"), 109, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__44=(Var)(RT.var("data-cleaning.output-provider","traverse"));
	const__47=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"statistics"),Symbol.intern(null,"convert")))}))), RT.keyword(null, "doc"), "Traverses through the hash-map with Moore neighbourhood statistics.\n      statistics: A hash-map with Moore neighbourhood statistics.\n      convert: Method to convert a statistical node.\n   returns: Converted Moore neighbourhood statistics.", RT.keyword(null, "line"), 123, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__48=(Var)(RT.var("data-cleaning.output-provider","to-percent"));
	const__51=(AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"total-frequency"),Symbol.intern(null,"value")))}))), RT.keyword(null, "doc"), "Returns a value in the percent format.\n      total-frequency: A value of total frequency.\n      value: Value object.\n   returns: A value in the percent format.", RT.keyword(null, "line"), 159, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__52=(Var)(RT.var("data-cleaning.output-provider","map-to-raster-file"));
	// This map omits :private, so map-to-raster-file and the four vars after it are public.
	const__55=(AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"map-vector"),Symbol.intern(null,"map-properties")))}))), RT.keyword(null, "doc"), "Returns a collection of the raster file lines.\n      map-vector: A vector of map cell values.\n      map-properties: .asc preamble data.\n   returns: Collection of the raster file lines.\n\n  ## Usage\n\n      (require '[data-cleaning.output-provider :refer :all])\n\n      (map-to-raster-file [1 nil 2 nil 1 1.1 1 7 nil 1 \"1.0\" 1.0]\n                          {:declared-size [3 4]\n                           :cell-size 200.0\n                           :left-bottom-corner [1.0 2.0]})\n      => [\"ncols 4\"\n          \"nrows 3\"\n          \"xllcorner 1.0\"\n          \"yllcorner 2.0\"\n          \"cellsize 200.0\"\n          \"NODATA_value -9999\"\n          \"1 -9999 2 -9999\"\n          \"1 1.100000000000000 1 7\"\n          \"-9999 1 1.0 1.000000000000000\"]\n  ", RT.keyword(null, "line"), 177, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__56=(Var)(RT.var("data-cleaning.output-provider","convert-to-error-message"));
	const__59=(AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"error")))}))), RT.keyword(null, "doc"), "Returns a list of strings with validation error message and trace.\n      error: Validation error.\n   returns: A list of strings with error message and trace.\n\n  ## Usage\n\n      (require '[data-cleaning.output-provider :refer :all])\n\n      (convert-to-error-message {:message \"error message content\"\n                                 :trace {\"name1\"\n                                         {:rows 1 :columns [1 2 3]}\n                                         \"name2\"\n                                         2}})\n      => '(\"Error: error message content\"\n           \" file name1:\\n\\t{:rows 1, :columns [1 2 3]}\"\n           \" file name2:\\n\\t2\")\n  ", RT.keyword(null, "line"), 207, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__60=(Var)(RT.var("data-cleaning.output-provider","convert-to-warning-message"));
	const__63=(AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"warning")))}))), RT.keyword(null, "doc"), "Returns a list of strings with validation warning message and trace.\n      warning: Validation warning.\n   returns: A list of strings with warning message and trace.\n\n  ## Usage\n\n      (require '[data-cleaning.output-provider :refer :all])\n\n      (convert-to-warning-message {:message \"warning message content\"\n                                   :trace {\"name1\"\n                                           {:rows 1 :columns [1 2 3]}\n                                           \"name2\"\n                                           2}})\n      => '(\"Warning: warning message content\"\n           \" file name1:\\n\\t{:rows 1, :columns [1 2 3]}\"\n           \" file name2:\\n\\t2\")\n  ", RT.keyword(null, "line"), 228, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__64=(Var)(RT.var("data-cleaning.output-provider","stat-to-csv"));
	const__67=(AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"statistics")))}))), RT.keyword(null, "doc"), "Returns a csv content with frequency\n   for each Moore neighbourhood.\n      statistics: A hash-map with Moore neighbourhood statistics.\n   returns: A csv content.\n\n  ## Usage\n\n      (require '[data-cleaning.output-provider :refer :all])\n\n      (stat-to-csv {[9 8 7 6 5 4 3 2 1] 2\n                    [1 2 3 4 5 6 7 8 9] 3\n                    [1 1 1 1 1 1 1 1 1] 1\n                    [0 0 0 0 0 0 0 0 0] 2})\n      => '([\"No.\"\n            \"Left-upper\" \"Center-upper\" \"Right-upper\"\n            \"Left-middle\" \"Center-middle\" \"Right-middle\"\n            \"Left-lower\" \"Center-lower\" \"Right-lower\"\n            \"Rank\" \"Frequency\"]\n           [\"1\" \"1\" \"2\" \"3\" \"4\" \"5\" \"6\" \"7\" \"8\" \"9\" \"1\" \"3\"]\n           [\"2\" \"9\" \"8\" \"7\" \"6\" \"5\" \"4\" \"3\" \"2\" \"1\" \"2-3\" \"2\"]\n           [\"3\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"2-3\" \"2\"]\n           [\"4\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"4\" \"1\"])\n  ", RT.keyword(null, "line"), 249, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
	const__68=(Var)(RT.var("data-cleaning.output-provider","stat-to-latex-tabular"));
	const__71=(AFn)(RT.map(RT.keyword(null, "arglists"), (PersistentList.create(Arrays.asList(new Object[]{(Tuple.create(Symbol.intern(null,"statistics")))}))), RT.keyword(null, "doc"), "Returns a latex tabular content with frequency\n   for each Moore neighbourhood.\n      statistics: A hash-map with Moore neighbourhood statistics.\n   returns: A content of latex tabular section.\n\n  ## Usage\n\n      (require '[data-cleaning.output-provider :refer :all])\n\n      (stat-to-latex-tabular {[1 1 0 0 1 0 0 0 1] 3})\n      => [\"1\"\n          \" & \\begin{minipage}{7mm}\\baselineskip=0pt\"\n          \"\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm} \\\\\"\n          \"\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm} \\\\\"\n          \"\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm} \\\\\"\n          \"\\end{minipage} \"]\n  ", RT.keyword(null, "line"), 291, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/output_provider.clj"));
}

}
