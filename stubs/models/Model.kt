// Stands in for what the mapping lambdas of DispatchFunction1 (kinds 3, 4, 7) produce; not identified beyond its shape.
package models

interface Model
