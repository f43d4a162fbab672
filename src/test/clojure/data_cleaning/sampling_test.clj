;; Tests the cleaning steps one by one. filter masks no-data cells, spatial-maps builds binary
;; neighbour layers and applies log or unit rescaling, and sampling counts urban neighbours. sample
;; tallies neighbourhoods, and land-use-sample/clean runs the whole path from a settings file with
;; a mask. Grids are passed as flat vectors with a column count, and no-data positions as a map
;; from row to columns.
(ns data-cleaning.sampling-test
  (:require [clojure.test :refer :all]
            [data-cleaning.filter :as filter]
            [data-cleaning.land-use-sample :as land-use-sample]
            [data-cleaning.sample :as sample]
            [data-cleaning.sampling :as sampling]
            [data-cleaning.spatial-maps :as spatial-maps]
            [test-helpers.files :refer [temp-file]]))

;; The grid has 6 columns, with no-data at (1,1), (4,3) and (4,4). A cell survives only if it is
;; off the border and outside the Moore neighbourhood of every no-data cell. (3,1) keeps "3"
;; because (1,1) is two rows away and (4,3) is two columns away, while (3,2) touches (4,3) and is
;; dropped.
(deftest mask-na-cells-drops-border-na-and-their-neighbours
  (is (= [nil nil nil nil nil nil
          nil nil nil "5" "6" nil
          nil nil nil "2" "3" nil
          nil "3" nil nil nil nil
          nil "4" nil nil nil nil
          nil nil nil nil nil nil]
         (filter/mask-na-cells ["1" "2" "2" "3" "4" "1"
                                "3" "na" "3" "5" "6" "7"
                                "2" "8" "1" "2" "3" "1"
                                "1" "3" "2" "8" "1" "1"
                                "5" "4" "7" "na" "na" "1"
                                "6" "5" "1" "1" "1" "1"]
                               6
                               {1 [1] 4 [3 4]}))))

;; The position map alone marks the no-data cells, here column 1 of both rows. Only those cells
;; become nil; border cells and neighbours keep their values.
(deftest mask-only-na-cells-keeps-the-neighbours
  (is (= [1 nil 1 1 nil 1]
         (filter/mask-only-na-cells [1 "na" 1 1 "na" 1] 3 {0 [1] 1 [1]}))))

;; One layer exists per neighbourhood position. Taking element 4 of every layer gives the 3x3
;; neighbourhood of the centre cell as integers, which equals the origin grid here. Cells that are
;; nil in the cleaned map are nil in every layer.
(deftest binary-layers-mark-urban-neighbours
  (let [origin ["1" "0" "0"
                "0" "1" "1"
                "0" "0" "1"]
        layers (spatial-maps/form-binary-layers-for-neighbour-cells
                 [nil nil nil nil "1" nil nil nil nil] origin 3)]
    (is (= [1 0 0 0 1 1 0 0 1] (map #(nth % 4) layers)))
    (is (every? nil? (map first layers)))))

;; The first argument holds the kept cells and the second the original cells. Unit rescaling takes
;; its minimum and maximum from the originals, including "3", which cleaning dropped:
;; (2-1)/(3-1)=0.5. Log gives ln 2 ≈ 0.693. An unknown operation returns the cleaned cells
;; untouched.
(deftest transform-applies-the-operation-to-cleaned-cells
  (is (= [nil nil nil nil 0.0 0.5]
         (spatial-maps/transform [nil nil nil nil "1" "2"] [nil nil nil "3" "1" "2"]
                                 :unit-rescaling)))
  (is (= [nil nil nil nil 0.0 0.6931471805599453]
         (spatial-maps/transform [nil nil nil nil "1" "2"] [nil nil nil nil "1" "2"] :log)))
  (is (= [nil "1" "2"] (spatial-maps/transform [nil "1" "2"] [nil "1" "2"] :unknown))))

;; With no no-data cells in a 3x3 grid, only the centre is off the border. Its count covers all
;; nine cells, the centre included: the ones at (0,0), (1,1), (1,2) and (2,2) give 4. The other map
;; rescales 5 with min 1 and max 9 to 0.5. Nine neighbour matrices come back, one per position.
(deftest clean-and-transform-counts-urban-neighbours-and-transforms-maps
  (let [header ["ncols 3" "nrows 3" "xllcorner 0" "yllcorner 0" "cellsize 1" "NODATA_value -9999"]
        land-use (temp-file ".asc" (concat header ["1 0 0" "0 1 1" "0 0 1"]))
        other (temp-file ".asc" (concat header ["1 2 3" "4 5 6" "7 8 9"]))
        result (sampling/clean-and-transform {:na-cells {} :declared-size [3 3]}
                                             {:land-use land-use
                                              :other {other :unit-rescaling}})
        file-name (fn [path] (.getName (java.io.File. path)))]
    ;; :land-use-matrix is a pair of the file name and the cells. The cells are made a vector so
    ;; they compare by value.
    (is (= [(file-name land-use) [nil nil nil nil 4 nil nil nil nil]]
           (update (:land-use-matrix result) 1 vec)))
    (is (= {(file-name other) [nil nil nil nil 0.5 nil nil nil nil]}
           (update (:var-matrices result) (file-name other) vec)))
    (is (= 9 (count (:neighbour-matrices result))))))

;; Cell i is read across the nine layers as one neighbourhood vector. Column 1 has nil in layer 4
;; and is skipped, leaving 8 cells: columns 2, 3, 6 and 7 share [1 0 0 0 0 0 0 1 0], giving 4, and
;; columns 0 and 8 give 2.
(deftest neighbourhood-data-counts-each-neighbourhood
  (is (= {[1 0 0 0 1 0 0 1 0] 2
          [1 0 0 0 0 0 0 1 0] 4
          [1 1 1 0 1 0 1 1 0] 1
          [1 0 0 0 0 1 1 1 0] 1}
         (sample/get-neighbourhood-data [[1 1 1 1 1 1 1 1 1]
                                         [0 0 0 0 1 0 0 0 0]
                                         [0 0 0 0 1 0 0 0 0]
                                         [0 0 0 0 0 0 0 0 0]
                                         [1 nil 0 0 1 0 0 0 1]
                                         [0 0 0 0 0 1 0 0 0]
                                         [0 0 0 0 1 1 0 0 0]
                                         [1 1 1 1 1 1 1 1 1]
                                         [0 0 0 0 0 0 0 0 0]]))))

;; The mask marks (3,3), so (2,2), whose neighbourhood reaches it, is dropped along with the
;; border. (1,1), (1,2) and (2,1) each see four urban cells, counted with the centre. drop 6 skips
;; the header, and no no-data cells means no warnings.
(deftest clean-excludes-masked-cells-and-their-neighbours
  (let [header ["ncols 4" "nrows 4" "xllcorner 0" "yllcorner 0" "cellsize 1" "NODATA_value -9999"]
        land-use (temp-file ".asc" (concat header ["1 0 0 1" "0 1 1 0" "0 0 1 0" "1 0 0 1"]))
        mask (temp-file ".asc" (concat header ["0 0 0 0" "0 0 0 0" "0 0 0 0" "0 0 0 1"]))
        settings (temp-file ".xml" [(str "<files><raster path=\"" land-use "\" group=\"land-use\"/>"
                                         "<raster path=\"" mask "\" group=\"mask\"/></files>")])
        result (land-use-sample/clean settings)
        name (.getName (java.io.File. land-use))]
    (is (= ["-9999 -9999 -9999 -9999" "-9999 4 4 -9999" "-9999 4 -9999 -9999"
            "-9999 -9999 -9999 -9999"]
           (drop 6 (get-in result [:maps name]))))
    (is (= #{(str name "-neighbourhoods.csv")} (set (keys (get-in result [:statistics :csv])))))
    (is (= [] (:warnings result)))))
