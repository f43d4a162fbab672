;; Tests data-cleaning.validation across several maps' properties. Sizes that disagree with the
;; data and grids that differ between files are errors. No-data positions that differ are only a
;; warning. The result always has :error and :warnings keys.
(ns data-cleaning.validation-test
  (:require [clojure.test :refer :all]
            [data-cleaning.validation :as validation]))

;; Cell size and corner are fixed, so each test varies only the size, the row lengths and the
;; no-data cells.
(defn- properties [declared-size rows na-cells]
  {:declared-size declared-size :rows rows :cell-size 1.0
   :left-bottom-corner [1.0 1.0] :na-cells na-cells})

(deftest consistent-maps-give-no-error-or-warning
  ;; With matching properties, :error is nil and :warnings is an empty vector.
  (is (= {:error nil :warnings []}
         (validation/validate-maps {"1.asc" (properties [2 2] [2 2] {0 [1]})
                                    "2.asc" (properties [2 2] [2 2] {0 [1]})}))))

(deftest rows-that-do-not-fit-the-declared-size-are-an-error
  ;; Only files whose data disagree with their declaration appear in the trace, with the actual row
  ;; count and the column count per row. "2.asc" fits its declared 1x1. "3.asc" declares 3x2 but
  ;; its middle row holds one value.
  (is (= {:error {:message "Declared number of rows and columns doesn't fit data."
                  :trace {"1.asc" {:rows 2 :columns [1 1]}
                          "3.asc" {:rows 3 :columns [2 1 2]}}}
          :warnings []}
         (validation/validate-maps {"1.asc" (properties [1 1] [1 1] {})
                                    "2.asc" (properties [1 1] [1] {})
                                    "3.asc" (properties [3 2] [2 1 2] {})}))))

(deftest different-grids-are-an-error
  ;; Once any grid field differs, every file is listed with its rows, columns, cell size and
  ;; corner.
  (is (= {:message "Grid declaration is different in the source maps."
          :trace {"1.asc" {:rows 1 :columns 1 :cell-size 1.0 :left-bottom-corner [1.0 1.0]}
                  "2.asc" {:rows 1 :columns 1 :cell-size 2.0 :left-bottom-corner [1.0 1.0]}}}
         (:error (validation/validate-maps
                   {"1.asc" (properties [1 1] [1] {})
                    "2.asc" (assoc (properties [1 1] [1] {}) :cell-size 2.0)})))))

(deftest different-na-cells-are-a-warning
  ;; Each file's trace value counts its no-data cells: 3 for the first map and 0 for the second.
  (is (= {:error nil
          :warnings [{:message "NA value positions are different in the source maps."
                      :trace {"1.asc" 3 "2.asc" 0}}]}
         (validation/validate-maps {"1.asc" (properties [2 2] [2 2] {0 [0 1] 1 [1]})
                                    "2.asc" (properties [2 2] [2 2] {})}))))
