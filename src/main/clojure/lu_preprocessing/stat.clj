;; Finds which groups of grid cells touch each other, diagonals included. reverse-map turns all
;; groups into one position-to-group lookup. Each group's cells are then grown by one cell in every
;; direction, kept inside the largest row and column, and looked up to collect the other groups
;; found there.
(ns lu-preprocessing.stat)

(defn- get-positions
  "Returns a list of positions.
    rows: A hash-map with row keys and corresponding columns.
   returns: A list of positions (row-column pairs)."
  [rows]
  (->> rows
       ;; Repeats each row key once per column; e.g. {0 [1 2], 3 [4]} gives ([0 1] [0 2] [3 4]).
       ((juxt #(map (fn [[row columns]] (repeat (count columns) row)) %) vals))
       (map #(apply concat %))
       (apply map vector)))

(defn- reverse-map
  "Returns a reversed map with position keys.
      source-map: A map with value keys.
   returns: A reversed hash-map with position keys."
  [source-map]
  (->> source-map
       (map (fn [[value rows]]
              (->> (get-positions rows)
                   (map vector (repeat value))
                   (map reverse)
                   (apply concat))))
       (apply concat)
       ;; Keys are [row col] positions; if a position is listed under two values, only one is kept.
       (apply hash-map)))

(defn get-neighbours
  "Returns a list of neighbours for groupped cells.
      values: A hash-map of group ids with their positions (by row).
   returns: A hash-map with cell group identifiers and its neighbours.

   ## Usage

      (require '[lu-preprocessing.stat :refer :all])

      (get-neighbours {0 {0 [0 1 2 4] 1 [4 5] 8 [5]}
                       1 {0 [5]}
                       2 {1 [0 1 2]}
                       3 {1 [3] 7 [0 1 2 3 4] 8 [0 1 2 3 4]}
                       4 {3 [1]}
                       5 {5 [0 1 2 3 4 5] 6 [0 1 2 3 4 5] 7 [5]}
                       6 {9 [0]}})
      => {0 [1 2 3 5]
          1 [0]
          2 [0 3]
          3 [0 2 5 6]
          4 []
          5 [0 3]
          6 [3]}
  "
  [values]
  ;; Grid bounds are the largest row key and the largest column over all groups.
  (let [[n-rows n-cols] ((juxt #(apply max (apply concat (map keys %)))
                               #(apply max (flatten (map vals %))))
                         (vals values))
        vals-by-positions (reverse-map values)]
    (zipmap (keys values)
            ;; pmap keeps input order, so results line up with (keys values).
            (pmap
              (fn [[value positions]]
                ;; Columns of row2 widened by one on each side, placed under row1
                (let [get-row-pos (fn [row1 row2]
                                    ;; Rows outside 0..n-rows give {}, so edge rows add nothing.
                                    (if (or (neg? row1) (> row1 n-rows))
                                      {}
                                      (hash-map row1 (->> (get positions row2)
                                                          ;; Column 0 yields -1 0 1; the filter then drops -1.
                                                          (map (juxt dec identity inc))
                                                          (apply concat)
                                                          (distinct)
                                                          (filter #(not (or (neg? %) (> % n-cols))))
                                                          (vec)))))]
                  (->> (keys positions)
                       (map (juxt #(get-row-pos (dec %) %)
                                  #(get-row-pos % %)
                                  #(get-row-pos (inc %) %)))
                       (map #(apply merge %))
                       ;; Unions the columns gathered for each row, giving the group's cells plus
                       ;; every touching cell.
                       (apply merge-with
                              #(->> (apply concat %&) (distinct) (vec)))
                       (hash-map value)
                       (reverse-map)
                       (keys)
                       (map #(get vals-by-positions %))
                       (distinct)
                       ;; Unowned cells give nil and own cells give this group; both are dropped.
                       (filter #(not (or (nil? %) (= value %))))
                       (sort)
                       (vec))))
              values))))
