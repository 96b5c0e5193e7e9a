package xyz.fenvaria.messenger.adapter.view_holder

/**
 * Represents a tab in the folder tab bar.
 */
sealed class Tab {
    object All : Tab()
    object CreateFolder : Tab()
    /**
     * A data class, so two FolderTabs with the same folderId are equal; All and CreateFolder are
     * singletons.
     */
    data class FolderTab(val folderId: Long) : Tab()
}
