;; Tests how data-cleaning.map reads .asc rasters: the header, declared and actual row sizes, the
;; positions of no-data cells, the flat list of cell strings and the cells marked by 1. The shared
;; raster has a short last row, so the tests can show that actual row lengths are recorded apart
;; from the declared size. Further cases cover aligned columns, a textual no-data value and a
;; missing file.
(ns data-cleaning.map-test
  (:require [clojure.test :refer :all]
            [data-cleaning.map :as map]
            [test-helpers.files :refer [temp-file]]))

;; ncols says 4, but the last data row holds only 3 values. The -9999 cells sit at row 0 column 2,
;; row 1 column 2, and row 2 columns 0 and 1.
(def ^:private raster
  (temp-file ".asc" ["ncols 4"
                     "nrows 3"
                     "xllcorner 1"
                     "yllcorner 2"
                     "cellsize 200"
                     "NODATA_value -9999"
                     "1 2 -9999 1"
                     "4 1.0 -9999 4"
                     "-9999 -9999 3"]))

(deftest read-properties-reads-header-rows-and-na-cells
  ;; declared-size is [nrows ncols], and rows counts the values actually found per row. Header
  ;; numbers come back as doubles. na-cells maps a row index to the column indexes holding the
  ;; no-data value.
  (is (= {:declared-size [3 4]
          :rows [4 4 3]
          :cell-size 200.0
          :left-bottom-corner [1.0 2.0]
          :na-cells {0 [2] 1 [2] 2 [0 1]}}
         (map/read-properties raster)))
  ;; Repeated spaces between header fields, and leading spaces before cells, must not change the
  ;; parse.
  (testing "aligned columns"
    (is (= {:declared-size [1 2] :rows [2] :cell-size 1.0 :left-bottom-corner [0.0 0.0]
            :na-cells {0 [0]}}
           (map/read-properties
             (temp-file ".asc" ["ncols  2" "nrows  1" "xllcorner  0" "yllcorner  0"
                                "cellsize  1" "NODATA_value  -9999" "  -9999   1"]))))))

(deftest read-map-returns-cells-row-by-row
  ;; Cells come back as strings in row order, unparsed. So "1.0" and "-9999" keep their text.
  (is (= ["1" "2" "-9999" "1" "4" "1.0" "-9999" "4" "-9999" "-9999" "3"]
         (map/read-map raster))))

(deftest read-positions-finds-mask-cells
  ;; Cells equal to 1 are found by value, so "1.0" at row 1 column 1 counts alongside "1" at row 0,
  ;; columns 0 and 3.
  (is (= {0 [0 3] 1 [1]} (map/read-positions raster))))

(deftest text-na-value-matches-cells-by-string
  ;; A non-numeric NODATA_value such as "NA" is matched as text. This gives row 1, columns 0 and 2.
  (is (= {1 [0 2]}
         (:na-cells (map/read-properties
                      (temp-file ".asc" ["ncols 3" "nrows 2" "xllcorner 0" "yllcorner 0"
                                         "cellsize 1" "NODATA_value NA" "1 2 3" "NA 2 NA"]))))))

(deftest missing-map-file-throws
  ;; A missing path is expected to propagate the reader's FileNotFoundException rather than return
  ;; empty properties.
  (is (thrown? java.io.FileNotFoundException (map/read-properties "no-such-map.asc"))))
