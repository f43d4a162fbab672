;; Builds an index of where each cell value occurs in the text lines of an ASCII grid (.asc) file,
;; keyed by value, then by row number, giving that row's ascending column numbers. parse takes the
;; NA marker from the sixth header line, splits the later lines into string cells and hands them to
;; parse-positions for indexing, then turns the value keys into integers.
(ns lu-preprocessing.map
  (:require [clojure.string :as string]))

(def ^:private delimiter #"\s+")

(defn- parse-positions
  "Parses value positions from the map matrix.
      values: List of searched values.
      map-matrix: A map matrix.
      na-value: NA value.
   returns: A hash-map of values and their by-row positions."
  [[values map-matrix na-value]]
  ;; Every row is assumed to be as wide as the first, because flat indices are mapped back to rows
  ;; by this width.
  (let [row-size (count (first map-matrix))]
    (reduce (fn [seed [index value]]
              ;; Cells are compared as strings, so only tokens spelled exactly like the NA marker
              ;; are skipped.
              (if (= value na-value)
                seed
                ;; With five columns, flat index 7 becomes row 1, column 2.
                (let [[i j] ((juxt quot mod) index row-size)]
                  ;; fnil starts a vector at a row's first hit, and columns arrive in ascending
                  ;; order because the flattened cells are walked in order.
                  (update-in seed [value i] #((fnil conj []) % j)))))
            {}
            (map-indexed vector (flatten map-matrix)))))

(defn parse
  "Parses positions of cell values.
   Cells should contain only integer values.
      map-lines: A list of .asc file rows.
   returns: A hash-map of cell values and their positions.

   ## Usage

      (require '[lu-preprocessing.map :refer :all])

      (parse [\"ncols 5\"
              \"nrows 5\"
              \"xllcorner 1.0\"
              \"yllcorner 2.0\"
              \"cellsize 200.0\"
              \"NODATA_value -9999\"
              \"-9999 1 2 1 -9999\"
              \"0 0 0 0 0\"
              \"0 -9999 0 -9999 1\"
              \"1 1 -9999 2 -9999\"
              \"-9999 -9999 -9999 -9999 -9999\"])
      => {0 {1 [0 1 2 3 4]
             2 [0 2]}
          1 {0 [1 3]
             2 [4]
             3 [0 1]}
          2 {0 [2]
             3 [3]}}
  "
  [map-lines]
  (let [split #(string/split (string/trim %) delimiter)]
    (apply zipmap
           ;; keys and vals of one map share an order, so zipmap pairs them correctly, and a
           ;; non-integer cell makes Integer/parseInt throw.
           ((juxt #(map (fn [^String k] (Integer/parseInt k)) (keys %))
                  vals)
            (->> map-lines
                 ;; NA value from the sixth header line, then the split matrix rows
                 ((juxt #(second (split (first (drop 5 %))))
                        #(map split (drop 6 %))))
                 ((juxt #(remove (partial = (first %))
                                 (distinct (flatten (second %))))
                        second
                        first))
                 parse-positions)))))
