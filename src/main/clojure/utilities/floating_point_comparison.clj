;; Compares doubles with a tolerance: two values are equal when their absolute difference, or their
;; difference relative to the larger magnitude, is at most epsilon. double= also compares sequences
;; element by element. The ordering functions build on that equality: double> swaps its arguments
;; into double<, and the or-equal forms negate the strict ones.
(ns utilities.floating-point-comparison
  (:require [clojure.math.numeric-tower :as math]))

;; One tolerance serves both the absolute and the relative check, so changing it shifts every
;; comparison here.
(def ^:private epsilon 1e-8)

(defn- relative-diff
  "Returns difference between the first double number
   and the second double number relative to their maximum.
      x: Double number value.
      y: Double number value.
   returns: Difference between two double numbers relative to their maximum."
  [x y]
  ;; The result is signed and positive when x is larger; for example, x=2 and y=1 gives (2-1)/2 =
  ;; 0.5.
  (/ (- x y) (max (math/abs x) (math/abs y))))

(defn double=
  "Determines whether two double numbers (or vectors of double numbers) are equal.
      x: A vector of double numbers or single value.
      y: A vector of double numbers or single value.
   returns: True if the specified double numbers (or vectors of double numbers) are equal.
            Otherwise, false."
  [x y]
  (if
    (or (nil? x) (nil? y)) false ; Return false immediately if any argument is nil

    (if
      (and (number? x) (number? y)) ; Check if both arguments are numbers
      ;; recur re-enters double= with one-element vectors, so scalars go through the sequence path.
      (recur [x] [y]) ; Both are numbers, wrap them in vectors and process

      (if
        (not= (count x) (count y)) false ; Different lengths, NOT equal

        (if
          (empty? x) true ; Both empty, vectors are equal

          (let
            [number1 (first x)
             number2 (first y)
             nearly-equal? (if
                             (<=
                              (math/abs (- number1 number2))
                              epsilon)
                             true
                             ;; The relative test covers large magnitudes: 1e9 and 1e9+1
                             ;; differ by 1 absolutely but by about 1e-9 relatively, so they
                             ;; count as equal.
                             (<=
                              (math/abs (relative-diff number1 number2))
                              epsilon))]
            (if
              nearly-equal?
              (recur (rest x) (rest y))
              false)))))))

(defn double<
  "Determines whether the first double argument is less than the second one.
      x: Double number value.
      y: Double number value.
   returns: True if the first double number is less than the second one.
            Otherwise, false."
  [x y]
  (if
    (double= x y)
    false
    ;; Equality is checked first, so values within tolerance return false; for example, x=1 and y=2
    ;; gives 0.5, which exceeds epsilon.
    (> (relative-diff y x) epsilon)))

(defn double>
  "Determines whether the first double argument is greater than the second one.
      x: Double number value.
      y: Double number value.
   returns: True if the first double number is greater than the second one.
            Otherwise, false."
  [x y]
  (double< y x))

(defn double<=
  "Determines whether the first double argument is less than or equal to the second one.
      x: Double number value.
      y: Double number value.
   returns: True if the first double number is less than or
            equal to the second one. Otherwise, false."
  [x y]
  ;; Because this negates the strict test, nearly equal values count as <=.
  (not (double> x y)))

(defn double>=
  "Determines whether the first double argument is greater than or equal to the second one.
      x: Double number value.
      y: Double number value.
   returns: True if the first double number is greater than or
            equal to the second one. Otherwise, false."
  [x y]
  (not (double< x y)))
