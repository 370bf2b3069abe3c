/*
 * Describes one contact row, whose name view is hidden when it has no name.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts

import android.view.View

interface ContactItem {
    val id: Int

    val nameVisibility: Int
        get() = if (name == null) View.GONE else View.VISIBLE
    val name: String?
    val phone: String
}
