;; Turns flattened, row-major grid maps into model inputs. Each map is a vector of cell strings,
;; with nil marking cells dropped by filtering. form-binary-layers-for-neighbour-cells applies nine
;; index offsets through create-layer. create-layer reads each neighbour from the unfiltered map
;; and scores it 1 only if it equals urban-cell. transform parses the filtered strings to doubles
;; with to-double, then applies a log or min-max rescaling, taking the rescaling bounds from the
;; original map.
(ns data-cleaning.spatial-maps)

;; Kept as the string "1", so a numeric 1 or 2 in a map is never treated as urban.
(def ^:private urban-cell "1")

(defn- classify-as-binary
  "Perfoms binary classification.
      cell-value: Cell value.
   returns: 1, if cell value is of the urban type;
            0, otherwiise."
  [cell-value]

  ;; Uses value equality, so only the exact string "1" yields 1 and every other value, nil
  ;; included, yields 0.
  (if (= cell-value urban-cell) 1 0))

(defn- create-layer
  "Creates a binary layer with values
   of the specified cell neighbour.
      map-vector: A vector of map cell values.
      get-relative-cell-value: Method to get a value of the neighbour cell.
   returns: A binary layer with values of the cell neighbour."
  [map-vector get-relative-cell-value]
  ;; Pairs each cell with its index. A nil cell in the filtered map stays nil, so every layer keeps
  ;; the filtered map's shape; any other cell takes the class of the value found at its position.
  (into
    []
    (map
      (fn [cell-value position]
        (if (nil? cell-value)
          nil
          (classify-as-binary (get-relative-cell-value position))))
      map-vector
      (range (count map-vector)))))

(defn- to-double
  "Converts map values to the double format.
      map-vector: A vector of map cell values.
   returns: A list of double cell values."
  [map-vector]

  ;; The single-clause cond returns nil for nil cells, so gaps survive parsing; the result is lazy.
  (map #(cond (not (nil? %)) (Double/parseDouble %)) map-vector))

(defn form-binary-layers-for-neighbour-cells
  "Returns binary maps by the specified cell type
   for type of cells in the Moore neighbourhood (8 maps).
      map-vector: A vector of map cell values (filtered).
      origin: A vector of original map cell values.
      number-of-columns: A number of columns in the map.
   returns: Collection of binary maps for types of each neighbour cell.

  ## Usage

      (require '[data-cleaning.spatial-maps :refer :all])

      (land-use-map [nil nil nil nil nil nil \"1\" 2 nil nil nil \"1\" \"1\" nil nil
                     nil \"1\" \"1\" nil nil nil 2 2 3 nil nil \"1\" nil \"1\" nil
                     nil nil nil nil nil])
      (origin [2 2 \"1\" \"1\" 2 \"1\" \"1\" 2 2 nil 2 \"1\" \"1\" \"1\" nil
               3 \"1\" \"1\" \"1\" \"1\" 4 2 2 3 \"1\" 5 \"1\" 2 \"1\" \"1\"
               \"1\" \"1\" \"1\" 2 3])

      (form-binary-layers-for-neighbour-cells land-use-map
                                              origin
                                              5)
      => [; left-upper-neighbour
          [nil nil nil nil nil nil 0 0 nil nil nil 1 1 nil nil nil 0 1 nil nil
           nil 0 1 1 nil nil 0 nil 0 nil nil nil nil nil nil]
          ; center-upper-neighbour
          [nil nil nil nil nil nil 0 1 nil nil nil 1 0 nil nil nil 1 1 nil nil
           nil 1 1 1 nil nil 0 nil 0 nil nil nil nil nil nil]
          ; right-upper-neighbour
          [nil nil nil nil nil nil 1 1 nil nil nil 0 0 nil nil nil 1 1 nil nil
           nil 1 1 1 nil nil 0 nil 1 nil nil nil nil nil nil]
          ; left-middle-neighbour
          [nil nil nil nil nil nil 1 1 nil nil nil 0 1 nil nil nil 0 1 nil nil
           nil 0 0 0 nil nil 0 nil 0 nil nil nil nil nil nil]
          ; center-middle-neighbour
          [nil nil nil nil nil nil 1 0 nil nil nil 1 1 nil nil nil 1 1 nil nil
           nil 0 0 0 nil nil 1 nil 1 nil nil nil nil nil nil]
          ; right-middle-neighbour
          [nil nil nil nil nil nil 0 0 nil nil nil 1 1 nil nil nil 1 1 nil nil
           nil 0 0 1 nil nil 0 nil 1 nil nil nil nil nil nil]
          ; left-lower-neighbour
          [nil nil nil nil nil nil 0 1 nil nil nil 0 1 nil nil nil 0 0 nil nil
           nil 0 1 0 nil nil 1 nil 1 nil nil nil nil nil nil]
          ; center-lower-neighbour
          [nil nil nil nil nil nil 1 1 nil nil nil 1 1 nil nil nil 0 0 nil nil
           nil 1 0 1 nil nil 1 nil 0 nil nil nil nil nil nil]
          ; right-lower-neighbour
          [nil nil nil nil nil nil 1 1 nil nil nil 1 1 nil nil nil 0 0 nil nil
           nil 0 1 1 nil nil 1 nil 0 nil nil nil nil nil nil]]
  "

  [map-vector origin number-of-columns]

  ;; The offsets run upper-left to lower-right in row-major order; with 5 columns, position 6 reads
  ;; indices 0, 1, 2, 5, 6, 7, 10, 11 and 12, giving one layer per offset.
  (map
    #(create-layer
       map-vector
       ;; Here % is the outer offset function; the shifted index is looked up in origin, not
       ;; map-vector, so a neighbour that was filtered out still contributes its original value.
       (fn [p1] (nth origin (% p1))))
    [#(dec (- % number-of-columns))
     #(- % number-of-columns)
     #(inc (- % number-of-columns))
     #(dec %)
     #(identity %)
     #(inc %)
     #(dec (+ % number-of-columns))
     #(+ % number-of-columns)
     #(inc (+ % number-of-columns))]))

(defn transform
  "Transforms cell values with the specified operation.

   Supported operations:
      - :log (x'=ln(x)),
      - :unit-rescaling (x'=(x-x_min)/(x_max-x_min).

   If operation-id is not known, original values are returned
   (from the filtered map).

      cleaned-map: A list of cell values in the already filtered map.
      original-map: A list of original cell values.
      operation-id: An identifier of transformation.

   returns: A list of transformed values.

   ## Usage

      (require '[data-cleaning.spatial-maps :refer :all])

      (transform [nil nil nil nil \"1\" \"2\"]
                 [nil nil nil \"3\" \"1\" \"2\"]
                 :unit-rescaling)
      => [nil nil nil nil 0.0 0.5]

      (transform [nil nil nil nil \"1\" \"2\"]
                 [nil nil nil nil \"1\" \"2\"]
                 :log)
      => [nil nil nil nil 0.0 0.6931471805599453]

      (transform [nil nil nil nil \"1\" \"2\"]
                 [nil nil nil nil \"1\" \"2\"]
                 :unknown)
      => [nil nil nil nil \"1\" \"2\"]

   "

  [cleaned-map original-map operation-id]

  ;; Parsing happens once, and the parsed sequence goes to whichever operation the cond chooses.
  (let [double-map (to-double cleaned-map)]
    (into
      []
      ((cond
          (= :log operation-id)
          ;; Nil stays nil; for example, "1" becomes 0.0 and "2" becomes about 0.693.
          (partial map #(cond (not (nil? %)) (Math/log %)))

          (= :unit-rescaling operation-id)
          (fn [x]
            ;; Bounds come from the non-nil original values, so cells removed by filtering still
            ;; set the range; apply min and max need at least one such value.
            (let [bounds (->> original-map
                              (to-double)
                              (filter #(not (nil? %)))
                              ((juxt #(apply min %) #(apply max %))))
                  x-min (nth bounds 0 nil)
                  x-max (nth bounds 1 nil)]
              ;; With original values 3, 1 and 2, min is 1 and max is 3, so cleaned "2" becomes
              ;; (2-1)/(3-1) = 0.5.
              (map #(cond (not (nil? %)) (/ (- % x-min) (- x-max x-min))) x)))

          :else (fn [_] cleaned-map))
       double-map))))
