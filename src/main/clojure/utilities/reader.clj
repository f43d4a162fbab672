;; Reads input files: a text file as a vector of its lines, and an XML file as the element tree
;; that clojure.xml builds, with :tag, :attrs and :content keys.
(ns utilities.reader
  (:require [clojure.java.io :as io]
            [clojure.xml :as xml]))

(defn read-file
  "Reads entire text file.

   Arguments: file-name

   File is read from [file-name].
   Returns text by lines.

   ## Usage

      (require '[utilities.reader :refer :all])

      (read-file \"map.asc\")
  "
  [file-name]
  (with-open [reader (io/reader file-name)]
    (vec (line-seq reader))))

(defn read-xml-file
  "Reads xml file.

   Arguments: path

   File is read from [file-name].
   Returns xml file content.

   ## Usage

      (require '[utilities.reader :refer :all])

      (read-xml-file \"settings.xml\")
  "
  [path]
  ;; A java.io.File is parsed as a file; a plain string would be taken as a URI.
  (xml/parse (io/file path)))
