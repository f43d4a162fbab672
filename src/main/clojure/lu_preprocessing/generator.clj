;; Builds a CSV table of each region's neighbouring regions from the lines of an .asc raster map,
;; returned under a derived output file name. The raster namespace parses the lines, and the stat
;; namespace maps each region id to its neighbours. Rows are then padded to one width under an
;; id/n1..nN header.
(ns lu-preprocessing.generator
  (:require [clojure.string :as string]
            [lu-preprocessing.map :as raster]
            [lu-preprocessing.stat :as stat]))

(defn region-to-neighbours
  "Forms a csv content with a list of neighbouring regions
      file-name: File name of the region .asc map.
      map-lines: A list of .asc file rows.
   returns: A hash-map with a file name and csv content.

   ## Usage

      (require '[lu-preprocessing.generator :refer :all])

      (region-to-neighbours \"region.asc\"
                            [\"ncols 6\"
                             \"nrows 10\"
                             \"xllcorner 1.0\"
                             \"yllcorner 2.0\"
                             \"cellsize 200.0\"
                             \"NODATA_value NA\"
                             \"0 0 0 NA 0 1\"
                             \"2 2 2 3 0 0\"
                             \"NA NA NA NA NA NA\"
                             \"NA 4 NA NA NA NA\"
                             \"NA NA NA NA NA NA\"
                             \"5 5 5 5 5 5\"
                             \"5 5 5 5 5 5\"
                             \"3 3 3 3 3 5\"
                             \"3 3 3 3 3 0\"
                             \"6 NA NA NA NA NA\"])
      => {\"region-neighbours.csv\"
          '([\"id\" \"n1\" \"n2\" \"n3\" \"n4\"]
            [\"0\" \"1\" \"2\" \"3\" \"5\"]
            [\"1\" \"0\" \"\" \"\" \"\"]
            [\"2\" \"0\" \"3\" \"\" \"\"]
            [\"3\" \"0\" \"2\" \"5\" \"6\"]
            [\"4\" \"\" \"\" \"\" \"\"]
            [\"5\" \"0\" \"3\" \"\" \"\"]
            [\"6\" \"3\" \"\" \"\" \"\"])}
  "
  [file-name map-lines]
  ;; Only the text before the first dot is kept, so "region.asc" gives "region-neighbours.csv".
  (hash-map (str (first (string/split file-name #"\.")) "-neighbours.csv")
            ;; n-cols is the length of the longest neighbour list and sets the header width; max
            ;; needs at least one region.
            (let [neighbours (stat/get-neighbours (raster/parse map-lines))
                  n-cols     (apply max (map count (vals neighbours)))]
              ;; conj onto the lazy seq puts "id" in front of the column names
              (cons (vec (conj (map #(str "n" %) (range 1 (inc n-cols))) "id"))
                    (map #(->> % (apply concat) vec)
                         ;; Each row is the id and its neighbours as strings, padded with empty
                         ;; strings to n-cols, so with n-cols 4, region 1 with neighbour 0 gives
                         ;; ["1" "0" "" "" ""].
                         (apply map (juxt #(map str (cons %1 %2))
                                          #(repeat (- n-cols (count %2)) ""))
                                ;; Splits the sorted ids into two parallel seqs, the ids and their
                                ;; neighbour lists, which apply map then walks in step.
                                ((juxt identity #(map (partial get neighbours) %))
                                 (sort (keys neighbours)))))))))
