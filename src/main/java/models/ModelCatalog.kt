package models

/** The models the user can chat with, as the chat controller is handed them. */
interface ModelCatalog
