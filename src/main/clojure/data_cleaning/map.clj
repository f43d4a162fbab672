;; Reads ESRI-style ASCII grid (.asc) files, given as a sequence of lines from reader/read-file:
;; the first six lines are a key-value header and the rest are rows of whitespace-separated cells.
;; Header values are read by position, taking the last token of each line, so the order ncols,
;; nrows, xllcorner, yllcorner, cellsize, NODATA_value is assumed. Body rows are either flattened
;; into one vector of strings or scanned for cells equal to a target value, giving per-row counts
;; and a row-index to column-positions map.
(ns data-cleaning.map
  (:require [clojure.string :as string]
            [utilities.reader :as reader]))

;; Matches a run of whitespace, so aligned columns yield no empty tokens; rows are trimmed first.
(def ^:private delimiter-re #"\s+")

;; Target cell value for read-positions; it is coerced to a double so that cells such as "1" and
;; "1.000" both match.
(def ^:private mask 1)

; region Private

(defn- take-last-value
  "Returns a last value in the line.
      raw-data: File content.
      line-index: Line index.
   returns: Last value in the line."
  [raw-data line-index]
  ;; For "cellsize 200" the split gives ["cellsize" "200"] and the result is "200".
  (-> (nth raw-data line-index)
      (string/split delimiter-re)
      (last)))

(defn- take-value
  "Returns a last value (as a number) in the line.
      raw-data: File content.
      line-index: Line index.
      as-integer: A value indicating whether number should be parsed to integer type.
   returns: Last value in the line as number (double or integer)."
  ([raw-data line-index]
   (take-value raw-data line-index false))
  ;; A NumberFormatException propagates to the caller; with as-integer, text such as "5.0" also
  ;; fails.
  ([raw-data line-index as-integer]
   (let [value (take-last-value raw-data line-index)]
     (if as-integer
       (Integer/parseInt value)
       (Double/parseDouble value)))))

(defn- try-to-parse-as-number
  "Tries to parse a last value in the line as number.
      raw-data: File content.
      line-index: Line index.
   returns: Last value in the line as number, if parsed successfully;
            otherwise, last value in the line as string."
  [raw-data line-index]
  (try
    (take-value raw-data line-index)
    ;; A non-numeric NODATA value such as "u" stays a string, so get-indexes later matches cells by
    ;; string equality.
    (catch NumberFormatException e (take-last-value raw-data line-index))))

(defn- get-indexes
  "Returns positions, at which the specified value occurs in the collection.
      values: Collection of values.
      value: Value to search for.
   returns: Positions of the value in the collection."
  [values value]
  (reduce
    (fn [seed index]
      (let [current-value (nth values index)]
        ;; Each cell becomes a double when parseable, else stays a string, and is compared with =
        ;; to the target: "-9999" becomes -9999.0 and matches a -9999.0 target, while a string
        ;; target only matches unparseable cells.
        (if (= (try (Double/parseDouble current-value) (catch NumberFormatException e current-value)) value)
          (conj seed index)
          seed)))
    [] (range (count values))))

(defn- map-matrix-to-properties
  "Returns maps properties with information about
        - number of elements in each row,
        - positions of NA values per row.
      map-matrix: Matrix with map values.
      na-value: Value, which is assumed to be 'non-applicable' cell values.
   returns: Map matrix properties."
  [map-matrix na-value]
  (reduce
    (fn [seed line]
      (let [values (string/split (string/trim line) delimiter-re)
            updated-seed (update-in seed [:rows] #(conj % (count values)))
            na-indexes (get-indexes values na-value)]
        (if (empty? na-indexes)
          updated-seed
          ;; The row count is read from the old seed, so it equals this line's zero-based index; a
          ;; first row "u 2 -9999 2" adds {0 [2]}. Rows without matches get no entry.
          (update-in updated-seed [:cells] #(conj % {(count (:rows seed)) na-indexes})))))
    {:rows [] :cells {}} map-matrix))

(defn- parse-map-matrix
  "Recursively creates a list of map elements in the row-by-row order.
      lines: Lines of map elements.
      map-matrix: Accumulated list of map elements.
   returns: List of map elements in the row-by-row order."
  ([lines]
   (parse-map-matrix lines []))

  ([lines map-matrix]
   (loop [lines lines
          map-matrix map-matrix]
     (if (empty? lines)
       map-matrix
       ;; Tokens are appended unparsed, so rows of unequal length are simply concatenated and row
       ;; boundaries are lost.
       (recur (next lines) (into map-matrix (string/split (string/trim (first lines)) delimiter-re)))))))

(defn- get-matrix
  "Returns a map matrix from .asc file content.
      raw-data: .asc file content.
   returns: A map matrix."
  [raw-data]
  ;; Skips the fixed six-line header; a header of another length would shift every row.
  (drop 6 raw-data))

; endregion

; region Public

(defn read-properties
  "Returns .asc preamble data from the file with information about
        - map size (number of rows, number of columns) declared in .asc file,
        - number of elements in each row,
        - map resolution (cell size),
        - left bottom corner coordinates,
        - positions of NA values per row.
      map-path: Path to the map file.
   returns: .asc preamble data.

  ## Usage

      (require '[data-cleaning.map :refer :all])

      ;; \"raster.asc\"

      ;; ncols 5
      ;; nrows 3
      ;; xllcorner 1
      ;; yllcorner 2
      ;; cellsize 200
      ;; NODATA_value -9999
      ;; u 2 -9999 2
      ;; 4 6 -9999 4
      ;; 1
      ;; -9999 -9999 3 -9999 -9999
      ;; 1 2 3 4

      (read-properties \"raster.asc\")
      => {:declared-size [3 5]
          :rows [4 4 1 5 4]
          :cell-size 200.0
          :left-bottom-corner [1.0 2.0]
          :na-cells {0 [2] 1 [2] 3 [0 1 3 4]}}
  "
  [map-path]
  (let [raw-data (reader/read-file map-path)
        content-properties (map-matrix-to-properties (get-matrix raw-data) (try-to-parse-as-number raw-data 5))]
    {:declared-size           [(take-value raw-data 1 true) (take-value raw-data 0 true)]
     :rows                    (:rows content-properties)
     :cell-size               (take-value raw-data 4)
     :left-bottom-corner      [(take-value raw-data 2) (take-value raw-data 3)]
     :na-cells                (:cells content-properties)}))

(defn read-map
  "Returns a map matrix from the .asc file.
      map-path: Path to the map file.
   returns: List of map elements in the row-by-row order.

  ## Usage

      (require '[data-cleaning.map :refer :all])

      ;; \"raster.asc\"

      ;; ncols 5
      ;; nrows 3
      ;; xllcorner 1
      ;; yllcorner 2
      ;; cellsize 200
      ;; NODATA_value -9999
      ;; u 2 -9999 2
      ;; 4 6 -9999 4
      ;; 1
      ;; -9999 -9999 3 -9999 -9999
      ;; 1 2 3 4

      (read-map \"raster.asc\")
      => [\"u\" \"2\" \"-9999\" \"2\"
          \"4\" \"6\" \"-9999\" \"4\"
          \"1\"
          \"-9999\" \"-9999\" \"3\" \"-9999\" \"-9999\"
          \"1\" \"2\" \"3\" \"4\"]
      "
  [map-path]
   ;; No header value is parsed here, so NODATA cells stay in the output as their raw strings.
   (-> (reader/read-file map-path)
       (get-matrix)
       (parse-map-matrix)))

(defn read-positions
  "Returns positions for the masked cells from the .asc file.
      map-path: Path to the map file.
   returns: List of positions for masked cells.

  ## Usage

      (require '[data-cleaning.map :refer :all])

      ;; \"mask.asc\"

      ;; ncols 5
      ;; nrows 3
      ;; xllcorner 1
      ;; yllcorner 2
      ;; cellsize 200
      ;; NODATA_value -9999
      ;; u u -9999 u
      ;; 1 u -9999 1
      ;; u
      ;; -9999 -9999 u -9999 -9999
      ;; u u u 1.000

      (read-positions \"mask.asc\")
      => {1 [0 3] 4 [3]}
  "
  [map-path]
  ;; Only the :cells part is returned, mapping each row index to the columns whose value equals
  ;; 1.0; "1 u -9999 1" as row 1 gives {1 [0 3]}.
  (:cells (map-matrix-to-properties (get-matrix (reader/read-file map-path)) (double mask))))

; endregion
