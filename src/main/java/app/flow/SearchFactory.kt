package app.flow

/** Makes the flow's search child from [services]. */
class SearchFactory(val services: SearchServices)
