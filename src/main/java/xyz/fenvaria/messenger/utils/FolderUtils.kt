/*
 * Shows the dialogs that create and edit folders. bindDialog builds both from one layout: a name
 * field above a list of every conversation, with the folder's current members preselected. On
 * confirm the name is stored, and saveConversations moves conversations into or out of the folder
 * by comparing the stored data with the adapter's selection. The static handlers read their views
 * back from the dialog by id.
 */
package xyz.fenvaria.messenger.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AlertDialogBuilder
import unnamed.FolderDialogClickListener
import xyz.fenvaria.messenger.adapter.ConversationsForFolderAdapter
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.model.Folder
import xyz.fenvaria.messenger.shared.databinding.DialogEditFolderBinding

/**
 * The prompts that create a folder and edit one: its name and the conversations filed in it.
 */
object FolderUtils {

    fun promptCreateNewFolder(activity: FragmentActivity, onCreated: (Folder) -> Unit) {
        // A null folder means nothing is preselected.
        val binding = bindDialog(activity, null)
        AlertDialogBuilder(activity)
                .setTitle(R.string.create_folder)
                .setView(binding.root)
                .setPositiveButton(R.string.create) { dialog, _ ->
                    val name = binding.editText.text.toString().trim()
                    // A folder needs a name; without one nothing is made.
                    if (name.isNotEmpty()) {
                        // The folder is inserted before its conversations are filed under its id,
                        // and the caller hears of it last.
                        val folder = Folder().apply { this.name = name }
                        DataSource.insertFolder(activity, folder)
                        saveConversations(activity, folder, binding.conversationList)
                        onCreated(folder)
                    }
                    // The dialog closes in either case, so an empty name also drops the
                    // conversations that were chosen.
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    fun promptEditFolder(activity: FragmentActivity, folder: Folder, onEdited: () -> Unit) {
        val binding = bindDialog(activity, folder)
        // The current name is filled in, so leaving the field alone keeps it.
        binding.editText.setText(folder.name)
        AlertDialogBuilder(activity)
                .setTitle(R.string.edit_folder)
                .setView(binding.root)
                .setPositiveButton(R.string.save, FolderDialogClickListener(activity, folder, onEdited, 0))
                .setNeutralButton(R.string.delete_folder, FolderDialogClickListener(activity, folder, onEdited, 1))
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Saves the edited name (a blank one keeps the old) and which conversations are in the folder.
     */
    @JvmStatic
    fun onPrimaryFolderDialogClick(context: Context, folder: Folder, callback: () -> Unit,
                                   dialog: DialogInterface, which: Int) {
        val view = (dialog as Dialog)
        // edit_text and conversation_list are the ids behind the binding's editText and
        // conversationList, so these lookups find the views bindDialog set up; a missing view
        // gives null.
        val name = view.findViewById<EditText>(R.id.edit_text)?.text?.toString()?.trim()
        if (!name.isNullOrEmpty()) {
            folder.name = name
        }
        DataSource.updateFolder(context, folder)
        // Without the list, only the name is saved.
        view.findViewById<RecyclerView>(R.id.conversation_list)?.let { saveConversations(context, folder, it) }
        callback()
    }

    /**
     * Deletes the folder; its conversations stay, in no folder.
     */
    @JvmStatic
    fun onSecondaryFolderDialogClick(context: Context, folder: Folder, callback: () -> Unit,
                                     dialog: DialogInterface, which: Int) {
        // The callback runs once the delete has been issued.
        DataSource.deleteFolder(context, folder.id)
        callback()
    }

    private fun bindDialog(activity: FragmentActivity, folder: Folder?): DialogEditFolderBinding {
        val binding = DialogEditFolderBinding.inflate(LayoutInflater.from(activity))
        val conversations = DataSource.getConversationsAsList(activity)
        // Example: editing folder 3 preselects every conversation whose folderId is 3. For a new
        // folder the filter is always false, so the set is empty.
        val selected = conversations.filter { folder != null && it.folderId == folder.id }.map { it.id }.toSet()
        binding.conversationList.layoutManager = LinearLayoutManager(activity)
        binding.conversationList.adapter = ConversationsForFolderAdapter(conversations, selected)
        return binding
    }

    private fun saveConversations(context: Context, folder: Folder, list: RecyclerView) {
        // Nothing is saved unless the list still holds this adapter.
        val adapter = list.adapter as? ConversationsForFolderAdapter ?: return
        // Reads conversations afresh and writes only the rows whose folder must change. For folder
        // 3, a selected conversation in folder 2 moves to 3, an unselected one in 3 goes to no
        // folder, and an unselected one in 2 is left alone.
        for (conversation in DataSource.getConversationsAsList(context)) {
            val inFolder = conversation.id in adapter.selectedIds
            if (inFolder && conversation.folderId != folder.id) {
                DataSource.setConversationFolder(context, conversation.id, folder.id)
            } else if (!inFolder && conversation.folderId == folder.id) {
                DataSource.setConversationFolder(context, conversation.id, null)
            }
        }
    }
}
