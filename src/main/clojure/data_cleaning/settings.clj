;; Reads an XML settings file through reader/read-xml-file and sorts its raster entries by their
;; group attribute. read-settings splits the entries into one land-use path, one mask path and a
;; map from each remaining path to its transform keyword. read-region collects the region-group
;; paths. Each public function parses the file on its own, so each call rereads it.
(ns data-cleaning.settings
  (:require [utilities.reader :as reader]))

;; Group attribute values are compared as plain strings, so matching is exact and case-sensitive.
(def ^:private lu-map "land-use")

(def ^:private mask-map "mask")

(def ^:private region-map "region")

;; Keeps input order. An unmatched group gives an empty vector, which the callers' first turns into
;; nil.
(defn- get-paths
  "Returns file paths from xml attributes
   for the selected raster group.
      files: Collection of objects with xml attributes.
      group-name: Selected group of the raster files
                  in the dataset.
   returns: File paths for the selected raster group."
  [files group-name]
  (->> (filter #(= (:group %) group-name) files) ;select the correct group
       (map #(:path %)) ;extract the file path
       vec))

(defn read-settings
  "Reads dataset settings file.
      settings-path: Path to the settings file.
   returns: File paths and relevant information
            for the dataset.

  ## Usage

      (require '[data-cleaning.settings :refer :all])

      ;; \"settings.xml\"

      ;; <?xml version=\"1.0\"?>
      ;; <files>
      ;; <raster path = \"land-use-file\"
      ;;         group = \"land-use\" />
      ;; <raster path = \"economic-indicator-file\" />
      ;; <raster path = \"economy1-file\" />
      ;; <raster path = \"economy2-file\"
      ;;         transform = \"log\" />
      ;; <raster path = \"zoning-file\"
      ;;         group = \"mask\" />
      ;; </files>


      (read-settings \"settings.xml\")
      => {:land-use \"land-use-file\"
          :other {\"economic-indicator-file\" :identity
                  \"economy1-file\" :identity
                  \"economy2-file\" :log}
          :mask \"zoning-file\"}
  "
  [settings-path]
  (->> (reader/read-xml-file settings-path) ;get xml elements
       :content ;get elements
       (filter #(= (:tag %) :raster)) ;get raster tags
       (map #(:attrs %)) ;get tag attributes
       ;; Bound as an inline function so the attribute list can be used three times below.
       ((fn [xml-elements]
          (hash-map
           ;;land use file
           :land-use (first (get-paths xml-elements lu-map))
           ;;masking file
           :mask (first (get-paths xml-elements mask-map))
           ;;other files
           :other (->> xml-elements
                       ;;exclude lu and mask
                       (filter #(every? false?
                                        ;; An entry with no group gives nil, which matches neither
                                        ;; string, so it falls into :other. Region-group entries
                                        ;; also land here.
                                        ((juxt (partial = lu-map)
                                               (partial = mask-map))
                                         (:group %))))
                       ;;transform xml attributes into path/transform pairs
                       (map #(list (:path %) (:transform %)))
                       ;; Transposes the pairs, e.g. (("a" nil) ("b" "log")) becomes (("a" "b")
                       ;; (nil "log")), and no pairs become two empty sequences.
                       ((juxt (partial map first) (partial map second)))
                       ;;turn into a map, missing transforms become :identity
                       (#(zipmap (first %)
                                 ;; Missing transforms become :identity and others are made
                                 ;; keywords, so "log" gives :log. A repeated path keeps its last
                                 ;; transform.
                                 (map (fnil keyword :identity) (second %))))))))))

(defn read-region
  "Reads paths to the region maps from the settings file.
      settings-path: Path to the settings file.
   returns: Paths to the region maps.

  ## Usage

      (require '[data-cleaning.settings :refer :all])

      ;; \"settings.xml\"

      ;; <?xml version=\"1.0\"?>
      ;; <files>
      ;; <raster path = \"land-use-file\"
      ;;         group = \"land-use\" />
      ;; <raster path = \"economic-indicator-file\" />
      ;; <raster path = \"economy1-file\" />
      ;; <raster path = \"economy2-file\"
      ;;         transform = \"log\" />
      ;; <raster path = \"zoning-file\"
      ;;         group = \"mask\" />
      ;; <raster path = \"region-file\"
      ;;         group = \"region\" />
      ;; </files>


      (read-region \"settings.xml\")
      => '(\"region-file\")
  "
  [settings-path]
  (->> (reader/read-xml-file settings-path) ;get xml elements
       :content ;get elements
       (filter #(= (:tag %) :raster)) ;get raster tags
       (map #(:attrs %)) ;get tag attributes
       ;; Unlike read-settings, this returns a lazy sequence of every region path, empty when none
       ;; is present.
       (filter #(= (:group %) region-map))
       (map #(:path %))))
