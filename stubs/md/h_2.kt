// Plain stand-in for the nearest-range value of a lazy layout (LambdaDispatcher kinds 2, 3; internal in foundation).
package md

interface h_2
