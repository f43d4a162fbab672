;; Writes output files into a target folder, creating it when missing: rows of strings as CSV with
;; clojure.data.csv, or lines as plain text. Both return the absolute path of the folder.
(ns utilities.writer
  (:require [clojure.data.csv :as csv]
            [clojure.java.io :as io]))

;; This is shared by csv-file and txt-file. Each one passes a function that receives the opened
;; writer, so folder creation and closing live in one place. The return value is the folder path,
;; not the file path.
(defn- write-file
  "Creates the target folder, if missing, and writes the file through the specified method.
      target-dir: Target folder.
      file-name: File name.
      write: Method to write the content with a writer.
   returns: An absolute path to the target folder."
  [target-dir file-name write]
  ;; The file name is resolved inside target-dir. A name that carries its own subfolders is created
  ;; under target-dir as well.
  (let [file (io/file target-dir file-name)]
    ;; This creates target-dir and any missing parents, including several nested levels. It must
    ;; run before the writer opens, or the missing folder makes opening the file fail.
    (io/make-parents file)
    ;; with-open closes the file even when write throws. io/writer without :append truncates any
    ;; existing file, so each call replaces the content.
    (with-open [writer (io/writer file)]
      (write writer))
    (.getAbsolutePath (io/file target-dir))))

;; Each inner sequence becomes one line, and a field holding a comma is quoted. For example ["a"
;; "b,c"] is written as a,"b,c".
(defn csv-file
  "Writes data to a csv file.

   Arguments: target-dir
              file-name
              data

   If [target-dir] does not exists, it is created before saving.

   File content in [data] should be represented as a sequence of sequences of strings.
   The data is stored by rows.

   File is saved to [target-dir]/[file-name].
   Returns an absolute path to the [target-dir].

   ## Usage

      (require '[utilities.writer :refer :all])

      (csv-file \"folder\"
                \"file.csv\"
                [[\"header 1\" \"header 2\"]
                 [\"row_1_col_1\" \"row_1_col_2\"]
                 [\"row_2_col_1\" \"row_2_col_2\"]])
  "
  [target-dir file-name data]
  (write-file target-dir file-name #(csv/write-csv % data)))

(defn txt-file
  "Writes data to a text file.

   Arguments: target-dir
              file-name
              lines

   If [target-dir] does not exists, it is created before saving.

   File content in [lines] should be represented as a sequence of strings.

   File is saved to [target-dir]/[file-name].
   Returns an absolute path to the [target-dir].

   ## Usage

      (require '[utilities.writer :refer :all])

      (txt-file \"folder\"
                \"file.asc\"
                [\"line 1\"
                 \"line 2\"
                 \"line 3\"])"
  [target-dir file-name lines]
  (write-file target-dir file-name
              (fn [^java.io.Writer writer]
                (doseq [line lines]
                  ;; str turns non-string items into text, and nil becomes an empty line.
                  (.write writer (str line "\n"))))))
