;; Counts each neighbourhood pattern by turning the per-position matrices into one vector per cell,
;; dropping cells with any nil and tallying the distinct vectors.
(ns data-cleaning.sample)

(defn get-neighbourhood-data
  "Returns frequency of different types of Moore neighbourhood.
      neighbour-matrices: Matrices of neighbour (and self) land use type distribution.
   returns: A hash map with Moore neighbourhood type as key and
            and it's frequency.

  ## Usage

      (require '[data-cleaning.sample :refer :all])

      (get-neighbourhood-data [[1 1 1 1 1 1 1 1 1]
                               [0 0 0 0 1 0 0 0 0]
                               [0 0 0 0 1 0 0 0 0]
                               [0 0 0 0 0 0 0 0 0]
                               [1 nil 0 0 1 0 0 0 1]
                               [0 0 0 0 0 1 0 0 0]
                               [0 0 0 0 1 1 0 0 0]
                               [1 1 1 1 1 1 1 1 1]
                               [0 0 0 0 0 0 0 0 0]])
      => {[1 0 0 0 1 0 0 1 0] 2
          [1 0 0 0 0 0 0 1 0] 4
          [1 1 1 0 1 0 1 1 0] 1
          [1 0 0 0 0 1 1 1 0] 1}
  "
  [neighbour-matrices]
  (let [neighbourhoods (->> neighbour-matrices
                            ;; Transposes the matrices: result row i takes entry i of every matrix,
                            ;; giving one neighbourhood per cell, cut to the shortest row.
                            (apply mapv vector)
                            ;; In the usage example the nil at index 1 removes that cell.
                            (filter (fn [row] (not (some nil? row)))))]
    ;; Gives the same map as frequencies, but scans all neighbourhoods once per distinct pattern.
    (into {} (map (fn [pattern]
                    (hash-map pattern
                              (count (filter (fn [combination] (= pattern combination)) neighbourhoods))))
                  (distinct neighbourhoods)))))
