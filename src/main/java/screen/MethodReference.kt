package screen

import kotlin.jvm.internal.FunctionReferenceImpl
import sharing.ShareViewModel

/**
 * A bound reference to a no-argument method, by kind: 9 is the share view's Continue
 * (ShareViewModel.onContinueClick), 10 its Share (ShareViewModel.onShareClick).
 */
class MethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as ShareViewModel
        if (kind == 9) viewModel.onContinueClick() else viewModel.onShareClick()
        return Unit
    }
}
