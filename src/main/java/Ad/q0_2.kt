package Ad

import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references with one argument; [kind] picks the call. */
class q0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            11 -> (receiver as T.c_2).onPageSelected(p1 as Int)
            18 -> (receiver as g0.n).onTitleChange(p1 as String)
            19 -> (receiver as g0.n).onRecurrenceTypeChange(p1 as tasks.upsert.RecurrenceKind)
            20 -> (receiver as g0.n).onRecurrenceChange(p1 as GrokTaskRecurrence)
            21 -> (receiver as g0.n).onPromptChange(p1 as String)
            22 -> (receiver as g0.n).onModelModeChange(p1 as GrokTaskSettings.Mode)
            23 -> (receiver as g0.n).onPushNotificationsSettingChange(p1 as Boolean)
            24 -> (receiver as g0.n).onEmailNotificationsSettingChange(p1 as Boolean)
            26 -> (receiver as app.camera.bind.u_2).onPinchToZoom(p1 as Float)
            27 -> (receiver as app.camera.bind.u_2).flipCamera(p1 as androidx.lifecycle.LifecycleOwner)
        }
        return Unit
    }
}
