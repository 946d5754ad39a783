package app.ui.row

/** An item of the attachment row: the attachment itself. */
typealias RowOption = U.i_2
