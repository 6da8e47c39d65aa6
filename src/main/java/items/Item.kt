package items

/** An item row shows a note sent to the account's devices. */
typealias Item = model.InboxItem
