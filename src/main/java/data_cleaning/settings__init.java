/*
 * Loads the data-cleaning.settings namespace when this class is initialized, following the same
 * sequence of __init0, pushed namespace and loader bindings, load, and a final pop. load switches
 * to the namespace, registers it unless it is clojure.core, and binds six vars, each after its
 * metadata map. Three private vars hold the plain strings "land-use", "mask" and "region", the
 * group names used in the read-settings doc example. The other three hold function objects: the
 * private get-paths and the public read-settings and read-region.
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

public class settings__init {
  public static Var const__0;
  public static AFn const__1;
  public static AFn const__2;
  public static Var const__3;
  public static AFn const__10;
  public static Var const__11;
  public static AFn const__13;
  public static Var const__14;
  public static AFn const__16;
  public static Var const__17;
  public static AFn const__22;
  public static Var const__23;
  public static AFn const__26;
  public static Var const__27;
  public static AFn const__30;

  public static void __init0() {
    const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
    const__1 = ((AFn)(Symbol.intern(null, "data-cleaning.settings")));
    const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
    // lu-map, mask-map and region-map get metadata with only :private and source location, and no
    // arglists or doc, because their roots are strings rather than functions.
    const__3 = ((Var)(RT.var("data-cleaning.settings", "lu-map")));
    const__10 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/settings.clj"));
    const__11 = ((Var)(RT.var("data-cleaning.settings", "mask-map")));
    const__13 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/settings.clj"));
    const__14 = ((Var)(RT.var("data-cleaning.settings", "region-map")));
    const__16 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/settings.clj"));
    const__17 = ((Var)(RT.var("data-cleaning.settings", "get-paths")));
    // get-paths takes files then group-name, and its :private flag keeps it out of :refer :all.
    const__22 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "files"), Symbol.intern(null, "group-name"))})), RT.keyword(null, "doc"), "Returns file paths from xml attributes\n   for the selected raster group.\n      files: Collection of objects with xml attributes.\n      group-name: Selected group of the raster files\n                  in the dataset.\n   returns: File paths for the selected raster group.", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/settings.clj"));
    const__23 = ((Var)(RT.var("data-cleaning.settings", "read-settings")));
    // In the doc example, the group attributes "land-use" and "mask" become the :land-use and
    // :mask keys, and the other rasters go under :other. There, transform "log" maps to :log, and
    // a raster without a transform attribute maps to :identity.
    const__26 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "settings-path"))})), RT.keyword(null, "doc"), "Reads dataset settings file.\n      settings-path: Path to the settings file.\n   returns: File paths and relevant information\n            for the dataset.\n\n  ## Usage\n\n      (require '[data-cleaning.settings :refer :all])\n\n      ;; \"settings.xml\"\n\n      ;; <?xml version=\"1.0\"?>\n      ;; <files>\n      ;; <raster path = \"land-use-file\"\n      ;;         group = \"land-use\" />\n      ;; <raster path = \"economic-indicator-file\" />\n      ;; <raster path = \"economy1-file\" />\n      ;; <raster path = \"economy2-file\"\n      ;;         transform = \"log\" />\n      ;; <raster path = \"zoning-file\"\n      ;;         group = \"mask\" />\n      ;; </files>\n\n\n      (read-settings \"settings.xml\")\n      => {:land-use \"land-use-file\"\n          :other {\"economic-indicator-file\" :identity\n                  \"economy1-file\" :identity\n                  \"economy2-file\" :log}\n          :mask \"zoning-file\"}\n  ", RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/settings.clj"));
    const__27 = ((Var)(RT.var("data-cleaning.settings", "read-region")));
    // read-region carries no :private flag, so it is public alongside read-settings.
    const__30 = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "settings-path"))})), RT.keyword(null, "doc"), "Reads paths to the region maps from the settings file.\n      settings-path: Path to the settings file.\n   returns: Paths to the region maps.\n\n  ## Usage\n\n      (require '[data-cleaning.settings :refer :all])\n\n      ;; \"settings.xml\"\n\n      ;; <?xml version=\"1.0\"?>\n      ;; <files>\n      ;; <raster path = \"land-use-file\"\n      ;;         group = \"land-use\" />\n      ;; <raster path = \"economic-indicator-file\" />\n      ;; <raster path = \"economy1-file\" />\n      ;; <raster path = \"economy2-file\"\n      ;;         transform = \"log\" />\n      ;; <raster path = \"zoning-file\"\n      ;;         group = \"mask\" />\n      ;; </files>\n\n\n      (read-region \"settings.xml\")\n      => \"region-file\"\n  ", RT.keyword(null, "line"), 92, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "data_cleaning/settings.clj"));
  }
  static {
    __init0();
    // The pushed bindings make definitions in load target this namespace; the finally pops them
    // even if load throws, so an exception cannot leave the thread's bindings unbalanced.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("data_cleaning.settings__init").getClassLoader());
    try{
    load();
    } finally {
    Var.popThreadBindings();
    }
  }

  
  public static void load() {
    try {
    ((IFn)(const__0.getRawRoot())).invoke(const__1);
    ((IFn)((new settings$loading__5569__auto____29()))).invoke();
    // data-cleaning.settings never equals clojure.core, so the registration transaction runs on
    // every load.
    if(!((const__1.equals(const__2)))) {
      LockingTransaction.runInTransaction(((Callable)((new settings$fn__37()))));
    }
    {
      Var __v = (const__3);
      __v.setMeta(((IPersistentMap)(const__10)));
      // The root is a plain string, so dereferencing lu-map yields "land-use" directly rather than
      // a function to call.
      __v.bindRoot("land-use");
    }
    {
      Var __v = (const__11);
      __v.setMeta(((IPersistentMap)(const__13)));
      __v.bindRoot("mask");
    }
    {
      Var __v = (const__14);
      __v.setMeta(((IPersistentMap)(const__16)));
      __v.bindRoot("region");
    }
    {
      Var __v = (const__17);
      __v.setMeta(((IPersistentMap)(const__22)));
      // The var is given its metadata before its root is bound, so get-paths carries its arglists
      // and :private flag as soon as it holds the function.
      __v.bindRoot((new settings$get_paths()));
    }
    {
      Var __v = (const__23);
      __v.setMeta(((IPersistentMap)(const__26)));
      __v.bindRoot((new settings$read_settings()));
    }
    {
      Var __v = (const__27);
      __v.setMeta(((IPersistentMap)(const__30)));
      __v.bindRoot((new settings$read_region()));
    }
    } catch (Throwable undeclared$) {
      // rethrow$ throws itself, so this throw is never reached and serves only Java's flow checks;
      // the original throwable propagates unwrapped.
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable unchecked, so load() declares no exceptions.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because the cast to T is erased at runtime, any throwable, checked or not, leaves here
    // unchanged without a ClassCastException.
    throw (T) thrown;
  }
}
