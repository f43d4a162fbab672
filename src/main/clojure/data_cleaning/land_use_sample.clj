;; Builds a cleaned sample of .asc raster maps from an XML settings file: the land-use map and the
;; other maps named in the settings are read, validated and, when validation reports no error,
;; cleaned and transformed together. Each file's preamble is read once. From these a single shared
;; preamble is formed, whose na-cells join every file's undefined cells with the masked cells row
;; by row; it drives sampling/clean-and-transform and the rendering of every output raster. Cleaned
;; matrices become raster contents keyed by file name, and the land-use neighbour matrices become
;; neighbourhood frequency tables in CSV and LaTeX form, returned alongside the converted
;; validation warnings.
(ns data-cleaning.land-use-sample
  (:require [data-cleaning.settings :as settings]
            [data-cleaning.map :as map]
            [data-cleaning.validation :as validation]
            [data-cleaning.output-provider :as provider]
            [data-cleaning.sample :as sample]
            [data-cleaning.sampling :as sampling]))

(defn- read-properties
  "Returns a collection of the raster file preambles.
      settings: Settings object.
   returns: Collection of the raster file preambles."
  [settings]
  ;; Keys are the file paths themselves; conj on the key sequence prepends the land-use file, and
  ;; with no other maps it yields a one-element list; zipmap then pairs each path with its read
  ;; preamble.
  (->> ((juxt identity
              (partial map map/read-properties))
        (conj (keys (:other settings)) (:land-use settings)))
       (apply zipmap)))

(defn- unite-na-in-row
  "Returns a union of na and mask value positions in the maps for the specified row.
      map-properties-list: Collection of .asc preamble data per file.
      mask-positions: Positions of mask values.
      row: Row number.
   returns: A union of na and mask value positions."
  [map-properties-list mask-positions row]
  (->> map-properties-list
       ;; Each file's na-cells is looked up by row, so a file with no undefined cells in that row
       ;; contributes nil.
       (map #(get-in % [:na-cells row]))
       ;; The mask row is prepended, everything is flattened and nils are dropped, so a missing row
       ;; anywhere adds nothing; for example, file rows [1 4] and [4] with mask row [4 7] give [1 4
       ;; 7].
       (cons (get mask-positions row))
       flatten
       distinct
       (filter (complement nil?))
       sort
       vec))

(defn- form-preamble-data
  "Returns an .asc preamble data with a union of na and mask value positions.
      map-properties-per-file: Collection of .asc preamble data per file.
      mask-positions: Positions of mask values.
   returns: An .asc preamble data."
  [map-properties-per-file mask-positions]
  (let [properties-list (vals map-properties-per-file)]
    (assoc
      ;; Grid size, corner, cell size and cell type are copied from the first preamble in the map's
      ;; value order; only na-cells is rebuilt.
      (select-keys (first properties-list)
                   [:declared-size :left-bottom-corner :cell-size :cell_type])
      :na-cells (reduce
                  (fn [na-positions row]
                    (let [positions-in-row
                          (unite-na-in-row properties-list mask-positions row)]
                      (if (not (empty? positions-in-row))
                        (assoc na-positions row positions-in-row)
                        na-positions)))
                  {}
                  ((comp range first :declared-size first) properties-list)))))

(defn- get-mask-positions
  "Returns a list of mask value positions.
      settings: Settings object.
   returns: A list of mask value positions."
  [settings]
  (let [mask (:mask settings)]
    ;; An empty vector makes later row lookups return nil, which unite-na-in-row drops, so no mask
    ;; adds no exclusions.
    (if (nil? mask)
      []
      (map/read-positions mask))))

(defn- create-stat-file
  "Returns a file name and content of the summary statistics file.
      get-content: Method to get file content.
      file-key: A key of file group.
      land-use-name: Land use file name.
      neighbourhood-data: Data about different types of Moore neighbourhood.
   returns: A file name and content of the summary statistics file."
  [get-content file-key land-use-name neighbourhood-data]
  ;; The result is nested as {file-key {file-name content}}; any key other than :csv gets the .tex
  ;; extension, which is how the :text entry becomes a .tex file.
  (hash-map
    file-key
    (hash-map
      (str land-use-name "-neighbourhoods" (if (= :csv file-key) ".csv" ".tex"))
      (get-content neighbourhood-data))))

(defn- get-statistics
  "Returns a collection of the summary statistics files.
      neighbour-matrices: Matrices with neighbour land-use types.
      land-use-name: Land use file name.
   returns: A hash-map of the summary statistics files."
  [neighbour-matrices land-use-name]
  (->>
    ;; Neighbourhood data is computed once and rendered twice, and into merges the two single-key
    ;; maps into {:csv ... :text ...}.
    (sample/get-neighbourhood-data neighbour-matrices)
    ((juxt
       (partial create-stat-file provider/stat-to-csv :csv land-use-name)
       (partial create-stat-file provider/stat-to-latex-tabular :text land-use-name)))
    (into {})))

(defn- get-maps
  "Returns a collection of the map raster files.
      matrices: A hash map of map matrices and file names.
      map-properties: .asc preamble data.
   returns: A hash-map of map raster files."
  [matrices map-properties]
  (->> (:var-matrices matrices)
       ;; adds the land use matrix to the other variable matrices
       (#(apply assoc % (:land-use-matrix matrices)))
       ;; Keys and rendered contents come from the same map, so zipmap keeps each name with its
       ;; raster, and every raster uses the shared preamble.
       ((juxt keys
              (fn[m] (map
                       #(provider/map-to-raster-file % map-properties)
                       (vals m)))))
       (apply zipmap)))

(defn clean
  "Forms a sample of the cleaned .asc map files.

      settings-path: A path to the xml settings file.


  Steps include: 1) filtering of cells,
                 2) transformation of the land use map
                    by counting the number of cells with urban land use
                    in the cell neighbourhood,
                 3) transformation of other maps with log and rescaling to [0,1],
                    if specified.

  1) Excludes cells from every map if
         - a cell value is not defined originally
           (in any of the original maps specified),
         - any value in the cell Moore neighbourhood is not defined originally
           (in any of the original maps specified),
         - a cell belongs to the map-matrix border,
         - a cell is masked in the \"black-list\" file,
         - any value in the cell Moore neighbourhood is masked in the \"black-list\" file.
     \"Black-list\" file should mask cells with \"1\" in order to exclude these cells
     from the resultant maps.

  2) Original land use map should contain 0-1 cell values, where 0 is a non-urban land
     (e.g., vegetation, wetlands, agricultural land and water) and 1 is an urban land
     (e.g., all artificial surfaces).

     Every cell value in the land use map is substituted with the number of cells with
     urban land use in the cell Moore neighbourhood.

  3) If specified, transforms cell values with ln function or rescaling to the [0,1] range.
     Rescaling to the [0,1] range is done using the following transformation:
        x'=(x-x_min)/(x_max-x_min),
     where x is an original value. The minimum and maximum values (x_min, x_max respectively)
     are taken from the original cell values.

     Logarithmic transformation should be specified with 'log' attribute in the settings file.
     Rescaling to [0,1] transformation should be specified with 'unit-rescaling' attribute
     in the settings file.


  In case of valid original maps,
  returns a hash-map of
     a) cleaned .asc files content with file names,
     b) a sorted list of Moore neighbourhoods by their frequency in the land use map
        (in csv and latex formats) with names [\"land-use.asc\"-neighbourhoods.csv] and
        [\"land-use.asc\"-neighbourhoods.tex],
     c) a list of validation warnings.

  Otherwise, returns a list of validation errors.

  ## Usage

    (require '[data-cleaning.land-use-sample :refer :all])

    (clean \"settings.xml\")

  "
  {:arglists '([settings-path])}
  [settings-path]
  ;; Preambles are read before validation because validation works on them and form-preamble-data
  ;; reuses the same map afterwards.
  (let [settings (settings/read-settings settings-path)
        map-properties-per-file (read-properties settings)]
    (->>
      map-properties-per-file
      validation/validate-maps
      ;; Both functions receive the validation result and each returns a map; apply merge at the
      ;; end joins them into one result.
      ((juxt
         #(update (select-keys % [:warnings])
                  :warnings
                  ;; When validation gives no warnings, update calls this with nil and the reduce
                  ;; yields an empty vector, so :warnings is always present.
                  (fn [w] (reduce
                            (fn [warnings next-warning]
                              (conj warnings (provider/convert-to-warning-message next-warning)))
                            []
                            w)))
         ;; With an error, only the converted error message is returned beside the warnings;
         ;; cleaning and transformation run only when :error is nil.
         (fn [p] (let [error (:error p)]
                   (if (not (nil? error))
                     (hash-map :error (provider/convert-to-error-message error))
                     (let [map-properties
                           (form-preamble-data map-properties-per-file (get-mask-positions settings))]
                       (->> ((juxt
                               (fn [matrices] (get-maps matrices map-properties))
                               ;; get-statistics receives the neighbour matrices and the land-use
                               ;; file name, taken as the first item of the land-use pair.
                               (fn [matrices] (apply get-statistics ((juxt :neighbour-matrices
                                                                           (comp first :land-use-matrix))
                                                                      matrices))))
                              (sampling/clean-and-transform map-properties settings))
                            ;; zipmap labels the juxt pair, giving {:maps raster-files :statistics
                            ;; stat-files}.
                            (zipmap [:maps :statistics]))))))))
      (apply merge))))
