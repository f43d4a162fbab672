;; Reads .asc grid maps named in a settings map, masks their n/a cells and builds the matrices used
;; for sampling. read-and-filter returns a pair for each file: one copy masked with that file's own
;; n/a cells and one masked with the shared :na-cells. clean-and-transform uses the land-use pair
;; to build neighbour layers, returning them both as they are and summed. Each map under :other
;; goes through spatial-maps/transform with its operation id.
(ns data-cleaning.sampling
  (:require [clojure.java.io :as io]
            [data-cleaning.filter :as filter]
            [data-cleaning.map :as map]
            [data-cleaning.spatial-maps :as spatial-maps]))

(defn- get-file-name
  "Returns file name from the specified path.
      path: Path to the file.
   returns: File name with extension."

  [path]

  (.getName (io/file path)))


(defn- get-columns
  "Returns a number of map columns.
      map-properties: Map properties.
   returns: A number of map columns."

  [map-properties]

  ;; :declared-size holds two numbers and the second is read as the column count, so [5 4] gives 4.
  (second (:declared-size map-properties)))


(defn- read-and-filter

  "Reads and filters a map.
      path: Path to the map file.
      map-properties: Map properties.
   returns: Original and filtered maps."

  [path map-properties]

  ;; juxt runs both maskers on the same raw map, column count and shared n/a cells and returns
  ;; [own-masked shared-masked]. Callers treat the first as the original map and the second as the
  ;; cleaned one.
  ((juxt (fn [raw-map cols _]
           (filter/mask-only-na-cells raw-map
                                      cols
                                      ;; This masker ignores the n/a cells passed in and rereads
                                      ;; the properties of the file at path, so only that file's
                                      ;; own n/a cells apply.
                                      (:na-cells
                                        (map/read-properties
                                          path))))
         filter/mask-na-cells)
    (map/read-map path)
    (get-columns map-properties)
    (:na-cells map-properties)))


(defn clean-and-transform

  "Cleans .asc files content. Applies transformation to the cleaned cell values,
   if specified.

      map-properties: Preamble data with n/a positions.
      settings: Settings object.

   Excludes cells from every map if
        - a cell value is not defined,
        - any value in the cell Moore neighbourhood is not defined,
        - a cell belongs to the map-matrix border.

   Land use map should contain 0-1 cell values, where 0 is a non-urban land
   (e.g., vegetation, wetlands, agricultural land and water) and 1 is an urban land
   (e.g., all artificial surfaces).

   Every cell value in the land use map is substituted with the number of cells with
   urban land use in the cell Moore neighbourhood.


   Additionally, returns a set of the 9 .asc maps content for each of the cell in the
   Moore neighbourhood.


   If specified, transforms cell values with ln function or rescaling to the [0,1] range
   from an original map.
   Rescaling to the [0,1] range is done using the following transformation:
        x'=(x-x_min)/(x_max-x_min),
   where x is an original value. The minimum and maximum values (x_min, x_max respectively)
   are taken from the original cell values.

   Logarithmic transformation should be specified with 'log' attribute
   in the settings file.
   Rescaling to [0,1] transformation should be specified with 'unit-rescaling' attribute
   in the settings file.

   returns: A hash-map of cleaned .asc files content with the original file names.
            Keys include :land-use-matrix, :neighbour-matrices, :var-matrices categories.

   ## Usage

      (require '[data-cleaning.sampling :refer :all])

      (clean-and-transform {:na-cells {0 [0]}
                            :declared-size [5 4]}
                           {:land-use \"land_use.asc\"
                            :other {\"self.asc\" :identity
                                    \"unit.asc\" :unit-rescaling
                                    \"log.asc\" :log}})
  "

  [map-properties settings]

  (assoc
    (zipmap
      [:land-use-matrix
       :neighbour-matrices]
      ;; juxt turns the layer sequence into a pair: the named sum and the unchanged layers. zipmap
      ;; binds them to :land-use-matrix and :neighbour-matrices in that order.
      ((juxt (fn [layers]

               ;; Sums the neighbour layers cell by cell; nil where any layer has no value
               [(get-file-name (:land-use settings))
                ;; apply map walks all layers in step, so the summed sequence is as long as the
                ;; shortest layer.
                (apply map
                       (fn [& values]
                         ;; For example, values 1, 0 and 1 at a cell sum to 2, while 1, nil and 1
                         ;; give nil because the if has no else branch.
                         (if (not-any? nil? values)
                           (apply + values)))
                       layers)])
             identity)

        ;; The layer builder takes the cleaned map first and the original second, the reverse of
        ;; the destructuring order.
        (let [[land-use-map cleaned-land-use-map] (read-and-filter
                                                    (:land-use settings)
                                                    map-properties)]

          (spatial-maps/form-binary-layers-for-neighbour-cells cleaned-land-use-map
                                                               land-use-map
                                                               (get-columns
                                                                 map-properties)))))

    :var-matrices
    ;; Keys are bare file names, so two paths that end in the same name collapse into one entry,
    ;; and into keeps the later one.
    (into
      {}
      ;; Each :other entry pairs a path with an operation id, which is passed unchanged to
      ;; spatial-maps/transform.
      (map (fn [[path operation-id]]

             (let [[original-map cleaned-map] (read-and-filter path
                                                               map-properties)]
               [(get-file-name path)
                (spatial-maps/transform cleaned-map
                                        original-map
                                        operation-id)]))
           (:other settings)))))
