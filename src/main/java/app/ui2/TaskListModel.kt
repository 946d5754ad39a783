package app.ui2

import app.task.TaskList

/** What the tasks screen shows: the user's tasks. */
class TaskListModel(val tasks: TaskList)
