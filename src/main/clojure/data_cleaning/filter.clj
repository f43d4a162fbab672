;; Cleans a grid stored as a flat row-major vector by replacing selected cells with nil, where cell
;; (row, column) sits at index row times number-of-columns plus column. The public mask-na-cells
;; first nils the whole outer border. Then, for every listed na position, it nils that cell and its
;; surrounding cells. mask-only-na-cells nils just the listed positions. Each helper threads the
;; vector through reduce or recur, and each assoc returns a new vector of the same length, so na
;; positions arrive as a map (or sequence of pairs) from a row number to the column numbers in that
;; row.
(ns data-cleaning.filter)

(defn- mask-in-a-row
  "Masks cells in the row.
      map-vector: A vector of map cell values.
      number-of-columns: A number of columns in the map.
      row: A row number.
      columns: A list of column numbers in the rows.
   returns: Map with the selected masked cells in the row."
  [map-vector
   number-of-columns
   row
   columns]
  ;; Each listed column is turned into its flat index and set to nil; with 6 columns, row 2 column
  ;; 3 becomes index 15. Masking a cell twice leaves it nil, so overlapping calls do not change the
  ;; result.
  (reduce (fn [seed column]
            (assoc seed
                   (+ (* row number-of-columns) column)
                   nil))
          map-vector
          columns))

(defn- get-neighbour-positions
  "Returns neighbours posiitions for the selected cell.
      row: A cell row number.
      column: A cell column number.
      max-row: A maximum row number in the map.
      max-column: A maximum column number in the map.
   returns: Neighbours row and column numbers."
  [row column max-row max-column]
  ;; Clamps the range value-1..value+1 to the grid: 0 yields [0 1], max-value yields [(dec max)
  ;; max], and anything else yields all three. The zero test comes first, so it decides the result
  ;; when value is both 0 and max-value.
  (letfn [(get-levels [value max-value] (cond (= 0 value)
                                              [value
                                               (inc value)]
                                              (= max-value value)
                                              [(dec value)
                                               value]
                                              :else
                                              [(dec value)
                                               value
                                               (inc value)]))]
    {:rows (get-levels row max-row)
     :columns (get-levels column max-column)}))

(defn- mask-self-and-neighbours
  "Masks a cell and it's Moore neighbourhood.
      map-vector: A vector of map cell values.
      row: A row number.
      column: A column number.
      number-of-columns: A number of columns in the map.
   returns: Map with the masked cell and it's Moore neighbourhood."
  [map-vector
   row
   column
   number-of-columns]
  (let [neighbours (get-neighbour-positions row
                                            column
                                            ;; The highest row index is the cell count divided by
                                            ;; the column count, minus one; 36 cells with 6 columns
                                            ;; give rows 0 to 5.
                                            (dec (/ (count map-vector)
                                                    number-of-columns))
                                            (dec number-of-columns))]
    ;; Every pair of a neighbour row and a neighbour column is masked, giving the 3x3 block around
    ;; the cell, cut to 2x3, 3x2 or 2x2 at the edges.
    (reduce (fn [seed row] (mask-in-a-row seed
                                          number-of-columns
                                          row
                                          (:columns neighbours)))
            map-vector
            (:rows neighbours))))

(defn- mask-na
  "Masks cells with na-values and their Moore neighbourhood.
      map-vector: A vector of map cell values.
      number-of-columns: A number of columns in the map.
      na-values: List of na values per map row.
   returns: Map with masked na cells and their Moore neighbourhood."
  [map-vector
   number-of-columns
   na-values]
  (if (empty? na-values)
    map-vector
    ;; Each entry is read by position as [row columns], which works for map entries and two-element
    ;; vectors alike; next returns nil at the end, which empty? treats as finished.
    (let [na-pair (first na-values)
          row (nth na-pair 0 nil)
          columns (nth na-pair 1 nil)]
      ;; In the usage example, na at row 1 column 1 clears rows 0 to 2 by columns 0 to 2, and na at
      ;; row 4 columns 3 and 4 clears rows 3 to 5 by columns 2 to 5.
      (recur (reduce (fn [seed column] (mask-self-and-neighbours seed
                                                                 row
                                                                 column
                                                                 number-of-columns))
                     map-vector
                     columns)
             number-of-columns
             (next na-values)))))

(defn- mask-row
  "Masks all cells in the selected row.
      map-vector: A vector of map cell values.
      row: A row number.
      number-of-columns: A number of columns in the map.
   returns: Map with the masked row."
  [map-vector
   row
   number-of-columns]
  (mask-in-a-row map-vector
                 number-of-columns
                 row
                 ;; All column indices from 0 to number-of-columns minus one are masked.
                 (range number-of-columns)))

(defn- mask-first-and-last-elements
  "Masks cells, which are the first and
   last elements in the selected map rows.
      map-vector: A vector of map cell values.
      rows: List of map rows.
      number-of-columns: A number of columns in the map.
   returns: Map with masked first and last elements
            in the selected rows."
  [map-vector
   rows
   number-of-columns]
  (if (empty? rows)
    map-vector
    (recur (mask-in-a-row map-vector
                          number-of-columns
                          ;; Only the two end columns, 0 and number-of-columns minus one, are
                          ;; masked in each row.
                          (first rows)
                          [0 (dec number-of-columns)])
           (next rows)
           number-of-columns)))

(defn- mask-border
  "Masks cells, which belong to the map border.
      map-vector: A vector of map cell values.
      number-of-columns: A number of columns in the map.
   returns: Map with masked border values."
  [map-vector
   number-of-columns]
  (let [number-of-rows (/ (count map-vector) number-of-columns)]
    ;; Top and bottom rows are masked whole, then the first and last column of every row, which
    ;; covers the left and right edges; corner cells are set twice with no further effect.
    (mask-first-and-last-elements
     (mask-row (mask-row map-vector
                         0
                         number-of-columns)
               (dec number-of-rows)
               number-of-columns)
     (range number-of-rows)
     number-of-columns)))

(defn mask-na-cells
  "Masks cells to nil values in case
        - a cell value is not defined,
        - or any value in the cell Moore neighbourhood is not defined,
        - or a cell belongs to the map-matrix border.
      map-vector: A vector of map cell values.
      number-of-columns: A number of columns in the map.
      na-values: List of na value positions per map row.
   returns: A list of cell values.

  ## Usage

      (require '[data-cleaning.filter :refer :all])

      (mask-na-cells [\"1\" \"2\" \"2\" \"3\" \"4\" \"1\"
                      \"3\" \"na\" \"3\" \"5\" \"6\" \"7\"
                      \"2\" \"8\" \"1\" \"2\" \"3\" \"1\"
                      \"1\" \"3\" \"2\" \"8\" \"1\" \"1\"
                      \"5\" \"4\" \"7\" \"na\" \"na\" \"1\"
                      \"6\" \"5\" \"1\" \"1\" \"1\" \"1\"]
                     6
                     {1 [1] 4 [3 4]})
      => [nil nil nil nil nil nil
          nil nil nil \"5\" \"6\" nil
          nil nil nil \"2\" \"3\" nil
          nil \"3\" nil nil nil nil
          nil \"4\" nil nil nil nil
          nil nil nil nil nil nil]

  "
  [map-vector
   number-of-columns
   na-values]
  ;; Border masking and na masking only ever set cells to nil, so their order does not change the
  ;; result.
  (mask-na
   (mask-border map-vector number-of-columns)
   number-of-columns
   na-values))

(defn mask-only-na-cells
  "Masks na cells to nil values.
      map-vector: A vector of map cell values.
      number-of-columns: A number of columns in the map.
      na-values: List of na value positions per map row.
   returns: A list of cell values.

  ## Usage

      (require '[data-cleaning.filter :refer :all])

      (mask-only-na-cells [1 \"na\" 1 1 1
                           \"na\" \"na\" 1 1 1
                           1 1 1 \"na\" 1]
                          5
                          {0 [1] 1 [0 1] 2 [3]})
      => [1 nil 1 1 1
          nil nil 1 1 1
          1 1 1 nil 1]
  "
  [map-vector
   number-of-columns
   na-values]
  (if (empty? na-values)
    map-vector
    (let [na-pair (first na-values)
          row (nth na-pair 0 nil)
          columns (nth na-pair 1 nil)]
      ;; Unlike mask-na, each listed position is masked alone, without its neighbours or the
      ;; border; rest yields an empty sequence at the end, which also stops the loop.
      (recur (mask-in-a-row map-vector
                            number-of-columns
                            row
                            columns)
             number-of-columns
             (rest na-values)))))
