// Plain stand-in for a merged listener class of Firebase Messaging (kind 13: a task's completion, told to its component host) under an obfuscated name.
package com.google.firebase.messaging

import activity.ComponentHost
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class k_2(@JvmField val kind: Int, @JvmField val host: ComponentHost) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) = host.onComplete(task)
}
