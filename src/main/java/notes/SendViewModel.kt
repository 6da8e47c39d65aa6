package notes

/** The self-send view model under the name TaskCoroutine case 20 uses; one class, detail's. */
typealias SendViewModel = detail.EntryViewModel
