/*
 * Registers the utilities.reader namespace with the Clojure runtime during class initialization.
 * __init0 interns the in-ns Var, the namespace symbols, and the read-file and read-xml-file Vars
 * with their metadata maps into the static fields. The static block then runs load between a push
 * and a pop of namespace and loader bindings. load switches to the namespace, runs its loading
 * function and a transaction, then attaches metadata to each Var and binds its root to its own
 * function object.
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

public class reader__init {
/**
 * Each Var field below is followed by the AFn field holding its metadata map.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;

public static void load() {
   try {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((IFn)(new reader$loading__5569__auto____31())).invoke();
      if(!((Symbol)const__1).equals(const__2)) {
         // Runs because utilities.reader is not clojure.core; runInTransaction retries the
         // callable if the STM transaction conflicts.
         LockingTransaction.runInTransaction((Callable)new reader$fn__33());
      }

      Var readFileVar = const__3;
      readFileVar.setMeta((IPersistentMap)const__12);
      // setMeta replaces the Var's metadata outright, so nothing earlier survives on it.
      readFileVar.bindRoot(new reader$read_file());
      Var readXmlFileVar = const__13;
      readXmlFileVar.setMeta((IPersistentMap)const__16);
      readXmlFileVar.bindRoot(new reader$read_xml_file());
   } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
   }
}

public static void __init0() {
   const__0 = (Var)RT.var("clojure.core", "in-ns");
   const__1 = (AFn)Symbol.intern((String)null, "utilities.reader");
   const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
   const__3 = (Var)RT.var("utilities.reader", "read-file");
   // Interned just before use, since only read-file's arglist needs it.
   AFn fileNameSymbol = (AFn)Symbol.intern((String)null, "file-name");
   // The single [file-name] vector declares a one-argument arity.
   const__12 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(fileNameSymbol)})), RT.keyword((String)null, "doc"), "Reads entire text file.\n\n   Arguments: file-name\n\n   File is read from [file-name].\n   Returns text by lines.\n\n   ## Usage\n\n      (require '[utilities.reader :refer :all])\n\n      (read-file \"map.asc\")\n  ", RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/reader.clj"));
   const__13 = (Var)RT.var("utilities.reader", "read-xml-file");
   AFn pathSymbol = (AFn)Symbol.intern((String)null, "path");
   // read-xml-file declares one arity taking path; neither Var is marked private.
   const__16 = (AFn)((IPersistentMap)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(pathSymbol)})), RT.keyword((String)null, "doc"), "Reads xml file.\n\n   Arguments: path\n\n   File is read from [file-name].\n   Returns xml file content.\n\n   ## Usage\n\n      (require '[utilities.reader :refer :all])\n\n      (read-xml-file \"settings.xml\")\n  ", RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "utilities/reader.clj"));
}

// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
   // The erased cast lets any throwable, including a checked one, leave load unchanged.
   throw (T)thrown;
}

static {
   __init0();
   clojure.lang.Compiler.pushNSandLoader(RT.classForName("utilities.reader__init").getClassLoader());

   try {
      load();
   } finally {
      // Runs in finally so the thread's binding stack stays balanced even when load throws.
      Var.popThreadBindings();
   }

}
}
