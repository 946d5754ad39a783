package stats

/** The statistics of a voice session's connection that the controller offers its screen; none is read yet. */
class ConnectionStats
