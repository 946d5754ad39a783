package models

import app.grok.GrokModel

/** The models the user can chat with, as the chat controller is handed them. */
interface ModelCatalog {
    fun models(): List<GrokModel>
}
