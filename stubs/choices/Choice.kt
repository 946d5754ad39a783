// Stands in for one option of the choice list (DispatchFunction1 kind 6); not identified beyond its shape.
package choices

interface Choice
