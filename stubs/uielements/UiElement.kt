// Stands in for the element that the constructor of DispatchFunction1's kind 17 takes (and does not keep); not identified beyond its shape.
package uielements

interface UiElement
