package app.chat.conversation

import app.main.MainRef

/** The conversation's main child, made from its context and services. */
fun MainScreenController(main: MainRef): MainScreenController.Child = main
