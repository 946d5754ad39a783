package tasks.upsert

/** The task editor. */
interface UpsertComponent

/** What the task editor is opened with. */
interface TaskUpsertConfig

/** What the task editor works with. */
interface TaskUpsertDependencies
