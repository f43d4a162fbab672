;; Tests the utilities. It covers reading lines and XML, writing CSV and text into a folder that
;; does not yet exist, locale-independent number formatting, and double comparison within a
;; tolerance.
(ns utilities.utilities-test
  (:require [clojure.java.io :as io]
            [clojure.test :refer :all]
            [test-helpers.files :refer [temp-file]]
            [utilities.floating-point-comparison :as fpc]
            [utilities.format :as format]
            [utilities.reader :as reader]
            [utilities.string-formatter :as string-formatter]
            [utilities.writer :as writer]))

(deftest reader-reads-lines-and-xml
  (is (= ["a b" "c"] (reader/read-file (temp-file ".txt" ["a b" "c"]))))
  ;; clojure.xml gives :attrs nil for an element with no attributes and :content nil for an empty
  ;; one.
  (is (= {:tag :files :attrs nil :content [{:tag :raster :attrs {:path "p"} :content nil}]}
         (reader/read-xml-file (temp-file ".xml" ["<files><raster path=\"p\"/></files>"]))))
  (is (thrown? java.io.FileNotFoundException (reader/read-file "no-such-file.txt"))))

(deftest writer-creates-the-folder-and-writes-files
  ;; nanoTime makes the folder unique. target sits one level inside it, so the writer must create
  ;; two missing folders.
  (let [dir (io/file (System/getProperty "java.io.tmpdir") (str "lu-writer-" (System/nanoTime)))
        target (.getPath (io/file dir "nested"))]
    (try
      ;; The writer returns the absolute path of the target folder, not of the file.
      (is (= (.getAbsolutePath (io/file target)) (writer/csv-file target "t.csv" [["a" "b,c"] ["1" "2"]])))
      (is (= "a,\"b,c\"\n1,2\n" (slurp (io/file target "t.csv"))))
      (writer/txt-file target "t.txt" ["line 1" "line 2"])
      (is (= "line 1\nline 2\n" (slurp (io/file target "t.txt"))))
      (finally (doseq [file (reverse (file-seq dir))] (io/delete-file file true))))))

(deftest numbers-are-formatted-with-a-decimal-point-in-any-locale
  (is (= "-5.89" (string-formatter/to-numeric "-5,89")))
  ;; The German locale writes a comma as the decimal separator, so this checks that double-to-str
  ;; still gives a point. The default is restored in finally so later tests are unaffected.
  (let [default (java.util.Locale/getDefault)]
    (try
      (java.util.Locale/setDefault java.util.Locale/GERMANY)
      (is (= "3.142" (format/double-to-str 3.14159 3)))
      (finally (java.util.Locale/setDefault default)))))

;; 0.1+0.2 must count as equal to 0.3, and so must 1e9 and 1e9+1. Vectors compare element by
;; element, vectors of different lengths are unequal, and nil never equals a number. A gap of 1e-12
;; is neither less nor unequal.
(deftest doubles-compare-with-a-tolerance
  (is (fpc/double= 0.3 (+ 0.1 0.2)))
  (is (fpc/double= [1e9 1.0] [(+ 1e9 1) 1.0]))
  (is (not (fpc/double= [1.0] [1.0 2.0])))
  (is (not (fpc/double= nil 1.0)))
  (is (fpc/double< 1.0 1.1))
  (is (not (fpc/double< 1.0 (+ 1.0 1e-12))))
  (is (fpc/double>= 1.0 (+ 1.0 1e-12))))
