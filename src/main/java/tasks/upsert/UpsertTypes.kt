package tasks.upsert

import kotlinx.datetime.Clock

/** The task editor. */
interface UpsertComponent

/** What the task editor is opened with. */
interface TaskUpsertConfig

/** What the task editor works with. */
interface TaskUpsertDependencies

/** The clock the task editor dates a new task's schedule by. */
typealias TaskRepository = Clock
