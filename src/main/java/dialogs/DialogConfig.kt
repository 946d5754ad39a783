package dialogs

/** A dialog's texts and what its confirm does (AppSupport.showDialog shows it while its state holds true). */
class DialogConfig(val title: String, val message: String, val confirmText: String, val dismissText: String, val onConfirm: () -> Unit)
