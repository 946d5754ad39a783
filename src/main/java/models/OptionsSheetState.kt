package models

import options.SheetOption

/** An options sheet's state: the options it offers, in order. */
data class OptionsSheetState(val options: List<SheetOption>)
