;; Creates a temp file with the given suffix, deleted when the JVM exits.
(ns test-helpers.files
  (:require [clojure.string :as string]))

(defn temp-file
  "Writes the lines into a new temporary file and returns its path."
  [suffix lines]
  (let [file (java.io.File/createTempFile "lu-test" suffix)]
    (.deleteOnExit file)
    ;; The lines are joined with "\n", so the file has no trailing newline.
    (spit file (string/join "\n" lines))
    (.getPath file)))
