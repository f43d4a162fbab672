;; Tests turning a region raster into a neighbour table. lu-preprocessing.map parses cells into
;; value, then row, then columns. lu-preprocessing.stat finds which region values touch in Moore
;; neighbourhoods. generator renders the result as CSV rows named after the region file.
(ns lu-preprocessing.generator-test
  (:require [clojure.test :refer :all]
            [lu-preprocessing.generator :as generator]
            [lu-preprocessing.map :as map]
            [lu-preprocessing.stat :as stat]))

;; The header declares 6 columns and 10 rows, and uses the text "NA" for no-data.
(def ^:private header
  ["ncols 6" "nrows 10" "xllcorner 1.0" "yllcorner 2.0" "cellsize 200.0" "NODATA_value NA"])

(deftest region-to-neighbours-lists-touching-regions
  ;; Each row holds a region id followed by its neighbours in ascending order. Rows are padded with
  ;; "" up to the longest list, 4 here, which also sets the n1 to n4 columns. Region 4 is
  ;; surrounded by NA, so its row is empty. Region 6 at row 9 touches only region 3 above it.
  (is (= {"region-neighbours.csv"
          [["id" "n1" "n2" "n3" "n4"]
           ["0" "1" "2" "3" "5"]
           ["1" "0" "" "" ""]
           ["2" "0" "3" "" ""]
           ["3" "0" "2" "5" "6"]
           ["4" "" "" "" ""]
           ["5" "0" "3" "" ""]
           ["6" "3" "" "" ""]]}
         (generator/region-to-neighbours
           "region.asc"
           (concat header ["0 0 0 NA 0 1" "2 2 2 3 0 0" "NA NA NA NA NA NA" "NA 4 NA NA NA NA"
                           "NA NA NA NA NA NA" "5 5 5 5 5 5" "5 5 5 5 5 5" "3 3 3 3 3 5"
                           "3 3 3 3 3 0" "6 NA NA NA NA NA"])))))

(deftest parse-indexes-integer-cells-and-skips-na
  ;; Values parse to integers and group by value, then by row index, to the column indexes. No-data
  ;; cells, and rows made only of no-data, are left out.
  (is (= {0 {1 [0 1 2 3 4] 2 [0 2]} 1 {0 [1 3] 2 [4] 3 [0 1]} 2 {0 [2] 3 [3]}}
         (map/parse ["ncols 5" "nrows 5" "xllcorner 1.0" "yllcorner 2.0" "cellsize 200.0"
                     "NODATA_value -9999"
                     "-9999 1 2 1 -9999" "0 0 0 0 0" "0 -9999 0 -9999 1" "1 1 -9999 2 -9999"
                     "-9999 -9999 -9999 -9999 -9999"])))
  (testing "aligned columns"
    ;; Extra and leading spaces, as in aligned files, must not shift columns.
    (is (= {1 {0 [1]} 2 {1 [0 1]}}
           (map/parse ["ncols  2" "nrows  2" "xllcorner  1.0" "yllcorner  2.0" "cellsize  200.0"
                       "NODATA_value  -9999" "   -9999      1" "      2      2"])))))

(deftest neighbours-include-diagonals-but-not-distant-groups
  ;; Regions 2 and 5 lie in rows 1 and 5 with no contact, so neither lists the other. Region 4 gets
  ;; an empty vector rather than no entry.
  (is (= {0 [1 2 3 5] 1 [0] 2 [0 3] 3 [0 2 5 6] 4 [] 5 [0 3] 6 [3]}
         (stat/get-neighbours {0 {0 [0 1 2 4] 1 [4 5] 8 [5]}
                               1 {0 [5]}
                               2 {1 [0 1 2]}
                               3 {1 [3] 7 [0 1 2 3 4] 8 [0 1 2 3 4]}
                               4 {3 [1]}
                               5 {5 [0 1 2 3 4 5] 6 [0 1 2 3 4 5] 7 [5]}
                               6 {9 [0]}}))))
