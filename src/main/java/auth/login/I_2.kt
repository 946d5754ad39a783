package auth.login

/** A login value a mapper receives and drops; not seen beyond its type. */
class I_2
