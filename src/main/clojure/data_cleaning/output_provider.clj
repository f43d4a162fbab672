;; Turns cleaned map data and validation results into lines of text: .asc raster files, error and
;; warning messages, and CSV or LaTeX tables of Moore neighbourhood frequencies. For a raster, a
;; six-line header is built from the map properties, and then the flat cell vector is cut into rows
;; of the declared column count. For statistics, traverse sorts the entries by frequency, numbers
;; them and works out a rank for each, then passes every entry to a converter that stat-to-csv or
;; stat-to-latex-tabular supplies. The functions share no state and return plain collections of
;; strings.
(ns data-cleaning.output-provider
  (:require [clojure.string :as string]
            [utilities.floating-point-comparison :refer :all]
            [utilities.format :as format]))

; Not available value.
(def ^:private na-value "-9999")

; Delimeter for elements in the .asc file.
(def ^:private delimeter " ")

(defn- into-many-impl
  "Recursive implementation of method
   to successively conjoin collections.
      coll: Accumulated result.
      items: Collections object.
   returns: Successively conjoined collections."
  ;; The single-argument form starts from an empty vector, so the result is always a vector, even
  ;; when no collections are given.
  ([items]
    (into-many-impl [] items))
  ([coll items]
    (loop [coll coll,
           items items]
      (if (empty? items)
          coll
          ;; Each collection's elements are added in order, so the output keeps the order of the
          ;; arguments and of their contents.
          (recur (into coll (first items))
                 (next items))))))

(defn- into-many
  "Returns successively conjoined collections.
      items: Collections object.
   returns: Successively conjoined collections."
  [& items]
  (into-many-impl items))

(defn- to-raster-preamble
  "Returns a collection of lines for the raster preamble data.
      map-properties: .asc preamble data.
   returns: Collection of lines for the raster preamble data."
  [map-properties]
  (let [get-property #(get map-properties %)]
    (into []
          ;; The two-collection map pairs each header key with one value, and it stops at the
          ;; shorter collection, so missing properties drop header lines instead of failing.
          (map #(string/join delimeter [% %2])
               ["ncols"
                "nrows"
                "xllcorner"
                "yllcorner"
                "cellsize"
                "NODATA_value"]
               ;; declared-size is [rows columns]; reversing it puts the column count first to
               ;; match ncols, e.g. [3 4] gives "ncols 4" and "nrows 3", and then the corner's x
               ;; and y fill xllcorner and yllcorner.
               (into-many (vec (reverse (get-property :declared-size)))
                          (get-property :left-bottom-corner)
                          [(get-property :cell-size) na-value])))))

(defn- to-raster-line
  "Returns a line in the raster grid.
      items: Collection of values in the map row.
   returns: A line in the raster grid."
  [items]
  (string/join delimeter
               ;; Missing cells become the no-data marker, integers keep their plain form, and
               ;; other numbers are written with 15 fraction digits (1.1 becomes
               ;; "1.100000000000000"); strings such as "1.0" pass through unchanged.
               (map #(cond (nil? %) na-value
                           (integer? %) (str %)
                           (number? %) (format/double-to-str (double %) 15)
                           :else %)
                    items)))

(defn- to-raster-grid
  "Returns a collection of lines for the raster grid.
      lines: Accumulated lines.
      map-vector: A vector of map cell values.
      number-of-columns: A number of columns in the map.
   returns: A collection of lines for the raster grid."
  [lines map-vector number-of-columns]
  ;; Rows are appended to the existing preamble lines, so the header always comes before the grid.
  ;; If the vector length is not a multiple of the column count, the last row is shorter.
  (loop [lines lines,
         map-vector map-vector]
    (if (empty? map-vector)
        lines
        (recur (conj lines
                     (to-raster-line (take number-of-columns map-vector)))
               (drop number-of-columns map-vector)))))

(defn- convert-to-message
  "Returns a list of strings with validation message and trace.
      message: Validation message.
      type: Validation message type.
   returns: A list of strings with validation message and trace."
  [message type]
  ;; The first line is "<type>: <message>", followed by one line for each trace entry.
  (cons (str type ": " (:message message))
        (map (fn [file-key]
               (str " file " file-key ":\n\t" (get-in message [:trace file-key])))
             ;; Trace keys are sorted so that the file order in the output does not depend on
             ;; hash-map order.
             ((comp sort keys :trace) message))))

(defn- to-cell-plot
  "Returns a tabular cell content for the specified neighbourhood.
      cells: A vector of values in the neighbourhood.
   returns: A tabular cell content with the neighbourhood."
  [cells]
  (concat
    (cons
      " & \\begin{minipage}{7mm}\\baselineskip=0pt"
      ;; Joining the three cell strings with the characters of " \\\\" ends each plot row with a
      ;; LaTeX line break.
      (map #(string/join (concat % " \\\\"))
           ;; partition 3 turns the nine neighbourhood cells into three rows of three and drops any
           ;; incomplete trailing group. Only a value equal to 1 is drawn black; every other value
           ;; is light gray.
           (partition 3 (map #(str "\\textcolor{"
                                   (if (= % 1) "black" "lightgray")
                                   "}{\\rule{2mm}{2mm}}\\hspace{0.3mm}")
                             cells))))
    ["\\end{minipage} "]))

(defn- traverse
  "Traverses through the hash-map with Moore neighbourhood statistics.
      statistics: A hash-map with Moore neighbourhood statistics.
      convert: Method to convert a statistical node.
   returns: Converted Moore neighbourhood statistics."
  [statistics convert]
  ((fn [combinations]
     ;; Each entry is passed to convert as combination, frequency, 1-based position, and rank.
     (map (fn [[combination frequency] index [down up]]
            (convert combination
                     frequency
                     index
                     ;; A frequency shared with no other entry has zero offsets and keeps its
                     ;; position as its rank; tied entries all get the span of positions of their
                     ;; group.
                     (if (= (+ down up) 0)
                         index
                         (str (- index down)
                              "-"
                              (+ index up)))))
          combinations
          (range 1 (inc (count combinations)))
          ; Offsets to the first and last positions within each group of equal frequency.
          (reduce #(concat %1 %2)
                  ()
                  (map (fn [group]
                         (map (fn [index]
                                [(dec index) (- (count group) index)])
                              (range 1 (inc (count group)))))
                       ;; partition-by groups only adjacent equal values, which is enough here
                       ;; because the entries have already been sorted by frequency.
                       (partition-by identity
                                     (map second combinations))))))
   ;; Entries are ordered by descending frequency before numbering, so position 1 is always the
   ;; most frequent combination.
   (sort-by second > statistics)))

(defn- to-percent
  "Returns a value in the percent format.
      total-frequency: A value of total frequency.
      value: Value object.
   returns: A value in the percent format."
  [total-frequency value]
  (str (#(format/double-to-str % 2)
        ;; With a zero total the ratio becomes 0 instead of dividing by zero. Otherwise the share
        ;; is scaled to percent, e.g. 1 of 4 gives 25, which is then formatted with 2 fraction
        ;; digits and suffixed with "%".
        (double (* 100 (#(if (= 0 total-frequency)
                             0
                             (/ % total-frequency))
                        value))))
       "%"))

(defn convert-to-error-message
  "Returns a list of strings with validation error message and trace.
      error: Validation error.
   returns: A list of strings with error message and trace.

  ## Usage

      (require '[data-cleaning.output-provider :refer :all])

      (convert-to-error-message {:message \"error message content\"
                                 :trace {\"name1\"
                                         {:rows 1 :columns [1 2 3]}
                                         \"name2\"
                                         2}})
      => '(\"Error: error message content\"
           \" file name1:\\n\\t{:rows 1, :columns [1 2 3]}\"
           \" file name2:\\n\\t2\")
  "
  [error]
  ;; Thin wrapper that fixes the "Error" label for the shared message builder.
  (convert-to-message error "Error"))

(defn convert-to-warning-message
  "Returns a list of strings with validation warning message and trace.
      warning: Validation warning.
   returns: A list of strings with warning message and trace.

  ## Usage

      (require '[data-cleaning.output-provider :refer :all])

      (convert-to-warning-message {:message \"warning message content\"
                                   :trace {\"name1\"
                                           {:rows 1 :columns [1 2 3]}
                                           \"name2\"
                                           2}})
      => '(\"Warning: warning message content\"
           \" file name1:\\n\\t{:rows 1, :columns [1 2 3]}\"
           \" file name2:\\n\\t2\")
  "
  [warning]
  ;; Thin wrapper that fixes the "Warning" label for the shared message builder.
  (convert-to-message warning "Warning"))

(defn map-to-raster-file
  "Returns a collection of the raster file lines.
      map-vector: A vector of map cell values.
      map-properties: .asc preamble data.
   returns: Collection of the raster file lines.

  ## Usage

      (require '[data-cleaning.output-provider :refer :all])

      (map-to-raster-file [1 nil 2 nil 1 1.1 1 7 nil 1 \"1.0\" 1.0]
                          {:declared-size [3 4]
                           :cell-size 200.0
                           :left-bottom-corner [1.0 2.0]})
      => [\"ncols 4\"
          \"nrows 3\"
          \"xllcorner 1.0\"
          \"yllcorner 2.0\"
          \"cellsize 200.0\"
          \"NODATA_value -9999\"
          \"1 -9999 2 -9999\"
          \"1 1.100000000000000 1 7\"
          \"-9999 1 1.0 1.000000000000000\"]
  "
  [map-vector map-properties]
  (to-raster-grid (to-raster-preamble map-properties)
                  map-vector
                  ;; The second element of declared-size is the column count, which sets how many
                  ;; cells go on each grid line.
                  (second (:declared-size map-properties))))

(defn stat-to-csv
  "Returns a csv content with frequency
   for each Moore neighbourhood.
      statistics: A hash-map with Moore neighbourhood statistics.
   returns: A csv content.

  ## Usage

      (require '[data-cleaning.output-provider :refer :all])

      (stat-to-csv {[9 8 7 6 5 4 3 2 1] 2
                    [1 2 3 4 5 6 7 8 9] 3
                    [1 1 1 1 1 1 1 1 1] 1
                    [0 0 0 0 0 0 0 0 0] 2})
      => '([\"No.\"
            \"Left-upper\" \"Center-upper\" \"Right-upper\"
            \"Left-middle\" \"Center-middle\" \"Right-middle\"
            \"Left-lower\" \"Center-lower\" \"Right-lower\"
            \"Rank\" \"Frequency\"]
           [\"1\" \"1\" \"2\" \"3\" \"4\" \"5\" \"6\" \"7\" \"8\" \"9\" \"1\" \"3\"]
           [\"2\" \"9\" \"8\" \"7\" \"6\" \"5\" \"4\" \"3\" \"2\" \"1\" \"2-3\" \"2\"]
           [\"3\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"0\" \"2-3\" \"2\"]
           [\"4\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"1\" \"4\" \"1\"])
  "
  [statistics]
  ;; The header's nine cell names follow the row-major order of a combination vector, from the
  ;; upper-left cell to the lower-right one.
  (cons ["No."
         "Left-upper"
         "Center-upper"
         "Right-upper"
         "Left-middle"
         "Center-middle"
         "Right-middle"
         "Left-lower"
         "Center-lower"
         "Right-lower"
         "Rank"
         "Frequency"]
        (traverse statistics
                  (fn [combination frequency index rank]
                    ;; Every field, including the index, the rank span and the frequency, is
                    ;; converted to a string, so each row is a uniform vector of strings.
                    (vec (map str
                              (concat [index] combination [rank] [frequency])))))))

(defn stat-to-latex-tabular
  "Returns a latex tabular content with frequency
   for each Moore neighbourhood.
      statistics: A hash-map with Moore neighbourhood statistics.
   returns: A content of latex tabular section.

  ## Usage

      (require '[data-cleaning.output-provider :refer :all])

      (stat-to-latex-tabular {[1 1 0 0 1 0 0 0 1] 3})
      => [\"1\"
          \" & \\begin{minipage}{7mm}\\baselineskip=0pt\"
          \"\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm} \\\\\"
          \"\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm} \\\\\"
          \"\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{lightgray}{\\rule{2mm}{2mm}}\\hspace{0.3mm}\\textcolor{black}{\\rule{2mm}{2mm}}\\hspace{0.3mm} \\\\\"
          \"\\end{minipage} \"
          \"& 1 & 3 \\vspace{2mm} \\\\\"]
  "
  [statistics]
  ((comp vec flatten)
   ;; Each entry produces its index, the three plot rows, and a closing line; flatten then merges
   ;; all entries into a single vector of tabular lines.
   (traverse statistics
             #(concat [(str %3)]
                      (to-cell-plot %)
                      ;; Reversing [rank frequency] and then consing each item onto the list gives
                      ;; "& <rank> & <frequency> \\vspace{2mm} \\\\", which puts rank before
                      ;; frequency as the last columns of the row.
                      (vector (string/join (into '("\\vspace{2mm} \\\\")
                                                 (reverse (map (fn [value]
                                                                 (str "& "
                                                                      value
                                                                      " "))
                                                               (vector %4 %2))))))))))
