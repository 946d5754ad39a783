package grok.tasks

/** A task as a task response carries it ([a]). */
class E_2(@JvmField val a: GrokTask)
