;; Tests -main end to end. It runs on the example settings and on small temporary maps, then reads
;; what lands in lu-preprocessing/ under the working directory and what is printed. Each run clears
;; that folder first, and a fixture clears it after every test.
(ns lu-preprocessing.core-test
  (:require [clojure.java.io :as io]
            [clojure.string :as string]
            [clojure.test :refer :all]
            [lu-preprocessing.core :as core]
            [test-helpers.files :refer [temp-file]]))

;; This is the same relative folder that -main writes into.
(def ^:private output-dir (io/file "lu-preprocessing"))

;; reverse makes file-seq yield the files before their folder, so the folder is empty when it is
;; deleted. The true flag ignores paths that are already gone.
(defn- delete-output []
  (doseq [file (reverse (file-seq output-dir))]
    (io/delete-file file true)))

(defn- run-main
  "Runs -main in the working directory, keeping the agent threads that later tests use."
  [& args]
  (delete-output)
  ;; Printed output is captured as the return value.
  (with-redefs [shutdown-agents (fn [])]
    (with-out-str (apply core/-main args))))

(use-fixtures :each (fn [test] (try (test) (finally (delete-output)))))

(deftest main-writes-every-output-for-the-example
  (let [printed (run-main "example/settings.xml")]
    ;; The example's region file "region.asc" yields "region-neighbours.csv", next to the cleaned
    ;; maps and both statistics files.
    (is (= #{"land-use.asc" "region.asc" "slope.asc" "population.asc" "distance.asc"
             "land-use.asc-neighbourhoods.csv" "land-use.asc-neighbourhoods.tex"
             "region-neighbours.csv"}
           (set (.list output-dir))))
    ;; Cleaned cells hold urban-neighbour counts, and everything else is -9999. Header numbers are
    ;; written as doubles.
    (is (= (str "ncols 6\nnrows 6\nxllcorner 0.0\nyllcorner 0.0\ncellsize 100.0\n"
                "NODATA_value -9999\n"
                "-9999 -9999 -9999 -9999 -9999 -9999\n"
                "-9999 5 7 -9999 -9999 -9999\n"
                "-9999 5 6 -9999 -9999 -9999\n"
                "-9999 5 4 -9999 -9999 -9999\n"
                "-9999 5 3 -9999 -9999 -9999\n"
                "-9999 -9999 -9999 -9999 -9999 -9999\n")
           (slurp (io/file output-dir "land-use.asc"))))
    ;; Regions 1, 3 and 4 each list the other two.
    (is (= "id,n1,n2\n1,3,4\n3,1,4\n4,1,3\n"
           (slurp (io/file output-dir "region-neighbours.csv"))))
    (is (string/starts-with? printed
                             "Warning: NA value positions are different in the source maps.\n"))))

(deftest main-prints-errors-and-writes-nothing-for-maps-of-other-sizes
  ;; asc writes a one-row raster whose width is set by columns. A land-use map 3 wide and another 2
  ;; wide therefore declare different grids.
  (let [asc (fn [columns]
              (temp-file ".asc" [(str "ncols " columns) "nrows 1" "xllcorner 0" "yllcorner 0"
                                 "cellsize 1" "NODATA_value -9999"
                                 (string/join " " (repeat columns "1"))]))
        settings (temp-file ".xml" [(str "<files><raster path=\"" (asc 3) "\" group=\"land-use\"/>"
                                         "<raster path=\"" (asc 2) "\"/></files>")])]
    (let [printed (run-main settings)]
      (is (string/starts-with? printed
                               "Error: Grid declaration is different in the source maps.\n"))
      (is (not (.exists output-dir))))))

;; With no arguments, only the usage is printed and no folder is created.
(deftest main-without-arguments-prints-the-usage
  (is (= (str "Usage: java -jar lu-preprocessing-standalone.jar settings-path\n"
              "  settings-path: Path to the file with settings\n")
         (run-main)))
  (is (not (.exists output-dir))))
