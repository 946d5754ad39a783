// Stands in for the item selection and the choice list that library lambdas of DispatchFunction1 (kinds 6, 7) read; not identified beyond their shape.
package selection

import choices.Choice

class Selection(val items: List<Any?>)

interface Choices {
    val options: List<Any?>
    val fallback: Choice
}
