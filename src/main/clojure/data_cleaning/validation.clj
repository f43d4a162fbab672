;; Checks that preamble data from several .asc grid files is consistent within each file and across
;; files; the input maps each file name to its properties map. validate-maps runs the blocking
;; checks in order through validate-successively and stops at the first failure. The first check
;; compares each file's row and column counts with its declared size, and the second requires the
;; same size, cell size and lower-left corner in every file. Each check builds its failure through
;; apply-validation, which computes the trace only when the check fails. Matching NA positions are
;; checked only when no error occurred, and a mismatch is reported as a warning.
(ns data-cleaning.validation)

(defn- apply-validation
  "Applies a validation rule.
      validate: Method to apply validation rule.
      error-message: Validation error message.
      get-trace: Method to get trace in case of validation failure.
   returns: nil, if validation was passed successfully;
            otherwise, validation message and trace."
  [validate error-message get-trace]
  ;; The trace thunk is called only on failure, so the per-file trace is never built when a check
  ;; passes.
  (if (validate)
    nil
    {:message error-message :trace (get-trace)}))

(defn- declared-map-size-valid?
  "Indicates whether map structure is valid for the declared map size.
      map-properties: Map properties.
   returns: False, if number of rows doesn't equal declared one,
            or number of columns in each rows doesn't equal declared one;
            otherwise, true."
  [map-properties]
  ;; :declared-size is [row-count column-count]; :rows holds one column count per row, as the trace
  ;; in validate-declared-map-sizes reports it.
  (let [size (:declared-size map-properties)
        rows (:rows map-properties)]
    (and (= (first size) (count rows))
         ;; Every row must have the same column count as the first row. With declared [3 2] and
         ;; rows [2 1 2], the row count 3 matches but this test fails.
         (every? #(= (first rows) %) rows)
         ;; With an empty :rows, (first rows) is nil, so this holds only if the declared column
         ;; count is nil too.
         (= (second size) (first rows)))))

(defn- validate-declared-map-sizes
  "Validates whether declared map sizes are valid.
      map-properties-per-file: Collection of .asc preamble data per file.
   returns: Validation error, if declared map sizes are invalid;
            otherwise, nil."
  [map-properties-per-file]
  ;; Iterating the map yields [file properties] pairs, and only files that fail the size check are
  ;; kept.
  (let [invalid-maps (filter #(not (declared-map-size-valid? (second %))) map-properties-per-file)]
    (apply-validation #(empty? invalid-maps)
                      "Declared number of rows and columns doesn't fit data."
                      #(zipmap (map first invalid-maps)
                               ;; The trace maps each failing file to its actual row count and
                               ;; per-row column counts. For example, declared [1 1] with rows [1
                               ;; 1] gives {:rows 2 :columns [1 1]}.
                               (map (fn [[_ map-properties]]
                                      (let [rows (:rows map-properties)]
                                        {:rows (count rows) :columns rows})) invalid-maps)))))

(defn- validate-equality
  "Validates whether selected properties in the maps are identical.
      map-properties-per-file: Collection of .asc preamble data per file.
      property-keys: Keys of selected properties.
      error-message: Validation error message.
      get-trace-record: Method to get trace record for the map file.
    returns: Vaildation error, if selected properties in the maps
             are not identical;
             otherwise, nil."
  [map-properties-per-file property-keys error-message get-trace-record]
  ;; Only the selected keys are compared, so files that differ in other properties still pass.
  (let [properties-per-file (map #(select-keys (second %) property-keys) map-properties-per-file)]
    ;; Each file is compared with the first one, and an empty collection passes. The trace lists
    ;; every file, not only the differing ones.
    (apply-validation #(every? (fn [properties] (= properties (first properties-per-file))) properties-per-file)
                      error-message
                      #(into {} (map (fn [[file map-properties]] [file (get-trace-record map-properties)])
                                     map-properties-per-file)))))

(defn- validate-general-properties
  "Validates whether map general properties are identical.
      map-properties-per-file: Collection of .asc preamble data per file.
   returns: Validation error with general properties per file,
            if they are not identical;
            otherwise, nil."
  [map-properties-per-file]
  (validate-equality map-properties-per-file
                     [:declared-size :cell-size :left-bottom-corner]
                     "Grid declaration is different in the source maps."
                     #(let [size (:declared-size %)]
                        (conj (hash-map :rows (first size)
                                        :columns (second size))
                              (select-keys % [:cell-size :left-bottom-corner])))))

(defn- validate-na-values
  "Validates whether na value positions are identical in maps.
      map-properties-per-file: Collection of .asc preamble data per file.
   returns: Validation error with na value count,
            if their positions are not identical;
            otherwise, nil."
  [map-properties-per-file]
  ;; The whole :na-cells value is compared. The trace gives only each file's total NA count, the
  ;; sum of the sizes of the values in its :na-cells map.
  (validate-equality map-properties-per-file
                     [:na-cells]
                     "NA value positions are different in the source maps."
                     #(reduce (fn [seed row] (+ seed (count (second row)))) 0 (:na-cells %))))

(defn- validate-successively
  "Applies validation methods successively.
   Interupts validation if some validation method was not passed.
      map-properties-per-file: Collection of .asc preamble data per file.
      validation-methods: Collection of validation methods.
   returns: Validation error, if some validation method was not passed;
            otherwise, nil."
  [map-properties-per-file & validation-methods]
  ;; Methods run in the given order, and later methods never run once one returns an error. At
  ;; least one method must be given, because the first is called before the code checks for more.
  (loop [validation-methods validation-methods]
    (let [error ((first validation-methods) map-properties-per-file)
          rest-methods (next validation-methods)]
      ;; next gives nil when no methods remain, so the loop ends with the last result, which is nil
      ;; when every check passed.
      (if (or (not (nil? error)) (nil? rest-methods))
        error
        (recur rest-methods)))))

(defn- validate-warnings
  "Applies validation methods to get warnings.
      map-properties-per-file: Collection of .asc preamble data per file.
      error: Validation error.
   returns: Empty list, if validation error was encountered
            or no warnings were returned;
            otherwise, validation warnings."
  [map-properties-per-file error]
  ;; When a blocking error exists, an empty vector is returned, so warnings appear only alongside a
  ;; passing validation.
  (if (not (nil? error))
    []
    ;; A non-nil result from a warning method is appended and a nil result is dropped, so the
    ;; vector is empty when every warning check passes.
    (reduce (fn [warnings method]
              (if-let [warning (method map-properties-per-file)]
                (conj warnings warning)
                warnings))
            []
            (list validate-na-values))))

(defn validate-maps
  "Validates .asc preamble data.
      map-properties-per-file: Collection of .asc preamble data per file.
   returns: Validation errors, if maps are inconsistent.
            Otherwise, nil.

  ## Usage

      (require '[data-cleaning.validation :refer :all])

      (results (validate-maps {\"1.asc\"
                               {:declared-size [1 1]
                                :rows [1 1]
                                :cell-size 1.0
                                :left-bottom-corner [1.0 1.0]
                                :na-cells {}}
                               \"2.asc\"
                               {:declared-size [1 1]
                                :rows [1]
                                :cell-size 1.0
                                :left-bottom-corner [1.0 1.0]
                                :na-cells {}}
                               \"3.asc\"
                               {:declared-size [3 2]
                                :rows [2 1 2]
                                :cell-size 1.0
                                :left-bottom-corner [1.0 1.0]
                                :na-cells {}}}))
      (get results :error)
      => {:message \"Declared number of rows and columns doesn't fit data.\"
          :trace {\"1.asc\" {:rows 2 :columns [1 1]}
                  \"3.asc\" {:rows 3 :columns [2 1 2]}}}
  "
  [map-properties-per-file]
  ;; The per-file size check runs before the cross-file comparison, so a malformed file is reported
  ;; with the size message rather than the grid-declaration one.
  (let [error (validate-successively map-properties-per-file
                                     validate-declared-map-sizes
                                     validate-general-properties)]
    ;; The result is always a map with both keys. When the maps agree, :error is nil and :warnings
    ;; is an empty vector.
    (hash-map :error error
              :warnings (validate-warnings map-properties-per-file error))))
