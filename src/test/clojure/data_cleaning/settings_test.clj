;; Tests how data-cleaning.settings splits the raster elements of a settings XML by their group and
;; transform attributes. Elements other than raster are ignored, and missing groups are allowed.
(ns data-cleaning.settings-test
  (:require [clojure.test :refer :all]
            [data-cleaning.settings :as settings]
            [test-helpers.files :refer [temp-file]]))

;; One raster per group is given, plus an ungrouped one with a transform and an element that is not
;; a raster.
(def ^:private settings-path
  (temp-file ".xml" ["<?xml version=\"1.0\"?>"
                     "<files>"
                     "<raster path = \"land-use-file\" group = \"land-use\" />"
                     "<raster path = \"economy1-file\" />"
                     "<raster path = \"economy2-file\" transform = \"log\" />"
                     "<raster path = \"zoning-file\" group = \"mask\" />"
                     "<raster path = \"region-file\" group = \"region\" />"
                     "<other path = \"ignored-file\" />"
                     "</files>"]))

(deftest read-settings-splits-rasters-by-group
  ;; Rasters with no group, and the region raster, fall into :other, each mapped to its transform
  ;; keyword. :identity is the default when no transform is given.
  (is (= {:land-use "land-use-file"
          :mask "zoning-file"
          :other {"economy1-file" :identity
                  "economy2-file" :log
                  "region-file" :identity}}
         (settings/read-settings settings-path))))

(deftest read-region-returns-region-paths
  ;; Only rasters whose group is region are listed, as paths.
  (is (= ["region-file"] (settings/read-region settings-path))))

;; A missing mask gives nil, while missing other rasters give an empty map and an empty region
;; list.
(deftest settings-without-mask-or-region
  (let [path (temp-file ".xml" ["<files><raster path=\"lu\" group=\"land-use\"/></files>"])]
    (is (= {:land-use "lu" :mask nil :other {}} (settings/read-settings path)))
    (is (empty? (settings/read-region path)))))
