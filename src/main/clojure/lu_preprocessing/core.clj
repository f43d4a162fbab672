;; The command-line start: cleans the sample of .asc maps named in the settings file with
;; land-use-sample/clean and, when the maps are valid, writes the cleaned maps, the neighbourhood
;; statistics (CSV and LaTeX) and the region neighbours into lu-preprocessing/ under the working
;; directory, then prints the warnings. Invalid maps only print the errors.
(ns lu-preprocessing.core
  (:require [clojure.java.io :as io]
            [data-cleaning.land-use-sample :as land-use-sample]
            [data-cleaning.settings :as settings]
            [lu-preprocessing.generator :as generator]
            [utilities.writer :as writer])
  (:gen-class))

;; Required positional arguments, each with its help text.
(def ^:private cli-args
  {:required [["settings-path" "Path to the file with settings"]]})

;; Each element of message goes on its own line, so message must be a sequence of lines, as the
;; converted errors and warnings are. A bare string would be printed one character per line,
;; because doseq walks its characters.
(defn- print-message
  "Prints a multiline message.
      message: Validation message."
  [message]
  ;; An empty message prints nothing.
  (doseq [line message]
    (println line)))

;; The entry point checks the argument count and runs the whole cleaning once through
;; land-use-sample/clean. It then either prints the errors or writes every output and prints the
;; warnings. Files are written in a fixed order: cleaned maps, CSV statistics, LaTeX statistics,
;; region neighbours. The warnings come last, so they only appear after every file is on disk.
(defn -main
  "Creates a sample of the cleaned .asc map files.

   Saves results into the bunch of .asc files
   in the root execution directory.

   Arguments: settings-path

   Steps include: 1) filtering of cells,
                  2) transformation of the land use map
                     by counting the number of cells with urban land use
                     in the cell Moore neighbourhood,
                  3) transformation of other maps with log and rescaling to [0,1],
                     if specified,
                  4) creating a matrix of neighbouring regions.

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

      \"Black-list\" file should be specified with 'mask' attribute in the settings file.

   2) Original land use map should contain 0-1 cell values, where 0 is a non-urban land
      (e.g., vegetation, wetlands, agricultural land and water) and 1 is an urban land
      (e.g., all artificial surfaces).

      Every cell value in the land use map is substituted with the number of cells with
      urban land use in the cell Moore neighbourhood.

      Land use map should be specified with 'land-use' attribute in the settings file.

   3) If specified, transforms cell values with ln function or rescaling to the [0,1] range.
      Rescaling to the [0,1] range is done using the following transformation:
         x'=(x-x_min)/(x_max-x_min),
      where x is an original value. The minimum and maximum values (x_min, x_max respectively)
      are taken from the original cell values.

      Logarithmic transformation should be specified with 'log' attribute in the settings file.
      Rescaling to [0,1] transformation should be specified with 'unit-rescaling' attribute
      in the settings file.

   4) Two regions are assumed to be neighbours if any of their cells are neighbours
      (in their Moore neighbourhoods).
      First column of the output contains identifiers of subregions. Every cell value in the row
      (except first cell) contains identifier of the neighbouring region.

      Region map should be specified with 'region' attribute in the settings file.

   In case of valid original maps,
   saves to disk
      a) cleaned .asc files,
            output: lu-preprocessing/[\"land-use.asc\"]
                    lu-preprocessing/[\"region.asc\"]
                    lu-preprocessing/[\"map1.asc\"]
                    lu-preprocessing/[\"map1.asc\"]
                    ...

      b) a sorted list of Moore neighbourhoods by their frequency in the land use map
         (in csv and latex formats),
            output: lu-preprocessing/[\"land-use.asc\"]-neighbourhoods.csv
                    lu-preprocessing/[\"land-use.asc\"]-neighbourhoods.tex,

      c) a csv file with neighbours matrix,
            output: lu-preprocessing/[\"region.asc\"]-neighbours.csv

   prints to terminal
      d) a list of validation warnings.


   Otherwise, prints to terminal a list of validation errors.

   ## Usage

        $ java -jar target/lu-preprocessing-standalone.jar \"settings.xml\"

   ## Example settings.xml

        <?xml version=\"1.0\"?>
        <files>
          <raster path = \"land-use.asc\"
                  group = \"land-use\" />

          <raster path = \"region.asc\"
                  group = \"region\" />

          <raster path = \"map1.asc\" />
          <raster path = \"map2.asc\"
                  transform = \"log\" />
          <raster path = \"map3.asc\"
                  transform = \"unit-rescaling\" />

          <raster path = \"zoning.asc\"
                  group = \"mask\" />

        </files>
  "
  [& args]
  ;; The count must equal the number of required arguments, which is one. So no arguments, or two
  ;; or more, print the usage instead of running.
  (if (= (count args) (count (:required cli-args)))
    ;; The folder name is relative, so outputs land under the current working directory. writer
    ;; creates it on the first write.
    (let [settings-path (first args)
          target-dir "lu-preprocessing"
          result (land-use-sample/clean settings-path)
          maps (:maps result)]
      ;; The error is checked before anything is written. An invalid sample therefore never creates
      ;; lu-preprocessing/, which the test with maps of different widths relies on.
      (if-let [error (:error result)]
        (print-message error)
        (do
          ;; :maps pairs each output file name with its raster lines, header included. Each pair
          ;; becomes one text file, and a name that is already there is overwritten.
          (doseq [[file-name lines] maps]
            (writer/txt-file target-dir file-name lines))
          ;; :csv pairs file names such as "land-use.asc-neighbourhoods.csv" with rows of strings.
          ;; The rows are written through clojure.data.csv, which quotes fields as needed.
          (doseq [[file-name data] (get-in result [:statistics :csv])]
            (writer/csv-file target-dir file-name data))
          ;; :text holds the LaTeX table lines, for example "land-use.asc-neighbourhoods.tex". They
          ;; are written as plain lines.
          (doseq [[file-name lines] (get-in result [:statistics :text])]
            (writer/txt-file target-dir file-name lines))
          ;; Region maps are read from :other, so their cleaned rasters stand in :maps under
          ;; their file names.
          (doseq [path (settings/read-region settings-path)
                  :let [file-name (.getName (io/file path))]
                  [csv-name data] (generator/region-to-neighbours file-name (get maps file-name))]
            ;; generator names the CSV after the region file, so "region.asc" gives
            ;; "region-neighbours.csv". Each region path yields its own neighbour table.
            (writer/csv-file target-dir csv-name data))
          ;; Each warning is itself a sequence of lines, so print-message is called once per
          ;; warning.
          (doseq [warning (:warnings result)]
            (print-message warning)))))
    ;; The first usage line appends each required argument name after the jar name, giving "...
    ;; lu-preprocessing-standalone.jar settings-path". Each following line indents an argument by
    ;; two spaces and adds its help text.
    (print-message (cons (apply str "Usage: java -jar lu-preprocessing-standalone.jar"
                                (map #(str " " (first %)) (:required cli-args)))
                         (map #(str "  " (first %) ": " (second %)) (:required cli-args)))))
  ;; lu-preprocessing.stat computes neighbours with pmap, whose threads would keep the JVM alive.
  (shutdown-agents))
