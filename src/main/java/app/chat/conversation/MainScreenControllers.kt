package app.chat.conversation

import app.main.MainRef

/** The conversation's main child made last. */
fun MainScreenController(): MainScreenController.Child = MainRef.latest!!
