;; Normalises the decimal separator of a formatted number, whatever the locale wrote there.
(ns utilities.string-formatter
  (:require [clojure.string :as string]))

;; Every character other than a digit, '+' or '-' becomes a point, not just the first one. So the
;; input is expected to carry at most one separator of any kind, as the formatted output of
;; double-to-str does.
(defn to-numeric
  "Changes decimal separator in string numeric value to point.

   Arguments: value

   It is expected that [value] matches [+-]([0-9]*[decimal-separator])?[0-9]+
   where decimal-separator can be any char except [0-9], + and -.

   Returns numeric string with point as decimal separator, which matches [+-]([0-9]*[.])?[0-9]+

   ## Usage

      (require '[utilities.string-formatter :refer :all])

      (to-numeric \"123,567\")
      => \"123.567\"

      (to-numeric \"-5,89\")
      => \"-5.89\"

      (to-numeric \"1\")
      => \"1\"

      (to-numeric \",02\")
      => \".02\"

      (to-numeric \"+8,2\")
      => \"+8.2\"

      (to-numeric \"-1\")
      => \"-1\"

      (to-numeric \"5,\")
      => \"5.\"

      (to-numeric \"4;5\")
      => \"4.5\"
  "
  [value]
  ;; For example, "-5,89" keeps '-', 5, 8 and 9 and turns ',' into '.', giving "-5.89". "4;5" gives
  ;; "4.5" the same way.
  (string/replace value #"[^0-9+\-]" "."))
