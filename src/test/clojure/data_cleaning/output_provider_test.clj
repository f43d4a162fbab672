;; Tests the text that data-cleaning.output-provider produces: error and warning lines built from a
;; message and a per-file trace, raster lines with a header, and the neighbourhood statistics as
;; CSV rows and as LaTeX tabular lines. The statistics input maps a 9-cell neighbourhood vector to
;; its frequency.
(ns data-cleaning.output-provider-test
  (:require [clojure.test :refer :all]
            [data-cleaning.output-provider :as provider]))

(deftest messages-list-the-trace-per-file
  ;; The trace maps a file name to any value, here either a map or a number.
  (let [trace {:message "content" :trace {"name1" {:rows 1 :columns [1 2 3]} "name2" 2}}]
    ;; The first line is the prefixed message. Each file then adds " file <name>:" followed by a
    ;; newline, a tab and its value printed in reader form, as in {:rows 1, :columns [1 2 3]}.
    (is (= ["Error: content" " file name1:\n\t{:rows 1, :columns [1 2 3]}" " file name2:\n\t2"]
           (provider/convert-to-error-message trace)))
    ;; Warnings use the same layout, with only the "Warning: " prefix in place of "Error: ".
    (is (= "Warning: content" (first (provider/convert-to-warning-message trace))))))

(deftest raster-file-writes-na-for-nil-and-fixed-decimals
  ;; The 12 flat cells are cut into 3 rows of 4 columns according to declared-size. nil becomes
  ;; -9999, the integer 1 stays "1", and the double 1.1 gets fifteen decimals. The string "1.0"
  ;; passes through unchanged, while the double 1.0 becomes "1.000000000000000".
  (is (= ["ncols 4" "nrows 3" "xllcorner 1.0" "yllcorner 2.0" "cellsize 200.0"
          "NODATA_value -9999"
          "1 -9999 2 -9999"
          "1 1.100000000000000 1 7"
          "-9999 1 1.0 1.000000000000000"]
         (provider/map-to-raster-file [1 nil 2 nil 1 1.1 1 7 nil 1 "1.0" 1.0]
                                      {:declared-size [3 4]
                                       :cell-size 200.0
                                       :left-bottom-corner [1.0 2.0]}))))

(deftest csv-statistics-are-sorted-by-frequency-with-shared-ranks
  ;; Rows run from the highest frequency down, and "No." numbers them from 1. Neighbourhoods with
  ;; equal frequency share a rank range: the two entries seen twice take places 2 and 3, so both
  ;; are ranked "2-3". The next entry is ranked 4.
  (is (= [["No." "Left-upper" "Center-upper" "Right-upper" "Left-middle" "Center-middle"
           "Right-middle" "Left-lower" "Center-lower" "Right-lower" "Rank" "Frequency"]
          ["1" "1" "2" "3" "4" "5" "6" "7" "8" "9" "1" "3"]
          ["2" "9" "8" "7" "6" "5" "4" "3" "2" "1" "2-3" "2"]
          ["3" "0" "0" "0" "0" "0" "0" "0" "0" "0" "2-3" "2"]
          ["4" "1" "1" "1" "1" "1" "1" "1" "1" "1" "4" "1"]]
         (provider/stat-to-csv {[9 8 7 6 5 4 3 2 1] 2
                                [1 2 3 4 5 6 7 8 9] 3
                                [1 1 1 1 1 1 1 1 1] 1
                                [0 0 0 0 0 0 0 0 0] 2}))))

;; The vector is read row by row into a 3x3 minipage, where 1 draws a black square and 0 a
;; lightgray one. So [1 1 0 0 1 0 0 0 1] draws a diagonal. The closing line gives rank 1 and
;; frequency 3.
(deftest latex-tabular-plots-urban-cells-in-black
  (let [black "\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm}"
        gray "\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm}"]
    (is (= ["1"
            " & \\begin{minipage}{7mm}\\baselineskip=0pt"
            (str black black gray " \\\\")
            (str gray black gray " \\\\")
            (str gray gray black " \\\\")
            "\\end{minipage} "
            "& 1 & 3 \\vspace{2mm} \\\\"]
           (provider/stat-to-latex-tabular {[1 1 0 0 1 0 0 0 1] 3})))))
